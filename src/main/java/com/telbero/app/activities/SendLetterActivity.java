/*
 * Lets the user write a letter to an inmate, attach up to four gallery images and post it to the
 * server. onCreate reads the inmate id and any preset Base64 image strings from the launching
 * Intent, then setup wires every view; onResume fetches the inmate's name and number into a label
 * that is later sent with the letter. Picked images land in paired views. Two send buttons
 * (buttonSubmit and textButton1) each encode images into the shared _imgStr fields, build a
 * LetterBodyModel and post it. On a 201 response they post a second request and show a result
 * dialog. Most listeners reach the activity through Application.getCurrentActivity(), so onCreate
 * and onResume must register this instance as current first.
 */
package com.telbero.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.sendletteractivity.LoadingScreen;
import com.telbero.app.lib.DSTimer;
import com.telbero.app.lib.drawable.DrawableHelper;
import com.telbero.app.models.EmailLetterBodyModel;
import com.telbero.app.models.LetterBodyModel;
import com.telbero.app.models.ResponseobjinmateUniqueID200DataTypeModel;
import com.telbero.app.models.ResponseobjinmateUniqueID400DataTypeModel2;
import com.telbero.app.models.ResponseobjinmateUniqueID500DataTypeModel3;
import com.telbero.app.models.Responseobjletter201DataTypeModel;
import com.telbero.app.models.Responseobjletter400DataTypeModel1;
import com.telbero.app.models.Responseobjletter500DataTypeModel1;
import com.telbero.app.models.ResponsewfemailLetter200DataTypeModel;
import com.telbero.app.models.ResponsewfemailLetter400DataTypeModel;
import com.telbero.app.models.ResponsewfemailLetter500DataTypeModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are public, and listeners and callbacks write into them through casts of
 * Application.getCurrentActivity(); those casts reach these fields only while this instance is the
 * registered current activity.
 */
public class SendLetterActivity extends AppCompatActivity {

    /**
     * Base64 contents for the four letter images: _imgStr for image 1, _imgStr2 for image 2, and
     * so on. onCreate seeds each from an Intent extra or "". A send overwrites one only when its
     * drawable converts to a non-null string, so after a failed conversion the earlier value is
     * sent.
     */
    public String _imgStr4;
    public String _imgStr3;
    public String _imgStr;
    public String _imgStr2;
    /**
     * Inmate id from the "Inmate" extra, or "" when absent; it is the key for the onResume lookup
     * and fills two fields of every posted letter.
     */
    public String _inmate;
    public Button buttonSubmit;
    /**
     * Shown by textButton1 while its request runs, and hidden again by showLetterForm or by the
     * over-limit dialog.
     */
    public LoadingScreen loadingScreen;
    /**
     * Interstitial created and loaded at the end of setup; the DONE button of the success dialog
     * shows it, or waits for it to finish loading.
     */
    public InterstitialAd ad;
    public AppCompatEditText txtMessage;
    /**
     * imageView1 to imageView4 are the tappable slots. Each gallery result is also copied into a
     * mirror: 1 to 5, 2 to 6, 3 to 7 and 4 to 8. buttonSubmit encodes from the slots, textButton1
     * from the mirrors.
     */
    public ImageView imageView2;
    public ImageView imageView3;
    public ImageView imageView4;
    public ImageButton imageButton1;
    public Button textButton5;
    public TextView textView4;
    /**
     * Filled by the onResume lookup as "first last # number"; whatever text it holds at send time
     * is posted as the inmate's full name.
     */
    public TextView inmateNameNumber;
    public Button textButton1;
    public ImageView imageView1;
    public ImageView imageView5;
    public ImageView imageView6;
    public ImageView imageView7;
    public ImageView imageView8;
    /**
     * Character counter, rewritten on every edit of txtMessage as "length/3500".
     */
    public TextView textView1;
    /**
     * Opens a confirmation dialog whose reset choice finishes the activity, discarding the draft.
     */
    public Button btnResetSendLetter;
    public LinearLayout mMainLayout;

    /**
     * Registered in onCreate for connectivity broadcasts and unregistered in onDestroy; each
     * broadcast calls isConnected.
     */
    private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isConnected();
        }
    };

    /**
     * Returns true only when an active network exists and is connected or connecting. When no
     * network is active, getActiveNetworkInfo returns null and the method returns false instead of
     * throwing.
     */
    public boolean isConnected() {
        ConnectivityManager conMgr = (ConnectivityManager) SendLetterActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * Returns this instance, giving anonymous inner classes a typed handle to the activity.
     */
    public SendLetterActivity getContext() {
        return this;
    }

    /**
     * Restores the letter form after textButton1 hid it. It hides the loading screen and makes
     * visible the same nine views that textButton1's click hid. The textButton1 path calls it on a
     * 400 response and on a failed request.
     */
    private void showLetterForm() {
        loadingScreen.setVisibility(View.INVISIBLE);
        textButton1.setVisibility(View.VISIBLE);
        txtMessage.setVisibility(View.VISIBLE);
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView3.setVisibility(View.VISIBLE);
        imageView4.setVisibility(View.VISIBLE);
        btnResetSendLetter.setVisibility(View.VISIBLE);
        textView1.setVisibility(View.VISIBLE);
        inmateNameNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Receives gallery picks started by the four slot listeners; the request code tells which slot
     * asked. Each block decodes the chosen image once and puts the same drawable in the slot and
     * its mirror. Only RESULT_OK results are decoded, and other request codes are ignored.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Code 1002 comes from imageView4's picker, so the image goes to imageView4 and its mirror
        // imageView8.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                try {
                    // The returned Intent carries a content URI; the ContentResolver opens it as a
                    // stream, so any provider that answered ACTION_GET_CONTENT can supply the
                    // bytes.
                    final Uri imageUri = data.getData();
                    final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    // Decodes at full size with default options; BitmapFactory returns null
                    // instead of throwing when the data cannot be decoded.
                    final Bitmap bmp = BitmapFactory.decodeStream(imageStream, null, new BitmapFactory.Options());
                    // One BitmapDrawable is set on both views, so the slot and its mirror show the
                    // same bitmap; passing getResources() gives it this screen's density.
                    BitmapDrawable bDrawable = new BitmapDrawable(getResources(), bmp);
                    imageView4.setImageDrawable(bDrawable);
                    imageView8.setImageDrawable(bDrawable);
                } catch (FileNotFoundException e) {
                    Log.e("GALLERY_REQUEST", "Gallery image could not be loaded");
                } catch (IOException e) {
                    Log.e("GALLERY_REQUEST", "Gallery image could not be loaded");
                }
            } else {
                // A cancelled pick lands here and is logged with its result code, leaving both
                // views unchanged.
                Log.i("GALLERY_REQUEST", "Gallery image result not OK. Code: " + resultCode);
            }
        }
        // Code 1000 is imageView2's picker; the image goes to imageView2 and its mirror
        // imageView6.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                try {
                    final Uri imageUri = data.getData();
                    final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    final Bitmap bmp = BitmapFactory.decodeStream(imageStream, null, new BitmapFactory.Options());
                    BitmapDrawable bDrawable = new BitmapDrawable(getResources(), bmp);
                    imageView2.setImageDrawable(bDrawable);
                    imageView6.setImageDrawable(bDrawable);
                } catch (FileNotFoundException e) {
                    Log.e("GALLERY_REQUEST", "Gallery image could not be loaded");
                } catch (IOException e) {
                    Log.e("GALLERY_REQUEST", "Gallery image could not be loaded");
                }
            } else {
                Log.i("GALLERY_REQUEST", "Gallery image result not OK. Code: " + resultCode);
            }
        }
        // Code 1003 is imageView1's picker; the image goes to imageView1 and its mirror
        // imageView5.
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                try {
                    final Uri imageUri = data.getData();
                    final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    final Bitmap bmp = BitmapFactory.decodeStream(imageStream, null, new BitmapFactory.Options());
                    BitmapDrawable bDrawable = new BitmapDrawable(getResources(), bmp);
                    imageView1.setImageDrawable(bDrawable);
                    imageView5.setImageDrawable(bDrawable);
                } catch (FileNotFoundException e) {
                    Log.e("GALLERY_REQUEST", "Gallery image could not be loaded");
                } catch (IOException e) {
                    Log.e("GALLERY_REQUEST", "Gallery image could not be loaded");
                }
            } else {
                Log.i("GALLERY_REQUEST", "Gallery image result not OK. Code: " + resultCode);
            }
        }
        // Code 1001 is imageView3's picker; the image goes to imageView3 and its mirror
        // imageView7.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                try {
                    final Uri imageUri = data.getData();
                    final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    final Bitmap bmp = BitmapFactory.decodeStream(imageStream, null, new BitmapFactory.Options());
                    BitmapDrawable bDrawable = new BitmapDrawable(getResources(), bmp);
                    imageView3.setImageDrawable(bDrawable);
                    imageView7.setImageDrawable(bDrawable);
                } catch (FileNotFoundException e) {
                    Log.e("GALLERY_REQUEST", "Gallery image could not be loaded");
                } catch (IOException e) {
                    Log.e("GALLERY_REQUEST", "Gallery image could not be loaded");
                }
            } else {
                Log.i("GALLERY_REQUEST", "Gallery image result not OK. Code: " + resultCode);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Registers this instance as current, inflates the layout, reads the launch extras and then
     * calls setup. The send paths later copy _inmate and the _imgStr fields into the letter, so
     * these extras are the values sent when nothing overwrites them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any click, because listeners cast Application.getCurrentActivity() to
        // SendLetterActivity and write into its fields.
        Application.setCurrentActivity(this);

        // setContentView has to run before any findViewById, here and in setup, or the lookups
        // find no views.
        setContentView(R.layout.send_letter);
        mMainLayout = findViewById(R.id.send_letter);

        Intent intent = getIntent();

        // getStringExtra returns null for a missing key, so each hasExtra check substitutes ""
        // instead. An Intent without "img_str4" leaves _imgStr4 as "", and the letter still
        // carries a string.
        if (intent.hasExtra("img_str4")) {
            _imgStr4 = intent.getStringExtra("img_str4");
        } else {
            _imgStr4 = "";
        }

        if (intent.hasExtra("img_str3")) {
            _imgStr3 = intent.getStringExtra("img_str3");
        } else {
            _imgStr3 = "";
        }

        if (intent.hasExtra("img_str")) {
            _imgStr = intent.getStringExtra("img_str");
        } else {
            _imgStr = "";
        }

        if (intent.hasExtra("img_str2")) {
            _imgStr2 = intent.getStringExtra("img_str2");
        } else {
            _imgStr2 = "";
        }

        // A missing "Inmate" extra gives "", which is still sent to the lookup in onResume and
        // placed in the letter.
        if (intent.hasExtra("Inmate")) {
            _inmate = intent.getStringExtra("Inmate");
        } else {
            _inmate = "";
        }
        // CONNECTIVITY_ACTION broadcasts fire on network changes. The receiver registered here
        // stays active until onDestroy unregisters it; the two calls must stay paired, or Android
        // reports a leaked receiver when the activity is destroyed.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(networkChangeReceiver, intentFilter);

        // setup only looks up views, attaches listeners and starts the ad load; the extras read
        // above are used later, at click time.
        setup();
    }

    /**
     * Unregisters the receiver registered in onCreate; unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(networkChangeReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs after onCreate and again on returning from the gallery or another screen. Each time it
     * re-registers this instance as current and refreshes the inmate label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Application.setCurrentActivity(this);
        // setStatusBarColor exists from API 21 (Lollipop), so older devices skip it and keep the
        // theme's status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor("#FF000000"));
        }

        String inmate = _inmate;
        final Callback<String> callback = new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ResponseobjinmateUniqueID200DataTypeModel deserializedResponse = null;
                ResponseobjinmateUniqueID400DataTypeModel2 deserializedResponse2 = null;
                ResponseobjinmateUniqueID500DataTypeModel3 deserializedResponse3 = null;
                switch (response.code()) {
                    // For a 2xx code Retrofit delivers the text in body() and isSuccessful() is
                    // true, so the errorBody branch below applies to non-2xx codes such as the 400
                    // and 500 cases.
                    case 200:
                        if (response.body() != null) {
                            deserializedResponse = ResponseobjinmateUniqueID200DataTypeModel.fromJson(response.body());
                        } else if (!response.isSuccessful()) {
                            if (response.errorBody() != null) {
                                try {
                                    deserializedResponse = ResponseobjinmateUniqueID200DataTypeModel.fromJson(response.errorBody().string());
                                } catch (IOException e) {
                                }
                            }
                        }

                        // If deserializedResponse or its nested response is null, the label keeps
                        // its previous text instead of throwing.
                        if (deserializedResponse != null && deserializedResponse.response != null) {
                        // Builds "first last # number". With firstNameText "A", lastNameText "B"
                        // and inmateNumberText "7", the label reads "A B # 7". Java string
                        // conversion turns a null field into the word "null".
                        String str = "";
                        str = str + deserializedResponse.response.firstNameText;
                        str = str + " ";
                        str = str + deserializedResponse.response.lastNameText;
                        str = str + " # ";
                        str = str + deserializedResponse.response.inmateNumberText;
                        SendLetterActivity.this.inmateNameNumber.setText(str);
                        }
                        break;
                    // For a 400 Retrofit leaves body() null and isSuccessful() false, so the text
                    // is read from errorBody(). string() consumes that stream; an IOException is
                    // swallowed and leaves the model null.
                    case 400:
                        if (response.body() != null) {
                            deserializedResponse2 = ResponseobjinmateUniqueID400DataTypeModel2.fromJson(response.body());
                        } else if (!response.isSuccessful()) {
                            if (response.errorBody() != null) {
                                try {
                                    deserializedResponse2 = ResponseobjinmateUniqueID400DataTypeModel2.fromJson(response.errorBody().string());
                                } catch (IOException e) {
                                }
                            }
                        }

                        break;
                    // Same parsing as the 400 case, into the 500 model.
                    case 500:
                        if (response.body() != null) {
                            deserializedResponse3 = ResponseobjinmateUniqueID500DataTypeModel3.fromJson(response.body());
                        } else if (!response.isSuccessful()) {
                            if (response.errorBody() != null) {
                                try {
                                    deserializedResponse3 = ResponseobjinmateUniqueID500DataTypeModel3.fromJson(response.errorBody().string());
                                } catch (IOException e) {
                                }
                            }
                        }

                        break;
                }
            }

            // Network or conversion failures produce no message, so the label keeps whatever it
            // held.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        };
        // Starts the lookup asynchronously through Application's HTTP manager. The result arrives
        // in the callback above, so the label is filled some time after onResume returns.
        Application.getHttpManager().texttowrite_getobjinmateUniqueID(inmate, callback, "none", "cfba9247-6acf-42c3-b21f-7a167c0a3822", Boolean.valueOf(false), 0D);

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
     * Looks up every view, attaches its listener and starts the interstitial load. Listeners
     * registered early, such as buttonSubmit's, read imageView1 and other fields assigned further
     * down. That works only because clicks arrive after setup has returned, so every assignment
     * must stay inside this method.
     */
    private void setup() {

        // One of two send buttons. It encodes the four slots, posts the letter without the 3500
        // character check, and hides only itself while waiting.
        buttonSubmit = findViewById(R.id.button_submit);
        // Clearing the transformation method removes the button's all-caps transformation, so the
        // label shows as written in the layout.
        buttonSubmit.setTransformationMethod(null);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                // The ternary with true yields INVISIBLE. This hides the submit button so the
                // letter cannot be sent twice while the request is in flight. It becomes visible
                // again on a 400 response or a failed request.
                buttonSubmit.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                // Convert the drawable to a Base64 encoded String
                String base64String = DrawableHelper.drawableToBase64String(imageView1.getDrawable(), Float.valueOf(100));
                // If conversion was successful
                if (base64String != null) {
                    ((SendLetterActivity) Application.getCurrentActivity())._imgStr = base64String;
                }
                // Convert the drawable to a Base64 encoded String
                String base64String2 = DrawableHelper.drawableToBase64String(imageView2.getDrawable(), Float.valueOf(100));
                // If conversion was successful
                if (base64String2 != null) {
                    ((SendLetterActivity) Application.getCurrentActivity())._imgStr2 = base64String2;
                }
                // Convert the drawable to a Base64 encoded String
                String base64String3 = DrawableHelper.drawableToBase64String(imageView3.getDrawable(), Float.valueOf(100));
                // If conversion was successful
                if (base64String3 != null) {
                    ((SendLetterActivity) Application.getCurrentActivity())._imgStr3 = base64String3;
                }
                // Convert the drawable to a Base64 encoded String
                String base64String4 = DrawableHelper.drawableToBase64String(imageView4.getDrawable(), Float.valueOf(100));
                // If conversion was successful
                if (base64String4 != null) {
                    ((SendLetterActivity) Application.getCurrentActivity())._imgStr4 = base64String4;
                }
                // Builds the request body: image 1 to image 4 take their contents from _imgStr,
                // _imgStr2, _imgStr3 and _imgStr4 in that order. The image objects' fields are set
                // directly, so LetterBodyModel must already hold non-null image objects.
                LetterBodyModel letterBodyModel = new LetterBodyModel();
                letterBodyModel.inmateIdText = _inmate;
                letterBodyModel.messageText = txtMessage.getText().toString();
                // Filenames are fixed per slot: image 1 is "image.jpeg" and the others are
                // "image2.jpeg" to "image4.jpeg", whatever format the picked file had.
                letterBodyModel.image3Image.filename = "image3.jpeg";
                // The same inmate id fills both inmateIdText and inmateCustomInmates.
                letterBodyModel.inmateCustomInmates = _inmate;
                letterBodyModel.image4Image.contents = _imgStr4;
                letterBodyModel.image2Image.filename = "image2.jpeg";
                letterBodyModel.image1Image.filename = "image.jpeg";
                // appUserText comes from the "username" shared preference, not from any view.
                letterBodyModel.appUserText = Application.getSharedPreferenceString("username");
                // Sends the label text as displayed; if the onResume lookup has not answered yet,
                // this is whatever the label held before.
                letterBodyModel.inmateFullnameText = inmateNameNumber.getText().toString();
                letterBodyModel.image1Image.contents = _imgStr;
                letterBodyModel.image4Image.filename = "image4.jpeg";
                letterBodyModel.image2Image.contents = _imgStr2;
                letterBodyModel.image3Image.contents = _imgStr3;
                // Handles the letter POST. A 201 (Created) starts a follow-up request and the
                // success dialog. A 400 brings back the button with a server-supplied error
                // dialog. A 500 is only parsed.
                final Callback<String> callback3 = new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Responseobjletter201DataTypeModel deserializedResponse = null;
                        Responseobjletter400DataTypeModel1 deserializedResponse2 = null;
                        Responseobjletter500DataTypeModel1 deserializedResponse3 = null;
                        switch (response.code()) {
                            // A 201 starts the follow-up request and the success dialog, whatever
                            // the body held.
                            case 201:
                                if (response.body() != null) {
                                    deserializedResponse = Responseobjletter201DataTypeModel.fromJson(response.body());
                                } else if (!response.isSuccessful()) {
                                    if (response.errorBody() != null) {
                                        try {
                                            deserializedResponse = Responseobjletter201DataTypeModel.fromJson(response.errorBody().string());
                                        } catch (IOException ignored) {
                                        }
                                    }
                                }

                                // The follow-up body carries only the "user_id" shared preference.
                                EmailLetterBodyModel emailLetterBodyModel = new EmailLetterBodyModel();
                                emailLetterBodyModel.user = Application.getSharedPreferenceString("user_id");
                                final Callback<String> callback2 = new Callback<String>() {
                                    @Override
                                    public void onResponse(Call<String> call, Response<String> response) {
                                        ResponsewfemailLetter200DataTypeModel deserializedResponse = null;
                                        ResponsewfemailLetter400DataTypeModel deserializedResponse2 = null;
                                        ResponsewfemailLetter500DataTypeModel deserializedResponse3 = null;
                                        switch (response.code()) {
                                            case 200:
                                                if (response.body() != null) {
                                                    deserializedResponse = ResponsewfemailLetter200DataTypeModel.fromJson(response.body());
                                                } else if (!response.isSuccessful()) {
                                                    if (response.errorBody() != null) {
                                                        try {
                                                            deserializedResponse = ResponsewfemailLetter200DataTypeModel.fromJson(response.errorBody().string());
                                                        } catch (IOException e) {
                                                        }
                                                    }
                                                }

                                                break;
                                            case 400:
                                                if (response.body() != null) {
                                                    deserializedResponse2 = ResponsewfemailLetter400DataTypeModel.fromJson(response.body());
                                                } else if (!response.isSuccessful()) {
                                                    if (response.errorBody() != null) {
                                                        try {
                                                            deserializedResponse2 = ResponsewfemailLetter400DataTypeModel.fromJson(response.errorBody().string());
                                                        } catch (IOException e) {
                                                        }
                                                    }
                                                }

                                                break;
                                            case 500:
                                                if (response.body() != null) {
                                                    deserializedResponse3 = ResponsewfemailLetter500DataTypeModel.fromJson(response.body());
                                                } else if (!response.isSuccessful()) {
                                                    if (response.errorBody() != null) {
                                                        try {
                                                            deserializedResponse3 = ResponsewfemailLetter500DataTypeModel.fromJson(response.errorBody().string());
                                                        } catch (IOException e) {
                                                        }
                                                    }
                                                }

                                                break;
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<String> call, Throwable t) {
                                    }
                                };
                                // Posts the follow-up and shows the success dialog straight away;
                                // the dialog does not wait for callback2, and none of callback2's
                                // cases touch the screen.
                                Application.getHttpManager().texttowrite_postwfemailLetter(emailLetterBodyModel, callback2, "none", "ebfcb9e4-56c2-47df-bd42-86b06eec852b", Boolean.valueOf(false), 0D);
                                // Built on the current activity rather than this instance. The
                                // cast throws ClassCastException if an activity of another type
                                // has become current by the time the response arrives.
                                AlertDialog.Builder builder = new AlertDialog.Builder((SendLetterActivity) Application.getCurrentActivity());
                                builder.setTitle("Message Sent!")
                                        .setMessage("Your letter has been received successfully and will be processed shortly!")
                                        .setPositiveButton("SEND ANOTHER LETTER", new DialogInterface.OnClickListener() {
                                            // Finishing closes this screen and returns to
                                            // whichever activity is below it, discarding the
                                            // draft.
                                            public void onClick(DialogInterface dialog, int id) {
                                                ((SendLetterActivity) Application.getCurrentActivity()).finish();
                                            }
                                        })
                                        .setNeutralButton("DONE", new DialogInterface.OnClickListener() {
                                            // Shows the interstitial if it is already loaded,
                                            // otherwise installs a listener that shows it once
                                            // loading completes. Either way it then starts
                                            // UserHomeActivity with a slide transition, without
                                            // finishing this activity.
                                            public void onClick(DialogInterface dialog, int id) {
                                                if (((SendLetterActivity) Application.getCurrentActivity()).ad.isLoaded()) {
                                                    ((SendLetterActivity) Application.getCurrentActivity()).ad.show();
                                                } else {
                                                    ((SendLetterActivity) Application.getCurrentActivity()).ad.setAdListener(new AdListener() {
                                                        @Override
                                                        public void onAdLoaded() {
                                                            super.onAdLoaded();
                                                            // Shows the enclosing instance's ad, while the
                                                            // listener was installed on the current activity's
                                                            // ad; they are the same object whenever the current
                                                            // activity is this one.
                                                            SendLetterActivity.this.ad.show();
                                                        }
                                                    });
                                                }
                                                Application.getCurrentActivity().startActivity(new Intent(Application.getCurrentActivity(), UserHomeActivity.class));
                                                Application.getCurrentActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                            }
                                        });
// Create the AlertDialog object and show it
                                AlertDialog alert = builder.create();
                                // Touching outside dismisses the dialog without either button,
                                // leaving the user on the send screen.
                                alert.setCanceledOnTouchOutside(true);
                                alert.show();
                                break;
                            case 400:
                                if (response.body() != null) {
                                    deserializedResponse2 = Responseobjletter400DataTypeModel1.fromJson(response.body());
                                } else if (!response.isSuccessful()) {
                                    if (response.errorBody() != null) {
                                        try {
                                            deserializedResponse2 = Responseobjletter400DataTypeModel1.fromJson(response.errorBody().string());
                                        } catch (IOException e) {
                                        }
                                    }
                                }

                                // Brings back the submit button hidden at click time, so the
                                // letter can be sent again.
                                buttonSubmit.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                                AlertDialog.Builder builder1 = new AlertDialog.Builder((SendLetterActivity) Application.getCurrentActivity());
                                // Title and message come from the server's status and message
                                // fields; if neither body could be parsed, both are null and the
                                // dialog shows only its buttons.
                                AlertDialog alert1 = builder1.setTitle(deserializedResponse2 != null ? deserializedResponse2.status : null).setMessage(deserializedResponse2 != null ? deserializedResponse2.message : null).setPositiveButton("TRY AGAIN", new DialogInterface.OnClickListener() {
                                    // Only dismisses the dialog; the message and images stay in
                                    // place for another attempt.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).setNegativeButton("CONTACT SUPPORT", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Prepares an email draft prefixed with the "username"
                                        // preference. The message/rfc822 type and the chooser let
                                        // the user pick any installed mail app.
                                        String emailBody = Application.getSharedPreferenceString("username") + ": Issue when attempting to send letter. Please help.";
                                        Intent intent = new Intent(Intent.ACTION_SEND);
                                        intent.setType("message/rfc822");
                                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                                        intent.putExtra(Intent.EXTRA_SUBJECT, "Unable to Send Letter Through Android App");
                                        intent.putExtra(Intent.EXTRA_TEXT, emailBody);
                                        ((SendLetterActivity) Application.getCurrentActivity()).startActivity(Intent.createChooser(intent, "Send Email"));
                                    }
                                }).create();
                                alert1.setCanceledOnTouchOutside(true);
                                alert1.show();
                                break;
                            case 500:
                                if (response.body() != null) {
                                    deserializedResponse3 = Responseobjletter500DataTypeModel1.fromJson(response.body());
                                } else if (!response.isSuccessful()) {
                                    if (response.errorBody() != null) {
                                        try {
                                            deserializedResponse3 = Responseobjletter500DataTypeModel1.fromJson(response.errorBody().string());
                                        } catch (IOException e) {
                                        }
                                    }
                                }

                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        buttonSubmit.setVisibility(View.VISIBLE);
                    }
                };
                // Sends the letter asynchronously; callback3 receives the outcome after onClick
                // has returned.
                Application.getHttpManager().texttowrite_postobjletter(letterBodyModel, callback3, "none", "191acfa4-e0a4-4dd3-a3fb-a4f57c7774ae", Boolean.valueOf(false), 0D);
            }
        });

        // Must be assigned before any textButton1 click, since that handler and showLetterForm
        // toggle it.
        loadingScreen = findViewById(R.id.loading_screen3);
        txtMessage = findViewById(R.id.txt_message);
        // Tints the edit text's background black through AppCompat's support tint API, which also
        // works below API 21.
        txtMessage.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
        // Keeps the counter current as the user types; only onTextChanged does any work.
        txtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
                final String _charSeq = _param1.toString();
                // Reads the whole text length, not the changed range. With 42 characters typed the
                // counter reads "42/3500"; it keeps counting past 3500 and does not block input.
                String counterText = String.valueOf(txtMessage.getText().toString().length()) + "/3500";
                textView1.setText(counterText);

            }

            @Override
            public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
            }

            @Override
            public void afterTextChanged(Editable _param1) {
            }
        });

        // Opens any app that serves content through ACTION_GET_CONTENT, with request code 1000 so
        // onActivityResult fills imageView2 and imageView6; nothing opens if no app can handle the
        // intent.
        imageView2 = findViewById(R.id.image_view2);
        imageView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Create intent to Open Image applications like Gallery, Google Photos
                Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                galleryIntent.setType("image/*");
                // Check if there is any application that can handle the intent
                if (galleryIntent.resolveActivity(((SendLetterActivity) Application.getCurrentActivity()).getPackageManager()) != null) {
                    ((SendLetterActivity) Application.getCurrentActivity()).startActivityForResult(galleryIntent, 1000);
                }
            }
        });
        // Same picker with code 1001, filling imageView3 and imageView7.
        imageView3 = findViewById(R.id.image_view3);
        imageView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Create intent to Open Image applications like Gallery, Google Photos
                Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                galleryIntent.setType("image/*");
                // Check if there is any application that can handle the intent
                if (galleryIntent.resolveActivity(((SendLetterActivity) Application.getCurrentActivity()).getPackageManager()) != null) {
                    ((SendLetterActivity) Application.getCurrentActivity()).startActivityForResult(galleryIntent, 1001);
                }
            }
        });
        // Same picker with code 1002, filling imageView4 and imageView8.
        imageView4 = findViewById(R.id.image_view4);
        imageView4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Create intent to Open Image applications like Gallery, Google Photos
                Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                galleryIntent.setType("image/*");
                // Check if there is any application that can handle the intent
                if (galleryIntent.resolveActivity(((SendLetterActivity) Application.getCurrentActivity()).getPackageManager()) != null) {
                    ((SendLetterActivity) Application.getCurrentActivity()).startActivityForResult(galleryIntent, 1002);
                }
            }
        });
        imageButton1 = findViewById(R.id.image_button116);
        textButton5 = findViewById(R.id.text_button51);
        textButton5.setTransformationMethod(null);
        // Goes to UserHomeActivity with a fade, leaving this activity and its draft on the back
        // stack.
        textButton5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Application.getCurrentActivity().startActivity(new Intent(Application.getCurrentActivity(), UserHomeActivity.class));
                Application.getCurrentActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        textView4 = findViewById(R.id.text_view49);
        inmateNameNumber = findViewById(R.id.inmate_name_number);
        // Second send button. It hides the form behind the loading screen, encodes the four mirror
        // views, enforces the 3500 character limit and posts the letter. The form comes back on a
        // 400 response or a failed request.
        textButton1 = findViewById(R.id.text_button116);
        textButton1.setTransformationMethod(null);
        textButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                // Hides the same nine views that showLetterForm restores; each ternary on a
                // constant true yields INVISIBLE. INVISIBLE, unlike GONE, keeps the views' space,
                // so the layout does not shift.
                textButton1.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                txtMessage.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                imageView1.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                imageView2.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                imageView3.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                imageView4.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                // The ternary on false yields VISIBLE, so the loading screen covers the hidden
                // form.
                loadingScreen.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                btnResetSendLetter.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                textView1.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                // Negating true selects INVISIBLE, hiding the label along with the rest.
                inmateNameNumber.setVisibility(!Boolean.valueOf(true) ? View.VISIBLE : View.INVISIBLE);
                // Convert the drawable to a Base64 encoded String
                String base64String = DrawableHelper.drawableToBase64String(imageView5.getDrawable(), Application.TypeConverters.toFloat(75));
                // If conversion was successful
                if (base64String != null) {
                    ((SendLetterActivity) Application.getCurrentActivity())._imgStr = base64String;
                } else {
                    // Each null conversion opens its own dialog, so up to four can stack. The send
                    // still goes ahead, using whatever that _imgStr field held before.
                    AlertDialog.Builder builder = new AlertDialog.Builder((SendLetterActivity) Application.getCurrentActivity());
                    AlertDialog alert = builder.setTitle("Image Upload Failed").setMessage("This could be caused by the image  being too large").create();
                    alert.setCanceledOnTouchOutside(true);
                    alert.show();
                }
                // Convert the drawable to a Base64 encoded String
                String base64String2 = DrawableHelper.drawableToBase64String(imageView6.getDrawable(), Application.TypeConverters.toFloat(75));
                // If conversion was successful
                if (base64String2 != null) {
                    ((SendLetterActivity) Application.getCurrentActivity())._imgStr2 = base64String2;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder((SendLetterActivity) Application.getCurrentActivity());
                    AlertDialog alert = builder.setTitle("Image Upload Failed").setMessage("This could be caused by the image  being too large").create();
                    alert.setCanceledOnTouchOutside(true);
                    alert.show();
                }
                // Convert the drawable to a Base64 encoded String
                String base64String3 = DrawableHelper.drawableToBase64String(imageView7.getDrawable(), Application.TypeConverters.toFloat(75));
                // If conversion was successful
                if (base64String3 != null) {
                    ((SendLetterActivity) Application.getCurrentActivity())._imgStr3 = base64String3;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder((SendLetterActivity) Application.getCurrentActivity());
                    AlertDialog alert = builder.setTitle("Image Upload Failed").setMessage("This could be caused by the image  being too large").create();
                    alert.setCanceledOnTouchOutside(true);
                    alert.show();
                }
                // Convert the drawable to a Base64 encoded String
                String base64String4 = DrawableHelper.drawableToBase64String(imageView8.getDrawable(), Application.TypeConverters.toFloat(75));
                // If conversion was successful
                if (base64String4 != null) {
                    ((SendLetterActivity) Application.getCurrentActivity())._imgStr4 = base64String4;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder((SendLetterActivity) Application.getCurrentActivity());
                    AlertDialog alert = builder.setTitle("Image Upload Failed").setMessage("This could be caused by the image  being too large").create();
                    alert.setCanceledOnTouchOutside(true);
                    alert.show();
                }
                // A length above 3500 stops the send, so exactly 3500 characters pass. Any image
                // dialogs from above may already be open when this one appears.
                if (txtMessage.getText().toString().length() > 3500) {
                    AlertDialog.Builder builder = new AlertDialog.Builder((SendLetterActivity) Application.getCurrentActivity());
                    // The form is restored only in this button's handler, and touching outside is
                    // disabled below, so the dialog cannot be dismissed that way.
                    AlertDialog alert = builder.setTitle("MAX CHARACTER LIMIT REACHED").setMessage("Please reduce the length of your letter to less than 3500 characters.").setPositiveButton("REDUCE LETTER NOW", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Restores the same views as showLetterForm and puts focus on the
                            // message so the user can shorten it.
                            txtMessage.requestFocus();
                            loadingScreen.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                            textButton1.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                            txtMessage.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                            imageView1.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                            imageView2.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                            imageView3.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                            imageView4.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                            btnResetSendLetter.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                            textView1.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                            inmateNameNumber.setVisibility(!Boolean.valueOf(false) ? View.VISIBLE : View.INVISIBLE);
                        }
                    }).create();
                    alert.setCanceledOnTouchOutside(Boolean.valueOf(false));
                    alert.show();
                } else {
                    // Same body as in the buttonSubmit path, but the _imgStr fields now hold
                    // encodings made from imageView5 to imageView8 with the value 75 instead of
                    // 100.
                    LetterBodyModel letterBodyModel = new LetterBodyModel();
                    letterBodyModel.inmateIdText = _inmate;
                    letterBodyModel.messageText = txtMessage.getText().toString();
                    letterBodyModel.image3Image.filename = "image3.jpeg";
                    letterBodyModel.inmateCustomInmates = _inmate;
                    letterBodyModel.image4Image.contents = _imgStr4;
                    letterBodyModel.image2Image.filename = "image2.jpeg";
                    letterBodyModel.image1Image.filename = "image.jpeg";
                    letterBodyModel.appUserText = Application.getSharedPreferenceString("username");
                    // Label text as displayed, so the name is the one from the onResume lookup
                    // only if that lookup has finished.
                    letterBodyModel.inmateFullnameText = inmateNameNumber.getText().toString();
                    letterBodyModel.image1Image.contents = _imgStr;
                    letterBodyModel.image4Image.filename = "image4.jpeg";
                    letterBodyModel.image2Image.contents = _imgStr2;
                    letterBodyModel.image3Image.contents = _imgStr3;
                    final Callback<String> callback3 = new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            Responseobjletter201DataTypeModel deserializedResponse = null;
                            Responseobjletter400DataTypeModel1 deserializedResponse2 = null;
                            Responseobjletter500DataTypeModel1 deserializedResponse3 = null;
                            switch (response.code()) {
                                // Same as the buttonSubmit success case: a follow-up POST with the
                                // "user_id" preference, then the success dialog.
                                case 201:
                                    if (response.body() != null) {
                                        deserializedResponse = Responseobjletter201DataTypeModel.fromJson(response.body());
                                    } else if (!response.isSuccessful()) {
                                        if (response.errorBody() != null) {
                                            try {
                                                deserializedResponse = Responseobjletter201DataTypeModel.fromJson(response.errorBody().string());
                                            } catch (IOException ignored) {
                                            }
                                        }
                                    }

                                    EmailLetterBodyModel emailLetterBodyModel = new EmailLetterBodyModel();
                                    emailLetterBodyModel.user = Application.getSharedPreferenceString("user_id");
                                    final Callback<String> callback2 = new Callback<String>() {
                                        @Override
                                        public void onResponse(Call<String> call, Response<String> response) {
                                            ResponsewfemailLetter200DataTypeModel deserializedResponse = null;
                                            ResponsewfemailLetter400DataTypeModel deserializedResponse2 = null;
                                            ResponsewfemailLetter500DataTypeModel deserializedResponse3 = null;
                                            switch (response.code()) {
                                                case 200:
                                                    if (response.body() != null) {
                                                        deserializedResponse = ResponsewfemailLetter200DataTypeModel.fromJson(response.body());
                                                    } else if (!response.isSuccessful()) {
                                                        if (response.errorBody() != null) {
                                                            try {
                                                                deserializedResponse = ResponsewfemailLetter200DataTypeModel.fromJson(response.errorBody().string());
                                                            } catch (IOException e) {
                                                            }
                                                        }
                                                    }

                                                    break;
                                                case 400:
                                                    if (response.body() != null) {
                                                        deserializedResponse2 = ResponsewfemailLetter400DataTypeModel.fromJson(response.body());
                                                    } else if (!response.isSuccessful()) {
                                                        if (response.errorBody() != null) {
                                                            try {
                                                                deserializedResponse2 = ResponsewfemailLetter400DataTypeModel.fromJson(response.errorBody().string());
                                                            } catch (IOException e) {
                                                            }
                                                        }
                                                    }

                                                    break;
                                                case 500:
                                                    if (response.body() != null) {
                                                        deserializedResponse3 = ResponsewfemailLetter500DataTypeModel.fromJson(response.body());
                                                    } else if (!response.isSuccessful()) {
                                                        if (response.errorBody() != null) {
                                                            try {
                                                                deserializedResponse3 = ResponsewfemailLetter500DataTypeModel.fromJson(response.errorBody().string());
                                                            } catch (IOException e) {
                                                            }
                                                        }
                                                    }

                                                    break;
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {
                                        }
                                    };
                                    // Fires the follow-up without waiting for it; the dialog below
                                    // opens at once.
                                    Application.getHttpManager().texttowrite_postwfemailLetter(emailLetterBodyModel, callback2, "none", "ebfcb9e4-56c2-47df-bd42-86b06eec852b", Boolean.valueOf(false), 0D);
                                    AlertDialog.Builder builder = new AlertDialog.Builder((SendLetterActivity) Application.getCurrentActivity());
                                    builder.setTitle("Message Sent!")
                                            .setMessage("Your letter has been received successfully and will be processed shortly!")
                                            .setPositiveButton("SEND ANOTHER LETTER", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    ((SendLetterActivity) Application.getCurrentActivity()).finish();
                                                }
                                            })
                                            .setNeutralButton("DONE", new DialogInterface.OnClickListener() {
                                                // Same as DONE in the other path: shows the
                                                // interstitial now or once it loads, then opens
                                                // UserHomeActivity with a slide.
                                                public void onClick(DialogInterface dialog, int id) {

                                                    if (((SendLetterActivity) Application.getCurrentActivity()).ad.isLoaded()) {
                                                        ((SendLetterActivity) Application.getCurrentActivity()).ad.show();
                                                    } else {
                                                        ((SendLetterActivity) Application.getCurrentActivity()).ad.setAdListener(new AdListener() {
                                                            @Override
                                                            public void onAdLoaded() {
                                                                super.onAdLoaded();
                                                                SendLetterActivity.this.ad.show();
                                                            }
                                                        });
                                                    }
                                                    Application.getCurrentActivity().startActivity(new Intent(Application.getCurrentActivity(), UserHomeActivity.class));
                                                    Application.getCurrentActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                                }
                                            });
// Create the AlertDialog object and show it
                                    AlertDialog alert = builder.create();
                                    alert.setCanceledOnTouchOutside(true);
                                    alert.show();
                                    break;
                                // For a 400 the error text is read from errorBody(), because
                                // Retrofit leaves body() null for non-2xx codes.
                                case 400:
                                    if (response.body() != null) {
                                        deserializedResponse2 = Responseobjletter400DataTypeModel1.fromJson(response.body());
                                    } else if (!response.isSuccessful()) {
                                        if (response.errorBody() != null) {
                                            try {
                                                deserializedResponse2 = Responseobjletter400DataTypeModel1.fromJson(response.errorBody().string());
                                            } catch (IOException e) {
                                            }
                                        }
                                    }

                                    // On a 400 this path re-shows the views it hid itself and
                                    // hides the loading screen, so the user can retry.
                                    showLetterForm();
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder((SendLetterActivity) Application.getCurrentActivity());
                                    // Dialog text is server-supplied; status and message are null
                                    // when neither body could be parsed.
                                    AlertDialog alert1 = builder1.setTitle(deserializedResponse2 != null ? deserializedResponse2.status : null).setMessage(deserializedResponse2 != null ? deserializedResponse2.message : null).setPositiveButton("TRY AGAIN", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }).setNegativeButton("CONTACT SUPPORT", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Same support email draft as in the buttonSubmit
                                            // path.
                                            String emailBody = Application.getSharedPreferenceString("username") + ": Issue when attempting to send letter. Please help.";
                                            Intent intent = new Intent(Intent.ACTION_SEND);
                                            intent.setType("message/rfc822");
                                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                                            intent.putExtra(Intent.EXTRA_SUBJECT, "Unable to Send Letter Through Android App");
                                            intent.putExtra(Intent.EXTRA_TEXT, emailBody);
                                            ((SendLetterActivity) Application.getCurrentActivity()).startActivity(Intent.createChooser(intent, "Send Email"));
                                        }
                                    }).create();
                                    alert1.setCanceledOnTouchOutside(true);
                                    alert1.show();
                                    break;
                                case 500:
                                    if (response.body() != null) {
                                        deserializedResponse3 = Responseobjletter500DataTypeModel1.fromJson(response.body());
                                    } else if (!response.isSuccessful()) {
                                        if (response.errorBody() != null) {
                                            try {
                                                deserializedResponse3 = Responseobjletter500DataTypeModel1.fromJson(response.errorBody().string());
                                            } catch (IOException e) {
                                            }
                                        }
                                    }

                                    break;
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            showLetterForm();
                        }
                    };
                    // Posts the letter; the form stays hidden until callback3 or the failure
                    // handler restores it.
                    Application.getHttpManager().texttowrite_postobjletter(letterBodyModel, callback3, "none", "191acfa4-e0a4-4dd3-a3fb-a4f57c7774ae", Boolean.valueOf(false), 0D);
                }
                DSTimer this_Timer1 = new DSTimer(5000, 1000, false, new DSTimer.Protocol() {
                    @Override
                    public void didTick(DSTimer _timer, long millisLeft) {
                    }

                    @Override
                    public void didFinish(DSTimer _timer) {
                    }
                });
                // Started right after the send is dispatched, with the same arguments as
                // this_Timer1 above; both of its callbacks are empty, so its ticks and its
                // completion do nothing here.
                new DSTimer(5000, 1000, false, new DSTimer.Protocol() {
                    @Override
                    public void didTick(DSTimer _timer, long millisLeft) {
                    }

                    @Override
                    public void didFinish(DSTimer _timer) {
                    }
                }).start();
            }
        });
        // Picker for the first slot with code 1003, filling imageView1 and imageView5.
        imageView1 = findViewById(R.id.image_view1);
        imageView1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Create intent to Open Image applications like Gallery, Google Photos
                Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                galleryIntent.setType("image/*");
                // Check if there is any application that can handle the intent
                if (galleryIntent.resolveActivity(((SendLetterActivity) Application.getCurrentActivity()).getPackageManager()) != null) {
                    ((SendLetterActivity) Application.getCurrentActivity()).startActivityForResult(galleryIntent, 1003);
                }
            }
        });
        // The mirrors receive the same drawable as their slots in onActivityResult and are the
        // encoding source for textButton1.
        imageView5 = findViewById(R.id.image_view5);
        imageView6 = findViewById(R.id.image_view6);
        imageView7 = findViewById(R.id.image_view7);
        imageView8 = findViewById(R.id.image_view8);
        // Counter label updated by txtMessage's watcher and hidden along with the form.
        textView1 = findViewById(R.id.text_view119);
        btnResetSendLetter = findViewById(R.id.btn_reset_send_letter);
        btnResetSendLetter.setTransformationMethod(null);
        // Asks for confirmation before discarding the draft.
        btnResetSendLetter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder((SendLetterActivity) Application.getCurrentActivity());
                // RESET NOW finishes the activity, so the typed message and picked images are
                // lost; the form is never cleared in place.
                AlertDialog alert = builder.setTitle("RESET LETTER WARNING").setMessage("By resetting this letter you will lose all letter contents and will have to input it again to send.").setNegativeButton("RESET NOW", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((SendLetterActivity) Application.getCurrentActivity()).finish();
                    }
                }).setNeutralButton("GO BACK TO ORIGINAL LETTER", new DialogInterface.OnClickListener() {
                    // Only dismisses the warning, keeping the draft as it was.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
                // Touching outside does not close this warning, so one of the two buttons has to
                // be chosen.
                alert.setCanceledOnTouchOutside(Boolean.valueOf(false));
                alert.show();
            }
        });

        // Created with this activity as context and loaded immediately, so it may be ready by the
        // time DONE is pressed. DONE checks isLoaded() and otherwise waits for onAdLoaded.
        ad = new InterstitialAd(this);
        ad.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);



    }

}
