/*
 * A ScrollView that finds five child text views by id once its XML children have been inflated,
 * and keeps them in public fields for other code to fill.
 */
package com.telbero.app.elements.messagesupportdetailactivity;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telbero.app.R;

public class ScrollView1 extends ScrollView {
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
    public TextView textView5;
    public TextView textView6;

    public ScrollView1(Context context) {
        super(context);
    }

    public ScrollView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The lookups happen in onFinishInflate because the children do not exist before inflation
        // ends; the ids on the left must match the layout.
        textView2 = findViewById(R.id.text_view210);
        textView3 = findViewById(R.id.text_view39);
        textView4 = findViewById(R.id.text_view46);
        // A ScrollingMovementMethod lets these two text views scroll their own text when it is
        // longer than their bounds.
        textView4.setMovementMethod(new ScrollingMovementMethod());
        textView5 = findViewById(R.id.text_view54);
        textView5.setMovementMethod(new ScrollingMovementMethod());
        textView6 = findViewById(R.id.text_view63);
    }
}
