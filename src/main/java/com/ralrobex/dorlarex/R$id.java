/*
 * Holds int constants, one per named id, with no methods besides a private constructor; every
 * value is distinct, ascends with the alphabetical names and falls between 2131296270 and
 * 2131296830.
 */
package com.ralrobex.dorlarex;

public final class R$id {
    public static final int about_us_layout = 2131296270;
    public static final int about_us_text = 2131296271;
    public static final int app_image = 2131296341;
    /**
     * back_img here is 2131296349, while R$mipmap.back_img is 2131558413; the same name in two
     * classes gives two unrelated constants, so the class qualifier decides which one is meant.
     */
    public static final int back_img = 2131296349;
    public static final int btnDelete = 2131296365;
    public static final int cancel_your_account_layout = 2131296375;
    public static final int cancel_your_account_layout_img = 2131296376;
    public static final int cancel_your_account_text = 2131296377;
    public static final int empty_layout = 2131296458;
    public static final int goICP = 2131296483;
    public static final int goVirusDetect = 2131296484;
    public static final int guideline = 2131296492;
    public static final int help_and_feedback_layout = 2131296494;
    public static final int help_and_feedback_text = 2131296495;
    public static final int homeOccupancyLayout = 2131296500;
    /**
     * The ivDuck constants run from 2131296521 to 2131296528 with no gap, while the matching
     * llDuck constants below use 2131296547 to 2131296552, so an ivDuck value never equals an
     * llDuck value.
     */
    public static final int ivDuckBack = 2131296521;
    public static final int ivDuckFive = 2131296522;
    public static final int ivDuckFour = 2131296523;
    public static final int ivDuckImg = 2131296524;
    public static final int ivDuckOne = 2131296525;
    public static final int ivDuckSix = 2131296526;
    public static final int ivDuckThree = 2131296527;
    public static final int ivDuckTwo = 2131296528;
    public static final int ivFileImage = 2131296529;
    public static final int ivSel = 2131296530;
    public static final int llDuckFive = 2131296547;
    public static final int llDuckFour = 2131296548;
    public static final int llDuckOne = 2131296549;
    public static final int llDuckSix = 2131296550;
    public static final int llDuckThree = 2131296551;
    public static final int llDuckTwo = 2131296552;
    /**
     * ll_duck_layout follows llDuckTwo at 2131296553 because the underscore name sorts after the
     * camel-case ones here.
     */
    public static final int ll_duck_layout = 2131296553;
    public static final int my_title = 2131296593;
    public static final int privacy_policy_layout = 2131296628;
    public static final int privacy_policy_text = 2131296629;
    public static final int progress_bar = 2131296635;
    public static final int radioGroup = 2131296649;
    public static final int rb_clean = 2131296653;
    public static final int rb_clean_my = 2131296654;
    /**
     * rb_clean_tool and rb_clean_tool_base are two constants, 2131296655 and 2131296656, not one
     * value with a suffix.
     */
    public static final int rb_clean_tool = 2131296655;
    public static final int rb_clean_tool_base = 2131296656;
    public static final int recyclerView = 2131296662;
    public static final int rvDetails = 2131296673;
    public static final int rvImages = 2131296674;
    public static final int rv_parent = 2131296675;
    public static final int rv_scan_items = 2131296676;
    public static final int rv_virus_items = 2131296677;
    public static final int scroll = 2131296683;
    public static final int space_image = 2131296718;
    /**
     * title here (2131296783) differs from my_title (2131296593), so code that reads one does not
     * reach the other.
     */
    public static final int title = 2131296783;
    public static final int tvDate = 2131296802;
    public static final int tvDuckTitle = 2131296803;
    public static final int tvDuration = 2131296804;
    public static final int tvLoading = 2131296805;
    public static final int tvLoading2 = 2131296806;
    public static final int tvMemoryPercent = 2131296807;
    public static final int tvNameSize = 2131296808;
    public static final int tvNum = 2131296809;
    /**
     * No constant holds 2131296810, the value between tvNum and tvStorage, so the values are not a
     * dense range.
     */
    public static final int tvStorage = 2131296811;
    public static final int tvStoragePercent = 2131296812;
    public static final int tvVirusType = 2131296813;
    public static final int user_service_agreement = 2131296825;
    public static final int user_service_agreement_layout = 2131296826;
    public static final int view = 2131296830;

    /**
     * Private so the class is used only for its static fields.
     */
    private R$id() {
    }
}
