/*
 * Registers, then works through SIM Management under Service Config: adds two SIMs, edits one,
 * deletes it, selects the other, makes a test call and registers a calling card, checking
 * confirmation texts, list rows and the SMS each command sends. A second Phone started on the same
 * record store then shows the list and selection kept. rows reads the list on show, lastSms checks
 * the latest SMS, and add walks the add-SIM dialog through its confirmation.
 */
package Valvirex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.List;

import org.junit.Test;

/** Service Config, SIM Management: add, edit, delete, select, test call, register card; the list kept. */
public class SimJobTest {

    private static String[] rows(Phone p) throws Exception {
        List l = (List) p.screen();
        String[] r = new String[l.size()];
        for (int i = 0; i < r.length; i++) r[i] = l.getString(i);
        return r;
    }

    private static void lastSms(String text) {
        // Every SIM command in this test is expected at the same central number, +6591000001.
        String[] sms = MicroEmuHarness.sentSms.get(MicroEmuHarness.sentSms.size() - 1);
        assertArrayEquals(new String[] {"+6591000001", text}, sms);
    }

    private static void add(Phone p, String name, String number) throws Exception {
        p.select(0);
        p.enter(name);
        p.enter(number);
        assertEquals("Confirm adding " + name + " +" + number + " to SIM list?", p.text());
        p.ok();
        assertEquals("New SIM " + name + " +" + number + " added to list!", p.text());
        p.ok();
    }

    @Test
    public void managesSimsBySmsAndKeepsTheListAcrossRestart() throws Exception {
        Phone p = Phone.registered();
        p.select(1);                                      // Service Config
        p.select(3);                                      // SIM Management
        add(p, "Work", "6587654321");
        add(p, "Spare", "6511112222");

        p.select(1);                                      // Edit SIM
        p.select(1);
        p.enter("Office");
        p.enter("6587654300");
        p.ok();
        assertEquals("Updated Office +6587654300 to SIM list!", p.text());
        p.ok();
        // The selected SIM's row starts with "*" and the others with their 1-based position; Home,
        // the registration mobile, is first.
        assertArrayEquals(new String[] {"* Home +6581234567", "2 Office +6587654300", "3 Spare +6511112222"}, rows(p));
        p.back();

        p.select(2);                                      // Delete SIM
        p.select(1);
        p.ok();
        assertEquals("Office +6587654300 removed from list!", p.text());
        p.ok();
        assertArrayEquals(new String[] {"* Home +6581234567", "2 Spare +6511112222"}, rows(p));
        p.back();

        p.select(3);                                      // Select SIM
        p.select(1);
        p.ok();
        // The command carries the user ID and PIN given at registration, 100001 and 1234, then the
        // chosen number without its plus.
        lastSms("SIM 100001 1234 6511112222");
        p.ok();
        // The star has moved to Spare and Home now shows its position, 1.
        assertArrayEquals(new String[] {"1 Home +6581234567", "* Spare +6511112222"}, rows(p));
        p.back();

        p.select(4);                                      // Test Call
        p.ok();
        lastSms("TEST 100001 1234");
        assertEquals(p.controller().strings.remoteQuerySentText, p.text());
        p.ok();

        p.select(5);                                      // Register Card
        p.enter("87654321");
        p.ok();
        lastSms("REG 100001 1234 87654321");
        assertEquals("Registered mobile +6581234567 with calling card 87654321", p.text());

        // The new MIDlet reads the record store the harness keeps for this JVM, so the list must
        // come back as it was left.
        Phone again = Phone.start();
        again.select(1);
        again.select(3);
        again.select(3);
        assertArrayEquals(new String[] {"1 Home +6581234567", "* Spare +6511112222"}, rows(again));
    }
}
