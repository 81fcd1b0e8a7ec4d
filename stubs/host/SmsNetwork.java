/*
 * Stands in for the phone's SMS network (host side, not part of the MIDlet). MicroEmulator's own "sms"
 * connection does nothing, so this one is registered for the "sms" scheme: each message the app sends
 * is printed ("SMS to <number>: <text>"), appended to the outbox file (number line, text line; path from
 * the system property valvirex.sms.outbox, default target/sms-outbox.txt) and kept in SmsNetwork.sent.
 * It also answers the SMSC property (wireless.messaging.sms.smsc) the way a phone does.
 */
package host;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.microedition.io.Connection;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorDelegate;

public final class SmsNetwork implements ConnectorDelegate {

    public static final String SMSC = "+6590000001";

    /** Every message sent since start: {number, text}; number without the "sms://" prefix. */
    public static final List<String[]> sent = Collections.synchronizedList(new ArrayList<String[]>());

    /** Registers the "sms" scheme with MicroEmulator and sets the SMSC property (unless given with -D). */
    public static void install() {
        if (System.getProperty("wireless.messaging.sms.smsc") == null) {
            System.setProperty("wireless.messaging.sms.smsc", SMSC);
        }
        ImplFactory.registerGCF("sms", new SmsNetwork());
    }

    static void deliver(String number, String text) throws IOException {
        sent.add(new String[] {number, text});
        System.out.println("SMS to " + number + ": " + text);
        File outbox = new File(System.getProperty("valvirex.sms.outbox", "target/sms-outbox.txt")).getAbsoluteFile();
        outbox.getParentFile().mkdirs();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(outbox, true), StandardCharsets.UTF_8)) {
            w.write(number + "\n" + text + "\n");
        }
    }

    public Connection open(String name) { return new Conn(name); }
    public Connection open(String name, int mode) { return new Conn(name); }
    public Connection open(String name, int mode, boolean timeouts) { return new Conn(name); }
    public DataInputStream openDataInputStream(String name) { throw new UnsupportedOperationException(); }
    public DataOutputStream openDataOutputStream(String name) { throw new UnsupportedOperationException(); }
    public InputStream openInputStream(String name) { throw new UnsupportedOperationException(); }
    public OutputStream openOutputStream(String name) { throw new UnsupportedOperationException(); }

    /** The connection Connector.open("sms://+number") returns. */
    static final class Conn implements MessageConnection {
        private final String url;

        Conn(String url) { this.url = url; }

        public Message newMessage(String type) { return newMessage(type, url); }
        public Message newMessage(String type, String address) {
            if (!TEXT_MESSAGE.equals(type)) throw new IllegalArgumentException("only text messages: " + type);
            Text t = new Text();
            t.setAddress(address);
            return t;
        }
        public void send(Message m) throws IOException {
            String address = m.getAddress() != null ? m.getAddress() : url;
            String number = address.startsWith("sms://") ? address.substring(6) : address;
            deliver(number, ((TextMessage) m).getPayloadText());
        }
        /**
         * This stub always reports one segment, unlike the WMA API, which counts the segments the
         * text needs.
         */
        public int numberOfSegments(Message m) { return 1; }
        /**
         * This stub throws at once, unlike the WMA API, where receive blocks until a message
         * arrives.
         */
        public Message receive() throws IOException { throw new IOException("no incoming SMS"); }
        /**
         * This stub ignores the listener, unlike the WMA API, which registers it for incoming
         * messages.
         */
        public void setMessageListener(MessageListener l) { }
        public void close() { }
    }

    static final class Text implements TextMessage {
        private String address;
        private String payload;

        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public Date getTimestamp() { return null; }
        public String getPayloadText() { return payload; }
        public void setPayloadText(String text) { payload = text; }
    }
}
