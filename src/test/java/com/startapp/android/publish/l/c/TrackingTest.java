/*
 * Checks the strings that the classes of this package build from one base link and the fixed
 * numbers 7, 2 and 3, and the text that a details object gives once private fields are filled by
 * reflection. Each test stands alone and shares only the constant link.
 */
package com.startapp.android.publish.l.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class TrackingTest {
    private static final String LINK = "https://t.example/v?id=4";

    @Test
    public void enabledQueriesAddTheirParametersOnTheBase() {
        // The test expects each parameter after the base link when b(true) is called: "&cp=7" from
        // 7, then the enum name or the number 3 for the other kinds.
        assertEquals(LINK + "&cp=7", new i(LINK, 7, 2).b(true).a());
        assertEquals(LINK + "&cp=7&co=POSTROLL", new d(LINK, 7, 2, Enum.valueOf(d.a.class, "POSTROLL")).b(true).a());
        assertEquals(LINK + "&cp=7&po=EXTERNAL&pn=3", new e(LINK, 7, 2, 3, Enum.valueOf(e.a.class, "EXTERNAL")).b(true).a());
    }

    @Test
    public void replayPartComesFromTheTemplateOrTheDefaultOrIsEmpty() {
        // The replay count 2 is expected in place of the %startapp_replay_count% marker, so this
        // template should give "&replay=2".
        i withTemplate = new d(LINK, 7, 2, Enum.valueOf(d.a.class, "VIDEO")).a(true).c("&replay=%startapp_replay_count%");
        assertEquals("&replay=2", withTemplate.a());
        assertEquals(LINK + "&replay=2&cp=7&co=VIDEO", withTemplate.b(true).a());
        assertEquals("&rc=2", new i(LINK, 7, 2).a(true).a());
        // There is no a(true) call here, and the test expects an empty replay part even though a
        // template is set.
        assertEquals("", new e(LINK, 7, 2, 3, Enum.valueOf(e.a.class, "INAPP")).c("&replay=%startapp_replay_count%").a());
    }

    @Test
    public void detailsListWhatTheirArraysHold() throws Exception {
        h link = new b();
        // The field is private, so setAccessible(true) must come before set. A missing field name
        // makes getDeclaredField throw, which fails the test.
        Field url = h.class.getDeclaredField("a");
        url.setAccessible(true);
        url.set(link, "https://t.example/imp");
        g details = new g();
        Field impressions = g.class.getDeclaredField("c");
        impressions.setAccessible(true);
        impressions.set(details, new b[] {(b) link});
        String text = details.toString();
        assertTrue(text, text.contains("impressionUrls=[TrackingUrl [url=https://t.example/imp]]"));
        // Arrays not set here are expected to print as nothing between "=" and ",".
        assertTrue(text, text.contains("fractionTrackingUrls=, absoluteTrackingUrls=,"));
    }
}
