/*
 * Shows one letter together with the first name of the inmate it belongs to, using the letter and
 * inmate ids passed in the launching intent. onCreate reads both ids, registers a connectivity
 * receiver and binds views in setup. setup also makes the message text scrollable and wires two
 * buttons: one returns to the home screen and one opens a web page in another app. onResume sends
 * two separate requests through the app's HTTP manager, one for the inmate and one for the letter,
 * each time the screen comes to the front. Each callback writes only its own views, so neither
 * depends on the other's result, and only 200 responses change the screen.
 */
package com.telbero.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.telbero.app.models.ResponseobjinmateUniqueID200DataTypeModel;
import com.telbero.app.models.ResponseobjinmateUniqueID400DataTypeModel2;
import com.telbero.app.models.ResponseobjinmateUniqueID500DataTypeModel3;
import com.telbero.app.models.ResponseobjletterUniqueID200DataTypeModel;
import com.telbero.app.models.ResponseobjletterUniqueID400DataTypeModel1;
import com.telbero.app.models.ResponseobjletterUniqueID500DataTypeModel3;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Letter detail screen; the two id fields link onCreate, where they are read, to onResume, where
 * they are sent.
 */
public class MessagesInmateLettersDetailActivity extends AppCompatActivity {
    public ImageButton imageButton1;
    /**
     * Only looked up in setup; no response writes to it.
     */
    public TextView textView4;
    public Button textButton1;
    /**
     * Receives the inmate's first name from the inmate request.
     */
    public TextView textViewInmate;
    public LinearLayout mMainLayout;
    /**
     * Letter id from the "letter_id" extra, or an empty string when it is absent; it is still sent
     * in that case.
     */
    public String _letterId;
    /**
     * Inmate id from the "inmate_id" extra, or an empty string when it is absent; it is still sent
     * in that case.
     */
    public String _inmateId;
    /**
     * Receives the letter's creation date as plain text.
     */
    public TextView textViewDate;
    /**
     * Receives the letter body and scrolls inside itself.
     */
    public TextView textViewMessage;
    /**
     * Opens an external web page when tapped.
     */
    public Button textButton2;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The layout must be set before setup finds the views, and both ids are read here before
     * onResume sends them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores this screen as the current activity; the click handlers in setup cast the stored
        // activity back to this class.
        Application.setCurrentActivity(this);
        this.setContentView(R.layout.messages_inmate_letters_detail);
        mMainLayout = (LinearLayout)findViewById(R.id.messages_inmate_letters_detail);

        Intent _intent_ = getIntent();
        _letterId = (_intent_.hasExtra("letter_id")) ? _intent_.getStringExtra("letter_id") : "";
        _inmateId = (_intent_.hasExtra("inmate_id")) ? _intent_.getStringExtra("inmate_id") : "";
        // the network _IntentFilter
        final IntentFilter _IntentFilter = new IntentFilter();
        // set the _IntentFilter to listen to network connectivity changes
        _IntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // register  the _IntentFilter using this instance of MessagesInmateLettersDetailActivity
        registerReceiver(networkChangeReceiver,_IntentFilter);
        // setup runs after setContentView so findViewById can locate the views.
        setup();
    }

    /**
     * Releases the receiver registered in onCreate; the two calls must stay paired, since
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //unregister the _IntentFilter when the instance of MessagesInmateLettersDetailActivity gets destroyed
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs on first show and on every return, so both the inmate and the letter are fetched again
     * each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume because another activity may have taken the slot while this one was
        // in the background.
        Application.setCurrentActivity(this);
        // setStatusBarColor exists only from API 21 (Lollipop); older devices keep their theme
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#FF000000"));
        }

        String _inmateUniqueIDObjinmate_inmate_id = _inmateId;
        // First request: loads the inmate record to show its first name.
        Application.getHttpManager().texttowrite_getobjinmateUniqueID(_inmateUniqueIDObjinmate_inmate_id, new retrofit2.Callback<String>() {
            @Override
            public void onResponse(final Call<String> call, final Response<String> response) {
                // Only 200, 400 and 500 are handled; other codes match no case and leave the views
                // unchanged.
                int _responseCode = response.code();
                    switch (_responseCode) {
                         // Retrofit returns a null body() for non-2xx codes, so the error body is
                         // read as a string and parsed; an IOException while reading it is
                         // swallowed.
                         case 400: {
                                 if (response.body() != null) {
                                     ResponseobjinmateUniqueID400DataTypeModel2.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             ResponseobjinmateUniqueID400DataTypeModel2.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                            break;
                        }
                         // Same handling as the 400 case, using the 500 inmate error model.
                         case 500: {
                                 if (response.body() != null) {
                                     ResponseobjinmateUniqueID500DataTypeModel3.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             ResponseobjinmateUniqueID500DataTypeModel3.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                            break;
                        }
                         case 200: {
                                 // Stays null when no body could be parsed, and then the name
                                 // update is skipped.
                                 ResponseobjinmateUniqueID200DataTypeModel _responseModel = null;
                                 if (response.body() != null) {
                                     _responseModel = ResponseobjinmateUniqueID200DataTypeModel.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             _responseModel = ResponseobjinmateUniqueID200DataTypeModel.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                                // Only the first name is shown; when it is missing, textViewInmate
                                // keeps its previous text.
                                if (_responseModel != null && _responseModel.response != null && _responseModel.response.firstNameText != null) {
                                    try {

                                    textViewInmate.setText(_responseModel.response.firstNameText);

                                    } catch (NullPointerException e) {
                                        // Reached when textViewInmate is null; the error is logged
                                        // instead of ending the callback.
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", e);
                                    }
                                } 
                            break;
                        }
                    }
            }
            // Failures of the inmate request end here and do not affect the letter request.
            @Override
            public void onFailure(final Call<String> call, final Throwable throwable) {

            }
        }, "none", "3e5dbc8a-7782-452a-99cc-7557714690ec", false, 0.0);
        String _letterUniqueIDObjletter_letter_id = _letterId;
        // Second request, sent right after the first without waiting for it; loads the letter text
        // and date.
        Application.getHttpManager().texttowrite_getobjletterUniqueID(_letterUniqueIDObjletter_letter_id, new retrofit2.Callback<String>() {
            @Override
            public void onResponse(final Call<String> call, final Response<String> response) {
                // Only 200, 400 and 500 are handled; other codes leave the letter views unchanged.
                int _responseCode = response.code();
                    switch (_responseCode) {
                         // For non-2xx codes body() is null, so the error body is parsed instead;
                         // read errors are swallowed.
                         case 400: {
                                 if (response.body() != null) {
                                     ResponseobjletterUniqueID400DataTypeModel1.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             ResponseobjletterUniqueID400DataTypeModel1.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                            break;
                        }
                         // Same handling as the 400 case, using the 500 letter error model.
                         case 500: {
                                 if (response.body() != null) {
                                     ResponseobjletterUniqueID500DataTypeModel3.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             ResponseobjletterUniqueID500DataTypeModel3.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                            break;
                        }
                         case 200: {
                                 // Stays null when no body could be parsed, and then both letter
                                 // updates are skipped.
                                 ResponseobjletterUniqueID200DataTypeModel _responseModel = null;
                                 if (response.body() != null) {
                                     _responseModel = ResponseobjletterUniqueID200DataTypeModel.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             _responseModel = ResponseobjletterUniqueID200DataTypeModel.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                                // The message and the date are checked separately, so a letter
                                // without a date still shows its text.
                                if (_responseModel != null && _responseModel.response != null && _responseModel.response.messageText != null) {
                                    try {

                                    textViewMessage.setText(_responseModel.response.messageText);

                                    } catch (NullPointerException e) {
                                        // Reached when textViewMessage is null; the error is
                                        // logged and the date update still runs.
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", e);
                                    }
                                } 
                                if (_responseModel != null && _responseModel.response != null && _responseModel.response.createdDate != null) {
                                    try {

                                    // String.valueOf turns the date value into its default text
                                    // form, with no date formatting.
                                    textViewDate.setText(String.valueOf( _responseModel.response.createdDate));

                                    } catch (NullPointerException e) {
                                        // Reached when textViewDate is null; the error is logged
                                        // instead of ending the callback.
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", e);
                                    }
                                } 
                            break;
                        }
                    }
            }
            // Failures of the letter request end here with no change to the views.
            @Override
            public void onFailure(final Call<String> call, final Throwable throwable) {

            }
        }, "none", "42ab5389-67d4-4ba0-80d7-4a704395eeb6", false, 0.0);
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
        ConnectivityManager cm = (ConnectivityManager)getSystemService(MessagesInmateLettersDetailActivity.CONNECTIVITY_SERVICE);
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
     * Binds all views after the layout is inflated and attaches both button listeners;
     * imageButton1 and textView4 get no listener.
     */
    private void setup() {
        imageButton1 = (ImageButton)findViewById(R.id.image_button121);
        textView4 = (TextView)findViewById(R.id.text_view411);
        textButton1 = (Button)findViewById(R.id.text_button121);
        // A null transformation method drops any transformation the button style applies, such as
        // all caps.
        textButton1.setTransformationMethod(null);
        textButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast relies on this activity being the one stored in Application; if another
                // activity held the slot, it would throw ClassCastException.
                MessagesInmateLettersDetailActivity _activity = (MessagesInmateLettersDetailActivity)Application.getCurrentActivity();
                _activity.startActivity(new Intent(_activity, UserHomeActivity.class));
                // Replaces the default window transition with the platform fade animations.
                _activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        textViewInmate = (TextView)findViewById(R.id.text_view_inmate);
        textViewDate = (TextView)findViewById(R.id.text_view_date);
        textViewMessage = (TextView)findViewById(R.id.text_view_message);
        // ScrollingMovementMethod lets the user drag through a letter longer than the view's
        // height inside the view itself.
        textViewMessage.setMovementMethod(new ScrollingMovementMethod());
        textButton2 = (Button)findViewById(R.id.text_button213);
        // Shows the label as written, without the style's text transformation.
        textButton2.setTransformationMethod(null);
        textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a web address lets the system choose an app, usually a browser,
                // to open the fixed page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://letters-app.example/inmateletters"));
                // Launched from the stored current activity, which must be this class for the cast
                // to succeed.
                MessagesInmateLettersDetailActivity _activity = (MessagesInmateLettersDetailActivity)Application.getCurrentActivity();
                _activity.startActivity(intent);
            }
        });
    }

    /**
     * get the current MessagesInmateLettersDetailActivity
     *
     * @returns the MessagesInmateLettersDetailActivity
     */
    public MessagesInmateLettersDetailActivity getContext() {
        return this;
    }
}
