package Valvirex;

import javax.microedition.io.ConnectionNotFoundException;

/**
 * Asks the phone to place a call to the number, off the command thread.
 */
public class DialRunnable implements Runnable {

	private Valvirex_2 midlet;
	private String number;

	public DialRunnable(Valvirex_2 midlet, String number) {
		this.midlet = midlet;
		this.number = number;
	}

	public void run() {
		try {
			// On a phone that cannot handle "tel:", the exception is only printed and no screen
			// changes.
			midlet.platformRequest("tel:" + number);
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}
}
