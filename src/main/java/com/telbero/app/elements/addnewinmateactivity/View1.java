/*
 * First page of the add-inmate form. After inflation it looks up the heading texts, the progress
 * bar and four inmate text fields, styles them, and wires a button that moves the enclosing pager
 * on by one page. The button expects this view to sit in a PagerView1 whose parent is the
 * ViewPager1, because its handler walks up that chain.
 */
package com.telbero.app.elements.addnewinmateactivity;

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

    public TextView textView1;
    public ProgressBar progressBar1;
    public TextView textView2;
    public AppCompatEditText tFInmateFirstName;
    public AppCompatEditText tFInmateLastName;
    public AppCompatEditText tFInmateNumber;
    public AppCompatEditText tFInmateHousingInfo;
    public Button textButton1;

    public View1(Context context) {
        super(context);
    }
    public View1(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    public View1(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        textView1 = findViewById(R.id.text_view122);
        // ScrollingMovementMethod lets text longer than the view scroll inside it instead of being
        // clipped.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        progressBar1 = findViewById(R.id.progress_bar11);

        if (progressBar1.getProgressDrawable() != null) {
            // mutate() gives this bar its own drawable state, so the color filter does not reach
            // other views that load the same drawable.
            progressBar1.getProgressDrawable().mutate().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.MULTIPLY);
        }

        textView2 = findViewById(R.id.text_view214);
        textView2.setMovementMethod(new ScrollingMovementMethod());

        tFInmateFirstName = findViewById(R.id.tf_inmate_first_name1);
        // Tints the field's background and underline black; each of the four fields gets the same
        // tint.
        tFInmateFirstName.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));

        tFInmateLastName = findViewById(R.id.tf_inmate_last_name1);
        tFInmateLastName.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));

        tFInmateNumber = findViewById(R.id.tf_inmate_number1);
        tFInmateNumber.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));

        tFInmateHousingInfo = findViewById(R.id.tf_inmate_housing_info1);
        tFInmateHousingInfo.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));

        textButton1 = findViewById(R.id.text_button119);
                // Clearing the transformation method shows the label as written instead of in the
                // all-caps form buttons use by default.
                textButton1.setTransformationMethod(null);

                textButton1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // getParent() resolves to this View1's parent, since the anonymous
                        // listener has none of its own; both casts throw ClassCastException if the
                        // hierarchy differs.
                        PagerView1 paginationView = (PagerView1) getParent();
        
        
                        // Go to the next page.
                        ViewPager parent = (ViewPager1) paginationView.getParent();
                        // With two pages, a click on page 0 passes the check 0 < 2 and selects
                        // page 1.
                        if (parent.getCurrentItem() < parent.getAdapter().getCount()) {
                            parent.setCurrentItem(parent.getCurrentItem() + 1);
                        }
                    }
                });




    }

}
