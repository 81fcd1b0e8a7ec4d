package Valvirex;

/**
 * One row of the page-transition table: a page code and the pages its commands lead to.
 */
public final class Slot {

    public int key;
    // Back / Cancel target
    public int backTarget;
    // OK / success target
    public int okTarget;
    public int selectTarget;
    public int addTarget;
    public int deleteTarget;
    public int editTarget;
    // Invalid input / failure target
    public int failTarget;

    /**
     * This short form is for pages with only Back, OK and failure. The select, add, delete and
     * edit targets stay 0. The table argument is not kept.
     */
    public Slot(SlotTable table, int key, int back, int ok, int fail) {
        this.key = key;
        this.backTarget = back;
        this.okTarget = ok;
        this.failTarget = fail;
    }

    /**
     * This full form is for list pages that also take Select, Add, Delete and Edit.
     */
    public Slot(SlotTable table, int key, int back, int ok, int select, int add,
                int delete, int edit, int fail) {
        this.key = key;
        this.backTarget = back;
        this.okTarget = ok;
        this.selectTarget = select;
        this.addTarget = add;
        this.deleteTarget = delete;
        this.editTarget = edit;
        this.failTarget = fail;
    }
}
