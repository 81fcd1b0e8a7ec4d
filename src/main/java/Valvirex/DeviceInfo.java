/*
 * Reads the microedition.platform system property in the constructor and, from its leading maker
 * name, sets platform and the length of that maker prefix in the property. The text between that
 * prefix and the first "/" becomes model, and describe joins the two. isSupportedSeries accepts a
 * label that is in a fixed list of series numbers or starts with N or E.
 */
package Valvirex;

public final class DeviceInfo  {
	private String[] seriesModels;
	private String model;
	private String javaPlatform;
	public String platform;
	private int prefixLength;

	public DeviceInfo(SmsConfig config) {
		seriesModels = new String[] { "3230", "6290", 
			"5500", "3250", "6680", "6681", "6682", 
				"6670", "6630", "6260", "7610", "6620", "6600" };
		// A missing property becomes "" so the startsWith checks below never run on null.
		if (System.getProperty("microedition.platform") == null) {
			javaPlatform = "";
		} else {
			javaPlatform = System.getProperty("microedition.platform");
		}
		platform = "unknown";
		prefixLength = platform.length();
		model = "";
		String separator = "/";
		
		if (javaPlatform.startsWith("Nokia")) {
			if (isSupportedSeries(platform, model)) { 
				platform = "NokiaS60";
			}  else {
				platform = "Nokia";
			}
			prefixLength = platform.length();
		} else if (javaPlatform.startsWith("SonyEricsson")) {
			platform = "Sony Ericsson";
			// The label has a space that the property lacks, so 13 minus 1 gives 12, the length of
			// "SonyEricsson".
			prefixLength = platform.length() - 1;
		} else if (javaPlatform.startsWith("Siemens")) { 
			platform = "Siemens"; 
			prefixLength = platform.length();
		} else if (javaPlatform.startsWith("Motorola")) {
			platform = "Motorola";
			prefixLength = platform.length();
		} else if (javaPlatform.startsWith("Samsung")) { 
			platform = "Samsung"; 
			prefixLength = platform.length();
		} else if (javaPlatform.startsWith("LG")) {
			platform = "LG";
			prefixLength = platform.length();
		} else if (javaPlatform.startsWith("Panasonic")) {
			platform = "Panasonic"; 
			prefixLength = platform.length();
		}
		// The model sits between the maker prefix and the separator
		if (javaPlatform.indexOf(separator) > 0 && javaPlatform.indexOf(separator) >= prefixLength) {
			// For "Nokia6630/2.0" the prefix length 5 and "/" at index 9 give model "6630". With
			// no "/", or a "/" inside the prefix, model stays "".
			model = javaPlatform.substring(prefixLength, 
				javaPlatform.indexOf(separator));
		}
	}
	
	public final String describe() {
		return platform + "/" + model + ";:";
	}
	
	private static boolean contains(String[] A, String value) {
		boolean exists = false;
		for (int i = 0 ; i < A.length ; i++) {
			if (value.equals(A[i])) {
				exists = true;
				// Setting i to the length ends the loop at the first match.
				i = A.length;
			}
		}
		return exists;
	}
	
	private boolean isSupportedSeries(String platform, String versionLabel) {
		boolean supported = false;
		if (platform.startsWith("Nokia")) {
			if (contains(seriesModels, versionLabel)) {
				supported = true;
			} else if (versionLabel.startsWith("N") || versionLabel.startsWith("E")) {
				supported = true;
			}
		}
		return supported;
	}
}
