/*
 * A ConstraintLayout used as a loading overlay, holding a progress circle and a text view. When
 * inflation finishes, it looks up both children and tints the spinner.
 */
package com.telbero.app.elements.selectinmateactivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbero.app.R;

public class LoadingScreen extends ConstraintLayout {
    public ProgressBar progressCircle1;
    public TextView textView3;

    public LoadingScreen(Context context) {
        super(context);
    }

    public LoadingScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        progressCircle1 = findViewById(R.id.progress_circle12);
        // mutate gives this progress bar its own copy of the drawable state, so the tint does not
        // spread to other views that share the same drawable. MULTIPLY with opaque black turns
        // every colour component to zero, so the spinner draws black and keeps its own alpha.
        if (progressCircle1.getIndeterminateDrawable() != null)
            progressCircle1.getIndeterminateDrawable().mutate().setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.MULTIPLY);
        textView3 = findViewById(R.id.text_view38);
    }
}
