/*
 * Registers a new user and checks that the registration SMS goes to the survey number carrying the
 * entered name and email, and that a fresh start opens the main menu with the stored name.
 */
package Valvirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** First start, agreement, registration, and the next start straight to the main menu. */
public class FirstStartJobTest {

    @Test
    public void registersByAgreementAndSmsThenRemembersOnRestart() throws Exception {
        Phone p = Phone.registered();
        assertSame(p.m.get_listMainMenu(), p.screen());
        String[] sms = MicroEmuHarness.sentSms.get(MicroEmuHarness.sentSms.size() - 1);
        assertEquals("+" + p.app().appInfo.surveyNumber, sms[0]);
        assertTrue(sms[1], sms[1].indexOf("Ann Lee") >= 0 && sms[1].indexOf("ann@mail.example") >= 0);

        Phone again = Phone.start();
        assertEquals(again.app().constants.pageMainMenu, again.page());
        assertEquals("Ann Lee", again.app().selection.fullName);
    }
}
