/*
 * A loading overlay holding a progress spinner and a text view, both looked up once inflation
 * finishes.
 */
package com.telbero.app.elements.addnewinmateactivity;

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
	public TextView textView5;

	public LoadingScreen (Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LoadingScreen (Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LoadingScreen (Context context) {
		super(context);
	}

	public void onFinishInflate(){
		super.onFinishInflate();
		progressCircle1 = this.findViewById(R.id.progress_circle16);
        if (progressCircle1.getIndeterminateDrawable() != null) {
            // mutate gives this spinner its own drawable state, so the filter does not tint other
            // users of the same drawable. MULTIPLY with opaque black turns each color channel to 0
            // (for example 200 × 0 = 0), drawing the spinner black while keeping its alpha.
            progressCircle1.getIndeterminateDrawable().mutate()
                    .setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.MULTIPLY);
        }
		textView5 = this.findViewById(R.id.text_view57);
	}

}
