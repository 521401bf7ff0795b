/*
 * Holds the inmate details step of the second sign-up screen. Once the layout is inflated, it
 * looks up a progress bar, two scrollable text blocks, four text fields and a button, styles them,
 * and makes the button move the enclosing pager forward by one page. The button handler relies on
 * this view sitting inside a PagerView3 whose parent is a ViewPager1; any other nesting makes the
 * casts fail when the button is tapped.
 */
package com.telbero.app.elements.signupstep2activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbero.app.R;

public class View1 extends ConstraintLayout {
  public ProgressBar progressBar1;
  public TextView textView2;
  public AppCompatEditText tFInmateFirstName;
  public AppCompatEditText tFInmateLastName;
  public AppCompatEditText tFInmateNumber;
  public AppCompatEditText tFInmateHousingInfo;
  public TextView textView1;
  public Button textButton1;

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
    progressBar1 = (ProgressBar) findViewById(R.id.progress_bar1);
    if (progressBar1.getProgressDrawable() != null) {
      // mutate() gives this bar its own drawable state, so the colour filter does not spread to
      // other bars that share the same drawable.
      progressBar1.getProgressDrawable().mutate().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.MULTIPLY);
    }
    textView2 = (TextView) findViewById(R.id.text_view22);
    textView2.setMovementMethod(new ScrollingMovementMethod());
    tFInmateFirstName = (AppCompatEditText) findViewById(R.id.tf_inmate_first_name);
    // The support tint call colours the field's background line black; the same tint is repeated
    // for each of the four fields.
    tFInmateFirstName.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
    tFInmateLastName = (AppCompatEditText) findViewById(R.id.tf_inmate_last_name);
    tFInmateLastName.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
    tFInmateNumber = (AppCompatEditText) findViewById(R.id.tf_inmate_number);
    tFInmateNumber.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
    tFInmateHousingInfo = (AppCompatEditText) findViewById(R.id.tf_inmate_housing_info);
    tFInmateHousingInfo.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
    textView1 = (TextView) findViewById(R.id.text_view12);
    textView1.setMovementMethod(new ScrollingMovementMethod());
    textButton1 = (Button) findViewById(R.id.text_button11);
    // Clearing the transformation method drops the button's default upper-casing, so the label
    // shows as written.
    textButton1.setTransformationMethod(null);
    textButton1.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Climbs two parents: first the PagerView3, then the ViewPager1 that hosts it.
        ViewPager viewPager = (ViewPager1)  ((PagerView3)  View1.this.getParent()).getParent();
        // With the pager's two pages, a tap while page 0 is current gives 0 < 2, so page 1 is
        // selected.
        if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount()) {
          viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
      }
    });
  }
}
