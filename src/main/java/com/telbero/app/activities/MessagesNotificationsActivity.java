/*
 * Lists the current user's notifications. onCreate reads the "uesr", "constraints" and
 * "bubble_constraints" extras, registers a connectivity receiver and runs setup, which binds the
 * list and buttons and starts loading an interstitial ad. Each onResume tries to show the ad,
 * rebuilds the query constraints from _user and fetches notifications with them. On a 200 reply
 * the results go into the list, and the empty-state text is hidden when the count is above zero. A
 * 400 reply hides the list.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.messagesnotificationsactivity.DynamicList1;
import com.telbero.app.lib.bubble.BubbleConstraints;
import com.telbero.app.models.Responseobjnotifications200DataTypeModel;
import com.telbero.app.models.Responseobjnotifications400DataTypeModel;
import com.telbero.app.models.Responseobjnotifications500DataTypeModel1;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as the current activity in onCreate and onResume. onResume and the button
 * handler cast Application.getCurrentActivity back to this class, which holds only while this
 * activity is the current one.
 */
public class MessagesNotificationsActivity extends AppCompatActivity {

    public DynamicList1 dynamicList1;
    /**
     * The value matched by the "app_user" constraint that onResume builds.
     */
    public String _user;
    /**
     * Serialized constraints sent with the list request. Any value from the intent is overwritten
     * in each onResume before it is used.
     */
    public String _constraints;
    /**
     * Replaced with an empty BubbleConstraints on each onResume before the user constraint is
     * added. Because of that, constraints from earlier resumes or from the intent never pile up in
     * the query.
     */
    public BubbleConstraints _bubbleConstraints;
    public ImageButton imageButton1;

    public TextView textView3;
    public Button textButton2;
    public LinearLayout mMainLayout;
    /**
     * Empty-state text. It is hidden only when a 200 reply reports a count above zero; otherwise
     * it stays as the layout sets it.
     */
    public TextView textViewNoNotifications;
    /**
     * Registered in onCreate and unregistered in onDestroy. Each connectivity broadcast rechecks
     * the network through isConnected.
     */
    private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isConnected();
        }
    };
     /**
      * Created and loading in setup. onResume dereferences it, which relies on onCreate running
      * before the first onResume.
      */
     public InterstitialAd ad;

    /**
     * True only for an active network that is connected or connecting. A null active network gives
     * false.
     */
    public boolean isConnected() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }


    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // Set before setup so that lookups through Application.getCurrentActivity find this
        // instance.
        Application.setCurrentActivity(this);
        setContentView(R.layout.messages_notifications);
        mMainLayout = findViewById(R.id.messages_notifications);
        Intent _intent = getIntent();
        // Missing extras default to empty strings. With an empty _user, the constraint "text
        // contains" is still added with an empty value.
        _user =  _intent.hasExtra("uesr") ? _intent.getStringExtra("uesr") : "";
        _constraints =  _intent.hasExtra("constraints") ? _intent.getStringExtra("constraints") : "";
        _bubbleConstraints =  _intent.hasExtra("bubble_constraints") ?
            new BubbleConstraints(_intent.getStringExtra("bubble_constraints"))
            :
            new BubbleConstraints();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Must stay paired with unregisterReceiver in onDestroy.
        registerReceiver(networkChangeReceiver, intentFilter);

        setup();
    }
    @Override
    protected void onDestroy () {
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
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(Color.parseColor("#FF000000"));



        // The cast holds because setCurrentActivity(this) ran just above. A loaded ad is shown at
        // once; otherwise a listener shows it once loading finishes.
        if(((MessagesNotificationsActivity) Application.getCurrentActivity()).ad.isLoaded())
        {
            ((MessagesNotificationsActivity) Application.getCurrentActivity()).ad.show();
        }else
        {
            ((MessagesNotificationsActivity) Application.getCurrentActivity()).ad.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    MessagesNotificationsActivity.this.ad.show();
                }});
        }



            // Restrict the query to notifications of the current user
            ((MessagesNotificationsActivity) Application.getCurrentActivity())._bubbleConstraints =
                    new BubbleConstraints();
        // If _user holds some value X, the rebuilt set holds exactly one constraint: field
        // "app_user", type "text contains", value X.
        this._bubbleConstraints.add("app_user", "text contains", _user);
        this._bubbleConstraints.constraintsString();

        ((MessagesNotificationsActivity) Application.getCurrentActivity())._constraints =
            this._bubbleConstraints.constraintsString();

        // Read after the assignment above, so the request always uses the constraints just built
        // from _user.
        String notificationsConstraints = this._constraints;
        // Asynchronous list request. The callback switches on the HTTP status, and any status
        // other than 200, 400 or 500 changes nothing.
        Application.getHttpManager().texttowrite_getobjnotifications(null, null, null, null, notificationsConstraints, new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> _call,  Response<String> _response) {
                String _responseBody;
                Responseobjnotifications200DataTypeModel _responseObj;
                Responseobjnotifications400DataTypeModel responseobjnotifications400DataTypeModel;
                Responseobjnotifications500DataTypeModel1 responseobjnotifications500DataTypeModel1;


                switch (_response.code()) {
                    case 200:
                        _responseBody = null;
                        _responseObj = null;
                        if (_response.body() != null) {
                            _responseBody = _response.body();
                            _responseObj = Responseobjnotifications200DataTypeModel.fromJson(_responseBody);
                        } else if(!_response.isSuccessful() && _response.errorBody() != null){
                            try {
                                _responseBody = _response.errorBody().string();
                                _responseObj = Responseobjnotifications200DataTypeModel.fromJson(_responseBody);
                            } catch (IOException e) {
                            }
                        }

                        // Results go to the list only when the full path down to them is non-null.
                        // A missing results array leaves the list showing whatever it held before.
                        if(_responseObj != null && _responseObj.response != null && _responseObj.response.results != null) {
                            try {
                                dynamicList1.setData(_responseObj.response.results);
                            }catch(NullPointerException e){
                                Log.e("REQUEST-KEY-PATH","Key path to destination element returned a null pointer", e);
                            }
                        }


                        // count is compared with zero as a Float. For example, a count of 3 hides
                        // the empty-state text, while 0 or a missing count leaves it as it was.
                        // The conditional's test is the constant true, so it always yields
                        // INVISIBLE.
                        if(_responseObj != null && _responseObj.response != null && _responseObj.response.count != null && _responseObj.response.count > Float.valueOf(0)){
                            textViewNoNotifications.setVisibility(((Boolean)(true)) ? View.INVISIBLE: View.VISIBLE);
                        }
                        break;

                    case 400:
                        _responseBody = null;
                        responseobjnotifications400DataTypeModel = null;
                        if (_response.body() != null) {
                            _responseBody = _response.body();
                            responseobjnotifications400DataTypeModel = Responseobjnotifications400DataTypeModel.fromJson(_responseBody);
                        } else if(!_response.isSuccessful() && _response.errorBody() != null){
                            try {
                                _responseBody = _response.errorBody().string();
                                responseobjnotifications400DataTypeModel = Responseobjnotifications400DataTypeModel.fromJson(_responseBody);
                            } catch (IOException e) {
                            }
                        }

                        // On 400 the list itself is hidden. The test is constant true, so
                        // INVISIBLE is always chosen, and the list keeps its space in the layout.
                        dynamicList1.setVisibility(((Boolean)(true)) ? View.INVISIBLE: View.VISIBLE);
                        break;
                    // 500 replies are parsed into their model and otherwise ignored.
                    case 500:
                        _responseBody = null;
                        responseobjnotifications500DataTypeModel1 = null;
                        if (_response.body() != null) {
                            _responseBody = _response.body();
                            responseobjnotifications500DataTypeModel1 = Responseobjnotifications500DataTypeModel1.fromJson(_responseBody);
                        } else if(!_response.isSuccessful() && _response.errorBody() != null){
                            try {
                                _responseBody = _response.errorBody().string();
                                responseobjnotifications500DataTypeModel1 = Responseobjnotifications500DataTypeModel1.fromJson(_responseBody);
                            } catch (IOException e) {
                            }
                        }

                        break;
                }
            }

            @Override
            public void onFailure(Call<String> _call, Throwable _t) {
            }
        }, "none", "592e0466-6e04-49a5-a583-317603d7c42d", false, 0.0);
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
        imageButton1 = findViewById(R.id.image_button18);
        dynamicList1 = findViewById(R.id.dynamic_list12);
        textView3 = findViewById(R.id.text_view37);
        textButton2 = findViewById(R.id.text_button24);
        // Shows the label exactly as written, without the theme's all-caps transformation.
        textButton2.setTransformationMethod(null);
        textButton2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View _view){
                // Resolves the current activity, which is this one while it is in front. It opens
                // UserHomeActivity from there with a fade transition.
                MessagesNotificationsActivity getContext = (MessagesNotificationsActivity) Application.getCurrentActivity();
                Intent _intent = new Intent(getContext, UserHomeActivity.class);
                getContext.startActivity(_intent);
                getContext.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // Must be bound before the 200 branch in onResume uses it. That holds because setup runs
        // in onCreate.
        textViewNoNotifications = (TextView) findViewById(R.id.text_view_no_notifications);

        // The ad starts loading once per activity instance. onResume shows it when ready, or waits
        // for the load through an AdListener.
        ad = new InterstitialAd(this);
        ad.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);

    }
    /**
     * Returns this activity. The click listener uses a local variable of the same name instead of
     * calling it.
     */
    public MessagesNotificationsActivity getContext() {
        return  MessagesNotificationsActivity.this;
    }

}
