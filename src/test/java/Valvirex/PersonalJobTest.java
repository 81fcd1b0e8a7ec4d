package Valvirex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

/** Personal (profile, home mobile, SMS a friend, suggestion), Help, About and Exit. */
public class PersonalJobTest {

    /** The labels and texts of the form on show, "label=text". */
    private static String items(Phone p) throws Exception {
        Form f = (Form) p.screen();
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < f.size(); i++) {
            // Only StringItem entries are recorded and each pair ends in '|', so a form without
            // string items gives "".
            if (f.get(i) instanceof StringItem) b.append(f.get(i).getLabel()).append('=').append(((StringItem) f.get(i)).getText()).append('|');
        }
        return b.toString();
    }


    @Test
    public void personalHelpAboutAndExit() throws Exception {
        Phone p = Phone.registered();
        p.select(2);                                      // Personal
        p.select(0);                                      // Profile
        assertEquals("Name=Ann Lee|Email=ann@mail.example|Mobile=+6581234567|", items(p));
        p.ok();
        p.select(1);                                      // Home mobile
        p.enter("+6581110000");
        assertEquals("+6581110000 has been saved as new home mobile number!", p.text());
        p.ok();
        p.select(0);
        // The profile now shows the new number, so saving the home mobile replaced the one given
        // at registration.
        assertEquals("Name=Ann Lee|Email=ann@mail.example|Mobile=+6581110000|", items(p));
        p.ok();

        p.select(2);                                      // SMS a Friend: the text is offered and editable
        assertTrue(p.text(), p.text().startsWith("Hi, would like to share with you Valvirex"));
        // The first entry replaces the offered text and the second is the friend's number.
        p.enter("Try this app");
        p.enter("6599998888");
        p.ok();
        // The number typed without a plus is sent as "+6599998888".
        assertArrayEquals(new String[] {"+6599998888", "Try this app"}, Phone.lastSms());
        assertEquals("Referral SMS sent!", p.text());
        p.ok();

        p.select(3);                                      // SMS a Suggestion
        p.enter("More rules please");
        assertEquals("Confirm sending suggestion to Acme Studio?", p.text());
        p.ok();
        // The suggestion goes to a fixed number as "sug", the profile email and the typed text,
        // joined by spaces.
        assertArrayEquals(new String[] {"+6590000200", "sug ann@mail.example More rules please"}, Phone.lastSms());
        assertEquals(p.controller().strings.suggestionSmsSent, p.text());
        p.ok();
        p.back();

        p.select(4);                                      // Help
        p.select(0);
        assertTrue(items(p), items(p).startsWith("Replies=StarCall answers") && items(p).indexOf("Central=+6591000001, +6591000002|") > 0);
        p.ok();
        p.select(1);
        assertTrue(items(p), items(p).indexOf("Select SIM=SIM <user ID> <PIN> <number>|") > 0);
        p.back();
        p.back();

        p.select(5);                                      // About
        assertEquals("About Valvirex", p.screen().getTitle());
        String about = items(p);
        // The expiry is built with TrialTimer.formatDate from the trial's own expiryTime, so the
        // test does not depend on the day it runs.
        assertTrue(about, about.startsWith("Valvirex=by Acme Studio|Version =1.2.8.0e *EVAL*|")
                && about.endsWith("This evaluation expires on " + TrialTimer.formatDate(p.app().trial.expiryTime) + "|"));
        // About has no branch in Phone.ok or Phone.back, so its Back command is pressed directly.
        p.press(p.m.get_backAbout(), p.screen());

        // Exit bypasses press and its flush; afterwards MIDletBridge holds no context for the
        // MIDlet, which shows it was destroyed.
        p.m._commandAction(p.m.get_exitListMainMenu(), p.screen());   // Exit
        assertNull(org.microemu.MIDletBridge.getMIDletContext(p.m));
    }
}
