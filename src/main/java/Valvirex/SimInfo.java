package Valvirex;

/**
 * SIM and network identity from the platform properties; "" where the phone does not tell.
 */
public final class SimInfo {
	public String msisdn;
	public String homeMcc = "";
	public String homeMnc = "";
	public String currentMcc;
	public String currentMnc;

	public SimInfo(SmsConfig config) {
		msisdn = property("MSISDN");
		// The IMSI starts with the home MCC (3 digits) and MNC (2 digits)
		String imsi = property("IMSI");
		// An IMSI shorter than 5 characters, or none at all, leaves homeMcc and homeMnc as "".
		if (imsi.length() >= 5) {
			homeMcc = imsi.substring(0, 3);
			homeMnc = imsi.substring(3, 5);
		}
		// These are vendor-specific properties. Other phones give "" for both.
		currentMcc = property("com.sonyericsson.net.cmcc");
		currentMnc = property("com.sonyericsson.net.cmnc");
	}

	private static String property(String key) {
		String text = System.getProperty(key);
		// Undefined properties return null. Turning them into "" keeps the text "null" out of the
		// survey fragment.
		if (text == null) {
			return "";
		}
		return text;
	}

	// Survey fragment "msisdn;:homeMcc/homeMnc;:currentMcc/currentMnc;:"
	public final String toString() {
		return msisdn + ";:" + homeMcc + "/" + homeMnc + ";:" + currentMcc + "/" + currentMnc + ";:";
	}
}
