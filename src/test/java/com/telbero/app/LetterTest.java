/*
 * Tests sending letters with a photo. letterWithPhoto logs a new user in, seeds an inmate, opens
 * SendLetterActivity for it and feeds a small PNG back as a gallery app would return it. The tests
 * then check the stored letter and its email_letter request, the refusal of text over the limit,
 * and the dialog and form state when BACKEND rejects the upload through setMaxFileBytes. An @After
 * step resets the limit, because BACKEND is shared with later tests.
 */
package com.telbero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.telbero.app.activities.SendLetterActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

public class LetterTest extends AppTest {

    /**
     * Id of the inmate made by letterWithPhoto, compared with the stored letter's inmate_id_text.
     */
    private String inmate;

    /** The letter screen for a new user's inmate, with the text and a photo from the gallery. */
    private SendLetterActivity letterWithPhoto(String text) throws Exception {
        String email = signUp("secret1");
        LoginTest.logIn(email, "secret1");
        inmate = inmate(email, "Bob");
        // Built directly with the Inmate extra, the same extra the inmate list puts on its intent.
        SendLetterActivity letter = Robolectric.buildActivity(SendLetterActivity.class,
                new Intent().putExtra("Inmate", inmate)).setup().get();
        letter.txtMessage.setText(text);
        // Registers an activity for image GET_CONTENT intents, so the app's picker request
        // resolves to an app.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 ARGB bitmap compressed to PNG gives a real image file for the app to read.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        letter.imageView1.performClick();
        // Takes the request that the tap on imageView1 started and answers it with RESULT_OK and
        // the file's URI.
        ShadowActivity.IntentForResult pick = shadowOf(letter).getNextStartedActivityForResult();
        shadowOf(letter).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return letter;
    }

    @After
    public void serverTakesFilesAgain() {
        // 10L * 1024 * 1024 is 10485760 bytes; set after every test so that a test that lowered
        // the limit does not affect the next one.
        BACKEND.setMaxFileBytes(10L * 1024 * 1024);
    }

    @Test
    public void letterWithAPickedPhotoReachesTheServer() throws Exception {
        letterWithPhoto("Dear Bob").buttonSubmit.performClick();
        assertEquals("Message Sent!", dialogTitle());
        JsonObject sent = BACKEND.objects("letter").get(BACKEND.objects("letter").size() - 1);
        assertEquals("Dear Bob", sent.get("message_text").getAsString());
        assertEquals(inmate, sent.get("inmate_id_text").getAsString());
        assertNotNull(sent.getAsJsonObject("image1_image").get("contents"));
        // The send must also create an email_letter record carrying the logged-in user's id.
        assertEquals(Application.getSharedPreferenceString("user_id"),
                BACKEND.objects("email_letter").get(BACKEND.objects("email_letter").size() - 1).get("user").getAsString());
    }

    @Test
    public void letterOverTheLimitIsNotSent() throws Exception {
        int letters = BACKEND.objects("letter").size();
        StringBuilder text = new StringBuilder();
        // Stops at 3501 characters, one past 3500, because the loop runs while the length is at
        // most 3500.
        while (text.length() <= 3500) {
            text.append('x');
        }
        letterWithPhoto(text.toString()).textButton1.performClick();
        assertEquals("MAX CHARACTER LIMIT REACHED", dialogTitle());
        // Gives any upload time to arrive before checking that the letter count did not grow.
        Thread.sleep(300);
        assertEquals(letters, BACKEND.objects("letter").size());
    }

    @Test
    public void uploadTheServerRefusesShowsItsDialog() throws Exception {
        SendLetterActivity letter = letterWithPhoto("Dear Bob");
        // Lowered after the photo is picked and before the submit, so only the upload is refused.
        BACKEND.setMaxFileBytes(10);
        letter.buttonSubmit.performClick();
        assertEquals("INVALID_DATA", dialogTitle());
    }

    @Test
    public void uploadRefusedOnSendWithPhotosGivesTheFormBack() throws Exception {
        SendLetterActivity letter = letterWithPhoto("Dear Bob");
        BACKEND.setMaxFileBytes(10);
        letter.textButton1.performClick();
        // dialogTitle runs inside the condition, so the wait lasts until the INVALID_DATA dialog
        // is the latest one.
        waitFor(() -> "INVALID_DATA".equals(dialogTitle()));
        // After the refusal the message field must be visible again and loadingScreen hidden.
        assertEquals(View.VISIBLE, letter.txtMessage.getVisibility());
        assertEquals(View.INVISIBLE, letter.loadingScreen.getVisibility());
    }
}
