/*
 * Pairs five int arrays with index constants naming each position in them, one group each for
 * Carousel, CloseableInfoBoxView, HomeDrawerOptionView, ImageGalleryView and PDPSelectorButton.
 * Each group's indexes run from 0 up to its array length minus one.
 */
package com.raltevo.android.vhbuildertools.appconfig;

public final class AttributeIds {
    /**
     * Declared without a value, so it holds 0, the first position; every group starts this way.
     */
    public static int Carousel_carouselSubtitle;
    public static int Carousel_carouselTitle = 1;
    public static int Carousel_carousel_backwardTransition = 2;
    public static int Carousel_carousel_emptyViewsBehavior = 3;
    public static int Carousel_carousel_firstView = 4;
    public static int Carousel_carousel_forwardTransition = 5;
    public static int Carousel_carousel_infinite = 6;
    public static int Carousel_carousel_nextState = 7;
    public static int Carousel_carousel_previousState = 8;
    public static int Carousel_carousel_touchUpMode = 9;
    public static int Carousel_carousel_touchUp_dampeningFactor = 10;
    public static int Carousel_carousel_touchUp_velocityThreshold = 11;
    public static int Carousel_isBeInspiredPageVariant = 12;
    public static int Carousel_showLoadingByDefault = 13;
    /**
     * Carousel_tabText is 14, the last index of the 15-entry Carousel array.
     */
    public static int Carousel_tabText = 14;
    public static int CloseableInfoBoxView_defaultCloseEnabled;
    public static int CloseableInfoBoxView_heading = 1;
    public static int CloseableInfoBoxView_isMessageTextClickable = 2;
    public static int CloseableInfoBoxView_leftBarColor = 3;
    public static int CloseableInfoBoxView_message = 4;
    public static int HomeDrawerOptionView_drawable;
    public static int HomeDrawerOptionView_text = 1;
    public static int HomeDrawerOptionView_tint_selected = 2;
    public static int HomeDrawerOptionView_tint_unselected = 3;
    public static int ImageGalleryView_zoomEnabled;
    public static int PDPSelectorButton_hintText;
    public static int PDPSelectorButton_imageUrl = 1;
    public static int PDPSelectorButton_selectionText = 2;
    public static int PDPSelectorButton_selectorButtonStyle = 3;
    public static int PDPSelectorButton_showTruefitIcon = 4;
    public static int PDPSelectorButton_titleText = 5;
    /**
     * Each array is in ascending numeric order, and its length matches its group's index count;
     * for example, PDPSelectorButton has six entries for indexes 0 to 5. Adding an entry therefore
     * means adding an index field too.
     */
    public static int[] Carousel = {2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130969188, 2130969659, 2130969781};
    public static int[] CloseableInfoBoxView = {2130968958, 2130969136, 2130969193, 2130969311, 2130969424};
    public static int[] HomeDrawerOptionView = {2130968986, 2130969790, 2130969880, 2130969881};
    public static int[] ImageGalleryView = {2130969989};
    public static int[] PDPSelectorButton = {2130969151, 2130969176, 2130969618, 2130969619, 2130969664, 2130969893};

    /**
     * The private constructor blocks instances; the class only holds static fields.
     */
    private AttributeIds() {
    }
}
