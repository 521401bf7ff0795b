/*
 * Facility search page of the add-inmate form. As the user types a facility name, it builds a
 * name-and-state constraint string, stores it on the AddNewInmateActivity and sends it with the
 * facility query through the application's HTTP manager. A 200 reply fills the dynamic list, and
 * its count decides whether the list or the zero results screen is shown; replies for text that
 * has since changed are dropped. Focus changes and edits hide the list whenever the name field is
 * empty. The parent walks assume this view sits in a PagerView2 inside a ViewPager1 whose context
 * is the AddNewInmateActivity.
 */
package com.telbero.app.elements.addnewinmateactivity;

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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.AddNewInmateActivity;
import com.telbero.app.elements.signupstep2activity.DDSelectFacilityState;
import com.telbero.app.lib.bubble.BubbleConstraints;
import com.telbero.app.models.Responseobjfacility200DataTypeModel;
import com.telbero.app.models.Responseobjfacility400DataTypeModel;
import com.telbero.app.models.Responseobjfacility500DataTypeModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class View3 extends ConstraintLayout {

    public ZeroResultsScreen zeroResultsScreen;
    public TextView textView3;
    public ProgressBar progressBar2;
    public TextView textView4;
    public DDSelectFacilityState dDSelectFacilityState;
    public AppCompatEditText tFFacilityName;
    public Button btnSearchFacilitiesAll;
    public DynamicList1 dynamicList1;

    public View3(Context context) {
        super(context);
    }
    public View3(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    public View3(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Shown in place of the list when a search returns a count of zero.
        zeroResultsScreen = findViewById(R.id.zero_results_screen);

        textView3 = findViewById(R.id.text_view312);
        textView3.setMovementMethod(new ScrollingMovementMethod());

        progressBar2 = findViewById(R.id.progress_bar2);

        // mutate() keeps the color filter on this bar's own drawable rather than on one shared
        // with other views.
        if (progressBar2.getProgressDrawable() != null) {
            progressBar2.getProgressDrawable().mutate().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.MULTIPLY);
        }

        textView4 = findViewById(R.id.text_view410);
        textView4.setMovementMethod(new ScrollingMovementMethod());

        // The dropdown must have a selected item whenever the name field changes, because that
        // item's text is added as the State constraint.
        dDSelectFacilityState = findViewById(R.id.dd_select_facility_state1);

        tFFacilityName = findViewById(R.id.tf_facility_name1);
        tFFacilityName.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));

                tFFacilityName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
        
        
                            // Hide the list while the facility name is empty.
                            String text = tFFacilityName.getText().toString();
                            // Boolean.valueOf(true) makes the ternary pick View.INVISIBLE, so an
                            // empty field hides the list when focus is gained or lost; a non-empty
                            // field leaves the list as it was.
                            if (text != null && text.equals("")) {
                                dynamicList1.setVisibility(Boolean.valueOf(true).booleanValue() ? View.INVISIBLE : View.VISIBLE);
                            }
        
        
                    }
                });

        // Query the facilities again whenever the facility name changes.
                tFFacilityName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                @Override
                public void afterTextChanged(Editable s) {
                    }
                // Runs on every edit. It creates a fresh BubbleConstraints on the current
                // activity, adds the name and the selected state to it through the parent chain,
                // stores the resulting string in _constraints and starts the query. Both routes
                // must reach the same AddNewInmateActivity for the added constraints to land on
                // the object just created.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Captures the text at request time so the callback can compare it with the
                    // field's text when the reply arrives.
                    final String str = s.toString();
                    // Build text constraint
                    ((AddNewInmateActivity) Application.getCurrentActivity())._bubbleConstraints = new BubbleConstraints();
                    ((AddNewInmateActivity) ((ViewPager1) ((PagerView2) getParent()).getParent()).getContext())._bubbleConstraints.add("Name", "text contains", tFFacilityName.getText().toString());
                    ((AddNewInmateActivity) ((ViewPager1) ((PagerView2) getParent()).getParent()).getContext())._bubbleConstraints.constraintsString();
        
                    // Build option constraint
                    ((AddNewInmateActivity) ((ViewPager1) ((PagerView2) getParent()).getParent()).getContext())._bubbleConstraints.add("State", "equals", dDSelectFacilityState.getSelectedItem().toString());
                    ((AddNewInmateActivity) ((ViewPager1) ((PagerView2) getParent()).getParent()).getContext())._bubbleConstraints.constraintsString();
        
                    // Save constraint to activity
                    ((AddNewInmateActivity) Application.getCurrentActivity())._constraints = ((AddNewInmateActivity) ((ViewPager1) ((PagerView2) getParent()).getParent()).getContext())._bubbleConstraints.constraintsString();

                    // Execute query
                    (Application.getHttpManager()).texttowrite_getobjfacility(null, null, null, null
                    ,((AddNewInmateActivity) ((ViewPager1) ((PagerView2) getParent()).getParent()).getContext())._constraints
                    ,new Callback<String>() {

    @Override
    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
        // Drops stale replies. If the user typed "Co" and then "Cou", the reply for "Co" arrives
        // with str "Co" while the field holds "Cou", so it is ignored and only the latest query
        // updates the views.
        if (!str.equals(tFFacilityName.getText().toString())) {
            return;
        }
        switch (response.code()) {
        case 200: {
        Responseobjfacility200DataTypeModel responseobjfacilityResult;
            if (response.body() != null) {
                // fromJson reads the raw String body, because the call is typed Callback<String>.
                responseobjfacilityResult = Responseobjfacility200DataTypeModel.fromJson(response.body());
            }
            else {
                responseobjfacilityResult = null;
                try {
                    // With no body, an unsuccessful reply's error body is read instead; an
                    // IOException while reading leaves the result null.
                    if (!response.isSuccessful() && response.errorBody() != null) {
                        responseobjfacilityResult = Responseobjfacility200DataTypeModel.fromJson(response.errorBody().string());
                    }
                }
                catch (IOException e) {
                }
            }
            // The list is filled only when the result, its response and its results are all
            // present; otherwise it keeps the data from an earlier reply.
            if (responseobjfacilityResult != null && responseobjfacilityResult.response != null && responseobjfacilityResult.response.results != null) {

                // Set dynamic list data
                try {
                    dynamicList1.setData(responseobjfacilityResult.response.results);
                }
                catch (NullPointerException ex) {

                    // A NullPointerException thrown inside setData is logged rather than ending
                    // the callback, and the visibility logic below still runs.
                    Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", ex);
                }

            }

            // Without a response object there is no count, so visibility is left unchanged.
            if (responseobjfacilityResult == null || responseobjfacilityResult.response == null) break;
            // Check for zero results
            if (responseobjfacilityResult.response.count != null && responseobjfacilityResult.response.count.equals(0f)) {
                // Gives VISIBLE for the zero results screen and INVISIBLE for the list;
                // the else branch swaps the two.
                zeroResultsScreen.setVisibility(Boolean.valueOf(false).booleanValue() ? View.INVISIBLE : View.VISIBLE);
                dynamicList1.setVisibility(Boolean.valueOf(true).booleanValue() ? View.INVISIBLE : View.VISIBLE);
            }
            else {
                zeroResultsScreen.setVisibility(Boolean.valueOf(true).booleanValue() ? View.INVISIBLE : View.VISIBLE);
                // A null or nonzero count lands here. A query for an empty name also reaches this
                // point, and this keeps the list hidden for it while the zero results screen is
                // hidden too.
                dynamicList1.setVisibility(tFFacilityName.getText().toString().equals("") ? View.INVISIBLE : View.VISIBLE);
            }

        break;
        }
        // For a 400 or 500 reply the body is parsed into that status's model, but no view changes,
        // so the list and zero results screen stay as an earlier reply left them.
        case 400: {
        Responseobjfacility400DataTypeModel responseobjfacilityResult;
            if (response.body() != null) {
                responseobjfacilityResult = Responseobjfacility400DataTypeModel.fromJson(response.body());
            }
            else {
                responseobjfacilityResult = null;
                try {
                    if (!response.isSuccessful() && response.errorBody() != null) {
                        responseobjfacilityResult = Responseobjfacility400DataTypeModel.fromJson(response.errorBody().string());
                    }
                }
                catch (IOException e) {
                }
            }
        break;
        }
        case 500: {
        Responseobjfacility500DataTypeModel responseobjfacilityResult;
            if (response.body() != null) {
                responseobjfacilityResult = Responseobjfacility500DataTypeModel.fromJson(response.body());
            }
            else {
                responseobjfacilityResult = null;
                try {
                    if (!response.isSuccessful() && response.errorBody() != null) {
                        responseobjfacilityResult = Responseobjfacility500DataTypeModel.fromJson(response.errorBody().string());
                    }
                }
                catch (IOException e) {
                }
            }
        break;
        }
        }
    }

    // A failed call, such as one made with no network, changes nothing, so the previous list stays
    // on screen.
    @Override
    public void onFailure(Call<String> call, Throwable t) {
        return;
    }

                    }, "none", "552a818b-6d6a-460f-af72-eb7190acf791", false, 0.0);

                    // Set components visibility
                    String text = tFFacilityName.getText().toString();
                    // Runs right after the query is sent, so deleting the last character hides the
                    // list at once rather than waiting for the reply.
                    if (text != null && text.equals("")) {
                        dynamicList1.setVisibility(Boolean.valueOf(true).booleanValue() ? View.INVISIBLE : View.VISIBLE);
                    }

                    }
                });

        btnSearchFacilitiesAll = findViewById(R.id.btn_search_facilities_all);
                // Shows the label as written instead of in the default all-caps form.
                btnSearchFacilitiesAll.setTransformationMethod(null);

                //Code that runs when the button is clicked.
                btnSearchFacilitiesAll.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
        
        
                        new BubbleConstraints();
        
        
                    }
                });

        // The list is looked up last, but the listeners above read this field only when they fire,
        // which is after inflation has finished.
        dynamicList1 = findViewById(R.id.dynamic_list15);

    }

}
