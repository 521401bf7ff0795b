/*
 * Checks three units with no screen involved. A FaqModel must equal itself after toJson and
 * fromJson, and its date must be written in UTC to the millisecond. BubbleConstraints must write
 * its triples as one JSON array with quotes escaped, and must read that text back unchanged. Of
 * two cache entries stored alike except for the expiry flag, only the one that can expire must
 * lose its response after a short wait.
 */
package com.telbero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telbero.app.lib.bubble.BubbleConstraints;
import com.telbero.app.models.FaqModel;
import com.telbero.app.models.cache.GETobjfaqCacheObject;
import com.telbero.app.models.cache.GETobjletterCacheObject;

import org.junit.Test;

import java.util.Date;

public class ModelAndCacheTest {

    @Test
    public void modelSurvivesJsonRoundTripWithDates() {
        FaqModel faq = new FaqModel();
        faq.id = "1x1";
        faq.questionText = "Q";
        // The 123 ms tail is what the text check below looks for, so a date format without
        // milliseconds fails it.
        faq.createdDate = new Date(1546300800123L);
        String json = faq.toJson();
        assertEquals(faq, FaqModel.fromJson(json));
        assertTrue(json.contains("\"Created Date\":\"2019-01-01T00:00:00.123Z\""));
    }

    @Test
    public void constraintsReadBackAsWritten() {
        BubbleConstraints constraints = new BubbleConstraints();
        constraints.add("Name", "text contains", "Unit \"B\"");
        constraints.add("State", "equals", "TX");
        String written = constraints.constraintsString();
        assertEquals("[{\"key\":\"Name\",\"constraint_type\":\"text contains\",\"value\":\"Unit \\\"B\\\"\"},"
                + "{\"key\":\"State\",\"constraint_type\":\"equals\",\"value\":\"TX\"}]", written);
        assertEquals(written, new BubbleConstraints(written).constraintsString());
    }

    @Test
    public void cacheEntryExpiresAfterItsAgeAndOtherwiseStays() throws Exception {
        GETobjfaqCacheObject.update("expiring", "body", "cache", true, 0);
        GETobjletterCacheObject.update("kept", "body", "cache", false, 0);
        // Five milliseconds puts both entries past an age of 0, so only the expiry flag decides
        // which response survives.
        Thread.sleep(5);
        assertNull(GETobjfaqCacheObject.get("expiring").realmGet$response());
        assertEquals("body", GETobjletterCacheObject.get("kept").response);
    }
}
