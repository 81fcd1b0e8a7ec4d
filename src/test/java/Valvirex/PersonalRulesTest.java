/*
 * Checks that a five-digit home mobile and an empty suggestion each get an alert whose Continue
 * returns to the same entry page, with nothing saved or sent.
 */
package Valvirex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A too short home number and an empty suggestion are refused. */
public class PersonalRulesTest {

    @Test
    public void shortHomeNumberAndEmptySuggestionAreRefused() throws Exception {
        Phone p = Phone.registered();
        UiStrings t = p.controller().strings;
        // Counting earlier SMS first lets the last assertion prove the empty suggestion sent
        // nothing, whatever other tests in this JVM sent.
        int sent = MicroEmuHarness.sentSms.size();
        p.select(2);
        p.select(1);                                      // Home mobile
        p.enter("12345");
        assertEquals(t.mobileInvalidText, p.text());
        p.ok();
        assertEquals(p.app().constants.pageHomeMobile, p.page());
        // The stored home mobile is still the registration number, kept without the plus that
        // screens show.
        assertEquals("6581234567", p.app().selection.homeMobile.value);
        p.back();
        p.select(3);                                      // SMS a Suggestion
        p.enter("");
        assertEquals("Empty message! Please enter your suggestion.", p.text());
        p.ok();
        assertEquals(p.app().constants.pageSuggestion, p.page());
        assertEquals(sent, MicroEmuHarness.sentSms.size());
    }
}
