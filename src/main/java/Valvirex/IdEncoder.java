/*
 * Builds page codes: ofRoot multiplies by 100000, and the other builders add an index times 10000,
 * 1000, 100 or 10 to a parent, so an index of 1 to 9 fills one decimal digit. Only offsetFromBase
 * reads the encoder, adding its baseOffset.
 */
package Valvirex;

final class IdEncoder {

    private int baseOffset = 9;

    IdEncoder(ItemCodes owner) {
    }

    static int ofRoot(IdEncoder encoder, int value) {
        return value * 100000;
    }

    static int ofParent(IdEncoder encoder, int parent, int index) {
        return parent + index * 10000;
    }

    static int ofSlot(IdEncoder encoder, int branch, int slot) {
        return branch + slot * 1000;
    }

    static int offsetFromBase(IdEncoder encoder, int node) {
        return node + encoder.baseOffset;
    }

    static int ofBranch(IdEncoder encoder, int parent, int index) {
        return parent + index * 10;
    }

    static int ofLeaf(IdEncoder encoder, int parent, int index) {
        return parent + index * 100;
    }
}
