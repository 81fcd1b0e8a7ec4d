/*
 * Covers the auto-prefix rules at three levels. It checks the rule text and prefix derived from an
 * original and a modified number, and how normalize applies fixed and variable-length rules. It
 * also checks the rule list screens, where deleting frees room so Add returns, and where bad
 * numbers raise alerts.
 */
package Valvirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;

/** The auto-prefix rules: the rule a pair of numbers gives, how a rule matches, and deleting. */
public class DialRulesTest {

    /**
     * Fills the settings as the add-rule screens would, and returns the derived rule text and
     * prefix joined by ">".
     */
    private static String rule(SmsConfig app, String from, String to, boolean fixed) {
        app.settings.fromNumber.value = from;
        app.settings.toNumber.value = to;
        app.settings.fixedLength = fixed;           // choice 0 "Fixed length" sets it
        app.settings.findCommonSuffix();
        return app.settings.ruleText + ">" + app.settings.rulePrefix;
    }

    private static String normalized(SmsConfig app, String number) {
        PhoneNumber n = new PhoneNumber(app);
        n.value = number;
        n.normalize();
        return n.value;
    }

    @Test
    public void pairOfNumbersGivesTheDifferingHeads() {
        SmsConfig app = new SmsConfig();
        // The pair shares the suffix 8765432, so fixed length leaves the heads 9 and 659. Without
        // fixed length the text is empty, and the prefix is 65, the part only the modified number
        // has.
        assertEquals("9>659", rule(app, "98765432", "+6598765432", true));
        assertEquals(">65", rule(app, "98765432", "+6598765432", false));
        // The plus and spaces are ignored, leaving the heads 02 and 612.
        assertEquals("02>612", rule(app, "0298765432", "+61 2 9876 5432", true));
        assertEquals("12345678>6587654321", rule(app, "12345678", "6587654321", true));
    }

    @Test
    public void fixedRuleNeedsTheExactLengthGreaterAtLeastIt() {
        SmsConfig app = new SmsConfig();
        app.groups[0].rules[0] = app.newRule(true, "9", "659", true, 8);
        app.groups[0].ruleCount = 1;
        app.groups[1].rules[0] = app.newRule(true, "", "65", false, 8);
        app.groups[1].ruleCount = 1;
        // An eight-digit number starting with 9 matches the fixed rule of the first group.
        assertEquals("6591234567", normalized(app, "91234567"));
        assertEquals("65912345678", normalized(app, "912345678"));  // too long for the fixed rule
        assertEquals("1234567", normalized(app, "1234567"));        // too short for both
        // A number typed with a plus only loses its plus and spaces here, and no 65 is added.
        assertEquals("4412345678", normalized(app, "+44 1234 5678"));
    }

    /**
     * Looks up Displayable's declared getCommands by reflection and makes it accessible, to check
     * whether the current screen offers Add.
     */
    private static boolean hasAdd(Phone p) throws Exception {
        Method m = Displayable.class.getDeclaredMethod("getCommands");
        m.setAccessible(true);
        return ((Vector<?>) m.invoke(p.screen())).contains(p.m.get_itemAdd());
    }

    /**
     * Opens the given rule list from Dialing Preferences, deletes the row after its confirmation,
     * and backs out again.
     */
    private static void delete(Phone p, int list, int row) throws Exception {
        p.select(list);
        p.m.get_listSelectAddEditDelete().setSelectedIndex(row, true);
        p.press(p.m.get_itemDelete(), p.screen());
        p.ok();                                       // Delete rule ...?
        assertEquals("Rule is deleted!", p.text());
        p.ok();
        p.press(p.m.get_backSelectAddEditDelete(), p.screen());
    }



    @Test
    public void deletesFromTheListOnShowAndAddComesBackWhenNotFull() throws Exception {
        Phone p = Phone.atMainMenu();
        SmsConfig app = p.app();
        // The first group, the Local list, gets five rules, enough that Add is not offered, and
        // the other two groups get one each. Rule texts are the group and index digits, such as
        // 01.
        for (int g = 0; g < 3; g++) {
            for (int i = 0; i < (g == 0 ? 5 : 1); i++) {
                app.groups[g].rules[i] = app.newRule(true, g + "" + i, "65", true, 8);
            }
            app.groups[g].ruleCount = g == 0 ? 5 : 1;
        }
        p.select(3);                                  // Dialing Preferences
        delete(p, 4, 0);                              // IDD
        p.select(2);                                  // Local: full, no Add
        assertFalse(hasAdd(p));
        p.press(p.m.get_backSelectAddEditDelete(), p.screen());
        delete(p, 2, 1);                              // Local, after IDD
        assertEquals(4, app.groups[0].ruleCount);
        // Row 1, holding 01, is gone, and 02 has moved up into its place.
        assertEquals("02", app.groups[0].rules[1].text);
        assertEquals(1, app.groups[1].ruleCount);
        assertEquals(0, app.groups[2].ruleCount);
        p.select(2);
        assertTrue(hasAdd(p));
    }

    @Test
    public void invalidRuleNumbersGetTheirAlerts() throws Exception {
        Phone p = Phone.atMainMenu();
        p.select(3);
        p.select(3);                                  // STD Rules
        p.press(p.m.get_itemAdd(), p.screen());
        p.enter("12345");                             // too short
        assertEquals("Invalid mobile number", p.text());
        p.ok();
        assertEquals(p.app().constants.pageStdOriginalEntry, p.page());
        p.enter("0298765432");
        p.enter("12");                                // too short
        assertEquals("Invalid mobile number", p.text());
        p.ok();
        // A valid modified number moves on to choosing the length kind.
        p.enter("+61298765432");
        assertEquals(p.app().constants.pageStdLengthDetect, p.page());
    }
}
