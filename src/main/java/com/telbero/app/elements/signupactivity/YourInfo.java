/*
 * Layout for the sign-up page that holds View1. When attached to a window it takes focus, installs
 * a key listener and binds its children, tinting the progress bar.
 */
package com.telbero.app.elements.signupactivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbero.app.R;

public class YourInfo extends ConstraintLayout {
	public TextView textView7;
	private FragmentManager fragmentManager;
	public View1 view1;
	public ProgressBar progressBar3;
	
	public YourInfo(Context context) {
		super(context);
	}
	
	public YourInfo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public YourInfo(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	public void onPageVisible() {}
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Being focusable in touch mode and holding focus is what lets this view's key listener
		// receive events. The listener returns false for every key, back included, so each key
		// goes on to normal handling.
		this.setFocusableInTouchMode(true);
		this.requestFocus();
		this.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey( View _view,  int _keyCode,  KeyEvent _event) {
				if ((_keyCode == KeyEvent.KEYCODE_BACK)) {
					// back key is not consumed here
					return false;
				}
				return false;
			}
		});
		
		// Children are bound when the view is attached, not when it is inflated, so these fields
		// stay null until then.
		textView7 = findViewById(R.id.text_view74);
		textView7.setMovementMethod(new ScrollingMovementMethod());
		progressBar3 = findViewById(R.id.progress_bar3);
		if(progressBar3.getProgressDrawable() != null) {
				   // mutate() keeps this tint from spreading to other bars that share the
				   // drawable.
				   progressBar3.getProgressDrawable().mutate().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.MULTIPLY);
		}
		view1 = findViewById(R.id.view16);
	}
}
