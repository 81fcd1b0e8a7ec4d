/*
 * Drives a registered phone through the SIM Management menu with Phone's select, enter, ok and
 * back calls, then checks the screen text, the stored entries and the SMS list the harness
 * records. Each test starts from simMenu, which resets the emulator and deletes the "Valvirex"
 * record store so no earlier test leaves entries behind. The tests cover refused names and numbers
 * on add and edit, refused deletes, and an active-SIM edit that takes effect only once its SMS is
 * sent.
 */
package Valvirex;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.junit.Test;

/** SIM Management rules: unique names and numbers, the refused deletes, and the edit of the active SIM (SMS first). */
public class SimRulesTest {

    /** A new phone, registered (home SIM "Home" +6581234567, active), on the SIM Management menu. */
    private static Phone simMenu() throws Exception {
        MicroEmuHarness.init();
        // A missing store is expected on a fresh run, so that exception is ignored.
        try { RecordStore.deleteRecordStore("Valvirex"); } catch (RecordStoreNotFoundException none) { }
        Phone p = Phone.registered();
        p.select(1);
        p.select(3);
        return p;
    }

    /**
     * Tests compare against a count taken just before the action rather than assume the list
     * starts empty.
     */
    private static int sent() { return MicroEmuHarness.sentSms.size(); }


    @Test
    public void namesAndNumbersMustBeUnique() throws Exception {
        Phone p = simMenu();
        UiStrings t = p.controller().strings;
        p.select(0);                                      // Add SIM
        p.refuses("Home", t.phonebookNameInvalidText);
        // A one-letter name gets the same refusal text as a duplicate.
        p.refuses("W", t.phonebookNameInvalidText);
        p.enter("Work");
        p.refuses("+6581234567", t.phonebookNumberInvalidText);
        p.enter("6587654321");
        p.ok();
        p.ok();
        p.select(1);                                      // Edit SIM: Work
        p.select(1);
        p.refuses("Home", t.phonebookEditNameInvalidText);
        p.enter("Work");                                  // its own name and number stay allowed
        // The home number is refused both with the plus (when adding) and without it (when
        // editing).
        p.refuses("6581234567", t.phonebookEditNumberInvalidText);
        p.enter("6587654321");
        assertEquals("Update Work +6587654321 to SIM list?", p.text());
    }

    @Test
    public void homeAndActiveSimCannotBeDeleted() throws Exception {
        Phone p = simMenu();
        p.select(0);
        p.enter("Work");
        p.enter("6587654321");
        p.ok();
        p.ok();
        p.select(3);                                      // Select SIM: Work becomes active
        p.select(1);
        p.ok();
        p.ok();
        p.back();
        p.select(2);                                      // Delete SIM
        // Row 0 is the home SIM and row 1 the now-active Work; each must show the blocked text,
        // and the asserts below confirm both entries remain.
        for (int row = 0; row < 2; row++) {
            p.select(row);
            assertEquals(p.controller().strings.phonebookDeleteBlockedText, p.text());
            p.ok();
        }
        assertEquals("Home", p.app().entries.entries[0].name);
        assertEquals("Work", p.app().entries.entries[1].name);
    }

    @Test
    public void editOfActiveSimSendsTheNewNumberFirst() throws Exception {
        Phone p = simMenu();
        p.app().sendEnabled = false;                      // the SMS cannot go: nothing changes
        p.select(1);
        p.select(0);
        p.enter("Home");
        p.enter("6581239999");
        p.ok();
        assertEquals(p.controller().strings.smsFailedText, p.text());
        assertEquals("6581234567", p.app().entries.entries[0].number);
        int before = sent();
        p.app().sendEnabled = true;
        p.ok();
        p.select(0);
        p.enter("Home");
        p.enter("6581239999");
        p.ok();
        assertEquals(before + 1, sent());
        // Index 1 of each recorded pair is the message text; index 0 is the number.
        assertEquals("SIM 100001 1234 6581239999", MicroEmuHarness.sentSms.get(before)[1]);
        p.ok();
        // The leading "* " marks the active SIM's row.
        assertEquals("* Home +6581239999", p.row(0));
    }
}
