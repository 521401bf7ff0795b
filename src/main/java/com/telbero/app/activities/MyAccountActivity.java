/*
 * Shows the signed-in user's account details and offers edit, home and logout actions. onCreate
 * takes the user id and email from the launching intent, registers a connectivity receiver and
 * binds the views in setup. Every onResume requests the user record by id and copies the created
 * date, first and last name, phone and geographic address into the *Current text views, while the
 * email is shown straight from the intent. The edit button forwards whatever those views currently
 * show to MyAccountEditActivity. Logout asks for confirmation, posts a login request with empty
 * credentials, resets the Intercom client and opens LoginActivity when that request answers 400.
 */
package com.telbero.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.models.LoginBodyModel;
import com.telbero.app.models.ResponseobjuserUniqueID200DataTypeModel;
import com.telbero.app.models.ResponseobjuserUniqueID400DataTypeModel;
import com.telbero.app.models.ResponseobjuserUniqueID500DataTypeModel2;
import com.telbero.app.models.Responsewflogin200DataTypeModel;
import com.telbero.app.models.Responsewflogin400DataTypeModel;
import com.telbero.app.models.Responsewflogin500DataTypeModel;

import io.intercom.android.sdk.Intercom;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class MyAccountActivity extends AppCompatActivity {
    public LinearLayout mMainLayout;
    public ImageButton imageButton1;
    /**
     * The *Current views hold values filled from the server or the intent; the plain txt* views
     * below are bound but never written by this class.
     */
    public TextView txtFirstNameCurrent;
    public TextView txtLastNameCurrent;
    public TextView txtAddressCurrent;
    public TextView txtPhoneCurrent;
    public TextView txtEmailCurrent;
    public TextView txtMembSinceCurrent;
    public TextView textView7;
    public TextView txtFirstName;
    public TextView txtLastName;
    public TextView txtAddress;
    public TextView txtPhone;
    public TextView txtEmail;
    public TextView txtMembSince;
    public Button buttonEditAccountInfo;
    public Button textButton2;
    public Button textButton3;

    /**
     * Id used both to fetch the user record and to tell the edit screen which user to change;
     * empty when the intent has no user_id extra.
     */
    public String _userId;
    /**
     * Shown as-is in txtEmailCurrent; the user record fetched by id is not used for the email.
     */
    public String _email;

    /**
     * True only when an active network exists and reports connected or connecting; a null
     * NetworkInfo gives false.
     */
    public boolean isConnected() {
        ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }
    /**
     * Paired with unregisterReceiver in onDestroy; removing one call without the other either
     * leaks the receiver or makes onDestroy throw IllegalArgumentException.
     */
    private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isConnected();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view work because the click and response handlers look the
        // activity up through Application.getCurrentActivity() instead of using this.
        Application.setCurrentActivity(this);
        setContentView(R.layout.my_account);
        mMainLayout = (LinearLayout) findViewById(R.id.my_account);
        Intent iin = getIntent();
        _userId = iin.hasExtra("user_id") ? iin.getStringExtra("user_id") : "";
        _email = iin.hasExtra("email") ? iin.getStringExtra("email") : "";
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkChangeReceiver, intentFilter);
        // Runs after setContentView so the findViewById lookups in setup see the inflated
        // my_account layout.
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
        Application.setCurrentActivity(this);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#FF000000"));
        }

        // Captured as final so the asynchronous response handler can write into the text views of
        // the activity that was current when the request started.
        final MyAccountActivity mainActivity = (MyAccountActivity) Application.getCurrentActivity();

        String userId = _userId;
        // Sent again on every resume, so returning from the edit screen reloads the record and
        // shows the saved values.
        Application.getHttpManager().texttowrite_getobjuserUniqueID(userId, new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> serverResponse) {
                int statusCode = serverResponse.code();
				ResponseobjuserUniqueID200DataTypeModel model;
                ResponseobjuserUniqueID400DataTypeModel model400;
                ResponseobjuserUniqueID500DataTypeModel2 model500;
                // Only 200, 400 and 500 are handled; any other status leaves the text views with
                // their previous contents.
                switch (statusCode) {
                    case 200:
                        // The 200 model is parsed from body(); the errorBody branch applies only
                        // to unsuccessful replies and leaves model null if reading fails.
                        model = null;
                        if (serverResponse.body() != null) {
                            model = ResponseobjuserUniqueID200DataTypeModel.fromJson(serverResponse.body());
                        } else if (!serverResponse.isSuccessful() && serverResponse.errorBody() != null) {
                            try {
                                model = ResponseobjuserUniqueID200DataTypeModel.fromJson(serverResponse.errorBody().string());
                            } catch (IOException ex) {

                            }
                        }
                        // Each field is copied in its own guarded block, so a missing or null
                        // field is skipped while the other fields are still filled in.
                        if (model != null) {
                            if (model.response != null) {
                                if (model.response.createdDate != null) {
                                    try {
                                        // String.valueOf turns whatever type createdDate parses to
                                        // into its toString form, so the shown format is whatever
                                        // that type prints.
                                        mainActivity.txtMembSinceCurrent.setText(String.valueOf(model.response.createdDate));
                                    } catch (NullPointerException ex) {
                                        // A NullPointerException, for example from a view id
                                        // missing in the layout, is only logged and the remaining
                                        // fields are still set.
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", ex);
                                    }
                                }
                            }
                        }
                        if (model != null) {
                            if (model.response != null) {
                                if (model.response.lastNameText != null) {
                                    try {
                                        mainActivity.txtLastNameCurrent.setText(model.response.lastNameText);
                                    } catch (NullPointerException ex) {
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", ex);
                                    }
                                }
                            }
                        }
                        if (model != null) {
                            if (model.response != null) {
                                if (model.response.phoneText != null) {
                                    try {
                                        mainActivity.txtPhoneCurrent.setText(model.response.phoneText);
                                    } catch (NullPointerException ex) {
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", ex);
                                    }
                                }
                            }
                        }
                        if (model != null) {
                            if (model.response != null) {
                                if (model.response.firstNameText != null) {
                                    try {
                                        mainActivity.txtFirstNameCurrent.setText(model.response.firstNameText);
                                    } catch (NullPointerException ex) {
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", ex);
                                    }
                                }
                            }
                        }
                        // The address sits one level deeper, inside addressGeographicAddress, so
                        // both that object and its address string must be non-null before the view
                        // is written.
                        if (model != null) {
                            if (model.response != null) {
                                if (model.response.addressGeographicAddress != null) {
                                    if (model.response.addressGeographicAddress.address != null) {
                                        try {
                                            mainActivity.txtAddressCurrent.setText(model.response.addressGeographicAddress.address);
                                        } catch (NullPointerException ex) {
                                            Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", ex);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 400:
                        model400 = null;
                        if (serverResponse.body() != null) {
                            // For a 400 status Retrofit leaves body() null, so this model comes
                            // from the error body's string, or stays null when reading it throws
                            // an IOException.
                            model400 = ResponseobjuserUniqueID400DataTypeModel.fromJson(serverResponse.body());
                        } else if (!serverResponse.isSuccessful() && serverResponse.errorBody() != null) {
                            try {
                                model400 = ResponseobjuserUniqueID400DataTypeModel.fromJson(serverResponse.errorBody().string());
                            } catch (IOException ex) {

                            }
                        }
                        break;
                    case 500:
                        model500 = null;
                        if (serverResponse.body() != null) {
                            model500 = ResponseobjuserUniqueID500DataTypeModel2.fromJson(serverResponse.body());
                        } else if (!serverResponse.isSuccessful() && serverResponse.errorBody() != null) {
                            try {
                                model500 = ResponseobjuserUniqueID500DataTypeModel2.fromJson(serverResponse.errorBody().string());
                            } catch (IOException ex) {

                            }
                        }
                        break;
                }
            }

            // A transport failure is ignored: the fields keep the values from the last successful
            // load, or stay empty on the first visit.
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {

            }
            
        }, "none", "1d57b804-06b2-48b1-9577-5e3f70903760", false, 0.0);
        // Set right after the request is issued, not in the callback, so the email shows even when
        // the user request fails.
        txtEmailCurrent.setText(_email);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setup() {
        // The layout ids differ from the field names (image_button15, text_view71, text_button22,
        // text_button31), so a renamed id must be matched here and not by guessing from the field.
        imageButton1 = (ImageButton) findViewById(R.id.image_button15);
        txtFirstNameCurrent = (TextView) findViewById(R.id.txt_first_name_current);
        txtLastNameCurrent = (TextView) findViewById(R.id.txt_last_name_current);
        txtAddressCurrent = (TextView) findViewById(R.id.txt_address_current);
        // Lets a long address scroll inside its TextView instead of being cut off.
        txtAddressCurrent.setMovementMethod(new ScrollingMovementMethod());
        txtPhoneCurrent = (TextView) findViewById(R.id.txt_phone_current);
        txtEmailCurrent = (TextView) findViewById(R.id.txt_email_current);
        txtMembSinceCurrent = (TextView) findViewById(R.id.txt_memb_since_current);
        textView7 = (TextView) findViewById(R.id.text_view71);
        txtFirstName = (TextView) findViewById(R.id.txt_first_name);
        txtLastName = (TextView) findViewById(R.id.txt_last_name);
        txtAddress = (TextView) findViewById(R.id.txt_address);
        txtPhone = (TextView) findViewById(R.id.txt_phone);
        txtEmail = (TextView) findViewById(R.id.txt_email);
        txtMembSince = (TextView) findViewById(R.id.txt_memb_since);
        buttonEditAccountInfo = (Button) findViewById(R.id.button_edit_account_info);
        // Clearing the transformation method shows the label as written instead of the button
        // theme's all-caps form.
        buttonEditAccountInfo.setTransformationMethod(null);
        buttonEditAccountInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MyAccountActivity mainActivity = (MyAccountActivity) Application.getCurrentActivity();
                Intent intent = new Intent(mainActivity, MyAccountEditActivity.class);
                // The extras are read from the text views at click time, so a tap before the user
                // record arrives sends empty strings for phone, names and address.
                intent.putExtra("user_id", _userId);
                intent.putExtra("phone", txtPhoneCurrent.getText().toString());

                intent.putExtra("first_name", txtFirstNameCurrent.getText().toString());

                intent.putExtra("address", txtAddressCurrent.getText().toString());

                intent.putExtra("last_name", txtLastNameCurrent.getText().toString());
                mainActivity.startActivity(intent);
                mainActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        textButton2 = (Button) findViewById(R.id.text_button22);
        textButton2.setTransformationMethod(null);
        textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes home without finishing this activity, so it stays on the back stack.
                final MyAccountActivity mainActivity = (MyAccountActivity) Application.getCurrentActivity();
                Intent intent = new Intent(mainActivity, UserHomeActivity.class);
                mainActivity.startActivity(intent);
                mainActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        textButton3 = (Button) findViewById(R.id.text_button31);
        textButton3.setTransformationMethod(null);
        textButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built on the registered current activity, which must still be this
                // screen for the dialog to attach to a live window.
                android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder((MyAccountActivity) Application.getCurrentActivity())
                        .setTitle("Logout")
                        .setMessage("Are you sure you want to logout?")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The logout is sent as a login post whose email and password are
                                // both empty strings.
                                LoginBodyModel loginBodyModelObject = new LoginBodyModel();
                                loginBodyModelObject.password = "";
                                loginBodyModelObject.email = "";
                                Application.getHttpManager().texttowrite_postwflogin(loginBodyModelObject, new retrofit2.Callback<String>() {
                                    @Override
                                    public void onResponse(Call<String> call, Response<String> serverResponse) {
                                        int statusCode = serverResponse.code();
                                        Responsewflogin200DataTypeModel model;
                                        Responsewflogin400DataTypeModel model400;
                                        Responsewflogin500DataTypeModel model500;
                                        // Only the 400 branch navigates away; a 200 or 500 reply,
                                        // or a transport failure, leaves the user on this screen.
                                        switch (statusCode) {
                                            case 200:
                                                model = null;
                                                if (serverResponse.body() != null) {
                                                    // The parsed 200 model is not read afterwards, so a
                                                    // 200 reply only ends the handler.
                                                    model = Responsewflogin200DataTypeModel.fromJson(serverResponse.body());
                                                } else if (!serverResponse.isSuccessful() && serverResponse.errorBody() != null) {
                                                    try {
                                                        model = Responsewflogin200DataTypeModel.fromJson(serverResponse.errorBody().string());
                                                    } catch (IOException ex) {

                                                    }
                                                }
                                                break;
                                            case 400:
                                                model400 = null;
                                                if (serverResponse.body() != null) {
                                                    model400 = Responsewflogin400DataTypeModel.fromJson(serverResponse.body());
                                                } else if (!serverResponse.isSuccessful() && serverResponse.errorBody() != null) {
                                                    try {
                                                        model400 = Responsewflogin400DataTypeModel.fromJson(serverResponse.errorBody().string());
                                                    } catch (IOException ex) {

                                                    }
                                                }
                                                // The current activity is fetched again when the
                                                // response arrives; if another activity has been
                                                // registered by then, this cast throws
                                                // ClassCastException.
                                                final MyAccountActivity mainActivity = (MyAccountActivity) Application.getCurrentActivity();
                                                Intent intent = new Intent(mainActivity, LoginActivity.class);
                                                mainActivity.startActivity(intent);
                                                mainActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                break;
                                            case 500:
                                                model500 = null;
                                                if (serverResponse.body() != null) {
                                                    model500 = Responsewflogin500DataTypeModel.fromJson(serverResponse.body());
                                                } else if (!serverResponse.isSuccessful() && serverResponse.errorBody() != null) {
                                                    try {
                                                        model500 = Responsewflogin500DataTypeModel.fromJson(serverResponse.errorBody().string());
                                                    } catch (IOException ex) {

                                                    }
                                                }
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<String> call, Throwable throwable) {

                                    }
                                    
                                }, "none", "45c5ded1-c5e0-4df3-9d30-bde86226ca1e", false, 0.0);
                                // Called right after the request call returns rather than from its
                                // callback, so the Intercom client is reset whatever status the
                                // logout request later gets.
                                Intercom.client().reset();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            // "No" does nothing beyond the automatic dismissal, leaving the
                            // account screen unchanged.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();
                // Tapping outside the dialog cancels it with the same effect as "No".
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();
            }
        });

    }

    public MyAccountActivity getContext() {
        return this;
    }
}
