package Valvirex;

/**
 * The app's own name, its vendor and the SMS number (digits without "+") that receives
 * registrations and surveys.
 */
public final class AppInfo {
	public String appName;
	public String vendor;
	public String surveyNumber;

	/**
	 * The config argument is not kept. The three strings are stored as given and are not copied.
	 */
	public AppInfo(SmsConfig config, String appName, String vendor, String surveyNumber) {
		this.appName = appName;
		this.vendor = vendor;
		this.surveyNumber = surveyNumber;
	}
}
