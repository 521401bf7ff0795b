/*
 * Lists the letters for the user passed in the launching intent. onCreate reads the constraints,
 * bubble constraints and user extras, registers a connectivity receiver and binds views in setup.
 * onResume rebuilds the constraint set with a single "app_user" "text contains" rule for that
 * user, which replaces any constraints that came in the intent. It turns the set into a string and
 * requests letters filtered by it through the app's HTTP manager. On a 200 response the result
 * list goes to dynamicList1, and the empty-list text is hidden when the reported count is above
 * zero.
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
import com.telbero.app.elements.messagesinmatelettersactivity.DynamicList1;
import com.telbero.app.lib.bubble.BubbleConstraints;
import com.telbero.app.models.Responseobjletter200DataTypeModel;
import com.telbero.app.models.Responseobjletter400DataTypeModel;
import com.telbero.app.models.Responseobjletter500DataTypeModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen listing letters; _bubbleConstraints, _constraints and _user are set in onCreate and read
 * in onResume, where the request filter is built.
 */
public class MessagesInmateLettersActivity extends AppCompatActivity {
    public ImageButton imageButton1;
    /**
     * Receives the letter results of a 200 response through setData.
     */
    public DynamicList1 dynamicList1;
    public TextView textView5;
    public Button textButton2;
    public LinearLayout mMainLayout;
    /**
     * Constraint builder; built from the "bubble_constraints" extra in onCreate, but replaced by
     * an empty one on every resume before the request is built.
     */
    public BubbleConstraints _bubbleConstraints;
    /**
     * String form of the constraints sent with the letter request; onResume overwrites it before
     * it is used.
     */
    public String _constraints;
    /**
     * User value from the intent and the only value put into the filter; an absent extra gives an
     * empty string, which is still added as the rule value.
     */
    public String _user;
    /**
     * Empty-list text, made invisible once a response reports a positive count.
     */
    public TextView textView6;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The layout must be set before setup, and the extras are read here so that onResume, which
     * follows onCreate, has them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores this screen as the current activity; onResume and the click handler cast the
        // stored activity back to this class.
        Application.setCurrentActivity(this);
        this.setContentView(R.layout.messages_inmate_letters);
        mMainLayout = (LinearLayout)findViewById(R.id.messages_inmate_letters);

        Intent _intent_ = getIntent();
        _constraints = (_intent_.hasExtra("constraints")) ? _intent_.getStringExtra("constraints") : "";
        // When the extra exists, its string is handed to the BubbleConstraints constructor;
        // otherwise an empty builder is used.
        _bubbleConstraints = (_intent_.hasExtra("bubble_constraints")) ? new BubbleConstraints(_intent_.getStringExtra("bubble_constraints")) : new BubbleConstraints();
        _user = (_intent_.hasExtra("user")) ? _intent_.getStringExtra("user") : "";
        // the network _IntentFilter
        final IntentFilter _IntentFilter = new IntentFilter();
        // set the _IntentFilter to listen to network connectivity changes
        _IntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // register  the _IntentFilter using this instance of MessagesInmateLettersActivity
        registerReceiver(networkChangeReceiver,_IntentFilter);
        // setup runs after setContentView so that findViewById can locate the views.
        setup();
    }

    /**
     * Releases the receiver registered in onCreate; the two calls must stay paired, since
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //unregister the _IntentFilter when the instance of MessagesInmateLettersActivity gets destroyed
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs on first show and on every return, so the letter list is requested again each time the
     * screen comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This must come before the casts below, which read the current activity back as this
        // class; setting it here makes that slot hold this activity.
        Application.setCurrentActivity(this);
        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their theme
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#FF000000"));
        }

            // A new builder is made on every resume, so the rules sent come only from this method
            // and not from the intent; it is stored through the current-activity slot, which holds
            // this same activity.
            BubbleConstraints freshConstraints = new BubbleConstraints();
            ((MessagesInmateLettersActivity)Application.getCurrentActivity())._bubbleConstraints = freshConstraints;
            // The one filter rule: the letter's "app_user" field must contain the user text.
            _bubbleConstraints.add("app_user", "text contains", _user);
            _bubbleConstraints.constraintsString();
            ((MessagesInmateLettersActivity)Application.getCurrentActivity())._constraints = _bubbleConstraints.constraintsString();
        // All of these locals are null except the constraints copy; the call below passes the sort
        // field and the constraints string, with null in the other slots.
        String _inmatesObjletter_sort_field = null;
        String _inmatesObjletter_sort_descending = null;
        String _inmatesObjletter_cursor = null;
        String _constraintsObjletter_constraints = _constraints;
        String _publicObjletter_filters = null;
        Application.getHttpManager().texttowrite_getobjletter(null, _inmatesObjletter_sort_field, null, _constraintsObjletter_constraints, null, new retrofit2.Callback<String>() {
            @Override
            public void onResponse(final Call<String> call, final Response<String> response) {
                // Only 200, 400 and 500 are handled; any other code matches no case and leaves the
                // list unchanged.
                int _responseCode = response.code();
                    switch (_responseCode) {
                         // Retrofit returns a null body() for non-2xx codes, so the error body is
                         // read as a string and parsed; an IOException while reading it is
                         // swallowed.
                         case 400: {
                                 if (response.body() != null) {
                                     Responseobjletter400DataTypeModel.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             Responseobjletter400DataTypeModel.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                            break;
                        }
                         // Same handling as the 400 case, using the 500 error model.
                         case 500: {
                                 if (response.body() != null) {
                                     Responseobjletter500DataTypeModel.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             Responseobjletter500DataTypeModel.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                            break;
                        }
                         case 200: {
                                 // Stays null when no body could be parsed, and then both updates
                                 // below are skipped.
                                 Responseobjletter200DataTypeModel _responseModel = null;
                                 if (response.body() != null) {
                                     _responseModel = Responseobjletter200DataTypeModel.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             _responseModel = Responseobjletter200DataTypeModel.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                                // The list is replaced only when results are present; otherwise it
                                // keeps whatever it showed before.
                                if (_responseModel != null && _responseModel.response != null && _responseModel.response.results != null) {
                                    try {

                                    dynamicList1.setData(_responseModel.response.results);

                                    } catch (NullPointerException e) {
                                        // Reached when dynamicList1 is null or setData throws a
                                        // null pointer; the error is logged and the count check
                                        // still runs.
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", e);
                                    }
                                } 
                                
                                // hide the empty-list text once there are letters
                                if (_responseModel != null && _responseModel.response != null
                                        && _responseModel.response.count != null && _responseModel.response.count > (float) 0) {
                                    // INVISIBLE keeps the text's space in the layout, unlike GONE;
                                    // with a count of 3 the text hides, while with 0 or a missing
                                    // count this line is skipped.
                                    textView6.setVisibility(View.INVISIBLE);
                                }
                            break;
                        }
                    }
            }
            // Network or conversion failures end here with no change to the list.
            @Override
            public void onFailure(final Call<String> call, final Throwable throwable) {

            }
        }, "none", "54203985-e2c0-4ffa-879f-de9c27c71410", false, 0.0);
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
     * Returns true while a network is connected or still connecting; a null active network yields
     * false.
     */
    public boolean isConnected(){
        // create an instance of the ConnectivityManager
        ConnectivityManager cm = (ConnectivityManager)getSystemService(MessagesInmateLettersActivity.CONNECTIVITY_SERVICE);
        //get the NetworkInfo that holds details about active network
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        //if there is a networkconnection then we can return true otherwise false
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    // this BroadcastReceiver listens to the broadcast sent when network connection changes
    private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {

        // Called for each connectivity broadcast between registration in onCreate and
        // unregistration in onDestroy.
        @Override
        public void onReceive(Context context, Intent intent) {
           isConnected();

        }
    };
    /**
     * Binds views after the layout is inflated; imageButton1 and textView5 are only looked up and
     * get no listener here.
     */
    private void setup() {
        imageButton1 = (ImageButton)findViewById(R.id.image_button122);
        dynamicList1 = (DynamicList1)findViewById(R.id.dynamic_list16);
        textView5 = (TextView)findViewById(R.id.text_view58);
        textButton2 = (Button)findViewById(R.id.text_button214);
        // A null transformation method drops any transformation the button style applies, such as
        // all caps.
        textButton2.setTransformationMethod(null);
        textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast relies on this activity being the one stored in Application; if another
                // activity held the slot, it would throw ClassCastException.
                MessagesInmateLettersActivity _activity = (MessagesInmateLettersActivity)Application.getCurrentActivity();
                _activity.startActivity(new Intent(_activity, UserHomeActivity.class));
                // Replaces the default window transition with the platform fade animations.
                _activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // Bound here, so it is set before onResume issues the request whose 200 response may hide
        // it.
        textView6 = (TextView)findViewById(R.id.text_view66);
    }

    /**
     * get the current MessagesInmateLettersActivity
     *
     * @returns the MessagesInmateLettersActivity
     */
    public MessagesInmateLettersActivity getContext() {
        return this;
    }
}
