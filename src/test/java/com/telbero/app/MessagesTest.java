/*
 * Tests the message sections and the FAQ. homeWithRecords seeds one record of a type for the user
 * and one for a second account, then logs the user in. Each test opens the section, checks through
 * onlyTile that only the user's record is listed, and opens its detail screen. The notifications
 * test also checks that opening marks the record read, and the FAQ test opens the second of three
 * entries.
 */
package com.telbero.app;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telbero.app.activities.HelpFAQActivity;
import com.telbero.app.activities.HelpFAQDetailActivity;
import com.telbero.app.activities.MessageSupportDetailActivity;
import com.telbero.app.activities.MessagesInmateLettersActivity;
import com.telbero.app.activities.MessagesInmateLettersDetailActivity;
import com.telbero.app.activities.MessagesNotificationDetailActivity;
import com.telbero.app.activities.MessagesNotificationsActivity;
import com.telbero.app.activities.MessagesSupportActivity;
import com.telbero.app.activities.UserHomeActivity;

import org.junit.Test;

public class MessagesTest extends AppTest {

    /** Records of a type for two accounts, the user's own one with that text; logs the user in. */
    private static UserHomeActivity homeWithRecords(String type, String field, String text) throws Exception {
        String email = signUp("secret1");
        // The second array entry signs up another account, whose record holds not mine; the list
        // must filter it out so that onlyTile sees one tile.
        for (String owner : new String[]{email, signUp("secret1")}) {
            JsonObject record = new JsonObject();
            record.addProperty("app_user_text", owner);
            record.addProperty(field, owner.equals(email) ? text : "not mine");
            // Every record starts unread, so the notification test can see the flag turn true.
            record.addProperty("read_boolean", false);
            BACKEND.create(type, record, "admin");
        }
        return LoginTest.logIn(email, "secret1");
    }

    private static void waitForText(TextView view, String text) {
        // Polls because the detail screens fill their text from a network reply.
        waitFor(() -> text.equals(view.getText().toString()));
    }

    @Test
    public void myLettersListAndDetail() throws Exception {
        homeWithRecords("letter", "message_text", "Dear Bob").buttonLetters.performClick();
        MessagesInmateLettersActivity letters = waitForActivity(MessagesInmateLettersActivity.class);
        com.telbero.app.elements.messagesinmatelettersactivity.DynamicListTile1 tile = onlyTile(letters.findViewById(R.id.dynamic_list16));
        tile.textButton1.performClick();
        waitForText(waitForActivity(MessagesInmateLettersDetailActivity.class).textViewMessage, "Dear Bob");
    }

    @Test
    public void openedNotificationIsShownAndMarkedRead() throws Exception {
        homeWithRecords("notifications", "message_text", "Your letter was printed").buttonNotifications.performClick();
        MessagesNotificationsActivity notifications = waitForActivity(MessagesNotificationsActivity.class);
        com.telbero.app.elements.messagesnotificationsactivity.DynamicListTile1 tile = onlyTile(notifications.findViewById(R.id.dynamic_list12));
        // The id is read before the tap so the record can be looked up in BACKEND afterwards.
        String id = tile.data.id;
        tile.textButton1.performClick();
        waitForText(waitForActivity(MessagesNotificationDetailActivity.class).textView2, "Your letter was printed");
        // Waits for the app to write read_boolean true back to the stored notification.
        waitFor(() -> stored("notifications", id).get("read_boolean").getAsBoolean());
    }

    @Test
    public void supportQuestionShowsItsAnswer() throws Exception {
        homeWithRecords("question", "answer_text", "We reprinted it.").buttonSupport.performClick();
        MessagesSupportActivity support = waitForActivity(MessagesSupportActivity.class);
        com.telbero.app.elements.messagessupportactivity.DynamicListTile1 tile = onlyTile(support.findViewById(R.id.dynamic_list1));
        tile.textButton1.performClick();
        waitForText(waitForActivity(MessageSupportDetailActivity.class).scrollView1.textView5, "We reprinted it.");
    }

    @Test
    public void faqListOpensAnAnswer() throws Exception {
        LoginTest.logIn(signUp("secret1"), "secret1").buttonHelpFAQ.performClick();
        HelpFAQActivity faq = waitForActivity(HelpFAQActivity.class);
        ListView list = faq.findViewById(R.id.dynamic_list14);
        // Waits for exactly 3 rows; the FAQ entries are not seeded by this test.
        waitFor(() -> list.getChildCount() == 3);
        ((com.telbero.app.elements.helpfaqactivity.DynamicListTile1) list.getChildAt(1)).textView1.performClick();
        // Row 1 is the second FAQ entry, and its detail screen must show that entry's answer.
        waitForText(waitForActivity(HelpFAQDetailActivity.class).textViewAnswer, "Up to four photos with each letter.");
    }
}
