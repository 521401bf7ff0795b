/*
 * One page of the sign-up pager, holding the inmate form as view1. On each attach it takes focus,
 * installs a key listener that consumes nothing, and looks up view1, which DynamicListTile1 reads
 * the inmate fields through.
 */
package com.telbero.app.elements.signupstep2activity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.telbero.app.R;

public class PagerView3 extends ConstraintLayout {

    public View1 view1;
    private FragmentManager fragmentManager;

    public PagerView3(Context context) {
        super(context);
    }

    public PagerView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Being focusable in touch mode lets the page hold focus and so receive key events through
        // its listener.
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        // Every key returns false, back included, so nothing is consumed and default key handling
        // goes on.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    return false;
                }
                return false;
            }
        });
        // view1 stays null until the page is attached to a window.
        view1 = (View1) findViewById(R.id.view12);
    }

    public void onPageVisible() {

    }
}
