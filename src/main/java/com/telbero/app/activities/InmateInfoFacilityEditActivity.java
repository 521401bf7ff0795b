/*
 * Lets the user search facilities by name within a chosen state, then shows the matching
 * facilities or a zero-results message. onCreate reads optional intent extras into the underscore
 * fields, registers a connectivity receiver and calls setup, which binds the views and attaches
 * their listeners. Each edit of the name field builds a fresh constraint set (Name text contains,
 * State equals), stores its string in _constraints and sends it as a facility query. The response
 * callback fills the dynamic list or shows the zero-results message. The list's visibility follows
 * whether the name field is empty, and it is updated in onResume, after each keystroke, on focus
 * change and in the response handler.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.inmateinfofacilityeditactivity.DropdownSelectState;
import com.telbero.app.elements.inmateinfofacilityeditactivity.DynamicListFacilities;
import com.telbero.app.elements.inmateinfofacilityeditactivity.ZeroResultsMessage;
import com.telbero.app.lib.bubble.BubbleConstraints;
import com.telbero.app.models.FacilityModel;
import com.telbero.app.models.Responseobjfacility200DataTypeModel;
import com.telbero.app.models.Responseobjfacility400DataTypeModel;
import com.telbero.app.models.Responseobjfacility500DataTypeModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in public fields that the listeners reach either directly or through
 * Application.getCurrentActivity(), so these fields must be set before any listener fires.
 */
public class InmateInfoFacilityEditActivity extends AppCompatActivity {
    /* Properties */
    public DropdownSelectState dropdownSelectState;
    public ZeroResultsMessage zeroResultsMessage;
    public DynamicListFacilities dynamicListFacilities;
    public TextView textView3;
    public ImageButton imageButton1;
    public AppCompatEditText inputEnterFacilityName;
    public TextView textView6;
    public String _stateAbbr;
    /**
     * Starts from the bubble_constraints extra or an empty instance, and is replaced by a fresh
     * instance on every name edit, so filters from earlier keystrokes never pile up.
     */
    public BubbleConstraints _bubbleConstraints;
    public FacilityModel _facility;
    /**
     * Serialized filter sent with each facility query; onTextChanged overwrites it before every
     * request, so a value from the constraints extra only lasts until the first edit.
     */
    public String _constraints;
    /**
     * Inmate id from the inmate_id extra, or an empty string when the caller omits it.
     */
    public String _inmateId;
    /* Member Variable */
    public LinearLayout mMainLayout;

    /**
     * True only when an active network exists and is connected or connecting; with no active
     * network getActiveNetworkInfo returns null and the result is false.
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
        setContentView(R.layout.inmate_info_facility_edit);
        // The root layout must be looked up after setContentView, because findViewById searches
        // only the inflated content view.
        mMainLayout = (LinearLayout) findViewById(R.id.inmate_info_facility_edit);
        /* Initialize Params */
        Intent intent = getIntent();
        // Each extra falls back to an empty value when absent, so these fields are set even when
        // the caller passes none of them.
        _facility = intent.hasExtra("Facility") ? FacilityModel.fromJson(intent.getStringExtra("Facility")) : new FacilityModel();
        _stateAbbr = intent.hasExtra("state_abbr") ? intent.getStringExtra("state_abbr") : "";
        _bubbleConstraints = intent.hasExtra("bubble_constraints") ? new BubbleConstraints(intent.getStringExtra("bubble_constraints")) : new BubbleConstraints();
        _constraints = intent.hasExtra("constraints") ? intent.getStringExtra("constraints") : "";
        _inmateId = intent.hasExtra("inmate_id") ? intent.getStringExtra("inmate_id") : "";
        // The receiver registered here is unregistered in onDestroy; the pair must stay matched,
        // since unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
        // setup looks views up by id, so it must run after setContentView; onResume later relies
        // on the views it binds.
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
            // setStatusBarColor exists only from API 21, hence the version check; the colour is
            // opaque black.
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor("#FF000000"));
        }
        // The conditions inside setVisibility map true to View.INVISIBLE and false to
        // View.VISIBLE. An empty name hides the results but keeps their layout space. Any text
        // shows them.
        if (((inputEnterFacilityName.getText().toString() != null) && (inputEnterFacilityName.getText().toString().equals("")))) {
            // Example: returning to the screen with "Cook" typed leaves the list visible, while an
            // empty field keeps it hidden.
            dynamicListFacilities.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
        } else {
            dynamicListFacilities.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
        }
        if (((dropdownSelectState.getSelectedItem().toString() != null) && (dropdownSelectState.getSelectedItem().toString().equals("Select the state the facility is in..")))) {
            inputEnterFacilityName.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
        } else {
            inputEnterFacilityName.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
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
     * Runs once from onCreate; it binds every view field except mMainLayout and attaches the text,
     * focus and click listeners.
     */
    private void setup() {
        dropdownSelectState = (DropdownSelectState) findViewById(R.id.dropdown_select_state);
        zeroResultsMessage = (ZeroResultsMessage) findViewById(R.id.zero_results_message);
        dynamicListFacilities = (DynamicListFacilities) findViewById(R.id.dynamic_list_facilities);
        imageButton1 = (ImageButton) findViewById(R.id.image_button17);
        textView3 = (TextView) findViewById(R.id.text_view36);
        inputEnterFacilityName = (AppCompatEditText) findViewById(R.id.input_enter_facility_name);
        // Tints the field's underline black through the support tint API, which also works below
        // API 21.
        inputEnterFacilityName.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
        inputEnterFacilityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {

            }

            @Override
            public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
                // Snapshot of the text that triggered this request; the response handler compares
                // it with the live field to discard replies for outdated input.
                final String _text = _charSeq.toString();
                /* Create the object as method local */
                BubbleConstraints bubbleConstraints = new BubbleConstraints();
                /* Replace the constraints of the current activity */
                InmateInfoFacilityEditActivity activity = (InmateInfoFacilityEditActivity) Application.getCurrentActivity();
                // The fresh object is installed on the activity returned by getCurrentActivity,
                // while the additions below go through InmateInfoFacilityEditActivity.this; the
                // two refer to the same instance only while this screen was the last to call
                // setCurrentActivity.
                activity._bubbleConstraints = bubbleConstraints;
                /* Add a new Constraint */
                InmateInfoFacilityEditActivity.this._bubbleConstraints.add("Name", "text contains", inputEnterFacilityName.getText().toString());
                InmateInfoFacilityEditActivity.this._bubbleConstraints.constraintsString();
                /* Add a new Constraint */
                InmateInfoFacilityEditActivity.this._bubbleConstraints.add("State", "equals", dropdownSelectState.getSelectedItem().toString());
                InmateInfoFacilityEditActivity.this._bubbleConstraints.constraintsString();
                /* Store the constraints string on the current activity */
                InmateInfoFacilityEditActivity activity2 = (InmateInfoFacilityEditActivity) Application.getCurrentActivity();
                // This must be stored before the request below reads this._constraints; otherwise
                // the query would carry the previous keystroke's filter.
                activity2._constraints = InmateInfoFacilityEditActivity.this._bubbleConstraints.constraintsString();
                /* REST API Call */
                Application.getHttpManager().texttowrite_getobjfacility(null, null, null, null, InmateInfoFacilityEditActivity.this._constraints, new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Example: a request sent for "Co" whose reply arrives after the field
                        // reads "Coo" returns here, so only the newest query can update the list.
                        if (!_text.equals(inputEnterFacilityName.getText().toString())) {
                            return;
                        }
                        switch (response.code()) {
                            case 200: {
                                Responseobjfacility200DataTypeModel responseBodyModel = null;
                                /* Get Response Body Model */
                                if (response.body() != null) {
                                    // The model comes from the body when there is one, otherwise
                                    // from errorBody on an unsuccessful response; an IOException
                                    // while reading errorBody leaves the model null.
                                    responseBodyModel = Responseobjfacility200DataTypeModel.fromJson(response.body());
                                } else {
                                    if (!response.isSuccessful() && response.errorBody() != null) {
                                        try {
                                            responseBodyModel = Responseobjfacility200DataTypeModel.fromJson(response.errorBody().string());
                                        } catch (IOException e) {

                                        }
                                    }
                                }
                                /* Optics Setters With Response Data */
                                if ((responseBodyModel != null)) {
                                    if (((responseBodyModel.response != null))) {
                                        if (((responseBodyModel.response.results != null))) {
                                            try {
                                                // A NullPointerException from setData is logged
                                                // instead of thrown, so the callback still reaches
                                                // the visibility update below.
                                                InmateInfoFacilityEditActivity.this.dynamicListFacilities.setData(responseBodyModel.response.results);
                                            } catch (NullPointerException _npe) {
                                                Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", _npe);
                                            }
                                        }
                                    }
                                }
                                /* Show the zero results message when nothing was found */
                                if (((responseBodyModel != null) && (responseBodyModel.response != null) && (responseBodyModel.response.count != null) && (responseBodyModel.response.count.equals(0F)))) {
                                    // Reached only when count is present and equals a Float zero;
                                    // a missing response or count goes to the else branch.
                                    zeroResultsMessage.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                                    dynamicListFacilities.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                                } else {
                                    zeroResultsMessage.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                                    // Example: deleting the last character sends a query with an
                                    // empty name; its 200 reply hides the zero message and keeps
                                    // the list hidden.
                                    dynamicListFacilities.setVisibility(inputEnterFacilityName.getText().toString().equals("") ? View.INVISIBLE : View.VISIBLE);
                                }
                            }
                            break;
                            case 400: {
                                Responseobjfacility400DataTypeModel responseBodyModel = null;
                                /* Get Response Body Model */
                                if (response.body() != null) {
                                    // For a 400 Retrofit marks the response unsuccessful and
                                    // body() is null, so this model normally comes from
                                    // errorBody().
                                    responseBodyModel = Responseobjfacility400DataTypeModel.fromJson(response.body());
                                } else {
                                    if (!response.isSuccessful() && response.errorBody() != null) {
                                        try {
                                            responseBodyModel = Responseobjfacility400DataTypeModel.fromJson(response.errorBody().string());
                                        } catch (IOException e) {

                                        }
                                    }
                                }
                                /* Show an Alert Error Modal */
                                AlertDialog _errModal = null;
                                // The dialog is built on the current activity; its title and
                                // message come from the parsed status and message and stay blank
                                // when parsing failed.
                                AlertDialog.Builder builder = new AlertDialog.Builder(((InmateInfoFacilityEditActivity) Application.getCurrentActivity()));
                                if (responseBodyModel != null) {
                                    builder.setTitle(responseBodyModel.status);
                                    builder.setMessage(responseBodyModel.message);
                                }
                                _errModal = builder.create();
                                // A tap outside the dialog dismisses it.
                                _errModal.setCanceledOnTouchOutside(true);
                                _errModal.show();
                            }
                            break;
                            case 500: {
                                /* Get Response Body Model */
                                if (response.body() != null) {
                                    Responseobjfacility500DataTypeModel.fromJson(response.body());
                                } else {
                                    if (!response.isSuccessful() && response.errorBody() != null) {
                                        try {
                                            Responseobjfacility500DataTypeModel.fromJson(response.errorBody().string());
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
                }, "none", "5ad881f6-dd08-4caf-86b1-27b0c84aced3", false, 0.0);
                // Runs as soon as the request is queued, before any reply, so clearing the field
                // hides the list at once.
                if (((inputEnterFacilityName.getText().toString() != null) && (inputEnterFacilityName.getText().toString().equals("")))) {
                    dynamicListFacilities.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                } else {
                    dynamicListFacilities.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable _text) {

            }
        });
        inputEnterFacilityName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                // Hides an empty-name list when focus is either gained or lost; this listener
                // never makes the list visible.
                if (((inputEnterFacilityName.getText().toString() != null) && (inputEnterFacilityName.getText().toString().equals("")))) {
                    dynamicListFacilities.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });
        textView6 = (TextView) findViewById(R.id.text_view62);
        textView6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                /* Called Activity Name */
                InmateInfoFacilityEditActivity currentActivity = (InmateInfoFacilityEditActivity) Application.getCurrentActivity();
                /* Create an Intent to navigate to another Activity */
                Intent intent = new Intent(currentActivity, UserHomeActivity.class);
                currentActivity.startActivity(intent);
                // Opens the home screen with a fade and no extras; this activity is not finished,
                // so Back returns to it.
                currentActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }


    /**
     * Returns this activity itself, for code that needs it typed as this class.
     */
    public InmateInfoFacilityEditActivity getContext() {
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
