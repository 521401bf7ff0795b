/*
 * The pager page that hosts the facility list inside view4. DynamicListTile1 climbs through it on
 * its way to the ViewPager1. On each attach it takes focus, adds a key listener that never
 * consumes a key, and looks up view4.
 */
package com.telbero.app.elements.signupstep2activity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.telbero.app.R;

public class PagerView4 extends ConstraintLayout {

    public View4 view4;
    private FragmentManager fragmentManager;

    public PagerView4(Context context) {
        super(context);
    }

    public PagerView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The page must be focusable in touch mode before requestFocus can give it focus for key
        // events.
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        // Returning false for back and for every other key leaves all of them to default handling.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    return false;
                }
                return false;
            }
        });
        // view4 is set only here, so it remains null before the page is attached.
        view4 = (View4) findViewById(R.id.view4);
    }

    public void onPageVisible() {

    }
}
