/*
 * Computes, for each instance, an integer code for every page of a menu tree by passing codes
 * declared earlier through the IdEncoder builders, then offers three membership tests over those
 * codes. Field initializers run in textual order after encoder is assigned, so each code can be
 * built only from codes declared above it. A code's decimal digits trace its path: root, parent,
 * slot, leaf and branch indices run from the hundred-thousands digit down to the tens, and a 9 in
 * the ones digit marks a +9 twin of another code. The code fields are plain non-final ints, so the
 * tests compare whatever values the fields hold when called.
 */
package Valvirex;

public final class ItemCodes {

    /**
     * Declared first because every initializer below passes it, and offsetFromBase reads its
     * baseOffset; each ItemCodes instance builds its own encoder.
     */
    private IdEncoder encoder = new IdEncoder(this);

    /**
     * Root codes are 100000 apart, so sectionStart is 100000 and pageAbout is 900000.
     */
    public int sectionStart    = IdEncoder.ofRoot(encoder, 1);
    /**
     * Roots 6 and 7 are skipped, so 600000 and 700000 are unassigned; sectionStartEnd is 200000
     * and no code is derived from it here.
     */
    public int sectionStartEnd    = IdEncoder.ofRoot(encoder, 2);
    public int pageMainMenu    = IdEncoder.ofRoot(encoder, 3);
    /**
     * mainSectionEnd is 400000; its only children are childDk and childDl, 410000 and 420000,
     * declared near the end.
     */
    public int mainSectionEnd    = IdEncoder.ofRoot(encoder, 4);
    public int pageWidgets    = IdEncoder.ofRoot(encoder, 5);
    public int pageHelp    = IdEncoder.ofRoot(encoder, 8);
    public int pageAbout    = IdEncoder.ofRoot(encoder, 9);
    /**
     * ofParent adds index times 10000, so pageWelcome is 110000 and pageSurvey is 140000.
     */
    public int pageWelcome    = IdEncoder.ofParent(encoder, sectionStart, 1);
    /**
     * sectionNotice is 120000 and sectionRegistration 130000; the slots and branches below keep
     * these digits as their prefix.
     */
    public int sectionNotice    = IdEncoder.ofParent(encoder, sectionStart, 2);
    public int sectionRegistration    = IdEncoder.ofParent(encoder, sectionStart, 3);
    public int pageSurvey    = IdEncoder.ofParent(encoder, sectionStart, 4);
    /**
     * ofSlot adds slot times 1000, so pageEmulatorWarning is 111000.
     */
    public int pageEmulatorWarning    = IdEncoder.ofSlot(encoder, pageWelcome, 1);
    /**
     * offsetFromBase adds 9 to a code, so pageEmulatorExit is 111009. The +9 falls in the ones digit, which
     * no builder writes, so it cannot clash with a built code as long as each digit index stays
     * within 1 to 9.
     */
    public int pageEmulatorExit    = IdEncoder.offsetFromBase(encoder, pageEmulatorWarning);
    /**
     * ofBranch adds index times 10, so pageNoticeMainMenu is 120010, pageNoticeWelcome 120020 and leafP 120030.
     */
    public int pageNoticeMainMenu    = IdEncoder.ofBranch(encoder, sectionNotice, 1);
    public int pageNoticeWelcome    = IdEncoder.ofBranch(encoder, sectionNotice, 2);
    /**
     * leafP is built with ofBranch, giving 120030.
     */
    public int leafP    = IdEncoder.ofBranch(encoder, sectionNotice, 3);
    /**
     * pageAgreement is slot 1 of 130000, so 131000; the slot digit keeps it apart from branchR,
     * 130020, under the same parent.
     */
    public int pageAgreement    = IdEncoder.ofSlot(encoder, sectionRegistration, 1);
    /**
     * A branch under a slot keeps the slot's digits: pageAgreement is 131000, so pageAgreementIntro is 131010 and pageAgreementExit
     * is 131040.
     */
    public int pageAgreementIntro    = IdEncoder.ofBranch(encoder, pageAgreement, 1);
    public int pageAgreementDecline    = IdEncoder.ofBranch(encoder, pageAgreement, 2);
    /**
     * Branch index 3 under pageAgreement is skipped, so 131030 is never assigned.
     */
    public int pageAgreementExit    = IdEncoder.ofBranch(encoder, pageAgreement, 4);
    /**
     * pageRegIntro is slot 2 under sectionRegistration, 132000; the leaf and branches built from
     * it keep the 2 in the thousands digit.
     */
    public int pageRegIntro    = IdEncoder.ofSlot(encoder, sectionRegistration, 2);
    /**
     * ofLeaf adds index times 100: pageRegIntro is 132000, so pageRegProviderIntro is 132100 and pageRegProviderMenu is 132110.
     */
    public int pageRegProviderIntro    = IdEncoder.ofLeaf(encoder, pageRegIntro, 1);
    /**
     * Branches of pageRegProviderIntro add 10 per index to 132100, giving 132110 through 132140
     * for indices 1 to 4.
     */
    public int pageRegProviderMenu    = IdEncoder.ofBranch(encoder, pageRegProviderIntro, 1);
    public int pageRegProviderList    = IdEncoder.ofBranch(encoder, pageRegProviderIntro, 2);
    public int pageRegProviderConfirm    = IdEncoder.ofBranch(encoder, pageRegProviderIntro, 3);
    public int pageRegProviderSelected    = IdEncoder.ofBranch(encoder, pageRegProviderIntro, 4);
    /**
     * sectionRegDetails, 133000, is private and only serves as the parent of the name, email and
     * mobile pages below.
     */
    private int sectionRegDetails    = IdEncoder.ofSlot(encoder, sectionRegistration, 3);
    /**
     * pageRegName is 133010 and pageRegNameInvalid is 133019, keeping the +9 twin right next to its base.
     */
    public int pageRegName    = IdEncoder.ofBranch(encoder, sectionRegDetails, 1);
    public int pageRegNameInvalid   = IdEncoder.offsetFromBase(encoder, pageRegName);
    /**
     * pageRegEmail is 133020 with its +9 twin 133029; pageRegMobile follows at 133030 with 133039.
     */
    public int pageRegEmail    = IdEncoder.ofBranch(encoder, sectionRegDetails, 2);
    public int pageRegEmailInvalid    = IdEncoder.offsetFromBase(encoder, pageRegEmail);
    public int pageRegMobile    = IdEncoder.ofBranch(encoder, sectionRegDetails, 3);
    public int pageRegMobileInvalid    = IdEncoder.offsetFromBase(encoder, pageRegMobile);
    public int pageRegUserId    = IdEncoder.ofSlot(encoder, sectionRegistration, 4);
    /**
     * The +9 offset also applies to slot codes: pageRegUserId is 134000, so pageRegUserIdInvalid is 134009.
     */
    public int pageRegUserIdInvalid    = IdEncoder.offsetFromBase(encoder, pageRegUserId);
    /**
     * pageRegCardNumber is slot 5, 135000, and its invalid twin is 135009.
     */
    public int pageRegCardNumber   = IdEncoder.ofSlot(encoder, sectionRegistration, 5);
    public int pageRegCardNumberInvalid    = IdEncoder.offsetFromBase(encoder, pageRegCardNumber);
    /**
     * pageRegPin is 136000; its branches start at index 2, so 136010 is unassigned, and
     * pageRegPinMismatch is pageRegPinReenter 136030 plus 9, so 136039.
     */
    public int pageRegPin   = IdEncoder.ofSlot(encoder, sectionRegistration, 6);
    public int pageRegPinInfo   = IdEncoder.ofBranch(encoder, pageRegPin, 2);
    public int pageRegPinReenter   = IdEncoder.ofBranch(encoder, pageRegPin, 3);
    public int pageRegPinMismatch   = IdEncoder.offsetFromBase(encoder, pageRegPinReenter);
    /**
     * slotDz is assigned but nothing shown reads it.
     */
    private int slotDz    = IdEncoder.ofSlot(encoder, sectionRegistration, 7);
    /**
     * pageRegisterConfirm is 138000; pageRegisterDone is its branch 2, 138020, and
     * pageRegisterFailed takes the +9 of the slot itself, 138009.
     */
    public int pageRegisterConfirm    = IdEncoder.ofSlot(encoder, sectionRegistration, 8);
    public int pageRegisterDone   = IdEncoder.ofBranch(encoder, pageRegisterConfirm, 2);
    public int pageRegisterFailed   = IdEncoder.offsetFromBase(encoder, pageRegisterConfirm);
    /**
     * pageRegisterInfo, slot 9, is 139000, the highest slot one digit holds; a slot index of 10
     * would add 10000 and land on 140000, the same code as pageSurvey.
     */
    public int pageRegisterInfo    = IdEncoder.ofSlot(encoder, sectionRegistration, 9);
    /**
     * branchR is 130020. Because it sits directly under sectionRegistration, it is a different code from pageAgreementDecline
     * (131020), which sits under slot 1.
     */
    public int branchR    = IdEncoder.ofBranch(encoder, sectionRegistration, 2);
    /**
     * ofParent on pageMainMenu gives 310000 to 340000. These are second-level codes.
     */
    public int pageDial    = IdEncoder.ofParent(encoder, pageMainMenu, 1);
    /**
     * pageSettings is 320000; its slots 1 to 7 below run from 321000 to 327000.
     */
    public int pageSettings    = IdEncoder.ofParent(encoder, pageMainMenu, 2);
    /**
     * pagePersonal is 330000 and pageDialPrefs 340000.
     */
    public int pagePersonal    = IdEncoder.ofParent(encoder, pageMainMenu, 3);
    public int pageDialPrefs    = IdEncoder.ofParent(encoder, pageMainMenu, 4);
    /**
     * leafW2 is built with ofBranch from pageDial, giving 310010.
     */
    public int leafW2   = IdEncoder.ofBranch(encoder, pageDial, 1);
    public int pageDialConfirm   = IdEncoder.ofBranch(encoder, pageDial, 2);
    /**
     * Indices 4 and 3 are declared out of order. Each value depends only on its index, so pageDialSent
     * is 310040 and pageDialEdit is 310030.
     */
    public int pageDialSent   = IdEncoder.ofBranch(encoder, pageDial, 4);
    public int pageDialEdit   = IdEncoder.ofBranch(encoder, pageDial, 3);
    /**
     * pageDialFailed is pageDialConfirm 310020 plus 9, so 310029, which stays below pageDialEdit
     * at 310030.
     */
    public int pageDialFailed   = IdEncoder.offsetFromBase(encoder, pageDialConfirm);
    /**
     * offsetFromBase on pageDial gives 310009, which is distinct from every ofBranch child of pageDial
     * because those end in 0.
     */
    public int pageDialInvalid   = IdEncoder.offsetFromBase(encoder, pageDial);
    public int pagePhonebook   = IdEncoder.ofSlot(encoder, pageSettings, 1);
    public int pageExtras   = IdEncoder.ofSlot(encoder, pageSettings, 2);
    public int pageAccount   = IdEncoder.ofSlot(encoder, pageSettings, 3);
    public int pageCredit   = IdEncoder.ofSlot(encoder, pageSettings, 4);
    public int pageProvider   = IdEncoder.ofSlot(encoder, pageSettings, 5);
    public int pageGateways   = IdEncoder.ofSlot(encoder, pageSettings, 6);
    /**
     * sectionUpdate is slot 7, 327000; its branches and +9 twins are declared near the end of the
     * class.
     */
    public int sectionUpdate   = IdEncoder.ofSlot(encoder, pageSettings, 7);
    /**
     * pageSimRegisterCard is pagePhonebook 321000 plus 100, so 321100. Its branches run 321110 and up.
     */
    public int pageSimRegisterCard   = IdEncoder.ofLeaf(encoder, pagePhonebook, 1);
    /**
     * pageSimRegisterCardInvalid is 321109 and pageSimRegisterFailed, from pageSimRegisterConfirm
     * 321110, is 321119; both end in 9 but their tens digits differ.
     */
    public int pageSimRegisterCardInvalid   = IdEncoder.offsetFromBase(encoder, pageSimRegisterCard);
    public int pageSimRegisterConfirm   = IdEncoder.ofBranch(encoder, pageSimRegisterCard, 1);
    public int pageSimRegisterFailed   = IdEncoder.offsetFromBase(encoder, pageSimRegisterConfirm);
    public int pageSimRegisterSent   = IdEncoder.ofBranch(encoder, pageSimRegisterCard, 2);
    /**
     * pageSwitchNumberList is leaf 2, 321200, so its branches are 321210 and 321220 and the
     * failure twin of its confirm page is 321219.
     */
    public int pageSwitchNumberList   = IdEncoder.ofLeaf(encoder, pagePhonebook, 2);
    public int pageSwitchNumberConfirm   = IdEncoder.ofBranch(encoder, pageSwitchNumberList, 1);
    public int pageSwitchNumberDone   = IdEncoder.ofBranch(encoder, pageSwitchNumberList, 2);
    public int pageSwitchNumberFailed   = IdEncoder.offsetFromBase(encoder, pageSwitchNumberConfirm);
    /**
     * pageRemoteQuery is 321300, with failure twin 321309 and one branch, 321310.
     */
    public int pageRemoteQuery   = IdEncoder.ofLeaf(encoder, pagePhonebook, 3);
    public int pageRemoteQueryFailed   = IdEncoder.offsetFromBase(encoder, pageRemoteQuery);
    public int pageRemoteQuerySent   = IdEncoder.ofBranch(encoder, pageRemoteQuery, 1);
    /**
     * Leaf index 4 under pagePhonebook is skipped, so 321400 is never assigned here.
     */
    public int pagePhonebookEditList   = IdEncoder.ofLeaf(encoder, pagePhonebook, 5);
    public int pagePhonebookEditName   = IdEncoder.ofBranch(encoder, pagePhonebookEditList, 1);
    /**
     * Each edit entry page has a +9 twin: pagePhonebookEditName 321510 pairs with 321519, and
     * pagePhonebookEditNumber 321520 with 321529.
     */
    public int pagePhonebookEditNameInvalid   = IdEncoder.offsetFromBase(encoder, pagePhonebookEditName);
    public int pagePhonebookEditNumber   = IdEncoder.ofBranch(encoder, pagePhonebookEditList, 2);
    public int pagePhonebookEditNumberInvalid   = IdEncoder.offsetFromBase(encoder, pagePhonebookEditNumber);
    public int pagePhonebookEditConfirm   = IdEncoder.ofBranch(encoder, pagePhonebookEditList, 3);
    public int pagePhonebookEditFailed   = IdEncoder.offsetFromBase(encoder, pagePhonebookEditConfirm);
    public int pagePhonebookEdited   = IdEncoder.ofBranch(encoder, pagePhonebookEditList, 4);
    /**
     * pagePhonebookEditInvalid is 321509. It is declared after pagePhonebookEditList's branches, but field order only matters for
     * the values it reads.
     */
    public int pagePhonebookEditInvalid   = IdEncoder.offsetFromBase(encoder, pagePhonebookEditList);
    /**
     * pagePhonebookDeleteList is leaf 6, 321600; its branches start at index 2, so 321610 is
     * unassigned, and its +9 twin pagePhonebookDeleteBlocked is 321609.
     */
    public int pagePhonebookDeleteList   = IdEncoder.ofLeaf(encoder, pagePhonebook, 6);
    public int pagePhonebookDeleteBlocked   = IdEncoder.offsetFromBase(encoder, pagePhonebookDeleteList);
    public int pagePhonebookDeleteConfirm   = IdEncoder.ofBranch(encoder, pagePhonebookDeleteList, 2);
    public int pagePhonebookDeleted   = IdEncoder.ofBranch(encoder, pagePhonebookDeleteList, 3);
    /**
     * pagePhonebookAddName is 321700; pagePhonebookAddNumber is its first branch, 321710, and the
     * two invalid twins are 321709 and 321719.
     */
    public int pagePhonebookAddName   = IdEncoder.ofLeaf(encoder, pagePhonebook, 7);
    public int pagePhonebookAddNameInvalid   = IdEncoder.offsetFromBase(encoder, pagePhonebookAddName);
    public int pagePhonebookAddNumber   = IdEncoder.ofBranch(encoder, pagePhonebookAddName, 1);
    public int pagePhonebookAddNumberInvalid   = IdEncoder.offsetFromBase(encoder, pagePhonebookAddNumber);
    public int pagePhonebookAddConfirm   = IdEncoder.ofBranch(encoder, pagePhonebookAddName, 2);
    public int pagePhonebookAdded   = IdEncoder.ofBranch(encoder, pagePhonebookAddName, 3);
    /**
     * Five leaves under pageAccount, 323000, run from 323100 to 323500; their branches are
     * declared further down.
     */
    public int sectionAccountQuery   = IdEncoder.ofLeaf(encoder, pageAccount, 1);
    public int pageUserIdEntry   = IdEncoder.ofLeaf(encoder, pageAccount, 2);
    public int pagePinEntry   = IdEncoder.ofLeaf(encoder, pageAccount, 3);
    public int sectionAccountStatus   = IdEncoder.ofLeaf(encoder, pageAccount, 4);
    public int sectionAccountHistory   = IdEncoder.ofLeaf(encoder, pageAccount, 5);
    /**
     * pageExtras gets two leaves, 322100 and 322200, and no branches are built from them.
     */
    public int pageExtendedFeatures   = IdEncoder.ofLeaf(encoder, pageExtras, 1);
    public int pageMoreFeatures   = IdEncoder.ofLeaf(encoder, pageExtras, 2);
    /**
     * A leaf's branches can be declared after other leaves are declared. sectionAccountQuery is 323100, so
     * pageAccountQueryConfirm is 323120.
     */
    public int pageAccountQueryConfirm   = IdEncoder.ofBranch(encoder, sectionAccountQuery, 2);
    public int pageAccountQueryFailed   = IdEncoder.offsetFromBase(encoder, pageAccountQueryConfirm);
    public int pageAccountQuerySent   = IdEncoder.ofBranch(encoder, sectionAccountQuery, 3);
    /**
     * Status and history repeat the query leaf's layout, with branch 1 unused: confirm at branch
     * 2, its +9 as failed, sent at branch 3, so 323420, 323429 and 323430 under
     * sectionAccountStatus.
     */
    public int pageAccountStatusConfirm   = IdEncoder.ofBranch(encoder, sectionAccountStatus, 2);
    public int pageAccountStatusFailed   = IdEncoder.offsetFromBase(encoder, pageAccountStatusConfirm);
    public int pageAccountStatusSent   = IdEncoder.ofBranch(encoder, sectionAccountStatus, 3);
    public int pageAccountHistoryConfirm   = IdEncoder.ofBranch(encoder, sectionAccountHistory, 2);
    public int pageAccountHistoryFailed   = IdEncoder.offsetFromBase(encoder, pageAccountHistoryConfirm);
    public int pageAccountHistorySent   = IdEncoder.ofBranch(encoder, sectionAccountHistory, 3);
    /**
     * pageUserIdInvalid is pageUserIdEntry 323200 plus 9, so 323209, just below its branches
     * 323210 and 323220.
     */
    public int pageUserIdInvalid   = IdEncoder.offsetFromBase(encoder, pageUserIdEntry);
    public int pageUserIdConfirm   = IdEncoder.ofBranch(encoder, pageUserIdEntry, 1);
    public int pageUserIdSaved   = IdEncoder.ofBranch(encoder, pageUserIdEntry, 2);
    /**
     * pagePinInvalid takes branch index 1 of pagePinEntry, 323310, rather than a +9 offset like
     * the other invalid pages.
     */
    public int pagePinInvalid   = IdEncoder.ofBranch(encoder, pagePinEntry, 1);
    public int pagePinInfo   = IdEncoder.ofBranch(encoder, pagePinEntry, 2);
    public int pagePinReenter   = IdEncoder.ofBranch(encoder, pagePinEntry, 3);
    /**
     * pagePinMismatch is pagePinReenter 323330 plus 9, so 323339.
     */
    public int pagePinMismatch   = IdEncoder.offsetFromBase(encoder, pagePinReenter);
    public int pagePinConfirm   = IdEncoder.ofBranch(encoder, pagePinEntry, 4);
    public int pagePinSaved   = IdEncoder.ofBranch(encoder, pagePinEntry, 5);
    /**
     * pageCredit, 324000, gets five leaves from 324100 to 324500, each 100 apart.
     */
    public int pageCreditOther   = IdEncoder.ofLeaf(encoder, pageCredit, 1);
    public int pageTopupCard   = IdEncoder.ofLeaf(encoder, pageCredit, 2);
    public int pageTransferAmount   = IdEncoder.ofLeaf(encoder, pageCredit, 3);
    /**
     * transferSectionEnd, 324400, has no branches or twins built from it here.
     */
    public int transferSectionEnd   = IdEncoder.ofLeaf(encoder, pageCredit, 4);
    public int pageTopupAnotherCard   = IdEncoder.ofLeaf(encoder, pageCredit, 5);
    public int pageTopupCardInvalid   = IdEncoder.offsetFromBase(encoder, pageTopupCard);
    public int pageTopupConfirm   = IdEncoder.ofBranch(encoder, pageTopupCard, 1);
    public int pageTopupFailed   = IdEncoder.offsetFromBase(encoder, pageTopupConfirm);
    public int pageTopupSent   = IdEncoder.ofBranch(encoder, pageTopupCard, 2);
    public int pageTransferAmountInvalid   = IdEncoder.offsetFromBase(encoder, pageTransferAmount);
    /**
     * pageTransferAmount's branches use indices 2, 4 and 5, giving 324320, 324340 and 324350 and
     * leaving 324310 and 324330 unassigned.
     */
    public int pageTransferDest   = IdEncoder.ofBranch(encoder, pageTransferAmount, 2);
    public int pageTransferDestInvalid   = IdEncoder.offsetFromBase(encoder, pageTransferDest);
    /**
     * pageTransferFailed is pageTransferConfirm 324340 plus 9, so 324349.
     */
    public int pageTransferConfirm   = IdEncoder.ofBranch(encoder, pageTransferAmount, 4);
    public int pageTransferFailed   = IdEncoder.offsetFromBase(encoder, pageTransferConfirm);
    public int pageTransferSent   = IdEncoder.ofBranch(encoder, pageTransferAmount, 5);
    public int pageTopupAnotherCardInvalid   = IdEncoder.offsetFromBase(encoder, pageTopupAnotherCard);
    /**
     * pageTopupAnotherDest is 324520 and its twin 324529.
     */
    public int pageTopupAnotherDest   = IdEncoder.ofBranch(encoder, pageTopupAnotherCard, 2);
    public int pageTopupAnotherDestInvalid   = IdEncoder.offsetFromBase(encoder, pageTopupAnotherDest);
    public int pageTopupAnotherConfirm   = IdEncoder.ofBranch(encoder, pageTopupAnotherCard, 3);
    /**
     * pageTopupAnotherFailed is pageTopupAnotherConfirm plus 9, so 324539, apart from pageTopupAnotherCardInvalid (324509).
     */
    public int pageTopupAnotherFailed   = IdEncoder.offsetFromBase(encoder, pageTopupAnotherConfirm);
    public int pageTopupAnotherSent   = IdEncoder.ofBranch(encoder, pageTopupAnotherCard, 4);
    /**
     * pageGatewayList is leaf 1 of pageGateways, 326100, and has no branches; pageGatewayNumbers
     * is 326200.
     */
    public int pageGatewayList   = IdEncoder.ofLeaf(encoder, pageGateways, 1);
    public int pageGatewayNumbers   = IdEncoder.ofLeaf(encoder, pageGateways, 2);
    public int pageGatewayConfirm   = IdEncoder.ofBranch(encoder, pageGatewayNumbers, 1);
    /**
     * pageGatewayFailed takes the +9 of pageGatewayNumbers, not of pageGatewayConfirm, so it is
     * 326209.
     */
    public int pageGatewayFailed   = IdEncoder.offsetFromBase(encoder, pageGatewayNumbers);
    public int pageGatewaySelected   = IdEncoder.ofBranch(encoder, pageGatewayNumbers, 2);
    /**
     * The three provider leaves are 325100, 325200 and 325300 under pageProvider, 325000; each
     * gets confirm at branch 1, selected at branch 2 and a failure twin from the leaf itself, such
     * as 325109.
     */
    public int pageProviderByName   = IdEncoder.ofLeaf(encoder, pageProvider, 1);
    public int pageProviderByGateway   = IdEncoder.ofLeaf(encoder, pageProvider, 2);
    public int pageProviderByMessage   = IdEncoder.ofLeaf(encoder, pageProvider, 3);
    public int pageProviderByNameConfirm   = IdEncoder.ofBranch(encoder, pageProviderByName, 1);
    public int pageProviderByNameSelected   = IdEncoder.ofBranch(encoder, pageProviderByName, 2);
    public int pageProviderByNameFailed   = IdEncoder.offsetFromBase(encoder, pageProviderByName);
    public int pageProviderByGatewayConfirm   = IdEncoder.ofBranch(encoder, pageProviderByGateway, 1);
    public int pageProviderByGatewaySelected   = IdEncoder.ofBranch(encoder, pageProviderByGateway, 2);
    public int pageProviderByGatewayFailed   = IdEncoder.offsetFromBase(encoder, pageProviderByGateway);
    public int pageProviderByMessageConfirm   = IdEncoder.ofBranch(encoder, pageProviderByMessage, 1);
    public int pageProviderByMessageSelected   = IdEncoder.ofBranch(encoder, pageProviderByMessage, 2);
    public int pageProviderByMessageFailed   = IdEncoder.offsetFromBase(encoder, pageProviderByMessage);
    /**
     * pageProfile is 331000 and pageHomeMobile 332000; pageHomeMobile's saved page is its branch
     * 2, 332020, and its invalid twin is 332009.
     */
    public int pageProfile   = IdEncoder.ofSlot(encoder, pagePersonal, 1);
    public int pageHomeMobile   = IdEncoder.ofSlot(encoder, pagePersonal, 2);
    /**
     * Slot 3 under pagePersonal is skipped, so 333000 is unassigned.
     */
    public int pageRecommend   = IdEncoder.ofSlot(encoder, pagePersonal, 4);
    public int pageSuggestion   = IdEncoder.ofSlot(encoder, pagePersonal, 5);
    public int pageHomeMobileInvalid   = IdEncoder.offsetFromBase(encoder, pageHomeMobile);
    public int pageHomeMobileSaved   = IdEncoder.ofBranch(encoder, pageHomeMobile, 2);
    /**
     * sectionRecommendSend, 334100, is private and only supplies the base for pageRecommendFailed,
     * 334109.
     */
    private int sectionRecommendSend   = IdEncoder.ofLeaf(encoder, pageRecommend, 1);
    public int pageRecommendFailed   = IdEncoder.offsetFromBase(encoder, sectionRecommendSend);
    public int pageRecommendNumber   = IdEncoder.ofLeaf(encoder, pageRecommend, 2);
    public int pageRecommendInvalid   = IdEncoder.offsetFromBase(encoder, pageRecommendNumber);
    /**
     * pageRecommendConfirm and pageRecommendSent are branches of the slot pageRecommend rather
     * than of a leaf, so they are 334020 and 334030.
     */
    public int pageRecommendConfirm   = IdEncoder.ofBranch(encoder, pageRecommend, 2);
    public int pageRecommendSent   = IdEncoder.ofBranch(encoder, pageRecommend, 3);
    /**
     * offsetCb is pageRecommend plus 9, so 334009.
     */
    public int offsetCb   = IdEncoder.offsetFromBase(encoder, pageRecommend);
    /**
     * sectionSuggestionSend is 335100; the confirm and sent pages are its branches, 335110 and
     * 335120, while pageSuggestionEmpty takes the +9 of the slot, 335009.
     */
    private int sectionSuggestionSend   = IdEncoder.ofLeaf(encoder, pageSuggestion, 1);
    public int pageSuggestionFailed   = IdEncoder.offsetFromBase(encoder, sectionSuggestionSend);
    public int pageSuggestionConfirm   = IdEncoder.ofBranch(encoder, sectionSuggestionSend, 1);
    public int pageSuggestionSent   = IdEncoder.ofBranch(encoder, sectionSuggestionSend, 2);
    public int pageSuggestionEmpty   = IdEncoder.offsetFromBase(encoder, pageSuggestion);
    /**
     * pageDialPrefs, 340000, has slots pageAutoPrefix 341000 and pageConfirmPrompt 342000, then
     * the three rule pages at 343000, 344000 and 345000.
     */
    public int pageAutoPrefix   = IdEncoder.ofSlot(encoder, pageDialPrefs, 1);
    public int pageConfirmPrompt   = IdEncoder.ofSlot(encoder, pageDialPrefs, 2);
    public int pageLocalRules   = IdEncoder.ofSlot(encoder, pageDialPrefs, 3);
    /**
     * sectionLocalAdd is 343100; its seven branches run from 343110 to 343170, and only the entry
     * pages at branches 2 and 4 get +9 twins, 343129 and 343149.
     */
    private int sectionLocalAdd   = IdEncoder.ofLeaf(encoder, pageLocalRules, 1);
    public int pageLocalAddOriginal   = IdEncoder.ofBranch(encoder, sectionLocalAdd, 1);
    public int pageLocalOriginalEntry   = IdEncoder.ofBranch(encoder, sectionLocalAdd, 2);
    public int pageLocalOriginalInvalid   = IdEncoder.offsetFromBase(encoder, pageLocalOriginalEntry);
    public int pageLocalModifyPrompt   = IdEncoder.ofBranch(encoder, sectionLocalAdd, 3);
    public int pageLocalMappedEntry   = IdEncoder.ofBranch(encoder, sectionLocalAdd, 4);
    public int pageLocalMappedInvalid   = IdEncoder.offsetFromBase(encoder, pageLocalMappedEntry);
    public int pageLocalLengthDetect   = IdEncoder.ofBranch(encoder, sectionLocalAdd, 5);
    public int pageLocalAddConfirm   = IdEncoder.ofBranch(encoder, sectionLocalAdd, 6);
    public int pageLocalRuleAdded   = IdEncoder.ofBranch(encoder, sectionLocalAdd, 7);
    /**
     * pageLocalAddDone is leaf 2, 343200, and is the parent of the delete confirm and deleted
     * pages, 343210 and 343220.
     */
    public int pageLocalAddDone   = IdEncoder.ofLeaf(encoder, pageLocalRules, 2);
    public int pageLocalDeleteConfirm   = IdEncoder.ofBranch(encoder, pageLocalAddDone, 1);
    public int pageLocalRuleDeleted   = IdEncoder.ofBranch(encoder, pageLocalAddDone, 2);
    /**
     * The standard rules block repeats the local block's layout one slot higher, so each code
     * there is the local code plus 1000, such as 344120 for pageStdOriginalEntry.
     */
    public int pageStdRules   = IdEncoder.ofSlot(encoder, pageDialPrefs, 4);
    private int sectionStdAdd   = IdEncoder.ofLeaf(encoder, pageStdRules, 1);
    public int pageStdAddOriginal   = IdEncoder.ofBranch(encoder, sectionStdAdd, 1);
    public int pageStdOriginalEntry   = IdEncoder.ofBranch(encoder, sectionStdAdd, 2);
    public int pageStdOriginalInvalid   = IdEncoder.offsetFromBase(encoder, pageStdOriginalEntry);
    public int pageStdModifyPrompt   = IdEncoder.ofBranch(encoder, sectionStdAdd, 3);
    public int pageStdMappedEntry   = IdEncoder.ofBranch(encoder, sectionStdAdd, 4);
    public int pageStdMappedInvalid   = IdEncoder.offsetFromBase(encoder, pageStdMappedEntry);
    public int pageStdLengthDetect   = IdEncoder.ofBranch(encoder, sectionStdAdd, 5);
    public int pageStdAddConfirm   = IdEncoder.ofBranch(encoder, sectionStdAdd, 6);
    public int pageStdRuleAdded   = IdEncoder.ofBranch(encoder, sectionStdAdd, 7);
    public int pageStdAddDone   = IdEncoder.ofLeaf(encoder, pageStdRules, 2);
    public int pageStdDeleteConfirm   = IdEncoder.ofBranch(encoder, pageStdAddDone, 1);
    public int pageStdRuleDeleted   = IdEncoder.ofBranch(encoder, pageStdAddDone, 2);
    /**
     * The IDD rules block uses the same layout at slot 5, so each code is the standard-rules code
     * plus 1000, such as 345170 for pageIddRuleAdded.
     */
    public int pageIddRules   = IdEncoder.ofSlot(encoder, pageDialPrefs, 5);
    private int sectionIddAdd   = IdEncoder.ofLeaf(encoder, pageIddRules, 1);
    public int pageIddAddOriginal   = IdEncoder.ofBranch(encoder, sectionIddAdd, 1);
    public int pageIddOriginalEntry   = IdEncoder.ofBranch(encoder, sectionIddAdd, 2);
    public int pageIddOriginalInvalid   = IdEncoder.offsetFromBase(encoder, pageIddOriginalEntry);
    public int pageIddModifyPrompt   = IdEncoder.ofBranch(encoder, sectionIddAdd, 3);
    public int pageIddMappedEntry   = IdEncoder.ofBranch(encoder, sectionIddAdd, 4);
    public int pageIddMappedInvalid   = IdEncoder.offsetFromBase(encoder, pageIddMappedEntry);
    public int pageIddLengthDetect   = IdEncoder.ofBranch(encoder, sectionIddAdd, 5);
    public int pageIddAddConfirm   = IdEncoder.ofBranch(encoder, sectionIddAdd, 6);
    public int pageIddRuleAdded   = IdEncoder.ofBranch(encoder, sectionIddAdd, 7);
    public int pageIddAddDone   = IdEncoder.ofLeaf(encoder, pageIddRules, 2);
    public int pageIddDeleteConfirm   = IdEncoder.ofBranch(encoder, pageIddAddDone, 1);
    public int pageIddRuleDeleted   = IdEncoder.ofBranch(encoder, pageIddAddDone, 2);
    /**
     * pageWidgets, 500000, has three children, 510000 to 530000; only pageWidgetSecond gets slots.
     */
    public int pageWidgetFirst    = IdEncoder.ofParent(encoder, pageWidgets, 1);
    public int pageWidgetSecond    = IdEncoder.ofParent(encoder, pageWidgets, 2);
    public int pageWidgetThird    = IdEncoder.ofParent(encoder, pageWidgets, 3);
    /**
     * slotDh, slotDi and slotDj are 521000, 522000 and 523000.
     */
    public int slotDh   = IdEncoder.ofSlot(encoder, pageWidgetSecond, 1);
    public int slotDi   = IdEncoder.ofSlot(encoder, pageWidgetSecond, 2);
    public int slotDj   = IdEncoder.ofSlot(encoder, pageWidgetSecond, 3);
    public int childDk    = IdEncoder.ofParent(encoder, mainSectionEnd, 1);
    public int childDl    = IdEncoder.ofParent(encoder, mainSectionEnd, 2);
    /**
     * pageHelp gives 810000 and 820000; no code is built from pageAbout here.
     */
    public int pageHelpReceiving    = IdEncoder.ofParent(encoder, pageHelp, 1);
    public int pageHelpSending    = IdEncoder.ofParent(encoder, pageHelp, 2);
    /**
     * pageSurvey is 140000, so pageSurveyInfo is 140010, pageSurveySent 140020 and
     * pageSurveyFailed 140029.
     */
    public int pageSurveyInfo   = IdEncoder.ofBranch(encoder, pageSurvey, 1);
    public int pageSurveySent   = IdEncoder.ofBranch(encoder, pageSurvey, 2);
    public int pageSurveyFailed   = IdEncoder.offsetFromBase(encoder, pageSurveySent);
    /**
     * sectionUpdate 327000 gives branches 327010, 327020 and 327030; pageUpdateNone and
     * pageUpdateError are the +9 twins of the second and third, 327029 and 327039.
     */
    public int pageUpdateConfirm   = IdEncoder.ofBranch(encoder, sectionUpdate, 1);
    public int pageUpdateAvailable   = IdEncoder.ofBranch(encoder, sectionUpdate, 2);
    public int pageUpdateNone   = IdEncoder.offsetFromBase(encoder, pageUpdateAvailable);
    public int pageUpdateInstall   = IdEncoder.ofBranch(encoder, sectionUpdate, 3);
    public int pageUpdateError   = IdEncoder.offsetFromBase(encoder, pageUpdateInstall);
    /**
     * The page shown now and the page to show next. They are plain values, not derived from the
     * encoder; both are set before the first page is shown.
     */
    public int currentPage = 11;
    /**
     * Like currentPage, 11 matches no code built above, since the smallest is sectionStart at
     * 100000.
     */
    public int forwardPage = 11;
    /**
     * The config argument is not stored; every code field has already been set by its initializer
     * when this body runs.
     */
    public ItemCodes(SmsConfig config) {
    }
    /**
     * True for four of the seven slots under pageSettings: pagePhonebook 321000, pageExtras
     * 322000, pageAccount 323000 and pageCredit 324000; since it compares current field values,
     * reassigning one of these fields changes the result.
     */
    public final boolean isServiceMenu(int id) {
        return id == pageCredit || id == pageExtras || id == pagePhonebook || id == pageAccount;
    }
    /**
     * This mixes leaf codes with pageTransferDest (324320), a branch under pageTransferAmount.
     */
    public final boolean isCreditEntry(int id) {
        // A transfer code such as 324300 matches, but transferSectionEnd 324400 and
        // pageTopupAnotherCard 324500, also leaves of pageCredit, do not.
        return id == pageCreditOther
            || id == pageTopupCard
            || id == pageTransferAmount
            || id == pageTransferDest;
    }
    public final boolean isSimRequest(int id) {
        // Matches only 321100 and 321300, leaves 1 and 3 of pagePhonebook; leaf 2,
        // pageSwitchNumberList at 321200, returns false.
        return id == pageSimRegisterCard || id == pageRemoteQuery;
    }
}
