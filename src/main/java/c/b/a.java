/*
 * Declares a final class holding only public static final int constants, one per name, and no
 * methods. Most fields get their value in the declaration, while a smaller set is left blank and
 * assigned in the static initializer at the end. Read in declaration order, the values climb from
 * 2130968576 to 2130969165, with gaps between some neighbours. The initialized fields are
 * compile-time constants and the blank ones are not, so the two groups behave differently for code
 * in other classes that reads them.
 */
package c.b;

/**
 * The class has no instance state, so every value is read through the class name and no object is
 * ever needed.
 */
public final class a {

	/**
	 * A literal initializer makes this a constant variable. javac copies 2130968576 into every
	 * class that reads it, so a changed value reaches those classes only once they are recompiled.
	 */
	public static final int actionBarDivider = 2130968576;

	public static final int actionBarItemBackground = 2130968577;

	/**
	 * Left blank here and set to 2130968578 in the static block, between actionBarItemBackground
	 * (2130968577) and actionBarSplitStyle (2130968580). As a non-constant it is read at run time,
	 * which first runs this class's initializer, and it cannot serve as a switch case label or
	 * annotation value.
	 */
	public static final int actionBarPopupTheme;

	/**
	 * Gets 2130968579 in the static block, one above actionBarPopupTheme, so the pair fills the
	 * run between 2130968577 and 2130968580.
	 */
	public static final int actionBarSize;

	public static final int actionBarSplitStyle = 2130968580;

	/**
	 * Gets 2130968581 in the static block, between actionBarSplitStyle (2130968580) and
	 * actionBarTabBarStyle (2130968582).
	 */
	public static final int actionBarStyle;

	public static final int actionBarTabBarStyle = 2130968582;

	public static final int actionBarTabStyle = 2130968583;

	public static final int actionBarTabTextStyle = 2130968584;

	/**
	 * This field and actionBarWidgetTheme take 2130968585 and 2130968586 from the static block.
	 * That continues the step-by-one run from actionBarTabTextStyle (2130968584) to
	 * actionButtonStyle (2130968587).
	 */
	public static final int actionBarTheme;

	public static final int actionBarWidgetTheme;

	public static final int actionButtonStyle = 2130968587;

	public static final int actionDropDownStyle = 2130968588;

	public static final int actionLayout = 2130968589;

	public static final int actionMenuTextAppearance = 2130968590;

	public static final int actionMenuTextColor = 2130968591;

	public static final int actionModeBackground = 2130968592;

	public static final int actionModeCloseButtonStyle = 2130968593;

	public static final int actionModeCloseDrawable = 2130968594;

	public static final int actionModeCopyDrawable = 2130968595;

	public static final int actionModeCutDrawable = 2130968596;

	public static final int actionModeFindDrawable = 2130968597;

	public static final int actionModePasteDrawable = 2130968598;

	/**
	 * Gets 2130968599 in the static block, between actionModePasteDrawable (2130968598) and
	 * actionModeSelectAllDrawable (2130968600).
	 */
	public static final int actionModePopupWindowStyle;

	public static final int actionModeSelectAllDrawable = 2130968600;

	public static final int actionModeShareDrawable = 2130968601;

	public static final int actionModeSplitBackground = 2130968602;

	/**
	 * Gets 2130968603 in the static block, directly after actionModeSplitBackground (2130968602).
	 */
	public static final int actionModeStyle;

	public static final int actionModeWebSearchDrawable = 2130968604;

	/**
	 * This field and actionOverflowMenuStyle take 2130968605 and 2130968606 in the static block,
	 * filling the run from 2130968604 to 2130968607.
	 */
	public static final int actionOverflowButtonStyle;

	public static final int actionOverflowMenuStyle;

	public static final int actionProviderClass = 2130968607;

	public static final int actionViewClass = 2130968608;

	public static final int activityChooserViewStyle = 2130968609;

	/**
	 * The value jumps from 2130968609 on activityChooserViewStyle to 2130968613 here, so
	 * 2130968610 through 2130968612 belong to no field of this class.
	 */
	public static final int alertDialogButtonGroupStyle = 2130968613;

	/**
	 * This field and the next two dialog fields take 2130968614 to 2130968616 from the static
	 * block, followed by allowStacking at 2130968617.
	 */
	public static final int alertDialogCenterButtons;

	public static final int alertDialogStyle;

	public static final int alertDialogTheme;

	public static final int allowStacking = 2130968617;

	public static final int alpha = 2130968618;

	public static final int alphabeticModifiers = 2130968619;

	public static final int arrowHeadLength = 2130968620;

	public static final int arrowShaftLength = 2130968621;

	/**
	 * Gets 2130968622 in the static block, between arrowShaftLength (2130968621) and
	 * autoSizeMaxTextSize (2130968623).
	 */
	public static final int autoCompleteTextViewStyle;

	public static final int autoSizeMaxTextSize = 2130968623;

	public static final int autoSizeMinTextSize = 2130968624;

	public static final int autoSizePresetSizes = 2130968625;

	public static final int autoSizeStepGranularity = 2130968626;

	public static final int autoSizeTextType = 2130968627;

	public static final int background = 2130968628;

	public static final int backgroundSplit = 2130968629;

	public static final int backgroundStacked = 2130968630;

	public static final int backgroundTint = 2130968631;

	public static final int backgroundTintMode = 2130968632;

	public static final int barLength = 2130968633;

	/**
	 * After barLength (2130968633), the next value is 2130968643, so the nine numbers 2130968634
	 * to 2130968642 are unassigned here.
	 */
	public static final int borderlessButtonStyle = 2130968643;

	/**
	 * A second gap: 2130968644 to 2130968656, thirteen numbers, fall between borderlessButtonStyle
	 * and this field.
	 */
	public static final int buttonBarButtonStyle = 2130968657;

	public static final int buttonBarNegativeButtonStyle = 2130968658;

	public static final int buttonBarNeutralButtonStyle = 2130968659;

	public static final int buttonBarPositiveButtonStyle = 2130968660;

	public static final int buttonBarStyle = 2130968661;

	public static final int buttonCompat = 2130968662;

	public static final int buttonGravity = 2130968663;

	public static final int buttonIconDimen = 2130968664;

	public static final int buttonPanelSideLayout = 2130968665;

	/**
	 * Gets 2130968666 in the static block, between buttonPanelSideLayout (2130968665) and
	 * buttonStyleSmall (2130968667).
	 */
	public static final int buttonStyle;

	public static final int buttonStyleSmall = 2130968667;

	public static final int buttonTint = 2130968668;

	public static final int buttonTintMode = 2130968669;

	/**
	 * Gets 2130968678 in the static block, so the eight numbers 2130968670 to 2130968677 after
	 * buttonTintMode are unused.
	 */
	public static final int checkboxStyle;

	public static final int checkedTextViewStyle = 2130968683;

	public static final int closeIcon = 2130968702;

	public static final int closeItemLayout = 2130968709;

	public static final int collapseContentDescription = 2130968710;

	public static final int collapseIcon = 2130968711;

	public static final int color = 2130968714;

	/**
	 * Gets 2130968715 in the static block, between color (2130968714) and colorBackgroundFloating
	 * (2130968716).
	 */
	public static final int colorAccent;

	public static final int colorBackgroundFloating = 2130968716;

	/**
	 * colorButtonNormal through colorControlNormal take 2130968717 to 2130968720 from the static
	 * block, so literal and blank fields interleave within one unbroken run.
	 */
	public static final int colorButtonNormal;

	public static final int colorControlActivated;

	public static final int colorControlHighlight;

	public static final int colorControlNormal;

	public static final int colorError = 2130968721;

	public static final int colorPrimary = 2130968722;

	public static final int colorPrimaryDark = 2130968723;

	/**
	 * Gets 2130968725 in the static block; 2130968724, after colorPrimaryDark (2130968723), is
	 * skipped.
	 */
	public static final int colorSwitchThumbNormal;

	public static final int commitIcon = 2130968726;

	public static final int contentDescription = 2130968730;

	public static final int contentInsetEnd = 2130968731;

	public static final int contentInsetEndWithActions = 2130968732;

	public static final int contentInsetLeft = 2130968733;

	public static final int contentInsetRight = 2130968734;

	public static final int contentInsetStart = 2130968735;

	public static final int contentInsetStartWithNavigation = 2130968736;

	public static final int controlBackground = 2130968743;

	public static final int customNavigationLayout = 2130968750;

	public static final int defaultQueryHint = 2130968751;

	public static final int dialogCornerRadius = 2130968752;

	public static final int dialogPreferredPadding = 2130968753;

	/**
	 * Gets 2130968754 in the static block, between dialogPreferredPadding (2130968753) and
	 * displayOptions (2130968755).
	 */
	public static final int dialogTheme;

	public static final int displayOptions = 2130968755;

	public static final int divider = 2130968756;

	public static final int dividerHorizontal = 2130968757;

	public static final int dividerPadding = 2130968758;

	public static final int dividerVertical = 2130968759;

	public static final int drawableBottomCompat = 2130968761;

	public static final int drawableEndCompat = 2130968762;

	public static final int drawableLeftCompat = 2130968763;

	public static final int drawableRightCompat = 2130968764;

	public static final int drawableSize = 2130968765;

	public static final int drawableStartCompat = 2130968766;

	public static final int drawableTint = 2130968767;

	public static final int drawableTintMode = 2130968768;

	public static final int drawableTopCompat = 2130968769;

	public static final int drawerArrowStyle = 2130968770;

	/**
	 * Gets 2130968771 in the static block. It precedes dropdownListPreferredItemHeight
	 * (2130968772) because uppercase 'D' sorts before lowercase 'd' in character-code order.
	 */
	public static final int dropDownListViewStyle;

	public static final int dropdownListPreferredItemHeight = 2130968772;

	public static final int editTextBackground = 2130968773;

	public static final int editTextColor = 2130968774;

	/**
	 * Gets 2130968775 in the static block, between editTextColor (2130968774) and elevation
	 * (2130968776).
	 */
	public static final int editTextStyle;

	public static final int elevation = 2130968776;

	public static final int expandActivityOverflowButtonDrawable = 2130968782;

	public static final int firstBaselineToTopHeight = 2130968802;

	public static final int font = 2130968804;

	public static final int fontFamily = 2130968805;

	public static final int fontProviderAuthority = 2130968806;

	public static final int fontProviderCerts = 2130968807;

	public static final int fontProviderFetchStrategy = 2130968808;

	public static final int fontProviderFetchTimeout = 2130968809;

	public static final int fontProviderPackage = 2130968810;

	public static final int fontProviderQuery = 2130968811;

	public static final int fontStyle = 2130968812;

	public static final int fontVariationSettings = 2130968813;

	public static final int fontWeight = 2130968814;

	public static final int gapBetweenBars = 2130968816;

	public static final int goIcon = 2130968817;

	public static final int height = 2130968819;

	public static final int hideOnContentScroll = 2130968824;

	public static final int homeAsUpIndicator = 2130968829;

	public static final int homeLayout = 2130968830;

	public static final int icon = 2130968832;

	public static final int iconTint = 2130968838;

	public static final int iconTintMode = 2130968839;

	/**
	 * Character-code order again: 'T' (84) sorts below 'i' (105), so this field follows
	 * iconTintMode, with 2130968840 after 2130968839.
	 */
	public static final int iconifiedByDefault = 2130968840;

	/**
	 * Gets 2130968841 in the static block, one below indeterminateProgressStyle (2130968842).
	 */
	public static final int imageButtonStyle;

	public static final int indeterminateProgressStyle = 2130968842;

	public static final int initialActivityCount = 2130968843;

	public static final int isLightTheme = 2130968845;

	public static final int itemPadding = 2130968852;

	public static final int lastBaselineToBottomHeight = 2130968860;

	public static final int layout = 2130968861;

	/**
	 * The largest jump in the class: layout holds 2130968861, so the 62 numbers 2130968862 to
	 * 2130968923 have no field here.
	 */
	public static final int lineHeight = 2130968924;

	public static final int listChoiceBackgroundIndicator = 2130968926;

	public static final int listChoiceIndicatorMultipleAnimated = 2130968927;

	public static final int listChoiceIndicatorSingleAnimated = 2130968928;

	public static final int listDividerAlertDialog = 2130968929;

	public static final int listItemLayout = 2130968930;

	public static final int listLayout = 2130968931;

	/**
	 * Gets 2130968932 in the static block, between listLayout (2130968931) and
	 * listPopupWindowStyle (2130968933).
	 */
	public static final int listMenuViewStyle;

	public static final int listPopupWindowStyle = 2130968933;

	public static final int listPreferredItemHeight = 2130968934;

	public static final int listPreferredItemHeightLarge = 2130968935;

	public static final int listPreferredItemHeightSmall = 2130968936;

	public static final int listPreferredItemPaddingEnd = 2130968937;

	public static final int listPreferredItemPaddingLeft = 2130968938;

	public static final int listPreferredItemPaddingRight = 2130968939;

	public static final int listPreferredItemPaddingStart = 2130968940;

	public static final int logo = 2130968941;

	public static final int logoDescription = 2130968942;

	public static final int maxButtonHeight = 2130968962;

	public static final int measureWithLargestChild = 2130968965;

	public static final int menu = 2130968966;

	public static final int multiChoiceItemLayout = 2130968967;

	public static final int navigationContentDescription = 2130968968;

	public static final int navigationIcon = 2130968969;

	public static final int navigationMode = 2130968970;

	public static final int numericModifiers = 2130968972;

	public static final int overlapAnchor = 2130968973;

	public static final int paddingBottomNoButtons = 2130968974;

	public static final int paddingEnd = 2130968975;

	public static final int paddingStart = 2130968976;

	public static final int paddingTopNoTitle = 2130968977;

	public static final int panelBackground = 2130968978;

	/**
	 * Gets 2130968979 in the static block, between panelBackground (2130968978) and
	 * panelMenuListWidth (2130968980).
	 */
	public static final int panelMenuListTheme;

	public static final int panelMenuListWidth = 2130968980;

	public static final int popupMenuStyle = 2130968986;

	public static final int popupTheme = 2130968987;

	public static final int popupWindowStyle = 2130968988;

	public static final int preserveIconSpacing = 2130968989;

	public static final int progressBarPadding = 2130968991;

	public static final int progressBarStyle = 2130968992;

	public static final int queryBackground = 2130968993;

	public static final int queryHint = 2130968994;

	/**
	 * This field and ratingBarStyle take 2130968995 and 2130968996 in the static block, between
	 * queryHint (2130968994) and ratingBarStyleIndicator (2130968997).
	 */
	public static final int radioButtonStyle;

	public static final int ratingBarStyle;

	public static final int ratingBarStyleIndicator = 2130968997;

	public static final int ratingBarStyleSmall = 2130968998;

	public static final int searchHintIcon = 2130969004;

	public static final int searchIcon = 2130969005;

	/**
	 * This field and seekBarStyle take 2130969006 and 2130969007 in the static block, between
	 * searchIcon (2130969005) and selectableItemBackground (2130969008).
	 */
	public static final int searchViewStyle;

	public static final int seekBarStyle;

	public static final int selectableItemBackground = 2130969008;

	public static final int selectableItemBackgroundBorderless = 2130969009;

	public static final int showAsAction = 2130969010;

	public static final int showDividers = 2130969011;

	public static final int showText = 2130969013;

	public static final int showTitle = 2130969014;

	public static final int singleChoiceItemLayout = 2130969015;

	public static final int spinBars = 2130969021;

	public static final int spinnerDropDownItemStyle = 2130969022;

	/**
	 * Gets 2130969023 in the static block, between spinnerDropDownItemStyle (2130969022) and
	 * splitTrack (2130969024).
	 */
	public static final int spinnerStyle;

	public static final int splitTrack = 2130969024;

	public static final int srcCompat = 2130969025;

	public static final int state_above_anchor = 2130969027;

	public static final int subMenuArrow = 2130969036;

	public static final int submitBackground = 2130969037;

	public static final int subtitle = 2130969038;

	public static final int subtitleTextAppearance = 2130969039;

	public static final int subtitleTextColor = 2130969040;

	public static final int subtitleTextStyle = 2130969041;

	public static final int suggestionRowLayout = 2130969042;

	public static final int switchMinWidth = 2130969043;

	public static final int switchPadding = 2130969044;

	public static final int switchStyle = 2130969045;

	public static final int switchTextAppearance = 2130969046;

	public static final int textAllCaps = 2130969073;

	public static final int textAppearanceLargePopupMenu = 2130969084;

	public static final int textAppearanceListItem = 2130969085;

	public static final int textAppearanceListItemSecondary = 2130969086;

	public static final int textAppearanceListItemSmall = 2130969087;

	public static final int textAppearancePopupMenuHeader = 2130969089;

	public static final int textAppearanceSearchResultSubtitle = 2130969090;

	public static final int textAppearanceSearchResultTitle = 2130969091;

	public static final int textAppearanceSmallPopupMenu = 2130969092;

	public static final int textColorAlertDialogListItem = 2130969095;

	/**
	 * Gets 2130969096 in the static block, after textColorAlertDialogListItem (2130969095);
	 * textLocale then skips to 2130969099.
	 */
	public static final int textColorSearchUrl;

	public static final int textLocale = 2130969099;

	public static final int theme = 2130969101;

	public static final int thickness = 2130969102;

	public static final int thumbTextPadding = 2130969103;

	public static final int thumbTint = 2130969104;

	public static final int thumbTintMode = 2130969105;

	public static final int tickMark = 2130969106;

	public static final int tickMarkTint = 2130969107;

	public static final int tickMarkTintMode = 2130969108;

	public static final int tint = 2130969109;

	public static final int tintMode = 2130969110;

	public static final int title = 2130969111;

	public static final int titleMargin = 2130969113;

	public static final int titleMarginBottom = 2130969114;

	public static final int titleMarginEnd = 2130969115;

	public static final int titleMarginStart = 2130969116;

	public static final int titleMarginTop = 2130969117;

	public static final int titleMargins = 2130969118;

	public static final int titleTextAppearance = 2130969119;

	public static final int titleTextColor = 2130969120;

	public static final int titleTextStyle = 2130969121;

	/**
	 * This field and toolbarStyle take 2130969123 and 2130969124 from the static block;
	 * 2130969122, after titleTextStyle, is unused.
	 */
	public static final int toolbarNavigationButtonStyle;

	public static final int toolbarStyle;

	public static final int tooltipForegroundColor = 2130969125;

	public static final int tooltipFrameBackground = 2130969126;

	public static final int tooltipText = 2130969127;

	public static final int track = 2130969128;

	public static final int trackTint = 2130969129;

	public static final int trackTintMode = 2130969130;

	public static final int ttcIndex = 2130969131;

	public static final int viewInflaterClass = 2130969154;

	public static final int voiceIcon = 2130969155;

	public static final int windowActionBar = 2130969156;

	public static final int windowActionBarOverlay = 2130969157;

	public static final int windowActionModeOverlay = 2130969158;

	public static final int windowFixedHeightMajor = 2130969159;

	public static final int windowFixedHeightMinor = 2130969160;

	public static final int windowFixedWidthMajor = 2130969161;

	public static final int windowFixedWidthMinor = 2130969162;

	public static final int windowMinWidthMajor = 2130969163;

	public static final int windowMinWidthMinor = 2130969164;

	/**
	 * The highest value in the class, 589 above actionBarDivider.
	 */
	public static final int windowNoTitle = 2130969165;

	static {
		// Runs once, when the class is initialized, before any blank final can be read. Each blank
		// final must be assigned exactly once in this block, so dropping an assignment or adding a
		// second one fails compilation.
		actionBarPopupTheme = 2130968578;
		actionBarSize = 2130968579;
		actionBarStyle = 2130968581;
		actionBarTheme = 2130968585;
		actionBarWidgetTheme = 2130968586;
		actionModePopupWindowStyle = 2130968599;
		actionModeStyle = 2130968603;
		actionOverflowButtonStyle = 2130968605;
		actionOverflowMenuStyle = 2130968606;
		alertDialogCenterButtons = 2130968614;
		alertDialogStyle = 2130968615;
		alertDialogTheme = 2130968616;
		autoCompleteTextViewStyle = 2130968622;
		buttonStyle = 2130968666;
		checkboxStyle = 2130968678;
		colorAccent = 2130968715;
		colorButtonNormal = 2130968717;
		colorControlActivated = 2130968718;
		colorControlHighlight = 2130968719;
		colorControlNormal = 2130968720;
		colorSwitchThumbNormal = 2130968725;
		dialogTheme = 2130968754;
		dropDownListViewStyle = 2130968771;
		editTextStyle = 2130968775;
		imageButtonStyle = 2130968841;
		listMenuViewStyle = 2130968932;
		panelMenuListTheme = 2130968979;
		radioButtonStyle = 2130968995;
		ratingBarStyle = 2130968996;
		searchViewStyle = 2130969006;
		seekBarStyle = 2130969007;
		spinnerStyle = 2130969023;
		textColorSearchUrl = 2130969096;
		toolbarNavigationButtonStyle = 2130969123;
		// No assignment reads another field, so their order here does not change any value.
		toolbarStyle = 2130969124;
	}

}
