/*
 * Robolectric tests of the inmate screens: listing a user's inmates, adding one with a facility,
 * editing one, changing its facility, and handling an inmate deleted from the backend while it is
 * being edited. Each test signs up new users and creates inmates through helpers, then drives the
 * screens from the list that myInmates opens. The helpers chain: editScreen goes from list to info
 * to edit screen, while addInmate and pickFacility fill a search form, take the one facility it
 * finds and click it. Results are read back from dialog titles and from the objects stored in
 * BACKEND.
 */
package com.telbero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.telbero.app.activities.AddNewInmateActivity;
import com.telbero.app.activities.InmateInfoActivity;
import com.telbero.app.activities.InmateInfoEditActivity;
import com.telbero.app.activities.InmateInfoFacilityEditActivity;
import com.telbero.app.activities.SelectInmateActivity;
import com.telbero.app.activities.SendLetterActivity;
import com.telbero.app.activities.UserHomeActivity;
import com.telbero.app.elements.selectinmateactivity.DynamicListTile1;
import com.telbero.app.elements.signupstep2activity.DDSelectFacilityState;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class InmateTest extends AppTest {

    /**
     * Logs in with password secret1, so the email must have been signed up with that password.
     */
    private static SelectInmateActivity myInmates(String email) {
        LoginTest.logIn(email, "secret1").buttonSelectInmate.performClick();
        return waitForActivity(SelectInmateActivity.class);
    }

    /**
     * Each caller first gives the user exactly one inmate before reading this tile from
     * dynamic_list13.
     */
    private static DynamicListTile1 onlyInmate(SelectInmateActivity list) {
        return onlyTile(list.findViewById(R.id.dynamic_list13));
    }

    /** The edit screen of the user's only inmate, opened from its info screen. */
    private static InmateInfoEditActivity editScreen(String email) {
        onlyInmate(myInmates(email)).textButton1.performClick();
        waitForActivity(InmateInfoActivity.class).buttonEditInmateInfo.performClick();
        return waitForActivity(InmateInfoEditActivity.class);
    }

    @Test
    public void listShowsOnlyMyInmatesAndOpensThem() throws Exception {
        String email = signUp("secret1");
        String mine = inmate(email, "Bob");
        // A second user's inmate Carl checks that the list is filtered by user: the single tile
        // must be Bob.
        inmate(signUp("secret1"), "Carl");
        DynamicListTile1 tile = onlyInmate(myInmates(email));
        assertEquals("Bob", tile.textView2.getText().toString());
        // textButton2 must start SendLetterActivity with the inmate's id in the Inmate extra. The
        // intent is read from the application's shadow, so the letter screen itself is not waited
        // for.
        tile.textButton2.performClick();
        Intent letter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SendLetterActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals(mine, letter.getStringExtra("Inmate"));
        // textButton1 opens the info screen, and the test waits until its name line contains Bob,
        // since the data arrives after the screen opens.
        tile.textButton1.performClick();
        InmateInfoActivity info = waitForActivity(InmateInfoActivity.class);
        waitFor(() -> info.inmateFullNameNum.getText().toString().contains("Bob"));
    }

    /** Adds an inmate with that first name at Attica (NY), up to the pick of the facility. */
    private static com.telbero.app.elements.addnewinmateactivity.DynamicListTile1 addInmate(String email, String firstName) {
        myInmates(email).textButtonAddInmates.performClick();
        AddNewInmateActivity add = waitForActivity(AddNewInmateActivity.class);
        // The form fields are looked up only after this wait, since they may not exist yet when
        // the activity is returned.
        waitFor(() -> add.findViewById(R.id.tf_inmate_first_name1) != null);
        ((EditText) add.findViewById(R.id.tf_inmate_first_name1)).setText(firstName);
        ((EditText) add.findViewById(R.id.tf_inmate_last_name1)).setText("Moss");
        ((EditText) add.findViewById(R.id.tf_inmate_number1)).setText("B-2");
        // text_button119 moves on to the facility part of the form. Its state dropdown must exist
        // before a state can be chosen.
        add.findViewById(R.id.text_button119).performClick();
        waitFor(() -> add.findViewById(R.id.dd_select_facility_state1) != null);
        DDSelectFacilityState state = add.findViewById(R.id.dd_select_facility_state1);
        // State NY with name text attica must leave exactly one tile in dynamic_list15. That tile
        // is returned so callers can compare its data.id with what was saved.
        state.setSelection(state.adapter.getPosition("NY"));
        ((EditText) add.findViewById(R.id.tf_facility_name1)).setText("attica");
        ListView facilities = add.findViewById(R.id.dynamic_list15);
        com.telbero.app.elements.addnewinmateactivity.DynamicListTile1 tile = onlyTile(facilities);
        tile.btnSelectFacility.performClick();
        return tile;
    }

    @Test
    public void addedInmateIsSavedWithThePickedFacility() throws Exception {
        String email = signUp("secret1");
        com.telbero.app.elements.addnewinmateactivity.DynamicListTile1 tile = addInmate(email, "Dan");
        // Picking the facility asks for confirmation first, and confirming it must lead to the
        // success dialog.
        assertEquals("ADD INMATE TO YOUR ACCOUNT", dialogTitle());
        confirmDialog();
        assertEquals("INMATE ADDED SUCCESSFULLY", dialogTitle());
        // The last stored inmate is taken to be the one just added.
        JsonObject saved = BACKEND.objects("inmate").get(BACKEND.objects("inmate").size() - 1);
        assertEquals("Dan", saved.get("first_name_text").getAsString());
        assertEquals(email, saved.get("user_created_text").getAsString());
        // The saved facility_custom_facility1 must be the id of the tile that was picked.
        assertEquals(tile.data.id, saved.get("facility_custom_facility1").getAsString());
        // Adding an inmate must also have given the user a free_trial_end_date.
        assertTrue(stored("user", Application.getSharedPreferenceString("user_id")).has("free_trial_end_date"));
    }

    @Test
    public void inmateWithoutAFirstNameGetsItsDialog() throws Exception {
        // With an empty first name the form still reaches the facility pick, but clicking it gives
        // the missing-name dialog instead of the confirmation.
        addInmate(signUp("secret1"), "");
        assertEquals("Inmate First name Missing", dialogTitle());
    }

    @Test
    public void editedInmateIsSaved() throws Exception {
        String email = signUp("secret1");
        String id = inmate(email, "Bob");
        InmateInfoEditActivity edit = editScreen(email);
        // The save button is awaited as enabled, which the last test relies on as the sign that
        // the inmate has loaded; a missing inmate leaves it disabled.
        waitFor(edit.textButton2::isEnabled);
        edit.textField1.setText("Robert");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        // After the pause and resume, half a second of real time and an idle main looper let
        // queued work finish before the save is clicked.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        edit.textButton2.performClick();
        edit.textButton1.performClick();
        waitForActivity(UserHomeActivity.class);
        assertEquals("Update Successful!", dialogTitle());
        assertEquals("Robert", stored("inmate", id).get("first_name_text").getAsString());
    }

    /** Picks the facility at San Quentin (CA) for the inmate and confirms the change. */
    private static com.telbero.app.elements.inmateinfofacilityeditactivity.DynamicListTile1 pickFacility(InmateInfoEditActivity edit) {
        edit.textButton3.performClick();
        InmateInfoFacilityEditActivity change = waitForActivity(InmateInfoFacilityEditActivity.class);
        // setSelection is called with animate false. State CA with quentin must leave a single
        // facility tile.
        change.dropdownSelectState.setSelection(change.dropdownSelectState.adapter.getPosition("CA"), false);
        change.inputEnterFacilityName.setText("quentin");
        ListView facilities = change.findViewById(R.id.dynamic_list_facilities);
        com.telbero.app.elements.inmateinfofacilityeditactivity.DynamicListTile1 tile = onlyTile(facilities);
        tile.textButton1.performClick();
        // The change needs confirming, and only the positive button commits it.
        assertEquals("Inmate Facility Change", dialogTitle());
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        return tile;
    }

    @Test
    public void changedFacilityIsSaved() throws Exception {
        String email = signUp("secret1");
        String id = inmate(email, "Bob");
        com.telbero.app.elements.inmateinfofacilityeditactivity.DynamicListTile1 tile = pickFacility(editScreen(email));
        // The test waits until the stored inmate's facility id equals the picked tile's id, rather
        // than checking it once.
        waitFor(() -> stored("inmate", id).get("facility_custom_facility1").getAsString().equals(tile.data.id));
    }

    @Test
    public void inmateGoneFromTheServerIsReportedAndNotSavedEmpty() throws Exception {
        String email = signUp("secret1");
        String id = inmate(email, "Bob");
        InmateInfoEditActivity edit = editScreen(email);
        waitFor(edit.textButton2::isEnabled);
        // The inmate is deleted after the edit screen has loaded, so both the save and the later
        // facility change must report Update Failed.
        BACKEND.remove("inmate", id);
        edit.textButton2.performClick();
        assertEquals("Update Failed", dialogTitle());
        pickFacility(edit);
        waitFor(() -> dialogTitle().equals("Update Failed"));
        // Reopening the edit screen for the deleted id must show Inmate Not Loaded and leave the
        // save button disabled, so an empty inmate cannot be saved.
        InmateInfoEditActivity reopened = Robolectric.buildActivity(InmateInfoEditActivity.class, new Intent().putExtra("inmate_id", id)).setup().get();
        waitFor(() -> dialogTitle().equals("Inmate Not Loaded"));
        assertFalse(reopened.textButton2.isEnabled());
    }
}
