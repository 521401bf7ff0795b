package com.telbero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.telbero.app.activities.ForgotPasswordActivity;
import com.telbero.app.activities.LoginActivity;
import com.telbero.app.activities.SignUpActivity;
import com.telbero.app.activities.UserHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTest {

    private LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    private static void logIn(LoginActivity login, String email, String password) {
        login.emailTextField.setText(email);
        login.passwordTextField.setText(password);
        login.signInButton.performClick();
    }

    @Test
    public void logInOpensHomeWithTheSession() throws Exception {
        String email = signUp("secret1");
        logIn(start(), email, "secret1");
        UserHomeActivity home = waitForActivity(UserHomeActivity.class);
        assertNotNull(Application.getSharedPreferenceString("access_token"));
        assertEquals(email, Application.getSharedPreferenceString("username"));
        assertEquals(Application.getSharedPreferenceString("access_token"), home.getIntent().getStringExtra("token"));
    }

    @Test
    public void wrongPasswordShowsLoginUnsuccessful() throws Exception {
        String email = signUp("secret1");
        logIn(start(), email, "wrong");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Login Unsuccessful", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
    }
}
