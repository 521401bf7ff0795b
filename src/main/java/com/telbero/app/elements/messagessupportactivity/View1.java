/*
 * A ConstraintLayout with no behaviour of its own: its constructors and onFinishInflate only pass
 * through to the parent class, and the list tile keeps a reference to it.
 */
package com.telbero.app.elements.messagessupportactivity;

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
