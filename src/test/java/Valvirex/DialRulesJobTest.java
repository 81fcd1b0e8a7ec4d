/*
 * Turns off the confirmation prompt and adds a local auto-prefix rule through the Dialing
 * Preferences screens. On a fresh start it checks that both were kept and that Dial applies the
 * rule without asking.
 */
package Valvirex;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;

import org.junit.Test;

/** Dialling preferences and auto-prefix rules, kept across a restart and applied by Dial. */
public class DialRulesJobTest {

    /**
     * The first item of the current form, which on these preference screens is the choice group.
     */
    static ChoiceGroup choice(Phone p) throws Exception {
        return (ChoiceGroup) ((Form) p.screen()).get(0);
    }

    @Test
    public void setsPromptAddsLocalRuleAndDialKeepsThemAfterRestart() throws Exception {
        Phone p = Phone.registered();
        p.select(3);                                  // Dialing Preferences
        p.select(1);                                  // Confirmation Prompt
        assertEquals(0, choice(p).getSelectedIndex());
        choice(p).setSelectedIndex(1, true);          // Disable
        p.ok();
        p.select(2);                                  // Local Rules
        p.press(p.m.get_itemAdd(), p.screen());
        p.enter("98765432");                          // original number
        p.enter("+6598765432");                       // modified to international form
        assertEquals(0, choice(p).getSelectedIndex()); // Fixed length
        p.ok();
        assertEquals("Change from 98765432 to +6598765432, confirm?", p.text());
        p.ok();
        assertEquals("Rules added.", p.text());
        p.ok();
        // With fixed length, 98765432 and +6598765432 give one rule: the differing head 9 becomes
        // +659, and the seven stars stand for the remaining digits.
        assertEquals("9******* -> +659*******", p.row(0));

        Phone again = Phone.start();
        again.select(3);
        again.select(1);
        assertEquals(1, choice(again).getSelectedIndex());
        again.back();
        again.select(2);
        assertEquals("9******* -> +659*******", again.row(0));
        // The rule list is left by its own back command before backing out to the main menu.
        again.press(again.m.get_backSelectAddEditDelete(), again.screen());
        again.back();                                 // main menu
        again.select(0);
        again.enter("91234567");                      // no prompt: dialled as +6591234567
        String[] sms = MicroEmuHarness.sentSms.get(MicroEmuHarness.sentSms.size() - 1);
        assertEquals("CALL 100001 1234 6591234567", sms[1]);
    }
}
