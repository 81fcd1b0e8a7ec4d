package Valvirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Service Config: provider by SMS format, SMS gateway, extras, update from a newer server file. */
public class ServiceConfigJobTest {

    @Test
    public void switchesProviderPicksGatewayAndUpdates() throws Exception {
        // Started before the MIDlet is created, because the model reads the update URL when it is
        // built.
        MicroEmuHarness.serveUpdates(new File("stubs/update-server"));    // Valvirex/1.2e.lic = 10030000
        Phone p = Phone.registered();
        p.select(1);                                // Service Config
        p.select(0);                                // Select Provider
        p.select(2);                                // By SMS Format
        assertEquals("* CALL <ID> <PIN> <No>", p.row(0));
        p.select(1);
        p.ok();
        // The chosen format switches the provider, which names its own gateway.
        assertEquals("GL*ID*PIN*No# (GlobeLink SMS Gateway +6592000001) selected as preferred SMS format!", p.text());
        p.ok();
        assertEquals("GlobeLink", p.app().records[p.app().selection.providerIndex].name);
        assertEquals("GL*<user ID>*<PIN>*<number>#", p.app().sendSlots[1].second);     // help follows
        assertEquals(4, p.app().entries.entries.length - 1);                          // GlobeLink's SIM slots

        p.back();
        p.select(1);                                // SMS Gateway
        assertEquals("* Singapore", p.row(0));
        p.select(1);                                // Overseas
        p.select(1);                                // its second number
        p.ok();
        assertEquals("Preferred SMS Gateway Overseas (+6592000022) configured!", p.text());
        p.ok();
        p.select(1);
        assertEquals("* Overseas", p.row(1));
        p.select(1);
        assertEquals("* +6592000022", p.row(1));
        p.back();
        p.back();

        p.select(4);                                // Extended Features
        p.select(0);
        assertEquals("Extended Features", p.screen().getTitle());
        p.ok();
        p.back();

        p.select(6);                                // Update
        assertEquals("Check with Acme Studio for update for the application?", p.text());
        p.ok();
        assertEquals(p.controller().strings.updateAvailableText, p.text());
        p.ok();
        assertEquals(p.controller().strings.updateInstallText, p.text());
        try {
            p.ok();                                 // hands over the URL, waits 8 s, exits
        } catch (NullPointerException shownAfterExit) {
            // setupForwardPage runs after exitMIDlet; MicroEmulator has no Display for a destroyed MIDlet
        }
        // The request list is shared across the JVM. This expects this update URL to be the only
        // request made so far.
        assertEquals("[" + p.app().updateUrl + "Valvirex/Valvirex.jar]", MicroEmuHarness.platformRequests.toString());
        assertNull(MIDletBridge.getMIDletContext(p.m));

        // A new MIDlet on the same in-memory record store shows that provider and gateway were
        // saved.
        Phone again = Phone.start();
        assertEquals("GlobeLink", again.app().records[again.app().selection.providerIndex].name);
        assertEquals("6592000022", again.app().selection.gatewayNumber);
    }
}
