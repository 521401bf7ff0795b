/*
 * Shows one support question with its title, message, answer and creation date, fetched by the
 * question id passed in the launching intent. onCreate reads the id, registers a connectivity
 * receiver and runs setup to bind the views. onResume then requests the question through the app's
 * HTTP manager every time the screen comes to the front. The response callback switches on the
 * status code, and only for 200 copies the parsed fields into text views held by scrollView1. The
 * current-activity slot in Application is set in onCreate and onResume, and the home button's
 * click handler reads it back.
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
import com.telbero.app.elements.messagesupportdetailactivity.ScrollView1;
import com.telbero.app.models.ResponseobjquestionUniqueID200DataTypeModel;
import com.telbero.app.models.ResponseobjquestionUniqueID400DataTypeModel3;
import com.telbero.app.models.ResponseobjquestionUniqueID500DataTypeModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen for one support question; all view fields are public and are filled by setup, so they
 * stay null until onCreate has run.
 */
public class MessageSupportDetailActivity extends AppCompatActivity {
    public ImageButton imageButton1;
    public Button textButton1;
    public TextView textView1;
    /**
     * Custom scroll container whose child views textView2 to textView5 receive the title, creation
     * date, message and answer from a 200 response.
     */
    public ScrollView1 scrollView1;
    public LinearLayout mMainLayout;
    /**
     * Question id from the launching intent, or an empty string when the extra is absent; onResume
     * sends it as it is, so an empty id still triggers a request.
     */
    public String _questionId;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Order matters here: the layout must be set before setup looks up views, and the id must be
     * read before onResume, which runs after onCreate and sends the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores this screen as the app's current activity so the click handler in setup can fetch
        // it back and cast it.
        Application.setCurrentActivity(this);
        this.setContentView(R.layout.message_support_detail);
        mMainLayout = (LinearLayout)findViewById(R.id.message_support_detail);

        Intent _intent_ = getIntent();
        // The extra key is spelled "quesiton_id" and must match the sender's key letter for
        // letter, otherwise the id falls back to an empty string.
        _questionId = (_intent_.hasExtra("quesiton_id")) ? _intent_.getStringExtra("quesiton_id") : "";
        // the network _IntentFilter
        final IntentFilter _IntentFilter = new IntentFilter();
        // set the _IntentFilter to listen to network connectivity changes
        _IntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // register  the _IntentFilter using this instance of MessageSupportDetailActivity
        registerReceiver(networkChangeReceiver,_IntentFilter);
        // setup runs after setContentView because findViewById finds nothing in a layout that has
        // not been inflated.
        setup();
    }

    /**
     * Releases the receiver registered in onCreate; the two calls must stay paired, since
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //unregister the _IntentFilter when the instance of MessageSupportDetailActivity gets destroyed
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs on first show and on every return to the screen, so the question is fetched again each
     * time and the views are overwritten with the newest data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume because another activity may have taken the slot while this one was
        // in the background.
        Application.setCurrentActivity(this);
        // setStatusBarColor exists only from API 21 (Lollipop); the check skips it on older
        // devices, where the status bar keeps its theme colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#FF000000"));
        }

        Application.getHttpManager().texttowrite_getobjquestionUniqueID(_questionId, new retrofit2.Callback<String>() {
            @Override
            public void onResponse(final Call<String> call, final Response<String> response) {
                // The switch handles only 200, 400 and 500; any other code, such as 404, matches
                // no case and leaves the screen unchanged.
                int _responseCode = response.code();
                    switch (_responseCode) {
                         // Retrofit returns a null body() for non-2xx codes, so for 400 the error
                         // body is read as a string and parsed; an IOException while reading it is
                         // swallowed.
                         case 400: {
                                 if (response.body() != null) {
                                     ResponseobjquestionUniqueID400DataTypeModel3.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             ResponseobjquestionUniqueID400DataTypeModel3.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                            break;
                        }
                         // Same handling as the 400 case, using the 500 error model.
                         case 500: {
                                 if (response.body() != null) {
                                     ResponseobjquestionUniqueID500DataTypeModel.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             ResponseobjquestionUniqueID500DataTypeModel.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                            break;
                        }
                         case 200: {
                                 // Stays null when no body could be parsed, and then all four
                                 // guards below skip their views.
                                 ResponseobjquestionUniqueID200DataTypeModel _responseModel = null;
                                 if (response.body() != null) {
                                     _responseModel = ResponseobjquestionUniqueID200DataTypeModel.fromJson(response.body());
                                 } else if (!response.isSuccessful()) {
                                     if (response.errorBody() != null) {
                                         try {
                                             _responseModel = ResponseobjquestionUniqueID200DataTypeModel.fromJson(response.errorBody().string());
                                         } catch (IOException e) {
                                         }
                                     } 
                                 }
                                // Each field is checked on its own, so a response with a title but
                                // no answer fills the title and leaves the answer view with its
                                // previous text.
                                if (_responseModel != null && _responseModel.response != null && _responseModel.response.createdDate != null) {
                                    try {

                                    // String.valueOf turns the date value into its default text
                                    // form, without any date formatting.
                                    scrollView1.textView3.setText(String.valueOf( _responseModel.response.createdDate));

                                    } catch (NullPointerException e) {
                                        // Reached when scrollView1 or one of its child views is
                                        // null; the error is logged and the remaining fields are
                                        // still applied.
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", e);
                                    }
                                } 
                                if (_responseModel != null && _responseModel.response != null && _responseModel.response.messageText != null) {
                                    try {

                                    scrollView1.textView4.setText(_responseModel.response.messageText);

                                    } catch (NullPointerException e) {
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", e);
                                    }
                                } 
                                if (_responseModel != null && _responseModel.response != null && _responseModel.response.answerText != null) {
                                    try {

                                    scrollView1.textView5.setText(_responseModel.response.answerText);

                                    } catch (NullPointerException e) {
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", e);
                                    }
                                } 
                                if (_responseModel != null && _responseModel.response != null && _responseModel.response.titleText != null) {
                                    try {

                                    scrollView1.textView2.setText(_responseModel.response.titleText);

                                    } catch (NullPointerException e) {
                                        Log.e("REQUEST-KEY-PATH", "Key path to destination element returned a null pointer", e);
                                    }
                                } 
                            break;
                        }
                    }
            }
            // Network or conversion failures end here with no change to the views.
            @Override
            public void onFailure(final Call<String> call, final Throwable throwable) {

            }
        }, "none", "416ad4c7-2347-4332-808a-7e9da99e5669", false, 0.0);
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
     * Returns true while a network is connected or still connecting; getActiveNetworkInfo gives
     * null when no network is active, which yields false.
     */
    public boolean isConnected(){
        // create an instance of the ConnectivityManager
        ConnectivityManager cm = (ConnectivityManager)getSystemService(MessageSupportDetailActivity.CONNECTIVITY_SERVICE);
        //get the NetworkInfo that holds details about active network
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        //if there is a networkconnection then we can return true otherwise false
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    // this BroadcastReceiver listens to the broadcast sent when network connection changes
    private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {

        // Called for each connectivity broadcast between the registration in onCreate and the
        // unregistration in onDestroy.
        @Override
        public void onReceive(Context context, Intent intent) {
           isConnected();

        }
    };
    /**
     * Binds the views of the inflated layout; imageButton1 and textView1 are only looked up and
     * get no listener here.
     */
    private void setup() {
        imageButton1 = (ImageButton)findViewById(R.id.image_button112);
        textButton1 = (Button)findViewById(R.id.text_button111);
        // A null transformation method drops any transformation the button style applies, such as
        // all caps, so the label shows as written in the layout.
        textButton1.setTransformationMethod(null);
        textButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast relies on this activity being the one stored in Application; if another
                // activity held the slot, the cast would throw ClassCastException.
                MessageSupportDetailActivity _activity = (MessageSupportDetailActivity)Application.getCurrentActivity();
                _activity.startActivity(new Intent(_activity, UserHomeActivity.class));
                // Replaces the default window transition with the platform fade-in and fade-out
                // animations.
                _activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        textView1 = (TextView)findViewById(R.id.text_view114);
        // The layout element with this id must be of the custom ScrollView1 class for the cast to
        // succeed.
        scrollView1 = (com.telbero.app.elements.messagesupportdetailactivity.ScrollView1)findViewById(R.id.scroll_view1);
    }

    /**
     * get the current MessageSupportDetailActivity
     *
     * @returns the MessageSupportDetailActivity
     */
    public MessageSupportDetailActivity getContext() {
        return this;
    }
}
