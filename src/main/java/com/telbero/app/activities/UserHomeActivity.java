/*
 * Home screen after log in. setup finds one button per section and gives each an intent built in
 * advance, with extras taken from the stored session. A click starts that intent from the current
 * activity with a fade. onResume keeps this screen as the current activity, which the click
 * handler relies on.
 */
package com.telbero.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.elements.homeactivity.View1;

/**
 * The hub after log in: one button a section, each opening its screen with the extras that
 * screen reads, taken from the session stored at log in.
 */
public class UserHomeActivity extends AppCompatActivity {
    /* Properties */
    public View1 view1;
    public Button buttonSelectInmate;
    public Button buttonLetters;
    public Button buttonNotifications;
    public Button buttonSupport;
    public Button buttonMyAccount;
    public Button buttonHelpFAQ;
    /* Member Variable */
    public LinearLayout mMainLayout;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        /* Save Current Activity */
        Application.setCurrentActivity(this);
        /* Setup Activity */
        setContentView(R.layout.user_home);
        mMainLayout = (LinearLayout) findViewById(R.id.user_home);
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* Make Self Current Activity */
        Application.setCurrentActivity(this);
    }

    private void setup() {
        view1 = (View1) findViewById(R.id.view1);
        // The username and token are read once in setup and copied into the intents, so a later
        // change in preferences reaches the buttons only when the activity is created again.
        String username = Application.getSharedPreferenceString("username");
        // Select Inmate gets the username as "email_address" and the stored access token as
        // "token".
        buttonSelectInmate = setupButton(R.id.button_select_inmate, new Intent(this, SelectInmateActivity.class)
                .putExtra("email_address", username)
                .putExtra("token", Application.getSharedPreferenceString("access_token")));
        buttonLetters = setupButton(R.id.button_letters, new Intent(this, MessagesInmateLettersActivity.class)
                .putExtra("user", username));
        buttonNotifications = setupButton(R.id.button_notifications, new Intent(this, MessagesNotificationsActivity.class)
                .putExtra("uesr", username));
        buttonSupport = setupButton(R.id.button_support, new Intent(this, MessagesSupportActivity.class)
                .putExtra("user", username));
        // My Account gets the stored user id and the username as "email".
        buttonMyAccount = setupButton(R.id.button_my_account, new Intent(this, MyAccountActivity.class)
                .putExtra("user_id", Application.getSharedPreferenceString("user_id"))
                .putExtra("email", username));
        // The FAQ screen needs no extras; it loads its own list.
        buttonHelpFAQ = setupButton(R.id.button_help_faq, new Intent(this, HelpFAQActivity.class));
    }

    /**
     * Finds the button, keeps its label as written and starts the given intent on every click. The
     * same intent instance is reused for each click; it is final so the listener can capture it.
     */
    private Button setupButton(int id, final Intent intent) {
        Button button = (Button) findViewById(id);
        /* Keep the button text as written instead of upper-casing it */
        button.setTransformationMethod(null);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast assumes this screen is the current activity, which onCreate and
                // onResume ensure.
                UserHomeActivity currentActivity = (UserHomeActivity) Application.getCurrentActivity();
                currentActivity.startActivity(intent);
                currentActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        return button;
    }
}
