/*
 * Keeps the phone book as a fixed array of Entry objects, all created up front so no slot is ever
 * null. Callers pass the count of leading slots in use, and the edit, remove and lookup methods
 * work only on that prefix. writeEntries and readEntries store the count followed by each name and
 * number as UTF strings, read back in the same order.
 */
package Valvirex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The SIM list: names and numbers (digits without "+"), kept without gaps (record 4).
 */
public final class PhoneBook {
	public Entry[] entries;

	public PhoneBook(SmsConfig config, int size) {
		entries = new Entry[size];
		for (int i = 0 ; i < size ; i++) {
			entries[i] = new Entry(this);
		}
	}

	// The note argument is not kept
	public final void setEntry(int index, String name, String number, String note) {
		entries[index].name = name;
		entries[index].number = number;
	}

	// Removes entry index from the first count entries and moves the later ones up by one
	public final void removeEntry(int count, int index) {
		// Example: with count 3 and index 1, entry 2 is copied into 1 and entry 2 is cleared.
		// Count must be at least 1, because entries[count - 1] is cleared.
		for (int i = index ; i < count - 1 ; i++) {
			entries[i].name = entries[i + 1].name;
			entries[i].number = entries[i + 1].number;
		}
		entries[count - 1].name = "";
		entries[count - 1].number = "";
	}

	public final boolean nameExists(int count, String name) {
		return nameExistsExcept(count, name, -1);
	}

	public final boolean numberExists(int count, String number) {
		return numberExistsExcept(count, number, -1);
	}

	/**
	 * The comparison is exact and case-sensitive; an except of -1 matches no index, so every used
	 * entry is checked.
	 */
	public final boolean nameExistsExcept(int count, String name, int except) {
		for (int i = 0 ; i < count ; i++) {
			if (i != except && entries[i].name.equals(name)) {
				return true;
			}
		}
		return false;
	}

	public final boolean numberExistsExcept(int count, String number, int except) {
		for (int i = 0 ; i < count ; i++) {
			if (i != except && entries[i].number.equals(number)) {
				return true;
			}
		}
		return false;
	}

	public final byte[] writeEntries(int count) {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		DataOutputStream output = new DataOutputStream(byteStream);
		try {
			output.writeInt(count);
			for (int i = 0 ; i < count ; i++) {
				output.writeUTF(entries[i].name);
				output.writeUTF(entries[i].number);
			}
			output.close();
		} catch (IOException io) {
		}
		return byteStream.toByteArray();
	}

	public final void readEntries(byte[] payload) {
		DataInputStream input = new DataInputStream(new ByteArrayInputStream(payload));
		try {
			int count = input.readInt();
			// Slots past the stored count keep their old text, and the stored count must not
			// exceed entries.length.
			for (int i = 0 ; i < count ; i++) {
				entries[i].name = input.readUTF();
				entries[i].number = input.readUTF();
			}
			input.close();
		} catch (IOException io) {
		}
	}
}
