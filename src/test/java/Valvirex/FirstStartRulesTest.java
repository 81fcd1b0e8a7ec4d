package Valvirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.junit.Test;

/** The input checks of registration, the start-up decisions (survey, expiry, clock) and the record store. */
public class FirstStartRulesTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** A new phone: the app's record store removed. */
    private static void wipe() throws Exception {
        MicroEmuHarness.init();
        // A missing store is fine; all that matters is that none is left.
        try { RecordStore.deleteRecordStore("Valvirex"); } catch (RecordStoreNotFoundException none) { }
    }

    /** Writes the trial and selection records as they are now (no other change), as a later start reads them. */
    private static void store(Phone p) throws Exception {
        // Ids 2 and 3 are the trial and selection records, in the order saveRecords writes them.
        p.m.rsm.updateRecord("Valvirex", 2, p.app().trial.writeState());
        p.m.rsm.updateRecord("Valvirex", 3, p.app().selection.save());
    }

    private static int sent() { return MicroEmuHarness.sentSms.size(); }

    private static String lastSms() { return MicroEmuHarness.sentSms.get(sent() - 1)[1]; }


    @Test
    public void registrationRefusesEachMistakeAndTheStoreKeepsItAcrossRestart() throws Exception {
        wipe();
        Phone p = Phone.start();
        UiStrings t = p.controller().strings;
        p.ok();                                           // agreement intro
        // Declining only shows a confirmation, and nothing is sent or stored.
        p.back();                                         // I DO NOT AGREE
        assertSame(p.m.get_alertConfirmation(), p.screen());
        p.ok();                                           // Ok: back to the agreement
        assertSame(p.m.get_formAgreement(), p.screen());
        p.ok();                                           // I AGREE
        p.ok();                                           // registration intro
        p.refuses("Al", t.fullNameInvalidText);
        p.enter("Bo Tan");
        p.refuses("bo.mail.example", t.emailInvalidText);
        p.enter("bo@mail.example");
        p.refuses("12345", t.mobileInvalidText);
        p.enter("+6587654321");
        p.ok();                                           // provider intro
        p.select(0);                                      // by name
        p.select(1);                                      // GlobeLink
        p.ok();
        p.ok();
        p.refuses("abc", t.registrationInvalidText);
        p.enter("bo77");
        p.refuses("1234567", t.cardNumberInvalidText);
        p.enter("87654321");
        // A first PIN that is too short shows the mismatch text, not a separate length text.
        p.refuses("123", t.pinMismatchText);             // too short
        p.enter("4321");
        p.ok();                                           // PIN info
        int before = sent();
        p.enter("4329");                                  // differs
        assertEquals(t.pinMismatchText, p.text());
        p.ok();
        assertEquals(p.app().constants.pageRegPin, p.page());
        p.enter("4321");
        p.ok();
        p.enter("4321");
        // The registration SMS waits for the final confirmation.
        assertEquals(before, sent());                     // nothing sent before the confirmation
        p.ok();                                           // confirm: the registration SMS
        assertEquals(before + 1, sent());
        assertEquals("+" + p.app().appInfo.surveyNumber, MicroEmuHarness.sentSms.get(before)[0]);
        // Fields are joined by ;: in this order: name, e-mail, mobile without the plus, user ID.
        assertTrue(lastSms(), lastSms().startsWith("reg GlobeLink Valvirex;:")
                && lastSms().indexOf(";:Bo Tan;:bo@mail.example;:6587654321;:bo77;:") > 0);
        assertEquals(t.registeredText, p.text());
        p.ok();
        p.ok();
        assertSame(p.m.get_listMainMenu(), p.screen());

        // Provider index 1 is the second entry, the one chosen above.
        Selection s = Phone.start().app().selection;      // restart: all read back from the record store
        assertEquals(1, s.providerIndex);
        assertEquals("Bo Tan|bo@mail.example|6587654321|bo77|87654321|4321|6592000001",
                s.fullName + "|" + s.email + "|" + s.homeMobile.value + "|" + s.userId + "|"
                + s.cardNumber + "|" + s.pin + "|" + s.gatewayNumber);
    }

    @Test
    public void surveyExpiryAndClockDecideTheFirstScreenAndWhichSmsGoOut() throws Exception {
        wipe();
        Phone p = Phone.registered();
        UiStrings t = p.controller().strings;
        long now = System.currentTimeMillis();

        // Only trialEnd moves, so the survey alone decides the first screen.
        p.app().trial.trialEnd = now - DAY;               // survey due
        store(p);
        p = Phone.start();
        assertEquals(t.surveyInfoText, p.text());
        p.ok();
        Form f = (Form) p.screen();
        assertSame(p.m.get_formSurvey(), f);
        int gauges = 0;
        for (int i = 0; i < f.size(); i++) if (f.get(i) instanceof Gauge) gauges++;
        assertEquals(4, gauges);
        p.m.get_gaugeQ1().setValue(2);
        // Q2 and Q4 keep their starting value 1, so the answers read 2/1/0/1 in question order.
        p.m.get_gaugeQ3().setValue(0);
        int before = sent();
        p.ok();                                           // Submit
        assertEquals(before + 1, sent());
        assertTrue(lastSms(), lastSms().startsWith("sur StarCall Valvirex;:") && lastSms().indexOf(";:2/1/0/1;:") > 0);
        assertEquals(t.surveySentText, p.text());
        p.ok();
        assertSame(p.m.get_listMainMenu(), p.screen());
        // The submitted survey was stored, so the next start is not sent to the survey again.
        assertEquals(1, Phone.start().app().selection.sortOrder);   // the next survey moved on: main menu
        assertSame(p.m.get_listMainMenu(), p.screen());

        p = Phone.start();
        p.app().trial.expiryTime = now - DAY;             // evaluation over, no survey due
        store(p);
        p = Phone.start();
        assertEquals(t.noticeMainMenuText, p.text());
        p.ok();
        assertSame(p.m.get_listMainMenu(), p.screen());
        p.select(1);                                      // Service Config
        p.select(5);                                      // Service Account
        p.select(0);                                      // Account Info: confirm
        before = sent();
        p.ok();
        // Once expired, provider requests are refused and no message goes out.
        assertEquals(before, sent());                     // provider SMS refused
        assertEquals(p.app().constants.pageAccountQueryFailed, p.page());

        // The restarted state already holds the past expiry, so this tests both conditions
        // together.
        p.app().trial.trialEnd = now - DAY;               // expired and survey due: the survey still goes
        store(p);
        p = Phone.start();
        assertEquals(t.surveyInfoText, p.text());
        p.ok();
        p.ok();
        assertEquals(before + 1, sent());
        assertEquals(t.surveySentText, p.text());

        p.app().selection.dialCount = p.app().maxUses + 1; // usage used up while expired: registration still goes
        p.app().trial.expiryTime = now - DAY;
        store(p);
        p = Phone.start();
        assertEquals(p.app().constants.pageRegIntro, p.page());
        for (int i = 0; i < 3; i++) p.ok();               // intro, name, email as stored
        p.ok();                                           // mobile
        p.ok();                                           // provider intro
        p.select(0);
        p.select(0);
        p.ok();
        p.ok();
        p.ok();                                           // user ID, card number, PIN as stored
        p.ok();
        p.ok();
        p.ok();                                           // PIN info
        p.enter("1234");
        p.ok();
        // Two sent since the count was taken: the survey and this registration.
        assertEquals(before + 2, sent());
        assertTrue(lastSms(), lastSms().startsWith("reg "));

        p.app().selection.dialCount = 0;
        // dialCount is reset first so that used-up usage does not send the start to registration;
        // the last use a day ahead makes the clock look set back.
        p.app().trial.progressiveTime = now + DAY;        // clock set back: notice, then the splash again
        store(p);
        p = Phone.start();
        assertEquals(t.noticeWelcomeText, p.text());
        p.ok();
        assertSame(p.m.get_splashScreenWelcome(), p.screen());
    }
}
