/*
 * Message panel that, once its XML children are inflated, finds four text views and one button and
 * exposes them as public fields for the owning screen to fill and wire.
 */
package com.telbero.app.elements.inmateinfofacilityeditactivity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.telbero.app.R;

public class ZeroResultsMessage extends ConstraintLayout
{

    public Button textButton2;
    public TextView textView2;
    public TextView textView7;
    public TextView textView8;
    public TextView textView9;

    public ZeroResultsMessage (Context context)
    {
        super(context);

    }

    public ZeroResultsMessage (Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    public ZeroResultsMessage (Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onFinishInflate ()
    {
        super.onFinishInflate();

        // Each text view gets a scrolling movement method so text longer than its box scrolls
        // inside it; all fields stay null until inflation finishes.
        textView2 = findViewById(R.id.text_view27);
        textView2.setMovementMethod(new ScrollingMovementMethod());
        textView7 = findViewById(R.id.text_view72);
        textView7.setMovementMethod(new ScrollingMovementMethod());
        textView8 = findViewById(R.id.text_view8);
        textView8.setMovementMethod(new ScrollingMovementMethod());
        textView9 = findViewById(R.id.text_view9);
        textView9.setMovementMethod(new ScrollingMovementMethod());
        textButton2 = findViewById(R.id.text_button23);
        // Removes the default all-caps transformation so the button label shows as written.
        textButton2.setTransformationMethod(null);
    }


}
