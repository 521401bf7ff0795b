/*
 * Shows the question records that belong to one user, fetched again each time the screen comes to
 * the foreground. onCreate reads the user and constraint extras from the launching intent,
 * registers a connectivity receiver and binds the views through setup. onResume then builds a
 * BubbleConstraints filter on app_user, turns it into a string and passes it to the HTTP manager's
 * question query. A 200 reply fills dynamicList1 and can hide textView6, while 400 and 500 bodies
 * are only parsed. The response callback reaches the views through
 * Application.getCurrentActivity(), so this activity registers itself as current in both onCreate
 * and onResume.
 */
package com.telbero.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.messagessupportactivity.DynamicList1;
import com.telbero.app.lib.bubble.BubbleConstraints;
import com.telbero.app.models.Responseobjquestion200DataTypeModel;
import com.telbero.app.models.Responseobjquestion400DataTypeModel;
import com.telbero.app.models.Responseobjquestion500DataTypeModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class MessagesSupportActivity extends AppCompatActivity {
    public LinearLayout mMainLayout;
    public ImageButton imageButton1;
    public Button textButton2;
    public TextView textView5;
    public TextView textView6;
    public DynamicList1 dynamicList1;

    /**
     * Value matched against each question's app_user field; empty when the launching intent
     * carries no user extra.
     */
    public String _user;
    /**
     * Filter seeded from the bubble_constraints extra in onCreate, then swapped for a new, empty
     * instance at the start of every onResume before the user condition is added.
     */
    public BubbleConstraints _bubbleConstraints;
    /**
     * Serialised filter sent as the constraint argument of the question query; onResume overwrites
     * whatever the intent supplied.
     */
    public String _constraints;

    /**
     * True only when an active network exists and reports connected or connecting; a null
     * NetworkInfo (no network at all) gives false.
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
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired,
     * because unregistering a receiver that was never registered throws IllegalArgumentException.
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
        Application.setCurrentActivity(this);
        setContentView(R.layout.messages_support);
        mMainLayout = (LinearLayout) findViewById(R.id.messages_support);
        Intent iin = getIntent();
        // Without the extra an empty BubbleConstraints is used, so later code can call add and
        // constraintsString without a null check.
        _bubbleConstraints = iin.hasExtra("bubble_constraints") ? new BubbleConstraints(iin.getStringExtra("bubble_constraints")) : new BubbleConstraints();
        _user = iin.hasExtra("user") ? iin.getStringExtra("user") : "";
        _constraints = iin.hasExtra("constraints") ? iin.getStringExtra("constraints") : "";
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkChangeReceiver, intentFilter);
        // Must run after setContentView, since setup looks up every child view by id and those
        // lookups return null before the layout is inflated.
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

        // Captured as final so the response callback, which runs later, can reach dynamicList1 and
        // textView6 on the activity that was current when the request started.
        final MessagesSupportActivity mainActivity = (MessagesSupportActivity) Application.getCurrentActivity();

        BubbleConstraints constraints = new BubbleConstraints();
        ((MessagesSupportActivity) Application.getCurrentActivity())._bubbleConstraints = constraints;
        // Adds a single condition: app_user text contains _user; with an empty _user the condition
        // is still added with an empty value.
        _bubbleConstraints.add("app_user", "text contains", _user);

        _bubbleConstraints.constraintsString();
        mainActivity._constraints = _bubbleConstraints.constraintsString();
        String constraint = _constraints;
        // The constraint string is the only per-call argument; the rest are the same on every
        // resume, so each resume sends an identical query for the same user.
        Application.getHttpManager().texttowrite_getobjquestion(null, constraint, null, null, null, new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> serverResponse) {
                int statusCode = serverResponse.code();
				Responseobjquestion200DataTypeModel model;
                Responseobjquestion400DataTypeModel model400;
                Responseobjquestion500DataTypeModel model500;
                // Only 200, 400 and 500 are handled; any other status, such as 404, falls through
                // the switch and changes nothing on screen.
                switch (statusCode) {
                    case 200:
                        model = null;
                        // A 2xx reply carries its JSON in body(); the errorBody path only applies
                        // to unsuccessful replies, and a failed read leaves model null.
                        if (serverResponse.body() != null) {
                            model = Responseobjquestion200DataTypeModel.fromJson(serverResponse.body());
                        } else if (!serverResponse.isSuccessful() && serverResponse.errorBody() != null) {
                            try {
                                model = Responseobjquestion200DataTypeModel.fromJson(serverResponse.errorBody().string());
                            } catch (IOException ex) {

                            }
                        }
                        if (model != null) {
                            if (model.response != null) {
                                if (model.response.results != null) {
                                    try {
                                        // A NullPointerException here, for example if dynamicList1
                                        // was not found in the layout, is logged and the
                                        // visibility check below still runs.
                                        mainActivity.dynamicList1.setData(model.response.results);
                                    } catch (NullPointerException ex) {
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", ex);
                                    }
                                }
                            }
                        }
                        // Compared as a float, so a count of 3 hides textView6, while a count of 0
                        // or a missing count leaves its visibility as it was.
                        if (model != null && model.response != null && model.response.count != null && model.response.count > 0f) {
                            // The condition is the constant true, so this always picks
                            // View.INVISIBLE.
                            mainActivity.textView6.setVisibility(Boolean.valueOf(true).booleanValue() ? View.INVISIBLE : View.VISIBLE);
                        }
                        break;
                    case 400:
                        model400 = null;
                        // For a 400 status Retrofit leaves body() null, so the model comes from
                        // the error body's string, or stays null if reading it throws.
                        if (serverResponse.body() != null) {
                            model400 = Responseobjquestion400DataTypeModel.fromJson(serverResponse.body());
                        } else if (!serverResponse.isSuccessful() && serverResponse.errorBody() != null) {
                            try {
                                model400 = Responseobjquestion400DataTypeModel.fromJson(serverResponse.errorBody().string());
                            } catch (IOException ex) {

                            }
                        }
                        break;
                    case 500:
                        model500 = null;
                        if (serverResponse.body() != null) {
                            model500 = Responseobjquestion500DataTypeModel.fromJson(serverResponse.body());
                        } else if (!serverResponse.isSuccessful() && serverResponse.errorBody() != null) {
                            try {
                                model500 = Responseobjquestion500DataTypeModel.fromJson(serverResponse.errorBody().string());
                            } catch (IOException ex) {

                            }
                        }
                        break;
                }
            }

            // A transport failure is ignored: the list keeps whatever the previous response put
            // into it.
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {

            }
            
        }, "none", "c0eb2a0d-faa8-4ec9-851a-58b704fd25fb", false, 0.0);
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
        imageButton1 = (ImageButton) findViewById(R.id.image_button1);
        dynamicList1 = (DynamicList1) findViewById(R.id.dynamic_list1);
        textView5 = (TextView) findViewById(R.id.text_view5);
        textButton2 = (Button) findViewById(R.id.text_button2);
        // Clearing the transformation method shows the label as written instead of the button
        // theme's all-caps form.
        textButton2.setTransformationMethod(null);
        textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation starts from the registered current activity rather than the enclosing
                // instance, and this activity is not finished, so it stays on the back stack.
                final MessagesSupportActivity mainActivity = (MessagesSupportActivity) Application.getCurrentActivity();
                Intent intent = new Intent(mainActivity, UserHomeActivity.class);
                mainActivity.startActivity(intent);
                mainActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        textView6 = (TextView) findViewById(R.id.text_view6);

    }

    public MessagesSupportActivity getContext() {
        return this;
    }
}
