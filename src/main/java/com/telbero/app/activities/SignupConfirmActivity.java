/*
 * Last screen of sign-up. onCreate reads the plan status extra and shows it. Continue opens the
 * user home and passes the stored access token as its "token" extra. The home screen is started on
 * top of this one, which is not finished.
 */
package com.telbero.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;

/**
 * The end of sign-up: shows the plan status it is given ("plan_status") and goes on home.
 */
public class SignupConfirmActivity extends AppCompatActivity {
    /* Properties */
    public TextView txtPlanStatus;
    public Button buttonContinue;
    /* Member Variable */
    public LinearLayout mMainLayout;
    public String _planStatus;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        /* Save Current Activity */
        Application.setCurrentActivity(this);
        // A missing extra gives "", so the label reads "Plan status: " with nothing after it.
        _planStatus = getIntent().hasExtra("plan_status") ? getIntent().getStringExtra("plan_status") : "";
        /* Setup Activity */
        setContentView(R.layout.signup_confirm);
        mMainLayout = (LinearLayout) findViewById(R.id.signup_confirm);
        txtPlanStatus = (TextView) findViewById(R.id.txt_plan_status);
        txtPlanStatus.setText("Plan status: " + _planStatus);
        buttonContinue = (Button) findViewById(R.id.button_continue);
        // A null transformation keeps the button label as written instead of upper-casing it.
        buttonContinue.setTransformationMethod(null);
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast assumes this screen is the current activity, which onResume ensures
                // while it is in front.
                SignupConfirmActivity currentActivity = (SignupConfirmActivity) Application.getCurrentActivity();
                Intent intent = new Intent(currentActivity, UserHomeActivity.class);
                // The token is read from preferences at click time; if none was ever stored, the
                // extra is null.
                intent.putExtra("token", Application.getSharedPreferenceString("access_token"));
                currentActivity.startActivity(intent);
                // Replaces the default transition with a fade; it must come right after
                // startActivity to apply to it.
                currentActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* Make Self Current Activity */
        Application.setCurrentActivity(this);
    }
}
