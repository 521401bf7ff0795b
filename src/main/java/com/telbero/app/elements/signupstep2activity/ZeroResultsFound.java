/*
 * Builds the panel shown when a facility search finds nothing. After inflation it looks up four
 * text views and one button, makes each text view scroll its own content when it overflows, and
 * lets the button show its label without the default upper-casing.
 */
package com.telbero.app.elements.signupstep2activity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.telbero.app.R;

public class ZeroResultsFound extends ConstraintLayout {
  public TextView textView4;
  public TextView textView5;
  public TextView textView6;
  public TextView textView7;
  public Button textButton3;

  public ZeroResultsFound(Context context) {
    super(context);
  }

  public ZeroResultsFound(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZeroResultsFound(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    textView4 = (TextView) findViewById(R.id.text_view41);
    // ScrollingMovementMethod lets the text scroll inside its bounds instead of being cut off;
    // each of the four views gets its own instance.
    textView4.setMovementMethod(new ScrollingMovementMethod());
    textView5 = (TextView) findViewById(R.id.text_view51);
    textView5.setMovementMethod(new ScrollingMovementMethod());
    textView6 = (TextView) findViewById(R.id.text_view61);
    textView6.setMovementMethod(new ScrollingMovementMethod());
    textView7 = (TextView) findViewById(R.id.text_view7);
    textView7.setMovementMethod(new ScrollingMovementMethod());
    textButton3 = (Button) findViewById(R.id.text_button3);
    textButton3.setTransformationMethod(null);
  }
}
