package Valvirex;

/**
 * Holds numeric item codes built by place value: root times 100000, parent index times 10000, slot
 * times 1000, leaf times 100, branch times 10. A child's code is its parent's code plus its digit,
 * so every code stays readable by position.
 */
public final class ItemCodes {

    /**
     * Must be declared before every code field, because field initializers run in textual order
     * and each code below reads it.
     */
    private IdEncoder encoder = new IdEncoder(this);

    /**
     * Root codes are 100000 apart, so rootA is 100000 and rootG is 900000.
     */
    public int rootA    = IdEncoder.ofRoot(encoder, 1);
    public int rootB    = IdEncoder.ofRoot(encoder, 2);
    public int rootC    = IdEncoder.ofRoot(encoder, 3);
    public int rootD    = IdEncoder.ofRoot(encoder, 4);
    public int rootE    = IdEncoder.ofRoot(encoder, 5);
    /**
     * Roots 6 and 7 are not assigned, so codes 600000 to 799999 never come from a root here.
     */
    public int rootF    = IdEncoder.ofRoot(encoder, 8);
    public int rootG    = IdEncoder.ofRoot(encoder, 9);
    /**
     * ofParent adds index times 10000, so branchH is 110000 and branchK is 140000.
     */
    public int branchH    = IdEncoder.ofParent(encoder, rootA, 1);
    public int branchI    = IdEncoder.ofParent(encoder, rootA, 2);
    public int branchJ    = IdEncoder.ofParent(encoder, rootA, 3);
    public int branchK    = IdEncoder.ofParent(encoder, rootA, 4);
    /**
     * ofSlot adds slot times 1000, so leafL is 111000.
     */
    public int leafL    = IdEncoder.ofSlot(encoder, branchH, 1);
    /**
     * offsetFromBase adds 9 to a code, so leafM is 111009. The +9 falls in the ones digit, which
     * no builder writes, so it cannot clash with a built code as long as each digit index stays
     * within 1 to 9.
     */
    public int leafM    = IdEncoder.offsetFromBase(encoder, leafL);
    /**
     * ofBranch adds index times 10, so leafN is 120010, leafO 120020 and leafP 120030.
     */
    public int leafN    = IdEncoder.ofBranch(encoder, branchI, 1);
    public int leafO    = IdEncoder.ofBranch(encoder, branchI, 2);
    public int leafP    = IdEncoder.ofBranch(encoder, branchI, 3);
    public int leafQ    = IdEncoder.ofSlot(encoder, branchJ, 1);
    /**
     * A branch under a slot keeps the slot's digits: leafQ is 131000, so leafR is 131010 and leafT
     * is 131040.
     */
    public int leafR    = IdEncoder.ofBranch(encoder, leafQ, 1);
    public int leafS    = IdEncoder.ofBranch(encoder, leafQ, 2);
    public int leafT    = IdEncoder.ofBranch(encoder, leafQ, 4);
    public int branchU    = IdEncoder.ofSlot(encoder, branchJ, 2);
    /**
     * ofLeaf adds index times 100: branchU is 132000, so leafV is 132100 and leafW is 132110.
     */
    public int leafV    = IdEncoder.ofLeaf(encoder, branchU, 1);
    public int leafW    = IdEncoder.ofBranch(encoder, leafV, 1);
    public int leafX    = IdEncoder.ofBranch(encoder, leafV, 2);
    public int leafY    = IdEncoder.ofBranch(encoder, leafV, 3);
    public int leafZ    = IdEncoder.ofBranch(encoder, leafV, 4);
    /**
     * Private slot codes serve only as bases for the public codes built on them.
     */
    private int slotDy    = IdEncoder.ofSlot(encoder, branchJ, 3);
    /**
     * leafA is 133010 and leafAB is 133019, keeping the +9 twin right next to its base.
     */
    public int leafA    = IdEncoder.ofBranch(encoder, slotDy, 1);
    public int leafAB   = IdEncoder.offsetFromBase(encoder, leafA);
    public int leafC    = IdEncoder.ofBranch(encoder, slotDy, 2);
    public int leafD    = IdEncoder.offsetFromBase(encoder, leafC);
    public int leafE    = IdEncoder.ofBranch(encoder, slotDy, 3);
    public int leafF    = IdEncoder.offsetFromBase(encoder, leafE);
    public int branchG    = IdEncoder.ofSlot(encoder, branchJ, 4);
    /**
     * The +9 offset also applies to slot codes: branchG is 134000, so leafH is 134009.
     */
    public int leafH    = IdEncoder.offsetFromBase(encoder, branchG);
    public int branchI2   = IdEncoder.ofSlot(encoder, branchJ, 5);
    public int leafJ    = IdEncoder.offsetFromBase(encoder, branchI2);
    public int branchK2   = IdEncoder.ofSlot(encoder, branchJ, 6);
    public int leafL2   = IdEncoder.ofBranch(encoder, branchK2, 2);
    public int leafM2   = IdEncoder.ofBranch(encoder, branchK2, 3);
    public int leafN2   = IdEncoder.offsetFromBase(encoder, leafM2);
    /**
     * slotDz and slotDa are assigned but nothing shown reads them.
     */
    private int slotDz    = IdEncoder.ofSlot(encoder, branchJ, 7);
    public int branchO    = IdEncoder.ofSlot(encoder, branchJ, 8);
    public int leafP2   = IdEncoder.ofBranch(encoder, branchO, 2);
    public int leafQ2   = IdEncoder.offsetFromBase(encoder, branchO);
    private int slotDa    = IdEncoder.ofSlot(encoder, branchJ, 9);
    /**
     * branchR is 130020. Because it sits directly under branchJ, it is a different code from leafS
     * (131020), which sits under slot 1.
     */
    public int branchR    = IdEncoder.ofBranch(encoder, branchJ, 2);
    /**
     * ofParent on rootC gives 310000 to 340000. These are named root but are second-level codes.
     */
    public int rootS    = IdEncoder.ofParent(encoder, rootC, 1);
    public int rootT    = IdEncoder.ofParent(encoder, rootC, 2);
    public int rootU    = IdEncoder.ofParent(encoder, rootC, 3);
    public int rootV    = IdEncoder.ofParent(encoder, rootC, 4);
    public int leafW2   = IdEncoder.ofBranch(encoder, rootS, 1);
    public int leafX2   = IdEncoder.ofBranch(encoder, rootS, 2);
    /**
     * Indices 4 and 3 are declared out of order. Each value depends only on its index, so leafY2
     * is 310040 and leafZ2 is 310030.
     */
    public int leafY2   = IdEncoder.ofBranch(encoder, rootS, 4);
    public int leafZ2   = IdEncoder.ofBranch(encoder, rootS, 3);
    public int leafAa   = IdEncoder.offsetFromBase(encoder, leafX2);
    /**
     * offsetFromBase on rootS gives 310009, which is distinct from every ofBranch child of rootS
     * because those end in 0.
     */
    public int leafAb   = IdEncoder.offsetFromBase(encoder, rootS);
    public int branchAc   = IdEncoder.ofSlot(encoder, rootT, 1);
    public int branchAd   = IdEncoder.ofSlot(encoder, rootT, 2);
    public int branchAe   = IdEncoder.ofSlot(encoder, rootT, 3);
    public int branchAf   = IdEncoder.ofSlot(encoder, rootT, 4);
    public int branchAg   = IdEncoder.ofSlot(encoder, rootT, 5);
    public int branchAh   = IdEncoder.ofSlot(encoder, rootT, 6);
    public int branchAi   = IdEncoder.ofSlot(encoder, rootT, 7);
    /**
     * leafAj is branchAc 321000 plus 100, so 321100. Its branches run 321110 and up.
     */
    public int leafAj   = IdEncoder.ofLeaf(encoder, branchAc, 1);
    public int offsetAj   = IdEncoder.offsetFromBase(encoder, leafAj);
    public int branchAl   = IdEncoder.ofBranch(encoder, leafAj, 1);
    public int offsetAl   = IdEncoder.offsetFromBase(encoder, branchAl);
    public int branchAn   = IdEncoder.ofBranch(encoder, leafAj, 2);
    public int leafAo   = IdEncoder.ofLeaf(encoder, branchAc, 2);
    public int branchAp   = IdEncoder.ofBranch(encoder, leafAo, 1);
    public int branchAq   = IdEncoder.ofBranch(encoder, leafAo, 2);
    public int offsetAr   = IdEncoder.offsetFromBase(encoder, branchAp);
    public int leafAs   = IdEncoder.ofLeaf(encoder, branchAc, 3);
    public int offsetAt   = IdEncoder.offsetFromBase(encoder, leafAs);
    public int branchAu   = IdEncoder.ofBranch(encoder, leafAs, 1);
    /**
     * Leaf index 4 under branchAc is skipped, so 321400 is never assigned here.
     */
    public int leafAv   = IdEncoder.ofLeaf(encoder, branchAc, 5);
    public int branchAw   = IdEncoder.ofBranch(encoder, leafAv, 1);
    public int offsetAx   = IdEncoder.offsetFromBase(encoder, branchAw);
    public int branchAy   = IdEncoder.ofBranch(encoder, leafAv, 2);
    public int offsetAz   = IdEncoder.offsetFromBase(encoder, branchAy);
    public int branchAA   = IdEncoder.ofBranch(encoder, leafAv, 3);
    public int offsetAA   = IdEncoder.offsetFromBase(encoder, branchAA);
    public int branchAC   = IdEncoder.ofBranch(encoder, leafAv, 4);
    /**
     * offsetAv is 321509. It is declared after leafAv's branches, but field order only matters for
     * the values it reads.
     */
    public int offsetAv   = IdEncoder.offsetFromBase(encoder, leafAv);
    public int leafAE   = IdEncoder.ofLeaf(encoder, branchAc, 6);
    public int offsetAE   = IdEncoder.offsetFromBase(encoder, leafAE);
    public int branchAG   = IdEncoder.ofBranch(encoder, leafAE, 2);
    public int branchAH   = IdEncoder.ofBranch(encoder, leafAE, 3);
    public int leafAI   = IdEncoder.ofLeaf(encoder, branchAc, 7);
    public int offsetAI   = IdEncoder.offsetFromBase(encoder, leafAI);
    public int branchAK   = IdEncoder.ofBranch(encoder, leafAI, 1);
    public int offsetAK   = IdEncoder.offsetFromBase(encoder, branchAK);
    public int branchAM   = IdEncoder.ofBranch(encoder, leafAI, 2);
    public int branchAN   = IdEncoder.ofBranch(encoder, leafAI, 3);
    public int leafAO   = IdEncoder.ofLeaf(encoder, branchAe, 1);
    public int leafAP   = IdEncoder.ofLeaf(encoder, branchAe, 2);
    public int leafAQ   = IdEncoder.ofLeaf(encoder, branchAe, 3);
    public int leafAR   = IdEncoder.ofLeaf(encoder, branchAe, 4);
    public int leafAS   = IdEncoder.ofLeaf(encoder, branchAe, 5);
    public int leafAT   = IdEncoder.ofLeaf(encoder, branchAd, 1);
    public int leafAU   = IdEncoder.ofLeaf(encoder, branchAd, 2);
    /**
     * A leaf's branches can be declared after other leaves are declared. leafAO is 323100, so
     * branchAV is 323120.
     */
    public int branchAV   = IdEncoder.ofBranch(encoder, leafAO, 2);
    public int offsetAV   = IdEncoder.offsetFromBase(encoder, branchAV);
    public int branchAX   = IdEncoder.ofBranch(encoder, leafAO, 3);
    public int branchAY   = IdEncoder.ofBranch(encoder, leafAR, 2);
    public int offsetAY   = IdEncoder.offsetFromBase(encoder, branchAY);
    public int branchBa   = IdEncoder.ofBranch(encoder, leafAR, 3);
    public int branchBb   = IdEncoder.ofBranch(encoder, leafAS, 2);
    public int offsetBb   = IdEncoder.offsetFromBase(encoder, branchBb);
    public int branchBd   = IdEncoder.ofBranch(encoder, leafAS, 3);
    public int offsetAP   = IdEncoder.offsetFromBase(encoder, leafAP);
    public int branchBf   = IdEncoder.ofBranch(encoder, leafAP, 1);
    public int branchBg   = IdEncoder.ofBranch(encoder, leafAP, 2);
    public int branchBh   = IdEncoder.ofBranch(encoder, leafAQ, 1);
    public int branchBi   = IdEncoder.ofBranch(encoder, leafAQ, 2);
    public int branchBj   = IdEncoder.ofBranch(encoder, leafAQ, 3);
    public int offsetBj   = IdEncoder.offsetFromBase(encoder, branchBj);
    public int branchBl   = IdEncoder.ofBranch(encoder, leafAQ, 4);
    public int branchBm   = IdEncoder.ofBranch(encoder, leafAQ, 5);
    public int leafBn   = IdEncoder.ofLeaf(encoder, branchAf, 1);
    public int leafBo   = IdEncoder.ofLeaf(encoder, branchAf, 2);
    public int leafBp   = IdEncoder.ofLeaf(encoder, branchAf, 3);
    public int leafBq   = IdEncoder.ofLeaf(encoder, branchAf, 4);
    public int leafBr   = IdEncoder.ofLeaf(encoder, branchAf, 5);
    public int offsetBo   = IdEncoder.offsetFromBase(encoder, leafBo);
    public int branchBt   = IdEncoder.ofBranch(encoder, leafBo, 1);
    public int offsetBt   = IdEncoder.offsetFromBase(encoder, branchBt);
    public int branchBv   = IdEncoder.ofBranch(encoder, leafBo, 2);
    public int offsetBp   = IdEncoder.offsetFromBase(encoder, leafBp);
    public int branchBx   = IdEncoder.ofBranch(encoder, leafBp, 2);
    public int offsetBx   = IdEncoder.offsetFromBase(encoder, branchBx);
    public int branchBz   = IdEncoder.ofBranch(encoder, leafBp, 4);
    public int offsetBz   = IdEncoder.offsetFromBase(encoder, branchBz);
    public int branchBB   = IdEncoder.ofBranch(encoder, leafBp, 5);
    public int offsetBr   = IdEncoder.offsetFromBase(encoder, leafBr);
    public int branchBD   = IdEncoder.ofBranch(encoder, leafBr, 2);
    public int offsetBD   = IdEncoder.offsetFromBase(encoder, branchBD);
    public int branchBF   = IdEncoder.ofBranch(encoder, leafBr, 3);
    /**
     * offsetBG repeats offsetBr. Both are leafBr plus 9, so they hold the same value, 324509.
     */
    public int offsetBG   = IdEncoder.offsetFromBase(encoder, leafBr);
    public int branchBH   = IdEncoder.ofBranch(encoder, leafBr, 4);
    public int leafBI   = IdEncoder.ofLeaf(encoder, branchAh, 1);
    public int leafBJ   = IdEncoder.ofLeaf(encoder, branchAh, 2);
    public int branchBK   = IdEncoder.ofBranch(encoder, leafBJ, 1);
    public int offsetBJ   = IdEncoder.offsetFromBase(encoder, leafBJ);
    public int branchBM   = IdEncoder.ofBranch(encoder, leafBJ, 2);
    public int leafBN   = IdEncoder.ofLeaf(encoder, branchAg, 1);
    public int leafBO   = IdEncoder.ofLeaf(encoder, branchAg, 2);
    public int leafBP   = IdEncoder.ofLeaf(encoder, branchAg, 3);
    public int branchBQ   = IdEncoder.ofBranch(encoder, leafBN, 1);
    public int branchBR   = IdEncoder.ofBranch(encoder, leafBN, 2);
    public int offsetBN   = IdEncoder.offsetFromBase(encoder, leafBN);
    public int branchBT   = IdEncoder.ofBranch(encoder, leafBO, 1);
    public int branchBU   = IdEncoder.ofBranch(encoder, leafBO, 2);
    public int offsetBO   = IdEncoder.offsetFromBase(encoder, leafBO);
    public int branchBW   = IdEncoder.ofBranch(encoder, leafBP, 1);
    public int branchBX   = IdEncoder.ofBranch(encoder, leafBP, 2);
    public int offsetBP   = IdEncoder.offsetFromBase(encoder, leafBP);
    public int slotBZ   = IdEncoder.ofSlot(encoder, rootU, 1);
    public int slotCa   = IdEncoder.ofSlot(encoder, rootU, 2);
    /**
     * Slot 3 under rootU is skipped, so 333000 is unassigned.
     */
    public int slotCb   = IdEncoder.ofSlot(encoder, rootU, 4);
    public int slotCc   = IdEncoder.ofSlot(encoder, rootU, 5);
    public int offsetCa   = IdEncoder.offsetFromBase(encoder, slotCa);
    public int branchCe   = IdEncoder.ofBranch(encoder, slotCa, 2);
    /**
     * Private leaves are kept only as bases. Their +9 twin and their branches are public.
     */
    private int leafDB   = IdEncoder.ofLeaf(encoder, slotCb, 1);
    public int offsetDB   = IdEncoder.offsetFromBase(encoder, leafDB);
    public int leafCg   = IdEncoder.ofLeaf(encoder, slotCb, 2);
    public int offsetCg   = IdEncoder.offsetFromBase(encoder, leafCg);
    public int branchCi   = IdEncoder.ofBranch(encoder, slotCb, 2);
    public int branchCj   = IdEncoder.ofBranch(encoder, slotCb, 3);
    public int offsetCb   = IdEncoder.offsetFromBase(encoder, slotCb);
    private int leafDC   = IdEncoder.ofLeaf(encoder, slotCc, 1);
    public int offsetDC   = IdEncoder.offsetFromBase(encoder, leafDC);
    public int branchCm   = IdEncoder.ofBranch(encoder, leafDC, 1);
    public int branchCn   = IdEncoder.ofBranch(encoder, leafDC, 2);
    public int offsetCc   = IdEncoder.offsetFromBase(encoder, slotCc);
    public int slotCp   = IdEncoder.ofSlot(encoder, rootV, 1);
    public int slotCq   = IdEncoder.ofSlot(encoder, rootV, 2);
    public int slotCr   = IdEncoder.ofSlot(encoder, rootV, 3);
    private int leafDD   = IdEncoder.ofLeaf(encoder, slotCr, 1);
    public int branchCs   = IdEncoder.ofBranch(encoder, leafDD, 1);
    public int branchCt   = IdEncoder.ofBranch(encoder, leafDD, 2);
    public int offsetCt   = IdEncoder.offsetFromBase(encoder, branchCt);
    public int branchCv   = IdEncoder.ofBranch(encoder, leafDD, 3);
    public int branchCw   = IdEncoder.ofBranch(encoder, leafDD, 4);
    public int offsetCw   = IdEncoder.offsetFromBase(encoder, branchCw);
    public int branchCy   = IdEncoder.ofBranch(encoder, leafDD, 5);
    public int branchCz   = IdEncoder.ofBranch(encoder, leafDD, 6);
    public int branchCA   = IdEncoder.ofBranch(encoder, leafDD, 7);
    public int leafCB   = IdEncoder.ofLeaf(encoder, slotCr, 2);
    public int branchCC   = IdEncoder.ofBranch(encoder, leafCB, 1);
    public int branchCD   = IdEncoder.ofBranch(encoder, leafCB, 2);
    public int slotCE   = IdEncoder.ofSlot(encoder, rootV, 4);
    private int leafDE   = IdEncoder.ofLeaf(encoder, slotCE, 1);
    public int branchCF   = IdEncoder.ofBranch(encoder, leafDE, 1);
    public int branchCG   = IdEncoder.ofBranch(encoder, leafDE, 2);
    public int offsetCG   = IdEncoder.offsetFromBase(encoder, branchCG);
    public int branchCI   = IdEncoder.ofBranch(encoder, leafDE, 3);
    public int branchCJ   = IdEncoder.ofBranch(encoder, leafDE, 4);
    public int offsetCJ   = IdEncoder.offsetFromBase(encoder, branchCJ);
    public int branchCL   = IdEncoder.ofBranch(encoder, leafDE, 5);
    public int branchCM   = IdEncoder.ofBranch(encoder, leafDE, 6);
    public int branchCN   = IdEncoder.ofBranch(encoder, leafDE, 7);
    public int leafCO   = IdEncoder.ofLeaf(encoder, slotCE, 2);
    public int branchCP   = IdEncoder.ofBranch(encoder, leafCO, 1);
    public int branchCQ   = IdEncoder.ofBranch(encoder, leafCO, 2);
    public int slotCR   = IdEncoder.ofSlot(encoder, rootV, 5);
    private int leafDF   = IdEncoder.ofLeaf(encoder, slotCR, 1);
    public int branchCS   = IdEncoder.ofBranch(encoder, leafDF, 1);
    public int branchCT   = IdEncoder.ofBranch(encoder, leafDF, 2);
    public int offsetCT   = IdEncoder.offsetFromBase(encoder, branchCT);
    public int branchCV   = IdEncoder.ofBranch(encoder, leafDF, 3);
    public int branchCW   = IdEncoder.ofBranch(encoder, leafDF, 4);
    public int offsetCW   = IdEncoder.offsetFromBase(encoder, branchCW);
    public int branchCY   = IdEncoder.ofBranch(encoder, leafDF, 5);
    public int branchCZ   = IdEncoder.ofBranch(encoder, leafDF, 6);
    public int branchDa   = IdEncoder.ofBranch(encoder, leafDF, 7);
    public int leafDb   = IdEncoder.ofLeaf(encoder, slotCR, 2);
    public int branchDc   = IdEncoder.ofBranch(encoder, leafDb, 1);
    public int branchDd   = IdEncoder.ofBranch(encoder, leafDb, 2);
    public int childDe    = IdEncoder.ofParent(encoder, rootE, 1);
    public int childDf    = IdEncoder.ofParent(encoder, rootE, 2);
    public int childDg    = IdEncoder.ofParent(encoder, rootE, 3);
    public int slotDh   = IdEncoder.ofSlot(encoder, childDf, 1);
    public int slotDi   = IdEncoder.ofSlot(encoder, childDf, 2);
    public int slotDj   = IdEncoder.ofSlot(encoder, childDf, 3);
    public int childDk    = IdEncoder.ofParent(encoder, rootD, 1);
    public int childDl    = IdEncoder.ofParent(encoder, rootD, 2);
    public int childDm    = IdEncoder.ofParent(encoder, rootF, 1);
    public int childDn    = IdEncoder.ofParent(encoder, rootF, 2);
    public int branchDo   = IdEncoder.ofBranch(encoder, branchK, 1);
    public int branchDp   = IdEncoder.ofBranch(encoder, branchK, 2);
    public int offsetDp   = IdEncoder.offsetFromBase(encoder, branchDp);
    public int branchDr   = IdEncoder.ofBranch(encoder, branchAi, 1);
    public int branchDs   = IdEncoder.ofBranch(encoder, branchAi, 2);
    public int offsetDs   = IdEncoder.offsetFromBase(encoder, branchDs);
    public int branchDu   = IdEncoder.ofBranch(encoder, branchAi, 3);
    public int offsetDu   = IdEncoder.offsetFromBase(encoder, branchDu);
    /**
     * These two limits are plain constants and are not derived from the encoder.
     */
    public int maxCountW = 11;
    public int maxCountX = 11;
    /**
     * The config argument is ignored. All codes come from the field initializers, which run before
     * this body.
     */
    public ItemCodes(SmsConfig config) {
    }
    /**
     * This matches by exact equality, so a child code under one of these slots does not count as
     * part of the group.
     */
    public final boolean isGroupA(int id) {
        return id == branchAf || id == branchAd || id == branchAc || id == branchAe;
    }
    /**
     * This mixes leaf codes with branchBx (324220), a branch under leafBp.
     */
    public final boolean isGroupB(int id) {
        return id == leafBn
            || id == leafBo
            || id == leafBp
            || id == branchBx;
    }
    public final boolean isGroupC(int id) {
        return id == leafAj || id == leafAs;
    }
}
