/*
 * Loading overlay for the signup screen. After inflation it binds a spinner tinted black and a
 * text view, and exposes both as public fields.
 */
package com.telbero.app.elements.signupactivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbero.app.R;

public class LoadingScreen extends ConstraintLayout
{

	public LoadingScreen(final Context context)
	{
		super(context);
	}

	public LoadingScreen(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	public LoadingScreen(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public ProgressBar progressCircle1;
	public TextView textView18;

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();

		progressCircle1 = (ProgressBar) this.findViewById(R.id.progress_circle14);
		// mutate() keeps the black tint on this bar only, instead of on every view that shares the
		// drawable.
		if (progressCircle1.getIndeterminateDrawable() != null) progressCircle1.getIndeterminateDrawable().mutate().setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.MULTIPLY);

		textView18 = (TextView) this.findViewById(R.id.text_view181);
	}


}
