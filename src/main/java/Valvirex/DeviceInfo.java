package Valvirex;

public final class DeviceInfo  {
	private String[] seriesModels;
	private String model;
	private String javaPlatform;
	public String platform;
	private int prefixLength;

	public DeviceInfo(SmsConfig config) {
		// None of these local lists are read later in the constructor; only seriesModels is kept.
		String[] class40 = { "2610", "3220", "5140i", 
			"6021", "6030", "6060", "6070", "6080", "6101", "6102",
				"6103", "8800", "8801", "6111", 
				"6270", "6280","6282","6288", "7370", 
				"6125", "6126", "6131", "6131 NFC", "6133", "6136", "6151", "6233", "6234", "8800 Sirocco Edition", "3110", "3110 Classic", "5200", "5300", "6085", "6086", "6300", "7373", "7390" };
		String[] extraModels = { "6280" };
		String[] S40DataOnly = { "6230", "5140" };
		seriesModels = new String[] { "3230", "6290", 
			"5500", "3250", "6680", "6681", "6682", 
				"6670", "6630", "6260", "7610", "6620", "6600" };
		String[] easySwappable = { "A728", "A760", "A768",
				"A780", "A910", "E680", "ROKR_E2" };
		String[] b20Models = { "W600", "W550", "W900", "W810",
				"Z530", "W300", "K510", "K310", "K320", "Z550", "Z558" };
		// A missing platform property becomes "", so the startsWith checks below never see null.
		if (System.getProperty("microedition.platform") == null) {
			javaPlatform = "";
		} else {
			javaPlatform = System.getProperty("microedition.platform");
		}
		platform = "unknown";
		prefixLength = platform.length();
		model = "";
		String seperator = "/";
		int seperatorAt = platform.length();
		
		if (javaPlatform.startsWith("Nokia")) {
			if (isSupportedSeries(platform, model)) { 
				platform = "NokiaS60";
			}  else {
				platform = "Nokia";
			}
			prefixLength = platform.length();
		} else if (javaPlatform.startsWith("SonyEricsson")) {
			platform = "Sony Ericsson";
			// "Sony Ericsson" has 13 characters, but the property uses "SonyEricsson", which has
			// 12. The subtraction makes the model start right after the maker name.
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
		String imsi = "";
		if (System.getProperty("IMSI") != null) {
			imsi = System.getProperty("IMSI");
		}
		String imei = "";
		// The IMEI is read only through maker-specific properties and stays "" on any other
		// platform.
		if (platform.startsWith("Sony Ericsson")) {
			if (System.getProperty("com.sonyericsson.imei") != null) {
				imei = System.getProperty("com.sonyericsson.imei");
			}
		} else if (platform.startsWith("Siemens") && System.getProperty("com.siemens.IMEI") != null) {
			imei = System.getProperty("com.siemens.IMEI");
		}
		seperatorAt = javaPlatform.indexOf(seperator);
		// The model sits between the maker prefix and the separator
		if (javaPlatform.indexOf(seperator) > 0 && javaPlatform.indexOf(seperator) >= prefixLength) {
			model = javaPlatform.substring(prefixLength, 
				javaPlatform.indexOf(seperator));
		}
	}
	
	/**
	 * The key looks like "Nokia/6600;:" and keeps the trailing ";:".
	 */
	public final String describe() {
		return new StringBuffer().append(platform).append("/").append(model).append(";:").toString();
	}
	
	/**
	 * This is an exact, case-sensitive match that stops at the first hit.
	 */
	private static boolean contains(String[] A, String value) {
		boolean exists = false;
		for (int i = 0 ; i < A.length ; i++) {
			if (value.equals(A[i])) {
				exists = true;
				i = A.length;
			}
		}
		return exists;
	}
	
	/**
	 * A Nokia model counts as supported when it is in seriesModels or starts with "N" or "E".
	 */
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
