/*
 * Holds the application's display texts as public fields that the constructor fills, plus static
 * methods that build messages around names, numbers and amounts. The fields are plain mutable
 * strings, so any holder of the instance can read or replace a text. The static builders use no
 * instance state and can be called without an instance. Each one concatenates its arguments into a
 * fixed sentence.
 */
package Valvirex;

// UI strings for the application
public final class UiStrings {
	/**
	 * homeMobileTitle and mobileTitle both hold "Home mobile". They are separate fields, so
	 * changing one leaves the other as it is.
	 */
	public String homeMobileTitle;
	public String settingsTitle;
	public String profileTitle;
	public String providerTitle;
	public String help;
	public String recommendTitle;
	public String recommendNumberTitle;
	public String recommendConfirmText;
	public String recommendSentText;
	public String recommendFailedText;
	/**
	 * mySuggestionPrefix ends in a colon and a space, so text appended to it reads on directly
	 * after one space.
	 */
	public String smsSuggestion;
	public String mySuggestionPrefix;
	public String suggestionSmsSent;
	public String suggestionFailed;
	/**
	 * emulatorNotice below builds a longer message about the same SIM card problem, with the
	 * application name added.
	 */
	public String emulatorWarningText;
	public String phonebookTitle;
	/**
	 * Despite the phonebook names, these texts are about the SIM list: adding, editing and
	 * deleting SIM entries.
	 */
	public String simRegisterTitle;
	public String switchNumberTitle;
	public String gatewayTitle;
	public String phonebookAddTitle;
	public String phonebookEditTitle;
	public String phonebookDeleteTitle;
	public String creditTitle;
	public String accountTitle;
	public String extrasTitle;
	public String preferences;
	/**
	 * This class only holds the text; it checks nothing about which SIM is chosen.
	 */
	public String phonebookDeleteBlockedText;
	public String gatewayFailedText;
	/**
	 * The three provider FailedText fields differ by what was being switched: the service
	 * provider, the SMS gateway or the SMS format.
	 */
	public String providerByNameFailedText;
	public String providerByGatewayFailedText;
	public String providerByMessageFailedText;
	public String userIdTitle;
	public String userIdSavedText;
	public String userIdInvalidText;
	public String userIdConfirmText;
	/**
	 * pinTitle and pinEntryTitle both hold "PIN", and pinReenterTitle and pinReentryTitle both
	 * hold "Re enter PIN". pinInfoText differs from pinEntryInfoText only by the closing "!".
	 */
	public String pinTitle;
	public String pinInvalidText;
	public String pinReenterTitle;
	public String pinInfoText;
	public String pinSavedText;
	public String pinConfirmText;
	public String accountQueryTitle;
	public String accountQueryConfirmText;
	public String accountQuerySentText;
	/**
	 * Go by the text, not the name: the accountStatus fields are about a temporary call forward
	 * number, and the accountHistory fields are about a temporary callback number.
	 */
	public String accountStatusTitle;
	public String accountStatusConfirmText;
	public String accountStatusSentText;
	public String accountHistoryTitle;
	public String accountHistoryConfirmText;
	public String accountHistorySentText;
	public String phonebookNameTitle;
	public String phonebookNameInvalidText;
	/**
	 * phonebookNumberInvalidText and phonebookEditNumberInvalidText hold the same sentence.
	 */
	public String phonebookNumberTitle;
	public String phonebookNumberInvalidText;
	public String phonebookEditNameTitle;
	public String phonebookEditNumberTitle;
	public String phonebookEditNameInvalidText;
	public String phonebookEditNumberInvalidText;
	public String phonebookEditInvalidText;
	/**
	 * By their text, the remoteQuery fields, including remoteQueryFailedText, are about a test
	 * call.
	 */
	public String remoteQueryTitle;
	public String remoteQueryConfirmText;
	public String remoteQuerySentText;
	public String registrationTitle;
	public String surveyTitle;
	public String fullNameTitle;
	public String emailTitle;
	public String mobileTitle;
	public String userIdEntryTitle;
	public String cardNumberTitle;
	public String pinEntryTitle;
	public String pinReentryTitle;
	public String destinationNo;
	public String topupCardTitle;
	public String amountTitle;
	public String cardNumberInvalidText;
	public String amountInvalidText;
	public String invalidNumberText;
	public String dialSentText;
	public String continueLabel;
	public String topupDestTitle;
	public String invalidDestination;
	public String dialFailedText;
	public String agreementIntroText;
	public String registerConfirmText;
	public String remoteQueryFailedText;
	public String smsFailedText;
	public String simRegisterFailedText;
	public String registerFailedText;
	public String transferFailedText;
	public String topupAnotherFailedText;
	public String topupConfirmText;
	public String topupFailedText;
	public String accountQueryFailedText;
	/**
	 * By text, accountHistoryFailedText goes with the callback fields, and forwardNumberFailed
	 * goes with the accountStatus call-forward fields.
	 */
	public String accountHistoryFailedText;
	public String forwardNumberFailed;
	public String surveyInfoText;
	/**
	 * surveyScaleHelp describes answers 0, 1 and 2. This class does not check any answer.
	 */
	public String surveyScaleHelp;
	public String surveySentText;
	public String surveyFailedText;
	public String registeredText;
	/**
	 * The notice fields hold unrelated texts: noticeWelcomeText warns that the phone clock is out
	 * of sync, and noticeMainMenuText says an evaluation has expired.
	 */
	public String noticeWelcomeText;
	public String fullNameInvalidText;
	public String emailInvalidText;
	public String mobileInvalidText;
	public String registrationInvalidText;
	public String pinEntryInfoText;
	public String pinMismatchText;
	public String noticeMainMenuText;
	public String updateTitle;
	public String updateAvailableText;
	public String updateInstallText;
	public String updateErrorText;
	public String updateLatestText;
	/**
	 * The prefix ends in a space and the suffix begins with one, so a value placed between them,
	 * as in "Transfer " + "10" + " unit to", reads "Transfer 10 unit to".
	 */
	public String transferDestTitleSuffix;
	public String transferDestTitlePrefix;
	public String simRegisterCardTitle;

	/**
	 * The controller argument is not read. Every text below is a fixed English literal, so nothing
	 * here looks up a language or another source.
	 */
	public UiStrings(PageController controller) {
		simRegisterCardTitle = "Calling card No";
		transferDestTitlePrefix = "Transfer ";
		transferDestTitleSuffix = " unit to";
		homeMobileTitle = "Home mobile";
		settingsTitle = "Service Config";
		profileTitle = "Personal Info";
		providerTitle = "Select Provider";
		help = "Help";
		recommendTitle = "SMS a Friend";
		recommendNumberTitle = "Friend's contact";
		recommendConfirmText = "Confirm sending referral SMS?";
		recommendSentText = "Referral SMS sent!";
		recommendFailedText = "Failed sending referral SMS!";
		smsSuggestion = "SMS a Suggestion";
		mySuggestionPrefix = "My suggestion: ";
		suggestionSmsSent = "Suggestion SMS sent! We will respond to your email shortly! Thank you!";
		suggestionFailed = "Failed sending suggestion!";
		emulatorWarningText = "Unable to communicate with SIM card!";
		phonebookTitle = "SIM Management";
		simRegisterTitle = "Register Card";
		switchNumberTitle = "Select SIM";
		gatewayTitle = "SMS Gateway";
		phonebookAddTitle = "Add SIM";
		phonebookEditTitle = "Edit SIM";
		phonebookDeleteTitle = "Delete SIM";
		creditTitle = "Credit Management";
		accountTitle = "Service Account";
		extrasTitle = "Extended Features";
		preferences = "Preferences";
		phonebookDeleteBlockedText = "Invalid SIM selected! Home or active SIM cannot be deleted!";
		gatewayFailedText = "Preferred SMS Gateway selection unsuccessful!";
		providerByNameFailedText = "Switching preferred Service Provider failed! Please re select.";
		providerByGatewayFailedText = "Switching to preferred SMS gateway failed! Please re select.";
		providerByMessageFailedText = "Switching to preferred SMS format failed! Please re select.";
		userIdTitle = "User ID";
		userIdSavedText = "User ID is updated!";
		userIdInvalidText = "Invalid User ID! Please enter a valid User ID;";
		userIdConfirmText = "Save changes to User ID?";
		pinTitle = "PIN";
		pinInvalidText = "Invalid PIN! Please enter a valid PIN!";
		pinReenterTitle = "Re enter PIN";
		pinInfoText = "Please re enter PIN for verification";
		pinSavedText = "PIN is updated!";
		pinConfirmText = "Saves changes to PIN?";
		accountQueryTitle = "Account Info";
		accountQueryConfirmText = "Send request SMS for account information?";
		accountQuerySentText = "Request SMS for account information sent!";
		accountStatusTitle = "Reg Forward VN";
		accountStatusConfirmText = "Send request SMS for temporary call forward number?";
		accountStatusSentText = "Request SMS for registering temporary call forward number sent!";
		accountHistoryTitle = "Reg Callback VN";
		accountHistoryConfirmText = "Send request SMS for temporary callback number?";
		accountHistorySentText = "Request SMS for registering temporary callback number sent!";
		phonebookNameTitle = "New SIM Name";
		phonebookNameInvalidText = "Please provide a valid and unique name for this new SIM!";
		phonebookNumberTitle = "New SIM No.";
		phonebookNumberInvalidText = "Please provide a valid and unique SIM No!";
		phonebookEditNameTitle = "SIM Name";
		phonebookEditNumberTitle = "SIM No.";
		phonebookEditNameInvalidText = "Please provide a valid and unique name for this SIM!";
		phonebookEditNumberInvalidText = "Please provide a valid and unique SIM No!";
		phonebookEditInvalidText = "Invalid SIM name. SIM name must unique and valid!";
		remoteQueryTitle = "Test Call";
		remoteQueryConfirmText = "Initiate a test call?";
		remoteQuerySentText = "Test call initiated. Please wait for returning test call";
		registrationTitle = "Registration";
		surveyTitle = "Survey";
		fullNameTitle = "Full name";
		emailTitle = "Email";
		mobileTitle = "Home mobile";
		userIdEntryTitle = "UserID";
		cardNumberTitle = "Calling card no";
		pinEntryTitle = "PIN";
		pinReentryTitle = "Re enter PIN";
		destinationNo = "Destination No";
		topupCardTitle = "New calling card no";
		amountTitle = "Amount to transfer";
		cardNumberInvalidText = "Invalid calling card No! Pls enter a valid calling card No!";
		amountInvalidText = "Please enter an amount to be transferred!";
		invalidNumberText = "Please enter valid mobile number!";
		dialSentText = "Please wait for connection to be established...";
		continueLabel = "Continue";
		topupDestTitle = "Destination mobile";
		invalidDestination = "Invalid destination number! Please enter a valid destination number!";
		dialFailedText = "Dialing aborted! Press <Ok> to continue!";
		agreementIntroText = "Please review the End Use License Agreement, Beta User and Privacy Statements!";
		registerConfirmText = "Send application registration?";
		remoteQueryFailedText = "Test call initiation failed! Please try again!";
		smsFailedText = "Update SIM number to service provider failed! Please try again!";
		simRegisterFailedText = "Unable to send Card Registration! Please try again!";
		registerFailedText = "Unable to send registration SMS! Please try again!";
		transferFailedText = "Unable to send Credit Transfer SMS! Please try again!";
		topupAnotherFailedText = "Unable to top up credit to other mobile";
		topupConfirmText = "Confirm credit top up?";
		topupFailedText = "Unable to top up credit to your mobile! Please try again!";
		accountQueryFailedText = "Unable to request Account Info from service provider! Please try again!";
		accountHistoryFailedText = "Unable to request for Call Back virtual number! Please try again!";
		forwardNumberFailed = "Unable to request for Call Forward virtual number! Please try again!";
		surveyInfoText = "Please help us to gather some feedback through a short survey. Thank you!";
		surveyScaleHelp = "On a scale between 0 and 2, choose 0 for DISAGREE/NO/LITTLE, 1 for NEUTRAL, 2 for AGREE/YES/STRONG";
		surveySentText = "Thank you for participating in the survey!";
		surveyFailedText = "Unable to submit survey! Please check if your mobile is connected to network!";
		registeredText = "Thank you for registering this software!";
		noticeWelcomeText = "The time setting on your mobile is out of sync. Please make sure it is correct!";
		fullNameInvalidText = "Invalid name entered! Please enter full name!";
		emailInvalidText = "Invalid email! Please enter a valid email!";
		mobileInvalidText = "Invalid mobile number! Please enter valid mobile number!";
		registrationInvalidText = "Invalid user ID! Please enter a valid user ID!";
		pinEntryInfoText = "Please re enter PIN for verification!";
		pinMismatchText = "Invalid PINs entered! Please re enter PIN!";
		noticeMainMenuText = "The evaluation has expired! Please check the website for latest update!";
		updateTitle = "Update";
		updateAvailableText = "Update is available! Continue to download and install update?";
		updateInstallText = "This application will exit to facilitate update! Please click <continue> to proceed!";
		updateErrorText = "Update cancelled! You may continue to update this application from Service Account / Update!";
		updateLatestText = "This application is up to date!";
	}

	/**
	 * A null argument shows up as the text "null" and not as an exception. Numbers are passed
	 * without their "+", which the builders write.
	 */
	public static String buildShareText(String appName, String detail, String address) {
		// Example: ("X", "Y", "Z") gives "Hi, would like to share with you X (Y). Get it from Z!".
		return "Hi, would like to share with you " + appName + " (" + detail + "). Get it from " + address + "!";
	}
	
	public static String confirmSuggestionSms(String vendor) {
		// vendor is the only inserted value: "V" gives "Confirm sending suggestion to V?".
		return "Confirm sending suggestion to " + vendor + "?";
	}
	
	public static String emulatorNotice(String appName) {
		// appName is inserted twice, at the start and again before "will exit now!".
		return appName + " is not able to communicate with the SIM card on your mobile. Please shut down and check if your mobile SIM card is seated properly, and if you are able to connect to your mobile network! " + appName + " will exit now!";
	}
	
	public static String confirmSwitchSim(String name, String number, String provider) {
		// Example: ("Home", "123456", "Net") gives "Confirm updating Home +123456 to Net?".
		return "Confirm updating " + name + " +" + number + " to " + provider + "?";
	}

	public static String simSwitched(String name, String number, String provider) {
		// provider is inserted twice, as the target and as the sender of the confirmation the user
		// is asked to check.
		return "Updated " + name + " +" + number + " to " + provider + "! Please check confrimation message from " + provider + "!";
	}

	public static String confirmDeleteSim(String name, String number) {
		// Example: ("Work", "123456") gives "Delete Work +123456 from list. Confirm ?", including
		// the space before the question mark.
		return "Delete " + name + " +" + number + " from list. Confirm ?";
	}
	
	public static String simRemoved(String name, String number) {
		// Example: ("Work", "123456") gives "Work +123456 removed from list!".
		return name + " +" + number + " removed from list!";
	}
	
	public static String confirmGateway(String gateway, String number) {
		// Here the number sits in parentheses, "(+123456)", whereas the SIM messages put it after
		// the name with a space.
		return "Select " + gateway + " (+" + number + ") as preferred SMS Gateway?";
	}
	
	public static String gatewaySelected(String gateway, String number) {
		return "Preferred SMS Gateway " + gateway + " (+" + number + ") configured!";
	}
	
	public static String confirmPreferredProvider(String provider, String gatewayNumber) {
		// gatewayNumber follows "SMS Gateway +" inside parentheses: ("Net", "123") gives "Select
		// Net (SMS Gateway +123) as preferred service provider?".
		return "Select " + provider + " (SMS Gateway +" + gatewayNumber + ") as preferred service provider?";
	}
	
	public static String preferredProviderSelected(String provider, String gatewayNumber) {
		// The sentence starts with the provider name rather than a verb, and ends with a full
		// stop.
		return provider + " (SMS Gateway +" + gatewayNumber + ") selected as preferred service provider.";
	}
	
	public static String confirmSmsGatewayPreference(String provider, String gatewayNumber) {
		// Close to confirmGateway but worded differently: "(+123) as preferred SMS gateway?" with
		// a lowercase "gateway".
		return "Select " + provider + " (+" + gatewayNumber + ") as preferred SMS gateway?";
	}
	
	public static String preferredGatewaySelected(String provider, String gatewayNumber) {
		return provider + " (+" + gatewayNumber + ") selected as preferred SMS gateway.";
	}
	
	public static String confirmProviderByMessage(String format, String provider, String gatewayNumber) {
		// Takes three values: ("Text", "Net", "123") gives "Select Text (Net SMS Gateway +123) as
		// preferred SMS format?".
		return "Select " + format + " (" + provider + " SMS Gateway +" + gatewayNumber + ") as preferred SMS format?";
	}

	public static String providerByMessageSelected(String format, String provider, String gatewayNumber) {
		return format + " (" + provider + " SMS Gateway +" + gatewayNumber + ") selected as preferred SMS format!";
	}

	public static String confirmAddSim(String name, String number) {
		// Example: ("Work", "123") gives "Confirm adding Work +123 to SIM list?".
		return "Confirm adding " + name + " +" + number + " to SIM list?";
	}

	public static String simAdded(String name, String number) {
		return "New SIM " + name + " +" + number + " added to list!";
	}

	public static String confirmEditSim(String name, String number) {
		return "Update " + name + " +" + number + " to SIM list?";
	}

	public static String simListUpdated(String name, String number) {
		return "Updated " + name + " +" + number + " to SIM list!";
	}

	public static String homeMobileSaved(String number) {
		// Only the number is inserted: "123456" gives "+123456 has been saved as new home mobile
		// number!".
		return "+" + number + " has been saved as new home mobile number!";
	}

	public static String confirmTopupAnother(String card, String number) {
		// The card comes first in the parameters, but the text names the number first: ("C1",
		// "123") gives "Send SMS request to top up +123 with C1?".
		return "Send SMS request to top up +" + number + " with " + card + "?";
	}

	public static String topUpSmsSent(String card, String number) {
		return "SMS request to top up +" + number + " with " + card + " sent!";
	}

	public static String callingCardRegistered(String mobile, String card) {
		// Only mobile gets a "+". card is inserted as passed.
		return "Registered mobile +" + mobile + " with calling card " + card;
	}

	public static String confirmRegisterCard(String mobile, String card) {
		// The arguments come mobile then card, but the text puts card first: ("123", "C1") gives
		// "Register calling card C1 to mobile +123?".
		return "Register calling card " + card + " to mobile +" + mobile + "?";
	}

	public static String confirmCreditTransferSms(String number, String amount) {
		// number is the first parameter, but amount appears first in the text: ("123", "10") gives
		// "Send SMS request to transfer 10 of credit to +123?".
		return "Send SMS request to transfer " + amount + " of credit to +" + number + "?";
	}

	public static String creditTransferSmsSent(String number, String amount, String provider) {
		// Unlike the confirm text, this one has no "of" before "credit", and it adds provider as a
		// third value at the end.
		return "SMS Request to transfer " + amount + " credit to +" + number + " sent! Please check confirmation response from " + provider + "!";
	}

	public static String confirmUpdateSetting(String vendor) {
		// vendor is the only inserted value.
		return "Check with " + vendor + " for update for the application?";
	}
}
