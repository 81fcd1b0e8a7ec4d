package Valvirex;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * The MIDlet's record store helper. PageController reads and writes the records through store
 * itself, and uses the methods below to check, create and update the store; they catch record
 * store errors themselves.
 */
public class StoreManager {

	public RecordStore store;

	/**
	 * The MIDlet argument is not kept.
	 */
	public StoreManager(Valvirex_2 midlet) {
	}

	/**
	 * Returns 0 when the store exists, 1 when it does not, and 2 on any other record store error.
	 */
	public int checkStore(String name) {
		try {
			// Opening without create only probes; the store is closed again at once so nothing
			// stays open.
			RecordStore.openRecordStore(name, false).closeRecordStore();
			return 0;
		} catch (RecordStoreNotFoundException e) {
			return 1;
		} catch (RecordStoreException e) {
			return 2;
		}
	}

	/**
	 * Creates the store anew with the eight records in this order, so their ids are 1 to 8.
	 */
	public void saveRecords(String name, byte[] version, byte[] trial, byte[] selection, byte[] entries,
			byte[] group0, byte[] group1, byte[] group2, byte[] settings) {
		byte[][] records = { version, trial, selection, entries, group0, group1, group2, settings };
		try {
			// Deleting first gives a new store, so record ids start again at 1 instead of
			// following the old records.
			if (checkStore(name) == 0) {
				RecordStore.deleteRecordStore(name);
			}
			store = RecordStore.openRecordStore(name, true);
			for (int i = 0; i < records.length; i++) {
				// Every array must be non-null; a null one throws NullPointerException, which this
				// catch does not take.
				store.addRecord(records[i], 0, records[i].length);
			}
			store.closeRecordStore();
		} catch (RecordStoreException e) {
			e.printStackTrace();
			closeStore();
		}
	}

	public void updateRecord(String name, int id, byte[] data) {
		try {
			store = RecordStore.openRecordStore(name, false);
			// id must be one of the ids 1 to 8 written by saveRecords; any other gives
			// InvalidRecordIDException, a RecordStoreException caught below.
			store.setRecord(id, data, 0, data.length);
			store.closeRecordStore();
		} catch (RecordStoreException e) {
			e.printStackTrace();
			closeStore();
		}
	}

	/**
	 * Closes store after a failed read or write left it open. When opening failed nothing is open,
	 * and the error this gives is ignored.
	 */
	public void closeStore() {
		try {
			if (store != null) {
				store.closeRecordStore();
			}
		} catch (RecordStoreException e) {
		}
	}
}
