package Valvirex;

public final class ItemFactory {
	ResourceGroup[] items;

	public int idZero;
	public int idOne;
	public int idTwo;
	public int idThree;
	public int idFour;
	public int idFive;
	public int idSix;
	public int idSeven;
	public int idEight;
	public int idNine;
	public int idTen;
	public int idEleven;
	public int idTwelve;
	public int idFourteen;
	public int idFifteen;
	public int idSixteen;

	/**
	 * The ids map to their own numbers, and 13 has no field.
	 */
	public ItemFactory(SmsConfig transport) {
		idZero = 0;
		idOne = 1;
		idTwo = 2;
		idThree = 3;
		idFour = 4;
		idFive = 5;		
		idSix = 6;
		idSeven = 7;
		idEight = 8;
		idNine = 9;
		idTen = 10;
		idEleven = 11;
		idTwelve = 12;
		idFourteen = 14;
		idFifteen = 15;
		idSixteen = 16;
	}
	
	/**
	 * Each call builds a new entry; nothing is cached.
	 */
	public final ResourceEntry createItem(int id, String label, boolean mark, boolean icon) {
		ResourceEntry newItem = new ResourceEntry(this, id, label, mark, icon);
		return newItem;
	}

	public final ResourceGroup createMenu(int id, String name, ResourceEntry[] content, boolean icon) {
		ResourceGroup itemsGroup = new ResourceGroup(this,
			id, name, content, icon);
		return itemsGroup;
	}
	
	/**
	 * The arrayOf overloads return a new array with exactly as many slots as arguments, in
	 * argument order. Null arguments are stored as they are.
	 */
	public static ResourceEntry[] arrayOf(ResourceEntry item) {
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
		ResourceEntry[] arrayItem = new ResourceEntry[5];
		arrayItem[0] = array1;
		arrayItem[1] = array2;
		arrayItem[2] = array3;
		arrayItem[3] = array4;
		arrayItem[4] = array5;
		return arrayItem;
	}
}
