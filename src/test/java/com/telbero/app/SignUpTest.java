/*
 * Drives the three sign-up screens through their activities under Robolectric against the shared
 * BACKEND. step1 opens sign-up from the login screen and fills the account and personal fields.
 * step2 fills in the inmate and picks a facility found by name in Texas, and pay fills in the card
 * form. All tests share the backend's stored objects, so each one uses an email made unique by
 * System.nanoTime(). Billing declines cards unless a test turns it on, and the @After method turns
 * it off again.
 */
package com.telbero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telbero.app.activities.SignUpActivity;
import com.telbero.app.activities.SignupConfirmActivity;
import com.telbero.app.activities.SignupStep2Activity;
import com.telbero.app.activities.SignupStep3Activity;
import com.telbero.app.elements.signupstep2activity.DDSelectFacilityState;
import com.telbero.app.elements.signupstep2activity.DynamicListTile1;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SignUpTest extends AppTest {

    /**
     * Casts without a check, so the view must already exist; callers wait for the first field of
     * each form before typing.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits until the button exists, because findViewById gives null for a view not yet present
     * and performClick on it would throw NullPointerException.
     */
    private static void click(Activity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null);
        ((Button) activity.findViewById(id)).performClick();
    }

    /** Step 1: login info, then your info with the first name left as given. */
    private static SignUpActivity step1(String email, String firstName) {
        LoginTest.start().signupOptionView.signUpButton.performClick();
        SignUpActivity signUp = waitForActivity(SignUpActivity.class);
        waitFor(() -> signUp.findViewById(R.id.input_email) != null);
        type(signUp, R.id.input_email, email);
        type(signUp, R.id.input_password, "secret1");
        type(signUp, R.id.tf_password_confirm, "secret1");
        // Submits the login details; the name fields appear only after this, hence the wait that
        // follows.
        click(signUp, R.id.text_button115);
        waitFor(() -> signUp.findViewById(R.id.input_first_name) != null);
        type(signUp, R.id.input_first_name, firstName);
        type(signUp, R.id.input_last_name, "Lee");
        type(signUp, R.id.input_your_address, "1 Main St");
        type(signUp, R.id.input_phone, "5550100");
        // Returns straight after the second submit without waiting, so the caller sees either the
        // next activity or an error dialog, which emptyFirstNameGetsItsDialog relies on.
        click(signUp, R.id.text_button29);
        return signUp;
    }

    /** Step 2: the inmate, then a facility found by name in Texas, picked. */
    private static SignupStep3Activity step2() {
        SignupStep2Activity step2 = waitForActivity(SignupStep2Activity.class);
        waitFor(() -> step2.findViewById(R.id.tf_inmate_first_name) != null);
        type(step2, R.id.tf_inmate_first_name, "Bob");
        type(step2, R.id.tf_inmate_last_name, "Stone");
        type(step2, R.id.tf_inmate_number, "A-100");
        type(step2, R.id.tf_inmate_housing_info, "Block C");
        click(step2, R.id.text_button11);
        waitFor(() -> step2.findViewById(R.id.dd_select_facility_state) != null);
        DDSelectFacilityState state = step2.findViewById(R.id.dd_select_facility_state);
        state.setSelection(state.adapter.getPosition("TX"));
        // The search text is lower case while the expected tile reads "Coffield Unit", so the
        // facility search must ignore case.
        type(step2, R.id.tf_facility_name, "coffield");
        ListView list = step2.findViewById(R.id.dynamic_list11);
        DynamicListTile1 tile = onlyTile(list);
        assertEquals("Coffield Unit", tile.data.nameText);
        // Picking the tile opens step 3, which the return waits for.
        tile.btnSelectFacility.performClick();
        return waitForActivity(SignupStep3Activity.class);
    }

    private static void pay(SignupStep3Activity step3) {
        waitFor(() -> step3.findViewById(R.id.tf_name_on_card) != null);
        type(step3, R.id.tf_name_on_card, "Ann Lee");
        type(step3, R.id.tf_card_number, "4242424242424242");
        type(step3, R.id.tf_card_mm, "12");
        type(step3, R.id.tf_card_yyyy, "2030");
        type(step3, R.id.tf_card_cvc, "123");
        click(step3, R.id.btn_submit_payment);
    }

    /**
     * Runs after every test, whether it passes or fails, so acceptPayments(true) in one test never
     * lets a later test's card through.
     */
    @After
    public void billingAnswersUnpaidAgain() {
        BACKEND.acceptPayments(false);
    }

    @Test
    public void signUpStepsOneToThreeRecordTheInmateAndPayment() {
        // A fresh email each run keeps the backend's signup workflow from answering USED_EMAIL for
        // an account made by an earlier test.
        String email = "new-" + System.nanoTime() + "@mail.example";
        step1(email, "Ann");
        SignupStep3Activity step3 = step2();
        assertEquals("Bob", step3._inmateFirstName);
        // Turned on only just before paying; up to here the backend would decline any card.
        BACKEND.acceptPayments(true);
        pay(step3);
        SignupConfirmActivity confirm = waitForActivity(SignupConfirmActivity.class);
        assertEquals("Plan status: ACTIVE", ((TextView) confirm.findViewById(R.id.txt_plan_status)).getText().toString());
        JsonObject inmate = null;
        // Finds the inmate created by this test's email; if several match, the last one wins.
        for (JsonObject object : BACKEND.objects("inmate")) {
            if (email.equals(object.get("user_created_text").getAsString())) {
                inmate = object;
            }
        }
        assertNotNull(inmate);
        assertEquals(step3._facility.id, inmate.get("facility_custom_facility1").getAsString());
        String inmateId = inmate.get("_id").getAsString();
        // get() throws NoSuchElementException when no payment points at this inmate, which fails
        // the test.
        assertEquals("PL_PRIM1", BACKEND.objects("payment").stream()
                .filter(p -> inmateId.equals(p.get("inmate_custom_inmates").getAsString())).findFirst().get()
                .get("plan_name_text").getAsString());
        assertEquals("Coffield Unit", step3._facility.nameText);
        // Looks up the stored user whose _id the app keeps in shared preferences under user_id;
        // its cust_id_text must equal the customer id that step 3 holds.
        JsonObject user = BACKEND.objects("user").stream().filter(u -> u.get("_id").getAsString()
                .equals(Application.getSharedPreferenceString("user_id"))).findFirst().get();
        assertEquals(step3._custId, user.get("cust_id_text").getAsString());
    }

    @Test
    public void emptyFirstNameGetsItsDialog() {
        step1("empty-" + System.nanoTime() + "@mail.example", "");
        assertEquals("First Name invalid", dialogTitle());
    }

    @Test
    public void cardIsDeclinedWhileBillingAnswersUnpaid() {
        step1("declined-" + System.nanoTime() + "@mail.example", "Ann");
        SignupStep3Activity step3 = step2();
        pay(step3);
        // Payments are still off, so Backend answers the card with 402 and an error of type
        // card_error, which the dialog shows as its title.
        assertEquals("card_error", dialogTitle());
        // After the decline the card form is shown again and the loading screen is hidden, so the
        // user can try again.
        assertEquals(View.VISIBLE, step3.viewPager1.getVisibility());
        assertEquals(View.INVISIBLE, step3.loadingScreen.getVisibility());
    }

    @Test
    public void usedEmailGetsItsDialogAndGoBackGivesTheFormBack() throws Exception {
        // signUp registers an account with this password and returns its email, so Backend's
        // signup workflow answers 400 USED_EMAIL.
        SignUpActivity signUp = step1(signUp("secret1"), "Ann");
        assertEquals("USED_EMAIL", dialogTitle());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button closes the dialog and must bring the form back, with the loading
        // screen hidden.
        waitFor(() -> signUp.signUpFORM.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, signUp.loadingScreen.getVisibility());
    }
}
