/*
 * Host-side start of the app in the MicroEmulator window: registers the SMS network stand-in, starts the
 * update-server stand-in when valvirex.update.dir is set (on the port of valvirex.update.url), then hands
 * the arguments to MicroEmulator's org.microemu.app.Main.
 */
package host;

import java.io.File;
import java.net.URL;

public final class Launcher {

    private Launcher() { }

    public static void main(String[] args) throws Exception {
        SmsNetwork.install();
        String dir = System.getProperty("valvirex.update.dir");
        if (dir != null) {
            UpdateServer.start(new File(dir), new URL(System.getProperty("valvirex.update.url")).getPort());
        }
        org.microemu.app.Main.main(args);
    }
}
