/*
 * A list row that shows one FAQ question. The list's adapter calls setup and then setData on every
 * bind, and setData writes the question into the text view. Tapping the question casts the current
 * activity to HelpFAQActivity and starts HelpFAQDetailActivity, passing the bound item's id under
 * "faq_id" with a slide transition. Both setData, when the tile has a parent, and
 * onAttachedToWindow call altOnAttachedToWindow.
 */
package com.telbero.app.elements.helpfaqactivity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.HelpFAQActivity;
import com.telbero.app.activities.HelpFAQDetailActivity;
import com.telbero.app.models.FaqModel;

public class DynamicListTile1 extends ConstraintLayout {

    // ****************************************************************************
    // Data.

    public FaqModel data;

    // ****************************************************************************
    // Views.

    public TextView textView1;
    /**
     * Looked up in setup, but nothing else is configured on it.
     */
    public View1 view1;

    // ****************************************************************************
    // Data interface.

    public void setData(FaqModel data) {
        // Set data
        this.data = data;

        // Setup cell
        if (this.data != null) {
            if (this.data.questionText != null)
                textView1.setText(data.questionText);
        }

        // Refresh view
        if (getParent() != null)
            altOnAttachedToWindow();
    }

    // ****************************************************************************
    // Element logic.

    public void setup() {
        // Inflate views
        textView1 = findViewById(R.id.text_view120);
        {
            textView1.setMovementMethod(new ScrollingMovementMethod());
            // The listener reads the data field when tapped, not when set, so it always uses the
            // item bound most recently.
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires the current activity to be a HelpFAQActivity, or the cast throws
                    // ClassCastException.
                    HelpFAQActivity activity = (HelpFAQActivity) Application.getCurrentActivity();
                    Intent intent = new Intent(activity, HelpFAQDetailActivity.class);
                    intent.putExtra("faq_id", data.id);
                    activity.startActivity(intent);
                    // The new screen slides in from the left while the current one slides out to
                    // the right.
                    activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
            });
        }
        view1 = findViewById(R.id.view18);
        {

        }
    }

    // ***************************************************************************
    // Lifecycle overrides.

    public DynamicListTile1(Context context) {
        super(context);
    }

    public DynamicListTile1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicListTile1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs the same hook that setData calls for tiles that already have a parent.
        altOnAttachedToWindow();
    }

    private void altOnAttachedToWindow() {

    }
}
