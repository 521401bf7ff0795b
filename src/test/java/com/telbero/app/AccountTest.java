/*
 * Robolectric tests of the account screens, each starting from myAccount, which signs up a new
 * user, logs in and opens the account screen. From there a test saves an edited phone number,
 * saves after the stored user has been deleted, or logs out. Results are checked through dialog
 * titles and the user object held by BACKEND.
 */
package com.telbero.app;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telbero.app.activities.LoginActivity;
import com.telbero.app.activities.MyAccountActivity;
import com.telbero.app.activities.MyAccountEditActivity;
import com.telbero.app.activities.UserHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends AppTest {

    /**
     * Signs up and logs in with the same password, then waits until the first name shows Ann so
     * the account data has arrived before checking that the email shown is the one signed up with.
     */
    private static MyAccountActivity myAccount() throws Exception {
        String email = signUp("secret1");
        LoginTest.logIn(email, "secret1").buttonMyAccount.performClick();
        MyAccountActivity account = waitForActivity(MyAccountActivity.class);
        waitFor(() -> account.txtFirstNameCurrent.getText().toString().equals("Ann"));
        assertEquals(email, account.txtEmailCurrent.getText().toString());
        return account;
    }

    @Test
    public void editedAccountIsSaved() throws Exception {
        myAccount().buttonEditAccountInfo.performClick();
        MyAccountEditActivity edit = waitForActivity(MyAccountEditActivity.class);
        assertEquals("Ann", edit.textFieldFIRSTNAME.getText().toString());
        edit.textFieldPHONE.setText("5550199");
        // The pause and resume come between typing and saving, so the typed phone must still be in
        // the field after them to reach the backend.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        edit.buttonSaveAccountUpdate.performClick();
        edit.textButton1.performClick();
        waitForActivity(UserHomeActivity.class);
        assertEquals("Update Successful!", dialogTitle());
        // The stored user is found by the id kept in the user_id shared preference, and its
        // phone_text must now hold the new number.
        assertEquals("5550199", stored("user", Application.getSharedPreferenceString("user_id")).get("phone_text").getAsString());
    }

    @Test
    public void refusedSaveIsReportedAndTheFormComesBack() throws Exception {
        myAccount().buttonEditAccountInfo.performClick();
        MyAccountEditActivity edit = waitForActivity(MyAccountEditActivity.class);
        // Deleting the user after the form has loaded makes the save fail, so the failure dialog
        // must show, the save button must be visible again and the progress circle hidden.
        BACKEND.remove("user", Application.getSharedPreferenceString("user_id"));
        edit.buttonSaveAccountUpdate.performClick();
        assertEquals("Update Failed", dialogTitle());
        assertEquals(View.VISIBLE, edit.buttonSaveAccountUpdate.getVisibility());
        assertEquals(View.INVISIBLE, edit.progressCircle1.getVisibility());
    }

    @Test
    public void logOutReturnsToLogin() throws Exception {
        myAccount().textButton3.performClick();
        assertEquals("Logout", dialogTitle());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForActivity(LoginActivity.class);
    }
}
