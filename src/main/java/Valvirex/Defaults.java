package Valvirex;

public final class Defaults {
	public int mode;
	
	/**
	 * The dial mode is always 4: PageController's dial sends the dial request by SMS.
	 */
	public Defaults(SmsConfig config) {
		mode = 4;
	}
}
