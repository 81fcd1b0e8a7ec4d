/*
 * Holds fixed integer menu ids and builds menu entries and menu groups, handing each one a
 * reference to this factory. The constructor sets the ids. The arrayOf overloads pack one to five
 * entries into an array in argument order, ready to pass to createMenu as a group's content.
 */
package Valvirex;

public final class ItemFactory {
	ResourceGroup[] items;

	public int dialMenu;
	public int settingsMenu;
	public int personalMenu;
	public int dialPrefsMenu;
	public int widgetsMenu;
	public int idFive;
	public int helpMenu;
	public int aboutMenu;
	public int creditMenu;
	public int phonebookMenu;
	public int extrasMenu;
	public int accountMenu;
	public int providerMenu;
	public int idFourteen;
	public int idFifteen;
	public int idSixteen;

	/**
	 * Each menu id is its menu's index in items. 13 has no field, and 14 to 16 have no menu.
	 */
	public ItemFactory(SmsConfig config) {
		// The config argument is not read here.
		dialMenu = 0;
		settingsMenu = 1;
		personalMenu = 2;
		dialPrefsMenu = 3;
		widgetsMenu = 4;
		idFive = 5;		
		helpMenu = 6;
		aboutMenu = 7;
		creditMenu = 8;
		phonebookMenu = 9;
		extrasMenu = 10;
		accountMenu = 11;
		providerMenu = 12;
		idFourteen = 14;
		idFifteen = 15;
		idSixteen = 16;
	}
	
	public final ResourceEntry createItem(int id, String label, boolean mark, boolean visible) {
		// The new entry gets this factory along with its id, label and both flags.
		return new ResourceEntry(this, id, label, mark, visible);
	}

	public final ResourceGroup createMenu(int id, String name, ResourceEntry[] content, boolean visible) {
		// Like createItem, this passes this factory first, then the caller's id, name, content
		// array and visibility.
		return new ResourceGroup(this,
			id, name, content, visible);
	}
	
	public static ResourceEntry[] arrayOf(ResourceEntry item) {
		// Each overload returns a new array sized to its argument count, so a null argument is
		// stored as null in its slot.
		ResourceEntry[] arrayItem = new ResourceEntry[1];
		arrayItem[0] = item;
		return arrayItem;
	}
	
	public static ResourceEntry[] arrayOf(ResourceEntry array1, ResourceEntry array2) {
		ResourceEntry[] arrayItem = new ResourceEntry[2];
		arrayItem[0] = array1;
		arrayItem[1] = array2;
		return arrayItem;
	}	
	
	public static ResourceEntry[] arrayOf(ResourceEntry array1, ResourceEntry array2, ResourceEntry array3) {
		ResourceEntry[] arrayItem = new ResourceEntry[3];
		arrayItem[0] = array1;
		arrayItem[1] = array2;
		arrayItem[2] = array3;
		return arrayItem;
	}
	
	public static ResourceEntry[] arrayOf(ResourceEntry array1, ResourceEntry array2, ResourceEntry array3, ResourceEntry array4) {
		ResourceEntry[] arrayItem = new ResourceEntry[4];
		arrayItem[0] = array1;
		arrayItem[1] = array2;
		arrayItem[2] = array3;
		arrayItem[3] = array4;
		return arrayItem;
	}
	
	public static ResourceEntry[] arrayOf(ResourceEntry array1, ResourceEntry array2, ResourceEntry array3, ResourceEntry array4, ResourceEntry array5) {
		// No overload takes more than five entries.
		ResourceEntry[] arrayItem = new ResourceEntry[5];
		arrayItem[0] = array1;
		arrayItem[1] = array2;
		arrayItem[2] = array3;
		arrayItem[3] = array4;
		arrayItem[4] = array5;
		return arrayItem;
	}
}
