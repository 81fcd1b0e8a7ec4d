package Valvirex;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet hands every command from the UI thread to its own worker thread (see run), so slow
 * controller work such as network or storage calls never holds up screen redraws.
 */
public class Valvirex_2 extends MIDlet
	implements Runnable, CommandListener  {

	private PageController controller;
	public String destNo;

	// Thread management.
	private int commandState = 0;
	/**
	 * Single hand-off slot shared by commandAction and run: index 0 holds the Command, index 1 the
	 * Displayable. The array object itself is also the monitor, so every read or write of the slot
	 * and of commandState must hold its lock.
	 */
	private Object[] commandLock = new Object[2];

	/**
	 * The order matters. gaugeQ4 and cancelConfirmationCommand are created here rather than
	 * lazily, because get_formSurvey and get_alertConfirmation read those fields directly instead
	 * of calling a getter. The worker thread is started before the first screen is shown so that
	 * it is waiting when the first command arrives.
	 */
	public Valvirex_2() {
	    controller = new PageController( this );
	    rsm = new StoreManager( this );
	    // Same shape as the other survey gauges: interactive, range 0 to 2, starting at 1.
	    gaugeQ4 = new Gauge("gaugeQ4", true, 2, 1);
	    cancelConfirmationCommand = new Command("Cancel", Command.CANCEL, 1);
	    // Start worker thread.
	    new Thread(this).start();
		// Display welcome splash screen.		
		getDisplay().setCurrent(get_splashScreenWelcome());
		// Labels gaugeQ4 as question 4, matching the numbering used by get_gaugeQ1 to get_gaugeQ3.
		controller.setGaugeLabel( 4, gaugeQ4);
	    get_formWelcome().setTitle("Welcome");
	}
	
	// We implement a thread in order to free the Display method thread
	// for use by screen redraws.  This method is Runnable's run method,
	// and it waits for a command to arrive and then hands it to
	// _commandAction.
	
	public void run() {
		// These locals carry the command out of the synchronized block, so _commandAction runs
		// without holding commandLock and commandAction is never blocked by it.
		Command c;
		Displayable s;
		int state;

		while (true) {
			// Wait for a command to arrive.
			synchronized (commandLock) {
				try {
					// A command that arrived while the last one ran is still in the slot: it is
					// taken without waiting. The catch only logs, so an interrupt ends this wait
					// without a new command. The state check below then skips the dispatch.
					if (commandState == 0) {
						commandLock.wait();
					}
				} 
				catch (Exception e) {
					e.printStackTrace();
				}
				
				// Retrieve the command state, then clear the slot for the next command. A wake-up
				// that was not caused by commandAction leaves state at 0, and nothing is dispatched.
				state = commandState;
				c = (Command)commandLock[0];
				s = (Displayable)commandLock[1];
				commandState = 0;
				commandLock[0] = null;
				commandLock[1] = null;
			}

			// Interpret the command just received.
			if (state == 1) {
				// Runs on the worker thread, not the UI thread. Every controller call made from
				// _commandAction therefore runs off the event thread.
				_commandAction(c, s);
			}
		}
	}

	// When commandAction receives a command, we prepare to interpret
	// the command by storing it, and wait for the Runnable's run
	// method to detect and process it.

	public void commandAction(Command c, Displayable s) {
		// Notify the Runnable asynchronous command handler.
		synchronized (commandLock) {
			commandState = 1;
			commandLock[0] = c;
			commandLock[1] = s;
			// notifyAll wakes run, which is the only waiter on commandLock.
			commandLock.notifyAll();
		}
	}

	// Interpret the command.

	public void _commandAction(Command c, Displayable s) {
			if (s == listMainMenu) {
				if (c == List.SELECT_COMMAND) {
					// Every main-menu entry goes to the same controller call with the selected index;
					// actOnMainMenuSelect maps the visible row to the menu entry it shows.
					controller.actOnMainMenuSelect( getDisplay(), get_listMainMenu().getSelectedIndex());
				}
				else if (c == exitListMainMenu) {
					exitMIDlet();
				}
			}
			else if (s == textBoxDial) {
				if (c == backTextBoxDial) {
					getDisplay().setCurrent(get_listMainMenu());
				}
				else if (c == okTextBoxDial) {
					setCurrentNow(get_textBoxDial());
					// Stores the text as the number to dial before the controller processes the
					// state. The same field, saved with the selection record, is what the edit page
					// offers again, so it is also the redial number.
					this.destNo = get_textBoxDial().getString();
					if (this.destNo != null)
					{
						Display display = getDisplay();
						controller.app.selection.dialNumber.value = this.destNo;
						controller.processOkCurrentPage( display);
						controller.setupForwardPage( display);
					}
				}
			}
			else if (s == listDialingPref) {
				if (c == backDialingPref) {
					getDisplay().setCurrent(get_listMainMenu());
				}
				else if (c == List.SELECT_COMMAND) {
					get_listDialingPref().getSelectedIndex();
				}
			}
			else if (s == listWidgets) {
				if (c == backWidgets) {
					getDisplay().setCurrent(get_listMainMenu());
				}
				else if (c == List.SELECT_COMMAND) {
					get_listWidgets().getSelectedIndex();
				}
			}
			else if (s == listServiceConfig) {
				if (c == backListServiceConfig) {
					getDisplay().setCurrent(get_listMainMenu());
				}
				else if (c == List.SELECT_COMMAND) {
					get_listServiceConfig().getSelectedIndex();
				}
			}
			else if (s == formAbout) {
				if (c == backAbout) {
					getDisplay().setCurrent(get_listMainMenu());
				}
			}
			else if (s == formWelcome) {
				if (c == okWelcome) {
					getDisplay().setCurrent(get_formWelcome());
					controller.initialize();
				}
			}
			else if (s == listMenuSelect) {
				if (c == backMenuSelect) {
					Display display = getDisplay();
					// Back on the shared list asks the page table for the page before the current
					// one. The screen itself is chosen by setupForwardPage.
					controller.app.constants.forwardPage = controller.app.pageTable.getBackTarget(controller.app.constants.currentPage);
					controller.app.logger.log( 2, "ActOnlistMenuSelectBackCommand: forward:" + controller.app.constants.forwardPage);
					controller.setupForwardPage( display);
				}
				else if (c == List.SELECT_COMMAND) {
					// Which menu selIdx indexes depends on the current state. Each branch below
					// must match the list contents that were filled for that state.
					int selIdx = get_listMenuSelect().getSelectedIndex();
					Display display = getDisplay();
					if (controller.app.constants.currentPage == controller.app.constants.pageSettings
							|| controller.app.constants.currentPage == controller.app.constants.pageGatewayFailed) {
						controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.settingsMenu);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageDialPrefs) {
						controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.dialPrefsMenu);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageWidgets) {
						controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.widgetsMenu);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageHelp) {
						controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.helpMenu);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageAbout) {
						controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.aboutMenu);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageAccount) {
						controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.accountMenu);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageCredit) {
						controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.creditMenu);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageExtras) {
						controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.extrasMenu);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageRegProviderMenu) {
						// In provider selection only the index is stored; processOkCurrentPage
						// works out where to go next.
						controller.listIndex = selIdx;
						controller.processOkCurrentPage( display);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageRegProviderList
							|| controller.app.constants.currentPage == controller.app.constants.pageProviderByName
							|| controller.app.constants.currentPage == controller.app.constants.pageProviderByGateway
							|| controller.app.constants.currentPage == controller.app.constants.pageProviderByMessage) {
						// The list shows only the enabled provider records, so the chosen row is
						// turned back into its index in records.
						controller.providerIndex = recordIndex(selIdx);
						controller.processOkCurrentPage( display);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageSwitchNumberList
							|| controller.app.constants.currentPage == controller.app.constants.pagePhonebookEditList) {
						controller.app.selection.listIndex = selIdx;
						// selIdx is used directly as an index into entries.entries, so the list rows
						// must be in the same order as entries.entries. An index past its end throws
						// here.
						controller.app.selection.simName = controller.app.entries.entries[selIdx].name;
						controller.app.selection.simNumber.value = controller.app.entries.entries[selIdx].number;
						controller.app.constants.forwardPage = controller.app.pageTable.getOkTarget(controller.app.constants.currentPage);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pagePhonebookDeleteList) {
						controller.app.selection.listIndex = selIdx;
						// Row 0, or a row whose number equals the active number, skips the next state.
						// Any other row moves on to it.
						if (controller.app.selection.listIndex != 0
								&& !controller.app.selection.activeSim.value.equals(controller.app.entries.entries[controller.app.selection.listIndex].number)) {
							controller.app.constants.forwardPage = controller.app.pageTable.getOkTarget(controller.app.constants.currentPage);
						}
						else {
							controller.app.constants.forwardPage = controller.app.pageTable.getFailTarget(controller.app.constants.currentPage);
						}
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageGatewayList
							|| controller.app.constants.currentPage == controller.app.constants.pageGateways) {
						controller.listIndex = selIdx;
						controller.processOkCurrentPage( display);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageGatewayNumbers) {
						controller.itemIndex = selIdx;
						controller.processOkCurrentPage( display);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pagePhonebook) {
						controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.phonebookMenu);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pageProvider) {
						controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.providerMenu);
					}
					else if (controller.app.constants.currentPage == controller.app.constants.pagePersonal) {
						controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.personalMenu);
					}
					// Every branch falls through to here. A state with no matching branch leaves
					// forward unchanged, and setupForwardPage shows whatever it already held.
					controller.app.logger.log( 2, "listMenuSelectSelect: Select:" + selIdx + " Current:" + controller.app.constants.currentPage + " forward:" + controller.app.constants.forwardPage);
					controller.setupForwardPage( display);
				}
			}
			else if (s == listPersonal) {
				if (c == List.SELECT_COMMAND) {
					int selIdx = get_listPersonal().getSelectedIndex();
					Display display = getDisplay();
					controller.app.constants.forwardPage = controller.getMenuItemId(controller.app.menus, selIdx, controller.app.menus.personalMenu);
					controller.setupForwardPage( display);
				}
			}
			else if (s == formGeneric) {
				if (c == okFormGeneric) {
					Display display = getDisplay();
					controller.processOkCurrentPage( display);
					controller.setupForwardPage( display);
				}
				else if (c == backFormGeneric) {
					Display display = getDisplay();
					controller.app.constants.forwardPage = controller.app.pageTable.getBackTarget(controller.app.constants.currentPage);
					controller.setupForwardPage( display);
				}
			}
			else if (s == textBoxGeneric) {
				if (c == okTextBoxGeneric) {
					setCurrentNow(get_textBoxGeneric());
					controller.processOkAndForward( getDisplay());
				}
				else if (c == backTextBoxGeneric) {
					setCurrentNow(get_textBoxGeneric());
					Display display = getDisplay();
					controller.app.constants.forwardPage = controller.app.pageTable.getBackTarget(controller.app.constants.currentPage);
					controller.setupForwardPage( display);
				}
				else if (c == okTextBoxGenericContinueCommand) {
					setCurrentNow(get_textBoxGeneric());
					controller.processOkAndForward( getDisplay());
				}
			}
			else if (s == alertNotification) {
				if (c == okAlertNotificationCommand) {
					Display display = getDisplay();
					controller.app.constants.forwardPage = controller.app.pageTable.getOkTarget(controller.app.constants.currentPage);
					controller.app.logger.log( 2, "ActOnNotificationAlertOkCommand: current:" + controller.app.constants.currentPage + " forward:" + controller.app.constants.forwardPage);
					controller.processOkCurrentPage( display);
					controller.setupForwardPage( display);
				}
			}
			else if (s == formAgreement) {
				if (c == backFormAgreement) {
					setCurrentNow(get_splashScreenWelcome());
					Display display = getDisplay();
					controller.app.constants.forwardPage = controller.app.pageTable.getBackTarget(controller.app.constants.currentPage);
					controller.app.logger.log( 2, "ActOnFormAgreementBackCommand: current:" + controller.app.constants.currentPage + " forward:" + controller.app.constants.forwardPage);
					controller.setupForwardPage( display);
				}
				else if (c == okFormAgreement) {
					setCurrentNow(get_formAgreement());
					Display display = getDisplay();
					controller.app.constants.forwardPage = controller.app.pageTable.getOkTarget(controller.app.constants.currentPage);
					controller.app.logger.log( 2, "ActOnFormAgreementOkCommand: current:" + controller.app.constants.currentPage + " forward:" + controller.app.constants.forwardPage);
					controller.setupForwardPage( display);
				}
			}
			else if (s == formSurvey) {
				// Survey submit moves the page table forward before processing the state, so
				// processOkCurrentPage already sees the new forward state.
				if (c == okSurvey) {
					setCurrentNow(get_formSurvey());
					Display display = getDisplay();
					controller.app.constants.forwardPage = controller.app.pageTable.getOkTarget(controller.app.constants.currentPage);
					controller.processOkCurrentPage( display);
					controller.setupForwardPage( display);
				}
			}
			else if (s == alertConfirmation) {
				if (c == okComfirmatinOkCommand) {
					Display display = getDisplay();
					controller.app.constants.forwardPage = controller.app.pageTable.getOkTarget(controller.app.constants.currentPage);
					controller.app.logger.log( 2, "ActOnConfirmAlertOkCommand: current:" + controller.app.constants.currentPage + " forward:" + controller.app.constants.forwardPage);
					controller.processOkCurrentPage( display);
					controller.setupForwardPage( display);
				}
				else if (c == cancelConfirmationCommand) {
					Display display = getDisplay();
					controller.app.constants.forwardPage = controller.app.pageTable.getBackTarget(controller.app.constants.currentPage);
					controller.app.logger.log( 2, "ActOnConfirmationlAlertGenericCancelCommand: current:" + controller.app.constants.currentPage + " forward:" + controller.app.constants.forwardPage);
					controller.setupForwardPage( display);
				}
			}
			else if (s == splashScreenWelcome) {
				// The splash screen sends its own dismiss command. The checks below pick the first
				// screen in priority order: agreement, then registration, then usage limit, then
				// survey, then the expiry notice or the main menu when the clock is in sync, and the
				// clock notice otherwise.
				if (c == unnamed.SplashScreen.DISMISS_COMMAND) {
					Display display = getDisplay();
					controller.initialize();
					if (controller.app.needsAgreement()) {
						controller.app.constants.forwardPage = controller.app.constants.pageAgreementIntro;
					}
					else if (controller.app.selection.fullName.length() == 0) {
						controller.app.constants.forwardPage = controller.app.constants.pageRegIntro;
					}
					else if (controller.app.usageCount() > controller.app.maxUses) {
						controller.app.constants.forwardPage = controller.app.constants.pageRegIntro;
					}
					else if (controller.app.trial.isTrialExpired()) {
						controller.app.constants.forwardPage = controller.app.constants.pageSurveyInfo;
					}
					else if (!controller.app.trial.hasClockRolledBack()) {
						if (controller.app.trial.isLicenseExpired()) {
							controller.app.constants.forwardPage = controller.app.constants.pageNoticeMainMenu;
						}
						else {
							controller.app.constants.forwardPage = controller.app.constants.pageMainMenu;
						}
					}
					else {
						controller.app.constants.forwardPage = controller.app.constants.pageNoticeWelcome;
					}
					controller.app.logger.log( 2, "Welcome: Current:" + controller.app.constants.currentPage + " Forward:" + controller.app.constants.forwardPage);
					controller.setupForwardPage( display);
				}
			}
			else if (s == formGenericChoice) {
				if (c == okCommandGenericChoice) {
					Display display = getDisplay();
					controller.processOkCurrentPage( display);
					controller.setupForwardPage( display);
				}
				else if (c == backCommandGenericChoice) {
					Display display = getDisplay();
					controller.app.constants.forwardPage = controller.app.pageTable.getBackTarget(controller.app.constants.currentPage);
					controller.setupForwardPage( display);
				}
			}
			else if (s == listSelectAddEditDelete) {
				if (c == backSelectAddEditDelete) {
					// The Back command always passes index 0, whatever row is selected. Every
					// other command passes the selected row.
					controller.actOnRuleCommand( getDisplay(), c, 0);
				}
				else if (c == List.SELECT_COMMAND) {
					controller.actOnRuleCommand( getDisplay(), c, get_listSelectAddEditDelete().getSelectedIndex());
				}
				else if (c == itemDelete) {
					// Delete is picked from the command menu: wait until the list is back, so the
					// confirmation shown next stays on top.
					setCurrentNow(get_listSelectAddEditDelete());
					controller.actOnRuleCommand( getDisplay(), c, get_listSelectAddEditDelete().getSelectedIndex());
				}
				else if (c == itemEdit) {
					controller.actOnRuleCommand( getDisplay(), c, get_listSelectAddEditDelete().getSelectedIndex());
				}
				else if (c == itemSelect) {
					controller.actOnRuleCommand( getDisplay(), c, get_listSelectAddEditDelete().getSelectedIndex());
				}
				else if (c == itemAdd) {
					controller.actOnRuleCommand( getDisplay(), c, get_listSelectAddEditDelete().getSelectedIndex());
				}
			}
	}

	/**
	 * Index in records of the selIdx-th enabled provider record: the provider lists show only the
	 * enabled records, in records order.
	 */
	private int recordIndex(int selIdx) {
		int r = -1;
		while (selIdx >= 0) {
			if (controller.app.records[++r].enabled) {
				selIdx--;
			}
		}
		return r;
	}

	/**
	 * Display.getDisplay always returns the same Display for this MIDlet, so the result does not
	 * need to be cached.
	 */
	public Display getDisplay () {
		return Display.getDisplay(this);
	}

	/**
	 * MicroEmulator shows a screen given to setCurrent(Displayable) later, on its event thread, but an
	 * alert given to setCurrent(Alert, Displayable) at once. This waits until the screen is shown, so
	 * that an alert the controller shows next stays on top. It runs on the command worker thread.
	 */
	public void setCurrentNow(Displayable screen) {
		final Object shown = new Object();
		synchronized (shown) {
			getDisplay().setCurrent(screen);
			getDisplay().callSerially(new Runnable() {
				public void run() {
					synchronized (shown) {
						shown.notify();
					}
				}
			});
			try {
				shown.wait();
			} catch (InterruptedException e) {
			}
		}
	}
		
	/**
	 * The current screen is cleared and destroyApp is called before notifyDestroyed. The platform
	 * does not call destroyApp itself after notifyDestroyed.
	 */
	public void exitMIDlet() {
		// Release all non-local resources.
		getDisplay().setCurrent(null);
		destroyApp(true);
		notifyDestroyed();
	}

	/* Variables:
	 * formWelcome: Form
	 * stringItemProdCust1: stringItem
	 * stringItemVersion1: stringItem
	 * spacerWelcome: Spacer
	 * stringItemIPR1: StringItem
	 * okWelcome: Command
	 */
	private Form formWelcome;

	private StringItem stringItemProdCust1;

	private StringItem stringItemVersion1;

	private Spacer spacerWelcome;

	private StringItem stringItemIPR1;

	private Command okWelcome;

		/**
		 * Returns an initialized instance of formWelcome component.
		 * @return the initialized component instance
		 */
		public Form get_formWelcome () {
			if (formWelcome == null) {
				formWelcome = new Form(null, new Item[] {
					get_stringItemProdCust1(),
					get_stringItemVersion1(),
					get_spacerWelcome(),
					get_stringItemIPR1()
				});
				formWelcome.addCommand(get_okWelcome());
				formWelcome.setCommandListener(this);
			}
			return formWelcome;
		}
		
		/**
		 * Returns an initialized instance of stringItemProdCust1 component.
		 * @return the initialized component instance
		 */
		public StringItem get_stringItemProdCust1 () {
			if (stringItemProdCust1 == null) {
				stringItemProdCust1 = new StringItem("stringItem1", "<Enter Text>");
				// The placeholder built on the line above is replaced at once by the controller's
				// item, so only the controller's item is ever shown.
				stringItemProdCust1 = controller.getAppTitleItem();
			}
			return stringItemProdCust1;
		}
		
		/**
		 * Returns an initialized instance of stringItemVersion1 component.
		 * @return the initialized component instance
		 */
		public StringItem get_stringItemVersion1 () {
			if (stringItemVersion1 == null) {
				stringItemVersion1 = new StringItem("stringItem2", "<Enter Text>");
				stringItemVersion1 = controller.getLicenseItem();
			}
			return stringItemVersion1;
		}
		
		/**
		 * Returns an initialized instance of spacerWelcome component.
		 * @return the initialized component instance
		 */
		public Spacer get_spacerWelcome () {
			if (spacerWelcome == null) {
				spacerWelcome = new Spacer(1000, 1);
			}
			return spacerWelcome;
		}
		
		/**
		 * Returns an initialized instance of stringItemIPR1 component.
		 * @return the initialized component instance
		 */
		public StringItem get_stringItemIPR1 () {
			if (stringItemIPR1 == null) {
				stringItemIPR1 = new StringItem("stringItem3", "<Enter Text>");
				stringItemIPR1 = controller.getProviderInfoItem();
			}
			return stringItemIPR1;
		}
		
		/**
		 * Returns an initialized instance of okWelcome component.
		 * @return the initialized component instance
		 */
		public Command get_okWelcome () {
			if (okWelcome == null) {
				okWelcome = new Command("Ok", Command.OK, 1);
				// The second assignment wins, so this command is labelled "Continue".
				okWelcome = new Command("Continue", Command.OK, 1);
			}
			return okWelcome;
		}
		
	/* Variables:
	 * listMainMenu: List
	 * exitListMainMenu: Command
	 * textBoxDial: TextBox
	 * backTextBoxDial: Command
	 * okTextBoxDial: Command
	 * listServiceConfig: List
	 * backListServiceConfig: Command
	 * listDialingPref: List
	 * backDialingPref: Command
	 * listWidgets: List
	 * backWidgets: Command
	 * formAbout: Form
	 * backAbout: Command
	 * backHelp: Command
	 * itemTextBoxDial: Command
	 * itemServiceConfig: Command
	 * itemDialingPref: Command
	 * itemWidgets: Command
	 * itemAbout: Command
	 */
	private List listMainMenu;

	private Command exitListMainMenu;

	private TextBox textBoxDial;

	private Command backTextBoxDial;

	private Command okTextBoxDial;

	private List listServiceConfig;

	private Command backListServiceConfig;

	private List listDialingPref;

	private Command backDialingPref;

	private List listWidgets;

	private Command backWidgets;

	private Form formAbout;

	private Command backAbout;

	private Command backHelp;

	private Command itemTextBoxDial;

	private Command itemServiceConfig;

	private Command itemDialingPref;

	private Command itemWidgets;

	private Command itemAbout;

		/**
		 * Returns an initialized instance of listMainMenu component.
		 * @return the initialized component instance
		 */
		public List get_listMainMenu () {
			if (listMainMenu == null) {
				listMainMenu = new List("Valvirex", Choice.IMPLICIT, new String[] {
					"Dial",
					"Service Config",
					"Dialing Preferences",
					"Personal",
					"Widgets",
					"Help",
					"About"
				}, new Image[] {
					null,
					null,
					null,
					null,
					null,
					null,
					null
				});
				listMainMenu.addCommand(get_exitListMainMenu());
				listMainMenu.setCommandListener(this);
				listMainMenu.setSelectedFlags(new boolean[] {
					false,
					false,
					false,
					false,
					false,
					false,
					false
				});
				controller.setupMainMenu(listMainMenu);
			}
			return listMainMenu;
		}
		
		/**
		 * Returns an initialized instance of exitListMainMenu component.
		 * @return the initialized component instance
		 */
		public Command get_exitListMainMenu () {
			if (exitListMainMenu == null) {
				exitListMainMenu = new Command("Exit", Command.EXIT, 1);
			}
			return exitListMainMenu;
		}
		
		/**
		 * Returns an initialized instance of textBoxDial component.
		 * @return the initialized component instance
		 */
		public TextBox get_textBoxDial () {
			if (textBoxDial == null) {
				textBoxDial = new TextBox(null, "", 15, TextField.PHONENUMBER);
				textBoxDial.addCommand(get_backTextBoxDial());
				textBoxDial.addCommand(get_okTextBoxDial());
				textBoxDial.setCommandListener(this);
				if (controller.app.useLocalTable){
				    textBoxDial.setTitle(controller.strings.preferences);  
				}
				else{
                    // selection.providerIndex must be a valid index into records, or this throws when
                    // the box is built.
                    textBoxDial.setTitle( controller.app.records[controller.app.selection.providerIndex].title );
				}
			}
			return textBoxDial;
		}
		
		/**
		 * Returns an initialized instance of backTextBoxDial component.
		 * @return the initialized component instance
		 */
		public Command get_backTextBoxDial () {
			if (backTextBoxDial == null) {
				backTextBoxDial = new Command("Back", Command.BACK, 1);
			}
			return backTextBoxDial;
		}
		
		/**
		 * Returns an initialized instance of okTextBoxDial component.
		 * @return the initialized component instance
		 */
		public Command get_okTextBoxDial () {
			if (okTextBoxDial == null) {
				okTextBoxDial = new Command("Dial", Command.OK, 1);
			}
			return okTextBoxDial;
		}
		
		/**
		 * Returns an initialized instance of listServiceConfig component.
		 * @return the initialized component instance
		 */
		public List get_listServiceConfig () {
			if (listServiceConfig == null) {
				listServiceConfig = new List(null, Choice.IMPLICIT, new String[] {
					"List Element"
				}, new Image[] {
					null
				});
				listServiceConfig.addCommand(get_backListServiceConfig());
				listServiceConfig.setCommandListener(this);
				listServiceConfig.setSelectedFlags(new boolean[] {
					false
				});
			}
			return listServiceConfig;
		}
		
		/**
		 * Returns an initialized instance of backListServiceConfig component.
		 * @return the initialized component instance
		 */
		public Command get_backListServiceConfig () {
			if (backListServiceConfig == null) {
				backListServiceConfig = new Command("Back", Command.BACK, 1);
			}
			return backListServiceConfig;
		}
		
		/**
		 * Returns an initialized instance of listDialingPref component.
		 * @return the initialized component instance
		 */
		public List get_listDialingPref () {
			if (listDialingPref == null) {
				listDialingPref = new List(null, Choice.IMPLICIT, new String[] {
					"List Element"
				}, new Image[] {
					null
				});
				listDialingPref.addCommand(get_backDialingPref());
				listDialingPref.setCommandListener(this);
				listDialingPref.setSelectedFlags(new boolean[] {
					false
				});
			}
			return listDialingPref;
		}
		
		/**
		 * Returns an initialized instance of backDialingPref component.
		 * @return the initialized component instance
		 */
		public Command get_backDialingPref () {
			if (backDialingPref == null) {
				backDialingPref = new Command("Back", Command.BACK, 1);
			}
			return backDialingPref;
		}
		
		/**
		 * Returns an initialized instance of listWidgets component.
		 * @return the initialized component instance
		 */
		public List get_listWidgets () {
			if (listWidgets == null) {
				listWidgets = new List(null, Choice.IMPLICIT, new String[] {
					"List Element"
				}, new Image[] {
					null
				});
				listWidgets.addCommand(get_backWidgets());
				listWidgets.setCommandListener(this);
				listWidgets.setSelectedFlags(new boolean[] {
					false
				});
			}
			return listWidgets;
		}
		
		/**
		 * Returns an initialized instance of backWidgets component.
		 * @return the initialized component instance
		 */
		public Command get_backWidgets () {
			if (backWidgets == null) {
				backWidgets = new Command("Back", Command.BACK, 1);
			}
			return backWidgets;
		}
		
		/**
		 * Returns an initialized instance of formAbout component.
		 * @return the initialized component instance
		 */
		public Form get_formAbout () {
			if (formAbout == null) {
				formAbout = new Form(null, new Item[] {
					get_stringItemProdCust(),
					get_stringItemVersion(),
					get_spacerAbout(),
					get_stringItemIPR()
				});
				formAbout.addCommand(get_backAbout());
				formAbout.setCommandListener(this);
			}
			return formAbout;
		}
		
		/**
		 * Returns an initialized instance of backAbout component.
		 * @return the initialized component instance
		 */
		public Command get_backAbout () {
			if (backAbout == null) {
				backAbout = new Command("Back", Command.BACK, 1);
			}
			return backAbout;
		}
		
		/**
		 * Returns an initialized instance of backHelp component.
		 * @return the initialized component instance
		 */
		public Command get_backHelp () {
			if (backHelp == null) {
				backHelp = new Command("Back", Command.BACK, 1);
			}
			return backHelp;
		}
		
		/**
		 * Returns an initialized instance of itemTextBoxDial component.
		 * @return the initialized component instance
		 */
		public Command get_itemTextBoxDial () {
			if (itemTextBoxDial == null) {
				itemTextBoxDial = new Command("Dial", Command.ITEM, 1);
			}
			return itemTextBoxDial;
		}
		
		/**
		 * Returns an initialized instance of itemServiceConfig component.
		 * @return the initialized component instance
		 */
		public Command get_itemServiceConfig () {
			if (itemServiceConfig == null) {
				itemServiceConfig = new Command("Configure Service", Command.ITEM, 1);
			}
			return itemServiceConfig;
		}
		
		/**
		 * Returns an initialized instance of itemDialingPref component.
		 * @return the initialized component instance
		 */
		public Command get_itemDialingPref () {
			if (itemDialingPref == null) {
				itemDialingPref = new Command("Dialing Pref", Command.ITEM, 1);
			}
			return itemDialingPref;
		}
		
		/**
		 * Returns an initialized instance of itemWidgets component.
		 * @return the initialized component instance
		 */
		public Command get_itemWidgets () {
			if (itemWidgets == null) {
				itemWidgets = new Command("Widgets", Command.ITEM, 1);
			}
			return itemWidgets;
		}
		
		/**
		 * Returns an initialized instance of itemAbout component.
		 * @return the initialized component instance
		 */
		public Command get_itemAbout () {
			if (itemAbout == null) {
				itemAbout = new Command("About", Command.ITEM, 1);
			}
			return itemAbout;
		}
		
	/* Variables:
	 * listMenuSelect: List
	 * backMenuSelect: Command
	 */
	private List listMenuSelect;

	private Command backMenuSelect;

		/**
		 * Returns an initialized instance of listMenuSelect component.
		 * @return the initialized component instance
		 */
		public List get_listMenuSelect () {
			if (listMenuSelect == null) {
				listMenuSelect = new List(null, Choice.IMPLICIT, new String[] {
					"List Element"
				}, new Image[] {
					null
				});
				listMenuSelect.addCommand(get_backMenuSelect());
				listMenuSelect.setCommandListener(this);
				listMenuSelect.setSelectedFlags(new boolean[] {
					false
				});
			}
			return listMenuSelect;
		}
		
		/**
		 * Returns an initialized instance of backMenuSelect component.
		 * @return the initialized component instance
		 */
		public Command get_backMenuSelect () {
			if (backMenuSelect == null) {
				backMenuSelect = new Command("Back", Command.BACK, 1);
			}
			return backMenuSelect;
		}
		
	/* Variables:
	 * listPersonal: List
	 */
	private List listPersonal;

		/**
		 * Returns an initialized instance of listPersonal component.
		 * @return the initialized component instance
		 */
		public List get_listPersonal () {
			if (listPersonal == null) {
				listPersonal = new List(null, Choice.IMPLICIT, new String[] {
					"List Element"
				}, new Image[] {
					null
				});
				listPersonal.setCommandListener(this);
				listPersonal.setSelectedFlags(new boolean[] {
					false
				});
			}
			return listPersonal;
		}
		
	/* Variables:
	 * formGeneric: Form
	 * okFormGeneric: Command
	 * backFormGeneric: Command
	 */
	private Form formGeneric;

	private Command okFormGeneric;

	private Command backFormGeneric;

		/**
		 * Returns an initialized instance of formGeneric component.
		 * @return the initialized component instance
		 */
		public Form get_formGeneric () {
			if (formGeneric == null) {
				formGeneric = new Form(null, new Item[] {
				});
				formGeneric.addCommand(get_okFormGeneric());
				formGeneric.addCommand(get_backFormGeneric());
				formGeneric.setCommandListener(this);
			}
			return formGeneric;
		}
		
		/**
		 * Returns an initialized instance of okFormGeneric component.
		 * @return the initialized component instance
		 */
		public Command get_okFormGeneric () {
			if (okFormGeneric == null) {
				okFormGeneric = new Command("Ok", Command.OK, 1);
			}
			return okFormGeneric;
		}
		
		/**
		 * Returns an initialized instance of backFormGeneric component.
		 * @return the initialized component instance
		 */
		public Command get_backFormGeneric () {
			if (backFormGeneric == null) {
				backFormGeneric = new Command("Back", Command.BACK, 1);
			}
			return backFormGeneric;
		}
		
	/* Variables:
	 * okListGeneric: Command
	 * backListGeneric: Command
	 */
	private Command okListGeneric;

	private Command backListGeneric;

		/**
		 * Returns an initialized instance of okListGeneric component.
		 * @return the initialized component instance
		 */
		public Command get_okListGeneric () {
			if (okListGeneric == null) {
				okListGeneric = new Command("Ok", Command.OK, 1);
			}
			return okListGeneric;
		}
		/**
		 * Returns an initialized instance of backListGeneric component.
		 * @return the initialized component instance
		 */
		public Command get_backListGeneric () {
			if (backListGeneric == null) {
				backListGeneric = new Command("Back", Command.BACK, 1);
			}
			return backListGeneric;
		}
		
	/* Variables:
	 * textBoxGeneric: TextBox
	 * okTextBoxGeneric: Command
	 * backTextBoxGeneric: Command
	 */
	private TextBox textBoxGeneric;

	private Command okTextBoxGeneric;

	private Command backTextBoxGeneric;

		/**
		 * Returns an initialized instance of textBoxGeneric component.
		 * @return the initialized component instance
		 */
		public TextBox get_textBoxGeneric () {
			// The text is limited to 120 characters.
			if (textBoxGeneric == null) {
				textBoxGeneric = new TextBox(null, null, 120, TextField.ANY);
				textBoxGeneric.addCommand(get_okTextBoxGeneric());
				textBoxGeneric.addCommand(get_backTextBoxGeneric());
				textBoxGeneric.addCommand(get_okTextBoxGenericContinueCommand());
				textBoxGeneric.setCommandListener(this);
			}
			else{
			    // A reused box has its ticker removed, so a ticker set for one prompt does not
			    // carry over to the next one.
			    textBoxGeneric.setTicker( null );
			}

			return textBoxGeneric;
		}
		
		/**
		 * Returns an initialized instance of okTextBoxGeneric component.
		 * @return the initialized component instance
		 */
		public Command get_okTextBoxGeneric () {
			if (okTextBoxGeneric == null) {
				okTextBoxGeneric = new Command("Ok", Command.OK, 1);
			}
			return okTextBoxGeneric;
		}
		
		/**
		 * Returns an initialized instance of backTextBoxGeneric component.
		 * @return the initialized component instance
		 */
		public Command get_backTextBoxGeneric () {
			if (backTextBoxGeneric == null) {
				backTextBoxGeneric = new Command("Back", Command.BACK, 1);
			}
			return backTextBoxGeneric;
		}
		
	/* Variables:
	 * alertNotification: Alert
	 * okAlertNotificationCommand: Command
	 */
	private Alert alertNotification;

	private Command okAlertNotificationCommand;

		/**
		 * Returns an initialized instance of alertNotification component.
		 * @return the initialized component instance
		 */
		public Alert get_alertNotification () {
			if (alertNotification == null) {
				alertNotification = new Alert(null, "<Enter Text>", null, AlertType.INFO);
				alertNotification.addCommand(get_okAlertNofiticationCommand());
				alertNotification.setCommandListener(this);
				// The alert stays on screen until the user picks its command.
				alertNotification.setTimeout(Alert.FOREVER);
			}
			return alertNotification;
		}
		
		/**
		 * Returns an initialized instance of okAlertNotificationCommand component.
		 * @return the initialized component instance
		 */
		public Command get_okAlertNofiticationCommand () {
			if (okAlertNotificationCommand == null) {
				okAlertNotificationCommand = new Command("Continue", Command.OK, 1);
			}
			return okAlertNotificationCommand;
		}
		
	/* Variables:
	 * okAlertConfirmationCommand: Command
	 * cancelAlertConfirmationCommand: Command
	 */
	private Command okAlertConfirmationCommand;

	private Command cancelAlertConfirmationCommand;

		/**
		 * Returns an initialized instance of okAlertConfirmationCommand component.
		 * @return the initialized component instance
		 */
		public Command get_okAlertConfirmationCommand () {
			if (okAlertConfirmationCommand == null) {
				okAlertConfirmationCommand = new Command("Ok", Command.OK, 1);
			}
			return okAlertConfirmationCommand;
		}
		
		/**
		 * Returns an initialized instance of cancelAlertConfirmationCommand component.
		 * @return the initialized component instance
		 */
		public Command get_cancelAlertConfirmationCommand () {
			if (cancelAlertConfirmationCommand == null) {
				cancelAlertConfirmationCommand = new Command("Cancel", Command.CANCEL, 1);
			}
			return cancelAlertConfirmationCommand;
		}
		
	/* Variables:
	 * formAgreement: Form
	 * okFormAgreement: Command
	 * backFormAgreement: Command
	 */
	private Form formAgreement;

	private Command okFormAgreement;

	private Command backFormAgreement;

		/**
		 * Returns an initialized instance of formAgreement component.
		 * @return the initialized component instance
		 */
		public Form get_formAgreement () {
			if (formAgreement == null) {
				formAgreement = new Form("AGREEMENT", new Item[] {
				});
				formAgreement.addCommand(get_okFormAgreement());
				formAgreement.addCommand(get_backFormAgreement());
				formAgreement.setCommandListener(this);
				controller.fillAgreementForm(formAgreement);
			}
			return formAgreement;
		}
		
		/**
		 * Returns an initialized instance of okFormAgreement component.
		 * @return the initialized component instance
		 */
		public Command get_okFormAgreement () {
			if (okFormAgreement == null) {
				okFormAgreement = new Command("I AGREE", Command.OK, 1);
			}
			return okFormAgreement;
		}
		
		/**
		 * Returns an initialized instance of backFormAgreement component.
		 * @return the initialized component instance
		 */
		public Command get_backFormAgreement () {
			if (backFormAgreement == null) {
				backFormAgreement = new Command("I DO NOT AGREE", Command.BACK, 1);
			}
			return backFormAgreement;
		}
		
   	/* Variables:
   	 * okTextBoxGenericContinueCommand: Command
   	 */
   	private Command okTextBoxGenericContinueCommand;
   	
   	/**
   	 * Returns an initialized instance of okTextBoxGenericContinueCommand component.
   	 * @return the initialized component instance
   	 */
   	public Command get_okTextBoxGenericContinueCommand () {
   		if (okTextBoxGenericContinueCommand == null) {
   			okTextBoxGenericContinueCommand = new Command("Continue", "Continue", Command.OK, 1);
   		}
   		return okTextBoxGenericContinueCommand;
   	}
   	
	/* Variables:
	 * formSurvey: Form
	 * stringSurveyInstruction: StringItem
	 * gaugeQ1: Gauge
	 * spacerQ1: Spacer
	 * gaugeQ2: Gauge
	 * spacerQ2: Spacer
	 * gaugeQ3: Gauge
	 * spacerQ3: Spacer
	 * spacer3: Spacer
	 * gaugeQ4: Gauge
	 * spacerQ4: Spacer
	 * okSurvey: Command
	 */
	private Form formSurvey;

	private Gauge gaugeQ1;

	private Spacer spacerQ1;

	private Gauge gaugeQ4;

	private Spacer spacer3;

	private Gauge gaugeQ3;

	private Gauge gaugeQ2;

	private Spacer spacerQ3;

	private Spacer spacerQ2;

	private Spacer spacerQ4;

	private Command okSurvey;

		/**
		 * Returns an initialized instance of formSurvey component.
		 * @return the initialized component instance
		 */
		public Form get_formSurvey () {
			if (formSurvey == null) {
				formSurvey = new Form("Survey", new Item[] {
				    get_stringSurveyInstruction(),
					get_gaugeQ1(),
					get_spacerQ1(),
					get_gaugeQ2(),
					get_spacerQ2(),
					get_gaugeQ3(),
					get_spacerQ3(),
					get_spacer3(),
					gaugeQ4,
					get_spacerQ4()
				});
				formSurvey.addCommand(get_okSurvey());
				formSurvey.setCommandListener(this);
			}
			return formSurvey;
		}
		
	    /**
	     * Lazy getter for the survey instruction. Its text comes from the controller's strings.
	     */
	    public StringItem get_stringSurveyInstruction () {
	        if (stringSurveyInstruction == null) {
	            stringSurveyInstruction = new StringItem("Instruction", "<Enter Text>");
	            stringSurveyInstruction.setText( controller.strings.surveyScaleHelp );
	        }
	        return stringSurveyInstruction;
	    }		
		
		
		/**
		 * Returns an initialized instance of gaugeQ1 component.
		 * @return the initialized component instance
		 */
		public Gauge get_gaugeQ1 () {
			if (gaugeQ1 == null) {
				gaugeQ1 = new Gauge("gaugeQ1", true, 2, 1);
				controller.setGaugeLabel( 1, gaugeQ1);
			}
			return gaugeQ1;
		}
		
		/**
		 * Returns an initialized instance of spacerQ1 component.
		 * @return the initialized component instance
		 */
		public Spacer get_spacerQ1 () {
			if (spacerQ1 == null) {
				spacerQ1 = new Spacer(1000, 1);
			}
			return spacerQ1;
		}
		
		/**
		 * Returns an initialized instance of spacer3 component.
		 * @return the initialized component instance
		 */
		public Spacer get_spacer3 () {
			if (spacer3 == null) {
				spacer3 = new Spacer(1000, 1);
			}
			return spacer3;
		}
		
		/**
		 * Returns an initialized instance of gaugeQ3 component.
		 * @return the initialized component instance
		 */
		public Gauge get_gaugeQ3 () {
			if (gaugeQ3 == null) {
				gaugeQ3 = new Gauge("gaugeQ3", true, 2, 1);
				controller.setGaugeLabel( 3, gaugeQ3);
			}
			return gaugeQ3;
		}
		
		/**
		 * Returns an initialized instance of gaugeQ2 component.
		 * @return the initialized component instance
		 */
		public Gauge get_gaugeQ2 () {
			if (gaugeQ2 == null) {
				gaugeQ2 = new Gauge("gaugeQ2", true, 2, 1);
				controller.setGaugeLabel( 2, gaugeQ2);
			}
			return gaugeQ2;
		}
		
		/**
		 * Returns an initialized instance of spacerQ3 component.
		 * @return the initialized component instance
		 */
		public Spacer get_spacerQ3 () {
			if (spacerQ3 == null) {
				spacerQ3 = new Spacer(1000, 1);
			}
			return spacerQ3;
		}
		
		/**
		 * Returns an initialized instance of spacerQ2 component.
		 * @return the initialized component instance
		 */
		public Spacer get_spacerQ2 () {
			if (spacerQ2 == null) {
				spacerQ2 = new Spacer(1000, 1);
			}
			return spacerQ2;
		}
		
		/**
		 * Returns an initialized instance of spacerQ4 component.
		 * @return the initialized component instance
		 */
		public Spacer get_spacerQ4 () {
			if (spacerQ4 == null) {
				spacerQ4 = new Spacer(1000, 1);
			}
			return spacerQ4;
		}
		
		/**
		 * Returns an initialized instance of okSurvey component.
		 * @return the initialized component instance
		 */
		public Command get_okSurvey () {
			if (okSurvey == null) {
				okSurvey = new Command("Submit", "Submit", Command.OK, 1);
			}
			return okSurvey;
		}
		
	/* Variables:
	 * alertConfirmation: Alert
	 * okComfirmatinOkCommand: Command
	 * cancelConfirmationCommand: Command
	 */
	private Alert alertConfirmation;

	private Command okComfirmatinOkCommand;

	private Command cancelConfirmationCommand;

		/**
		 * Returns an initialized instance of alertConfirmation component.
		 * @return the initialized component instance
		 */
		public Alert get_alertConfirmation () {
			if (alertConfirmation == null) {
				alertConfirmation = new Alert(null, "<Enter Text>", null, AlertType.INFO);
				alertConfirmation.addCommand(get_okComfirmatinOkCommand());
				// Uses the field directly. That works only because the constructor has already set
				// cancelConfirmationCommand.
				alertConfirmation.addCommand(cancelConfirmationCommand);
				alertConfirmation.setCommandListener(this);
				// The user must choose Ok or Cancel.
				alertConfirmation.setTimeout(Alert.FOREVER);
			}
			return alertConfirmation;
		}
		
		/**
		 * Returns an initialized instance of okComfirmatinOkCommand component.
		 * @return the initialized component instance
		 */
		public Command get_okComfirmatinOkCommand () {
			if (okComfirmatinOkCommand == null) {
				okComfirmatinOkCommand = new Command("Ok", Command.OK, 1);
			}
			return okComfirmatinOkCommand;
		}
		
	/* Variables:
	 * stringItemProdCust: StringItem
	 * stringItemVersion: StringItem
	 * stringItemIPR: StringItem
	 * spacerAbout: Spacer
	 * stringSurveyInstruction: StringItem
	 * okHelp: Command
	 */
	private StringItem stringItemProdCust;

	private StringItem stringItemVersion;

	private StringItem stringItemIPR;

	private Spacer spacerAbout;

	private StringItem stringSurveyInstruction;

	private Command okHelp;

		/**
		 * Returns an initialized instance of stringItemProdCust component.
		 * @return the initialized component instance
		 */
		public StringItem get_stringItemProdCust () {
			if (stringItemProdCust == null) {
				stringItemProdCust = new StringItem("stringItem1", "<Enter Text>");
				stringItemProdCust = controller.getAppTitleItem();
			}
			return stringItemProdCust;
		}
		
		/**
		 * Returns an initialized instance of stringItemVersion component.
		 * @return the initialized component instance
		 */
		public StringItem get_stringItemVersion () {
			if (stringItemVersion == null) {
				stringItemVersion = new StringItem("stringItem2", "<Enter Text>");
				stringItemVersion = controller.getLicenseItem();
			}
			return stringItemVersion;
		}
		
		/**
		 * Returns an initialized instance of stringItemIPR component.
		 * @return the initialized component instance
		 */
		public StringItem get_stringItemIPR () {
			if (stringItemIPR == null) {
				stringItemIPR = new StringItem("stringItem3", "<Enter Text>");
				stringItemIPR = controller.getProviderInfoItem();
			}
			return stringItemIPR;
		}
		
		/**
		 * Returns an initialized instance of spacerAbout component.
		 * @return the initialized component instance
		 */
		public Spacer get_spacerAbout () {
			if (spacerAbout == null) {
				spacerAbout = new Spacer(1000, 1);
			}
			return spacerAbout;
		}
		
		/**
		 * Returns an initialized instance of okHelp component.
		 * @return the initialized component instance
		 */
		public Command get_okHelp () {
			if (okHelp == null) {
				okHelp = new Command("Ok", Command.OK, 1);
			}
			return okHelp;
		}
		
	/* Variables:
	 * splashScreenWelcome: SplashScreen
	 * imageLogo: Image
	 * imageBrand: Image
	 */
	private unnamed.SplashScreen splashScreenWelcome;

	private Image imageLogo;

	private Image imageBrand;

		/**
		 * Returns an initialized instance of splashScreenWelcome component.
		 * @return the initialized component instance
		 */
		public unnamed.SplashScreen get_splashScreenWelcome () {
			if (splashScreenWelcome == null) {
				splashScreenWelcome = new unnamed.SplashScreen(getDisplay());
				splashScreenWelcome.setCommandListener(this);
				splashScreenWelcome.setTitle("TinyTalk");
				splashScreenWelcome.setFullScreenMode(true);
				splashScreenWelcome.setText("");
				splashScreenWelcome.setImage(get_imageLogo());
				splashScreenWelcome.setTimeout(2000);
			}
			return splashScreenWelcome;
		}
		
		/**
		 * Returns an initialized instance of imageLogo component.
		 * @return the initialized component instance
		 */
		public Image get_imageLogo () {
			if (imageLogo == null) {
				try {
					imageLogo = Image.createImage("/Valvirex/ValvirexWelcomeSplash2.png");
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
			return imageLogo;
		}
		
		/**
		 * Returns an initialized instance of imageBrand component.
		 * @return the initialized component instance
		 */
		public Image get_imageBrand () {
			if (imageBrand == null) {
				try {
					imageBrand = Image.createImage("/Valvirex/TinyTalkLogo.jpg");
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
			return imageBrand;
		}
		
	/* Variables:
	 * formGenericChoice: Form
	 * okCommandGenericChoice: Command
	 * backCommandGenericChoice: Command
	 * choiceGroupGeneric: ChoiceGroup
	 */
	private Form formGenericChoice;

	private Command okCommandGenericChoice;

	private Command backCommandGenericChoice;

	private ChoiceGroup choiceGroupGeneric;

		/**
		 * Returns an initialized instance of formGenericChoice component.
		 * @return the initialized component instance
		 */
		public Form get_formGenericChoice () {
			if (formGenericChoice == null) {
				formGenericChoice = new Form("Selection", new Item[] {
					get_choiceGroupGeneric()
				});
				formGenericChoice.addCommand(get_okCommandGenericChoice());
				formGenericChoice.addCommand(get_backCommandGenericChoice());
				formGenericChoice.setCommandListener(this);
			}
			return formGenericChoice;
		}
		
		/**
		 * Returns an initialized instance of choiceGroupGeneric component.
		 * @return the initialized component instance
		 */
		public ChoiceGroup get_choiceGroupGeneric () {
			if (choiceGroupGeneric == null) {
				choiceGroupGeneric = new ChoiceGroup("Choices", Choice.EXCLUSIVE, new String[] {
					"Choice Element",
					"Choice Element"
				}, new Image[] {
					null,
					null
				});
				choiceGroupGeneric.setSelectedFlags(new boolean[] {
					false,
					false
				});
				// Each choice stays on a single line, without wrapping.
				choiceGroupGeneric.setFitPolicy(Choice.TEXT_WRAP_OFF);
			}
			return choiceGroupGeneric;
		}
		
		/**
		 * Returns an initialized instance of okCommandGenericChoice component.
		 * @return the initialized component instance
		 */
		public Command get_okCommandGenericChoice () {
			if (okCommandGenericChoice == null) {
				okCommandGenericChoice = new Command("Ok", Command.OK, 1);
			}
			return okCommandGenericChoice;
		}
		
		/**
		 * Returns an initialized instance of backCommandGenericChoice component.
		 * @return the initialized component instance
		 */
		public Command get_backCommandGenericChoice () {
			if (backCommandGenericChoice == null) {
				backCommandGenericChoice = new Command("Back", Command.BACK, 1);
			}
			return backCommandGenericChoice;
		}
		
	/* Variables:
	 * listSelectAddEditDelete: List
	 * backSelectAddEditDelete: Command
	 * itemSelect: Command
	 * itemEdit: Command
	 * itemDelete: Command
	 * itemAdd: Command
	 */
	private List listSelectAddEditDelete;

	private Command backSelectAddEditDelete;

	private Command itemSelect;

	private Command itemEdit;

	private Command itemDelete;

	private Command itemAdd;

		/**
		 * Returns an initialized instance of listSelectAddEditDelete component.
		 * @return the initialized component instance
		 */
		public List get_listSelectAddEditDelete () {
			if (listSelectAddEditDelete == null) {
				listSelectAddEditDelete = new List(null, Choice.IMPLICIT, new String[] {
					"List Element"
				}, new Image[] {
					null
				});
				listSelectAddEditDelete.addCommand(get_backSelectAddEditDelete());
				listSelectAddEditDelete.addCommand(get_itemSelect());
				listSelectAddEditDelete.addCommand(get_itemAdd());
				listSelectAddEditDelete.addCommand(get_itemEdit());
				listSelectAddEditDelete.addCommand(get_itemDelete());
				listSelectAddEditDelete.setCommandListener(this);
				listSelectAddEditDelete.setSelectedFlags(new boolean[] {
					false
				});
			}
			return listSelectAddEditDelete;
		}
		
		/**
		 * Returns an initialized instance of backSelectAddEditDelete component.
		 * @return the initialized component instance
		 */
		public Command get_backSelectAddEditDelete () {
			if (backSelectAddEditDelete == null) {
				backSelectAddEditDelete = new Command("Back", Command.BACK, 1);
			}
			return backSelectAddEditDelete;
		}
		
		/**
		 * Returns an initialized instance of itemSelect component.
		 * @return the initialized component instance
		 */
		public Command get_itemSelect () {
			if (itemSelect == null) {
				itemSelect = new Command("Select", Command.ITEM, 1);
			}
			return itemSelect;
		}
		
		/**
		 * Returns an initialized instance of itemEdit component.
		 * @return the initialized component instance
		 */
		public Command get_itemEdit () {
			if (itemEdit == null) {
				itemEdit = new Command("Edit", Command.ITEM, 1);
			}
			return itemEdit;
		}
		
		/**
		 * Returns an initialized instance of itemDelete component.
		 * @return the initialized component instance
		 */
		public Command get_itemDelete () {
			if (itemDelete == null) {
				itemDelete = new Command("Delete", Command.ITEM, 1);
			}
			return itemDelete;
		}
		
		/**
		 * Returns an initialized instance of itemAdd component.
		 * @return the initialized component instance
		 */
		public Command get_itemAdd () {
			if (itemAdd == null) {
				itemAdd = new Command("Add", "Add", Command.ITEM, 1);
			}
			return itemAdd;
		}
	
	public boolean sentStatus = true;
	public boolean statusSet = false;
	public Exception sendError;
	public StoreManager rsm;
	
	
	public void startApp() {
	}
	
	/**
	 * Called when MIDlet is paused.
	 */
	public void pauseApp() {
	}

	/**
	 * Called to signal the MIDlet to terminate.
	 * @param unconditional if true when this method is called, the MIDlet must cleanup and release all resources.
	 */
	public void destroyApp(boolean unconditional) {
	}
	
	   /**
     * Starts a thread in midlet to make a call with a number assigned
     *
     * @param number the number user wants call
     */
    public boolean Dial(String number) {
        Thread worker = new Thread(new DialRunnable(this, number));
        worker.start();
        return false;
    }
    
    /**
     * Starts a thread in midlet that updates the application
     *
     * @param jadFileUrl the address handed to the update thread
     */
    public boolean UpdateApplication(String jadFileUrl) {
        Thread worker = new Thread(new UrlRunnable(this, jadFileUrl));
        worker.start();
        return false;
    }

    /**
     * Sends a sms to the number assigned
     *
     * @param number the number user wants to send sms
     * @param message message text
     *
     *@return whether this message was sent
     *
     */
    public boolean SendSMS(String number, String message) {
        String messageURL;
        messageURL = "sms://" + number;
        Thread worker = new Thread(new SmsRunnable(this, messageURL, message));
        worker.start();
        // The controller reads sentStatus as soon as this returns, so wait for the send. This runs
        // on the command worker thread (see run), never on the UI thread.
        try {
            worker.join();
        } catch (InterruptedException e) {
        }
        if(this.sendError == null)
            controller.app.logger.log( 2, "SendSMS: Exception e: "+ "Ok");
        else
            controller.app.logger.log( 2, "SendSMS: Exception e:" + sendError);

        return( this.sentStatus );
    }

    /**
     * Makes the list current (behind the alert when one is given) before it returns, on the
     * caller's thread, so a later setCurrent by the caller, such as an alert over the main menu
     * right after the menu is built, is never overtaken by this one.
     */
    public void RefreshListForSE(List listMain, Alert alert , boolean currentSwitch ) {
        new ListRefresher(this, listMain, currentSwitch, alert ).run();
    }

	/**
	 * Each Reset method sets its field to null so that the next get_ call builds a new component.
	 * Screens already on display keep the old object until they are replaced.
	 */
	public void ResetTexBoxGeneric()
	{
	    this.textBoxGeneric = null;
	}

    /**
     * Clears the same field as ResetAlertNotification.
     */
    public void ResetAckAlertGeneric()
    {
        this.alertNotification = null;
    }

    public void ResetTextBoxDial()
    {
        this.textBoxDial = null;
    }

    public void ResetListService()
    {
        this.listServiceConfig = null;
    }

    public void ResetListPersonal()
    {
        this.listPersonal = null;
    }

    public void ResetForAbout()
    {
        this.formAbout = null;
    }
    
    public void ResetListWidgets()
    {
        this.listWidgets = null;
    }

    /**
     * Has no effect: the main menu list is never rebuilt by a Reset call.
     */
    public void ResetListValvirex()
    {
    }

    public void ResetDialingPref()
    {
        this.listDialingPref = null;
    }
    
    public void ResetListMenuSelect()
    {
        this.listMenuSelect = null;
    }

    public void ResetListSelectAddEditDelete()
    {
        this.listSelectAddEditDelete = null;
    }

    public void ResetFormAgreement()
    {
        this.formAgreement = null;
    }

    public void ResetAlertNotification()
    {
        this.alertNotification = null;
    }

    public void ResetAlertConfirmation()
    {
        this.alertConfirmation = null;
    }

    public void ResetFormGeneric()
    {
        this.formGeneric = null;
    }

    public void ResetFormGenericChoice()
    {
        this.formGenericChoice = null;
    }

    /**
     * Joins the four gauge values (each 0 to 2) with "/" and ends the string with ";:". For
     * example, answers 1, 2, 0 and 1 give "1/2/0/1;:".
     */
    public String GetSurveyStr(){
        String result = this.get_gaugeQ1().getValue() + "/" + this.get_gaugeQ2().getValue() + "/" + this.get_gaugeQ3().getValue() + "/" + this.gaugeQ4.getValue() + ";:";
        return( result );
    }
        
    /**
     * The field is set to null first so that the getter builds a new group, and the loop then
     * removes that group's two placeholder entries. formGenericChoice keeps the group it was built
     * with, so the new group appears only once the form is rebuilt after ResetFormGenericChoice.
     * selIdx must be 0 or 1, since only two choices are added.
     */
    public void SetChoiceGroupGeneric(String label, String val1, String val2, int selIdx)
    {
        this.choiceGroupGeneric = null;
        this.get_choiceGroupGeneric().setLabel(label);
        while(this.get_choiceGroupGeneric().size() > 0){
            this.get_choiceGroupGeneric().delete(0);
        }
        this.get_choiceGroupGeneric().append(val1, null);
        this.get_choiceGroupGeneric().append(val2, null);
        this.get_choiceGroupGeneric().setSelectedIndex(selIdx, true);
    }

	/**
	 * Returns the response body only for HTTP 200 with a positive Content-Length. It returns null
	 * for any other code, for an unknown or zero length, for a body cut short, and on any exception.
	 */
	public byte[] GetHTTPRequest(String url, int retryCount){
		byte[] buffer = null;
		HttpConnection hc = null;
		InputStream is = null;
		int reTryCount = 0;
		boolean execute = true;
		
		// The counter is incremented before the comparison, so retryCount 1 or less makes no
		// request at all. Every completed or failed attempt sets execute to false, so at most one
		// request is ever made. For example, retryCount 3 gives exactly one attempt.
		while(execute && ++ reTryCount < retryCount ){
			try {
				hc = (HttpConnection) Connector.open(url);
				hc.setRequestMethod(HttpConnection.GET);
				hc.setRequestProperty("User-Agent","");
				hc.getResponseMessage();
				int rc = hc.getResponseCode();

				if( rc == 200 )
				{
					is = hc.openInputStream();
					// getLength returns -1 when the server sends no length, and the length > 0
					// check then leaves buffer null.
					int length = (int) hc.getLength();
					if (length > 0) {
						buffer = new byte[ length ];
						// A single read() may return fewer bytes than requested.
						int offset = 0;
						while (offset < length) {
							int count = is.read( buffer, offset, length - offset );
							// If the stream ends early, the body is incomplete: return null.
							if (count < 0) {
								buffer = null;
								break;
							}
							offset += count;
						}
					}
				}
				// The request is done whatever its response code; stop the loop.
				execute = false;
			} catch (IOException ex) {
				buffer = null;
				execute = false;
			} catch (Exception e) {
				buffer = null;
				execute = false;
			}
			finally{
				if (is != null) 
				{
				    try 
				    {
    					is.close();
				    }catch (IOException ex){}
				}
				if (hc != null) 
				{
				    try 
				    {
    					hc.close();
				    }catch (IOException ex){}
				}				
			}
		}
		
		return buffer;
	}

    /**
     * Returns a new item on every call, unlike the cached getters above.
     */
    public StringItem get_GenericStringItem(String label, String defaultValue )
    {

        return new StringItem(label, defaultValue);

    }
	
}
