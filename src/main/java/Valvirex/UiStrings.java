package Valvirex;

// UI strings for the application
public final class UiStrings {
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
	public String smsSuggestion;
	public String mySuggestionPrefix;
	public String suggestionSmsSent;
	public String suggestionFailed;
	public String emulatorWarningText;
	public String phonebookTitle;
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
	public String phonebookDeleteBlockedText;
	public String gatewayFailedText;
	public String providerByNameFailedText;
	public String providerByGatewayFailedText;
	public String providerByMessageFailedText;
	public String userIdTitle;
	public String userIdSavedText;
	public String userIdInvalidText;
	public String userIdConfirmText;
	public String pinTitle;
	public String pinInvalidText;
	public String pinReenterTitle;
	public String pinInfoText;
	public String pinSavedText;
	public String pinConfirmText;
	public String accountQueryTitle;
	public String accountQueryConfirmText;
	public String accountQuerySentText;
	public String accountStatusTitle;
	public String accountStatusConfirmText;
	public String accountStatusSentText;
	public String accountHistoryTitle;
	public String accountHistoryConfirmText;
	public String accountHistorySentText;
	public String phonebookNameTitle;
	public String phonebookNameInvalidText;
	public String phonebookNumberTitle;
	public String phonebookNumberInvalidText;
	public String phonebookEditNameTitle;
	public String phonebookEditNumberTitle;
	public String phonebookEditNameInvalidText;
	public String phonebookEditNumberInvalidText;
	public String phonebookEditDoneText;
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
	public String accountHistoryFailedText;
	public String forwardNumberFailed;
	public String surveyInfoText;
	public String surveyScaleHelp;
	public String surveySentText;
	public String surveyFailedText;
	public String registeredText;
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
	public String transferDestTitleSuffix;
	public String transferDestTitlePrefix;
	public String simRegisterCardTitle;

	/**
	 * The controller argument is not read here; every field gets a fixed English text. Texts meant
	 * to be joined to other words keep their edge spaces, such as "Transfer " and " unit to".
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
		phonebookEditDoneText = "Invalid SIM name. SIM name must unique and valid!";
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
	 * The builders below concatenate with StringBuffer, so a null argument shows up as the text
	 * "null" and not as an exception.
	 */
	public static String buildShareText(String labelOne, String labelTwo, String suffix) {
		return new StringBuffer().append("Hi, would like to share with you ").append(labelOne).append(" (").append(labelTwo).append("). Get it from ").append(suffix).append("!").toString();
	}
	
	public static String confirmSuggestionSms(String labelOne) {
		return new StringBuffer().append("Confirm sending suggestion to ").append(labelOne).append("?").toString();
	}
	
	/**
	 * labelOne appears twice, once at the start and once before "will exit now!", so callers pass
	 * the name that should be shown in both places.
	 */
	public static String emulatorNotice(String labelOne) {
		return new StringBuffer().append(labelOne).append(" is not able to communicate with the SIM card on your mobile. Please shut down and check if your mobile SIM card is seated properly, and if you are able to connect to your mobile network! ").append(labelOne).append(" will exit now!").toString();
	}
	
	/**
	 * A "+" is written before labelTwo, so callers pass the number without its own plus sign. For
	 * example "Acme", "6512345678" and "Gw" give "Confirm updating Acme +6512345678 to Gw?".
	 */
	public static String preferredSmsFormatSelected(String labelOne, String labelTwo, String labelThree) {
		return new StringBuffer().append("Confirm updating ").append(labelOne).append(" +").append(labelTwo).append(" to ").append(labelThree).append("?").toString();
	}

	/**
	 * labelThree is repeated as the party whose confirmation message the user should look for.
	 */
	public static String confirmPreferredSmsFormat(String labelOne, String labelTwo, String labelThree) {
		return new StringBuffer().append("Updated ").append(labelOne).append(" +").append(labelTwo).append(" to ").append(labelThree).append("! Please check confrimation message from ").append(labelThree).append("!").toString();
	}

	/**
	 * The number follows a "+" here, as it does in the other SIM list messages.
	 */
	public static String confirmDeleteSim(String labelOne, String labelTwo) {
		return new StringBuffer().append("Delete ").append(labelOne).append(" +").append(labelTwo).append(" from list. Confirm ?").toString();
	}
	
	public static String simRemoved(String labelOne, String labelTwo) {
		return new StringBuffer().append(labelOne).append(" +").append(labelTwo).append(" removed from list!").toString();
	}
	
	/**
	 * Here the number is wrapped as "(+number)" and not given a bare "+".
	 */
	public static String confirmGateway(String labelOne, String labelTwo) {
		return new StringBuffer().append("Select ").append(labelOne).append(" (+").append(labelTwo).append(") as preferred SMS Gateway?").toString();
	}
	
	public static String gatewaySelected(String labelOne, String labelTwo) {
		return new StringBuffer().append("Preferred SMS Gateway ").append(labelOne).append(" (+").append(labelTwo).append(") configured!").toString();
	}
	
	public static String confirmPreferredProvider(String labelOne, String labelTwo) {
		return new StringBuffer().append("Select ").append(labelOne).append(" (SMS Gateway +").append(labelTwo).append(") as preferred service provider?").toString();
	}
	
	public static String preferredProviderSelected(String labelOne, String labelTwo) {
		return new StringBuffer().append(labelOne).append(" (SMS Gateway +").append(labelTwo).append(") selected as preferred service provider.").toString();
	}
	
	public static String confirmSmsGatewayPreference(String labelOne, String labelTwo) {
		return new StringBuffer().append("Select ").append(labelOne).append(" (+").append(labelTwo).append(") as preferred SMS gateway?").toString();
	}
	
	public static String preferredGatewaySelected(String labelOne, String labelTwo) {
		return new StringBuffer().append(labelOne).append(" (+").append(labelTwo).append(") selected as preferred SMS gateway.").toString();
	}
	
	public static String confirmProviderByMessage(String labelOne, String labelTwo, String labelThree) {
		return new StringBuffer().append("Select ").append(labelOne).append(" (").append(labelTwo).append(" SMS Gateway +").append(labelThree).append(") as preferred SMS format?").toString();
	}

	public static String providerByMessageSelected(String labelOne, String labelTwo, String labelThree) {
		return new StringBuffer().append(labelOne).append(" (").append(labelTwo).append(" SMS Gateway +").append(labelThree).append(") selected as preferred SMS format!").toString();
	}

	public static String confirmAddSim(String labelOne, String labelTwo) {
		return new StringBuffer().append("Confirm adding ").append(labelOne).append(" +").append(labelTwo).append(" to SIM list?").toString();
	}

	public static String simAdded(String labelOne, String labelTwo) {
		return new StringBuffer().append("New SIM ").append(labelOne).append(" +").append(labelTwo).append(" added to list!").toString();
	}

	public static String deleteSimFailedPrompt(String labelOne, String labelTwo) {
		return new StringBuffer().append("Update ").append(labelOne).append(" +").append(labelTwo).append(" to SIM list?").toString();
	}

	public static String simListUpdated(String labelOne, String labelTwo) {
		return new StringBuffer().append("Updated ").append(labelOne).append(" +").append(labelTwo).append(" to SIM list!").toString();
	}

	/**
	 * The only argument is the number, and it gets a "+" in front.
	 */
	public static String homeMobileSaved(String labelOne) {
		return new StringBuffer().append("+").append(labelOne).append(" has been saved as new home mobile number!").toString();
	}

	/**
	 * The argument order is reversed in the output: labelTwo is the number and labelOne is the
	 * amount.
	 */
	public static String confirmTopupAnother(String labelOne, String labelTwo) {
		return new StringBuffer().append("Send SMS request to top up +").append(labelTwo).append(" with ").append(labelOne).append("?").toString();
	}

	/**
	 * This uses the same reversed order as confirmTopupAnother, with labelTwo as the number.
	 */
	public static String topUpSmsSent(String labelOne, String labelTwo) {
		return new StringBuffer().append("SMS request to top up +").append(labelTwo).append(" with ").append(labelOne).append(" sent!").toString();
	}

	/**
	 * labelOne is the mobile number, shown with a "+", and labelTwo is the card.
	 */
	public static String callingCardRegistered(String labelOne, String labelTwo) {
		return new StringBuffer().append("Registered mobile +").append(labelOne).append(" with calling card ").append(labelTwo).toString();
	}

	/**
	 * The card (labelTwo) comes first in the text, while labelOne is still the mobile.
	 */
	public static String registeredCallingCard(String labelOne, String labelTwo) {
		return new StringBuffer().append("Register calling card ").append(labelTwo).append(" to mobile +").append(labelOne).append("?").toString();
	}

	/**
	 * labelTwo is the amount and labelOne is the number that receives the credit.
	 */
	public static String confirmCreditTransferSms(String labelOne, String labelTwo) {
		return new StringBuffer().append("Send SMS request to transfer ").append(labelTwo).append(" of credit to +").append(labelOne).append("?").toString();
	}

	/**
	 * labelThree is the party expected to send the confirmation response.
	 */
	public static String creditTransferSmsSent(String labelOne, String labelTwo, String labelThree) {
		return new StringBuffer().append("SMS Request to transfer ").append(labelTwo).append(" credit to +").append(labelOne).append(" sent! Please check confirmation response from ").append(labelThree).append("!").toString();
	}

	public static String confirmUpdateSetting(String labelOne) {
		return new StringBuffer().append("Check with ").append(labelOne).append(" for update for the application?").toString();
	}
}
