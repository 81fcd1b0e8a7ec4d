package Valvirex;

import javax.microedition.io.ConnectionNotFoundException;

/**
 * Hands the update address to the phone, which downloads and installs the new version.
 */
public class UrlRunnable implements Runnable {

	private Valvirex_2 midlet;
	private String url;

	public UrlRunnable(Valvirex_2 midlet, String url) {
		this.midlet = midlet;
		this.url = url;
	}

	public void run() {
		try {
			// ConnectionNotFoundException means the phone cannot handle the address. It is only
			// printed and the user sees no message.
			midlet.platformRequest(url);
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}
}
