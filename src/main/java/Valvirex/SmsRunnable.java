/*
 * Opens a message connection to url, sends message as a text payload, and writes the outcome into
 * the midlet: success with a null error, or failure with the caught exception, and then statusSet.
 */
package Valvirex;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends one text message and leaves the outcome in the MIDlet's sentStatus, sendError and statusSet.
 */
public class SmsRunnable implements Runnable {

	private Valvirex_2 midlet;
	private String url;
	private String message;

	public SmsRunnable(Valvirex_2 midlet, String url, String message) {
		this.midlet = midlet;
		this.url = url;
		this.message = message;
	}

	public void run() {
		try {
			MessageConnection connection = (MessageConnection) Connector.open(url);
			try {
				TextMessage text = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
				text.setPayloadText(message);
				connection.send(text);
			} finally {
				// The connection is closed even when send throws, and that exception still reaches
				// the outer catch.
				connection.close();
			}
			midlet.sentStatus = true;
			midlet.sendError = null;
		} catch (Exception e) {
			midlet.sentStatus = false;
			midlet.sendError = e;
		}
		// Set on both paths, only after the result fields are written.
		midlet.statusSet = true;
	}
}
