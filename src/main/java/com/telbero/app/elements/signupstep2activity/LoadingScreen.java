/*
 * A layout holding a progress circle and a text label, which the sign-up row code shows and hides
 * through the activity's loadingScreen field. After inflation it caches both child views and tints
 * the circle.
 */
package com.telbero.app.elements.signupstep2activity;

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
        progressCircle1 = (ProgressBar) findViewById(R.id.progress_circle11);
        // mutate gives this bar its own drawable state, so the filter does not tint other bars
        // that share the drawable. MULTIPLY with opaque black makes every pixel black while
        // keeping its alpha.
        if(progressCircle1.getIndeterminateDrawable() != null)
            progressCircle1.getIndeterminateDrawable().mutate().setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.MULTIPLY);
        textView3 = (TextView) findViewById(R.id.text_view32);
    }
}
