package Valvirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** Service Config rules: the update version comparison and its error paths; a command given while the last one runs; provider choice past a disabled record. */
public class ServiceConfigRulesTest {

    /** A server on 127.0.0.1 for one request at a time, answered by the test; the app's update URL points at it. */
    private static ServerSocket peer(Phone p) throws Exception {
        // Port 0 picks a free port. A backlog of 1 and the loopback address keep it to this test's
        // single client.
        ServerSocket ss = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // Set on the model directly, because the system property is read only when the model is
        // built.
        p.app().updateUrl = "http://127.0.0.1:" + ss.getLocalPort() + "/";
        return ss;
    }

    private static void answer(Socket c, String response) throws Exception {
        // A single read of up to 4096 bytes takes the short request without parsing it.
        c.getInputStream().read(new byte[4096]);
        c.getOutputStream().write(response.getBytes());
        c.close();
    }

    /**
     * Runs Update from Service Config, confirms, checks the result text, then dismisses it.
     */
    private static void check(Phone p, String expected) throws Exception {
        p.select(6);                                // Service Config / Update
        p.ok();
        assertEquals(expected, p.text());
        p.ok();                                     // back on Service Config
    }

    @Test
    public void updateIsOfferedOnlyForANewerVersionNumberAndFailsOtherwise() throws Exception {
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
        // own + 1 is 10020801. The trailing newline must not stop the number from being read.
        Files.write(lic.toPath(), (own + 1 + "\n").getBytes());  // one build newer, saved with a newline
        p.select(6);
        p.ok();
        assertEquals(s.updateAvailableText, p.text());
        // Declining the offer shows the error text, not a return to the menu.
        p.back();                                   // Cancel
        assertEquals(s.updateErrorText, p.text());
        p.ok();
        // A body that is not a number must also give the error.
        Files.write(lic.toPath(), "<html>moved</html>".getBytes());
        check(p, s.updateErrorText);

        // With the server stopped, the connection itself fails.
        server.stop(0);
        check(p, s.updateErrorText);
        // After an error the app stays on the Service Config page.
        assertEquals(p.app().constants.pageSettings, p.page());

        final ServerSocket ss = peer(p);                          // the body ends after 8 of its 16 bytes
        new Thread() { public void run() {
            // The connection closes after 8 of the promised 16 bytes. Exceptions here are
            // swallowed; the text assertion reports the outcome.
            try { answer(ss.accept(), "HTTP/1.1 200 OK\r\nContent-Length: 16\r\n\r\n10030000"); } catch (Exception e) { }
        } }.start();
        check(p, s.updateErrorText);
        ss.close();
    }

    @Test
    public void commandGivenWhileTheLastOneRunsIsNotLost() throws Exception {
        Phone p = Phone.atMainMenu();
        p.select(1);
        ServerSocket ss = peer(p);
        p.select(6);                                              // Update: "Check ... for update?"
        // commandAction, not _commandAction, so the app's own dispatch to its worker is used.
        p.m.commandAction(p.m.get_okComfirmatinOkCommand(), p.screen());   // as the phone hands it over
        // Blocks until the worker connects, so the Cancel below arrives while the check is in
        // flight.
        Socket request = ss.accept();                             // the worker is busy with the check
        p.m.commandAction(p.cancel(), p.screen());                // Cancel pressed meanwhile
        answer(request, "HTTP/1.1 200 OK\r\nContent-Length: 8\r\n\r\n" + (p.app().currentVersion.pack() + 1));
        UiStrings s = p.controller().strings;
        // The result comes from another thread, so this polls up to 50 × 100 ms = 5 s.
        for (int i = 0; i < 50 && !s.updateErrorText.equals(p.text()); i++) {
            Thread.sleep(100);
        }
        assertEquals(s.updateErrorText, p.text());                // the update offer was cancelled
        ss.close();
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

        // Changed in memory only; the list built next must skip record 1 and still offer record 2.
        p.app().records[1].enabled = false;         // a disabled record before an enabled one
        p.app().records[2].enabled = true;
        p.select(1);                                // By SMS Gateway
        assertEquals("2 +6593000001", p.row(1));
        p.select(1);
        assertTrue(p.text(), p.text().startsWith("Select OldLine (+6593000001) as"));
        p.ok();
        p.ok();
        assertEquals("OldLine", p.app().records[p.app().selection.providerIndex].name);
        assertEquals("6593000001", p.app().selection.gatewayNumber);
    }
}
