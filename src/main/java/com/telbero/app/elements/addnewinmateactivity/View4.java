/*
 * Plain ConstraintLayout page that only runs the standard inflation callback; it looks up no
 * children and adds no listeners.
 */
package com.telbero.app.elements.addnewinmateactivity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

public class View4 extends ConstraintLayout {


    public View4(Context context) {
        super(context);
    }
    public View4(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    public View4(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();


    }

}
