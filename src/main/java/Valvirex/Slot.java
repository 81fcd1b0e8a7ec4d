package Valvirex;

/**
 * One row of the page-transition table: a page code and the pages its commands lead to.
 */
public final class Slot {

    public int key;
    // Back / Cancel target
    public int firstField;
    // OK / success target
    public int secondField;
    public int selectTarget;
    public int addTarget;
    public int deleteTarget;
    public int editTarget;
    // Invalid input / failure target
    public int value;

    public Slot(SlotTable table, int key, int first, int second, int value) {
        this.key = key;
        this.firstField = first;
        this.secondField = second;
        this.value = value;
    }

    public Slot(SlotTable table, int key, int first, int second, int third, int fourth,
                int fifth, int sixth, int value) {
        this.key = key;
        this.firstField = first;
        this.secondField = second;
        this.selectTarget = third;
        this.addTarget = fourth;
        this.deleteTarget = fifth;
        this.editTarget = sixth;
        this.value = value;
    }
}
