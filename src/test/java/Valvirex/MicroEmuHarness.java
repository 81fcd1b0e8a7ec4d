package Valvirex;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

import com.sun.net.httpserver.HttpServer;

import host.SmsNetwork;
import host.UpdateServer;

/** In-process MicroEmulator 2.0.4 (what Headless does, minus the MIDletClassLoader), with the stubs/host stand-ins. */
public final class MicroEmuHarness {

    /** URLs the MIDlet passed to platformRequest (tel:..., the update jar). */
    public static final List<String> platformRequests = new ArrayList<String>();
    /** SMS the MIDlet sent: {number, text}. */
    public static final List<String[]> sentSms = SmsNetwork.sent;
    /**
     * Set by the first init only; every later init returns this same instance and ignores its
     * arguments.
     */
    private static Common common;

    private MicroEmuHarness() { }

    /** Once per JVM. Default "--rms", "memory". Also registers the SMS network stand-in. */
    public static synchronized Common init(String... args) throws Exception {
        // The first caller's arguments, including the record store choice, hold for the whole JVM.
        if (common != null) return common;
        common = new Common(newContext());             // MIDletBridge.setMicroEmulator + GCF registration
        common.initParams(new ArrayList<String>(Arrays.asList(args.length > 0 ? args : new String[] {"--rms", "memory"})),
                new DeviceEntry("Default device", null, DeviceImpl.DEFAULT_LOCATION, true, false),
                J2SEDevice.class);                     // device -> DeviceFactory, Launcher, RecordStoreManager
        SmsNetwork.install();                          // "sms" scheme + wireless.messaging.sms.smsc
        return common;
    }

    /** Serves dir (holding label/versionTag.lic) on 127.0.0.1:<free port> and points valvirex.update.url at it.
     *  Call before the MIDlet is created (the model reads the URL when it is built). */
    public static HttpServer serveUpdates(File dir) throws IOException {
        HttpServer server = UpdateServer.start(dir, 0);
        // Port 0 asks the OS for a free port, so the URL is built from the port actually bound.
        // The trailing "/" lets the app append file paths.
        System.setProperty("valvirex.update.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    static EmulatorContext newContext() {
        return new EmulatorContext() {
            private final DisplayComponent displayComponent = new NoUiDisplayComponent();
            private final InputMethod inputMethod = new J2SEInputMethod();
            // The display is given this context, so it can reach the other device parts through
            // the getters below.
            private final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
            private final FontManager fontManager = new J2SEFontManager();
            public DisplayComponent getDisplayComponent() { return displayComponent; }
            public InputMethod getDeviceInputMethod() { return inputMethod; }
            public DeviceDisplay getDeviceDisplay() { return deviceDisplay; }
            public FontManager getDeviceFontManager() { return fontManager; }
            public InputStream getResourceAsStream(String name) {
                // Resources resolve against the class of whichever MIDlet is current, so this
                // depends on a MIDlet having been made current.
                return MIDletBridge.getCurrentMIDlet().getClass().getResourceAsStream(name); }
            // Every URL is recorded. Returning false tells the MIDlet it need not exit before the
            // request is served.
            public boolean platformRequest(String url) { platformRequests.add(url); return false; }
        };
    }

    /** Like Common.startMidlet: fresh MIDletContext on this thread, construct, startApp. */
    public static <T extends MIDlet> T start(Class<T> cls) throws Exception {
        // Without arguments this uses the default in-memory record store, unless an earlier init
        // chose otherwise.
        init();
        MIDletContext context = new MIDletContext();
        // The context is bound to this thread only for construction and startApp, so
        // Display.getDisplay in the constructor can find it.
        MIDletBridge.setThreadMIDletContext(context);
        try {
            MIDletBridge.getRecordStoreManager().init(MIDletBridge.getMicroEmulator());
            T m = cls.newInstance();                   // the constructor may already use Display.getDisplay(this)
            context.getMIDletAccess().startApp();      // setCurrentMIDlet + startApp()
            return m;
        } finally {
            // Unbinding in finally keeps a failed construction from leaving its context on the
            // thread for the next start.
            MIDletBridge.setThreadMIDletContext(null);
        }
    }

    /** Display.setCurrent(Displayable) is asynchronous: wait until the queued events have run. */
    public static void flush(MIDlet m) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        // callSerially runs after the events already queued, so the latch falls only once those
        // have run.
        Display.getDisplay(m).callSerially(new Runnable() { public void run() { done.countDown(); } });
        // The 5 s bound turns a stuck queue into a failure instead of a hung test.
        if (!done.await(5, TimeUnit.SECONDS)) throw new AssertionError("event queue did not drain");
    }
}
