/*
 * A page of the add-inmate pager that holds view3, found only when the page is attached. The tile
 * click handler walks up through this view to reach the pager that contains it.
 */
package com.telbero.app.elements.addnewinmateactivity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.telbero.app.R;

public class PagerView2 extends ConstraintLayout {
	
	private FragmentManager fragmentManager;
	public View3 view3;

	public PagerView2 (Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PagerView2 (Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public PagerView2 (Context context) {
        super(context);
	}

	protected void onAttachedToWindow(){
		super.onAttachedToWindow();
		this.setFocusableInTouchMode(true);
		this.requestFocus();
		// Every key, back included, returns false, so the event is left unconsumed and handled as
		// usual; taking focus in touch mode lets this view receive those key events.
		this.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if( keyCode == KeyEvent.KEYCODE_BACK )
				{
					return false;
				}
				return false;
			}
		});
        view3 = this.findViewById(R.id.view3);
	}

	public void onPageVisible(){
	}
}
