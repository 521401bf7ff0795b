/*
 * An empty constraint layout: it adds nothing to ConstraintLayout beyond the three standard view
 * constructors, and its inflate hook only calls the parent's.
 */
package com.telbero.app.elements.signupstep2activity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

public class View5 extends ConstraintLayout {
  public View5(Context context) {
    super(context);
  }

  public View5(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public View5(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
  }
}
