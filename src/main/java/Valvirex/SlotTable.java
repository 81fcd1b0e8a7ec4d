package Valvirex;

/**
 * Fixed table of 200 slots. Lookups scan every index, so each entry must be filled before any
 * lookup runs.
 */
public final class SlotTable {

    private int capacity = 200;
    Slot[] pages = new Slot[capacity];

    public SlotTable(SmsConfig config, int count) {
    }

    /**
     * This overwrites any slot already at that index. An index outside 0 to 199 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void putEntry(int index, int key, int back, int ok, int fail) {
        pages[index] = new Slot(this, key, back, ok, fail);
    }

    public final void putEntryFull(int index, int key, int back, int ok, int select,
                                   int add, int delete, int edit, int fail) {
        // Only add and delete are stored. The select and edit arguments are replaced by 0.
        pages[index] = new Slot(this, key, back, ok, 0, add, delete, 0, fail);
    }

    /**
     * Returns the failure target of the first matching key, and 0 when no entry matches. A stored value of
     * 0 therefore looks the same as a miss.
     */
    public final int getFailTarget(int key) {
        int found = 0;
        for (int index = 0; index < capacity; index++) {
            if (key == pages[index].key) {
                found = pages[index].failTarget;
                // Setting index to capacity ends the loop at the first match, so duplicate keys
                // resolve to the lowest index.
                index = capacity;
            }
        }
        return found;
    }

    /**
     * Returns 0 when no entry matches, which is indistinguishable from a match at index 0.
     */
    public final int indexOf(int key) {
        int found = 0;
        for (int index = 0; index < capacity; index++) {
            if (key == pages[index].key) {
                found = index;
                index = capacity;
            }
        }
        return found;
    }

    /**
     * A missing key reads the field of entry 0.
     */
    public final int getOkTarget(int key) {
        return pages[indexOf(key)].okTarget;
    }

    public final int getBackTarget(int key) {
        return pages[indexOf(key)].backTarget;
    }
}
