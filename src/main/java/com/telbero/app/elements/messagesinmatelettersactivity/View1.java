/*
 * ConstraintLayout subclass with no added state or behaviour. Every member only delegates to the
 * superclass, giving the tile a distinct type to cast to.
 */
package com.telbero.app.elements.messagesinmatelettersactivity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

public class View1 extends ConstraintLayout {
	
	public View1(Context context) {
		super(context);
	}
	
	public View1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public View1(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
	}
}
