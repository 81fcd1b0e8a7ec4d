package Valvirex;

public final class Defaults {
	public int defaultLength;
	
	/**
	 * The value 4 is fixed at construction time.
	 */
	public Defaults(SmsConfig transport) {
		defaultLength = 4;
	}
}
