/*
 * Abstract data-binding base for a home screen layout. It holds final references to many views,
 * several of them nested binding objects, and declares setters for four bindable variables that a
 * concrete subclass implements. The constructor takes every view in one fixed positional order,
 * hands bindingComponent, root and sdkInt to n, and then stores the views. Many parameters share a
 * type, so the order of arguments in the call, not the order of the field declarations, decides
 * which view lands in which field.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltevo.android.vhbuildertools.homescreen.HomeScreenViewData;
import com.raltevo.android.vhbuildertools.u5.n;

import java.util.HashMap;

import uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView;
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredProductCarouselView;
import uk.co.ralvavio.nbrownapp.ui.PDPSelectorButton;

public abstract class HomeScreenBinding extends n {
    /**
     * Being a static final int initialised with a literal, this is a compile-time constant, and
     * code that references it has the value 0 inlined.
     */
    public static final int DEFAULT_VALUE = 0;
    public final TextView badgeText;
    @NonNull
    public final BadgeBinding badgeView;
    @NonNull
    public final BeInspiredProductCarouselView beInspiredCarousel;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final LinearLayoutCompat actionsLayout;
    @NonNull
    public final View bottomSpace;
    @NonNull
    public final ConstraintLayout bannerLayout;
    /**
     * The seven ShimmerFrameLayout parameters arrive consecutively as titleShimmer, imageShimmer,
     * priceShimmer, subtitleShimmer, buttonShimmer, bannerShimmer and footerShimmer. This differs
     * from the field order, and the compiler cannot catch a swap among them.
     */
    @NonNull
    public final ShimmerFrameLayout bannerShimmer;
    @NonNull
    public final ShimmerFrameLayout buttonShimmer;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final AppCompatImageView closeImage;
    /**
     * There are three ComposeView fields. In the constructor composeView comes early, while
     * composeTop and composeBottom come after the shimmers, with spacer and productCarousel
     * between them.
     */
    @NonNull
    public final ComposeView composeBottom;
    @NonNull
    public final ComposeView composeTop;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final AppCompatTextView descriptionText;
    /**
     * contentLayout, loadingLayout, emptyLayout, errorLayout, bannerLayout and headerLayout all
     * share the ConstraintLayout type with several other constructor parameters. Only argument
     * position tells them apart.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    public final TextView counterText;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final ConstraintLayout errorLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ShimmerFrameLayout footerShimmer;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    /**
     * firstProgressBar and secondProgressBar are adjacent ProgressBar parameters, and progressBar
     * arrives much earlier in the list. A mix-up among the three compiles silently.
     */
    @NonNull
    public final ProgressBar firstProgressBar;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ShimmerFrameLayout imageShimmer;
    @NonNull
    public final CardView infoCard;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final View overlayView;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ShimmerFrameLayout priceShimmer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stored apart from the root view handed to n; nothing here requires the two to be the same
     * object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final AppCompatTextView oldPriceText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProductCarouselView productCarousel;
    /**
     * The two selector buttons share a type and sit next to each other in the parameter list, so
     * their order in the call decides which is first and which is second.
     */
    @NonNull
    public final PDPSelectorButton selectorButtonFirst;
    @NonNull
    public final PDPSelectorButton selectorButtonSecond;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ShimmerFrameLayout titleShimmer;
    @NonNull
    public final ShimmerFrameLayout subtitleShimmer;
    @NonNull
    public final AppCompatImageView searchImage;
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final AppCompatTextView saleText;
    @NonNull
    public final View spacer;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ProgressBar secondProgressBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SectionBinding sectionView;
    @NonNull
    public final TabsBinding tabsView;
    /**
     * viewData, mappings, isLoading and isEmpty are not final and nothing in this class assigns
     * them, so each stays null until a subclass setter or a caller writes it.
     */
    public HomeScreenViewData viewData;
    /**
     * The raw HashMap carries no type parameters, so keys and values come back as Object and need
     * casts when read.
     */
    public HashMap mappings;
    /**
     * isLoading and isEmpty are boxed Booleans that start as null. Unboxing them in a condition
     * before a value is set throws NullPointerException.
     */
    public Boolean isLoading;
    public Boolean isEmpty;
    @NonNull
    public final ToolbarBinding toolbar;

    public HomeScreenBinding(Object bindingComponent, View root, int sdkInt, BeInspiredProductCarouselView beInspiredCarousel, ConstraintLayout rootLayout, PDPSelectorButton selectorButtonFirst, PDPSelectorButton selectorButtonSecond, View divider, View separatorView, AppCompatImageView iconImage, CardView cardContainer, ConstraintLayout outerLayout, ConstraintLayout contentLayout, ConstraintLayout loadingLayout, ConstraintLayout emptyLayout, ConstraintLayout spacerLayout, ComposeView composeView, View bottomSpace, ConstraintLayout errorLayout, ConstraintLayout bannerLayout, ConstraintLayout headerLayout, AppCompatImageView arrowImage, ConstraintLayout placeholderLayout, ProgressBar progressBar, AppCompatImageView extraImageOne, AppCompatImageView closeImage, AppCompatImageView extraImageTwo, AppCompatImageView searchImage, AppCompatImageView profileImage, ToolbarBinding toolbar, BadgeBinding badgeView, LinearLayoutCompat actionsLayout, TabsBinding tabsView, SectionBinding sectionView, RelativeLayout titleLayout, LinearLayout listContainer, NestedScrollView scrollView, ProgressBar firstProgressBar, ProgressBar secondProgressBar, CardView infoCard, LinearLayoutCompat extraLayout, LinearLayoutCompat footerLayout, RecyclerView recyclerView, ShimmerFrameLayout titleShimmer, ShimmerFrameLayout imageShimmer, ShimmerFrameLayout priceShimmer, ShimmerFrameLayout subtitleShimmer, ShimmerFrameLayout buttonShimmer, ShimmerFrameLayout bannerShimmer, ShimmerFrameLayout footerShimmer, ComposeView composeTop, View spacer, ProductCarouselView productCarousel, ComposeView composeBottom, AppCompatTextView extraTextOne, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText, AppCompatTextView extraTextTwo, TextView linkText, TextView extraTextThree, AppCompatTextView priceText, AppCompatTextView oldPriceText, AppCompatTextView labelText, AppCompatTextView saleText, TextView counterText, TextView badgeText, View overlayView) {
        // Java requires the superclass constructor to run first, so the view fields are filled
        // only after n's constructor returns.
        super(bindingComponent, root, sdkInt);
        this.beInspiredCarousel = beInspiredCarousel;
        this.rootLayout = rootLayout;
        this.selectorButtonFirst = selectorButtonFirst;
        this.selectorButtonSecond = selectorButtonSecond;
        this.divider = divider;
        this.separatorView = separatorView;
        this.iconImage = iconImage;
        this.cardContainer = cardContainer;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.composeView = composeView;
        this.bottomSpace = bottomSpace;
        this.errorLayout = errorLayout;
        this.bannerLayout = bannerLayout;
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.progressBar = progressBar;
        this.closeImage = closeImage;
        this.searchImage = searchImage;
        this.profileImage = profileImage;
        this.toolbar = toolbar;
        this.badgeView = badgeView;
        this.actionsLayout = actionsLayout;
        this.tabsView = tabsView;
        this.sectionView = sectionView;
        this.titleLayout = titleLayout;
        this.listContainer = listContainer;
        this.scrollView = scrollView;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.infoCard = infoCard;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.titleShimmer = titleShimmer;
        this.imageShimmer = imageShimmer;
        this.priceShimmer = priceShimmer;
        this.subtitleShimmer = subtitleShimmer;
        this.buttonShimmer = buttonShimmer;
        this.bannerShimmer = bannerShimmer;
        this.footerShimmer = footerShimmer;
        this.composeTop = composeTop;
        this.spacer = spacer;
        this.productCarousel = productCarousel;
        this.composeBottom = composeBottom;
        // titleText, subtitleText and descriptionText are consecutive AppCompatTextView parameters
        // among about a dozen text-view parameters. A shifted argument compiles but binds the
        // wrong text.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.linkText = linkText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.labelText = labelText;
        this.saleText = saleText;
        this.counterText = counterText;
        this.badgeText = badgeText;
        this.overlayView = overlayView;
    }

    /**
     * The four abstract setters are the entry points a concrete subclass must implement to accept
     * the bindable variables.
     */
    public abstract void setViewData(HomeScreenViewData viewData);

    public abstract void setMappings(HashMap mappings);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setIsEmpty(Boolean isEmpty);
}
