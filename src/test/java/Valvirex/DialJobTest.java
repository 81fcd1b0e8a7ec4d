/*
 * Checks the main menu's Dial entry. A number goes out as an SMS request to the provider gateway,
 * after an optional confirmation prompt and with auto-prefix rules applied. Invalid input, Cancel
 * and a failed send all lead back to editing, and the dial count survives a restart.
 */
package Valvirex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Dial a number through the provider's SMS gateway. */
public class DialJobTest {



    /** At the main menu (registered once per class: the record store lives for the JVM), prompt and
     *  auto-prefix on, no rules. */
    private static Phone menu() throws Exception {
        Phone p = Phone.atMainMenu();
        p.app().settings.confirmPromptEnabled = true;
        p.app().settings.autoPrefixEnabled = true;
        p.app().initGroups();
        return p;
    }

    private static void dial(Phone p, String number) throws Exception {
        p.select(0);                  // main menu: Dial
        p.enter(number);
    }

    @Test
    public void dialsBySmsToTheGatewayAndKeepsTheCount() throws Exception {
        Phone p = menu();
        int count = p.app().selection.dialCount;
        dial(p, "91234567");
        assertEquals("Dial as +91234567?", p.text());
        p.ok();
        // The body is CALL, the user ID, the PIN and the prompted number without its plus:
        // "+91234567" gives 91234567.
        assertArrayEquals(new String[] {"+6591000001", "CALL 100001 1234 91234567"}, Phone.lastSms());
        assertEquals(p.controller().strings.dialSentText, p.text());
        p.ok();
        assertSame(p.m.get_listMainMenu(), p.screen());

        // usageCount after a fresh start is the count read before dialling plus one, so the dial
        // was counted and stored.
        Phone again = Phone.start();
        assertEquals(count + 1, again.app().usageCount());
    }

    @Test
    public void invalidNumberCancelAndFailureLeadBackToEditing() throws Exception {
        Phone p = menu();
        // Noted so that the last assertion can show none of these steps sent an SMS.
        int sent = MicroEmuHarness.sentSms.size();
        String invalid = p.controller().strings.invalidDestination;
        dial(p, "12345");             // too short
        assertEquals(invalid, p.text());
        p.enter("91a34567");          // letters
        assertEquals(invalid, p.text());
        p.enter("91234567");
        p.back();                     // Cancel on "Dial as +91234567?"
        assertEquals(p.app().constants.pageDialEdit, p.page());
        assertEquals("+91234567", p.text());
        // The spaces are dropped, so the prompt shows +6591234567.
        p.enter("+65 9123 4567");
        assertEquals("Dial as +6591234567?", p.text());
        p.app().sendEnabled = false;  // the SMS cannot go out
        p.ok();
        assertEquals(p.controller().strings.dialFailedText, p.text());
        p.ok();
        // After the failure alert, the editor shows the number again without the typed spaces.
        assertEquals("+6591234567", p.text());
        assertEquals(sent, MicroEmuHarness.sentSms.size());
    }

    @Test
    public void confirmPromptAndAutoPrefixSwitches() throws Exception {
        Phone p = menu();
        SmsConfig app = p.app();
        // This rule turns the leading 9 of an eight-digit number into 659, so 91234567 is sent as
        // 6591234567.
        app.groups[0].rules[0] = app.newRule(true, "9", "659", true, 8);
        app.groups[0].ruleCount = 1;
        app.settings.confirmPromptEnabled = false;
        dial(p, "91234567");          // prompt off: dialled at once, rule applied
        assertEquals("CALL 100001 1234 6591234567", Phone.lastSms()[1]);
        assertEquals(p.controller().strings.dialSentText, p.text());
        p.ok();
        app.settings.autoPrefixEnabled = false;
        app.settings.confirmPromptEnabled = true;
        dial(p, "91234567");          // auto-prefix off: the number as typed
        assertEquals("Dial as +91234567?", p.text());
        p.ok();
        // With auto-prefix off, the same rule is no longer applied.
        assertEquals("CALL 100001 1234 91234567", Phone.lastSms()[1]);
    }
}
