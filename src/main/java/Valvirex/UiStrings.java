package Valvirex;

// UI strings for the application
public final class UiStrings {
	public String homeMobileTitle;
	public String serviceConfig;
	public String personalInfo;
	public String selectProvider;
	public String help;
	public String smsFriend;
	public String friendContact;
	public String confirmReferralSms;
	public String referralSmsSent;
	public String referralSmsFailed;
	public String smsSuggestion;
	public String mySuggestionPrefix;
	public String suggestionSmsSent;
	public String suggestionFailed;
	public String simCommError;
	public String simManagement;
	public String registerCard;
	public String selectSim;
	public String smsGateway;
	public String addSim;
	public String editSim;
	public String deleteSim;
	public String creditManagement;
	public String serviceAccount;
	public String preferences;
	public String invalidSimSelected;
	public String preferredGatewayFailed;
	public String switchProviderFailed;
	public String switchGatewayFailed;
	public String switchFormatFailed;
	public String userIdLabel;
	public String userIdUpdated;
	public String invalidUserId;
	public String confirmUserIdSave;
	public String pinLabel;
	public String invalidPin;
	public String reenterPinLabel;
	public String reenterPinPrompt;
	public String pinUpdated;
	public String confirmPinSave;
	public String accountInfo;
	public String confirmAccountInfoRequest;
	public String accountInfoRequestSent;
	public String regForwardVnLabel;
	public String confirmForwardNumberRequest;
	public String forwardNumberRequestSent;
	public String regCallbackVnLabel;
	public String confirmCallbackNumberRequest;
	public String callbackNumberRequestSent;
	public String newSimNameLabel;
	public String newSimNameInvalid;
	public String newSimNoLabel;
	public String newSimNoInvalid;
	public String simNameLabel;
	public String simNoLabel;
	public String simNamePrompt;
	public String simNoPrompt;
	public String invalidSimName;
	public String testCall;
	public String confirmTestCall;
	public String testCallInitiated;
	public String registration;
	public String survey;
	public String fullNameLabel;
	public String emailLabel;
	public String homeMobileLabel;
	public String userIdField;
	public String callingCardNoField;
	public String pinTitle;
	public String reenterPinField;
	public String destinationNo;
	public String newCallingCardNo;
	public String amountToTransfer;
	public String invalidCallingCard;
	public String transferAmountPrompt;
	public String mobileNumberPrompt;
	public String connectionWait;
	public String continueLabel;
	public String destinationMobile;
	public String invalidDestination;
	public String dialingAborted;
	public String eulaNotice;
	public String confirmAppRegistration;
	public String testCallFailed;
	public String updateSimNumberFailed;
	public String cardRegistrationFailed;
	public String registrationSmsFailed;
	public String creditTransferSmsFailed;
	public String topUpOtherFailed;
	public String confirmTopUp;
	public String topUpOwnFailed;
	public String accountInfoFailed;
	public String callbackNumberFailed;
	public String surveyIntro;
	public String surveyScaleHelp;
	public String surveyThanks;
	public String surveySubmitFailed;
	public String registrationThanks;
	public String evaluationExpired;
	public String invalidFullName;
	public String invalidEmail;
	public String invalidMobileMsg;
	public String invalidUserIdMsg;
	public String reenterPinVerify;
	public String invalidPinsEntered;
	public String clockOutOfSync;
	public String updateLabel;
	public String updateAvailable;
	public String updateExitNotice;
	public String updateCancelled;
	public String upToDate;
	public String unitToLabel;
	public String transferLabel;
	public String callingCardNoLabel;

	/**
	 * The controller argument is not read here; every field gets a fixed English text. Texts meant
	 * to be joined to other words keep their edge spaces, such as "Transfer " and " unit to".
	 */
	public UiStrings(PageController controller) {
		callingCardNoLabel = "Calling card No";
		transferLabel = "Transfer ";
		unitToLabel = " unit to";
		homeMobileTitle = "Home mobile";
		serviceConfig = "Service Config";
		personalInfo = "Personal Info";
		selectProvider = "Select Provider";
		help = "Help";
		smsFriend = "SMS a Friend";
		friendContact = "Friend's contact";
		confirmReferralSms = "Confirm sending referral SMS?";
		referralSmsSent = "Referral SMS sent!";
		referralSmsFailed = "Failed sending referral SMS!";
		smsSuggestion = "SMS a Suggestion";
		mySuggestionPrefix = "My suggestion: ";
		suggestionSmsSent = "Suggestion SMS sent! We will respond to your email shortly! Thank you!";
		suggestionFailed = "Failed sending suggestion!";
		simCommError = "Unable to communicate with SIM card!";
		simManagement = "SIM Management";
		registerCard = "Register Card";
		selectSim = "Select SIM";
		smsGateway = "SMS Gateway";
		addSim = "Add SIM";
		editSim = "Edit SIM";
		deleteSim = "Delete SIM";
		creditManagement = "Credit Management";
		serviceAccount = "Service Account";
		preferences = "Preferences";
		invalidSimSelected = "Invalid SIM selected! Home or active SIM cannot be deleted!";
		preferredGatewayFailed = "Preferred SMS Gateway selection unsuccessful!";
		switchProviderFailed = "Switching preferred Service Provider failed! Please re select.";
		switchGatewayFailed = "Switching to preferred SMS gateway failed! Please re select.";
		switchFormatFailed = "Switching to preferred SMS format failed! Please re select.";
		userIdLabel = "User ID";
		userIdUpdated = "User ID is updated!";
		invalidUserId = "Invalid User ID! Please enter a valid User ID;";
		confirmUserIdSave = "Save changes to User ID?";
		pinLabel = "PIN";
		invalidPin = "Invalid PIN! Please enter a valid PIN!";
		reenterPinLabel = "Re enter PIN";
		reenterPinPrompt = "Please re enter PIN for verification";
		pinUpdated = "PIN is updated!";
		confirmPinSave = "Saves changes to PIN?";
		accountInfo = "Account Info";
		confirmAccountInfoRequest = "Send request SMS for account information?";
		accountInfoRequestSent = "Request SMS for account information sent!";
		regForwardVnLabel = "Reg Forward VN";
		confirmForwardNumberRequest = "Send request SMS for temporary call forward number?";
		forwardNumberRequestSent = "Request SMS for registering temporary call forward number sent!";
		regCallbackVnLabel = "Reg Callback VN";
		confirmCallbackNumberRequest = "Send request SMS for temporary callback number?";
		callbackNumberRequestSent = "Request SMS for registering temporary call forward number sent!";
		newSimNameLabel = "New SIM Name";
		newSimNameInvalid = "Please provide a valid and unique name for this new SIM!";
		newSimNoLabel = "New SIM No.";
		newSimNoInvalid = "Please provide a valid and unique SIM No!";
		simNameLabel = "SIM Name";
		simNoLabel = "SIM No.";
		simNamePrompt = "Please provide a valid and unique name for this SIM!";
		simNoPrompt = "Please provide a valid and unique SIM No!";
		invalidSimName = "Invalid SIM name. SIM name must unique and valid!";
		testCall = "Test Call";
		confirmTestCall = "Initiate a test call?";
		testCallInitiated = "Test call initiated. Please wait for returning test call";
		registration = "Registration";
		survey = "Survey";
		fullNameLabel = "Full name";
		emailLabel = "Email";
		homeMobileLabel = "Home mobile";
		userIdField = "UserID";
		callingCardNoField = "Calling card no";
		pinTitle = "PIN";
		reenterPinField = "Re enter PIN";
		destinationNo = "Destination No";
		newCallingCardNo = "New calling card no";
		amountToTransfer = "Amount to transfer";
		invalidCallingCard = "Invalid calling card No! Pls enter a valid calling card No!";
		transferAmountPrompt = "Please enter an amount to be transferred!";
		mobileNumberPrompt = "Please enter valid mobile number!";
		connectionWait = "Please wait for connection to be established...";
		continueLabel = "Continue";
		destinationMobile = "Destination mobile";
		invalidDestination = "Invalid destination number! Please enter a valid destination number!";
		dialingAborted = "Dialing aborted! Press <Ok> to continue!";
		eulaNotice = "Please review the End Use License Agreement, Beta User and Privacy Statements!";
		confirmAppRegistration = "Send application registration?";
		testCallFailed = "Test call initiation failed! Please try again!";
		updateSimNumberFailed = "Update SIM number to service provider failed! Please try again!";
		cardRegistrationFailed = "Unable to send Card Registration! Please try again!";
		registrationSmsFailed = "Unable to send registration SMS! Please try again!";
		creditTransferSmsFailed = "Unable to send Credit Transfer SMS! Please try again!";
		topUpOtherFailed = "Unable to top up credit to other mobile";
		confirmTopUp = "Confirm credit top up?";
		topUpOwnFailed = "Unable to top up credit to your mobile! Please try again!";
		accountInfoFailed = "Unable to request Account Info from service provider! Please try again!";
		callbackNumberFailed = "Unable to request for Call Back virtual number! Please try again!";
		surveyIntro = "Please help us to gather some feedback through a short survey. Thank you!";
		surveyScaleHelp = "On a scale between 0 and 2, choose 0 for DISAGREE/NO/LITTLE, 1 for NEUTRAL, 2 for AGREE/YES/STRONG";
		surveyThanks = "Thank you for participating in the survey!";
		surveySubmitFailed = "Unable to submit survey! Please check if your mobile is connected to network!";
		registrationThanks = "Thank you for registering this software!";
		evaluationExpired = "The evaluation has expired! Please check the website for latest update!";
		invalidFullName = "Invalid name entered! Please enter full name!";
		invalidEmail = "Invalid email! Please enter a valid email!";
		invalidMobileMsg = "Invalid mobile number! Please enter valid mobile number!";
		invalidUserIdMsg = "Invalid user ID! Please enter a valid user ID!";
		reenterPinVerify = "Please re enter PIN for verification!";
		invalidPinsEntered = "Invalid PINs entered! Please re enter PIN!";
		clockOutOfSync = "The time setting on your mobile is out of sync. Please make sure it is correct!";
		updateLabel = "Update";
		updateAvailable = "Update is available! Continue to download and install update?";
		updateExitNotice = "This application will exit to facilitate update! Please click <continue> to proceed!";
		updateCancelled = "Update cancelled! You may continue to update this application from Service Account / Update!";
		upToDate = "This application is up to date!";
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
	public static String simCommFailure(String labelOne) {
		return new StringBuffer().append(labelOne).append(" is not able to communicate with the SIM card on your mobile. Please shut down and check if your mobile SIM card is seated properly, and if you are able to connect to your mobile network! ").append(labelOne).append(" will exit now!").toString();
	}
	
	/**
	 * A "+" is written before labelTwo, so callers pass the number without its own plus sign. For
	 * example "Acme", "6512345678" and "Gw" give "Confirm updating Acme +6512345678 to Gw?".
	 */
	public static String confirmUpdateSetting(String labelOne, String labelTwo, String labelThree) {
		return new StringBuffer().append("Confirm updating ").append(labelOne).append(" +").append(labelTwo).append(" to ").append(labelThree).append("?").toString();
	}

	/**
	 * labelThree is repeated as the party whose confirmation message the user should look for.
	 */
	public static String updatedSetting(String labelOne, String labelTwo, String labelThree) {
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
	public static String confirmGatewayPreference(String labelOne, String labelTwo) {
		return new StringBuffer().append("Select ").append(labelOne).append(" (+").append(labelTwo).append(") as preferred SMS Gateway?").toString();
	}
	
	public static String gatewayConfigured(String labelOne, String labelTwo) {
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
	
	public static String confirmPreferredSmsFormat(String labelOne, String labelTwo, String labelThree) {
		return new StringBuffer().append("Select ").append(labelOne).append(" (").append(labelTwo).append(" SMS Gateway +").append(labelThree).append(") as preferred SMS format?").toString();
	}

	public static String preferredSmsFormatSelected(String labelOne, String labelTwo, String labelThree) {
		return new StringBuffer().append(labelOne).append(" (").append(labelTwo).append(" SMS Gateway +").append(labelThree).append(") selected as preferred SMS format!").toString();
	}

	public static String confirmAddSim(String labelOne, String labelTwo) {
		return new StringBuffer().append("Confirm adding ").append(labelOne).append(" +").append(labelTwo).append(" to SIM list?").toString();
	}

	public static String simAdded(String labelOne, String labelTwo) {
		return new StringBuffer().append("New SIM ").append(labelOne).append(" +").append(labelTwo).append(" added to list!").toString();
	}

	public static String confirmUpdateSimList(String labelOne, String labelTwo) {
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
	public static String confirmTopUpSms(String labelOne, String labelTwo) {
		return new StringBuffer().append("Send SMS request to top up +").append(labelTwo).append(" with ").append(labelOne).append("?").toString();
	}

	/**
	 * This uses the same reversed order as confirmTopUpSms, with labelTwo as the number.
	 */
	public static String topUpSmsSent(String labelOne, String labelTwo) {
		return new StringBuffer().append("SMS request to top up +").append(labelTwo).append(" with ").append(labelOne).append(" sent!").toString();
	}

	/**
	 * labelOne is the mobile number, shown with a "+", and labelTwo is the card.
	 */
	public static String registeredCallingCard(String labelOne, String labelTwo) {
		return new StringBuffer().append("Registered mobile +").append(labelOne).append(" with calling card ").append(labelTwo).toString();
	}

	/**
	 * The card (labelTwo) comes first in the text, while labelOne is still the mobile.
	 */
	public static String confirmRegisterCard(String labelOne, String labelTwo) {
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

	public static String confirmCheckForUpdate(String labelOne) {
		return new StringBuffer().append("Check with ").append(labelOne).append(" for update for the application?").toString();
	}
}
