/*
 * Builds the entire app model in one constructor call and keeps it in public fields that the rest
 * of the app reads and writes. Those fields hold the identity objects, the fixed provider table,
 * the menu tree, the page-transition table, the user's selection, the two versions, the prefix
 * rule groups and the phone book. Objects such as MessageTemplates, PhoneNumber and RuleGroup keep
 * a reference to this model and read its fields later, at use time. initMenus and initPages run
 * once from the constructor; the remaining methods are small getters, reset helpers and static
 * checks for the platform, ranges and digit counts.
 */
package Valvirex;

import javax.microedition.lcdui.Alert;

/**
 * The model: app identity, provider table, menus, page table, user data and settings.
 */
public final class SmsConfig {
	public Logger logger;
	public ItemCodes constants;
	/**
	 * The provider table. Its order is fixed at construction, and selection.providerIndex indexes
	 * into it while providerReference holds a record's reference.
	 */
	public ProviderRecord[] records;
	public TableInfo tableInfo;
	public ItemFactory menus;
	/**
	 * The page-transition table of 200 rows, filled once by initPages.
	 */
	public SlotTable pageTable;
	public FlagStore settings;
	public Selection selection;
	public TrialTimer trial;
	public AppVersion currentVersion;
	public AppVersion latestVersion;
	/**
	 * Indexed 0 to groupCount - 1. PhoneNumber.normalize tries the groups in index order and the
	 * rules of each in array order, stopping at the first match.
	 */
	public RuleGroup[] groups;
	/**
	 * Phone book sized by initEntries; its length stays fixed until initEntries is called again.
	 */
	public PhoneBook entries;
	public DeviceInfo device;
	public Defaults dialMethod;
	public SimInfo simInfo;
	public AppInfo appInfo;
	public SurveyLabels gaugeLabels;
	public OwnerRef ownerRef;
	// Help rows for receiving and sending, filled by ProviderSetup, and how many of each are filled
	public NamePair[] receiveSlots;
	/**
	 * ProviderSetup replaces both arrays on each buildHelpContent. The receive array has two more
	 * cells than the provider has gateways and the send array always has 11; the counts say how
	 * many cells were filled, and unnamed gateways leave receive cells empty.
	 */
	public NamePair[] sendSlots;
	public int receiveSlotCount = 0;
	public int sendSlotCount = 0;

	// Update server base address, always ending in "/"; licenseFile is the last file asked for
	public String updateUrl;
	/**
	 * Empty until a file is asked for.
	 */
	public String licenseFile = "";
	public boolean licensed = false;
	// When false no SMS is ever sent
	public boolean sendEnabled = true;
	// True: titles and survey use the app's own name; false: the provider's title
	public boolean useLocalTable = true;
	// Group of the rule being deleted (0 Local, 1 STD, 2 IDD)
	public int deleteGroup = 0;
	// Timeout of the alerts that take it: FOREVER, as the notification alert only moves on by its OK command
	public int alertTimeout = Alert.FOREVER;
	/**
	 * Capacity of each RuleGroup. Field initializers run before the constructor body, so
	 * initGroups sees 5 rules and 3 groups.
	 */
	public int rulesPerGroup = 5;
	/**
	 * PhoneNumber.normalize loops over groups up to this value, so it must not exceed
	 * groups.length; after changing it, initGroups must run again.
	 */
	public int groupCount = 3;
	// Number of dials allowed before registration is asked for again
	public int maxUses = 1000;

	/**
	 * Runs once and leaves every field set. The identity objects come first, then the page codes,
	 * providers, menus, pages and finally the user-facing state.
	 */
	public SmsConfig() {
		logger = new Logger(this);
		device = new DeviceInfo(this);
		dialMethod = new Defaults(this);
		simInfo = new SimInfo(this);
		appInfo = new AppInfo(this, "Valvirex", "Acme Studio", "6590000100");
		gaugeLabels = new SurveyLabels(this);
		ownerRef = new OwnerRef(this, "Acme Studio Pte Ltd", "The Acme Studio family of mobile software");
		// When this system property is set, it replaces the built-in update address.
		// System.getProperty returns null for an unset key, which the next test catches.
		updateUrl = System.getProperty("valvirex.update.url");
		if (updateUrl == null) {
			updateUrl = "http://www.vendor.example/update/";
		}
		// Guarantees a trailing "/" so a file name can be appended directly. A base ending in
		// "update" becomes one ending in "update/", and a base already ending in "/" is kept as it
		// is.
		if (!updateUrl.endsWith("/")) {
			updateUrl = updateUrl + "/";
		}

		// Must come before initMenus and initPages, which read every page code from it.
		constants = new ItemCodes(this);

		// Three providers, in the order their indexes refer to; the third has enabled false. Each
		// has its own SIM slot count (5, 4 and 3) but the same limits: card 8 to 16, PIN 4 to 8,
		// user ID 4 to 12, amount 1 to 500. A gateway number of "" marks an unused cell, which
		// ProviderSetup skips, so the providers have 3, 3 and 2 usable numbers and each shows the
		// SMS Gateway entry. With user ID 1234, PIN 5678 and destination 6512345678, the second
		// provider's dial format gives GL*1234*5678*6512345678#.
		records = new ProviderRecord[] {
			new ProviderRecord("SC", "StarCall", "StarCall Dialer", true, 5,
				8, 16, 4, 8, 4, 12, 1, 500,
				"StarCall hotline", "+65 6100 0100 (24 hours)",
				"Your StarCall calling card is registered. Dial requests and account requests go by SMS to the StarCall gateway; replies come back by SMS.",
				new ProviderConfig(new Gateway[] {
					new Gateway("Central", new String[] { "6591000001", "6591000002" }),
					new Gateway("East", new String[] { "6591000011", "" }) },
					new MessageTemplates(this, "CALL <ID> <PIN> <No>",
						"CALL %U %P %D", "TOPUP %U %P %C", "TOPUP %U %P %C %D", "XFER %U %P %A %D",
						"SIM %U %P %N", "REG %U %P %C", "BAL %U %P", "FWD %U %P", "CB %U %P", "TEST %U %P"))),
			new ProviderRecord("GL", "GlobeLink", "GlobeLink Mobile", true, 4,
				8, 16, 4, 8, 4, 12, 1, 500,
				"GlobeLink care", "+65 6200 0200 (9am to 9pm)",
				"Your GlobeLink calling card is registered. Send requests to the GlobeLink gateway by SMS; GlobeLink answers by SMS.",
				new ProviderConfig(new Gateway[] {
					new Gateway("Singapore", new String[] { "6592000001", "" }),
					new Gateway("Overseas", new String[] { "6592000021", "6592000022" }) },
					new MessageTemplates(this, "GL*ID*PIN*No#",
						"GL*%U*%P*%D#", "GLT*%U*%P*%C#", "GLT*%U*%P*%C*%D#", "GLX*%U*%P*%A*%D#",
						"GLS*%U*%P*%N#", "GLR*%U*%P*%C#", "GLB*%U*%P#", "GLF*%U*%P#", "GLC*%U*%P#", "GLQ*%U*%P#"))),
			new ProviderRecord("OL", "OldLine", "OldLine Dialer", false, 3,
				8, 16, 4, 8, 4, 12, 1, 500,
				"OldLine support", "+65 6300 0300",
				"Your OldLine calling card is registered. OldLine replies to your requests by SMS.",
				new ProviderConfig(new Gateway[] {
					new Gateway("Main", new String[] { "6593000001", "" }),
					new Gateway("Backup", new String[] { "6593000002", "" }) },
					new MessageTemplates(this, "D <ID> <PIN> <No>",
						"D %U %P %D", "T %U %P %C", "T %U %P %C %D", "X %U %P %A %D",
						"S %U %P %N", "R %U %P %C", "B %U %P", "F %U %P", "K %U %P", "Q %U %P")))
		};
		// Sized by records.length, so it must follow the provider table.
		tableInfo = new TableInfo(this, records.length);

		menus = new ItemFactory(this);
		// Fills menus.items, which buildProviderMenu later searches for the SMS Gateway entry.
		initMenus();

		pageTable = new SlotTable(this, 200);
		// Every one of the 200 rows is written inside initPages, the last one with key 0.
		initPages();

		settings = new FlagStore(this);
		// Created after the provider table. The templates read selection only when a message is
		// built, so its absence during their construction is never read.
		selection = new Selection(this);
		trial = new TrialTimer(this);
		currentVersion = new AppVersion(this, 1, 2, 8, 0, "e");
		latestVersion = new AppVersion(this, 0, 0, 0, 0, "");
		initGroups();
		// Sized from the first provider: its 5 SIM slots give a phone book of 6 entries.
		initEntries(records[0].simSlots + 1);
	}

	// Main menu items[0..7] (index 4 Widgets and 5 hidden), submenus items[8..12]
	private void initMenus() {
		// A short alias only; each menu is placed by the factory's index fields, not by its order
		// here.
		ItemFactory f = menus;
		// Thirteen createMenu calls follow, one for each cell.
		f.items = new ResourceGroup[13];
		f.items[f.dialMenu] = f.createMenu(f.dialMenu, "Dial", new ResourceEntry[0], true);
		// ProviderSetup.buildProviderMenu finds the SMS Gateway child of this menu by its id,
		// pageGatewayList, and sets its visibility, so that id must stay among these children.
		f.items[f.settingsMenu] = f.createMenu(f.settingsMenu, "Service Config", new ResourceEntry[] {
			f.createItem(constants.pageProvider, "Select Provider", false, true),
			f.createItem(constants.pageGatewayList, "SMS Gateway", false, true),
			f.createItem(constants.pageCredit, "Credit Management", false, true),
			f.createItem(constants.pagePhonebook, "SIM Management", false, true),
			f.createItem(constants.pageExtras, "Extended Features", false, true),
			f.createItem(constants.pageAccount, "Service Account", false, true),
			f.createItem(constants.pageUpdateConfirm, "Update", false, true) }, true);
		f.items[f.personalMenu] = f.createMenu(f.personalMenu, "Personal", ItemFactory.arrayOf(
			f.createItem(constants.pageProfile, "Personal Info", false, true),
			f.createItem(constants.pageHomeMobile, "Home mobile", false, true),
			f.createItem(constants.pageRecommend, "SMS a Friend", false, true),
			f.createItem(constants.pageSuggestion, "SMS a Suggestion", false, true)), true);
		// Its three rules pages match the three rule groups in the same order as deleteGroup's 0,
		// 1 and 2: Local, STD and IDD.
		f.items[f.dialPrefsMenu] = f.createMenu(f.dialPrefsMenu, "Dialing Preferences", ItemFactory.arrayOf(
			f.createItem(constants.pageAutoPrefix, "Auto Prefix", false, true),
			f.createItem(constants.pageConfirmPrompt, "Confirmation Prompt", false, true),
			f.createItem(constants.pageLocalRules, "Local Rules", false, true),
			f.createItem(constants.pageStdRules, "STD Rules", false, true),
			f.createItem(constants.pageIddRules, "IDD Rules", false, true)), true);
		// Widgets and idFive are the only menus created with false as the last argument.
		f.items[f.widgetsMenu] = f.createMenu(f.widgetsMenu, "Widgets", ItemFactory.arrayOf(
			f.createItem(constants.pageWidgetFirst, "Widget 1", false, true),
			f.createItem(constants.pageWidgetSecond, "Widget 2", false, true),
			f.createItem(constants.pageWidgetThird, "Widget 3", false, true)), false);
		f.items[f.idFive] = f.createMenu(f.idFive, "", new ResourceEntry[0], false);
		// Its two items lead to pages whose rows in initPages return to pageHelp on every command.
		f.items[f.helpMenu] = f.createMenu(f.helpMenu, "Help", ItemFactory.arrayOf(
			f.createItem(constants.pageHelpReceiving, "Receiving", false, true),
			f.createItem(constants.pageHelpSending, "Sending", false, true)), true);
		f.items[f.aboutMenu] = f.createMenu(f.aboutMenu, "About", new ResourceEntry[0], true);
		f.items[f.creditMenu] = f.createMenu(f.creditMenu, "Credit Management", ItemFactory.arrayOf(
			f.createItem(constants.pageTopupCard, "Top up", false, true),
			f.createItem(constants.pageTransferAmount, "Credit Transfer", false, true),
			f.createItem(constants.pageTopupAnotherCard, "Top up Other Mobile", false, true)), true);
		f.items[f.phonebookMenu] = f.createMenu(f.phonebookMenu, "SIM Management", new ResourceEntry[] {
			f.createItem(constants.pagePhonebookAddName, "Add SIM", false, true),
			f.createItem(constants.pagePhonebookEditList, "Edit SIM", false, true),
			f.createItem(constants.pagePhonebookDeleteList, "Delete SIM", false, true),
			f.createItem(constants.pageSwitchNumberList, "Select SIM", false, true),
			f.createItem(constants.pageRemoteQuery, "Test Call", false, true),
			f.createItem(constants.pageSimRegisterCard, "Register Card", false, true) }, true);
		f.items[f.extrasMenu] = f.createMenu(f.extrasMenu, "Extended Features", ItemFactory.arrayOf(
			f.createItem(constants.pageExtendedFeatures, "Extended Features", false, true),
			f.createItem(constants.pageMoreFeatures, "More Features", false, true)), true);
		f.items[f.accountMenu] = f.createMenu(f.accountMenu, "Service Account", ItemFactory.arrayOf(
			f.createItem(constants.pageAccountQueryConfirm, "Account Info", false, true),
			f.createItem(constants.pageUserIdEntry, "User ID", false, true),
			f.createItem(constants.pagePinEntry, "PIN", false, true),
			f.createItem(constants.pageAccountStatusConfirm, "Reg Forward VN", false, true),
			f.createItem(constants.pageAccountHistoryConfirm, "Reg Callback VN", false, true)), true);
		// Three ways to choose a provider; each has its own chain of rows in initPages, keys 119
		// to 130.
		f.items[f.providerMenu] = f.createMenu(f.providerMenu, "Select Provider", ItemFactory.arrayOf(
			f.createItem(constants.pageProviderByName, "By Name", false, true),
			f.createItem(constants.pageProviderByGateway, "By SMS Gateway", false, true),
			f.createItem(constants.pageProviderByMessage, "By SMS Format", false, true)), true);
	}

	/**
	 * Only fills pageTable. The page constants must already exist, which the constructor ensures
	 * by building them first.
	 */
	private void initPages() {
		// Row k: pageTable.putEntry(k, page, back, ok, fail). back = backTarget (Back/Cancel, "I DO NOT AGREE"),
		// ok = okTarget (OK/Continue/success), fail = failTarget (invalid input or message not sent).
		// Index 0 is the fallback: a page without a row reads entry 0 (the main menu) for back and ok.
		// No row: pageWelcome, pageAbout, pageAgreementExit, pageEmulatorExit and pageGatewayFailed (no lookup
		// needs one, or entry 0 gives the right page); page*AddDone, pageCreditOther and the widgets show nothing.
		pageTable.putEntry(0, constants.pageMainMenu, constants.pageMainMenu, constants.pageMainMenu, constants.pageMainMenu);
		// Start-up notices (shown by Valvirex_2's splash decision)
		pageTable.putEntry(1, constants.pageNoticeMainMenu, constants.pageMainMenu, constants.pageMainMenu, constants.pageMainMenu);
		// pageWelcome has no row, so Back or OK from it falls to entry 0 and reaches the main
		// menu.
		pageTable.putEntry(2, constants.pageNoticeWelcome, constants.pageWelcome, constants.pageWelcome, constants.pageWelcome);
		// Every target is pageEmulatorExit, so this notice offers no way into the app.
		pageTable.putEntry(3, constants.pageEmulatorWarning, constants.pageEmulatorExit, constants.pageEmulatorExit, constants.pageEmulatorExit);
		// Agreement: formAgreement I AGREE = second, I DO NOT AGREE = first; the decline confirmation's Cancel quits
		pageTable.putEntry(4, constants.pageAgreementIntro, constants.pageAgreement, constants.pageAgreement, constants.pageAgreement);
		// Accepting goes to pageRegIntro and on into registration; declining or failing goes to
		// the decline confirmation.
		pageTable.putEntry(5, constants.pageAgreement, constants.pageAgreementDecline, constants.pageRegIntro, constants.pageAgreementDecline);
		// Its OK returns to the agreement for a second look; only Back or failure reach the exit
		// page.
		pageTable.putEntry(6, constants.pageAgreementDecline, constants.pageAgreementExit, constants.pageAgreement, constants.pageAgreementExit);
		// Registration: name, email, mobile, provider, user ID, card number, PIN, send
		pageTable.putEntry(7, constants.pageRegIntro, constants.pageRegName, constants.pageRegName, constants.pageRegName);
		// Back from the first registration field goes to the agreement rather than to
		// pageRegIntro, whose row sends everything onward to pageRegName.
		pageTable.putEntry(8, constants.pageRegName, constants.pageAgreement, constants.pageRegEmail, constants.pageRegNameInvalid);
		pageTable.putEntry(9, constants.pageRegNameInvalid, constants.pageRegName, constants.pageRegName, constants.pageRegName);
		pageTable.putEntry(10, constants.pageRegEmail, constants.pageRegName, constants.pageRegMobile, constants.pageRegEmailInvalid);
		pageTable.putEntry(11, constants.pageRegEmailInvalid, constants.pageRegEmail, constants.pageRegEmail, constants.pageRegEmail);
		// A valid mobile number leads to the provider intro, which forwards all three commands to
		// the provider menu.
		pageTable.putEntry(12, constants.pageRegMobile, constants.pageRegEmail, constants.pageRegProviderIntro, constants.pageRegMobileInvalid);
		pageTable.putEntry(13, constants.pageRegMobileInvalid, constants.pageRegMobile, constants.pageRegMobile, constants.pageRegMobile);
		pageTable.putEntry(14, constants.pageRegProviderIntro, constants.pageRegProviderMenu, constants.pageRegProviderMenu, constants.pageRegProviderMenu);
		// OK opens the provider list, whose OK asks for confirmation. Confirming lands on
		// pageRegProviderSelected, whose row moves on to the user ID.
		pageTable.putEntry(15, constants.pageRegProviderMenu, constants.pageRegMobile, constants.pageRegProviderList, constants.pageRegProviderMenu);
		pageTable.putEntry(16, constants.pageRegProviderList, constants.pageRegProviderMenu, constants.pageRegProviderConfirm, constants.pageRegProviderList);
		pageTable.putEntry(17, constants.pageRegProviderConfirm, constants.pageRegProviderList, constants.pageRegProviderSelected, constants.pageRegProviderList);
		pageTable.putEntry(18, constants.pageRegProviderSelected, constants.pageRegUserId, constants.pageRegUserId, constants.pageRegUserId);
		// Back skips the list and its confirmation and returns to the provider menu.
		pageTable.putEntry(19, constants.pageRegUserId, constants.pageRegProviderMenu, constants.pageRegCardNumber, constants.pageRegUserIdInvalid);
		pageTable.putEntry(20, constants.pageRegUserIdInvalid, constants.pageRegUserId, constants.pageRegUserId, constants.pageRegUserId);
		pageTable.putEntry(21, constants.pageRegCardNumber, constants.pageRegUserId, constants.pageRegPin, constants.pageRegCardNumberInvalid);
		pageTable.putEntry(22, constants.pageRegCardNumberInvalid, constants.pageRegCardNumber, constants.pageRegCardNumber, constants.pageRegCardNumber);
		// The PIN is typed twice. After a valid first entry, pageRegPinInfo forwards to the
		// re-entry page, and a failure at either step shows pageRegPinMismatch.
		pageTable.putEntry(23, constants.pageRegPin, constants.pageRegCardNumber, constants.pageRegPinInfo, constants.pageRegPinMismatch);
		pageTable.putEntry(24, constants.pageRegPinInfo, constants.pageRegPinReenter, constants.pageRegPinReenter, constants.pageRegPinReenter);
		pageTable.putEntry(25, constants.pageRegPinReenter, constants.pageRegPin, constants.pageRegisterConfirm, constants.pageRegPinMismatch);
		// Every target is pageRegPin, so after a mismatch both PIN fields are typed again.
		pageTable.putEntry(26, constants.pageRegPinMismatch, constants.pageRegPin, constants.pageRegPin, constants.pageRegPin);
		// A failed send shows pageRegisterFailed, whose row returns to this confirmation so the
		// user can retry without typing anything again.
		pageTable.putEntry(27, constants.pageRegisterConfirm, constants.pageRegPinReenter, constants.pageRegisterDone, constants.pageRegisterFailed);
		pageTable.putEntry(28, constants.pageRegisterFailed, constants.pageRegisterConfirm, constants.pageRegisterConfirm, constants.pageRegisterConfirm);
		pageTable.putEntry(29, constants.pageRegisterDone, constants.pageRegisterInfo, constants.pageRegisterInfo, constants.pageRegisterInfo);
		// The last page of registration: every target is the main menu.
		pageTable.putEntry(30, constants.pageRegisterInfo, constants.pageMainMenu, constants.pageMainMenu, constants.pageMainMenu);
		// Survey: formSurvey has only Submit
		pageTable.putEntry(31, constants.pageSurveyInfo, constants.pageSurvey, constants.pageSurvey, constants.pageSurvey);
		// Back points at the survey itself. OK leads to the sent page and failure to the failed
		// page, and both of those return to the main menu.
		pageTable.putEntry(32, constants.pageSurvey, constants.pageSurvey, constants.pageSurveySent, constants.pageSurveyFailed);
		pageTable.putEntry(33, constants.pageSurveySent, constants.pageMainMenu, constants.pageMainMenu, constants.pageMainMenu);
		pageTable.putEntry(34, constants.pageSurveyFailed, constants.pageMainMenu, constants.pageMainMenu, constants.pageMainMenu);
		// Dial: Cancel on "Dial as +..?" and a failed dial open the edit box with the number kept
		pageTable.putEntry(35, constants.pageDial, constants.pageMainMenu, constants.pageDialSent, constants.pageDialInvalid);
		pageTable.putEntry(36, constants.pageDialInvalid, constants.pageDial, constants.pageDial, constants.pageDial);
		// Back here opens pageDialEdit, and OK on the edit page comes back to this confirmation.
		// The two pages alternate until a dial is sent or the edit page's Back reaches the main
		// menu.
		pageTable.putEntry(37, constants.pageDialConfirm, constants.pageDialEdit, constants.pageDialSent, constants.pageDialFailed);
		// Invalid input here shows pageDialInvalid, whose row returns to pageDial rather than to
		// this edit page.
		pageTable.putEntry(38, constants.pageDialEdit, constants.pageMainMenu, constants.pageDialConfirm, constants.pageDialInvalid);
		pageTable.putEntry(39, constants.pageDialSent, constants.pageMainMenu, constants.pageMainMenu, constants.pageMainMenu);
		pageTable.putEntry(40, constants.pageDialFailed, constants.pageDialEdit, constants.pageDialEdit, constants.pageDialEdit);
		// Settings
		pageTable.putEntry(41, constants.pageSettings, constants.pageMainMenu, constants.pageSettings, constants.pageSettings);
		// Settings / Phonebook
		pageTable.putEntry(42, constants.pagePhonebook, constants.pageSettings, constants.pagePhonebook, constants.pagePhonebook);
		// Register card from the SIM menu: card number, then confirmation, then a sent or failed
		// page.
		pageTable.putEntry(43, constants.pageSimRegisterCard, constants.pagePhonebook, constants.pageSimRegisterConfirm, constants.pageSimRegisterCardInvalid);
		pageTable.putEntry(44, constants.pageSimRegisterCardInvalid, constants.pageSimRegisterCard, constants.pageSimRegisterCard, constants.pageSimRegisterCard);
		pageTable.putEntry(45, constants.pageSimRegisterConfirm, constants.pageSimRegisterCard, constants.pageSimRegisterSent, constants.pageSimRegisterFailed);
		// Failure returns to the confirmation, so a resend needs no new card number.
		pageTable.putEntry(46, constants.pageSimRegisterFailed, constants.pageSimRegisterConfirm, constants.pageSimRegisterConfirm, constants.pageSimRegisterConfirm);
		pageTable.putEntry(47, constants.pageSimRegisterSent, constants.pagePhonebook, constants.pagePhonebook, constants.pagePhonebook);
		// Failure stays on the list, and the switch-number done and failed pages return to it too.
		pageTable.putEntry(48, constants.pageSwitchNumberList, constants.pagePhonebook, constants.pageSwitchNumberConfirm, constants.pageSwitchNumberList);
		pageTable.putEntry(49, constants.pageSwitchNumberConfirm, constants.pageSwitchNumberList, constants.pageSwitchNumberDone, constants.pageSwitchNumberFailed);
		pageTable.putEntry(50, constants.pageSwitchNumberFailed, constants.pageSwitchNumberList, constants.pageSwitchNumberList, constants.pageSwitchNumberList);
		pageTable.putEntry(51, constants.pageSwitchNumberDone, constants.pageSwitchNumberList, constants.pageSwitchNumberList, constants.pageSwitchNumberList);
		// Test call: OK shows the sent page and failure the failed page, and both return to the
		// SIM menu.
		pageTable.putEntry(52, constants.pageRemoteQuery, constants.pagePhonebook, constants.pageRemoteQuerySent, constants.pageRemoteQueryFailed);
		pageTable.putEntry(53, constants.pageRemoteQueryFailed, constants.pagePhonebook, constants.pagePhonebook, constants.pagePhonebook);
		pageTable.putEntry(54, constants.pageRemoteQuerySent, constants.pagePhonebook, constants.pagePhonebook, constants.pagePhonebook);
		// Editing runs list, name, number, confirmation. Each invalid page returns to the page it
		// checks, and the edited or failed page returns to the list.
		pageTable.putEntry(55, constants.pagePhonebookEditList, constants.pagePhonebook, constants.pagePhonebookEditName, constants.pagePhonebookEditInvalid);
		pageTable.putEntry(56, constants.pagePhonebookEditInvalid, constants.pagePhonebookEditList, constants.pagePhonebookEditList, constants.pagePhonebookEditList);
		pageTable.putEntry(57, constants.pagePhonebookEditName, constants.pagePhonebookEditList, constants.pagePhonebookEditNumber, constants.pagePhonebookEditNameInvalid);
		pageTable.putEntry(58, constants.pagePhonebookEditNameInvalid, constants.pagePhonebookEditName, constants.pagePhonebookEditName, constants.pagePhonebookEditName);
		// Back from the number returns to the name, so both fields can be revisited before
		// confirming.
		pageTable.putEntry(59, constants.pagePhonebookEditNumber, constants.pagePhonebookEditName, constants.pagePhonebookEditConfirm, constants.pagePhonebookEditNumberInvalid);
		pageTable.putEntry(60, constants.pagePhonebookEditNumberInvalid, constants.pagePhonebookEditNumber, constants.pagePhonebookEditNumber, constants.pagePhonebookEditNumber);
		// A failed edit confirmation shows pagePhonebookEditFailed, which goes back to the list
		// rather than to the number field.
		pageTable.putEntry(61, constants.pagePhonebookEditConfirm, constants.pagePhonebookEditNumber, constants.pagePhonebookEdited, constants.pagePhonebookEditFailed);
		pageTable.putEntry(62, constants.pagePhonebookEditFailed, constants.pagePhonebookEditList, constants.pagePhonebookEditList, constants.pagePhonebookEditList);
		pageTable.putEntry(63, constants.pagePhonebookEdited, constants.pagePhonebookEditList, constants.pagePhonebookEditList, constants.pagePhonebookEditList);
		// Failure shows pagePhonebookDeleteBlocked, which returns to the list; a confirmed delete
		// shows pagePhonebookDeleted, which also returns to it.
		pageTable.putEntry(64, constants.pagePhonebookDeleteList, constants.pagePhonebook, constants.pagePhonebookDeleteConfirm, constants.pagePhonebookDeleteBlocked);
		pageTable.putEntry(65, constants.pagePhonebookDeleteBlocked, constants.pagePhonebookDeleteList, constants.pagePhonebookDeleteList, constants.pagePhonebookDeleteList);
		// Failure here has no failed page of its own and returns straight to the delete list.
		pageTable.putEntry(66, constants.pagePhonebookDeleteConfirm, constants.pagePhonebookDeleteList, constants.pagePhonebookDeleted, constants.pagePhonebookDeleteList);
		pageTable.putEntry(67, constants.pagePhonebookDeleted, constants.pagePhonebookDeleteList, constants.pagePhonebookDeleteList, constants.pagePhonebookDeleteList);
		// Adding runs name, number, confirmation and pagePhonebookAdded, which goes back to the
		// SIM menu; a failed confirmation returns to the number field.
		pageTable.putEntry(68, constants.pagePhonebookAddName, constants.pagePhonebook, constants.pagePhonebookAddNumber, constants.pagePhonebookAddNameInvalid);
		pageTable.putEntry(69, constants.pagePhonebookAddNameInvalid, constants.pagePhonebookAddName, constants.pagePhonebookAddName, constants.pagePhonebookAddName);
		pageTable.putEntry(70, constants.pagePhonebookAddNumber, constants.pagePhonebookAddName, constants.pagePhonebookAddConfirm, constants.pagePhonebookAddNumberInvalid);
		pageTable.putEntry(71, constants.pagePhonebookAddNumberInvalid, constants.pagePhonebookAddNumber, constants.pagePhonebookAddNumber, constants.pagePhonebookAddNumber);
		pageTable.putEntry(72, constants.pagePhonebookAddConfirm, constants.pagePhonebookAddNumber, constants.pagePhonebookAdded, constants.pagePhonebookAddNumber);
		pageTable.putEntry(73, constants.pagePhonebookAdded, constants.pagePhonebook, constants.pagePhonebook, constants.pagePhonebook);
		// Settings / Extended features
		pageTable.putEntry(74, constants.pageExtras, constants.pageSettings, constants.pageExtras, constants.pageExtras);
		pageTable.putEntry(75, constants.pageExtendedFeatures, constants.pageExtras, constants.pageExtras, constants.pageExtras);
		pageTable.putEntry(76, constants.pageMoreFeatures, constants.pageExtras, constants.pageExtras, constants.pageExtras);
		// Settings / Service account
		pageTable.putEntry(77, constants.pageAccount, constants.pageSettings, constants.pageAccount, constants.pageAccount);
		// Each request page in this menu (query, status, history) has the same shape: OK leads to
		// the sent page, failure to the failed page, and both go back to pageAccount.
		pageTable.putEntry(78, constants.pageAccountQueryConfirm, constants.pageAccount, constants.pageAccountQuerySent, constants.pageAccountQueryFailed);
		pageTable.putEntry(79, constants.pageAccountQueryFailed, constants.pageAccount, constants.pageAccount, constants.pageAccount);
		pageTable.putEntry(80, constants.pageAccountQuerySent, constants.pageAccount, constants.pageAccount, constants.pageAccount);
		pageTable.putEntry(81, constants.pageUserIdEntry, constants.pageAccount, constants.pageUserIdConfirm, constants.pageUserIdInvalid);
		pageTable.putEntry(82, constants.pageUserIdInvalid, constants.pageUserIdEntry, constants.pageUserIdEntry, constants.pageUserIdEntry);
		// A failed user ID confirmation returns to the entry page, not to an invalid page.
		pageTable.putEntry(83, constants.pageUserIdConfirm, constants.pageUserIdEntry, constants.pageUserIdSaved, constants.pageUserIdEntry);
		pageTable.putEntry(84, constants.pageUserIdSaved, constants.pageAccount, constants.pageAccount, constants.pageAccount);
		// Changing the PIN follows the same steps as registration: entry, info, re-entry,
		// confirmation. A mismatch sends the user back to the first PIN field.
		pageTable.putEntry(85, constants.pagePinEntry, constants.pageAccount, constants.pagePinInfo, constants.pagePinInvalid);
		pageTable.putEntry(86, constants.pagePinInvalid, constants.pagePinEntry, constants.pagePinEntry, constants.pagePinEntry);
		pageTable.putEntry(87, constants.pagePinInfo, constants.pagePinReenter, constants.pagePinReenter, constants.pagePinReenter);
		pageTable.putEntry(88, constants.pagePinReenter, constants.pagePinEntry, constants.pagePinConfirm, constants.pagePinMismatch);
		pageTable.putEntry(89, constants.pagePinMismatch, constants.pagePinEntry, constants.pagePinEntry, constants.pagePinEntry);
		// A failed confirmation returns to re-entry, not to the first field.
		pageTable.putEntry(90, constants.pagePinConfirm, constants.pagePinReenter, constants.pagePinSaved, constants.pagePinReenter);
		pageTable.putEntry(91, constants.pagePinSaved, constants.pageAccount, constants.pageAccount, constants.pageAccount);
		pageTable.putEntry(92, constants.pageAccountStatusConfirm, constants.pageAccount, constants.pageAccountStatusSent, constants.pageAccountStatusFailed);
		pageTable.putEntry(93, constants.pageAccountStatusFailed, constants.pageAccount, constants.pageAccount, constants.pageAccount);
		pageTable.putEntry(94, constants.pageAccountStatusSent, constants.pageAccount, constants.pageAccount, constants.pageAccount);
		pageTable.putEntry(95, constants.pageAccountHistoryConfirm, constants.pageAccount, constants.pageAccountHistorySent, constants.pageAccountHistoryFailed);
		pageTable.putEntry(96, constants.pageAccountHistoryFailed, constants.pageAccount, constants.pageAccount, constants.pageAccount);
		pageTable.putEntry(97, constants.pageAccountHistorySent, constants.pageAccount, constants.pageAccount, constants.pageAccount);
		// Settings / Credit
		pageTable.putEntry(98, constants.pageCredit, constants.pageSettings, constants.pageCredit, constants.pageCredit);
		// Top-up runs card, confirmation, then sent or failed. Both outcomes return to the credit
		// menu rather than to the card field.
		pageTable.putEntry(99, constants.pageTopupCard, constants.pageCredit, constants.pageTopupConfirm, constants.pageTopupCardInvalid);
		pageTable.putEntry(100, constants.pageTopupCardInvalid, constants.pageTopupCard, constants.pageTopupCard, constants.pageTopupCard);
		pageTable.putEntry(101, constants.pageTopupConfirm, constants.pageTopupCard, constants.pageTopupSent, constants.pageTopupFailed);
		pageTable.putEntry(102, constants.pageTopupFailed, constants.pageCredit, constants.pageCredit, constants.pageCredit);
		pageTable.putEntry(103, constants.pageTopupSent, constants.pageCredit, constants.pageCredit, constants.pageCredit);
		// Transfer takes two inputs, amount then destination, each with its own invalid page,
		// before confirmation.
		pageTable.putEntry(104, constants.pageTransferAmount, constants.pageCredit, constants.pageTransferDest, constants.pageTransferAmountInvalid);
		pageTable.putEntry(105, constants.pageTransferAmountInvalid, constants.pageTransferAmount, constants.pageTransferAmount, constants.pageTransferAmount);
		pageTable.putEntry(106, constants.pageTransferDest, constants.pageTransferAmount, constants.pageTransferConfirm, constants.pageTransferDestInvalid);
		pageTable.putEntry(107, constants.pageTransferDestInvalid, constants.pageTransferDest, constants.pageTransferDest, constants.pageTransferDest);
		pageTable.putEntry(108, constants.pageTransferConfirm, constants.pageTransferDest, constants.pageTransferSent, constants.pageTransferFailed);
		pageTable.putEntry(109, constants.pageTransferFailed, constants.pageCredit, constants.pageCredit, constants.pageCredit);
		pageTable.putEntry(110, constants.pageTransferSent, constants.pageCredit, constants.pageCredit, constants.pageCredit);
		// Top-up for another mobile adds a destination step after the card; otherwise it runs like
		// the top-up chain above.
		pageTable.putEntry(111, constants.pageTopupAnotherCard, constants.pageCredit, constants.pageTopupAnotherDest, constants.pageTopupAnotherCardInvalid);
		pageTable.putEntry(112, constants.pageTopupAnotherCardInvalid, constants.pageTopupAnotherCard, constants.pageTopupAnotherCard, constants.pageTopupAnotherCard);
		pageTable.putEntry(113, constants.pageTopupAnotherDest, constants.pageTopupAnotherCard, constants.pageTopupAnotherConfirm, constants.pageTopupAnotherDestInvalid);
		pageTable.putEntry(114, constants.pageTopupAnotherDestInvalid, constants.pageTopupAnotherDest, constants.pageTopupAnotherDest, constants.pageTopupAnotherDest);
		pageTable.putEntry(115, constants.pageTopupAnotherConfirm, constants.pageTopupAnotherDest, constants.pageTopupAnotherSent, constants.pageTopupAnotherFailed);
		pageTable.putEntry(116, constants.pageTopupAnotherFailed, constants.pageCredit, constants.pageCredit, constants.pageCredit);
		pageTable.putEntry(117, constants.pageTopupAnotherSent, constants.pageCredit, constants.pageCredit, constants.pageCredit);
		// Settings / Service provider
		pageTable.putEntry(118, constants.pageProvider, constants.pageSettings, constants.pageProvider, constants.pageProvider);
		// The three provider choices share one shape: list, confirmation, selected page. A list
		// failure shows its failed page, and Back or failure from the confirmation returns to the
		// list.
		pageTable.putEntry(119, constants.pageProviderByName, constants.pageProvider, constants.pageProviderByNameConfirm, constants.pageProviderByNameFailed);
		pageTable.putEntry(120, constants.pageProviderByNameFailed, constants.pageProvider, constants.pageProvider, constants.pageProvider);
		pageTable.putEntry(121, constants.pageProviderByNameConfirm, constants.pageProviderByName, constants.pageProviderByNameSelected, constants.pageProviderByName);
		pageTable.putEntry(122, constants.pageProviderByNameSelected, constants.pageProvider, constants.pageProvider, constants.pageProvider);
		pageTable.putEntry(123, constants.pageProviderByGateway, constants.pageProvider, constants.pageProviderByGatewayConfirm, constants.pageProviderByGatewayFailed);
		pageTable.putEntry(124, constants.pageProviderByGatewayFailed, constants.pageProvider, constants.pageProvider, constants.pageProvider);
		pageTable.putEntry(125, constants.pageProviderByGatewayConfirm, constants.pageProviderByGateway, constants.pageProviderByGatewaySelected, constants.pageProviderByGateway);
		pageTable.putEntry(126, constants.pageProviderByGatewaySelected, constants.pageProvider, constants.pageProvider, constants.pageProvider);
		pageTable.putEntry(127, constants.pageProviderByMessage, constants.pageProvider, constants.pageProviderByMessageConfirm, constants.pageProviderByMessageFailed);
		pageTable.putEntry(128, constants.pageProviderByMessageFailed, constants.pageProvider, constants.pageProvider, constants.pageProvider);
		pageTable.putEntry(129, constants.pageProviderByMessageConfirm, constants.pageProviderByMessage, constants.pageProviderByMessageSelected, constants.pageProviderByMessage);
		pageTable.putEntry(130, constants.pageProviderByMessageSelected, constants.pageProvider, constants.pageProvider, constants.pageProvider);
		// Settings / SMS gateway
		pageTable.putEntry(131, constants.pageGateways, constants.pageSettings, constants.pageGatewayNumbers, constants.pageGateways);
		pageTable.putEntry(132, constants.pageGatewayList, constants.pageSettings, constants.pageGatewayNumbers, constants.pageGatewayList);
		// Failure shows pageGatewayFailed, which has no row, so its lookups read entry 0 and go to
		// the main menu.
		pageTable.putEntry(133, constants.pageGatewayNumbers, constants.pageGatewayList, constants.pageGatewayConfirm, constants.pageGatewayFailed);
		pageTable.putEntry(134, constants.pageGatewayConfirm, constants.pageGatewayNumbers, constants.pageGatewaySelected, constants.pageGatewayNumbers);
		pageTable.putEntry(135, constants.pageGatewaySelected, constants.pageSettings, constants.pageSettings, constants.pageSettings);
		// Settings / Update: the "Update cancelled!" alert (pageUpdateError) answers Cancel on pageUpdateAvailable and a failed check
		pageTable.putEntry(136, constants.pageUpdateConfirm, constants.pageSettings, constants.pageUpdateAvailable, constants.pageUpdateNone);
		pageTable.putEntry(137, constants.pageUpdateAvailable, constants.pageUpdateError, constants.pageUpdateInstall, constants.pageUpdateError);
		pageTable.putEntry(138, constants.pageUpdateNone, constants.pageSettings, constants.pageSettings, constants.pageSettings);
		pageTable.putEntry(139, constants.pageUpdateInstall, constants.pageSettings, constants.pageSettings, constants.pageSettings);
		pageTable.putEntry(140, constants.pageUpdateError, constants.pageSettings, constants.pageSettings, constants.pageSettings);
		// Personal
		pageTable.putEntry(141, constants.pagePersonal, constants.pageMainMenu, constants.pagePersonal, constants.pagePersonal);
		// The profile page returns to Personal on every command.
		pageTable.putEntry(142, constants.pageProfile, constants.pagePersonal, constants.pagePersonal, constants.pagePersonal);
		// On bad input the invalid page returns to the entry; the saved page returns to Personal.
		pageTable.putEntry(143, constants.pageHomeMobile, constants.pagePersonal, constants.pageHomeMobileSaved, constants.pageHomeMobileInvalid);
		pageTable.putEntry(144, constants.pageHomeMobileInvalid, constants.pageHomeMobile, constants.pageHomeMobile, constants.pageHomeMobile);
		pageTable.putEntry(145, constants.pageHomeMobileSaved, constants.pagePersonal, constants.pagePersonal, constants.pagePersonal);
		// OK moves on to the number entry; failure stays on pageRecommend.
		pageTable.putEntry(146, constants.pageRecommend, constants.pagePersonal, constants.pageRecommendNumber, constants.pageRecommend);
		pageTable.putEntry(147, constants.pageRecommendNumber, constants.pageRecommend, constants.pageRecommendConfirm, constants.pageRecommendInvalid);
		pageTable.putEntry(148, constants.pageRecommendInvalid, constants.pageRecommendNumber, constants.pageRecommendNumber, constants.pageRecommendNumber);
		pageTable.putEntry(149, constants.pageRecommendConfirm, constants.pageRecommendNumber, constants.pageRecommendSent, constants.pageRecommendFailed);
		pageTable.putEntry(150, constants.pageRecommendSent, constants.pagePersonal, constants.pagePersonal, constants.pagePersonal);
		pageTable.putEntry(151, constants.pageRecommendFailed, constants.pagePersonal, constants.pagePersonal, constants.pagePersonal);
		// Failure here shows pageSuggestionEmpty, which returns to the text entry.
		pageTable.putEntry(152, constants.pageSuggestion, constants.pagePersonal, constants.pageSuggestionConfirm, constants.pageSuggestionEmpty);
		pageTable.putEntry(153, constants.pageSuggestionEmpty, constants.pageSuggestion, constants.pageSuggestion, constants.pageSuggestion);
		pageTable.putEntry(154, constants.pageSuggestionConfirm, constants.pageSuggestion, constants.pageSuggestionSent, constants.pageSuggestionFailed);
		pageTable.putEntry(155, constants.pageSuggestionSent, constants.pagePersonal, constants.pagePersonal, constants.pagePersonal);
		pageTable.putEntry(156, constants.pageSuggestionFailed, constants.pagePersonal, constants.pagePersonal, constants.pagePersonal);
		// Dial preferences
		pageTable.putEntry(157, constants.pageDialPrefs, constants.pageMainMenu, constants.pageDialPrefs, constants.pageDialPrefs);
		// Auto Prefix and Confirmation Prompt return to pageDialPrefs on every command.
		pageTable.putEntry(158, constants.pageAutoPrefix, constants.pageDialPrefs, constants.pageDialPrefs, constants.pageDialPrefs);
		pageTable.putEntry(159, constants.pageConfirmPrompt, constants.pageDialPrefs, constants.pageDialPrefs, constants.pageDialPrefs);
		// Dial preferences / Local rules: Add = addTarget, Delete = deleteTarget, Back and SELECT = backTarget; RuleAdded returns to the list
		pageTable.putEntryFull(160, constants.pageLocalRules, constants.pageDialPrefs, constants.pageDialPrefs, constants.pageLocalRules, constants.pageLocalAddOriginal, constants.pageLocalDeleteConfirm, constants.pageLocalRules, constants.pageDialPrefs);
		pageTable.putEntry(161, constants.pageLocalAddOriginal, constants.pageLocalOriginalEntry, constants.pageLocalOriginalEntry, constants.pageLocalOriginalEntry);
		// Back from either text entry abandons the add and returns to the rules list.
		pageTable.putEntry(162, constants.pageLocalOriginalEntry, constants.pageLocalRules, constants.pageLocalModifyPrompt, constants.pageLocalOriginalInvalid);
		pageTable.putEntry(163, constants.pageLocalOriginalInvalid, constants.pageLocalOriginalEntry, constants.pageLocalOriginalEntry, constants.pageLocalOriginalEntry);
		// The modify prompt forwards every command to the mapped-text entry.
		pageTable.putEntry(164, constants.pageLocalModifyPrompt, constants.pageLocalMappedEntry, constants.pageLocalMappedEntry, constants.pageLocalMappedEntry);
		pageTable.putEntry(165, constants.pageLocalMappedEntry, constants.pageLocalRules, constants.pageLocalLengthDetect, constants.pageLocalMappedInvalid);
		pageTable.putEntry(166, constants.pageLocalMappedInvalid, constants.pageLocalMappedEntry, constants.pageLocalMappedEntry, constants.pageLocalMappedEntry);
		// Failure at length detection, like failure at the add confirmation, returns straight to
		// the list.
		pageTable.putEntry(167, constants.pageLocalLengthDetect, constants.pageLocalRules, constants.pageLocalAddConfirm, constants.pageLocalRules);
		pageTable.putEntry(168, constants.pageLocalAddConfirm, constants.pageLocalRules, constants.pageLocalRuleAdded, constants.pageLocalRules);
		pageTable.putEntry(169, constants.pageLocalRuleAdded, constants.pageLocalRules, constants.pageLocalRules, constants.pageLocalRules);
		// For deleting, OK shows pageLocalRuleDeleted and failure returns to the list; the group
		// concerned is held in deleteGroup.
		pageTable.putEntry(170, constants.pageLocalDeleteConfirm, constants.pageLocalRules, constants.pageLocalRuleDeleted, constants.pageLocalRules);
		pageTable.putEntry(171, constants.pageLocalRuleDeleted, constants.pageLocalRules, constants.pageLocalRules, constants.pageLocalRules);
		// Dial preferences / STD rules: Add = addTarget, Delete = deleteTarget, Back and SELECT = backTarget; RuleAdded returns to the list
		pageTable.putEntryFull(172, constants.pageStdRules, constants.pageDialPrefs, constants.pageDialPrefs, constants.pageStdRules, constants.pageStdAddOriginal, constants.pageStdDeleteConfirm, constants.pageStdRules, constants.pageDialPrefs);
		pageTable.putEntry(173, constants.pageStdAddOriginal, constants.pageStdOriginalEntry, constants.pageStdOriginalEntry, constants.pageStdOriginalEntry);
		pageTable.putEntry(174, constants.pageStdOriginalEntry, constants.pageStdRules, constants.pageStdModifyPrompt, constants.pageStdOriginalInvalid);
		pageTable.putEntry(175, constants.pageStdOriginalInvalid, constants.pageStdOriginalEntry, constants.pageStdOriginalEntry, constants.pageStdOriginalEntry);
		pageTable.putEntry(176, constants.pageStdModifyPrompt, constants.pageStdMappedEntry, constants.pageStdMappedEntry, constants.pageStdMappedEntry);
		pageTable.putEntry(177, constants.pageStdMappedEntry, constants.pageStdRules, constants.pageStdLengthDetect, constants.pageStdMappedInvalid);
		pageTable.putEntry(178, constants.pageStdMappedInvalid, constants.pageStdMappedEntry, constants.pageStdMappedEntry, constants.pageStdMappedEntry);
		pageTable.putEntry(179, constants.pageStdLengthDetect, constants.pageStdRules, constants.pageStdAddConfirm, constants.pageStdRules);
		pageTable.putEntry(180, constants.pageStdAddConfirm, constants.pageStdRules, constants.pageStdRuleAdded, constants.pageStdRules);
		pageTable.putEntry(181, constants.pageStdRuleAdded, constants.pageStdRules, constants.pageStdRules, constants.pageStdRules);
		pageTable.putEntry(182, constants.pageStdDeleteConfirm, constants.pageStdRules, constants.pageStdRuleDeleted, constants.pageStdRules);
		pageTable.putEntry(183, constants.pageStdRuleDeleted, constants.pageStdRules, constants.pageStdRules, constants.pageStdRules);
		// Dial preferences / IDD rules: Add = addTarget, Delete = deleteTarget, Back and SELECT = backTarget; RuleAdded returns to the list
		pageTable.putEntryFull(184, constants.pageIddRules, constants.pageDialPrefs, constants.pageDialPrefs, constants.pageIddRules, constants.pageIddAddOriginal, constants.pageIddDeleteConfirm, constants.pageIddRules, constants.pageDialPrefs);
		pageTable.putEntry(185, constants.pageIddAddOriginal, constants.pageIddOriginalEntry, constants.pageIddOriginalEntry, constants.pageIddOriginalEntry);
		pageTable.putEntry(186, constants.pageIddOriginalEntry, constants.pageIddRules, constants.pageIddModifyPrompt, constants.pageIddOriginalInvalid);
		pageTable.putEntry(187, constants.pageIddOriginalInvalid, constants.pageIddOriginalEntry, constants.pageIddOriginalEntry, constants.pageIddOriginalEntry);
		pageTable.putEntry(188, constants.pageIddModifyPrompt, constants.pageIddMappedEntry, constants.pageIddMappedEntry, constants.pageIddMappedEntry);
		pageTable.putEntry(189, constants.pageIddMappedEntry, constants.pageIddRules, constants.pageIddLengthDetect, constants.pageIddMappedInvalid);
		pageTable.putEntry(190, constants.pageIddMappedInvalid, constants.pageIddMappedEntry, constants.pageIddMappedEntry, constants.pageIddMappedEntry);
		pageTable.putEntry(191, constants.pageIddLengthDetect, constants.pageIddRules, constants.pageIddAddConfirm, constants.pageIddRules);
		pageTable.putEntry(192, constants.pageIddAddConfirm, constants.pageIddRules, constants.pageIddRuleAdded, constants.pageIddRules);
		pageTable.putEntry(193, constants.pageIddRuleAdded, constants.pageIddRules, constants.pageIddRules, constants.pageIddRules);
		pageTable.putEntry(194, constants.pageIddDeleteConfirm, constants.pageIddRules, constants.pageIddRuleDeleted, constants.pageIddRules);
		pageTable.putEntry(195, constants.pageIddRuleDeleted, constants.pageIddRules, constants.pageIddRules, constants.pageIddRules);
		// Help
		pageTable.putEntry(196, constants.pageHelp, constants.pageMainMenu, constants.pageHelp, constants.pageHelp);
		pageTable.putEntry(197, constants.pageHelpReceiving, constants.pageHelp, constants.pageHelp, constants.pageHelp);
		pageTable.putEntry(198, constants.pageHelpSending, constants.pageHelp, constants.pageHelp, constants.pageHelp);
		// Unused slots: key 0, so no lookup matches them
		for (int i = 199; i < 200; i++) {
			pageTable.putEntry(i, 0, 0, 0, 0);
		}
	}

	/**
	 * Replaces every group with an empty one of rulesPerGroup capacity, so calling it again drops
	 * all rules held.
	 */
	public final void initGroups() {
		groups = new RuleGroup[groupCount];
		for (int i = 0 ; i < groupCount ; i++) {
			groups[i] = new RuleGroup(this, rulesPerGroup);
		}
	}

	/**
	 * Replaces the phone book with size empty entries; existing names and numbers are dropped.
	 */
	public final void initEntries(int size) {
		entries = new PhoneBook(this, size);
	}

	/**
	 * Builds a rule bound to this model, as RuleGroup.load does with its own reference.
	 */
	public final MaskedText newRule(boolean enabled, String text, String prefix, boolean fullMask, int maskLength) {
		return new MaskedText(this, enabled, text, prefix, fullMask, maskLength);
	}

	// First run, or the stored version differs from this build
	public final boolean needsAgreement() {
		return latestVersion.savedVersion != currentVersion.pack();
	}

	public final int usageCount() {
		// The dial counter from the user's selection, which Selection.save persists.
		return selection.dialCount;
	}

	// Record-store name and the folder of this app on the update server (at most 32 characters)
	public final String getLabel() {
		return "Valvirex";
	}

	public final String getSubtitle() {
		return appInfo.appName;
	}

	public final String getDetail() {
		return "SMS dialer for calling cards";
	}

	// The vendor's name, to whom suggestions go and who is asked for updates
	public final String getVendorName() {
		return appInfo.vendor;
	}

	// SMS number for suggestions, digits without "+"
	public final String getSupportNumber() {
		return "6590000200";
	}

	// Release line on the update server, e.g. "1.2e"
	public final String getVersionTag() {
		// Micro and build are left out, so every 1.2.x.y build of edition e shares the tag.
		return currentVersion.major + "." + currentVersion.minor + currentVersion.edition;
	}

	public final String getJarName() {
		return "Valvirex.jar";
	}

	/**
	 * Looks up the Wireless Messaging API by class name, so on a phone without the API this
	 * returns false rather than throwing.
	 */
	public static boolean isSmsAvailable() {
		try {
			Class.forName("javax.wireless.messaging.MessageConnection");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	public static String getSmsc() {
		// Null when the platform does not set the property; unlike SimInfo, this does not
		// substitute "".
		return System.getProperty("wireless.messaging.sms.smsc");
	}

	/**
	 * Both ends are inclusive: isInRange(500, 1, 500) is true and isInRange(0, 1, 500) is false.
	 */
	public static boolean isInRange(int value, int min, int max) {
		return value >= min && value <= max;
	}

	// Number of decimal digits of a non-negative number
	public static int countDigits(int number) {
		// Starts at 1 so 0 counts as one digit; 999 divides down to 99 and then 9, giving 3, and
		// 1000 gives 4.
		int digits = 1;
		while (number >= 10) {
			number = number / 10;
			digits++;
		}
		return digits;
	}
}
