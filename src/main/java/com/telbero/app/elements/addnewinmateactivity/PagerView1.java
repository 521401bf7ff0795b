/*
 * A page of the add-inmate pager that holds the inmate input view. On attach it takes focus and
 * finds view1, so view1 is null until the page is attached; DynamicListTile1 reads the inmate
 * name, number and housing fields through it.
 */
package com.telbero.app.elements.addnewinmateactivity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.telbero.app.R;

public class PagerView1 extends ConstraintLayout {
	
	private FragmentManager fragmentManager;
	public View1 view1;

	public PagerView1 (Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PagerView1 (Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public PagerView1 (Context context) {
        super(context);
	}

	protected void onAttachedToWindow(){
		super.onAttachedToWindow();
		this.setFocusableInTouchMode(true);
		this.requestFocus();
		// The listener returns false for every key, back included, so key events still reach the
		// default handling.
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
        view1 = this.findViewById(R.id.view19);
	}

	public void onPageVisible(){
	}
}
