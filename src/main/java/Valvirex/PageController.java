/*
 * Drives the MIDlet's screens as a state machine over integer page numbers held in app.constants.
 * processOkCurrentPage handles an OK on the page in currentPage: it reads and checks the shared
 * text box or choice group, stores values in app.selection or app.settings, sends SMS or dials,
 * and picks forwardPage, mostly from app.pageTable's ok or fail target for the current page.
 * setupForwardPage then fills the midlet's shared text box, lists, forms and alerts for
 * forwardPage, shows them, and copies forwardPage into currentPage. Both dispatch through nested
 * ">=" range tests, so the relative order of the page constants decides which branch a page
 * reaches. Persistent state is written and read as numbered records by saveRecordStore and
 * loadRecordStore, and initialize must run first to load or create that store.
 */
package Valvirex;

import java.util.Date;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * One controller serves the whole MIDlet; every method reads and writes the shared objects inside
 * app, so each method's effect depends on the page values left by the previous call.
 */
public final class PageController {

    /**
     * Owning MIDlet. It supplies the shared screens through its get_ and Reset methods, and it
     * performs SMS sending, dialing, HTTP requests, updates and exit.
     */
    Valvirex_2 midlet;
    /**
     * Application state created by the constructor: page constants, selection, provider records,
     * rule groups, settings, trial timer and logger. Every other method reaches state only through
     * this object.
     */
    SmsConfig app;
    /**
     * Rebuilds help content and the provider menu whenever a provider becomes the active one, at
     * start-up and after a provider is chosen.
     */
    private ProviderSetup providerSelector;
    /**
     * User-facing texts used for titles and alerts. It is built with this controller, after app is
     * set.
     */
    UiStrings strings;
    /**
     * Position chosen in a list, which this class only reads. On gateway pages it indexes
     * config.gateways of the active provider. On the registration provider list, 0 means by name,
     * 1 means by gateway, and any other value means by message.
     */
    int listIndex;
    /**
     * Index into the numbers of gateway listIndex. The gateway confirm page uses it to show the
     * number, and the gateway OK handler uses it to commit the number.
     */
    int itemIndex;
    /**
     * Candidate provider picked from a provider list, kept apart from app.selection.providerIndex.
     * Confirm alerts describe this candidate, and only the confirm OK handlers copy it into the
     * selection.
     */
    int providerIndex;
    /**
     * Only used to derive forwardDisabled below.
     */
    private boolean forwardEnabled = true;
    /**
     * Always false. It is passed as keepOk to setupTextBox on registration text boxes, so those
     * boxes lose the generic OK command and keep the continue command.
     */
    private boolean forwardDisabled = !forwardEnabled;

    // Command actions used when leaving an AutoPrefix rules list
    private final int backAction = 2;

    /**
     * These constants are compile-time constant fields, which is why actOnRuleCommand can use them
     * as switch case labels; backAction is 2, and addAction, editAction and deleteAction are 4, 5
     * and 6.
     */
    private final int addAction = 4;

    private final int editAction = 5;

    private final int deleteAction = 6;


    /**
     * Creates app before the two helpers so that app is already set when they are handed this
     * controller. The MIDlet reference is kept for all screen and device operations.
     */
    public PageController(Valvirex_2 valvirex) {
        midlet = valvirex;
        app = new SmsConfig();
        providerSelector = new ProviderSetup(this);
        strings = new UiStrings(this);
    }


    /**
     * Prepares persistent state at start-up. checkStore returns 0 when the store exists and 1 when
     * it must be created. A 0 whose load fails is treated as 1, so the store is rewritten from
     * memory. For example, status 0 with a failed load ends up on the create path. Any other
     * status leaves everything untouched except currentPage, which is always set to the welcome
     * page first.
     */
    public final void initialize() {
        app.constants.currentPage = app.constants.pageWelcome;
        int rmsStatus;
        // Only status codes 0 and 1 lead into this block. For any other code, no records are read
        // or written and the banner and diagnostics are not logged.
        if ((rmsStatus = midlet.rsm.checkStore(app.getLabel())) == 0 || rmsStatus == 1) {
            app.logger.log(2, "InitJelawat: RMS exist:" + rmsStatus);
            if (rmsStatus == 0) {
                app.logger.log(2, "InitJelawat: Retrieving from RMS");
                // A failed read leaves state partly loaded; switching to status 1 sends control to
                // the branch that rewrites every record with the values now in memory.
                if (!loadRecordStore()) {
                    rmsStatus = 1;
                }
                app.logger.log(2, "RetrieveRMS: InUse:" + app.currentVersion.format() + " OnRec:" + app.latestVersion.savedVersion);
            }
            // With data read successfully, the help texts and provider menu are rebuilt for the
            // stored provider index. No write is needed.
            if (rmsStatus == 0) {
                providerSelector.buildHelpContent();
                providerSelector.buildProviderMenu(app.selection.providerIndex);
            } else {
                app.logger.log(2, "InitJelawat: Creating RMS");
                // providerReference must be set before selection.save() below, so the new
                // selection record names the provider it was created for. loadRecordStore later
                // matches providers by this reference.
                app.selection.providerReference = app.records[app.selection.providerIndex].reference;
                // Groups are created fresh before they are serialized, so the three group records
                // hold default rules.
                app.initGroups();
                // Record order is version, trial, selection, entries, groups 0 to 2, then
                // settings. loadRecordStore and saveRecordStore use the same numbering, with
                // record 3 as the selection that dial() and the home-mobile page update alone.
                midlet.rsm.saveRecords(
                        app.getLabel(),
                        app.currentVersion.toBytes(),
                        app.trial.writeState(),
                        app.selection.save(),
                        app.entries.writeEntries(app.records[app.selection.providerIndex].simSlots),
                        app.groups[0].serialize(),
                        app.groups[1].serialize(),
                        app.groups[2].serialize(),
                        app.settings.save());
                // Only a newly created store gets this timestamp. The expiry is then computed from
                // it using the send flag and the survey sort order.
                app.trial.lastSeen = (new Date()).getTime();
                app.trial.setExpiry(app.sendEnabled, app.selection.sortOrder);
            }
            // Fixed banner lines logged at level 0. They come before the level-2 diagnostics
            // below.
            app.logger.log(0, "(C) 2008 Copyright and All Rights Reserved by Acme Studio");
            app.logger.log(0, "Homepage: www.vendor.example             Contact: info@vendor.example");
            app.logger.log(0, "");
            app.logger.log(0, "Knock, knock! The use of TinyTalk is bound by the Terms");
            app.logger.log(0, "and Condition and Disclosure Agreement, and is governed");
            app.logger.log(0, "by International and Local Laws!");

            // Level-2 diagnostics of the trial timer's flags and dates, plus the running and
            // stored versions. State is not changed here.
            app.logger.log(2, "InitJelawat: Registered:" + app.trial.hasClockRolledBack() + " DueForSurvey:" + app.trial.isTrialExpired() + " InSync:" + app.trial.isLicenseExpired() + " Expired:" + app.trial.isExpired());
            app.logger.log(2, "InitJelawat: Release: " + TrialTimer.formatDate(app.trial.baseTime) + " Registration: " + TrialTimer.formatDateTime(app.trial.lastSeen) + " Next survey: " + TrialTimer.formatDateTime(app.trial.trialEnd));
            app.logger.log(2, "InitJelawat: InUse:" + app.currentVersion.format() + " OnRec:" + app.latestVersion.savedVersion);
        }
    }


    /**
     * Clears the form and appends four fixed text blocks. The first block inserts
     * app.ownerRef.owner.first and .second into the text, so those must be set before the
     * agreement page is shown.
     */
    public final void fillAgreementForm(Form formAgreement) {
        formAgreement.deleteAll();
        formAgreement.append(
                "PLEASE READ THIS AGREEMENT CAREFULLY\n\nThe statements herein constitute a legal agreement (\"AGREEMENT\") between YOU and the COMPANY.\n\nYou, the user of this SOFTWARE or the owner of this mobile device (collectively \"YOU\").\n\n"
                + app.ownerRef.owner.first
                + ", which is registered with ACRA Singapore (\"COMPANY\"), is authorised to grant its clients the \"License to Use\" this SOFTWARE.\n\n"
                + app.ownerRef.owner.second
                + ", including but not limited to TinyTalk, Sanvu, Aere, Valvirex and Haitang, are the softwares referenced herein (\"SOFTWARE\").\n\nThese SOFTWARE are property of ACME.\n\nOther trade names and marks are copyright and/or trademarks of corresponding business entities and/or partners.");
        formAgreement.append("\n\n"
                + "The COMPANY grants YOU one (1) license to copy, download, and install and use this SOFTWARE on each one (1) of, physical or virtual, device that is in YOUR possession, in accordance to the terms in this End Use License Agreement (\"EULA\"), and YOU agree to be bound by all the terms and conditions of this AGREEMENT.\n\nAny use of the SOFTWARE which is deemed illegal under international or local law, is forbidden by this license. Any such action is YOUR sole responsibility of committing such action.\n\nWhile YOU may refer this SOFTWARE to another person or entiry, via a <Refer> button or anyother means.\n\nYOU are not allowed to copy, emulate, distribute, clone, rent and sell the SOFTWARE.\n\nYOU are not allowed to modify, decompile, disassemble, or otherwise reverse engineer, or transfer the SOFTWARE, including any subpart. Any such action without a written consent from the COMPANY is deemed to have breached the terms of the AGREEMENT, and legal actions may be taken against YOU.\n\nThis SOFTWARE is distributed \"AS IS\" basis and YOU shall assume the sole and full responsibility of the suitability of this SOFTWARE and hence the performance and results.\n\nThe COMPANY makes no warranty that the SOFTWARE is free from errors, bugs, defects, with respect thereto, the COMPANY shall not be responsible for losses, damages, costs or expenses of any kind resulting from using or misuing the SOFTWARE, including but not limited to, any liability for business expenses, machine, downtime and damages that occured on YOU or any third person as a result. YOU shall indemnify the COMPANY from such claim, direct or indirect, relating to or arising out of the subject matter of this AGREEMENT.\n\nYOU USE THE SOFTWARE COMPLETELY AT YOUR OWN RISK. NO WARRANTY OF ANY KIND IS EXPRESSED OR IMPLIED.\n\nIf YOU do not agree with the terms with this AGREEMENT, YOU must remove this SOFTWARE from the devices and cease using the SOFTWARE.");
        formAgreement.append("\n\n"
                + "This Beta release terms (\"RELEASE\") extends the EULA for this SOFTWARE.\n\nYou agree that this is not a final and commercial release of SOFTWARE and may inherently contains bugs, erros or defects, the COMPANY provides no warranty, nor direct, phone or on-line support for the use of this SOFTWARE.\n\nYou hereby giving consent to forward following information including YOUR name, mobile device information and other information to the COMPANY. YOU may preview this information content at registration SMS, and YOU must click <OK>/<AGREE> to send the information; YOU may otherwise refuse to participate by clicking <EXIT>/<CANCEL>.\n\nYOU agree to respond to surveys from COMPANY and YOU are required to report any erors, bugs detected to support@vendor.example.\n\nYOU acknowledge that the SOFTWARE is proprietry to the COMPANY. YOU shall treat the SOFTWARE, including details and features, to the stricest confidence. YOU agree that YOU will not disclose to the third parties the details and features of the SOFTWARE.\n\nYOU may check the COMPANY website to check for update and upgrade releases from time to time.\n\n");
        formAgreement.append("\n\n"
                + "YOU will need to provide information to identify YOURSELF, in order for the COMPANY contact YOU. The information includes, but not limited to, YOUR name, email and mobile number by means of CLI.\n\nThe COMPANY may use these information to contact and update YOU on survey, updates, and critical updates to the SOFTWARE.\n\nThe COMPANY may use the information for research purpose, and the COMPANY may use this information in aggregate to come out with more relevant and useful products.\n\nThe COMPANY may disclose such information if as required to do so by law, and in such incidents will be by order of laws and Courts of Singapore.");
    }


    /**
     * Shows the screen for app.constants.forwardPage and finishes by copying it into currentPage.
     * Pages at or above pageAbout are tested first, then help pages, then everything below
     * mainSectionEnd. A forward page in the gap between mainSectionEnd and pageHelp matches no
     * branch, so the screen is left as it is but currentPage still changes. Alerts use
     * display.setCurrent(alert, next), so the next screen appears after the alert is dismissed.
     */
    public final void setupForwardPage(Display display) {
        app.logger.log(2, "Entry SetupForwardPage: forward:" + app.constants.forwardPage);
        if (app.constants.forwardPage >= app.constants.pageAbout) {
            if (app.constants.forwardPage == app.constants.pageAbout) {
                // The about form is rebuilt each time it is shown, so expiry and debug lines
                // reflect current state.
                setupAboutForm(midlet.get_formAbout());
                display.setCurrent(midlet.get_formAbout());
            }
        } else if (app.constants.forwardPage >= app.constants.pageHelp) { // Help pages
            if (app.constants.forwardPage == app.constants.pageHelp) {
                // Help uses the shared selection list. No setCurrent is called here; showing it is
                // left to midlet.RefreshListForSE, which fillSelectionList calls.
                midlet.ResetListMenuSelect();
                fillSelectionList(midlet.get_listMenuSelect(), app.menus.helpMenu, 0, strings.help, null);
            } else if (app.constants.forwardPage == app.constants.pageHelpReceiving) {
                // Receiving and sending help reuse the same generic form, filled from different
                // slot arrays with their own counts.
                setupHelpForm(midlet.get_formGeneric(), app.receiveSlots, app.receiveSlotCount);
                display.setCurrent(midlet.get_formGeneric());
            } else if (app.constants.forwardPage == app.constants.pageHelpSending) {
                setupHelpForm(midlet.get_formGeneric(), app.sendSlots, app.sendSlotCount);
                display.setCurrent(midlet.get_formGeneric());
            }
        } else if (app.constants.forwardPage < app.constants.mainSectionEnd) {
            // Inside the main section the branches test the largest thresholds first: dial
            // preferences, then personal, then settings, then dial. This nesting only works if
            // pageDialPrefs > pagePersonal > pageSettings > pageDial, all at or above
            // pageMainMenu.
            if (app.constants.forwardPage >= app.constants.pageMainMenu) { // Main menu and its submenus
                if (app.constants.forwardPage == app.constants.pageMainMenu) {
                    display.setCurrent(midlet.get_listMainMenu());
                } else if (app.constants.forwardPage >= app.constants.pageDialPrefs) { // Dial preferences
                    if (app.constants.forwardPage == app.constants.pageDialPrefs) {
                        fillSelectionList(midlet.get_listMenuSelect(), app.menus.dialPrefsMenu, 0, "Dial Pref", null);
                    } else if (app.constants.forwardPage == app.constants.pageAutoPrefix) {
                        // Choice position 0 is Enable and 1 is Disable. processOkCurrentPage reads
                        // position 0 as true, so this keeps the screen and the stored flag in
                        // step.
                        int index;
                        if (app.settings.autoPrefixEnabled) {
                            index = 0;
                        } else {
                            index = 1;
                        }
                        // The choice group is configured first. The generic form is then reset and
                        // the group appended, so the form shows only this choice.
                        midlet.SetChoiceGroupGeneric("Apply Auto Prefix", "Enable", "Disable", index);
                        midlet.ResetFormGeneric();
                        midlet.get_formGeneric().append(midlet.get_choiceGroupGeneric());
                        display.setCurrent(midlet.get_formGeneric());
                    } else if (app.constants.forwardPage == app.constants.pageConfirmPrompt) {
                        int index;
                        if (app.settings.confirmPromptEnabled) {
                            index = 0;
                        } else {
                            index = 1;
                        }
                        midlet.SetChoiceGroupGeneric("Confirmation Prompt", "Enable", "Disable", index);
                        midlet.ResetFormGeneric();
                        midlet.get_formGeneric().append(midlet.get_choiceGroupGeneric());
                        display.setCurrent(midlet.get_formGeneric());
                    } else if (app.constants.forwardPage == app.constants.pageLocalRules || app.constants.forwardPage == app.constants.pageIddRules || app.constants.forwardPage == app.constants.pageStdRules) {
                        midlet.ResetListSelectAddEditDelete();
                        midlet.get_listSelectAddEditDelete().setTitle("AutoPrefix Rules");
                        midlet.get_listSelectAddEditDelete().removeCommand(midlet.get_itemSelect());
                        midlet.get_listSelectAddEditDelete().removeCommand(midlet.get_itemEdit());
                        // Mapping from page to group index: Local is 0, STD is 1 and IDD is 2. For
                        // example, pageIddRules falls to the else branch and uses group 2. The
                        // same mapping is repeated for adding rules and for deletion.
                        int group;
                        if (app.constants.forwardPage == app.constants.pageLocalRules) {
                            group = 0;
                        } else if (app.constants.forwardPage == app.constants.pageStdRules) {
                            group = 1;
                        } else {
                            group = 2;
                        }

                        // A full group loses its Add command, so no add flow can start while
                        // ruleCount has reached rulesPerGroup. The add handler writes at
                        // rules[ruleCount].
                        if (app.groups[group].ruleCount >= app.rulesPerGroup) {
                            midlet.get_listSelectAddEditDelete().removeCommand(midlet.get_itemAdd());
                        }

                        if (app.constants.forwardPage == app.constants.pageLocalRules) {
                            fillRulesList(midlet.get_listSelectAddEditDelete(), true, 0, "Local Rules");
                        } else if (app.constants.forwardPage == app.constants.pageStdRules) {
                            fillRulesList(midlet.get_listSelectAddEditDelete(), true, 1, "STD Rules");
                        } else {
                            fillRulesList(midlet.get_listSelectAddEditDelete(), true, 2, "IDD Rules");
                        }
                        display.setCurrent(midlet.get_listSelectAddEditDelete());
                    } else if (app.constants.forwardPage == app.constants.pageLocalAddOriginal || app.constants.forwardPage == app.constants.pageIddAddOriginal || app.constants.forwardPage == app.constants.pageStdAddOriginal) {
                        // Starts adding a rule. The text box is cleared and limited to 16
                        // phone-number characters, and an info alert that stays until dismissed is
                        // shown in front of it.
                        midlet.ResetTexBoxGeneric();
                        midlet.get_textBoxGeneric().setString("");
                        midlet.get_textBoxGeneric().setTitle("Original No.");
                        midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                        midlet.get_textBoxGeneric().setMaxSize(16);
                        midlet.ResetAlertNotification();
                        setupAlert(midlet.get_alertNotification(), "Add Prefix", "First, please enter a unmodified phone number, or to pick from phonebook.", Alert.FOREVER, AlertType.INFO);
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                    } else if (app.constants.forwardPage == app.constants.pageLocalOriginalEntry || app.constants.forwardPage == app.constants.pageIddOriginalEntry || app.constants.forwardPage == app.constants.pageStdOriginalEntry) {
                        // Re-showing the box after an alert keeps the text the user already typed.
                        display.setCurrent(midlet.get_textBoxGeneric());
                    } else if (app.constants.forwardPage == app.constants.pageLocalOriginalInvalid || app.constants.forwardPage == app.constants.pageIddOriginalInvalid || app.constants.forwardPage == app.constants.pageStdOriginalInvalid) {
                        // An invalid original number shows a warning, then returns to the same box
                        // with its text, so it can be corrected.
                        setupAlert(midlet.get_alertNotification(), "Add Prefix", "Invalid mobile number", Alert.FOREVER, AlertType.WARNING);
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                    } else if (app.constants.forwardPage == app.constants.pageLocalModifyPrompt || app.constants.forwardPage == app.constants.pageIddModifyPrompt || app.constants.forwardPage == app.constants.pageStdModifyPrompt) {
                        // The second step pre-fills the box with the validated original number,
                        // which the user edits into international form. The title shows the number
                        // being mapped.
                        midlet.ResetTexBoxGeneric();
                        midlet.get_textBoxGeneric().setString(app.settings.fromNumber.value);
                        midlet.get_textBoxGeneric().setTitle("Modify " + app.settings.fromNumber.value + " to");
                        midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                        midlet.get_textBoxGeneric().setMaxSize(16);
                        midlet.ResetAlertNotification();
                        setupAlert(midlet.get_alertNotification(),
                                "Add Prefix",
                                "Next, please modify phone number to international format +<country><area><number>.",
                                Alert.FOREVER,
                                AlertType.INFO);
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                    } else if (app.constants.forwardPage == app.constants.pageLocalMappedEntry || app.constants.forwardPage == app.constants.pageIddMappedEntry || app.constants.forwardPage == app.constants.pageStdMappedEntry) {
                        display.setCurrent(midlet.get_textBoxGeneric());
                    } else if (app.constants.forwardPage == app.constants.pageLocalMappedInvalid || app.constants.forwardPage == app.constants.pageIddMappedInvalid || app.constants.forwardPage == app.constants.pageStdMappedInvalid) {
                        setupAlert(midlet.get_alertNotification(), "Add Prefix", "Invalid mobile number", Alert.FOREVER, AlertType.WARNING);
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                    } else if (app.constants.forwardPage == app.constants.pageLocalLengthDetect || app.constants.forwardPage == app.constants.pageIddLengthDetect || app.constants.forwardPage == app.constants.pageStdLengthDetect) {
                        // Chooses how the rule's length is matched. The Local page preselects
                        // "Fixed length" (index 0) and the STD and IDD pages preselect "Greater
                        // than". An OK on index 0 sets settings.fixedLength to true.
                        midlet.ResetFormGenericChoice();
                        int index;
                        if (app.constants.forwardPage == app.constants.pageLocalLengthDetect) {
                            index = 0;
                        } else {
                            index = 1;
                        }
                        midlet.SetChoiceGroupGeneric("Length detect:", "Fixed length", "Greater than", index);
                        display.setCurrent(midlet.get_formGenericChoice());
                    } else if (app.constants.forwardPage == app.constants.pageLocalAddConfirm || app.constants.forwardPage == app.constants.pageIddAddConfirm || app.constants.forwardPage == app.constants.pageStdAddConfirm) {
                        // The list is refilled without calling RefreshListForSE, because the
                        // confirmation alert is shown in front of it instead.
                        midlet.ResetListSelectAddEditDelete();
                        midlet.get_listSelectAddEditDelete().setTitle("AutoPrefix Rules");
                        midlet.get_listSelectAddEditDelete().removeCommand(midlet.get_itemSelect());
                        if (app.constants.forwardPage == app.constants.pageLocalAddConfirm) {
                            fillRulesList(midlet.get_listSelectAddEditDelete(), false, 0, "Local Rules");
                        } else if (app.constants.forwardPage == app.constants.pageStdAddConfirm) {
                            fillRulesList(midlet.get_listSelectAddEditDelete(), false, 1, "STD Rules");
                        } else {
                            fillRulesList(midlet.get_listSelectAddEditDelete(), false, 2, "IDD Rules");
                        }
                        midlet.ResetAlertConfirmation();
                        // The target number is displayed with a leading "+"; toNumber itself is
                        // shown without one.
                        setupAlert(midlet.get_alertConfirmation(), "Add Rule",
                                "Change from " + app.settings.fromNumber.value + " to +" + app.settings.toNumber.value + ", confirm?",
                                Alert.FOREVER, AlertType.CONFIRMATION);
                        display.setCurrent(midlet.get_alertConfirmation(), midlet.get_listSelectAddEditDelete());
                    } else if (app.constants.forwardPage == app.constants.pageLocalRuleAdded || app.constants.forwardPage == app.constants.pageIddRuleAdded || app.constants.forwardPage == app.constants.pageStdRuleAdded) {
                        midlet.ResetAlertNotification();
                        setupAlert(midlet.get_alertNotification(), "Add Rule",
                                "Rules added.",
                                Alert.FOREVER, AlertType.INFO);
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_listSelectAddEditDelete());
                    } else if (app.constants.forwardPage == app.constants.pageLocalDeleteConfirm || app.constants.forwardPage == app.constants.pageIddDeleteConfirm || app.constants.forwardPage == app.constants.pageStdDeleteConfirm) {
                        midlet.ResetAlertNotification();
                        // deleteGroup is chosen here and kept in app. The OK handler for the
                        // Deleted page removes the rule from this group, so this confirm page must
                        // come before the deletion. selectedRule was set by actOnRuleCommand.
                        app.deleteGroup = 0;
                        if (app.constants.forwardPage == app.constants.pageStdDeleteConfirm) {
                            app.deleteGroup = 1;
                        }
                        if (app.constants.forwardPage == app.constants.pageIddDeleteConfirm) {
                            app.deleteGroup = 2;
                        }
                        // The alert text shows the selected rule's masked number and prefix, so
                        // settings.selectedRule must be a valid index in that group.
                        setupAlert(midlet.get_alertConfirmation(), "Delete Rule",
                                "Delete rule " + app.groups[app.deleteGroup].rules[app.settings.selectedRule].maskedText() + " -> +" + app.groups[app.deleteGroup].rules[app.settings.selectedRule].maskedPrefix() + "?",
                                Alert.FOREVER, AlertType.WARNING);
                        display.setCurrent(midlet.get_alertConfirmation(), midlet.get_listSelectAddEditDelete());
                    } else if (app.constants.forwardPage == app.constants.pageLocalRuleDeleted || app.constants.forwardPage == app.constants.pageIddRuleDeleted || app.constants.forwardPage == app.constants.pageStdRuleDeleted) {
                        midlet.ResetAlertNotification();
                        setupAlert(midlet.get_alertNotification(), "Delete Rule",
                                "Rule is deleted!",
                                Alert.FOREVER, AlertType.INFO);
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_listSelectAddEditDelete());
                    }
                } else if (app.constants.forwardPage >= app.constants.pagePersonal) { // Personal
                    // Entering Personal rebuilds the service list and clears any unsent suggestion
                    // text, so a new suggestion starts empty.
                    if (app.constants.forwardPage == app.constants.pagePersonal) {
                        midlet.ResetListMenuSelect();
                        setupServiceConfigList(midlet.get_listMenuSelect(), null);
                        app.selection.suggestionText = "";
                    } else if (app.constants.forwardPage >= app.constants.pageSuggestion) {
                        if (app.constants.forwardPage == app.constants.pageSuggestion) {
                            midlet.ResetTexBoxGeneric();
                            midlet.get_textBoxGeneric().setTitle(strings.mySuggestionPrefix);
                            midlet.get_textBoxGeneric().setMaxSize(130);
                            midlet.get_textBoxGeneric().setConstraints(TextField.INITIAL_CAPS_SENTENCE);
                            // Only arriving from the Personal menu clears messageText. Returning
                            // from the empty-message or confirm alert keeps the typed suggestion,
                            // which is restored from suggestionText below.
                            if (app.constants.currentPage == app.constants.pagePersonal) {
                                app.selection.messageText = "";
                            }
                            midlet.get_textBoxGeneric().setString(app.selection.suggestionText);
                            display.setCurrent(midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageSuggestionEmpty) {
                            setupAlert(midlet.get_alertNotification(), strings.smsSuggestion,
                                    "Empty message! Please enter your suggestion.", Alert.FOREVER, AlertType.WARNING);
                            // Using the current displayable as the alert's next screen brings the
                            // user back to whichever screen was showing, normally the suggestion
                            // box.
                            display.setCurrent(midlet.get_alertNotification(), midlet.getDisplay().getCurrent());
                        } else if (app.constants.forwardPage == app.constants.pageSuggestionConfirm) {
                            setupAlert(midlet.get_alertConfirmation(), strings.smsSuggestion,
                                    UiStrings.confirmSuggestionSms(app.getVendorName()), Alert.FOREVER, AlertType.CONFIRMATION);
                            display.setCurrent(midlet.get_alertConfirmation(), midlet.getDisplay().getCurrent());
                        } else if (app.constants.forwardPage == app.constants.pageSuggestionSent) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertNotification(), strings.smsSuggestion,
                                    strings.suggestionSmsSent, Alert.FOREVER, AlertType.INFO);
                            setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertNotification());
                        } else if (app.constants.forwardPage == app.constants.pageSuggestionFailed) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertNotification(), strings.smsSuggestion,
                                    strings.suggestionFailed, Alert.FOREVER, AlertType.WARNING);
                            setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertNotification());
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageRecommend) {
                        // The recommendation text gets a default only when coming from the
                        // Personal menu. When coming back from later steps, the text the user
                        // already edited is kept.
                        if (app.constants.forwardPage == app.constants.pageRecommend) {
                            midlet.ResetTexBoxGeneric();
                            midlet.get_textBoxGeneric().setTitle(strings.recommendTitle);
                            midlet.get_textBoxGeneric().setMaxSize(140);
                            midlet.get_textBoxGeneric().setConstraints(TextField.INITIAL_CAPS_SENTENCE);
                            if (app.constants.currentPage == app.constants.pagePersonal) {
                                // The default message is built from the app subtitle, the detail
                                // text and a fixed address.
                                app.selection.messageText = UiStrings.buildShareText(app.getSubtitle(), app.getDetail(), "www.getjar.com/products/14767/TinyTalk");
                            }
                            midlet.get_textBoxGeneric().setString(app.selection.messageText);
                            display.setCurrent(midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRecommendNumber) {
                            midlet.ResetTexBoxGeneric();
                            midlet.get_textBoxGeneric().setTitle(strings.recommendNumberTitle);
                            midlet.get_textBoxGeneric().setMaxSize(15);
                            midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                            // The recipient box starts with the last normalized recipient, so
                            // after a failed attempt the number need not be typed again.
                            midlet.get_textBoxGeneric().setString(app.selection.recipient.value);
                            display.setCurrent(midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRecommendConfirm) {
                            setupAlert(midlet.get_alertConfirmation(), strings.recommendTitle, strings.recommendConfirmText,
                                    Alert.FOREVER, AlertType.CONFIRMATION);
                            display.setCurrent(midlet.get_alertConfirmation(), midlet.getDisplay().getCurrent());
                        } else if (app.constants.forwardPage == app.constants.pageRecommendSent) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertNotification(), strings.recommendTitle, strings.recommendSentText, Alert.FOREVER, AlertType.INFO);
                            setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertNotification());
                        } else if (app.constants.forwardPage == app.constants.pageRecommendFailed) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertNotification(), strings.recommendTitle, strings.recommendFailedText, Alert.FOREVER, AlertType.WARNING);
                            setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertNotification());
                        } else if (app.constants.forwardPage == app.constants.pageRecommendInvalid) {
                            setupAlert(midlet.get_alertNotification(), strings.recommendTitle, strings.invalidNumberText, Alert.FOREVER, AlertType.WARNING);
                            display.setCurrent(midlet.get_alertNotification(), midlet.getDisplay().getCurrent());
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageHomeMobile) {
                        // When a number is stored, it is shown with a "+" in front. An empty value
                        // stays empty, so the box never starts with a lone "+".
                        if (app.constants.forwardPage == app.constants.pageHomeMobile) {
                            midlet.get_textBoxGeneric().setTitle(strings.homeMobileTitle);
                            midlet.get_textBoxGeneric().setMaxSize(15);
                            midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                            if (app.selection.homeMobile.value.length() > 0) {
                                midlet.get_textBoxGeneric().setString("+" + app.selection.homeMobile.value);
                            } else {
                                midlet.get_textBoxGeneric().setString(app.selection.homeMobile.value);
                            }
                            display.setCurrent(midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageHomeMobileInvalid) {
                            setupAlert(midlet.get_alertNotification(), strings.profileTitle, strings.mobileInvalidText, Alert.FOREVER, AlertType.WARNING);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageHomeMobileSaved) {
                            setupAlert(midlet.get_alertNotification(), strings.profileTitle, UiStrings.homeMobileSaved(app.selection.homeMobile.value), Alert.FOREVER, AlertType.INFO);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                        }
                    } else if (app.constants.forwardPage == app.constants.pageProfile) {
                        // The profile lists only fields that hold text. For example, with a name
                        // but an empty email, the form shows just the Name and Mobile lines.
                        midlet.get_formGeneric().deleteAll();
                        midlet.get_formGeneric().setTitle(strings.profileTitle);
                        if (app.selection.fullName != null && app.selection.fullName.length() > 0) {
                            midlet.get_formGeneric().append(midlet.get_GenericStringItem("Name", app.selection.fullName));
                        }
                        if (app.selection.email != null && app.selection.email.length() > 0) {
                            midlet.get_formGeneric().append(midlet.get_GenericStringItem("Email", app.selection.email));
                        }
                        if (app.selection.homeMobile != null && app.selection.homeMobile.value.length() > 0) {
                            midlet.get_formGeneric().append(midlet.get_GenericStringItem("Mobile", "+" + app.selection.homeMobile));
                        }
                        display.setCurrent(midlet.get_formGeneric());
                    }
                } else if (app.constants.forwardPage >= app.constants.pageSettings) { // Settings
                    // Settings sub-pages are nested with the larger thresholds tested first:
                    // update, then gateways, then provider, credit, account, extras and phonebook.
                    // The page constants must keep that order.
                    if (app.constants.forwardPage == app.constants.pageSettings) {
                        midlet.ResetListMenuSelect();
                        fillSelectionList(midlet.get_listMenuSelect(), app.menus.settingsMenu, 0, strings.settingsTitle, null);
                    } else if (app.constants.forwardPage >= app.constants.pageUpdateConfirm) { // Update
                        // Every update page rebuilds the settings list and passes its alert to
                        // fillSelectionList. The alert is then shown through RefreshListForSE
                        // rather than through setCurrent here.
                        if (app.constants.forwardPage == app.constants.pageUpdateConfirm) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertConfirmation(), strings.updateTitle,
                                    UiStrings.confirmUpdateSetting(app.getVendorName()), Alert.FOREVER, AlertType.CONFIRMATION);
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.settingsMenu, 0, strings.settingsTitle, midlet.get_alertConfirmation());
                        } else if (app.constants.forwardPage == app.constants.pageUpdateAvailable) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertConfirmation(), strings.updateTitle,
                                    strings.updateAvailableText, Alert.FOREVER, AlertType.CONFIRMATION);
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.settingsMenu, 0, strings.settingsTitle, midlet.get_alertConfirmation());
                        } else if (app.constants.forwardPage == app.constants.pageUpdateInstall) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertNotification(), strings.updateTitle,
                                    strings.updateInstallText, Alert.FOREVER, AlertType.INFO);
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.settingsMenu, 0, strings.settingsTitle, midlet.get_alertNotification());
                        } else if (app.constants.forwardPage == app.constants.pageUpdateError) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertNotification(), strings.updateTitle,
                                    strings.updateErrorText, Alert.FOREVER, AlertType.ALARM);
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.settingsMenu, 0, strings.settingsTitle, midlet.get_alertNotification());
                        } else if (app.constants.forwardPage == app.constants.pageUpdateNone) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertNotification(), strings.updateTitle,
                                    strings.updateLatestText, Alert.FOREVER, AlertType.INFO);
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.settingsMenu, 0, strings.settingsTitle, midlet.get_alertNotification());
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageGateways) { // SMS gateways
                        // Both the gateway section entry and the gateway list page show the active
                        // provider's gateway names. The saved gateway is starred.
                        if (app.constants.forwardPage == app.constants.pageGatewayList || app.constants.forwardPage == app.constants.pageGateways) {
                            midlet.ResetListMenuSelect();
                            midlet.get_listMenuSelect().setTitle(strings.gatewayTitle);
                            fillGatewayList(midlet.get_listMenuSelect(), 0);
                            display.setCurrent(midlet.get_listMenuSelect());
                        } else if (app.constants.forwardPage == app.constants.pageGatewayNumbers) {
                            midlet.ResetListMenuSelect();
                            midlet.get_listMenuSelect().setTitle(strings.gatewayTitle);
                            // Numbers are listed for the gateway at listIndex, so listIndex must
                            // already hold the gateway picked from the previous list.
                            fillGatewayNumberList(midlet.get_listMenuSelect(), listIndex, 0);
                            display.setCurrent(midlet.get_listMenuSelect());
                        } else if (app.constants.forwardPage == app.constants.pageGatewayConfirm) {
                            // Both listIndex and itemIndex must be set before this page. The same
                            // pair is committed when OK is pressed on it.
                            setupAlert(midlet.get_alertConfirmation(), strings.gatewayTitle,
                                    UiStrings.confirmGateway(app.records[app.selection.providerIndex].config.gateways[listIndex].name,
                                    app.records[app.selection.providerIndex].config.gateways[listIndex].numbers[itemIndex]), Alert.FOREVER, AlertType.CONFIRMATION);
                            display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                        } else if (app.constants.forwardPage == app.constants.pageGatewayFailed) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertNotification(), strings.gatewayTitle,
                                    strings.gatewayFailedText, Alert.FOREVER, AlertType.WARNING);
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.settingsMenu, 0, strings.settingsTitle, null);
                        } else if (app.constants.forwardPage == app.constants.pageGatewaySelected) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertNotification(), strings.gatewayTitle,
                                    UiStrings.gatewaySelected(app.records[app.selection.providerIndex].config.gateways[listIndex].name,
                                    app.records[app.selection.providerIndex].config.gateways[listIndex].numbers[itemIndex]),
                                    Alert.FOREVER, AlertType.INFO);
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.settingsMenu, 0, strings.settingsTitle, midlet.get_alertNotification());
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageProvider) { // Service Provider
                        // Providers can be chosen three ways: by name, by SMS gateway, or by
                        // message template. Each has a list, a confirm page, a selected page and a
                        // failed page, nested from largest threshold down.
                        if (app.constants.forwardPage == app.constants.pageProvider) {
                            midlet.ResetListMenuSelect();
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.providerMenu, app.selection.providerMenuIndex, strings.providerTitle, null);
                        } else if (app.constants.forwardPage >= app.constants.pageProviderByMessage) {
                            if (app.constants.forwardPage == app.constants.pageProviderByMessage) {
                                midlet.ResetListMenuSelect();
                                // The list is built in message mode, and the active provider's
                                // destination template is passed so that its row is starred and
                                // preselected.
                                fillProviderList(midlet.get_listMenuSelect(), app.constants.pageProviderByMessage, app.records[app.selection.providerIndex].config.templates.destinationTemplate, null);
                            } else if (app.constants.forwardPage == app.constants.pageProviderByMessageConfirm) {
                                // Confirm alerts describe the candidate in this.providerIndex.
                                // Selected alerts use app.selection.providerIndex, which the
                                // confirm OK has just set to that candidate.
                                setupAlert(midlet.get_alertConfirmation(), strings.providerTitle,
                                        UiStrings.confirmProviderByMessage(app.records[providerIndex].config.templates.destinationTemplate, app.records[providerIndex].name, app.records[providerIndex].config.gateways[0].numbers[0]), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pageProviderByMessageSelected) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.providerTitle,
                                        UiStrings.providerByMessageSelected(app.records[app.selection.providerIndex].config.templates.destinationTemplate, app.records[app.selection.providerIndex].name, app.records[app.selection.providerIndex].config.gateways[0].numbers[0]), Alert.FOREVER, AlertType.INFO);
                                fillSelectionList(midlet.get_listMenuSelect(), app.menus.providerMenu, app.selection.providerMenuIndex, strings.providerTitle, midlet.get_alertNotification());
                            } else if (app.constants.forwardPage == app.constants.pageProviderByMessageFailed) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.providerTitle,
                                        strings.providerByMessageFailedText, Alert.FOREVER, AlertType.WARNING);
                                fillSelectionList(midlet.get_listMenuSelect(), app.menus.providerMenu, app.selection.providerMenuIndex, strings.providerTitle, midlet.get_alertNotification());
                            }
                        } else if (app.constants.forwardPage >= app.constants.pageProviderByGateway) {
                            if (app.constants.forwardPage == app.constants.pageProviderByGateway) {
                                midlet.ResetListMenuSelect();
                                fillProviderList(midlet.get_listMenuSelect(), app.constants.pageProviderByGateway, app.records[app.selection.providerIndex].config.gateways[0].numbers[0], null);
                            } else if (app.constants.forwardPage == app.constants.pageProviderByGatewayConfirm) {
                                setupAlert(midlet.get_alertConfirmation(), strings.providerTitle,
                                        UiStrings.confirmSmsGatewayPreference(app.records[providerIndex].name, app.records[providerIndex].config.gateways[0].numbers[0]), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pageProviderByGatewaySelected) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.providerTitle,
                                        UiStrings.preferredGatewaySelected(app.records[app.selection.providerIndex].name, app.records[app.selection.providerIndex].config.gateways[0].numbers[0]), Alert.FOREVER, AlertType.INFO);
                                fillSelectionList(midlet.get_listMenuSelect(), app.menus.providerMenu, app.selection.providerMenuIndex, strings.providerTitle, midlet.get_alertNotification());
                            } else if (app.constants.forwardPage == app.constants.pageProviderByGatewayFailed) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.providerTitle,
                                        strings.providerByGatewayFailedText, Alert.FOREVER, AlertType.WARNING);
                                fillSelectionList(midlet.get_listMenuSelect(), app.menus.providerMenu, app.selection.providerMenuIndex, strings.providerTitle, midlet.get_alertNotification());
                            }
                        } else if (app.constants.forwardPage >= app.constants.pageProviderByName) {
                            if (app.constants.forwardPage == app.constants.pageProviderByName) {
                                midlet.ResetListMenuSelect();
                                fillProviderList(midlet.get_listMenuSelect(), app.constants.pageProviderByName, app.records[app.selection.providerIndex].name, null);
                            } else if (app.constants.forwardPage == app.constants.pageProviderByNameConfirm) {
                                setupAlert(midlet.get_alertConfirmation(), strings.providerTitle,
                                        UiStrings.confirmPreferredProvider(app.records[providerIndex].name, app.records[providerIndex].config.gateways[0].numbers[0]), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pageProviderByNameSelected) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.providerTitle,
                                        UiStrings.preferredProviderSelected(app.records[app.selection.providerIndex].name, app.records[app.selection.providerIndex].config.gateways[0].numbers[0]), Alert.FOREVER, AlertType.INFO);
                                fillSelectionList(midlet.get_listMenuSelect(), app.menus.providerMenu, app.selection.providerMenuIndex, strings.providerTitle, midlet.get_alertNotification());
                            } else if (app.constants.forwardPage == app.constants.pageProviderByNameFailed) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.providerTitle,
                                        strings.providerByNameFailedText, Alert.FOREVER, AlertType.WARNING);
                                fillSelectionList(midlet.get_listMenuSelect(), app.menus.providerMenu, app.selection.providerMenuIndex, strings.providerTitle, midlet.get_alertNotification());
                            }
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageCredit) { // Credit services
                        // Credit sub-flows are tested from the largest threshold down: top-up
                        // another, transfer, top-up, other. A page at or above pageCreditOther but
                        // below pageTopupCard shows nothing.
                        if (app.constants.forwardPage == app.constants.pageCredit) {
                            midlet.ResetListMenuSelect();
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.creditMenu, 0, strings.creditTitle, null);
                        } else if (app.constants.forwardPage >= app.constants.pageTopupAnotherCard) {
                            if (app.constants.forwardPage == app.constants.pageTopupAnotherCard) {
                                midlet.ResetTexBoxGeneric();
                                // The card box is limited to the active provider's cardMaxLength.
                                // The OK handler then checks the length against cardMinLength and
                                // cardMaxLength.
                                midlet.get_textBoxGeneric().setMaxSize(app.records[app.selection.providerIndex].cardMaxLength);
                                midlet.get_textBoxGeneric().setTitle(strings.cardNumberTitle);
                                midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                                midlet.get_textBoxGeneric().setString(app.selection.cardNumber);
                                // The generic OK command is removed from this entry box, like on
                                // the other credit entry boxes.
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageTopupAnotherCardInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.creditTitle,
                                        strings.cardNumberInvalidText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageTopupAnotherDest) {
                                midlet.ResetTexBoxGeneric();
                                midlet.get_textBoxGeneric().setTitle(strings.topupDestTitle);
                                midlet.get_textBoxGeneric().setMaxSize(15);
                                midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                                // A stored destination is shown with a "+" in front, while an
                                // empty one leaves the box empty.
                                if (app.selection.creditDestination.value.length() > 0) {
                                    midlet.get_textBoxGeneric().setString("+" + app.selection.creditDestination);
                                } else {
                                    midlet.get_textBoxGeneric().setString(app.selection.creditDestination.value);
                                }
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageTopupAnotherDestInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.creditTitle,
                                        strings.invalidNumberText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageTopupAnotherConfirm) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertConfirmation(), strings.creditTitle,
                                        UiStrings.confirmTopupAnother(app.selection.cardNumber, app.selection.creditDestination.value), app.alertTimeout, AlertType.INFO);
                                setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertConfirmation());
                            } else if (app.constants.forwardPage == app.constants.pageTopupAnotherFailed) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.creditTitle,
                                        strings.topupAnotherFailedText, app.alertTimeout, AlertType.WARNING);
                                setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertNotification());
                            } else if (app.constants.forwardPage == app.constants.pageTopupAnotherSent) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.creditTitle,
                                        UiStrings.topUpSmsSent(app.selection.cardNumber, app.selection.creditDestination.value), app.alertTimeout, AlertType.INFO);
                                setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertNotification());
                                // After a successful send, card and destination are cleared so the
                                // next top-up starts with empty boxes.
                                app.selection.creditDestination.value = "";
                                app.selection.cardNumber = "";
                            }
                        } else if (app.constants.forwardPage >= app.constants.pageTransferAmount) {
                            if (app.constants.forwardPage == app.constants.pageTransferAmount) {
                                midlet.ResetTexBoxGeneric();
                                // The amount box is sized from the provider's amountMax through
                                // SmsConfig.countDigits. The range itself is checked on OK against
                                // amountMin and amountMax.
                                midlet.get_textBoxGeneric().setMaxSize(SmsConfig.countDigits(app.records[app.selection.providerIndex].amountMax));
                                midlet.get_textBoxGeneric().setTitle(strings.amountTitle);
                                midlet.get_textBoxGeneric().setConstraints(TextField.NUMERIC);
                                midlet.get_textBoxGeneric().setString(app.selection.amount);
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageTransferAmountInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.creditTitle,
                                        strings.amountInvalidText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageTransferDest) {
                                midlet.ResetTexBoxGeneric();
                                // The title embeds the amount already entered, between the prefix
                                // and suffix texts from UiStrings.
                                midlet.get_textBoxGeneric().setTitle(strings.transferDestTitlePrefix + app.selection.amount + strings.transferDestTitleSuffix);
                                midlet.get_textBoxGeneric().setMaxSize(20);
                                midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                                midlet.get_textBoxGeneric().setString(app.selection.cardNumber);
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageTransferDestInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.creditTitle,
                                        strings.invalidNumberText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageTransferConfirm) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertConfirmation(), strings.creditTitle,
                                        UiStrings.confirmCreditTransferSms(app.selection.creditDestination.value, app.selection.amount), app.alertTimeout, AlertType.INFO);
                                setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertConfirmation());
                            } else if (app.constants.forwardPage == app.constants.pageTransferFailed) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.creditTitle,
                                        strings.transferFailedText, app.alertTimeout, AlertType.WARNING);
                                setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertNotification());
                            } else if (app.constants.forwardPage == app.constants.pageTransferSent) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.creditTitle,
                                        UiStrings.creditTransferSmsSent(app.selection.creditDestination.value, app.selection.amount, app.records[app.selection.providerIndex].name), app.alertTimeout, AlertType.INFO);
                                setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertNotification());
                                // Destination and amount are cleared only after a successful send.
                                // A failure keeps them so the flow can be retried.
                                app.selection.creditDestination.value = "";
                                app.selection.amount = "";
                            }
                        } else if (app.constants.forwardPage >= app.constants.pageTopupCard) {
                            if (app.constants.forwardPage == app.constants.pageTopupCard) {
                                midlet.get_textBoxGeneric().setTitle(strings.topupCardTitle);
                                midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                                midlet.get_textBoxGeneric().setMaxSize(app.records[app.selection.providerIndex].cardMaxLength);
                                midlet.get_textBoxGeneric().setString(app.selection.cardNumber);
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageTopupCardInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.creditTitle,
                                        strings.cardNumberInvalidText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageTopupConfirm) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertConfirmation(), strings.creditTitle,
                                        strings.topupConfirmText, Alert.FOREVER, AlertType.CONFIRMATION);
                                setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertConfirmation());
                            } else if (app.constants.forwardPage == app.constants.pageTopupFailed) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.creditTitle,
                                        strings.topupFailedText, Alert.FOREVER, AlertType.WARNING);
                                setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertNotification());
                            } else if (app.constants.forwardPage == app.constants.pageTopupSent) {
                                midlet.ResetListMenuSelect();
                                setupAlert(midlet.get_alertNotification(), strings.creditTitle,
                                        UiStrings.topUpSmsSent(app.selection.cardNumber, app.selection.homeMobile.value), app.alertTimeout, AlertType.INFO);
                                setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertNotification());
                                // Only the card number is cleared. The message itself went to the
                                // home mobile number, which stays stored.
                                app.selection.cardNumber = "";
                            }
                        } else if (app.constants.forwardPage >= app.constants.pageCreditOther) {
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageAccount) { // Account services
                        // Account sub-flows, from the largest threshold down: history, status,
                        // PIN, user ID, query. Each confirm alert is shown over the current
                        // screen, and each result alert returns to the menu list.
                        if (app.constants.forwardPage == app.constants.pageAccount) {
                            midlet.ResetListMenuSelect();
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.accountMenu, 0, strings.accountTitle, null);
                        } else if (app.constants.forwardPage >= app.constants.sectionAccountHistory) {
                            if (app.constants.forwardPage == app.constants.pageAccountHistoryConfirm) {
                                setupAlert(midlet.get_alertConfirmation(), strings.accountHistoryTitle, strings.accountHistoryConfirmText, app.alertTimeout, AlertType.INFO);
                                display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pageAccountHistoryFailed) {
                                setupAlert(midlet.get_alertNotification(),
                                        strings.accountHistoryTitle, strings.accountHistoryFailedText,
                                        app.alertTimeout, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            } else if (app.constants.forwardPage == app.constants.pageAccountHistorySent) {
                                setupAlert(midlet.get_alertNotification(),
                                        strings.accountHistoryTitle, strings.accountHistorySentText, Alert.FOREVER, AlertType.INFO);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            }
                        } else if (app.constants.forwardPage >= app.constants.sectionAccountStatus) {
                            if (app.constants.forwardPage == app.constants.pageAccountStatusConfirm) {
                                setupAlert(midlet.get_alertConfirmation(), strings.accountStatusTitle, strings.accountStatusConfirmText, app.alertTimeout, AlertType.INFO);
                                display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pageAccountStatusFailed) {
                                setupAlert(midlet.get_alertNotification(),
                                        strings.accountStatusTitle, strings.forwardNumberFailed,
                                        app.alertTimeout, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            } else if (app.constants.forwardPage == app.constants.pageAccountStatusSent) {
                                setupAlert(midlet.get_alertNotification(),
                                        strings.accountStatusTitle, strings.accountStatusSentText, Alert.FOREVER, AlertType.INFO);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            }
                        } else if (app.constants.forwardPage >= app.constants.pagePinEntry) {
                            // PIN entry and re-entry share one numeric password box, which is
                            // always cleared, so a stored PIN is never shown. NUMERIC + PASSWORD
                            // combines a constraint with a modifier flag, since their bits do not
                            // overlap.
                            if (app.constants.forwardPage == app.constants.pagePinEntry || app.constants.forwardPage == app.constants.pagePinReenter) {
                                if (app.constants.forwardPage == app.constants.pagePinEntry) {
                                    midlet.get_textBoxGeneric().setTitle(strings.pinTitle);
                                } else {
                                    midlet.get_textBoxGeneric().setTitle(strings.pinReenterTitle);
                                }
                                midlet.get_textBoxGeneric().setConstraints(TextField.NUMERIC + TextField.PASSWORD);
                                midlet.get_textBoxGeneric().setMaxSize(app.records[app.selection.providerIndex].pinMaxLength);
                                midlet.get_textBoxGeneric().setString("");
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePinInfo) {
                                setupAlert(midlet.get_alertNotification(), strings.pinTitle,
                                        strings.pinInfoText, Alert.FOREVER, AlertType.INFO);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePinInvalid || app.constants.forwardPage == app.constants.pagePinMismatch) {
                                setupAlert(midlet.get_alertNotification(), strings.pinTitle,
                                        strings.pinInvalidText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePinConfirm) {
                                setupAlert(midlet.get_alertConfirmation(), strings.pinTitle,
                                        strings.pinConfirmText, app.alertTimeout, AlertType.INFO);
                                display.setCurrent(midlet.get_alertConfirmation(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePinSaved) {
                                setupAlert(midlet.get_alertNotification(), strings.pinTitle,
                                        strings.pinSavedText, Alert.FOREVER, AlertType.INFO);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            }
                        } else if (app.constants.forwardPage >= app.constants.pageUserIdEntry) {
                            if (app.constants.forwardPage == app.constants.pageUserIdEntry) {
                                midlet.get_textBoxGeneric().setTitle(strings.userIdTitle);
                                midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                                midlet.get_textBoxGeneric().setMaxSize(app.records[app.selection.providerIndex].userIdMaxLength);
                                // The box starts with the saved user ID. The new value is only
                                // staged on OK and committed after the confirm page.
                                midlet.get_textBoxGeneric().setString(app.selection.userId);
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageUserIdInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.userIdTitle,
                                        strings.userIdInvalidText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageUserIdConfirm) {
                                setupAlert(midlet.get_alertConfirmation(), strings.userIdTitle,
                                        strings.userIdConfirmText, app.alertTimeout, AlertType.INFO);
                                display.setCurrent(midlet.get_alertConfirmation(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageUserIdSaved) {
                                setupAlert(midlet.get_alertNotification(), strings.userIdTitle,
                                        strings.userIdSavedText, Alert.FOREVER, AlertType.INFO);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            }
                        } else if (app.constants.forwardPage >= app.constants.sectionAccountQuery) {
                            if (app.constants.forwardPage == app.constants.pageAccountQueryConfirm) {
                                setupAlert(midlet.get_alertConfirmation(), strings.accountQueryTitle, strings.accountQueryConfirmText, app.alertTimeout, AlertType.INFO);
                                display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pageAccountQueryFailed) {
                                setupAlert(midlet.get_alertNotification(),
                                        strings.accountQueryTitle, strings.accountQueryFailedText,
                                        app.alertTimeout, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            } else if (app.constants.forwardPage == app.constants.pageAccountQuerySent) {
                                setupAlert(midlet.get_alertNotification(),
                                        strings.accountQueryTitle, strings.accountQuerySentText, Alert.FOREVER, AlertType.INFO);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            }
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageExtras) { // Extended features
                        // Both extra feature pages show the same fixed placeholder form.
                        if (app.constants.forwardPage == app.constants.pageExtras) {
                            midlet.ResetListMenuSelect();
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.extrasMenu, 0, strings.extrasTitle, null);
                        } else if (app.constants.forwardPage == app.constants.pageExtendedFeatures || app.constants.forwardPage == app.constants.pageMoreFeatures) {
                            midlet.get_formGeneric().deleteAll();
                            midlet.get_formGeneric().setTitle("Extended Features");
                            midlet.get_formGeneric().append(midlet.get_GenericStringItem("More Features",
                                    "More customized features can be added here!"));
                            display.setCurrent(midlet.get_formGeneric());
                        }
                    } else if (app.constants.forwardPage >= app.constants.pagePhonebook) { // Phonebook
                        // Phonebook sub-flows, from the largest threshold down: add, delete, edit,
                        // remote query, switch number, SIM register. Lists are built with
                        // fillPhonebookList, which stars the active SIM number.
                        if (app.constants.forwardPage == app.constants.pagePhonebook) {
                            midlet.ResetListMenuSelect();
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.phonebookMenu, 0, strings.phonebookTitle, null);
                        } else if (app.constants.forwardPage >= app.constants.pagePhonebookAddName) {
                            if (app.constants.forwardPage == app.constants.pagePhonebookAddName) {
                                midlet.ResetTexBoxGeneric();
                                midlet.get_textBoxGeneric().setTitle(strings.phonebookNameTitle);
                                midlet.get_textBoxGeneric().setConstraints(TextField.INITIAL_CAPS_WORD);
                                // Names are limited to 8 characters here, and the OK handler
                                // requires at least 2.
                                midlet.get_textBoxGeneric().setMaxSize(8);
                                midlet.get_textBoxGeneric().setString(app.selection.simName);
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookAddNameInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.phonebookAddTitle, strings.phonebookNameInvalidText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookAddNumber) {
                                midlet.ResetTexBoxGeneric();
                                midlet.get_textBoxGeneric().setTitle(strings.phonebookNumberTitle);
                                // The box is first set to ANY so that setString accepts the "+"
                                // text whatever constraint the box had before. Switching to
                                // PHONENUMBER afterwards keeps the text, because a "+" followed by
                                // digits fits that constraint.
                                midlet.get_textBoxGeneric().setConstraints(TextField.ANY);
                                midlet.get_textBoxGeneric().setMaxSize(15);
                                if (app.selection.simNumber.value.length() > 0) {
                                    midlet.get_textBoxGeneric().setString("+" + app.selection.simNumber);
                                } else {
                                    midlet.get_textBoxGeneric().setString(app.selection.simNumber.value);
                                }
                                midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookAddNumberInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.phonebookAddTitle, strings.phonebookNumberInvalidText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookAddConfirm) {
                                setupAlert(midlet.get_alertConfirmation(), strings.phonebookAddTitle,
                                        UiStrings.confirmAddSim(app.selection.simName, app.selection.simNumber.value), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookAdded) {
                                setupAlert(midlet.get_alertNotification(), strings.phonebookAddTitle,
                                        UiStrings.simAdded(app.selection.simName, app.selection.simNumber.value), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            }
                        } else if (app.constants.forwardPage >= app.constants.pagePhonebookDeleteList) {
                            if (app.constants.forwardPage == app.constants.pagePhonebookDeleteList) {
                                midlet.ResetListMenuSelect();
                                midlet.get_listMenuSelect().setTitle(strings.phonebookDeleteTitle);
                                // Delete, edit and switch all use the same phonebook list, marked
                                // against the active SIM. The chosen row is later read through
                                // app.selection.listIndex.
                                fillPhonebookList(midlet.get_listMenuSelect(), 0, app.selection.activeSim.value);
                                display.setCurrent(midlet.get_listMenuSelect());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookDeleteBlocked) {
                                setupAlert(midlet.get_alertNotification(), strings.phonebookDeleteTitle, strings.phonebookDeleteBlockedText, Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertNotification(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookDeleteConfirm) {
                                // The alert shows the entry at selection.listIndex, which is the
                                // entry that the OK handler removes.
                                setupAlert(midlet.get_alertConfirmation(), strings.phonebookDeleteTitle,
                                        UiStrings.confirmDeleteSim(app.entries.entries[app.selection.listIndex].name, app.entries.entries[app.selection.listIndex].number), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookDeleted) {
                                setupAlert(midlet.get_alertNotification(), strings.phonebookDeleteTitle,
                                        UiStrings.simRemoved(app.selection.simName, app.selection.simNumber.value), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            }
                        } else if (app.constants.forwardPage >= app.constants.pagePhonebookEditList) {
                            if (app.constants.forwardPage == app.constants.pagePhonebookEditList) {
                                midlet.ResetListMenuSelect();
                                midlet.get_listMenuSelect().setTitle(strings.phonebookEditTitle);
                                fillPhonebookList(midlet.get_listMenuSelect(), 0, app.selection.activeSim.value);
                                display.setCurrent(midlet.get_listMenuSelect());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookEditName) {
                                midlet.ResetTexBoxGeneric();
                                midlet.get_textBoxGeneric().setTitle(strings.phonebookEditNameTitle);
                                midlet.get_textBoxGeneric().setConstraints(TextField.INITIAL_CAPS_WORD);
                                midlet.get_textBoxGeneric().setMaxSize(8);
                                midlet.get_textBoxGeneric().setString(app.selection.simName);
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookEditNameInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.phonebookEditTitle, strings.phonebookEditNameInvalidText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookEditNumber) {
                                midlet.ResetTexBoxGeneric();
                                midlet.get_textBoxGeneric().setTitle(strings.phonebookEditNumberTitle);
                                midlet.get_textBoxGeneric().setConstraints(TextField.ANY);
                                midlet.get_textBoxGeneric().setMaxSize(15);
                                if (app.selection.simNumber.value.length() > 0) {
                                    midlet.get_textBoxGeneric().setString("+" + app.selection.simNumber);
                                } else {
                                    midlet.get_textBoxGeneric().setString(app.selection.simNumber.value);
                                }
                                midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookEditNumberInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.phonebookEditTitle, strings.phonebookEditNumberInvalidText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookEditConfirm) {
                                setupAlert(midlet.get_alertConfirmation(), strings.phonebookEditTitle,
                                        UiStrings.confirmEditSim(app.selection.simName, app.selection.simNumber.value), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookEditFailed) {
                                setupAlert(midlet.get_alertNotification(), strings.phonebookEditTitle, strings.smsFailedText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookEdited) {
                                setupAlert(midlet.get_alertNotification(), strings.phonebookEditTitle,
                                        UiStrings.simListUpdated(app.selection.simName, app.selection.simNumber.value), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            } else if (app.constants.forwardPage == app.constants.pagePhonebookEditInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.phonebookEditTitle, strings.phonebookEditInvalidText, Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            }
                        } else if (app.constants.forwardPage >= app.constants.pageRemoteQuery) {
                            if (app.constants.forwardPage == app.constants.pageRemoteQuery) {
                                setupAlert(midlet.get_alertConfirmation(), strings.remoteQueryTitle, strings.remoteQueryConfirmText, Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pageRemoteQueryFailed) {
                                setupAlert(midlet.get_alertNotification(), strings.remoteQueryTitle, strings.remoteQueryFailedText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            } else if (app.constants.forwardPage == app.constants.pageRemoteQuerySent) {
                                setupAlert(midlet.get_alertNotification(), strings.remoteQueryTitle, strings.remoteQuerySentText, Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            }
                        } else if (app.constants.forwardPage >= app.constants.pageSwitchNumberList) {
                            if (app.constants.forwardPage == app.constants.pageSwitchNumberList) {
                                midlet.ResetListMenuSelect();
                                midlet.get_listMenuSelect().setTitle(strings.switchNumberTitle);
                                // Picking a different stored number to make active. Activation
                                // happens only after the switch SMS succeeds.
                                fillPhonebookList(midlet.get_listMenuSelect(), 0, app.selection.activeSim.value);
                                display.setCurrent(midlet.get_listMenuSelect());
                            } else if (app.constants.forwardPage == app.constants.pageSwitchNumberConfirm) {
                                setupAlert(midlet.get_alertConfirmation(), strings.switchNumberTitle,
                                        UiStrings.confirmSwitchSim(app.entries.entries[app.selection.listIndex].name, app.entries.entries[app.selection.listIndex].number, app.records[app.selection.providerIndex].name), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertConfirmation(), display.getCurrent());
                            } else if (app.constants.forwardPage == app.constants.pageSwitchNumberFailed) {
                                setupAlert(midlet.get_alertNotification(), strings.switchNumberTitle, strings.smsFailedText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            } else if (app.constants.forwardPage == app.constants.pageSwitchNumberDone) {
                                setupAlert(midlet.get_alertNotification(), strings.switchNumberTitle,
                                        UiStrings.simSwitched(app.entries.entries[app.selection.listIndex].name, app.entries.entries[app.selection.listIndex].number, app.records[app.selection.providerIndex].name), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                            }
                        } else if (app.constants.forwardPage >= app.constants.pageSimRegisterCard) {
                            // The card box keeps any previously entered card number. Its length is
                            // limited by the provider's cardMaxLength.
                            if (app.constants.forwardPage == app.constants.pageSimRegisterCard) {
                                midlet.get_textBoxGeneric().setTitle(strings.simRegisterCardTitle);
                                midlet.get_textBoxGeneric().setConstraints(TextField.PHONENUMBER);
                                midlet.get_textBoxGeneric().setMaxSize(app.records[app.selection.providerIndex].cardMaxLength);
                                midlet.get_textBoxGeneric().setString(app.selection.cardNumber);
                                midlet.get_textBoxGeneric().removeCommand(midlet.get_okTextBoxGeneric());
                                display.setCurrent(midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageSimRegisterCardInvalid) {
                                setupAlert(midlet.get_alertNotification(), strings.simRegisterTitle, strings.cardNumberInvalidText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageSimRegisterConfirm) {
                                // Confirms registering the card against the home mobile number
                                // stored in the selection.
                                setupAlert(midlet.get_alertConfirmation(), strings.simRegisterTitle,
                                        UiStrings.confirmRegisterCard(app.selection.homeMobile.value, app.selection.cardNumber), Alert.FOREVER, AlertType.CONFIRMATION);
                                display.setCurrent(midlet.get_alertConfirmation(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageSimRegisterFailed) {
                                setupAlert(midlet.get_alertNotification(), strings.simRegisterTitle, strings.simRegisterFailedText, Alert.FOREVER, AlertType.WARNING);
                                display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                            } else if (app.constants.forwardPage == app.constants.pageSimRegisterSent) {
                                setupAlert(midlet.get_alertNotification(), strings.simRegisterTitle,
                                        UiStrings.callingCardRegistered(app.selection.homeMobile.value, app.selection.cardNumber), app.alertTimeout, AlertType.INFO);
                                setupServiceConfigList(midlet.get_listMenuSelect(), midlet.get_alertNotification());
                            }
                        }
                    }
                } else if (app.constants.forwardPage >= app.constants.pageDial) { // Dial
                    // Shows the dial box reset to its default state, ready for a new destination.
                    if (app.constants.forwardPage == app.constants.pageDial) {
                        midlet.ResetTextBoxDial();
                        display.setCurrent(midlet.get_textBoxDial());
                    } else if (app.constants.forwardPage == app.constants.pageDialConfirm) {
                        // Confirmation shown only when confirmPromptEnabled is set. It times out
                        // after alertTimeout and returns to the dial box.
                        setupAlert(midlet.get_alertConfirmation(), app.records[app.selection.providerIndex].title, "Dial as +" + app.selection.dialNumber.value + "?", app.alertTimeout, AlertType.INFO);
                        display.setCurrent(midlet.get_alertConfirmation(), midlet.get_textBoxDial());
                    } else if (app.constants.forwardPage == app.constants.pageDialEdit) {
                        midlet.ResetTextBoxDial();
                        // Editing pre-fills the last destination with a "+" in front.
                        midlet.get_textBoxDial().setTitle("Edit Destination No:");
                        midlet.get_textBoxDial().setString("+" + app.selection.dialNumber.value);
                        display.setCurrent(midlet.get_textBoxDial());
                    } else if (app.constants.forwardPage == app.constants.pageDialSent) {
                        setupAlert(midlet.get_alertNotification(), app.records[app.selection.providerIndex].title, strings.dialSentText, app.alertTimeout, AlertType.INFO);
                        // setupAlert gave the alert the provider title; it is then replaced with
                        // the app subtitle.
                        midlet.get_alertNotification().setTitle(app.getSubtitle());
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxDial());
                    } else if (app.constants.forwardPage == app.constants.pageDialInvalid) {
                        setupAlert(midlet.get_alertNotification(), app.records[app.selection.providerIndex].title, strings.invalidDestination, app.alertTimeout, AlertType.WARNING);
                        midlet.get_alertNotification().setTitle(app.getSubtitle());
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxDial());
                    } else if (app.constants.forwardPage == app.constants.pageDialFailed) {
                        setupAlert(midlet.get_alertNotification(), app.records[app.selection.providerIndex].title, strings.dialFailedText, app.alertTimeout, AlertType.WARNING);
                        midlet.get_alertNotification().setTitle(app.getSubtitle());
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxDial());
                    } else if (app.constants.isCreditEntry(app.constants.currentPage) || app.constants.isSimRequest(app.constants.currentPage) || app.constants.isServiceMenu(app.constants.forwardPage)) {
                        midlet.ResetListMenuSelect();
                        setupServiceConfigList(midlet.get_listMenuSelect(), null);
                    }
                }
            } else if (app.constants.forwardPage >= app.constants.sectionStart) { // Start-up, registration and survey
                // Start-up pages, from the largest threshold down: survey, registration, notice,
                // welcome. Each group must lie between its threshold and the next higher one.
                if (app.constants.forwardPage >= app.constants.pageSurvey) {
                    if (app.constants.forwardPage == app.constants.pageSurvey) {
                        display.setCurrent(midlet.get_formSurvey());
                    } else if (app.constants.forwardPage == app.constants.pageSurveyInfo) {
                        setupAlert(midlet.get_alertNotification(), strings.surveyTitle, strings.surveyInfoText, Alert.FOREVER, AlertType.INFO);
                        display.setCurrent(midlet.get_alertNotification(), display.getCurrent());
                    } else if (app.constants.forwardPage == app.constants.pageSurveySent) {
                        setupAlert(midlet.get_alertNotification(), strings.surveyTitle, strings.surveySentText, Alert.FOREVER, AlertType.INFO);
                        display.setCurrent(midlet.get_alertNotification(), display.getCurrent());
                    } else if (app.constants.forwardPage == app.constants.pageSurveyFailed) {
                        setupAlert(midlet.get_alertNotification(), strings.surveyTitle, strings.surveyFailedText, Alert.FOREVER, AlertType.WARNING);
                        display.setCurrent(midlet.get_alertNotification(), display.getCurrent());
                    }
                } else if (app.constants.forwardPage >= app.constants.sectionRegistration) {
                    // Registration sub-pages, from the largest threshold down: send/confirm, PIN,
                    // card number, user ID, name/email/mobile, intro/provider, agreement.
                    if (app.constants.forwardPage >= app.constants.pageRegisterConfirm) {
                        if (app.constants.forwardPage == app.constants.pageRegisterConfirm) {
                            setupAlert(midlet.get_alertConfirmation(), strings.registrationTitle, strings.registerConfirmText, Alert.FOREVER, AlertType.CONFIRMATION);
                            display.setCurrent(midlet.get_alertConfirmation(), midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegisterFailed) {
                            setupAlert(midlet.get_alertNotification(), strings.registrationTitle, strings.registerFailedText, Alert.FOREVER, AlertType.WARNING);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegisterDone) {
                            setupAlert(midlet.get_alertNotification(), strings.registrationTitle, strings.registeredText, app.alertTimeout, AlertType.INFO);
                            // Completing registration resets lastSeen and progressiveTime to now,
                            // recomputes expiry from the send flag and sort order, and saves.
                            // saveRecordStore stamps progressiveTime again just before writing.
                            app.trial.progressiveTime = app.trial.lastSeen = new Date().getTime();
                            app.trial.setExpiry(app.sendEnabled, app.selection.sortOrder);
                            app.logger.log(2, "SetupForwardPage: Registration:" + TrialTimer.formatDate(app.trial.lastSeen));
                            app.logger.log(2, "SetupForwardPage: Next Survey:" + TrialTimer.formatDate(app.trial.trialEnd));
                            app.logger.log(2, "SetupForwardPage: Progressive:" + TrialTimer.formatDate(app.trial.progressiveTime));
                            saveRecordStore();
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_listMainMenu());
                        } else if (app.constants.forwardPage == app.constants.pageRegisterInfo) {
                            // Shows the active provider's registrationInfo text, then the main
                            // menu.
                            setupAlert(midlet.get_alertNotification(), strings.registrationTitle, app.records[app.selection.providerIndex].registrationInfo, Alert.FOREVER, AlertType.INFO);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_listMainMenu());
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageRegPin) {
                        if (app.constants.forwardPage == app.constants.pageRegPin) {
                            midlet.ResetTexBoxGeneric();
                            // Registration text boxes get a scrolling ticker with instructions.
                            // Because forwardDisabled is passed, the generic OK command is removed
                            // and the continue command is kept.
                            setupTextBox(midlet.get_textBoxGeneric(), strings.pinEntryTitle, app.selection.pin, TextField.NUMERIC + TextField.PASSWORD, app.records[app.selection.providerIndex].pinMaxLength,
                                    "Please enter your calling card PIN number.", forwardDisabled);
                            display.setCurrent(midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegPinInfo) {
                            setupAlert(midlet.get_alertNotification(), strings.pinEntryTitle, strings.pinEntryInfoText, Alert.FOREVER, AlertType.INFO);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegPinReenter) {
                            midlet.ResetTexBoxGeneric();
                            setupTextBox(midlet.get_textBoxGeneric(), strings.pinReentryTitle, app.selection.pinConfirm, TextField.NUMERIC + TextField.PASSWORD, app.records[app.selection.providerIndex].pinMaxLength,
                                    "Please re enter your calling card PIN number for verification.", forwardDisabled);
                            display.setCurrent(midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegPinMismatch) {
                            setupAlert(midlet.get_alertNotification(), strings.pinEntryTitle, strings.pinMismatchText, Alert.FOREVER, AlertType.WARNING);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageRegCardNumber) {
                        if (app.constants.forwardPage == app.constants.pageRegCardNumber) {
                            midlet.ResetTexBoxGeneric();
                            setupTextBox(midlet.get_textBoxGeneric(), strings.cardNumberTitle, app.selection.cardNumber, TextField.PHONENUMBER, app.records[app.selection.providerIndex].cardMaxLength,
                                    "Please enter your calling card number.", forwardDisabled);
                            display.setCurrent(midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegCardNumberInvalid) {
                            setupAlert(midlet.get_alertNotification(), strings.registrationTitle, strings.cardNumberInvalidText, Alert.FOREVER, AlertType.WARNING);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageRegUserId) {
                        if (app.constants.forwardPage == app.constants.pageRegUserId) {
                            midlet.ResetTexBoxGeneric();
                            setupTextBox(midlet.get_textBoxGeneric(), strings.userIdEntryTitle, app.selection.userId, TextField.PHONENUMBER, app.records[app.selection.providerIndex].userIdMaxLength,
                                    "Please enter your user ID.", forwardDisabled);
                            display.setCurrent(midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegUserIdInvalid) {
                            setupAlert(midlet.get_alertNotification(), strings.registrationTitle, strings.registrationInvalidText, Alert.FOREVER, AlertType.WARNING);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageRegName) {
                        if (app.constants.forwardPage == app.constants.pageRegName) {
                            setupTextBox(midlet.get_textBoxGeneric(), strings.fullNameTitle, app.selection.fullName, TextField.INITIAL_CAPS_WORD, 32, "Please enter your full name.",
                                    forwardDisabled);
                            display.setCurrent(midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegNameInvalid) {
                            setupAlert(midlet.get_alertNotification(), strings.registrationTitle, strings.fullNameInvalidText, Alert.FOREVER, AlertType.WARNING);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegEmail) {
                            midlet.ResetTexBoxGeneric();
                            setupTextBox(midlet.get_textBoxGeneric(), strings.emailTitle, app.selection.email, TextField.EMAILADDR, 32,
                                    "Please enter a valid email address.", forwardDisabled);
                            display.setCurrent(midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegEmailInvalid) {
                            setupAlert(midlet.get_alertNotification(), strings.registrationTitle, strings.emailInvalidText, Alert.FOREVER, AlertType.WARNING);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegMobile) {
                            midlet.ResetTexBoxGeneric();
                            // The box is set up empty and then overwritten. A stored home number
                            // is normalized in place and shown with a "+".
                            setupTextBox(midlet.get_textBoxGeneric(), strings.mobileTitle, "", TextField.PHONENUMBER, 15, "Please enter your home mobile number.",
                                    forwardDisabled);
                            if (app.selection.homeMobile.value.length() > 0) {
                                app.selection.homeMobile.normalize();
                                midlet.get_textBoxGeneric().setString("+" + app.selection.homeMobile.value);
                            } else {
                                midlet.get_textBoxGeneric().setString("");
                            }
                            display.setCurrent(midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegMobileInvalid) {
                            setupAlert(midlet.get_alertNotification(), strings.registrationTitle, strings.mobileInvalidText, Alert.FOREVER, AlertType.WARNING);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageRegIntro) {
                        if (app.constants.forwardPage == app.constants.pageRegIntro) {
                            midlet.ResetTexBoxGeneric();
                            // The intro prepares the name box behind an info alert, so after
                            // dismissing it the user starts typing the full name.
                            setupTextBox(midlet.get_textBoxGeneric(), strings.fullNameTitle, "", TextField.INITIAL_CAPS_WORD, 32, "Please enter your full name.", forwardDisabled);
                            setupAlert(midlet.get_alertNotification(), strings.registrationTitle,
                                    "First, please take next couple of minutes to register this application!", Alert.FOREVER,
                                    AlertType.INFO);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_textBoxGeneric());
                        } else if (app.constants.forwardPage == app.constants.pageRegProviderIntro) {
                            midlet.ResetListMenuSelect();
                            setupAlert(midlet.get_alertNotification(), strings.providerTitle,
                                    "Next, identify your preferred Service Provider through name, SMS Gateway or SMS message!",
                                    Alert.FOREVER, AlertType.INFO);
                            // The provider menu is filled with the intro alert, so
                            // RefreshListForSE shows the alert in front of the list.
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.providerMenu, app.selection.providerMenuIndex, strings.providerTitle, midlet.get_alertNotification());
                        } else if (app.constants.forwardPage == app.constants.pageRegProviderMenu) {
                            midlet.ResetListMenuSelect();
                            fillSelectionList(midlet.get_listMenuSelect(), app.menus.providerMenu, app.selection.providerMenuIndex, strings.providerTitle, null);
                        } else if (app.constants.forwardPage == app.constants.pageRegProviderList) {
                            midlet.ResetListMenuSelect();
                            // listIndex picks the list mode. An empty current value means a row is
                            // starred only if its own field is empty, so normally the first row is
                            // preselected.
                            if (listIndex == 0) {
                                fillProviderList(midlet.get_listMenuSelect(), app.constants.pageProviderByName, "", null);
                            } else if (listIndex == 1) {
                                fillProviderList(midlet.get_listMenuSelect(), app.constants.pageProviderByGateway, "", null);
                            } else {
                                fillProviderList(midlet.get_listMenuSelect(), app.constants.pageProviderByMessage, "", null);
                            }
                        } else if (app.constants.forwardPage == app.constants.pageRegProviderConfirm) {
                            // Uses the candidate this.providerIndex and its first gateway's first
                            // number, shown with a "+".
                            setupAlert(midlet.get_alertConfirmation(), strings.providerTitle,
                                    "Confirm selecting " + app.records[providerIndex].name
                                    + " (SMS Gateway +" + app.records[providerIndex].config.gateways[0].numbers[0]
                                    + ") as preferred Service Provider?", Alert.FOREVER, AlertType.INFO);
                            display.setCurrent(midlet.get_alertConfirmation(), midlet.get_listMenuSelect());
                        } else if (app.constants.forwardPage == app.constants.pageRegProviderSelected) {
                            setupAlert(midlet.get_alertNotification(), strings.providerTitle,
                                    app.records[providerIndex].name + " (SMS Gateway +"
                                    + app.records[providerIndex].config.gateways[0].numbers[0]
                                    + ") selected as preferred Service Provider!", Alert.FOREVER, AlertType.INFO);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_listMenuSelect());
                        }
                    } else if (app.constants.forwardPage >= app.constants.pageAgreement) {
                        if (app.constants.forwardPage == app.constants.pageAgreementIntro) {
                            midlet.ResetFormAgreement();
                            midlet.ResetAlertNotification();
                            // The agreement form is refilled before the intro alert is shown in
                            // front of it.
                            fillAgreementForm(midlet.get_formAgreement());
                            setupAlert(midlet.get_alertNotification(), strings.registrationTitle, strings.agreementIntroText, Alert.FOREVER, AlertType.INFO);
                            display.setCurrent(midlet.get_alertNotification(), midlet.get_formAgreement());
                        } else if (app.constants.forwardPage == app.constants.pageAgreementDecline) {
                            setupAlert(midlet.get_alertConfirmation(), "TinyTalk",
                                    "You have chosen to end installation. Press <Ok> to continue installation, or <Cancel> to quit installation!",
                                    Alert.FOREVER, AlertType.INFO);
                            display.setCurrent(midlet.get_alertConfirmation(), midlet.get_formAgreement());
                        } else if (app.constants.forwardPage == app.constants.pageAgreementExit) {
                            // Waits half a second before exiting. Any exception from the sleep is
                            // ignored, so the exit always happens.
                            try {
                                Thread.sleep(500L);
                            } catch (Exception ex) {
                            }
                            midlet.exitMIDlet();
                        } else if (app.constants.forwardPage == app.constants.pageAgreement) {
                            midlet.ResetFormAgreement();
                            display.setCurrent(midlet.get_formAgreement());
                        }
                    }
                } else if (app.constants.forwardPage >= app.constants.sectionNotice) {
                    if (app.constants.forwardPage == app.constants.pageNoticeMainMenu) {
                        // Notices are warnings that return to either the main menu or the welcome
                        // form.
                        setupAlert(midlet.get_alertNotification(), app.records[app.selection.providerIndex].title, strings.noticeMainMenuText, Alert.FOREVER, AlertType.WARNING);
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_listMainMenu());
                    } else if (app.constants.forwardPage == app.constants.pageNoticeWelcome) {
                        setupAlert(midlet.get_alertNotification(), app.records[app.selection.providerIndex].title, strings.noticeWelcomeText, Alert.FOREVER, AlertType.WARNING);
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_formWelcome());
                    }
                } else if (app.constants.forwardPage >= app.constants.pageWelcome) {
                    if (app.constants.forwardPage == app.constants.pageWelcome) {
                        display.setCurrent(midlet.get_splashScreenWelcome());
                    } else if (app.constants.forwardPage == app.constants.pageEmulatorWarning) {
                        midlet.get_formGeneric().deleteAll();
                        midlet.get_formGeneric().setTitle(app.getSubtitle());
                        // The emulator warning form gets a notice built from the subtitle, shown
                        // behind a warning alert.
                        midlet.get_formGeneric().append(UiStrings.emulatorNotice(app.getSubtitle()));
                        setupAlert(midlet.get_alertNotification(), app.getSubtitle(), strings.emulatorWarningText, Alert.FOREVER, AlertType.WARNING);
                        display.setCurrent(midlet.get_alertNotification(), midlet.get_formGeneric());
                    } else if (app.constants.forwardPage == app.constants.pageEmulatorExit) {
                        display.setCurrent(midlet.get_formGeneric());
                    }
                }
            }
        }
        // currentPage is updated even when no branch changed the screen. The next OK or command is
        // therefore interpreted against forwardPage.
        app.constants.currentPage = app.constants.forwardPage;
        app.logger.log(2, "Exit SetupForwardPage: forward:" + app.constants.forwardPage);
    }

    /**
     * Rebuilds the form with one string item per slot. entries must not exceed slots.length. With
     * entries 0, the form is left holding only its title.
     */
    private void setupHelpForm(Form form, NamePair[] slots, int entries) {
        app.logger.log(2, "SetupHelpL4Form");
        form.deleteAll();
        form.setTitle(strings.help);
        for (int i = 0; i < entries; i++) {
            form.append(midlet.get_GenericStringItem(slots[i].first, slots[i].second));
        }
    }

    /**
     * Refills the shared list for the service menu that matches forwardPage, then hands it to
     * RefreshListForSE, with the alert when one is given. For any other forward page the list is
     * not refilled here and keeps whatever items it already holds. The alert flag passed on is
     * true exactly when alert is non-null.
     */
    private void setupServiceConfigList(List list, Alert alert) {
        app.logger.log(2, "SetupServiceConfigL4List forward:" + app.constants.forwardPage);
        if (app.constants.forwardPage == app.constants.pageCredit) {
            fillOptionList(list, app.menus.creditMenu);
            // currentPage is set early for these menus. setupForwardPage sets it again from
            // forwardPage when it finishes.
            app.constants.currentPage = app.constants.forwardPage;
            list.setTitle(strings.creditTitle);
        } else if (app.constants.forwardPage == app.constants.pagePhonebook) {
            fillOptionList(list, app.menus.phonebookMenu);
            app.constants.currentPage = app.constants.forwardPage;
            list.setTitle(strings.phonebookTitle);
        } else if (app.constants.forwardPage == app.constants.pageExtras) {
            fillOptionList(list, app.menus.extrasMenu);
            app.constants.currentPage = app.constants.forwardPage;
            list.setTitle(strings.extrasTitle);
        } else if (app.constants.forwardPage == app.constants.pageProvider) {
            fillOptionList(list, app.menus.providerMenu);
            app.constants.currentPage = app.constants.forwardPage;
            list.setTitle(strings.providerTitle);
        } else if (app.constants.forwardPage == app.constants.pageGatewayList) {
            fillGatewayList(list, 0);
            // The gateway list is preselected at its first row, and its title comes from the
            // gateway strings.
            app.constants.currentPage = app.constants.pageGatewayList;
            list.setTitle(strings.gatewayTitle);
        } else if (app.constants.forwardPage == app.constants.pageAccount) {
            fillOptionList(list, app.menus.accountMenu);
            app.constants.currentPage = app.constants.forwardPage;
            list.setTitle(strings.accountTitle);
        } else if (app.constants.forwardPage == app.constants.pagePersonal || app.constants.forwardPage == app.constants.pageRecommendSent || app.constants.forwardPage == app.constants.pageSuggestionSent) {
            fillOptionList(list, app.menus.personalMenu);
            list.setTitle(strings.profileTitle);
        }
        if (alert == null) {
            midlet.RefreshListForSE(list, null, false);
            return;
        }
        midlet.RefreshListForSE(list, alert, true);
    }

    /**
     * Builds the about form from its first four fixed items. It then adds the evaluation expiry
     * when the edition is not "f", debug SIM and SMS details when logging is on, and a title from
     * the local app info or the provider record.
     */
    private void setupAboutForm(Form form) {
        form.setTitle("Welcome");
        // Keep only the first four items of the welcome form
        while (form.size() > 4) {
            // Items beyond the fourth were added by an earlier call; deleting them stops the text
            // from piling up each time the page is opened.
            form.delete(4);
        }
        if (!app.currentVersion.edition.equals("f")) {
            form.append("\n\nThis evaluation expires on " + TrialTimer.formatDate(app.trial.expiryTime));
        }
        if (app.logger.logLevel > 0) {
            // Debug lines: MSISDN and the home and current MCC/MNC from app.simInfo, the survey
            // due date, and the SMS availability and SMSC.
            form.append("\n\nMSISDN " + app.simInfo.msisdn + "\nHome MCC/MNC: "
                    + app.simInfo.homeMcc + "/" + app.simInfo.homeMnc + "\nCurrent MCC/MNC: "
                    + app.simInfo.currentMcc + "/" + app.simInfo.currentMnc);
            form.append("\nSurvey due on " + TrialTimer.formatDate(app.trial.trialEnd));
            form.append("\nSMSC: " + SmsConfig.isSmsAvailable() + " : " + SmsConfig.getSmsc());
        }
        if (!app.useLocalTable) {
            form.setTitle("About " + app.records[app.selection.providerIndex].title);
            return;
        }
        form.setTitle("About " + app.appInfo.appName);
    }

    /**
     * With the local table, shows the app name and vendor; otherwise shows the active provider's
     * title and name.
     */
    public final StringItem getAppTitleItem() {
        if (app.useLocalTable) {
            return new StringItem(app.appInfo.appName, "by " + app.appInfo.vendor);
        }
        return new StringItem(app.records[app.selection.providerIndex].title, "for " + app.records[app.selection.providerIndex].name);
    }

    /**
     * The " *EVAL*" marker is dropped only when licensed and logging is off. A licensed build with
     * logLevel above 0 still shows it.
     */
    public final StringItem getLicenseItem() {
        if (app.licensed && app.logger.logLevel <= 0) {
            return app.currentVersion.toStringItem("");
        }
        return app.currentVersion.toStringItem(" *EVAL*");
    }

    /**
     * Label and text come from the active provider record. A space is added after the label.
     */
    public final StringItem getProviderInfoItem() {
        return new StringItem(app.records[app.selection.providerIndex].infoLabel + " ", app.records[app.selection.providerIndex].infoText);
    }

    /**
     * Rebuilds the main menu from items 0 to aboutMenu inclusive, skipping hidden ones. List
     * positions therefore differ from item indexes, and actOnMainMenuSelect maps them back.
     */
    public final void setupMainMenu(List list) {
        while (list.size() > 0) {
            list.delete(0);
        }
        for (int i = 0; i <= app.menus.aboutMenu; i++) {
            if (app.menus.items[i].visible) {
                list.append(app.menus.items[i].label, null);
            }
        }
        list.setTitle(app.getSubtitle());
        midlet.RefreshListForSE(list, null, false);
    }

    /**
     * Lists each rule in the group as "masked number -> +masked prefix". refresh is false when a
     * confirmation alert is shown over the list, so that RefreshListForSE is not called as well.
     */
    private void fillRulesList(List list, boolean refresh, int group, String title) {
        while (list.size() > 0) {
            list.delete(0);
        }
        for (int i = 0; i < app.groups[group].ruleCount; i++) {
            list.append(app.groups[group].rules[i].maskedText() + " -> +" + app.groups[group].rules[i].maskedPrefix(), null);
        }
        list.setTitle(title);
        if (refresh) {
            midlet.RefreshListForSE(list, null, false);
        }
    }

    /**
     * Fills the list with the visible children of a menu and selects the first row.
     * List.setSelectedIndex throws IndexOutOfBoundsException when the list is empty, so at least
     * one child must be visible.
     */
    private void fillOptionList(List list, int menu) {
        while (list.size() > 0) {
            list.delete(0);
        }
        for (int i = 0; i < app.menus.items[menu].children.length; i++) {
            if (app.menus.items[menu].children[i].visible) {
                list.append(app.menus.items[menu].children[i].label, null);
            }
        }
        list.setSelectedIndex(0, true);
    }

    /**
     * Like fillOptionList, but it also sets the title and hands the list, with an optional alert,
     * to RefreshListForSE. selected is a position among visible rows, so it must be smaller than
     * the number of visible children.
     */
    private void fillSelectionList(List list, int menu, int selected, String title, Alert alert) {
        app.logger.log(2, "SetupList " + title + " forward:" + app.constants.forwardPage);
        while (list.size() > 0) {
            list.delete(0);
        }
        for (int i = 0; i < app.menus.items[menu].children.length; i++) {
            if (app.menus.items[menu].children[i].visible) {
                list.append(app.menus.items[menu].children[i].label, null);
            }
        }
        list.setSelectedIndex(selected, true);
        list.setTitle(title);
        if (alert == null) {
            midlet.RefreshListForSE(list, null, false);
            return;
        }
        midlet.RefreshListForSE(list, alert, true);
    }

    /**
     * Lists named slots only. The active number is labelled "*" and the others are labelled with
     * slot number plus one. For example, with slots Home, empty, Work and Home active, the rows
     * are "* Home +…" and "3 Work +…", and the first row is selected.
     */
    private void fillPhonebookList(List list, int selected, String currentNumber) {
        while (list.size() > 0) {
            list.delete(0);
        }
        for (int i = 0; i < app.entries.entries.length; i++) {
            if (app.entries.entries[i].name.length() > 0) {
                if (app.entries.entries[i].number.equals(currentNumber)) {
                    list.append("* " + app.entries.entries[i].name + " +" + app.entries.entries[i].number, null);
                } else {
                    list.append((i + 1) + " " + app.entries.entries[i].name + " +" + app.entries.entries[i].number, null);
                }
            }
        }
        list.setSelectedIndex(0, true);
    }

    /**
     * Lists enabled providers by name, destination template or first gateway number, depending on
     * mode. Labels count enabled providers only. For example, records A (disabled), B and C with
     * current "C" give rows "1 B" and "* C", and row 1 is selected. If several rows match, the
     * last one is preselected.
     */
    private void fillProviderList(List list, int mode, String current, Alert alert) {
        int selected = 0;
        int position = 0;
        while (list.size() > 0) {
            list.delete(0);
        }
        for (int i = 0; i < app.records.length; i++) {
            if (app.records[i].enabled) {
                if (mode == app.constants.pageProviderByName) {
                    if (app.records[i].name.equals(current)) {
                        list.append("* " + app.records[i].name, null);
                        selected = position;
                    } else {
                        list.append((position + 1) + " " + app.records[i].name, null);
                    }
                } else if (mode == app.constants.pageProviderByMessage) {
                    if (app.records[i].config.templates.destinationTemplate.equals(current)) {
                        list.append("* " + app.records[i].config.templates.destinationTemplate, null);
                        selected = position;
                    } else {
                        list.append((position + 1) + " " + app.records[i].config.templates.destinationTemplate, null);
                    }
                } else if (app.records[i].config.gateways[0].numbers[0].equals(current)) {
                    list.append("* +" + app.records[i].config.gateways[0].numbers[0], null);
                    selected = position;
                } else {
                    list.append((position + 1) + " +" + app.records[i].config.gateways[0].numbers[0], null);
                }
                position++;
            }
        }
        // The list is always refreshed without an alert. The alert argument is not passed on.
        list.setSelectedIndex(selected, true);
        midlet.RefreshListForSE(list, null, false);
    }

    /**
     * Lists the active provider's gateways with non-empty names, starring the saved gateway name.
     * Labels use array index plus one, so hidden entries leave gaps, and the first row is always
     * selected.
     */
    private void fillGatewayList(List list, int selected) {
        while (list.size() > 0) {
            list.delete(0);
        }
        for (int i = 0; i < app.records[app.selection.providerIndex].config.gateways.length; i++) {
            if (app.records[app.selection.providerIndex].config.gateways[i].name.length() > 0) {
                if (app.records[app.selection.providerIndex].config.gateways[i].name.equals(app.selection.gatewayName)) {
                    list.append("* " + app.records[app.selection.providerIndex].config.gateways[i].name, null);
                } else {
                    list.append((i + 1) + " " + app.records[app.selection.providerIndex].config.gateways[i].name, null);
                }
            }
        }
        list.setSelectedIndex(0, true);
    }

    /**
     * Lists non-empty numbers of one gateway with a "+", starring the saved gateway number.
     * Numbering follows the array index, and the first row is selected.
     */
    private void fillGatewayNumberList(List list, int gateway, int selected) {
        while (list.size() > 0) {
            list.delete(0);
        }
        for (int i = 0; i < app.records[app.selection.providerIndex].config.gateways[gateway].numbers.length; i++) {
            if (app.records[app.selection.providerIndex].config.gateways[gateway].numbers[i].length() > 0) {
                if (app.records[app.selection.providerIndex].config.gateways[gateway].numbers[i].equals(app.selection.gatewayNumber)) {
                    list.append("* +" + app.records[app.selection.providerIndex].config.gateways[gateway].numbers[i], null);
                } else {
                    list.append((i + 1) + " +" + app.records[app.selection.providerIndex].config.gateways[gateway].numbers[i], null);
                }
            }
        }
        list.setSelectedIndex(0, true);
    }

    // Maps a position among the visible entries of a submenu to the entry's id
    public final int getMenuItemId(ItemFactory menu, int position, int menuIndex) {
        // Walks the children, counting only visible ones. When the count reaches position, the
        // loop takes that child's id and ends by jumping i to the length. For example, visibility
        // F,T,T with position 1 returns the third child's id. A position past the visible count
        // returns 0.
        int id = 0;
        int count = 0;
        for (int i = 0; i < menu.items[menuIndex].children.length; i++) {
            if (app.menus.items[menuIndex].children[i].visible) {
                if (position == count) {
                    id = app.menus.items[menuIndex].children[i].id;
                    i = app.menus.items[menuIndex].children.length;
                } else {
                    count++;
                }
            }
        }
        return id;
    }

    /**
     * Sets title, constraints, size, text and a new ticker. keepOk true removes the continue
     * command; false removes the plain OK command. Constraints are set before the text, so the
     * text is checked against the new constraints.
     */
    private void setupTextBox(TextBox box, String title, String text, int constraints, int maxSize, String tickerText, boolean keepOk) {
        box.setTitle(title);
        box.setConstraints(constraints);
        box.setMaxSize(maxSize);
        box.setString(text);
        box.setTicker(new Ticker(tickerText));
        if (keepOk) {
            box.removeCommand(midlet.get_okTextBoxGenericContinueCommand());
            return;
        }
        box.removeCommand(midlet.get_okTextBoxGeneric());
    }

    /**
     * Reconfigures one of the shared alerts in place. Callers pass Alert.FOREVER to wait for the
     * user, or app.alertTimeout for a timed alert.
     */
    private static void setupAlert(Alert alert, String title, String text, int timeout, AlertType type) {
        alert.setTitle(title);
        alert.setString(text);
        alert.setTimeout(timeout);
        alert.setType(type);
    }

    /**
     * Turns a visible list position into a main menu item index, sets the matching forward page,
     * and shows it. An index that matches none of the listed menus leaves forwardPage unchanged,
     * so the last forward page is shown again.
     */
    public final void actOnMainMenuSelect(Display display, int selected) {
        // Translate the visible position into the index of the main menu entry
        int index = 0;
        // Each hidden item steps i back so it is skipped without counting. For example, visibility
        // T,F,T with selected 1: index goes 1, then 2 with i held at 1, then 3, and the decrement
        // gives item 2.
        for (int i = 0; i <= selected; i++) {
            if (!app.menus.items[index].visible) {
                i--;
            }
            index++;
        }
        index--;
        app.logger.log(2, "ActOnMainMenuSelectCommand: select: " + app.menus.items[index].label);
        // Item 0 is always the dial entry. The other items are compared against indexes held in
        // app.menus.
        if (index == 0) {
            app.constants.forwardPage = app.constants.pageDial;
        } else if (index == app.menus.settingsMenu) {
            app.constants.forwardPage = app.constants.pageSettings;
        } else if (index == app.menus.dialPrefsMenu) {
            app.constants.forwardPage = app.constants.pageDialPrefs;
        } else if (index == app.menus.personalMenu) {
            app.constants.forwardPage = app.constants.pagePersonal;
        } else if (index == app.menus.widgetsMenu) {
            app.constants.forwardPage = app.constants.pageWidgets;
        } else if (index == app.menus.aboutMenu) {
            app.constants.forwardPage = app.constants.pageAbout;
        } else if (index == app.menus.helpMenu) {
            app.constants.forwardPage = app.constants.pageHelp;
        }
        setupForwardPage(display);
    }

    /**
     * Handles commands on a rule list. It maps the command to an action, takes the matching target
     * from the page table row of the current page, records which rule was highlighted, and shows
     * the next page. On any other page forwardPage is left unchanged.
     */
    public final void actOnRuleCommand(Display display, Command command, int ruleIndex) {
        // An unrecognised command keeps the default back action, so the page table's back target
        // is used.
        int action = backAction;
        if (app.constants.currentPage == app.constants.pageLocalRules || app.constants.currentPage == app.constants.pageIddRules || app.constants.currentPage == app.constants.pageStdRules) {
            if (command == midlet.get_itemEdit()) {
                action = editAction;
            } else if (command == midlet.get_itemDelete()) {
                action = deleteAction;
            } else if (command == midlet.get_itemAdd()) {
                action = addAction;
            } else if (command == midlet.get_backSelectAddEditDelete()) {
                action = backAction;
            }
            int current = app.constants.currentPage;
            int next;
            switch (action) {
                case 1:
                    // Each case reads a different target field from the page table row found by
                    // indexOf(current).
                    next = app.pageTable.pages[app.pageTable.indexOf(current)].okTarget;
                    break;
                case 3:
                    next = app.pageTable.pages[app.pageTable.indexOf(current)].selectTarget;
                    break;
                case addAction:
                    next = app.pageTable.pages[app.pageTable.indexOf(current)].addTarget;
                    break;
                case editAction:
                    next = app.pageTable.pages[app.pageTable.indexOf(current)].editTarget;
                    break;
                case deleteAction:
                    next = app.pageTable.pages[app.pageTable.indexOf(current)].deleteTarget;
                    break;
                case 9:
                    next = app.pageTable.pages[app.pageTable.indexOf(current)].failTarget;
                    break;
                default:
                    next = app.pageTable.pages[app.pageTable.indexOf(current)].backTarget;
                    break;
            }
            app.constants.forwardPage = next;
            // The highlighted index is kept for the delete confirm text and for removeRule when
            // deletion is confirmed.
            app.settings.selectedRule = ruleIndex;
        }
        setupForwardPage(display);
    }

    /**
     * Sends an SMS only in real mode, and when the trial is not expired or forceThrough is set.
     * For example, realMode true with expired true and forceThrough false sends nothing and
     * returns false. The number is given a "+" prefix, and the result is midlet.sentStatus read
     * right after SendSMS returns.
     */
    private boolean sendSms(String number, String body, boolean realMode, boolean expired, boolean forceThrough) {
        boolean sent = false;
        app.logger.log(2, "SendSMS: url:" + number + " InRealMode:"
                + realMode + " isExpired:" + expired + " forceThru:" + forceThrough);
        if ((!expired || expired && forceThrough) && realMode) {
            // The status flag is cleared before each send attempt.
            midlet.statusSet = false;
            // When SMS is not available, nothing is sent and the method reports false.
            if (SmsConfig.isSmsAvailable()) {
                midlet.SendSMS("+" + number, body);
                sent = midlet.sentStatus;
            }
        }
        app.logger.log(2, "SendSMS: sentStatus:" + sent);
        return sent;
    }

    /**
     * Places the call in the way set by app.dialMethod.mode. It then saves all records, bumps
     * counters, and rewrites the selection record so that dialsCompleted is stored too. Finally it
     * sets forwardPage to the ok or fail target of the current page.
     */
    private void dial(Display display) {
        app.selection.dialCount++;
        String destination = app.selection.dialNumber.value;
        boolean dialed = false;
        app.logger.log(2, "Dial: Destination:" + destination);
        switch (app.dialMethod.mode) {
            // Mode 1 dials through the platform with a fixed request string that has the
            // destination appended, then falls into the mode 6 case, which marks the call as
            // dialed.
            case 1:
                {
                    app.selection.callAttempts++;
                    String url = "+6560000000;postd=1234567890p" + destination;
                    app.logger.log(2, "PlatformRequest " + url);
                    midlet.Dial(url);
                    app.selection.callsPlaced++;
                }
                // falls through: a placed call counts as dialed
            case 6:
                dialed = true;
                break;
            // Modes 2, 3 and 5 report success without dialing. Any unknown mode reports failure.
            case 2:
                dialed = true;
                break;
            case 3:
                dialed = true;
                break;
            case 4:
                {
                    // Mode 4 asks the gateway to dial by sending the provider's dial message.
                    // Success follows the SMS result, and forceThrough is false, so an expired
                    // trial fails.
                    String message = app.records[app.selection.providerIndex].config.templates.buildDialMessage(destination);
                    app.selection.smsDialAttempts++;
                    boolean sent = sendSms(app.selection.gatewayNumber, message, app.sendEnabled, app.trial.isExpired(), false);
                    app.selection.smsDialsSent++;
                    dialed = sent;
                    break;
                }
            case 5:
                dialed = true;
                break;
            default:
                break;
        }
        // The full save comes first. dialsCompleted is incremented afterwards, so record 3 must be
        // written again to store the new count.
        saveRecordStore();
        app.selection.dialsCompleted++;
        app.selection.providerReference = app.records[app.selection.providerIndex].reference;
        midlet.rsm.updateRecord(app.getLabel(), 3, app.selection.save());
        if (dialed) {
            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
            return;
        }
        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
    }

    /**
     * Acts on OK for the page in currentPage and sets forwardPage. It does not change the screen;
     * callers pair it with setupForwardPage. Pages at or above pageAbout, and branches with no
     * handling, leave forwardPage unchanged.
     */
    public final void processOkCurrentPage(Display display) {
        app.logger.log(2, "Exntry ProcessOkCurrentPage: current:" + app.constants.currentPage);
        if (app.constants.currentPage < app.constants.pageAbout) {
            if (app.constants.currentPage >= app.constants.pageHelp) {
                app.logger.log(2, "Entry help");
                if (app.constants.currentPage == app.constants.pageHelpSending || app.constants.currentPage == app.constants.pageHelpReceiving) {
                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                }
            } else if (app.constants.currentPage >= app.constants.pageWidgets) {
                app.logger.log(2, "xntry widgets");
                if (app.constants.currentPage != app.constants.pageWidgetThird && app.constants.currentPage != app.constants.pageWidgetSecond && app.constants.currentPage == app.constants.pageWidgetFirst) {
                }
            } else if (app.constants.currentPage < app.constants.mainSectionEnd) {
                if (app.constants.currentPage >= app.constants.pageMainMenu) {
                    if (app.constants.currentPage >= app.constants.pageDialPrefs) {
                        app.logger.log(2, "Entry dialPref");
                        if (app.constants.currentPage == app.constants.pageAutoPrefix) {
                            // Choice position 0 means Enable. The choice is stored at once, and
                            // the store is saved before moving on.
                            if (midlet.get_choiceGroupGeneric().getSelectedIndex() == 0) {
                                app.settings.autoPrefixEnabled = true;
                            } else {
                                app.settings.autoPrefixEnabled = false;
                            }
                            saveRecordStore();
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageConfirmPrompt) {
                            if (midlet.get_choiceGroupGeneric().getSelectedIndex() == 0) {
                                app.settings.confirmPromptEnabled = true;
                            } else {
                                app.settings.confirmPromptEnabled = false;
                            }
                            saveRecordStore();
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageLocalRules || app.constants.currentPage == app.constants.pageIddRules || app.constants.currentPage == app.constants.pageStdRules) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageLocalAddOriginal || app.constants.currentPage == app.constants.pageIddAddOriginal || app.constants.currentPage == app.constants.pageStdAddOriginal) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageLocalOriginalEntry || app.constants.currentPage == app.constants.pageIddOriginalEntry || app.constants.currentPage == app.constants.pageStdOriginalEntry) {
                            // The raw text is corrected in place and then checked. An invalid
                            // original number goes to the fail target, which shows the
                            // invalid-number alert.
                            app.settings.fromNumber.value = midlet.get_textBoxGeneric().getString();
                            app.settings.fromNumber.correct();
                            if (app.settings.fromNumber.isValid()) {
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageLocalModifyPrompt || app.constants.currentPage == app.constants.pageIddModifyPrompt || app.constants.currentPage == app.constants.pageStdModifyPrompt) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageLocalMappedEntry || app.constants.currentPage == app.constants.pageIddMappedEntry || app.constants.currentPage == app.constants.pageStdMappedEntry) {
                            app.settings.toNumber.value = midlet.get_textBoxGeneric().getString();
                            app.settings.toNumber.correct();
                            // The mapped number is accepted if it is either valid or in local
                            // format. Only when both checks fail does the flow go to the fail
                            // target.
                            if (!app.settings.toNumber.isValid() && !app.settings.toNumber.isLocalFormat()) {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            } else {
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageLocalLengthDetect || app.constants.currentPage == app.constants.pageIddLengthDetect || app.constants.currentPage == app.constants.pageStdLengthDetect) {
                            // Position 0 ("Fixed length") sets fixedLength. It is stored only in
                            // settings until the rule is built.
                            if (midlet.get_choiceGroupGeneric().getSelectedIndex() == 0) {
                                app.settings.fixedLength = true;
                            } else {
                                app.settings.fixedLength = false;
                            }
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageLocalAddConfirm || app.constants.currentPage == app.constants.pageIddAddConfirm || app.constants.currentPage == app.constants.pageStdAddConfirm) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageLocalRuleAdded || app.constants.currentPage == app.constants.pageIddRuleAdded || app.constants.currentPage == app.constants.pageStdRuleAdded) {
                            // findCommonSuffix runs first, and newRule then takes
                            // settings.ruleText and rulePrefix. The page-to-group mapping matches
                            // setupForwardPage: Local 0, STD 1, IDD 2.
                            app.settings.findCommonSuffix();
                            int group;
                            if (app.constants.currentPage == app.constants.pageLocalRuleAdded) {
                                group = 0;
                            } else if (app.constants.currentPage == app.constants.pageStdRuleAdded) {
                                group = 1;
                            } else {
                                group = 2;
                            }
                            // The rule is written at the next free index and the count is
                            // incremented. Hiding Add on a full list keeps this from running once
                            // ruleCount has reached rulesPerGroup.
                            app.groups[group].rules[app.groups[group].ruleCount] =
                                    app.newRule(true, app.settings.ruleText, app.settings.rulePrefix, app.settings.fixedLength, 8);
                            app.groups[group].ruleCount++;
                            saveRecordStore();
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageLocalAddDone || app.constants.currentPage == app.constants.pageIddAddDone || app.constants.currentPage == app.constants.pageStdAddDone) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageLocalDeleteConfirm || app.constants.currentPage == app.constants.pageIddDeleteConfirm || app.constants.currentPage == app.constants.pageStdDeleteConfirm) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageLocalRuleDeleted || app.constants.currentPage == app.constants.pageIddRuleDeleted || app.constants.currentPage == app.constants.pageStdRuleDeleted) {
                            // Uses the group chosen on the delete confirm page and the index from
                            // actOnRuleCommand. The store is saved after forwardPage is chosen.
                            app.groups[app.deleteGroup].removeRule(app.settings.selectedRule);
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            saveRecordStore();
                        }
                    } else if (app.constants.currentPage >= app.constants.pagePersonal) {
                        app.logger.log(2, "Exntry personal");
                        if (app.constants.currentPage == app.constants.pageHomeMobile) {
                            // The home number needs at least 6 characters. It is normalized, and
                            // only selection record 3 is rewritten, not the whole store.
                            if (midlet.get_textBoxGeneric().getString().length() >= 6) {
                                app.selection.homeMobile.value = midlet.get_textBoxGeneric().getString();
                                app.selection.homeMobile.normalize();
                                app.selection.providerReference = app.records[app.selection.providerIndex].reference;
                                midlet.rsm.updateRecord(app.getLabel(), 3, app.selection.save());
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageProfile) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageRecommend || app.constants.currentPage == app.constants.pageSuggestion) {
                            // The text is kept in suggestionText so the box can be refilled. A
                            // suggestion is sent as "sug", then the email, then the text. For
                            // example, "Great" with email a@b gives "sug a@b Great". Empty text
                            // goes to the fail target.
                            if (midlet.get_textBoxGeneric().getString() != null) {
                                app.selection.suggestionText = midlet.get_textBoxGeneric().getString();
                                if (app.constants.currentPage == app.constants.pageRecommend) {
                                    app.selection.messageText = app.selection.suggestionText;
                                } else {
                                    app.selection.messageText = "sug " + app.selection.email + " " + app.selection.suggestionText;
                                }
                                if (app.selection.suggestionText.length() > 0) {
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                } else {
                                    app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                }
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageRecommendNumber) {
                            if (midlet.get_textBoxGeneric().getString() != null) {
                                // A recipient needs at least 6 characters before it is normalized
                                // and kept.
                                if (midlet.get_textBoxGeneric().getString().length() >= 6) {
                                    app.selection.recipient.value = midlet.get_textBoxGeneric().getString();
                                    app.selection.recipient.normalize();
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                } else {
                                    app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                }
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageRecommendConfirm || app.constants.currentPage == app.constants.pageSuggestionConfirm) {
                            if (app.constants.currentPage == app.constants.pageSuggestionConfirm) {
                                // Suggestions always go to the support number, replacing any
                                // recipient typed earlier.
                                app.selection.recipient.value = app.getSupportNumber();
                            }
                            boolean smsSent = sendSms(app.selection.recipient.value, app.selection.messageText, app.sendEnabled, app.trial.isExpired(), false);
                            midlet.setCurrentNow(midlet.getDisplay().getCurrent());
                            // Recipient and message are cleared whether or not the send worked.
                            app.selection.recipient.value = "";
                            app.selection.messageText = "";
                            if (smsSent) {
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        }
                    } else if (app.constants.currentPage >= app.constants.pageSettings) {
                        if (app.constants.currentPage >= app.constants.sectionUpdate) {
                            if (app.constants.currentPage == app.constants.pageUpdateConfirm) {
                                // Fetches a file named after the label and version tag from
                                // updateUrl. The reply must be a plain integer. If it is larger
                                // than the packed current version, the ok target is used. For
                                // example, a reply of "105" against a packed 104 moves to the ok
                                // target, while "104" moves to the fail target.
                                app.licenseFile = app.getLabel() + "/" + app.getVersionTag() + ".lic";
                                byte[] response;
                                if ((response = midlet.GetHTTPRequest(app.updateUrl + app.licenseFile, 3)) != null) {
                                    // The licence file holds the newest available version number; any other reply is an error
                                    try {
                                        if (Integer.parseInt(new String(response).trim()) > app.currentVersion.pack()) {
                                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                        } else {
                                            app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                        }
                                    } catch (NumberFormatException e) {
                                        // A reply that is not a number, or no reply at all, leads
                                        // to the update error page instead of the page table
                                        // targets.
                                        app.constants.forwardPage = app.constants.pageUpdateError;
                                    }
                                } else {
                                    app.constants.forwardPage = app.constants.pageUpdateError;
                                }
                            } else if (app.constants.currentPage != app.constants.pageUpdateAvailable && app.constants.currentPage == app.constants.pageUpdateInstall) {
                                // Starts installing the jar from the update URL, waits 8 seconds,
                                // then exits the MIDlet.
                                midlet.UpdateApplication(app.updateUrl + app.getLabel() + "/" + app.getJarName());
                                try {
                                    Thread.sleep(8000L);
                                } catch (Exception ex) {
                                }
                                midlet.exitMIDlet();
                            }
                        } else if (app.constants.currentPage >= app.constants.pageGateways) {
                            if (app.constants.currentPage == app.constants.pageGatewayList) {
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else if (app.constants.currentPage == app.constants.pageGatewayNumbers) {
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else if (app.constants.currentPage == app.constants.pageGatewayConfirm) {
                                // Commits the gateway picked by listIndex and itemIndex to the
                                // selection and saves.
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                app.selection.gatewayNumber = app.records[app.selection.providerIndex].config.gateways[listIndex].numbers[itemIndex];
                                app.selection.gatewayName = app.records[app.selection.providerIndex].config.gateways[listIndex].name;
                                saveRecordStore();
                            }
                        } else if (app.constants.currentPage >= app.constants.pageProvider) {
                            if (app.constants.currentPage == app.constants.pageProviderByName || app.constants.currentPage == app.constants.pageProviderByGateway || app.constants.currentPage == app.constants.pageProviderByMessage) {
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else if (app.constants.currentPage == app.constants.pageProviderByNameConfirm || app.constants.currentPage == app.constants.pageProviderByGatewayConfirm || app.constants.currentPage == app.constants.pageProviderByMessageConfirm) {
                                // Makes the candidate the active provider and defaults to its
                                // first gateway's first number. Entries are reinitialized with
                                // simSlots + 1 slots, the same size loadRecordStore uses, and the
                                // store is saved. forwardPage is not changed here.
                                app.selection.providerIndex = providerIndex;
                                app.logger.log(2, "svcSwitchByVSBOConf: sel:" + providerIndex);
                                app.selection.gatewayNumber = app.records[app.selection.providerIndex].config.gateways[0].numbers[0];
                                app.selection.gatewayName = app.records[app.selection.providerIndex].config.gateways[0].name;
                                app.initEntries(app.records[app.selection.providerIndex].simSlots + 1);
                                app.logger.log(2, "svcSwitchByVSBOConf: GW:" + app.selection.gatewayName + " " + app.selection.gatewayNumber);
                                saveRecordStore();
                            } else if (app.constants.currentPage == app.constants.pageProviderByMessageSelected || app.constants.currentPage == app.constants.pageProviderByGatewaySelected || app.constants.currentPage == app.constants.pageProviderByNameSelected) {
                                app.logger.log(2, "ActOnNotificationAlertOkCommand Switch Provider: current:" + app.constants.currentPage + " forward:" + app.constants.forwardPage);
                                // The OK on a Selected alert rebuilds help and the provider menu
                                // for the provider committed by the confirm step.
                                providerSelector.buildHelpContent();
                                providerSelector.buildProviderMenu(app.selection.providerIndex);
                            }
                        } else if (app.constants.currentPage >= app.constants.pageCredit) {
                            if (app.constants.currentPage >= app.constants.pageTopupAnotherCard) {
                                if (app.constants.currentPage == app.constants.pageTopupAnotherCard) {
                                    // The card length must lie between the provider's card minimum
                                    // and maximum. isInRange is used for that check.
                                    if (SmsConfig.isInRange(midlet.get_textBoxGeneric().getString().length(), app.records[app.selection.providerIndex].cardMinLength,
                                            app.records[app.selection.providerIndex].cardMaxLength)) {
                                        app.selection.cardNumber = midlet.get_textBoxGeneric().getString();
                                        app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                } else if (app.constants.currentPage == app.constants.pageTopupAnotherDest) {
                                    // A top-up destination needs at least 8 characters and is
                                    // normalized before use.
                                    if (midlet.get_textBoxGeneric().getString().length() >= 8) {
                                        app.selection.creditDestination.value = midlet.get_textBoxGeneric().getString();
                                        app.selection.creditDestination.normalize();
                                        app.logger.log(2, "ProcessOkCurrentPage/servcieCreditTopupAnotherGetDestNo: To: +" + app.selection.creditDestination.value);
                                        app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                } else if (app.constants.currentPage == app.constants.pageTopupAnotherConfirm) {
                                    // Top-up-another, transfer, top-up, account and phonebook
                                    // requests are sent to the saved gateway number, with messages
                                    // built from the provider's templates. forceThrough is false,
                                    // so an expired trial fails.
                                    if (sendSms(app.selection.gatewayNumber, app.records[app.selection.providerIndex].config.templates.buildTopupAnotherMessage(app.selection.cardNumber, app.selection.creditDestination.value),
                                            app.sendEnabled, app.trial.isExpired(), false)) {
                                        app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                }
                            } else if (app.constants.currentPage < app.constants.transferSectionEnd) {
                                if (app.constants.currentPage >= app.constants.pageTransferAmount) {
                                    if (app.constants.currentPage == app.constants.pageTransferAmount) {
                                        if (midlet.get_textBoxGeneric().getString().length() > 0) {
                                            app.selection.amount = midlet.get_textBoxGeneric().getString();
                                            // Integer.parseInt throws NumberFormatException for
                                            // text that is not an int. The NUMERIC constraint and
                                            // the size set on the entry page limit what the box
                                            // accepts.
                                            if (SmsConfig.isInRange(Integer.parseInt(app.selection.amount), app.records[app.selection.providerIndex].amountMin,
                                                    app.records[app.selection.providerIndex].amountMax)) {
                                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                            } else {
                                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                            }
                                        } else {
                                            app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                        }
                                    } else if (app.constants.currentPage == app.constants.pageTransferDest) {
                                        // The transfer destination needs at least 8 characters.
                                        // The amount entered earlier is logged with it.
                                        if (midlet.get_textBoxGeneric().getString().length() >= 8) {
                                            app.selection.creditDestination.value = midlet.get_textBoxGeneric().getString();
                                            app.selection.creditDestination.normalize();
                                            app.logger.log(2, "ProcessOkCurrentPage/serviceCreditXferGetCardNo: Amount:" + app.selection.amount + " To:" + app.selection.creditDestination);
                                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                        } else {
                                            app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                        }
                                    } else if (app.constants.currentPage == app.constants.pageTransferConfirm) {
                                        if (sendSms(app.selection.gatewayNumber,
                                                app.records[app.selection.providerIndex].config.templates.buildTransferMessage(app.selection.amount, app.selection.creditDestination.value), app.sendEnabled,
                                                app.trial.isExpired(), false)) {
                                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                        } else {
                                            app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                        }
                                    }
                                } else if (app.constants.currentPage >= app.constants.pageTopupCard) {
                                    if (app.constants.currentPage == app.constants.pageTopupCard) {
                                        if (midlet.get_textBoxGeneric().getString().length() >= 8) {
                                            app.selection.cardNumber = midlet.get_textBoxGeneric().getString();
                                            app.logger.log(2, "ProcessOkCurrentPage/serviceCreditTopup: Calling card entered");
                                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                        } else {
                                            app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                        }
                                    } else if (app.constants.currentPage == app.constants.pageTopupConfirm) {
                                        if (sendSms(app.selection.gatewayNumber, app.records[app.selection.providerIndex].config.templates.buildTopupMessage(app.selection.cardNumber), app.sendEnabled,
                                                app.trial.isExpired(), false)) {
                                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                        } else {
                                            app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                        }
                                    }
                                } else if (app.constants.currentPage >= app.constants.pageCreditOther) {
                                }
                            }
                        } else if (app.constants.currentPage >= app.constants.pageAccount) {
                            if (app.constants.currentPage == app.constants.pageAccountQueryConfirm) {
                                if (sendSms(app.selection.gatewayNumber, app.records[app.selection.providerIndex].config.templates.buildAccountQueryMessage(), app.sendEnabled, app.trial.isExpired(), false)) {
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                } else {
                                    app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                }
                            } else if (app.constants.currentPage == app.constants.pageAccountStatusConfirm) {
                                if (sendSms(app.selection.gatewayNumber, app.records[app.selection.providerIndex].config.templates.buildAccountStatusMessage(), app.sendEnabled, app.trial.isExpired(), false)) {
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                } else {
                                    app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                }
                            } else if (app.constants.currentPage == app.constants.pageAccountHistoryConfirm) {
                                if (sendSms(app.selection.gatewayNumber, app.records[app.selection.providerIndex].config.templates.buildAccountHistoryMessage(), app.sendEnabled, app.trial.isExpired(), false)) {
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                } else {
                                    app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                }
                            } else if (app.constants.currentPage == app.constants.pageUserIdEntry) {
                                if (SmsConfig.isInRange(midlet.get_textBoxGeneric().getString().length(), app.records[app.selection.providerIndex].userIdMinLength,
                                        app.records[app.selection.providerIndex].userIdMaxLength)) {
                                    // The new user ID is only staged here. The confirm page copies
                                    // it into userId and saves.
                                    app.selection.newUserId = midlet.get_textBoxGeneric().getString();
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                } else {
                                    app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                }
                            } else if (app.constants.currentPage == app.constants.pageUserIdConfirm) {
                                app.selection.userId = app.selection.newUserId;
                                saveRecordStore();
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else if (app.constants.currentPage == app.constants.pagePinEntry) {
                                if (SmsConfig.isInRange(midlet.get_textBoxGeneric().getString().length(), app.records[app.selection.providerIndex].pinMinLength,
                                        app.records[app.selection.providerIndex].pinMaxLength)) {
                                    // The new PIN is staged. The re-entry must equal it, and only
                                    // the confirm page commits it and saves.
                                    app.selection.newPin = midlet.get_textBoxGeneric().getString();
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                } else {
                                    app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                }
                            } else if (app.constants.currentPage == app.constants.pagePinReenter) {
                                if (SmsConfig.isInRange(midlet.get_textBoxGeneric().getString().length(), app.records[app.selection.providerIndex].pinMinLength,
                                        app.records[app.selection.providerIndex].pinMaxLength)) {
                                    if (app.selection.newPin.equals(midlet.get_textBoxGeneric().getString())) {
                                        app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                } else {
                                    app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                }
                            } else if (app.constants.currentPage == app.constants.pagePinConfirm) {
                                app.selection.pin = app.selection.newPin;
                                saveRecordStore();
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage >= app.constants.pageExtras) {
                            if (app.constants.currentPage == app.constants.pageExtendedFeatures || app.constants.currentPage == app.constants.pageMoreFeatures) {
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage >= app.constants.pagePhonebook) {
                            if (app.constants.currentPage >= app.constants.pagePhonebookAddName) {
                                if (app.constants.currentPage == app.constants.pagePhonebookAddName) {
                                    // A phonebook name needs at least 2 characters and must not
                                    // already be used among the provider's simSlots entries.
                                    if (midlet.get_textBoxGeneric().getString().length() >= 2) {
                                        app.selection.simName = midlet.get_textBoxGeneric().getString();
                                        if (app.entries.nameExists(app.records[app.selection.providerIndex].simSlots, app.selection.simName)) {
                                            app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                        } else {
                                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                        }
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                } else if (app.constants.currentPage == app.constants.pagePhonebookAddNumber) {
                                    if (midlet.get_textBoxGeneric().getString().length() >= 6) {
                                        // The number is normalized before the duplicate check, so
                                        // differently written forms of the same number compare
                                        // equal after normalization.
                                        app.selection.simNumber.value = midlet.get_textBoxGeneric().getString();
                                        app.selection.simNumber.normalize();
                                        if (app.entries.numberExists(app.records[app.selection.providerIndex].simSlots, app.selection.simNumber.value)) {
                                            app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                        } else {
                                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                        }
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                } else if (app.constants.currentPage == app.constants.pagePhonebookAddConfirm) {
                                    // Store the new entry in the first free slot
                                    for (int i = 0; i < app.records[app.selection.providerIndex].simSlots; i++) {
                                        // The loop stops by jumping i to simSlots after the first
                                        // write. When every slot is named, no entry is written and
                                        // the flow still moves to the ok target.
                                        if (app.entries.entries[i].name.length() == 0) {
                                            app.entries.setEntry(i, app.selection.simName, app.selection.simNumber.value, "");
                                            i = app.records[app.selection.providerIndex].simSlots;
                                        }
                                    }
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                    saveRecordStore();
                                } else if (app.constants.currentPage == app.constants.pagePhonebookAdded) {
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                }
                            } else if (app.constants.currentPage >= app.constants.pagePhonebookDeleteList) {
                                if (app.constants.currentPage == app.constants.pagePhonebookDeleteConfirm) {
                                    // Name and number are copied before removal so that the
                                    // Deleted alert can still show them.
                                    app.selection.simName = app.entries.entries[app.selection.listIndex].name;
                                    app.selection.simNumber.value = app.entries.entries[app.selection.listIndex].number;
                                    app.entries.removeEntry(app.records[app.selection.providerIndex].simSlots, app.selection.listIndex);
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                    saveRecordStore();
                                }
                            } else if (app.constants.currentPage >= app.constants.pagePhonebookEditList) {
                                if (app.constants.currentPage == app.constants.pagePhonebookEditList) {
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                } else if (app.constants.currentPage == app.constants.pagePhonebookEditName) {
                                    if (midlet.get_textBoxGeneric().getString().length() >= 2) {
                                        app.selection.simName = midlet.get_textBoxGeneric().getString();
                                        // The edit checks skip the entry being edited, so keeping
                                        // its own name or number is allowed.
                                        if (app.entries.nameExistsExcept(app.records[app.selection.providerIndex].simSlots, app.selection.simName, app.selection.listIndex)) {
                                            app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                        } else {
                                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                        }
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                } else if (app.constants.currentPage == app.constants.pagePhonebookEditNumber) {
                                    if (midlet.get_textBoxGeneric().getString().length() >= 6) {
                                        app.selection.simNumber.value = midlet.get_textBoxGeneric().getString();
                                        app.selection.simNumber.normalize();
                                        if (app.entries.numberExistsExcept(app.records[app.selection.providerIndex].simSlots, app.selection.simNumber.value, app.selection.listIndex)) {
                                            app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                        } else {
                                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                        }
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                } else if (app.constants.currentPage == app.constants.pagePhonebookEditConfirm) {
                                    // Editing the active SIM's number must first be accepted
                                    // through the switch SMS. Only then are the entry and
                                    // activeSim updated. Editing any other entry only changes the
                                    // local phonebook.
                                    if (app.selection.activeSim.value.equals(app.entries.entries[app.selection.listIndex].number)) {
                                        if (sendSms(app.selection.gatewayNumber, app.records[app.selection.providerIndex].config.templates.buildSwitchMessage(app.selection.simNumber.value), app.sendEnabled,
                                                app.trial.isExpired(), false)) {
                                            app.entries.setEntry(app.selection.listIndex, app.selection.simName, app.selection.simNumber.value, "");
                                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                            app.selection.activeSim.value = app.selection.simNumber.value;
                                            saveRecordStore();
                                        } else {
                                            app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                        }
                                    } else {
                                        app.entries.setEntry(app.selection.listIndex, app.selection.simName, app.selection.simNumber.value, "");
                                        app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                        saveRecordStore();
                                    }
                                } else if (app.constants.currentPage == app.constants.pagePhonebookEdited) {
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                }
                            } else if (app.constants.currentPage >= app.constants.pageRemoteQuery) {
                                if (app.constants.currentPage == app.constants.pageRemoteQuery) {
                                    if (sendSms(app.selection.gatewayNumber, app.records[app.selection.providerIndex].config.templates.buildRemoteQueryMessage(), app.sendEnabled, app.trial.isExpired(),
                                            false)) {
                                        app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                }
                            } else if (app.constants.currentPage >= app.constants.pageSwitchNumberList) {
                                if (app.constants.currentPage == app.constants.pageSwitchNumberConfirm) {
                                    // The switch takes effect locally only after the SMS is sent.
                                    // activeSim then becomes the chosen entry's number and the
                                    // store is saved.
                                    if (sendSms(app.selection.gatewayNumber, app.records[app.selection.providerIndex].config.templates.buildSwitchMessage(app.entries.entries[app.selection.listIndex].number),
                                            app.sendEnabled, app.trial.isExpired(), false)) {
                                        app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                        app.selection.activeSim.value = app.entries.entries[app.selection.listIndex].number;
                                        saveRecordStore();
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                }
                            } else if (app.constants.currentPage >= app.constants.pageSimRegisterCard) {
                                if (app.constants.currentPage == app.constants.pageSimRegisterCard) {
                                    // The SIM registration card number needs at least 6
                                    // characters.
                                    if (midlet.get_textBoxGeneric().getString().length() >= 6) {
                                        app.selection.cardNumber = midlet.get_textBoxGeneric().getString();
                                        app.logger.log(2, "ProcessOkCurrentPage/serviceSimRegister: Calling card entered");
                                        app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                } else if (app.constants.currentPage == app.constants.pageSimRegisterConfirm) {
                                    if (sendSms(app.selection.gatewayNumber, app.records[app.selection.providerIndex].config.templates.buildRegisterMessage(app.selection.cardNumber), app.sendEnabled,
                                            app.trial.isExpired(), false)) {
                                        app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                    } else {
                                        app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                    }
                                }
                            }
                        }
                    } else if (app.constants.currentPage >= app.constants.pageDial) {
                        if (app.constants.currentPage == app.constants.pageDial) {
                            // The number typed in the dial box is validated. Auto-prefix
                            // normalization is applied only when enabled, and then the user either
                            // sees the confirm prompt or the call is placed at once.
                            app.selection.dialNumber.value = midlet.get_textBoxDial().getString();
                            if (app.selection.dialNumber.isValid()) {
                                if (app.settings.autoPrefixEnabled) {
                                    app.selection.dialNumber.normalize();
                                }
                                if (app.settings.confirmPromptEnabled) {
                                    app.constants.forwardPage = app.constants.pageDialConfirm;
                                } else {
                                    dial(display);
                                }
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageDialEdit) {
                            // The destination must be longer than 6 characters. It is corrected in
                            // place and logged before moving on.
                            if (app.selection.dialNumber.value.length() > 6) {
                                app.selection.dialNumber.correct();
                                app.logger.log(2, "ProcessOkCurrentPage: After correction: +" + app.selection.dialNumber.value);
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageDialConfirm) {
                            dial(display);
                        } else if (app.constants.currentPage == app.constants.pageDialSent) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        }
                    }
                } else if (app.constants.currentPage < app.constants.sectionStartEnd && app.constants.currentPage >= app.constants.sectionStart) {
                    app.logger.log(2, "OnEmu / ASlert");
                    if (app.constants.currentPage >= app.constants.pageSurvey) {
                        if (app.constants.currentPage == app.constants.pageSurvey) {
                            // The survey is sent with forceThrough, so an expired trial still
                            // sends it. Success moves sortOrder on by one before expiry is
                            // recomputed; failure recomputes it with the same sortOrder. The store
                            // is saved either way.
                            if (sendSms(app.appInfo.surveyNumber, "sur " + buildSurveyText(), app.sendEnabled,
                                    app.trial.isExpired(), true)) {
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                app.selection.sortOrder++;
                                app.trial.setExpiry(app.sendEnabled, app.selection.sortOrder);
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                app.trial.setExpiry(app.sendEnabled, app.selection.sortOrder);
                            }
                            saveRecordStore();
                        }
                    } else if (app.constants.currentPage >= app.constants.sectionRegistration) {
                        if (app.constants.currentPage == app.constants.pageAgreementDecline) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageRegName) {
                            // Registration inputs each check a length. The full name needs at
                            // least 3 characters.
                            if (midlet.get_textBoxGeneric().getString().length() >= 3) {
                                app.selection.fullName = midlet.get_textBoxGeneric().getString();
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageRegEmail) {
                            // An email needs at least 6 characters and must pass
                            // Selection.isValidEmail.
                            if (midlet.get_textBoxGeneric().getString().length() >= 6
                                    && Selection.isValidEmail(midlet.get_textBoxGeneric().getString())) {
                                app.selection.email = midlet.get_textBoxGeneric().getString();
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageRegMobile) {
                            if (midlet.get_textBoxGeneric().getString().length() >= 6) {
                                app.selection.homeMobile.value = midlet.get_textBoxGeneric().getString();
                                app.selection.homeMobile.normalize();
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageRegUserId) {
                            // The user ID, PIN and card lengths are checked against the provider's
                            // inclusive min and max. The PIN re-entry must also equal the first
                            // PIN.
                            if (midlet.get_textBoxGeneric().getString().length() >= app.records[app.selection.providerIndex].userIdMinLength
                                    && midlet.get_textBoxGeneric().getString().length() <= app.records[app.selection.providerIndex].userIdMaxLength) {
                                app.selection.userId = midlet.get_textBoxGeneric().getString();
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageRegPin) {
                            if (midlet.get_textBoxGeneric().getString().length() >= app.records[app.selection.providerIndex].pinMinLength
                                    && midlet.get_textBoxGeneric().getString().length() <= app.records[app.selection.providerIndex].pinMaxLength) {
                                app.selection.pin = midlet.get_textBoxGeneric().getString();
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageRegPinReenter) {
                            if (midlet.get_textBoxGeneric().getString().length() >= app.records[app.selection.providerIndex].pinMinLength
                                    && midlet.get_textBoxGeneric().getString().length() <= app.records[app.selection.providerIndex].pinMaxLength) {
                                app.selection.pinConfirm = midlet.get_textBoxGeneric().getString();
                                if (app.selection.pin.equals(app.selection.pinConfirm)) {
                                    app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                } else {
                                    app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                }
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageRegCardNumber) {
                            if (midlet.get_textBoxGeneric().getString().length() >= app.records[app.selection.providerIndex].cardMinLength
                                    && midlet.get_textBoxGeneric().getString().length() <= app.records[app.selection.providerIndex].cardMaxLength) {
                                app.selection.cardNumber = midlet.get_textBoxGeneric().getString();
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                            }
                        } else if (app.constants.currentPage == app.constants.pageRegisterConfirm) {
                            app.logger.log(2, "regRegistrationSend: IsExpired: " + app.trial.isExpired());
                            boolean smsSent;
                            // Registration uses forceThrough like the survey. On success, slot 0
                            // becomes "Home" with the home mobile number, which is also made the
                            // active SIM, and the store is saved.
                            if (smsSent = sendSms(app.appInfo.surveyNumber, "reg " + buildSurveyText(), app.sendEnabled,
                                    app.trial.isExpired(), true)) {
                                app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                                app.logger.log(2, "regRegistrationSend: 1 SMSSent: " + smsSent);
                                app.entries.setEntry(0, "Home", app.selection.homeMobile.value, "");
                                app.logger.log(2, "regRegistrationSend: 2 SMSSent: " + smsSent);
                                app.selection.activeSim.value = app.selection.homeMobile.value;
                                app.logger.log(2, "regRegistrationSend: 3 SMSSent: " + smsSent);
                                saveRecordStore();
                            } else {
                                app.constants.forwardPage = app.pageTable.getFailTarget(app.constants.currentPage);
                                app.logger.log(2, "regRegistrationSend: A1 SMSSent: " + smsSent);
                            }
                            app.logger.log(2, "regRegistrationSend: SMSSent: " + smsSent);
                        } else if (app.constants.currentPage == app.constants.pageRegisterDone) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageRegisterInfo) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageRegProviderMenu) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        } else if (app.constants.currentPage == app.constants.pageRegProviderList) {
                            // Commits the candidate provider and its first gateway. No save is
                            // done here; the store is written when registration completes.
                            app.selection.providerIndex = providerIndex;
                            providerSelector.buildHelpContent();
                            providerSelector.buildProviderMenu(app.selection.providerIndex);
                            app.selection.gatewayNumber = app.records[app.selection.providerIndex].config.gateways[0].numbers[0];
                            app.selection.gatewayName = app.records[app.selection.providerIndex].config.gateways[0].name;
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        }
                    } else if (app.constants.currentPage < app.constants.sectionNotice && app.constants.currentPage >= app.constants.pageWelcome) {
                        // Leaving the emulator exit page waits half a second and then exits.
                        if (app.constants.currentPage == app.constants.pageEmulatorExit) {
                            app.logger.log(2, "Welcom OnEmu");
                            try {
                                Thread.sleep(500L);
                            } catch (Exception ex) {
                            }
                            midlet.exitMIDlet();
                        } else if (app.constants.currentPage == app.constants.pageEmulatorWarning) {
                            app.constants.forwardPage = app.pageTable.getOkTarget(app.constants.currentPage);
                        }
                    }
                }
            }
        }
        app.logger.log(2, "Exit ProcessOkCurrentPage: forward:" + app.constants.forwardPage);
    }

    /**
     * The usual OK handler: it computes forwardPage from the current page and then shows that
     * page.
     */
    public final void processOkAndForward(Display display) {
        processOkCurrentPage(display);
        setupForwardPage(display);
    }

    /**
     * Stages 1, 2 and 3 get their own question labels. Any other stage, including 0 or a negative
     * value, gets the fourth.
     */
    public final void setGaugeLabel(int stage, Gauge gauge) {
        switch (stage) {
            case 1:
                gauge.setLabel(app.gaugeLabels.question1);
                return;
            case 2:
                gauge.setLabel(app.gaugeLabels.question2);
                return;
            case 3:
                gauge.setLabel(app.gaugeLabels.question3);
                return;
            default:
                gauge.setLabel(app.gaugeLabels.question4);
                return;
        }
    }

    /**
     * Rewrites every record in place: 1 version, 2 trial, 3 selection, 4 entries, then one per
     * rule group, then settings. With groupCount 3, settings is record 8. setRecord fails on a
     * missing id with a RecordStoreException, which makes this return false.
     */
    private boolean saveRecordStore() {
        boolean rsAccessOk = true;
        int i = 1;
        int groupIndex = 0;
        app.logger.log(2, "Update RMS");
        // progressiveTime is stamped with the save time, and providerReference is refreshed so the
        // selection record names the active provider.
        app.trial.progressiveTime = (new Date()).getTime();
        app.selection.providerReference = app.records[app.selection.providerIndex].reference;
        try {
            midlet.rsm.store = RecordStore.openRecordStore(app.getLabel(), true);
            byte rms[];
            rms = app.currentVersion.toBytes();
            midlet.rsm.store.setRecord(i++, rms, 0, rms.length);
            rms = app.trial.writeState();
            midlet.rsm.store.setRecord(i++, rms, 0, rms.length);
            rms = app.selection.save();
            midlet.rsm.store.setRecord(i++, rms, 0, rms.length);
            rms = app.entries.writeEntries(app.records[app.selection.providerIndex].simSlots);
            midlet.rsm.store.setRecord(i++, rms, 0, rms.length);
            for (groupIndex = 0; groupIndex < app.groupCount; groupIndex++) {
                rms = app.groups[groupIndex].serialize();
                midlet.rsm.store.setRecord(i++, rms, 0, rms.length);
            }
            rms = app.settings.save();
            midlet.rsm.store.setRecord(i, rms, 0, rms.length);
            midlet.rsm.store.closeRecordStore();
        } catch (RecordStoreException rse) {
            rsAccessOk = false;
            // On failure the store is closed through the record store manager, and the log records
            // how many groups had been written.
            midlet.rsm.closeStore();
        }

        app.logger.log(2, "Update RMS RSAccessOk: " + rsAccessOk + " Count: " + groupIndex);
        return rsAccessOk;
    }

    /**
     * Reads the records in the order saveRecordStore writes them. Groups are initialized first, so
     * they hold defaults if reading stops early. A missing store makes openRecordStore throw
     * RecordStoreNotFoundException, which this method catches and reports as false.
     */
    private boolean loadRecordStore() {
        boolean rsAccessOk = true;
        int i = 1;
        int groupIndex = 0;

        app.initGroups();
        try {
            midlet.rsm.store = RecordStore.openRecordStore(app.getLabel(), false);
            app.latestVersion.readFrom(midlet.rsm.store.getRecord(i++));
            app.trial.readState(midlet.rsm.store.getRecord(i++));
            app.selection.load(midlet.rsm.store.getRecord(i++));
            // Entries are sized with simSlots + 1 for the provider index just read, before the
            // entries record is parsed into them.
            app.initEntries(app.records[app.selection.providerIndex].simSlots + 1);

            app.entries.readEntries(midlet.rsm.store.getRecord(i++));
            // Older stores have no rule groups and settings yet: append them
            if (app.latestVersion.savedVersion >= 10020704) {
                for (groupIndex = 0; groupIndex < app.groupCount; groupIndex++) {
                    app.groups[groupIndex].load(midlet.rsm.store.getRecord(i++));
                }
                app.settings.load(midlet.rsm.store.getRecord(i));
            } else {
                for (groupIndex = 0; groupIndex < app.groupCount; groupIndex++) {
                    byte rms[];
                    rms = app.groups[groupIndex].serialize();
                    midlet.rsm.store.addRecord(rms, 0, rms.length);
                }
                byte rms[];
                rms = app.settings.save();
                midlet.rsm.store.addRecord(rms, 0, rms.length);
            }
            midlet.rsm.store.closeRecordStore();
        } catch (RecordStoreException rse) {
            rsAccessOk = false;
            midlet.rsm.closeStore();
        }

        // Find the provider record that matches the stored reference
        String reference = app.selection.providerReference;
        // Runs even when loading failed. The provider whose reference equals the stored one is
        // chosen; the last match wins, and with no match the first provider is used.
        int provider = 0;
        for (int index = 0; index < app.tableInfo.providerCount; index++) {
            if (app.records[index].reference.equals(reference)) {
                provider = index;
            }
        }
        app.selection.providerIndex = provider;
        app.logger.log(2, "Retrieve RMS RSAccessOk: " + rsAccessOk + " Count: " + groupIndex);
        return rsAccessOk;
    }

    /**
     * Joins the fields sent by the survey and registration SMS: provider name and app name (or
     * provider title when the local table is not used), then ";:", the packed version, ";:", and
     * then the selection key string, device description, midlet survey string and SIM info.
     */
    private String buildSurveyText() {
        if (app.useLocalTable) {
            return app.records[app.selection.providerIndex].name + " " + app.appInfo.appName + ";:"
                    + app.currentVersion.pack() + ";:" + app.selection.toKeyString()
                    + app.device.describe() + midlet.GetSurveyStr() + app.simInfo.toString();
        }

        return app.records[app.selection.providerIndex].name + " " + app.records[app.selection.providerIndex].title + ";:"
                + app.currentVersion.pack() + ";:"
                + app.selection.toKeyString() + app.device.describe()
                + midlet.GetSurveyStr() + app.simInfo.toString();
    }
}
