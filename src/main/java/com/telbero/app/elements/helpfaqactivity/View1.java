/*
 * A ConstraintLayout subclass with the three standard view constructors, so it can be built from
 * code or XML. Its inflation callback only calls the superclass, so it adds no behaviour of its
 * own.
 */
package com.telbero.app.elements.helpfaqactivity;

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
