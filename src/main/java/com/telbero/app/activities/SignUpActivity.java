/*
 * First step of sign-up. onCreate records it as the current activity, inflates sign_up and finds
 * the loading screen and the form; onResume records it again. The activity holds no logic of its
 * own, and its fields are public so the views inside it can reach them through the current
 * activity.
 */
package com.telbero.app.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.signupactivity.LoadingScreen;
import com.telbero.app.elements.signupactivity.SignUpFORM;

/**
 * Sign-up step 1: the SignUpFORM pager (login info, then your info) does the work; the loading
 * screen covers it while the account is created.
 */
public class SignUpActivity extends AppCompatActivity {
    /* Properties */
    public LoadingScreen loadingScreen;
    public SignUpFORM signUpFORM;
    /* Member Variable */
    public LinearLayout mMainLayout;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        /* Save Current Activity */
        Application.setCurrentActivity(this);
        /* Setup Activity */
        setContentView(R.layout.sign_up);
        mMainLayout = (LinearLayout) findViewById(R.id.sign_up);
        // The casts need the layout's views to be of these classes, or the screen throws
        // ClassCastException when it opens.
        loadingScreen = (LoadingScreen) findViewById(R.id.loading_screen);
        signUpFORM = (SignUpFORM) findViewById(R.id.sign_up_form);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* Make Self Current Activity */
        Application.setCurrentActivity(this);
    }
}
