/*
 * Forgot-password screen. onCreate records it as the current activity, inflates forgot_password
 * and finds the email-entry and reset-results views. onResume records it again, so code that looks
 * up the current activity reaches this screen when the user returns to it.
 */
package com.telbero.app.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.forgotpasswordactivity.VWEnterEmail;
import com.telbero.app.elements.forgotpasswordactivity.VWResetResults;

/**
 * Asks for the account's email and hands the reset request to a mail app (VWEnterEmail).
 */
public class ForgotPasswordActivity extends AppCompatActivity {
    /* Properties */
    public VWEnterEmail vWEnterEmail;
    public VWResetResults vWResetResults;
    /* Member Variable */
    public LinearLayout mMainLayout;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        /* Save Current Activity */
        Application.setCurrentActivity(this);
        /* Setup Activity */
        setContentView(R.layout.forgot_password);
        mMainLayout = (LinearLayout) findViewById(R.id.forgot_password);
        // Kept in public fields so that code working through the current activity can reach both
        // views.
        vWEnterEmail = (VWEnterEmail) findViewById(R.id.vw_enter_email);
        vWResetResults = (VWResetResults) findViewById(R.id.vw_reset_results);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* Make Self Current Activity */
        Application.setCurrentActivity(this);
    }
}
