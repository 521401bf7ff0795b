/*
 * Third step of sign-up. onCreate reads the inmate details and the facility from the intent's
 * extras, then inflates signup_step3 and finds the loading screen and pager. The Stripe and
 * customer id fields start null and hold values that code working through this instance sets
 * later.
 */
package com.telbero.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.signupstep3activity.ViewPager1;
import com.telbero.app.models.FacilityModel;
import com.telbero.app.models.InmateModel;

/**
 * Sign-up step 3: the payment form (PagerView6) pays through Stripe, then records the inmate
 * from step 2 and the payment. The ids each step gets are kept here for the next one.
 */
public class SignupStep3Activity extends AppCompatActivity {
    /* Properties */
    public RelativeLayout loadingScreen;
    public ViewPager1 viewPager1;
    /* Member Variable */
    public LinearLayout mMainLayout;
    public String _inmateFirstName;
    public String _inmateLastName;
    public String _inmateNumber;
    public String _inmateHousingInfo;
    public FacilityModel _facility;
    /**
     * These ids start null and stay null until something sets them.
     */
    public String _stripeToken;
    public String _custCcId;
    public String _custId;
    public String _custSubId;
    public String _custSiId;
    /**
     * Unlike the ids above, this starts as a default InmateModel rather than null.
     */
    public InmateModel _inmateUniqueId = new InmateModel();

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        /* Save Current Activity */
        Application.setCurrentActivity(this);
        /* Read the step 2 values passed in the Intent */
        Intent intent = getIntent();
        // Every missing string extra becomes "", so later code sees empty text, never null.
        _inmateFirstName = intent.hasExtra("inmate_first_name") ? intent.getStringExtra("inmate_first_name") : "";
        _inmateLastName = intent.hasExtra("inmate_last_name") ? intent.getStringExtra("inmate_last_name") : "";
        _inmateNumber = intent.hasExtra("inmate_number") ? intent.getStringExtra("inmate_number") : "";
        _inmateHousingInfo = intent.hasExtra("inmate_housing_info") ? intent.getStringExtra("inmate_housing_info") : "";
        // The facility travels as JSON text and is decoded here; without the extra a default
        // FacilityModel is used.
        _facility = intent.hasExtra("facility") ? FacilityModel.fromJson(intent.getStringExtra("facility")) : new FacilityModel();
        /* Setup Activity */
        setContentView(R.layout.signup_step3);
        mMainLayout = (LinearLayout) findViewById(R.id.signup_step3);
        loadingScreen = (RelativeLayout) findViewById(R.id.loading_screen);
        // In this layout the pager's id is view_pager6.
        viewPager1 = (ViewPager1) findViewById(R.id.view_pager6);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* Make Self Current Activity */
        Application.setCurrentActivity(this);
    }
}
