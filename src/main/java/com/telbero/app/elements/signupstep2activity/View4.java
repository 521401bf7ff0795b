/*
 * Drives the facility search page: each edit of the facility name field builds a query from the
 * typed name and the chosen state, stores it on the sign-up activity, and sends it through the
 * app's HTTP manager. A 200 reply fills the result list, or shows the zero-results panel when the
 * count is zero; replies for text that has since changed are dropped. Both listeners are
 * registered before the result list and zero-results panel are looked up at the end of
 * onFinishInflate, which works because the listeners only run after inflation has finished. The
 * text listener expects this view inside a PagerView4 whose parent is a ViewPager1 created from a
 * SignupStep2Activity.
 */
package com.telbero.app.elements.signupstep2activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.SignupStep2Activity;
import com.telbero.app.lib.bubble.BubbleConstraints;
import com.telbero.app.models.Responseobjfacility200DataTypeModel;
import com.telbero.app.models.Responseobjfacility400DataTypeModel;
import com.telbero.app.models.Responseobjfacility500DataTypeModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class View4 extends ConstraintLayout {
  public TextView textView15;
  public ProgressBar progressBar6;
  public TextView textView16;
  public AppCompatEditText tFFacilityName;
  public DDSelectFacilityState dDSelectFacilityState;
  public ZeroResultsFound zeroResultsFound;
  public DynamicList1 dynamicList1;

  public View4(Context context) {
    super(context);
  }

  public View4(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public View4(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    textView15 = (TextView) findViewById(R.id.text_view15);
    textView15.setMovementMethod(new ScrollingMovementMethod());
    progressBar6 = (ProgressBar) findViewById(R.id.progress_bar6);
    if (progressBar6.getProgressDrawable() != null) {
      progressBar6.getProgressDrawable().mutate().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.MULTIPLY);
    }
    textView16 = (TextView) findViewById(R.id.text_view16);
    textView16.setMovementMethod(new ScrollingMovementMethod());
    dDSelectFacilityState = (DDSelectFacilityState) findViewById(R.id.dd_select_facility_state);
    tFFacilityName = (AppCompatEditText) findViewById(R.id.tf_facility_name);
    tFFacilityName.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
    // Losing or gaining focus while the field is empty hides the result list; a non-empty field
    // leaves the list as it is.
    tFFacilityName.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        String urlArgument = tFFacilityName.getText().toString();
        if (urlArgument != null && urlArgument.equals("")) {
          // The condition is fixed at true, so this always sets INVISIBLE.
          dynamicList1.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
        }
      }
    });
    tFFacilityName.addTextChangedListener(new TextWatcher() {

      @Override
      public void afterTextChanged(Editable s) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Captured so the reply can be matched against the field's text when it arrives.
        final String value = s.toString();
        BubbleConstraints bubbleConstraints;
        // A fresh constraint set per keystroke keeps earlier name and state values from piling up.
        // It is stored through Application.getCurrentActivity() but read back below through the
        // pager's context, so both must be the same SignupStep2Activity. The following lines add a
        // name "text contains" rule and a state "equals" rule, and only the last
        // constraintsString() result is kept, in _constraints.
        bubbleConstraints = new BubbleConstraints();
        ((SignupStep2Activity) Application.getCurrentActivity())._bubbleConstraints = bubbleConstraints;
        ((SignupStep2Activity)  ((ViewPager1)  ((PagerView4)   View4.this.getParent()).getParent()).getContext())._bubbleConstraints.add("Name", "text contains", tFFacilityName.getText().toString());
        ((SignupStep2Activity)  ((ViewPager1)  ((PagerView4)   View4.this.getParent()).getParent()).getContext())._bubbleConstraints.constraintsString();
        ((SignupStep2Activity)  ((ViewPager1)  ((PagerView4)   View4.this.getParent()).getParent()).getContext())._bubbleConstraints.add("State", "equals", dDSelectFacilityState.getSelectedItem().toString());
        ((SignupStep2Activity)  ((ViewPager1)  ((PagerView4)   View4.this.getParent()).getParent()).getContext())._bubbleConstraints.constraintsString();
        ((SignupStep2Activity) Application.getCurrentActivity())._constraints = ((SignupStep2Activity)  ((ViewPager1)  ((PagerView4)   View4.this.getParent()).getParent()).getContext())._bubbleConstraints.constraintsString();
        // Read back from the activity rather than from a local, so it holds whatever the previous
        // line stored there.
        String constraints = ((SignupStep2Activity)  ((ViewPager1)  ((PagerView4)   View4.this.getParent()).getParent()).getContext())._constraints;
        // The reply arrives asynchronously, and each keystroke starts its own request, so several
        // requests may be in flight at once.
        Application.getHttpManager().texttowrite_getobjfacility(null, null, null, null, constraints, new Callback<String>() {

          @Override
          public void onResponse(Call<String> call, Response<String> response) {
            // Drops stale replies: type "ab" then "abc", and if the reply for "ab" lands after the
            // field reads "abc", value "ab" differs and the list is left for the newer reply.
            if (!value.equals(tFFacilityName.getText().toString())) {
              return;
            }
            Responseobjfacility200DataTypeModel dataModel = null;
            Responseobjfacility400DataTypeModel dataModel2 = null;
            Responseobjfacility500DataTypeModel dataModel3 = null;
            // Only codes 200, 400 and 500 are handled; any other code, and a failed call, leave
            // the views unchanged.
            switch (response.code()) {
              case 200:
                if (response.body() != null) {
                  dataModel = Responseobjfacility200DataTypeModel.fromJson(response.body());
                } else if (!response.isSuccessful()) {
                  if (response.errorBody() != null) try {
                    dataModel = Responseobjfacility200DataTypeModel.fromJson(response.errorBody().string());
                  } catch (IOException e) {
                  }
                }
                // The list gets data only when the parsed reply has both a response object and a
                // results list. A null pointer thrown while setting it is logged, and the
                // visibility update below still runs.
                if (dataModel != null && dataModel.response != null && dataModel.response.results != null) try {
                  dynamicList1.setData(dataModel.response.results);
                } catch (NullPointerException e) {
                  Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", e);
                }
                // A 200 with no body or no response object falls through to the else branch.
                if (dataModel != null && dataModel.response != null && (dataModel.response.count != null) && (dataModel.response.count.equals(0.0f))) {
                  // When the count is exactly zero, the zero-results panel is shown and the list
                  // is hidden, whatever is typed.
                  zeroResultsFound.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                  dynamicList1.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                } else {
                  zeroResultsFound.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                  // Otherwise the panel is hidden and the list shows only while the field holds
                  // text, so clearing the field before the reply arrives keeps the list hidden.
                  dynamicList1.setVisibility(tFFacilityName.getText().toString().equals("") ? View.INVISIBLE : View.VISIBLE);
                }
                break;
              case 500:
                if (response.body() != null) {
                  dataModel3 = Responseobjfacility500DataTypeModel.fromJson(response.body());
                } else if (!response.isSuccessful()) {
                  if (response.errorBody() != null) try {
                    dataModel3 = Responseobjfacility500DataTypeModel.fromJson(response.errorBody().string());
                  } catch (IOException e) {
                  }
                }
                break;
              case 400:
                if (response.body() != null) {
                  dataModel2 = Responseobjfacility400DataTypeModel.fromJson(response.body());
                } else if (!response.isSuccessful()) {
                  if (response.errorBody() != null) try {
                    dataModel2 = Responseobjfacility400DataTypeModel.fromJson(response.errorBody().string());
                  } catch (IOException e) {
                  }
                }
                break;
            }
          }

          @Override
          public void onFailure(Call<String> call, Throwable t) {
          }
        }, "none", "b5853ed5-c108-4e99-9e6a-6b2f75c8b5a5", false, 0.0);
        // Runs right after the request is sent, so an empty field hides the list; a later
        // response keeps it hidden while the field is empty.
        String urlArgument = tFFacilityName.getText().toString();
        if (urlArgument != null && urlArgument.equals("")) {
          dynamicList1.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
        }
      }
    });
    zeroResultsFound = (ZeroResultsFound) findViewById(R.id.zero_results_found);
    dynamicList1 = (DynamicList1) findViewById(R.id.dynamic_list11);
  }
}
