/*
 * Second step of sign-up. onCreate records it as the current activity, inflates signup_step2 and
 * finds its loading screen and pager; onResume records it again. The public fields are state kept
 * for the views in the layout, which reach them through this instance.
 */
package com.telbero.app.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.signupstep2activity.LoadingScreen;
import com.telbero.app.elements.signupstep2activity.ViewPager1;
import com.telbero.app.lib.bubble.BubbleConstraints;

/**
 * Sign-up step 2: the pager's pages take the inmate's details and search for the facility; the
 * search keeps its constraints here.
 */
public class SignupStep2Activity extends AppCompatActivity {
    /* Properties */
    public LoadingScreen loadingScreen;
    public ViewPager1 viewPager1;
    /* Member Variable */
    public LinearLayout mMainLayout;
    /**
     * Starts empty and add only appends, so constraints from an earlier search stay unless a new
     * instance replaces this one.
     */
    public BubbleConstraints _bubbleConstraints = new BubbleConstraints();
    /**
     * Starts as the empty string rather than null.
     */
    public String _constraints = "";

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        /* Save Current Activity */
        Application.setCurrentActivity(this);
        /* Setup Activity */
        setContentView(R.layout.signup_step2);
        mMainLayout = (LinearLayout) findViewById(R.id.signup_step2);
        loadingScreen = (LoadingScreen) findViewById(R.id.loading_screen);
        viewPager1 = (ViewPager1) findViewById(R.id.view_pager1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* Make Self Current Activity */
        Application.setCurrentActivity(this);
    }
}
