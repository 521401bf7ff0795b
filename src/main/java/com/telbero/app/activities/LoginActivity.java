/*
 * Signs a user in with email and password and opens the home screen on success. setup binds the
 * views and wires the sign-in button, whose click posts the credentials. A 200 reply stores the
 * token, user id and email in shared preferences, starts a fetch of the user record for Intercom
 * registration, and opens UserHomeActivity with the token as an extra without waiting for that
 * fetch. A 400 reply shows a fixed credentials error and a transport failure shows a connection
 * error. A second button opens ForgotPasswordActivity, and a connectivity receiver is registered
 * in onCreate and removed in onDestroy.
 */
package com.telbero.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.loginactivity.SignupOptionView;
import com.telbero.app.elements.loginactivity.Slogan;
import com.telbero.app.models.LoginBodyModel;
import com.telbero.app.models.ResponseobjuserUniqueID200DataTypeModel;
import com.telbero.app.models.ResponseobjuserUniqueID400DataTypeModel;
import com.telbero.app.models.ResponseobjuserUniqueID500DataTypeModel2;
import com.telbero.app.models.Responsewflogin200DataTypeModel;
import com.telbero.app.models.Responsewflogin400DataTypeModel;
import com.telbero.app.models.Responsewflogin500DataTypeModel;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listeners reach this screen through Application.getCurrentActivity(), which onCreate and
 * onResume set to this instance.
 */
public class LoginActivity extends AppCompatActivity {
    /* Properties */
    public ImageButton logoImageWithBackground;
    public Button signInButton;
    public Slogan slogan;
    public SignupOptionView signupOptionView;
    public Button textButton1;
    /**
     * The two fields are read only when the sign-in button is clicked.
     */
    public AppCompatEditText emailTextField;
    public AppCompatEditText passwordTextField;
    /* Member Variable */
    public LinearLayout mMainLayout;

    /**
     * True only when an active network exists and is connected or connecting; when no network is
     * active, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        /* Save Current Activity */
        Application.setCurrentActivity(this);
        /* Setup Activity */
        setContentView(R.layout.login);
        // The root layout must be looked up after setContentView, because findViewById searches
        // only the inflated content view.
        mMainLayout = (LinearLayout) findViewById(R.id.login);
        // This registration is paired with unregisterReceiver in onDestroy; unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
        // setup looks views up by id, so it must run after setContentView.
        setup();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* Make Self Current Activity */
        Application.setCurrentActivity(this);
        /* Check Android Version to know if the notification status bar can be colored. */
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            // setStatusBarColor exists only from API 21, hence the version check; the colour is
            // opaque black.
            window.setStatusBarColor(Color.parseColor("#FF000000"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Runs once from onCreate and binds every view field except mMainLayout, attaching the two
     * button click handlers.
     */
    private void setup() {
        emailTextField = (AppCompatEditText) findViewById(R.id.email_text_field);
        // Tints both fields' underlines black through the support tint API, which also works below
        // API 21.
        emailTextField.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
        passwordTextField = (AppCompatEditText) findViewById(R.id.password_text_field);
        passwordTextField.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
        logoImageWithBackground = (ImageButton) findViewById(R.id.logo_image_with_background);
        signInButton = (Button) findViewById(R.id.sign_in_button);
       /* Keep the button text as written instead of upper-casing it */
       signInButton.setTransformationMethod(null);
        signInButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
             /* Get Component Props */
                LoginBodyModel _bodyModel = new LoginBodyModel();
                // The values are read at click time with no local checks, so empty fields are sent
                // as empty strings.
                _bodyModel.email = emailTextField.getText().toString();
                _bodyModel.password = passwordTextField.getText().toString();
                /* REST API Call */
                Application.getHttpManager().texttowrite_postwflogin(_bodyModel, new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The handler acts on 200, 400 and 500 only; any other status falls
                        // through the switch with no visible effect.
                        switch (response.code()) {
                            case 200: {
                                Responsewflogin200DataTypeModel responseBodyModel = null;
                                /* Get Response Body Model */
                                if (response.body() != null) {
                                    // The model comes from the body when there is one, otherwise
                                    // from errorBody on an unsuccessful response; an IOException
                                    // while reading errorBody leaves the model null.
                                    responseBodyModel = Responsewflogin200DataTypeModel.fromJson(response.body());
                                } else {
                                    if (!response.isSuccessful() && response.errorBody() != null) {
                                        try {
                                            responseBodyModel = Responsewflogin200DataTypeModel.fromJson(response.errorBody().string());
                                        } catch (IOException e) {

                                        }
                                    }
                                }
                                // The token and user id come from the parsed 200 reply and
                                // username holds the email field text; the steps below read all
                                // three back from shared preferences.
                                Application.getSharedPreferenceString("access_token");
                /* Save Auth Value in SharedPref */
                Application.putSharedPreferenceString("access_token", responseBodyModel.response.token);
                Application.getSharedPreferenceString("user_id");
                                /* Save Auth Value in SharedPref */
                Application.putSharedPreferenceString("user_id", responseBodyModel.response.userId);
                Application.getSharedPreferenceString("username");
                /* Save Auth Value in SharedPref */
                Application.putSharedPreferenceString("username", emailTextField.getText().toString());
                                /* Fetch the user record to register it with Intercom */
                                String _userId = Application.getSharedPreferenceString("user_id");
                                /* REST API Call */
                                Application.getHttpManager().texttowrite_getobjuserUniqueID(_userId, new Callback<String>() {
                                    // The user fetch is asynchronous, so this callback can run
                                    // after UserHomeActivity has already been started below.
                                    @Override
                                    public void onResponse(Call<String> call, Response<String> response) {
                                        switch (response.code()) {
                                            case 200: {
                                                ResponseobjuserUniqueID200DataTypeModel responseBodyModel = null;
                                                /* Get Response Body Model */
                                                if (response.body() != null) {
                                                    // Same parsing order as the login reply: the body
                                                    // first, then errorBody on an unsuccessful response.
                                                    responseBodyModel = ResponseobjuserUniqueID200DataTypeModel.fromJson(response.body());
                                                } else {
                                                    if (!response.isSuccessful() && response.errorBody() != null) {
                                                        try {
                                                            responseBodyModel = ResponseobjuserUniqueID200DataTypeModel.fromJson(response.errorBody().string());
                                                        } catch (IOException e) {

                                                        }
                                                    }
                                                }
                                                /* Register the user in Intercom. */
                                Intercom.client().registerIdentifiedUser(
                                        Registration.create().withUserId(responseBodyModel.response.id));
                                /* Build the user attributes from the User model info. */
                                String _fullName = responseBodyModel.response.firstNameText + " " + responseBodyModel.response.lastNameText;
                                // The full name joins the first and last names with one space,
                                // e.g. Ana and Ruiz give Ana Ruiz; the email comes from the stored
                                // username and the id from the fetched record.
                                new UserAttributes.Builder()
                                        .withEmail(Application.getSharedPreferenceString("username"))
                                        .withUserId(responseBodyModel.response.id)
                                        .withName(_fullName)
                                        .withPhone(responseBodyModel.response.phoneText)
                                        .withSignedUpAt(responseBodyModel.response.createdDate)
                                        .build();
                                            }
                                            break;
                                            case 400: {
                                                ResponseobjuserUniqueID400DataTypeModel responseBodyModel = null;
                                                /* Get Response Body Model */
                                                if (response.body() != null) {
                                                    // For a 400, body() is null, so the model normally
                                                    // comes from errorBody().
                                                    responseBodyModel = ResponseobjuserUniqueID400DataTypeModel.fromJson(response.body());
                                                } else {
                                                    if (!response.isSuccessful() && response.errorBody() != null) {
                                                        try {
                                                            responseBodyModel = ResponseobjuserUniqueID400DataTypeModel.fromJson(response.errorBody().string());
                                                        } catch (IOException e) {

                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                            case 500: {
                                                ResponseobjuserUniqueID500DataTypeModel2 responseBodyModel = null;
                                                /* Get Response Body Model */
                                                if (response.body() != null) {
                                                    // For a 500, body() is null, so the model normally
                                                    // comes from errorBody().
                                                    responseBodyModel = ResponseobjuserUniqueID500DataTypeModel2.fromJson(response.body());
                                                } else {
                                                    if (!response.isSuccessful() && response.errorBody() != null) {
                                                        try {
                                                            responseBodyModel = ResponseobjuserUniqueID500DataTypeModel2.fromJson(response.errorBody().string());
                                                        } catch (IOException e) {

                                                        }
                                                    }
                                                }
                                            }
                                            break;

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<String> call, Throwable t) {

                                    }
                                }, "none", "54fa9510-fe51-4d9d-946f-c594cfacb841", false, 0.0);
                                /* Called Activity Name */
                                LoginActivity currentActivity = (LoginActivity) Application.getCurrentActivity();
                                /* Create an Intent to navigate to another Activity with Payload Params */
                                Intent intent = new Intent(currentActivity, UserHomeActivity.class);
                /* Put Activity Params in Intent Values */
                intent.putExtra("token", Application.getSharedPreferenceString("access_token"));
                // Runs right after the user fetch is queued, without waiting for it; the token
                // extra is read back from the preference written just above.
                currentActivity.startActivity(intent);
       // Fades into the home screen; this activity is not finished, so Back returns to the login
       // form.
       currentActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                            break;
                            case 400: {
                                Responsewflogin400DataTypeModel responseBodyModel = null;
                                /* Get Response Body Model */
                                if (response.body() != null) {
                                    // For a 400, Retrofit leaves body() null, so this model
                                    // normally comes from errorBody().
                                    responseBodyModel = Responsewflogin400DataTypeModel.fromJson(response.body());
                                } else {
                                    if (!response.isSuccessful() && response.errorBody() != null) {
                                        try {
                                            responseBodyModel = Responsewflogin400DataTypeModel.fromJson(response.errorBody().string());
                                        } catch (IOException e) {

                                        }
                                    }
                                }
                                /* Show an Alert Error Modal */
                                AlertDialog _errModal = null;
                                // The dialog text is fixed whatever the server sent, so the parsed
                                // model does not change what the user sees; the builder uses the
                                // current activity as its context.
                                AlertDialog.Builder builder = new AlertDialog.Builder(((LoginActivity) Application.getCurrentActivity()));
                                builder.setTitle("Login Unsuccessful");
                                builder.setMessage("Username/Password combination not found.");
                                _errModal = builder.create();
                                // A tap outside the dialog dismisses it.
                                _errModal.setCanceledOnTouchOutside(true);
                                _errModal.show();
                            }
                            break;
                            case 500: {
                                Responsewflogin500DataTypeModel responseBodyModel = null;
                                /* Get Response Body Model */
                                if (response.body() != null) {
                                    // For a 500, the model normally comes from errorBody() because
                                    // body() is null.
                                    responseBodyModel = Responsewflogin500DataTypeModel.fromJson(response.body());
                                } else {
                                    if (!response.isSuccessful() && response.errorBody() != null) {
                                        try {
                                            responseBodyModel = Responsewflogin500DataTypeModel.fromJson(response.errorBody().string());
                                        } catch (IOException e) {

                                        }
                                    }
                                }
                            }
                            break;

                        }
                    }

                    // Retrofit calls onFailure for transport errors such as no network or a
                    // timeout, not for HTTP error codes; this dialog uses LoginActivity.this as
                    // its context instead of the current activity.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        /* Show an Alert Error Modal */
                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                        builder.setTitle("Login Unsuccessful");
                        builder.setMessage("Unable to reach the server. Check your connection and try again.");
                        AlertDialog _errModal = builder.create();
                        _errModal.setCanceledOnTouchOutside(true);
                        _errModal.show();
                    }
                }, "force", "6af82c9f-3e8f-4d16-a04c-765fef2d6996", false, 0.0);
            }
        });
        slogan = (Slogan) findViewById(R.id.slogan);
        signupOptionView = (SignupOptionView) findViewById(R.id.signup_option_view);
        // The text button's label also keeps its written casing, like the sign-in button.
        textButton1 = (Button) findViewById(R.id.text_button14);
       /* Keep the button text as written instead of upper-casing it */
       textButton1.setTransformationMethod(null);
        // Opens ForgotPasswordActivity with no extras and slide animations; this activity stays on
        // the back stack.
        textButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                /* Called Activity Name */
                LoginActivity currentActivity = (LoginActivity) Application.getCurrentActivity();
                /* Create an Intent to navigate to another Activity without Payload Params */
                Intent intent = new Intent(currentActivity, ForgotPasswordActivity.class);
                currentActivity.startActivity(intent);
                currentActivity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
        });
    }


    /**
     * Returns this activity itself, for code that needs it typed as this class.
     */
    public LoginActivity getContext() {
        return this;
    }


    /* Runtime BroadcastReceiver Methods */
    private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        // Runs for each CONNECTIVITY_ACTION broadcast between registration in onCreate and removal
        // in onDestroy.
        @Override
        public void onReceive(Context context, Intent intent) {
            /* Check connectivity */
            isConnected();
        }
    };
}
