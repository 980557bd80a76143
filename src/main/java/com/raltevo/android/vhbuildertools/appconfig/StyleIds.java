/*
 * Holds int constants under style names, one field each, in alphabetical order by name. The values
 * rise strictly in the same order, so no two are equal. A new entry keeps both orders only if its
 * name and its value both fall between its neighbours.
 */
package com.raltevo.android.vhbuildertools.appconfig;

public final class StyleIds {
    /**
     * Fields are static but not final, so any code can reassign them and readers see the current
     * value. AppTheme and its two variants take three consecutive values.
     */
    public static int AppTheme = 2132017161;
    public static int AppTheme_AppBarOverlay = 2132017162;
    public static int AppTheme_Splash = 2132017163;
    /**
     * A gap separates the AppTheme values from the BottomSheet group, so the values do not form
     * one contiguous run.
     */
    public static int BottomSheet = 2132017444;
    public static int BottomSheetCloseTile = 2132017445;
    public static int BottomSheetDialogTheme = 2132017446;
    public static int BottomSheetTitleCloseButton = 2132017447;
    /**
     * CloseTile follows a gap after the BottomSheet group, and CustomSearchView takes the next
     * value.
     */
    public static int CloseTile = 2132017454;
    public static int CustomSearchView = 2132017455;
    /**
     * From NBAlertDialog through PDPCarouselButtonsTile the values run without a gap, 2132017558
     * up to 2132017644, giving 87 consecutive fields.
     */
    public static int NBAlertDialog = 2132017558;
    public static int NBAlertDialog_White = 2132017559;
    /**
     * Each underscore-extended name such as NBButton_Black_Rounded is its own constant; nothing in
     * this class links its value to NBButton.
     */
    public static int NBButton = 2132017560;
    public static int NBButton_12_Blue_MinHeight32 = 2132017561;
    public static int NBButton_12_Grey100_Rounded_Bordered_MinHeight32 = 2132017562;
    public static int NBButton_12_White_Rounded_Bordered_MinHeight32 = 2132017563;
    public static int NBButton_Alert = 2132017564;
    public static int NBButton_Black = 2132017565;
    public static int NBButton_Black_Rounded = 2132017566;
    public static int NBButton_Blue = 2132017567;
    public static int NBButton_Blue_MinHeight32 = 2132017568;
    public static int NBButton_Blue_Rounded = 2132017569;
    public static int NBButton_Email_Address_Button = 2132017570;
    public static int NBButton_Green = 2132017571;
    public static int NBButton_Green_Rounded = 2132017572;
    public static int NBButton_Grey100_Rounded_Bordered = 2132017573;
    public static int NBButton_Transparent = 2132017574;
    public static int NBButton_White_Bordered = 2132017575;
    public static int NBButton_White_Rounded = 2132017576;
    public static int NBButton_White_Rounded_Bordered = 2132017577;
    public static int NBCheckbox_16_Blue = 2132017578;
    public static int NBCheckbox_16_Blue_NonBold = 2132017579;
    public static int NBDenseOutlineBoxTextInputLayout = 2132017580;
    public static int NBFont = 2132017581;
    public static int NBMenuItem = 2132017582;
    public static int NBOutlineBoxTextInputEditText = 2132017583;
    public static int NBOutlineBoxTextInputLayout = 2132017584;
    public static int NBPlpFab = 2132017585;
    public static int NBPlpOval = 2132017586;
    public static int NBPlpOvalLeft = 2132017587;
    public static int NBPlpOvalRight = 2132017588;
    public static int NBPrimaryEditText = 2132017589;
    public static int NBRadioButton_16 = 2132017590;
    public static int NBSelectorButton = 2132017591;
    public static int NBSelectorButton_16_Blue_Grey100_Bold = 2132017592;
    public static int NBSelectorButton_16_Blue_White_Bold = 2132017593;
    public static int NBSpinner = 2132017594;
    /**
     * This mixed-case name still sorts between NBSpinner and NBTextView, and its value lies
     * between theirs.
     */
    public static int NBTab_Text_Title_Text_appearance = 2132017595;
    /**
     * The NBTextView group is the largest, running from 2132017596 to 2132017643, which is 48
     * fields.
     */
    public static int NBTextView = 2132017596;
    public static int NBTextView_10_DarkGrey_Bold = 2132017597;
    public static int NBTextView_12 = 2132017598;
    public static int NBTextView_12_Blue_Bold = 2132017599;
    public static int NBTextView_12_Bold = 2132017600;
    public static int NBTextView_12_DarkGrey = 2132017601;
    public static int NBTextView_12_DarkGrey_Bold = 2132017602;
    public static int NBTextView_12_Grey = 2132017603;
    public static int NBTextView_12_Grey_Bold = 2132017604;
    public static int NBTextView_12_Medium = 2132017605;
    public static int NBTextView_12_Red_Bold = 2132017606;
    public static int NBTextView_12_White_Medium = 2132017607;
    public static int NBTextView_16 = 2132017608;
    public static int NBTextView_16_Bold = 2132017609;
    public static int NBTextView_16_DarkGrey = 2132017610;
    public static int NBTextView_16_DarkGrey_Bold = 2132017611;
    public static int NBTextView_16_DarkGrey_Medium = 2132017612;
    public static int NBTextView_16_Green = 2132017613;
    public static int NBTextView_16_Medium = 2132017614;
    public static int NBTextView_16_White = 2132017615;
    public static int NBTextView_16_White_Bold = 2132017616;
    public static int NBTextView_18 = 2132017617;
    public static int NBTextView_18_Medium = 2132017618;
    public static int NBTextView_18_White_Medium = 2132017619;
    public static int NBTextView_20 = 2132017620;
    public static int NBTextView_20_Bold = 2132017621;
    public static int NBTextView_20_DarkGrey_Bold = 2132017622;
    public static int NBTextView_20_Grey = 2132017623;
    public static int NBTextView_24_Bold = 2132017624;
    public static int NBTextView_24_Medium = 2132017625;
    public static int NBTextView_26_Bold = 2132017626;
    public static int NBTextView_28_Bold = 2132017627;
    public static int NBTextView_32 = 2132017628;
    public static int NBTextView_32_Bold = 2132017629;
    public static int NBTextView_48_LightGrey_Bold = 2132017630;
    public static int NBTextView_Bold = 2132017631;
    public static int NBTextView_Button = 2132017632;
    public static int NBTextView_Button_16_Black_Bold = 2132017633;
    public static int NBTextView_Button_16_Blue_Bold = 2132017634;
    public static int NBTextView_Button_Black = 2132017635;
    public static int NBTextView_DarkGrey = 2132017636;
    public static int NBTextView_DarkGrey_Medium = 2132017637;
    public static int NBTextView_Grey = 2132017638;
    public static int NBTextView_Grey_Bold = 2132017639;
    public static int NBTextView_Grey_Medium = 2132017640;
    public static int NBTextView_Medium = 2132017641;
    public static int NBTextView_White = 2132017642;
    public static int NBTextView_White_Bold = 2132017643;
    public static int PDPCarouselButtonsTile = 2132017644;
    /**
     * RippleEffect follows a gap after PDPCarouselButtonsTile, and RippleEffectBorderless takes
     * the next value.
     */
    public static int RippleEffect = 2132017659;
    public static int RippleEffectBorderless = 2132017660;
    /**
     * TabLayoutTextAppearance and Theme_App_Starting each stand apart from their neighbours.
     */
    public static int TabLayoutTextAppearance = 2132017732;
    /**
     * The last field, holding the highest value.
     */
    public static int Theme_App_Starting = 2132017859;

    /**
     * The private constructor blocks instances; the class holds only static fields.
     */
    private StyleIds() {
    }
}
