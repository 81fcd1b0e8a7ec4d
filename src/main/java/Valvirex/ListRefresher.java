package Valvirex;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.List;

/**
 * Makes a list the current screen, behind the alert when one is given.
 */
public class ListRefresher implements Runnable {

	private Valvirex_2 midlet;
	private List list;
	private boolean currentSwitch;
	private Alert alert;

	public ListRefresher(Valvirex_2 midlet, List list, boolean currentSwitch, Alert alert) {
		this.midlet = midlet;
		this.list = list;
		this.currentSwitch = currentSwitch;
		this.alert = alert;
	}

	public void run() {
		// When currentSwitch is false, any alert given is ignored and the list is shown at once.
		if (currentSwitch && alert != null) {
			// The list becomes current once the alert is dismissed or times out.
			midlet.getDisplay().setCurrent(alert, list);
		} else {
			midlet.setCurrentNow(list);
		}
	}
}
