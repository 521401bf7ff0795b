/*
 * Container layout that, once its XML children are inflated, finds one child text view and exposes
 * it as a public field so the owning screen can set its text.
 */
package com.telbero.app.elements.homeactivity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telbero.app.R;

public class View1 extends ConstraintLayout
{


    public View1 (Context context)
    {
        super(context);

    }

    public View1 (Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    public View1 (Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onFinishInflate ()
    {
        super.onFinishInflate();

        // textView1 stays null until this runs, so callers must not touch it from a constructor or
        // before the layout is inflated.
        textView1 = findViewById(R.id.text_view118);

    }

    public TextView textView1;


}
