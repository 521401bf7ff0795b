/*
 * Once this layout is inflated from XML, it finds the results text view by id and makes it scroll
 * when its text is longer than the view. The field is null until onFinishInflate has run.
 */
package com.telbero.app.elements.forgotpasswordactivity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telbero.app.R;

public class VWResetResults extends ConstraintLayout {

    //*****************************************************************************
    // Views

    public TextView txtResetResults;

    //*****************************************************************************

    public VWResetResults(Context context) {
        super(context);
    }

    public VWResetResults(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VWResetResults(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        // The superclass must finish inflation first so that the child views exist for
        // findViewById.
        super.onFinishInflate();

        /* Inflate views. */

        txtResetResults = findViewById(R.id.txt_reset_results);
        {
            txtResetResults.setMovementMethod(new ScrollingMovementMethod());
        }
    }
}
