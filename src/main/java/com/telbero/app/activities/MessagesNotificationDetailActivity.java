/*
 * Shows one notification, chosen by the "notification_id" extra, and marks it read on the server.
 * onCreate reads the id, registers a connectivity receiver and calls setup, which binds the views
 * and starts loading an interstitial ad. onResume then fetches the notification and, on a 200
 * reply, fills the subject, message and date views. Only in that case does it send a second
 * request that sets the read flag. Both requests and the ad attempt run on every resume, so they
 * repeat each time the screen comes back to the front.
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
import android.text.method.ScrollingMovementMethod;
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
import com.telbero.app.models.NotificationsBodyModel;
import com.telbero.app.models.ResponseobjnotificationsUniqueID200DataTypeModel;
import com.telbero.app.models.ResponseobjnotificationsUniqueID400DataTypeModel;
import com.telbero.app.models.ResponseobjnotificationsUniqueID400DataTypeModel1;
import com.telbero.app.models.ResponseobjnotificationsUniqueID500DataTypeModel;
import com.telbero.app.models.ResponseobjnotificationsUniqueID500DataTypeModel2;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as the application's current activity in onCreate and onResume. The button
 * handler and onResume cast Application.getCurrentActivity back to this class, which holds only
 * while this activity is the current one.
 */
public class MessagesNotificationDetailActivity extends AppCompatActivity {


    public ImageButton imageButton1;
    public TextView textView1;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
    public Button textButton1;

    public LinearLayout mMainLayout;
    /**
     * Id of the notification to show. It is an empty string when the starting intent has no
     * "notification_id" extra, and it is passed to both requests as it is.
     */
    public String _notificationId;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it is active for the whole life of
     * the activity. Each connectivity broadcast rechecks the network state through isConnected.
     */
    private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isConnected();
        }
    };
     /**
      * Created in setup, which starts its load. onResume dereferences it, which works because
      * onCreate, and so setup, always runs before the first onResume.
      */
     public InterstitialAd ad;

    /**
     * True only when the system reports an active network that is connected or connecting. A null
     * active network, meaning no connection at all, gives false.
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
        // Set before setup so that any code reaching the activity through
        // Application.getCurrentActivity finds this instance.
        Application.setCurrentActivity(this);
        setContentView(R.layout.messages_notification_detail);
        mMainLayout = findViewById(R.id.messages_notification_detail);
        Intent _intent = getIntent();
        _notificationId =  _intent.hasExtra("notification_id") ? _intent.getStringExtra("notification_id") : "";
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Must stay paired with unregisterReceiver in onDestroy. Unregistering a receiver that was
        // never registered throws.
        registerReceiver(networkChangeReceiver, intentFilter);

        // Must run after setContentView, because it looks up views in that layout. It must also
        // run before onResume, which uses the ad that setup creates.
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
        // Set again because another activity may have become current while this one was in the
        // background. The casts further down in this method rely on it.
        Application.setCurrentActivity(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(Color.parseColor("#FF000000"));

        String notificationsNotificationId = this._notificationId;
        // Asynchronous fetch of the notification by id. The callback switches on the HTTP status:
        // only 200 fills the views and triggers the read update. Any other code, including ones
        // not listed, leaves the screen as the layout set it.
        Application.getHttpManager().texttowrite_getobjnotificationsUniqueID(notificationsNotificationId, new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> _call,  Response<String> _response) {
                String _responseBody;
                ResponseobjnotificationsUniqueID200DataTypeModel _responseObj;
                ResponseobjnotificationsUniqueID400DataTypeModel1 responseobjnotificationsUniqueID400DataTypeModel1;
                ResponseobjnotificationsUniqueID500DataTypeModel responseobjnotificationsUniqueID500DataTypeModel1;


                switch (_response.code()) {
                    case 200:
                        _responseBody = null;
                        _responseObj = null;
                        if (_response.body() != null) {
                            _responseBody = _response.body();
                            // The parsed 200 model feeds the three text views. A null parse result
                            // skips all three of them.
                            _responseObj = ResponseobjnotificationsUniqueID200DataTypeModel.fromJson(_responseBody);
                        } else if(!_response.isSuccessful() && _response.errorBody() != null){
                            try {
                                _responseBody = _response.errorBody().string();
                                _responseObj = ResponseobjnotificationsUniqueID200DataTypeModel.fromJson(_responseBody);
                            } catch (IOException e) {
                            }
                        }

                        // Each view is set only when the whole path from the parsed object down to
                        // its field is non-null, so a missing field leaves that view unchanged.
                        // createdDate goes through String.valueOf, so it is shown in that value's
                        // default string form.
                        if(_responseObj != null && _responseObj.response != null && _responseObj.response.createdDate != null) {
                            try {
                                textView3.setText(String.valueOf(_responseObj.response.createdDate));
                            }catch(NullPointerException e){
                                Log.e("REQUEST-KEY-PATH","Key path to destination element returned a null pointer", e);
                            }
                        }

                        if(_responseObj != null && _responseObj.response != null && _responseObj.response.subjectText != null) {
                            try {
                                textView1.setText(_responseObj.response.subjectText);
                            }catch(NullPointerException e){
                                Log.e("REQUEST-KEY-PATH","Key path to destination element returned a null pointer", e);
                            }
                        }

                        if(_responseObj != null && _responseObj.response != null && _responseObj.response.messageText != null) {
                            try {
                                textView2.setText(_responseObj.response.messageText);
                            }catch(NullPointerException e){
                                Log.e("REQUEST-KEY-PATH","Key path to destination element returned a null pointer", e);
                            }
                        }
                        // Mark the notification as read
                        String notificationsNotificationId = MessagesNotificationDetailActivity.this._notificationId;
                        // Only readBoolean is set on the body. The update runs only in the 200
                        // branch, after the views are filled, so a failed fetch never marks the
                        // notification read.
                        NotificationsBodyModel notificationsBodyModel = new NotificationsBodyModel();
                        notificationsBodyModel.readBoolean = true;
                        Application.getHttpManager().texttowrite_patchobjnotificationsUniqueID(notificationsNotificationId, notificationsBodyModel, new retrofit2.Callback<String>() {
                            @Override
                            public void onResponse(Call<String> _call,  Response<String> _response) {
                                String _responseBody;
                                ResponseobjnotificationsUniqueID400DataTypeModel responseobjnotificationsUniqueID400DataTypeModel;
                                ResponseobjnotificationsUniqueID500DataTypeModel2 responseobjnotificationsUniqueID500DataTypeModel;


                                // 204 (no content) is the success case and needs no work. 400 and
                                // 500 bodies are parsed into their models but not used further,
                                // and any other status is ignored.
                                switch (_response.code()) {
                                    case 204:
                                        break;

                                    case 400:
                                        _responseBody = null;
                                        responseobjnotificationsUniqueID400DataTypeModel = null;
                                        if (_response.body() != null) {
                                            _responseBody = _response.body();
                                            responseobjnotificationsUniqueID400DataTypeModel = ResponseobjnotificationsUniqueID400DataTypeModel.fromJson(_responseBody);
                                        } else if(!_response.isSuccessful() && _response.errorBody() != null){
                                            try {
                                                _responseBody = _response.errorBody().string();
                                                responseobjnotificationsUniqueID400DataTypeModel = ResponseobjnotificationsUniqueID400DataTypeModel.fromJson(_responseBody);
                                            } catch (IOException e) {
                                            }
                                        }

                                        break;
                                    case 500:
                                        _responseBody = null;
                                        responseobjnotificationsUniqueID500DataTypeModel = null;
                                        if (_response.body() != null) {
                                            _responseBody = _response.body();
                                            responseobjnotificationsUniqueID500DataTypeModel = ResponseobjnotificationsUniqueID500DataTypeModel2.fromJson(_responseBody);
                                        } else if(!_response.isSuccessful() && _response.errorBody() != null){
                                            try {
                                                _responseBody = _response.errorBody().string();
                                                responseobjnotificationsUniqueID500DataTypeModel = ResponseobjnotificationsUniqueID500DataTypeModel2.fromJson(_responseBody);
                                            } catch (IOException e) {
                                            }
                                        }

                                        break;
                                }
                            }

                            @Override
                            public void onFailure(Call<String> _call, Throwable _t) {
                            }
                        }, "none", "13b2a2cb-8b0e-4ce1-bc81-4f4c8545eaaa", false, 0.0);
                        break;

                    // Error replies to the fetch. The body is parsed into the matching model,
                    // taken from body() or otherwise from errorBody(), and any read failure is
                    // swallowed. The screen is not changed.
                    case 400:
                        _responseBody = null;
                        responseobjnotificationsUniqueID400DataTypeModel1 = null;
                        if (_response.body() != null) {
                            _responseBody = _response.body();
                            responseobjnotificationsUniqueID400DataTypeModel1 = ResponseobjnotificationsUniqueID400DataTypeModel1.fromJson(_responseBody);
                        } else if(!_response.isSuccessful() && _response.errorBody() != null){
                            try {
                                _responseBody = _response.errorBody().string();
                                responseobjnotificationsUniqueID400DataTypeModel1 = ResponseobjnotificationsUniqueID400DataTypeModel1.fromJson(_responseBody);
                            } catch (IOException e) {
                            }
                        }

                        break;
                    // Same parsing as the 400 case, using the 500 model. Nothing else happens.
                    case 500:
                        _responseBody = null;
                        responseobjnotificationsUniqueID500DataTypeModel1 = null;
                        if (_response.body() != null) {
                            _responseBody = _response.body();
                            responseobjnotificationsUniqueID500DataTypeModel1 = ResponseobjnotificationsUniqueID500DataTypeModel.fromJson(_responseBody);
                        } else if(!_response.isSuccessful() && _response.errorBody() != null){
                            try {
                                _responseBody = _response.errorBody().string();
                                responseobjnotificationsUniqueID500DataTypeModel1 = ResponseobjnotificationsUniqueID500DataTypeModel.fromJson(_responseBody);
                            } catch (IOException e) {
                            }
                        }

                        break;
                }
            }

            @Override
            public void onFailure(Call<String> _call, Throwable _t) {
            }
        }, "none", "8e24042d-fc14-4fdf-8516-494614c9af73", false, 0.0);


        // The cast holds because setCurrentActivity(this) ran at the start of onResume. A loaded
        // ad is shown at once. Otherwise a listener shows it when loading finishes, so the ad can
        // appear after the screen is already visible.
        if(((MessagesNotificationDetailActivity) Application.getCurrentActivity()).ad.isLoaded())
        {
            ((MessagesNotificationDetailActivity) Application.getCurrentActivity()).ad.show();
        }else
        {
            ((MessagesNotificationDetailActivity) Application.getCurrentActivity()).ad.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    MessagesNotificationDetailActivity.this.ad.show();
                }});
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

    private void setup() {
        imageButton1 = findViewById(R.id.image_button14);
        textView1 = findViewById(R.id.text_view14);
        textView2 = findViewById(R.id.text_view24);
        // Lets a long message scroll inside its own view instead of being cut off at the view's
        // height.
        textView2.setMovementMethod(new ScrollingMovementMethod());
        textView3 = findViewById(R.id.text_view33);
        textView4 = findViewById(R.id.text_view42);
        textButton1 = findViewById(R.id.text_button13);
        // Removing the transformation shows the label exactly as written, without the theme's
        // all-caps transformation.
        textButton1.setTransformationMethod(null);
        textButton1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View _view){
                // Resolves the current activity, which is this one while it is in front. It opens
                // UserHomeActivity from there with a fade instead of the default transition.
                MessagesNotificationDetailActivity getContext = (MessagesNotificationDetailActivity) Application.getCurrentActivity();
                Intent _intent = new Intent(getContext, UserHomeActivity.class);
                getContext.startActivity(_intent);
                getContext.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });


        // The ad starts loading here, once per activity instance. onResume shows it when it is
        // loaded, or waits for the load through an AdListener.
        ad = new InterstitialAd(this);
        ad.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);


    }
    /**
     * Returns this activity. The click listener uses a local variable of the same name rather than
     * calling this method.
     */
    public MessagesNotificationDetailActivity getContext() {
        return  MessagesNotificationDetailActivity.this;
    }

}
