package Valvirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** Issue 10 rules: the update version comparison and its error path; provider choice past a disabled record. */
public class ServiceConfigRulesTest {



    private static void check(Phone p, String expected) throws Exception {
        p.select(6);                                // Service Config / Update
        p.ok();
        assertEquals(expected, p.text());
        p.ok();                                     // back on Service Config
    }

    @Test
    public void updateIsOfferedOnlyForANewerVersionAndFailsWithoutServer() throws Exception {
        File dir = Files.createTempDirectory("upd").toFile();
        File lic = new File(dir, "Valvirex/1.2e.lic");
        lic.getParentFile().mkdirs();
        HttpServer server = MicroEmuHarness.serveUpdates(dir);
        Phone p = Phone.atMainMenu();
        p.select(1);
        UiStrings s = p.controller().strings;

        int own = p.app().currentVersion.pack();                   // 10020800
        Files.write(lic.toPath(), String.valueOf(own).getBytes());
        check(p, s.updateLatestText);
        Files.write(lic.toPath(), String.valueOf(own + 1).getBytes());   // one build newer
        p.select(6);
        p.ok();
        assertEquals(s.updateAvailableText, p.text());
        p.back();                                   // Cancel
        assertEquals(s.updateErrorText, p.text());
        p.ok();

        server.stop(0);
        check(p, s.updateErrorText);
        assertEquals(p.app().constants.pageSettings, p.page());
    }

    @Test
    public void providerListSkipsDisabledRecords() throws Exception {
        Phone p = Phone.atMainMenu();
        p.select(1);
        p.select(0);
        p.select(0);                                // By Name: OldLine is disabled
        assertEquals(2, ((javax.microedition.lcdui.List) p.screen()).size());
        assertEquals("2 GlobeLink", p.row(1));
        p.back();

        p.app().records[1].enabled = false;         // a disabled record before an enabled one
        p.app().records[2].enabled = true;
        p.select(1);                                // By SMS Gateway
        assertEquals("2 +6593000001", p.row(1));
        p.select(1);
        assertTrue(p.text(), p.text().startsWith("Select OldLine (+6593000001) as"));
        p.ok();
        p.ok();
        assertEquals("OldLine", p.app().records[p.app().selection.revision].name);
        assertEquals("6593000001", p.app().selection.gatewayNumber);
    }
}
