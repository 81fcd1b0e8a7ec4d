package Valvirex;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;

/** Drives Valvirex_2 as a user does: the soft keys and SELECT of the screen on show, through its own _commandAction. */
final class Phone {

    final Valvirex_2 m;

    Phone(Valvirex_2 midlet) { m = midlet; }

    /** A new MIDlet on the record store the harness keeps for this JVM, past its splash screen. */
    static Phone start() throws Exception {
        Phone p = new Phone(MicroEmuHarness.start(Valvirex_2.class));
        // screen() drains the event queue first, so the splash is on show before it is dismissed.
        p.screen();
        p.press(unnamed.SplashScreen.DISMISS_COMMAND, p.m.get_splashScreenWelcome());
        return p;
    }

    PageController controller() throws Exception {
        // Read by reflection, so renaming the field breaks every test.
        Field f = Valvirex_2.class.getDeclaredField("controller");
        f.setAccessible(true);
        return (PageController) f.get(m);
    }

    SmsConfig app() throws Exception { return controller().app; }

    /** The page the controller is on (its page code). */
    int page() throws Exception { return app().constants.currentPage; }

    Displayable screen() throws Exception {
        // Display.setCurrent is asynchronous, so getCurrent is read only after the queue is
        // drained.
        MicroEmuHarness.flush(m);
        return Display.getDisplay(m).getCurrent();
    }

    String text() throws Exception {
        Displayable d = screen();
        if (d instanceof Alert) return ((Alert) d).getString();
        if (d instanceof TextBox) return ((TextBox) d).getString();
        // Lists and forms are identified by their title.
        return d.getTitle();
    }

    void press(Command c, Displayable s) throws Exception {
        // This goes straight to _commandAction, not commandAction, so any dispatch that
        // commandAction adds is skipped.
        m._commandAction(c, s);
        MicroEmuHarness.flush(m);
    }

    /** The right soft key: OK, Continue, I AGREE, Submit, Dial. */
    void ok() throws Exception {
        Displayable d = screen();
        // Screens are matched by identity against the instances the getters return. Any other
        // screen fails with its title.
        if (d == m.get_alertNotification()) press(m.get_okAlertNofiticationCommand(), d);
        else if (d == m.get_alertConfirmation()) press(m.get_okComfirmatinOkCommand(), d);
        else if (d == m.get_textBoxGeneric()) press(m.get_okTextBoxGenericContinueCommand(), d);
        else if (d == m.get_textBoxDial()) press(m.get_okTextBoxDial(), d);
        else if (d == m.get_formGeneric()) press(m.get_okFormGeneric(), d);
        else if (d == m.get_formGenericChoice()) press(m.get_okCommandGenericChoice(), d);
        else if (d == m.get_formAgreement()) press(m.get_okFormAgreement(), d);
        else if (d == m.get_formSurvey()) press(m.get_okSurvey(), d);
        else throw new AssertionError("no OK on " + d.getTitle());
    }

    /** The left soft key: Back, Cancel, I DO NOT AGREE. */
    void back() throws Exception {
        Displayable d = screen();
        // The confirmation's Cancel has no getter, so it is read by reflection.
        if (d == m.get_alertConfirmation()) press(cancel(), d);
        else if (d == m.get_textBoxGeneric()) press(m.get_backTextBoxGeneric(), d);
        else if (d == m.get_listMenuSelect()) press(m.get_backMenuSelect(), d);
        else if (d == m.get_listSelectAddEditDelete()) press(m.get_backSelectAddEditDelete(), d);
        else if (d == m.get_textBoxDial()) press(m.get_backTextBoxDial(), d);
        else if (d == m.get_formAgreement()) press(m.get_backFormAgreement(), d);
        else if (d == m.get_formGeneric()) press(m.get_backFormGeneric(), d);
        else if (d == m.get_formGenericChoice()) press(m.get_backCommandGenericChoice(), d);
        else throw new AssertionError("no Back on " + d.getTitle());
    }

    /** The confirmation's Cancel, which has no getter. */
    Command cancel() throws Exception {
        Field f = Valvirex_2.class.getDeclaredField("cancelConfirmationCommand");
        f.setAccessible(true);
        return (Command) f.get(m);
    }

    /** SELECT on row i of the list on show. */
    void select(int i) throws Exception {
        List l = (List) screen();
        // The row is selected first, then SELECT_COMMAND is sent, as a device does for a List.
        l.setSelectedIndex(i, true);
        press(List.SELECT_COMMAND, l);
    }

    /** Row i of the list on show. */
    String row(int i) throws Exception { return ((List) screen()).getString(i); }

    /** Types into the text box on show (the alert over it is dismissed first, as a user must). */
    void type(String s) throws Exception {
        // An alert shown over the text box must be dismissed before the box is the current screen.
        if (screen() instanceof Alert) ok();
        ((TextBox) screen()).setString(s);
    }

    /** type(s) then OK. */
    void enter(String s) throws Exception { type(s); ok(); }

    /** The whole first start: agreement, registration with the first provider, to the main menu. */
    static Phone registered() throws Exception {
        Phone p = start();
        p.ok();                       // agreement intro
        p.ok();                       // I AGREE
        p.enter("Ann Lee");
        p.enter("ann@mail.example");
        p.enter("6581234567");
        p.ok();                       // provider intro
        p.select(0);                  // by name
        p.select(0);                  // first provider
        p.ok();                       // confirm
        p.ok();                       // selected
        p.enter("100001");
        p.enter("12345678");
        p.enter("1234");
        p.ok();                       // PIN info
        p.enter("1234");
        p.ok();                       // confirm registration: the SMS goes out
        p.ok();                       // registered
        p.ok();                       // registration info
        return p;
    }

    /**
     * Static, so it holds for the test class in one JVM. It relies on the record store keeping the
     * registration.
     */
    private static boolean registeredOnce;

    /** At the main menu, registered: the first call in a test class (one JVM, one record store) registers. */
    static Phone atMainMenu() throws Exception {
        // Only the first call registers; later calls restart on the stored registration.
        Phone p = registeredOnce ? start() : registered();
        registeredOnce = true;
        return p;
    }

    /** The last SMS the app sent: {number, text}. */
    static String[] lastSms() {
        // Throws IndexOutOfBoundsException when nothing has been sent yet.
        return MicroEmuHarness.sentSms.get(MicroEmuHarness.sentSms.size() - 1);
    }

    /** Enters s, expects the alert and, after its Continue, the same entry page again. */
    void refuses(String s, String alert) throws Exception {
        // The page code is taken before entry, so the alert's Continue must return exactly here.
        int entry = page();
        enter(s);
        org.junit.Assert.assertEquals(alert, text());
        ok();
        org.junit.Assert.assertEquals(entry, page());
    }
}
