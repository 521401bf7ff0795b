/*
 * Tests logging in and the home screen. start opens the login screen as the launcher would, and
 * logIn types the credentials and returns the home activity, which other test classes reuse. The
 * tests check the session values the app saves and the dialog for a wrong password. They also
 * check that each home button starts the right section with the user's data, and the
 * forgot-password path that builds a mail chooser.
 */
package com.telbero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.telbero.app.activities.ForgotPasswordActivity;
import com.telbero.app.activities.HelpFAQActivity;
import com.telbero.app.activities.LoginActivity;
import com.telbero.app.activities.MessagesInmateLettersActivity;
import com.telbero.app.activities.MessagesNotificationsActivity;
import com.telbero.app.activities.MessagesSupportActivity;
import com.telbero.app.activities.MyAccountActivity;
import com.telbero.app.activities.SelectInmateActivity;
import com.telbero.app.activities.UserHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {

    static LoginActivity start() {
        // Uses an ACTION_MAIN intent as the launcher sends; setup runs the lifecycle up to resume.
        return Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    static UserHomeActivity logIn(String email, String password) {
        LoginActivity login = start();
        login.emailTextField.setText(email);
        login.passwordTextField.setText(password);
        login.signInButton.performClick();
        // Fails the test if the login does not reach UserHomeActivity within the waitFor limit.
        return waitForActivity(UserHomeActivity.class);
    }

    @Test
    public void logInOpensHomeWithTheSession() throws Exception {
        String email = signUp("secret1");
        UserHomeActivity home = logIn(email, "secret1");
        assertNotNull(Application.getSharedPreferenceString("access_token"));
        assertEquals(email, Application.getSharedPreferenceString("username"));
        // The home screen must receive the same token that was saved, under its token extra.
        assertEquals(Application.getSharedPreferenceString("access_token"), home.getIntent().getStringExtra("token"));
    }

    @Test
    public void wrongPasswordShowsLoginUnsuccessful() throws Exception {
        LoginActivity login = start();
        login.emailTextField.setText(signUp("secret1"));
        login.passwordTextField.setText("wrong");
        login.signInButton.performClick();
        assertEquals("Login Unsuccessful", dialogTitle());
    }

    @Test
    public void homeReachesEverySectionWithTheUser() throws Exception {
        String email = signUp("secret1");
        UserHomeActivity home = logIn(email, "secret1");
        Button[] buttons = {home.buttonSelectInmate, home.buttonLetters, home.buttonNotifications,
                home.buttonSupport, home.buttonMyAccount, home.buttonHelpFAQ};
        Class<?>[] sections = {SelectInmateActivity.class, MessagesInmateLettersActivity.class,
                MessagesNotificationsActivity.class, MessagesSupportActivity.class, MyAccountActivity.class,
                HelpFAQActivity.class};
        Intent[] started = new Intent[buttons.length];
        // Reads each intent right after its click, so buttons and sections pair by index, and
        // every section must start without a wait.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            started[i] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(sections[i].getName(), started[i].getComponent().getClassName());
        }
        // Index 0, the inmate list, must get the email as email_address.
        assertEquals(email, started[0].getStringExtra("email_address"));
        // Index 2, notifications, must carry the email under the key uesr.
        assertEquals(email, started[2].getStringExtra("uesr"));
        // Index 4, My Account, must get the stored user_id.
        assertEquals(Application.getSharedPreferenceString("user_id"), started[4].getStringExtra("user_id"));
    }

    @Test
    public void forgotPasswordAsksForTheEmailThenOpensAMailChooser() {
        start().textButton1.performClick();
        ForgotPasswordActivity forgot = waitForActivity(ForgotPasswordActivity.class);
        forgot.vWEnterEmail.btnResetPW.performClick();
        assertEquals("EMAIL MISSING", dialogTitle());
        forgot.vWEnterEmail.tFEmail.setText("ann@mail.example");
        forgot.vWEnterEmail.btnResetPW.performClick();
        // With an email typed in, the tap must start a chooser whose wrapped intent carries the
        // email followed by the request text.
        Intent chooser = shadowOf(forgot).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ann@mail.example: Please reset my password.", email.getStringExtra(Intent.EXTRA_TEXT));
    }
}
