/*
 * Layout with three text views that it looks up by id once inflation finishes and exposes as
 * public fields. Those fields stay null until onFinishInflate has run.
 */
package com.telbero.app.elements.loginactivity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telbero.app.R;

public class Slogan extends ConstraintLayout {
	
	public TextView textView2;
	
	public TextView textView3;
	
	public TextView textView4;
	
	public Slogan(Context context) {
		super(context);
	}
	
	public Slogan(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public Slogan(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		textView2 = (TextView) findViewById(R.id.text_view25);
		textView3 = (TextView) findViewById(R.id.text_view34);
		textView4 = (TextView) findViewById(R.id.text_view43);
	}
}
