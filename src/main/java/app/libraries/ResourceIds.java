/*
 * Holds a flat table of named int values, all public static final, that run in one consecutive
 * sequence from 2131296256 to 2131296897, so every name maps to its own number and no two names
 * share one. Most fields are set where they are declared and are compile-time constants. The 75
 * declared without a value get them in the static initializer at the end, and each still lands in
 * the slot its position in the file leaves between its neighbours. There are no methods and no
 * mutable state, so callers only read fields. The one ordering the code relies on, class
 * initialization before the blank fields are read, is carried out by the JVM on first active use.
 */
package app.libraries;

/**
 * Final, so no subclass can be declared, and every member is static, so values are read as
 * ResourceIds.name with no instance involved. The span can be checked with simple arithmetic:
 * 2131296897 - 2131296256 + 1 = 642, which equals the number of fields. Together with values that
 * rise strictly in declaration order, that rules out any gap or duplicate.
 */
public final class ResourceIds {
    /**
     * ALT opens the sequence at 2131296256, and each later field in file order is one higher:
     * BOTTOM_END is 2131296257 and BOTTOM_START is 2131296258. The initializer is a literal, so
     * ALT is a compile-time constant. The compiler copies the number into any class that reads it,
     * and the field may be used as a switch case label. Changing the literal therefore takes
     * effect in those readers only after they are recompiled.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int CTRL = 2131296259;
    public static final int FUNCTION = 2131296260;
    public static final int META = 2131296261;
    public static final int NO_DEBUG = 2131296262;
    public static final int SHIFT = 2131296263;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131296264 to 2131296266. Like every field here
     * they are plain ints, so nothing in the type stops one from being passed where another is
     * expected, and only their distinct values tell them apart.
     */
    public static final int SHOW_ALL = 2131296264;
    public static final int SHOW_PATH = 2131296265;
    public static final int SHOW_PROGRESS = 2131296266;
    public static final int SYM = 2131296267;
    public static final int TOP_END = 2131296268;
    public static final int TOP_START = 2131296269;
    /**
     * Upper-case names end with TOP_START at 2131296269, and lower-case ones start here at
     * 2131296270. The change in naming style does not interrupt the numbering, because position in
     * the file alone decides each value.
     */
    public static final int aboutDescription = 2131296270;
    public static final int aboutDivider = 2131296271;
    public static final int aboutIcon = 2131296272;
    public static final int aboutName = 2131296273;
    public static final int aboutSpecial1 = 2131296274;
    public static final int aboutSpecial2 = 2131296275;
    public static final int aboutSpecial3 = 2131296276;
    public static final int aboutSpecialContainer = 2131296277;
    /**
     * Has no initializer, which makes it a blank final: the static block must assign it exactly
     * once, and the compiler rejects the class if that assignment is missing or repeated. It
     * receives 2131296278, filling the slot between aboutSpecialContainer (2131296277) and
     * aboutVersion (2131296279). Its declaration holds no constant expression, so other classes
     * read it at run time instead of inlining it, and it cannot serve as a switch case label.
     */
    public static final int aboutText;
    public static final int aboutVersion = 2131296279;
    public static final int accelerate = 2131296280;
    /**
     * Another blank final, set to 2131296281 in the static block, one above accelerate
     * (2131296280) and one below the next field (2131296282). Reading it from another class
     * triggers initialization of this class. Reading a constant neighbour such as accelerate does
     * not, because that value was already copied in at compile time.
     */
    public static final int accept;
    public static final int accessibility_action_clickable_span = 2131296282;
    /**
     * The custom action fields _0 to _31 occupy 2131296283 through 2131296314, which is 314 - 283
     * + 1 = 32 values, one per suffix.
     */
    public static final int accessibility_custom_action_0 = 2131296283;
    public static final int accessibility_custom_action_1 = 2131296284;
    /**
     * Declarations follow string order, so _10 to _19 come after _1 and before _2, and the values
     * follow that order too. Adding an index to _0's value therefore does not reach the field with
     * that suffix: 2131296283 + 2 is 2131296285, which is _10, while _2 holds 2131296295.
     */
    public static final int accessibility_custom_action_10 = 2131296285;
    public static final int accessibility_custom_action_11 = 2131296286;
    public static final int accessibility_custom_action_12 = 2131296287;
    public static final int accessibility_custom_action_13 = 2131296288;
    public static final int accessibility_custom_action_14 = 2131296289;
    public static final int accessibility_custom_action_15 = 2131296290;
    public static final int accessibility_custom_action_16 = 2131296291;
    public static final int accessibility_custom_action_17 = 2131296292;
    public static final int accessibility_custom_action_18 = 2131296293;
    public static final int accessibility_custom_action_19 = 2131296294;
    public static final int accessibility_custom_action_2 = 2131296295;
    public static final int accessibility_custom_action_20 = 2131296296;
    public static final int accessibility_custom_action_21 = 2131296297;
    public static final int accessibility_custom_action_22 = 2131296298;
    public static final int accessibility_custom_action_23 = 2131296299;
    public static final int accessibility_custom_action_24 = 2131296300;
    public static final int accessibility_custom_action_25 = 2131296301;
    public static final int accessibility_custom_action_26 = 2131296302;
    public static final int accessibility_custom_action_27 = 2131296303;
    public static final int accessibility_custom_action_28 = 2131296304;
    public static final int accessibility_custom_action_29 = 2131296305;
    public static final int accessibility_custom_action_3 = 2131296306;
    public static final int accessibility_custom_action_30 = 2131296307;
    public static final int accessibility_custom_action_31 = 2131296308;
    public static final int accessibility_custom_action_4 = 2131296309;
    public static final int accessibility_custom_action_5 = 2131296310;
    public static final int accessibility_custom_action_6 = 2131296311;
    public static final int accessibility_custom_action_7 = 2131296312;
    public static final int accessibility_custom_action_8 = 2131296313;
    public static final int accessibility_custom_action_9 = 2131296314;
    /**
     * action0 continues straight on from accessibility_custom_action_9 (2131296314) with
     * 2131296315. Groups that share a prefix are not separated by any reserved range of numbers.
     */
    public static final int action0 = 2131296315;
    public static final int action_bar = 2131296316;
    public static final int action_bar_activity_content = 2131296317;
    public static final int action_bar_container = 2131296318;
    public static final int action_bar_root = 2131296319;
    public static final int action_bar_spinner = 2131296320;
    public static final int action_bar_subtitle = 2131296321;
    public static final int action_bar_title = 2131296322;
    public static final int action_container = 2131296323;
    public static final int action_context_bar = 2131296324;
    public static final int action_divider = 2131296325;
    public static final int action_image = 2131296326;
    public static final int action_menu_divider = 2131296327;
    public static final int action_menu_presenter = 2131296328;
    public static final int action_mode_bar = 2131296329;
    public static final int action_mode_bar_stub = 2131296330;
    public static final int action_mode_close_button = 2131296331;
    public static final int action_text = 2131296332;
    public static final int actions = 2131296333;
    public static final int activity_chooser_view_content = 2131296334;
    public static final int add = 2131296335;
    public static final int adjust_height = 2131296336;
    public static final int adjust_width = 2131296337;
    public static final int afae_container = 2131296338;
    public static final int alertTitle = 2131296339;
    public static final int aligned = 2131296340;
    public static final int all = 2131296341;
    public static final int always = 2131296342;
    public static final int animateToEnd = 2131296343;
    public static final int animateToStart = 2131296344;
    public static final int app_icon = 2131296345;
    public static final int asConfigured = 2131296346;
    public static final int async = 2131296347;
    public static final int auto = 2131296348;
    public static final int autoComplete = 2131296349;
    public static final int autoCompleteToEnd = 2131296350;
    public static final int autoCompleteToStart = 2131296351;
    public static final int auto_center = 2131296352;
    /**
     * Starts a run of four blank finals, assigned 2131296353 to 2131296356 in the static block
     * right after auto_center's 2131296352. Their order in the block matches their order here, so
     * each lands in its own slot. Swapping two of those assignments would swap the numbers the
     * names carry, while every value stayed inside the sequence.
     */
    public static final int backResolutionText;
    public static final int backResolutionValue;
    public static final int backVideoResolutionText;
    public static final int backVideoResolutionValue;
    /**
     * Blank like the resolution fields above, and set to 2131296357. The matching good and normal
     * containers are also blank (2131296504 and 2131296644), while each group's image and text
     * fields are constants. Within these three groups, only the containers are read at run time.
     */
    public static final int bad_rating_box_container;
    public static final int bad_rating_image = 2131296358;
    public static final int bad_rating_text = 2131296359;
    public static final int banner_body = 2131296360;
    public static final int banner_content_root = 2131296361;
    public static final int banner_image = 2131296362;
    public static final int banner_root = 2131296363;
    public static final int banner_title = 2131296364;
    public static final int barrier = 2131296365;
    public static final int baseline = 2131296366;
    public static final int beginOnFirstDraw = 2131296367;
    public static final int beginning = 2131296368;
    public static final int blocking = 2131296369;
    public static final int body_scroll = 2131296370;
    public static final int bottom = 2131296371;
    public static final int bounce = 2131296372;
    public static final int browser_actions_header_text = 2131296373;
    public static final int browser_actions_menu_item_icon = 2131296374;
    public static final int browser_actions_menu_item_text = 2131296375;
    public static final int browser_actions_menu_items = 2131296376;
    public static final int browser_actions_menu_view = 2131296377;
    /**
     * Set to 2131296378 in the static block, between browser_actions_menu_view (2131296377) and
     * burst_fragment (2131296379). Only constant fields can be folded into other constant
     * expressions at compile time, so an expression such as burstChip + 1 is never a compile-time
     * constant.
     */
    public static final int burstChip;
    public static final int burst_fragment = 2131296379;
    public static final int button = 2131296380;
    public static final int buttonPanel = 2131296381;
    /**
     * cameraLayout gets 2131296382 and camera_support_text gets 2131296384 from the static block.
     * The constant camera_controls_root_view sits between them at 2131296383, so blank and
     * constant fields interleave freely within one numbering.
     */
    public static final int cameraLayout;
    public static final int camera_controls_root_view = 2131296383;
    public static final int camera_support_text;
    public static final int cancel_action = 2131296385;
    public static final int cancel_button = 2131296386;
    public static final int cancel_timer_button;
    public static final int cancel_timer_fragment = 2131296388;
    public static final int cardListView = 2131296389;
    public static final int card_content_root = 2131296390;
    public static final int card_root = 2131296391;
    public static final int center = 2131296392;
    public static final int center_horizontal = 2131296393;
    public static final int center_vertical = 2131296394;
    public static final int chain = 2131296395;
    public static final int chains = 2131296396;
    public static final int checkbox = 2131296397;
    public static final int checked = 2131296398;
    public static final int chip = 2131296399;
    /**
     * chip1 to chip3 take 2131296400 to 2131296402, right after chip's 2131296399, so here the
     * digit does match the offset from chip: chip + 2 equals chip2. That holds only because no
     * other name sorts between them, unlike the accessibility actions above.
     */
    public static final int chip1 = 2131296400;
    public static final int chip2 = 2131296401;
    public static final int chip3 = 2131296402;
    public static final int chip_group = 2131296403;
    public static final int choose = 2131296404;
    public static final int chronometer = 2131296405;
    public static final int clear_text = 2131296406;
    public static final int clip_horizontal = 2131296407;
    public static final int clip_vertical = 2131296408;
    public static final int collapseActionView = 2131296409;
    public static final int collapse_button = 2131296410;
    public static final int compensationFragment = 2131296411;
    public static final int compensationWheelFragment = 2131296412;
    public static final int computed_image = 2131296413;
    public static final int confirm_button = 2131296414;
    public static final int contact = 2131296415;
    public static final int container = 2131296416;
    public static final int content = 2131296417;
    public static final int contentPanel = 2131296418;
    /**
     * Blank final set to 2131296419, directly after contentPanel (2131296418). Code that reads it
     * before the static block has run, which can only happen during a circular class
     * initialization, sees the default 0 instead, a value outside the whole sequence.
     */
    public static final int continueButton;
    public static final int controls_container = 2131296420;
    public static final int coordinator = 2131296421;
    public static final int cos = 2131296422;
    public static final int countdown_view;
    public static final int custom = 2131296424;
    public static final int customPanel = 2131296425;
    public static final int cut = 2131296426;
    public static final int dark = 2131296427;
    public static final int date = 2131296428;
    public static final int date_picker_actions = 2131296429;
    public static final int decelerate = 2131296430;
    public static final int decelerateAndComplete = 2131296431;
    public static final int decor_content_parent = 2131296432;
    public static final int default_activity_button = 2131296433;
    public static final int deltaRelative = 2131296434;
    public static final int demote_common_words = 2131296435;
    public static final int demote_rfc822_hostnames = 2131296436;
    public static final int description = 2131296437;
    public static final int design_bottom_sheet = 2131296438;
    public static final int design_menu_item_action_area = 2131296439;
    public static final int design_menu_item_action_area_stub = 2131296440;
    public static final int design_menu_item_text = 2131296441;
    public static final int design_navigation_view = 2131296442;
    public static final int dialog_button = 2131296443;
    public static final int dimensions = 2131296444;
    public static final int direct = 2131296445;
    public static final int disableHome = 2131296446;
    public static final int disablePostScroll = 2131296447;
    public static final int disableScroll = 2131296448;
    /**
     * dngSwitch and dot_progress_bar are both blank, set to 2131296449 and 2131296450. They sit
     * between the constants disableScroll (2131296448) and dragDown (2131296451).
     */
    public static final int dngSwitch;
    public static final int dot_progress_bar;
    public static final int dragDown = 2131296451;
    public static final int dragEnd = 2131296452;
    public static final int dragLeft = 2131296453;
    public static final int dragRight = 2131296454;
    public static final int dragStart = 2131296455;
    public static final int dragUp = 2131296456;
    public static final int droTonemaping = 2131296457;
    public static final int droTonemapingValue = 2131296458;
    public static final int dropdown_menu = 2131296459;
    public static final int easeIn = 2131296460;
    public static final int easeInOut = 2131296461;
    public static final int easeOut = 2131296462;
    public static final int edit_query = 2131296463;
    public static final int email = 2131296464;
    public static final int end = 2131296465;
    public static final int end_padder = 2131296466;
    public static final int enterAlways = 2131296467;
    public static final int enterAlwaysCollapsed = 2131296468;
    public static final int exitUntilCollapsed = 2131296469;
    public static final int expand_activities_button = 2131296470;
    public static final int expanded_menu = 2131296471;
    public static final int exposureTimeWheelFragment = 2131296472;
    public static final int fade = 2131296473;
    public static final int fastMotionFactorSettingFragment = 2131296474;
    public static final int fastadapter_item = 2131296475;
    public static final int fastadapter_item_adapter = 2131296476;
    /**
     * Blank, set to 2131296477 after fastadapter_item_adapter's 2131296476. As with every blank
     * field, the static block names it explicitly, so renaming it here means renaming that
     * assignment too, or the class stops compiling.
     */
    public static final int feedbackText;
    public static final int fill = 2131296478;
    public static final int fill_horizontal = 2131296479;
    public static final int fill_vertical = 2131296480;
    public static final int filled = 2131296481;
    public static final int fitToContents = 2131296482;
    public static final int fixed = 2131296483;
    public static final int flip = 2131296484;
    public static final int floating = 2131296485;
    public static final int focusWheelFragment = 2131296486;
    public static final int forever = 2131296487;
    public static final int fpsCounterText = 2131296488;
    public static final int fpsSettingFragment = 2131296489;
    public static final int frame_container = 2131296490;
    /**
     * The four front fields repeat the layout of the four back fields as a run of four blank
     * finals, here 2131296491 to 2131296494. Each front field and its back counterpart differ by
     * 138 (2131296491 - 2131296353), purely because of how many names lie between the two runs.
     */
    public static final int frontResolutionText;
    public static final int frontResolutionValue;
    public static final int frontVideoResolutionText;
    public static final int frontVideoResolutionValue;
    public static final int generalSection = 2131296495;
    public static final int generalSeparator = 2131296496;
    /**
     * Four more blanks, 2131296497 to 2131296500, after the constant generalSeparator at
     * 2131296496 and before ghost_view at 2131296501.
     */
    public static final int gesturePhotoText;
    public static final int gesturePhotoValue;
    public static final int gestureVideoText;
    public static final int gestureVideoValue;
    public static final int ghost_view = 2131296501;
    public static final int ghost_view_holder = 2131296502;
    public static final int gone = 2131296503;
    public static final int good_rating_box_container;
    public static final int good_rating_image = 2131296505;
    public static final int good_rating_text = 2131296506;
    public static final int graph = 2131296507;
    public static final int graph_wrap = 2131296508;
    /**
     * gridText, gridValue and grid_view are blank and take 2131296509, 2131296510 and 2131296511.
     * Names in camel case and with underscores mix within this one run of numbers.
     */
    public static final int gridText;
    public static final int gridValue;
    public static final int grid_view;
    public static final int group_divider = 2131296512;
    public static final int groups = 2131296513;
    public static final int guideline_left = 2131296514;
    public static final int guideline_right = 2131296515;
    public static final int hdrAlphaDescription = 2131296516;
    public static final int hdrAlphaEditText = 2131296517;
    public static final int hdrAlphaText = 2131296518;
    public static final int hdrCaptures = 2131296519;
    public static final int hdrCapturesValue = 2131296520;
    public static final int hdrSettingFragment = 2131296521;
    public static final int hdrStep = 2131296522;
    public static final int hdrStepValue = 2131296523;
    public static final int hdr_fragment_toolbar = 2131296524;
    public static final int header_item_id = 2131296525;
    public static final int helpFragment = 2131296526;
    public static final int helpSection = 2131296527;
    public static final int hideable = 2131296528;
    public static final int home = 2131296529;
    public static final int homeAsUp = 2131296530;
    public static final int honorRequest = 2131296531;
    public static final int html = 2131296532;
    public static final int icon = 2131296533;
    public static final int icon_group = 2131296534;
    public static final int icon_only = 2131296535;
    public static final int icon_uri = 2131296536;
    public static final int iconics_tag_id = 2131296537;
    public static final int ifRoom = 2131296538;
    public static final int ignore = 2131296539;
    public static final int ignoreRequest = 2131296540;
    public static final int image = 2131296541;
    public static final int image_content_root = 2131296542;
    public static final int image_root = 2131296543;
    public static final int image_view = 2131296544;
    public static final int index_entity_types = 2131296545;
    public static final int info = 2131296546;
    public static final int instant_message = 2131296547;
    public static final int intent_action = 2131296548;
    public static final int intent_activity = 2131296549;
    public static final int intent_data = 2131296550;
    public static final int intent_data_id = 2131296551;
    public static final int intent_extra_data = 2131296552;
    public static final int invisible = 2131296553;
    public static final int isoFragment = 2131296554;
    public static final int isoWheelFragment = 2131296555;
    public static final int italic = 2131296556;
    public static final int item_touch_helper_previous_elevation = 2131296557;
    public static final int jumpToEnd = 2131296558;
    public static final int jumpToStart = 2131296559;
    /**
     * Starts a run of four blank finals, 2131296560 to 2131296563, after jumpToStart (2131296559).
     * keepVersion, at the end of the run, shares no prefix with the three keepOriginalHdr fields
     * but is numbered in the same unbroken step.
     */
    public static final int keepOriginalHdrDescription;
    public static final int keepOriginalHdrSwitch;
    public static final int keepOriginalHdrText;
    public static final int keepVersion;
    public static final int labeled = 2131296564;
    public static final int labels_text = 2131296565;
    public static final int largeLabel = 2131296566;
    public static final int large_icon_uri = 2131296567;
    public static final int layout = 2131296568;
    public static final int left = 2131296569;
    public static final int libraryBottomContainer = 2131296570;
    public static final int libraryBottomDivider = 2131296571;
    public static final int libraryCreator = 2131296572;
    public static final int libraryDescription = 2131296573;
    public static final int libraryDescriptionDivider = 2131296574;
    public static final int libraryLicense = 2131296575;
    public static final int libraryName = 2131296576;
    public static final int libraryVersion = 2131296577;
    public static final int library_item_id = 2131296578;
    public static final int light = 2131296579;
    /**
     * Names skip from line1 to line3, yet the values stay adjacent at 2131296580 and 2131296581,
     * so a digit in a name carries no information about the number behind it.
     */
    public static final int line1 = 2131296580;
    public static final int line3 = 2131296581;
    public static final int linear = 2131296582;
    public static final int listMode = 2131296583;
    public static final int list_item = 2131296584;
    public static final int loader_item_id = 2131296585;
    /**
     * Blank, set to 2131296586. Its companion locationText, right below, is a constant at
     * 2131296587, so of the pair only locationSwitch costs a run-time field read.
     */
    public static final int locationSwitch;
    public static final int locationText = 2131296587;
    public static final int manualFocusFragment = 2131296588;
    /**
     * Blank at 2131296589, between manualFocusFragment (2131296588) and manual_control_item_text
     * (2131296590).
     */
    public static final int manual_control_help_button;
    public static final int manual_control_item_text = 2131296590;
    public static final int manual_recycler = 2131296591;
    public static final int masked = 2131296592;
    public static final int match_global_nicknames = 2131296593;
    public static final int media_actions = 2131296594;
    /**
     * Blank, set to 2131296595, after media_actions (2131296594).
     */
    public static final int memoryDebugView;
    public static final int message = 2131296596;
    public static final int message_body = 2131296597;
    public static final int message_title = 2131296598;
    public static final int microphoneSettingFragment = 2131296599;
    /**
     * Breaks the alphabetical run, placed between microphoneSettingFragment and middle. It still
     * holds 2131296600, one above microphoneSettingFragment's 2131296599 and one below middle's
     * 2131296601. Values follow position in the file, not where a name would sort.
     */
    public static final int obribexSettingFragment = 2131296600;
    public static final int middle = 2131296601;
    public static final int mini = 2131296602;
    public static final int mirrorDescription = 2131296603;
    public static final int mirrorSwitch = 2131296604;
    public static final int mirrorText = 2131296605;
    public static final int modal_content_root = 2131296606;
    public static final int modal_root = 2131296607;
    /**
     * Blank at 2131296608, after modal_root at 2131296607.
     */
    public static final int mode_tabs;
    public static final int month_grid = 2131296609;
    public static final int month_navigation_bar = 2131296610;
    public static final int month_navigation_fragment_toggle = 2131296611;
    public static final int month_navigation_next = 2131296612;
    public static final int month_navigation_previous = 2131296613;
    public static final int month_title = 2131296614;
    public static final int motion_base = 2131296615;
    public static final int mtrl_calendar_day_selector_frame = 2131296616;
    public static final int mtrl_calendar_days_of_week = 2131296617;
    public static final int mtrl_calendar_frame = 2131296618;
    public static final int mtrl_calendar_main_pane = 2131296619;
    public static final int mtrl_calendar_months = 2131296620;
    public static final int mtrl_calendar_selection_frame = 2131296621;
    public static final int mtrl_calendar_text_input_frame = 2131296622;
    public static final int mtrl_calendar_year_selector_frame = 2131296623;
    public static final int mtrl_card_checked_layer_id = 2131296624;
    public static final int mtrl_child_content_container = 2131296625;
    public static final int mtrl_internal_children_alpha_tag = 2131296626;
    public static final int mtrl_motion_snapshot_view = 2131296627;
    public static final int mtrl_picker_fullscreen = 2131296628;
    public static final int mtrl_picker_header = 2131296629;
    public static final int mtrl_picker_header_selection_text = 2131296630;
    public static final int mtrl_picker_header_title_and_selection = 2131296631;
    public static final int mtrl_picker_header_toggle = 2131296632;
    public static final int mtrl_picker_text_input_date = 2131296633;
    public static final int mtrl_picker_text_input_range_end = 2131296634;
    public static final int mtrl_picker_text_input_range_start = 2131296635;
    public static final int mtrl_picker_title_text = 2131296636;
    public static final int multiply = 2131296637;
    public static final int navigation_header_container = 2131296638;
    public static final int never = 2131296639;
    public static final int noScroll = 2131296640;
    /**
     * Blank at 2131296641, one above noScroll (2131296640) and one below none (2131296642).
     */
    public static final int non_supported_text;
    public static final int none = 2131296642;
    public static final int normal = 2131296643;
    public static final int normal_rating_box_container;
    public static final int normal_rating_image = 2131296645;
    public static final int normal_rating_text = 2131296646;
    public static final int notification_background = 2131296647;
    public static final int notification_main_column = 2131296648;
    public static final int notification_main_column_container = 2131296649;
    public static final int off = 2131296650;
    public static final int omnibox_title_section = 2131296651;
    public static final int omnibox_url_section = 2131296652;
    public static final int on = 2131296653;
    public static final int original_image = 2131296654;
    public static final int outline = 2131296655;
    public static final int packed = 2131296656;
    public static final int parallax = 2131296657;
    public static final int parent = 2131296658;
    public static final int parentPanel = 2131296659;
    public static final int parentRelative = 2131296660;
    public static final int parent_matrix = 2131296661;
    public static final int password_toggle = 2131296662;
    public static final int path = 2131296663;
    public static final int pathRelative = 2131296664;
    /**
     * Blank at 2131296665. The three payment fields after pause_video_fragment are also blank
     * (2131296667 to 2131296669), while paymentPriceDescription is a constant at 2131296670.
     * Related fields do not have to share one style of initialization.
     */
    public static final int pause_video_button;
    public static final int pause_video_fragment = 2131296666;
    public static final int paymentBox;
    public static final int paymentBoxTop;
    public static final int paymentPrice;
    public static final int paymentPriceDescription = 2131296670;
    public static final int peekHeight = 2131296671;
    public static final int percent = 2131296672;
    public static final int photo = 2131296673;
    public static final int photoFlashSettingFragment = 2131296674;
    public static final int photoSection = 2131296675;
    public static final int photoSeparator = 2131296676;
    public static final int photobooth_fragment = 2131296677;
    public static final int picker_item_label = 2131296678;
    public static final int picker_item_line = 2131296679;
    public static final int pin = 2131296680;
    public static final int plain = 2131296681;
    public static final int position = 2131296682;
    public static final int postLayout = 2131296683;
    public static final int preserveBlacksDescription = 2131296684;
    public static final int preserveBlacksSwitch = 2131296685;
    public static final int preserveBlacksText = 2131296686;
    public static final int preview_controls_fragment = 2131296687;
    public static final int preview_fragment = 2131296688;
    public static final int preview_gestures_view;
    public static final int primary_button = 2131296690;
    public static final int process = 2131296691;
    /**
     * Blank at 2131296692, between process (2131296691) and progress_circular (2131296693).
     */
    public static final int progressBar;
    public static final int progress_circular = 2131296693;
    public static final int progress_horizontal = 2131296694;
    public static final int quickSettingIcon = 2131296695;
    public static final int quick_settings_container;
    public static final int radio = 2131296697;
    public static final int rating_error;
    public static final int ratio = 2131296699;
    /**
     * rawText, recording_time_text and recording_timer form a run of three blanks, 2131296700 to
     * 2131296702, after ratio at 2131296699.
     */
    public static final int rawText;
    public static final int recording_time_text;
    public static final int recording_timer;
    public static final int rectangles = 2131296703;
    public static final int remaining_seconds_text = 2131296704;
    /**
     * removeAdsText and removeAdsTimeLeftText take 2131296705 and 2131296706. Below them,
     * rewardBox and rewardBoxTop are blank at 2131296708 and 2131296709, and rewardPrice is blank
     * at 2131296711, while rewardDescription between them is a constant at 2131296710.
     */
    public static final int removeAdsText;
    public static final int removeAdsTimeLeftText;
    public static final int reverseSawtooth = 2131296707;
    public static final int rewardBox;
    public static final int rewardBoxTop;
    public static final int rewardDescription = 2131296710;
    public static final int rewardPrice;
    public static final int rfc822 = 2131296712;
    public static final int right = 2131296713;
    public static final int right_icon = 2131296714;
    public static final int right_side = 2131296715;
    public static final int rippleForegroundListenerView = 2131296716;
    public static final int rounded = 2131296717;
    public static final int row_index_key = 2131296718;
    public static final int saveBurstSdDescription = 2131296719;
    public static final int saveBurstSdSwitch;
    public static final int saveBurstSdText = 2131296721;
    public static final int savePicturesSwitch = 2131296722;
    public static final int savePicturesText = 2131296723;
    public static final int save_non_transition_alpha = 2131296724;
    public static final int save_overlay_view = 2131296725;
    public static final int sawtooth = 2131296726;
    public static final int scale = 2131296727;
    public static final int sceneModesSettingFragment = 2131296728;
    public static final int scene_image = 2131296729;
    public static final int scene_label = 2131296730;
    public static final int scenes_modes_recycler = 2131296731;
    public static final int scenes_scroll = 2131296732;
    public static final int screen = 2131296733;
    public static final int scroll = 2131296734;
    public static final int scrollIndicatorDown = 2131296735;
    public static final int scrollIndicatorUp = 2131296736;
    public static final int scrollView = 2131296737;
    public static final int scrollable = 2131296738;
    /**
     * Blank, set to 2131296739, after scrollable (2131296738).
     */
    public static final int sd_burst_group;
    public static final int search_badge = 2131296740;
    public static final int search_bar = 2131296741;
    public static final int search_button = 2131296742;
    public static final int search_close_btn = 2131296743;
    public static final int search_edit_frame = 2131296744;
    public static final int search_go_btn = 2131296745;
    public static final int search_mag_icon = 2131296746;
    public static final int search_plate = 2131296747;
    public static final int search_src_text = 2131296748;
    public static final int search_voice_btn = 2131296749;
    public static final int secondary_button = 2131296750;
    public static final int select_dialog_listview = 2131296751;
    public static final int selected = 2131296752;
    /**
     * A run of three selfie indicator blanks, 2131296753 to 2131296755, right after selected's
     * 2131296752.
     */
    public static final int selfieIndicatorDescription;
    public static final int selfieIndicatorSwitch;
    public static final int selfieIndicatorText;
    public static final int session_overlay_mode_image = 2131296756;
    public static final int session_overlay_view = 2131296757;
    public static final int settingsQuickSetting = 2131296758;
    public static final int settings_container = 2131296759;
    public static final int settings_fragment_toolbar;
    public static final int shortcut = 2131296761;
    public static final int showCustom = 2131296762;
    public static final int showHome = 2131296763;
    public static final int showTitle = 2131296764;
    /**
     * shutter_area and shutter_button are blank at 2131296765 and 2131296766. The
     * shutter_button_fragment and shutter_button_progress fields that follow are constants at
     * 2131296767 and 2131296768.
     */
    public static final int shutter_area;
    public static final int shutter_button;
    public static final int shutter_button_fragment = 2131296767;
    public static final int shutter_button_progress = 2131296768;
    public static final int sin = 2131296769;
    public static final int skipCollapsed = 2131296770;
    public static final int slide = 2131296771;
    public static final int slowMotionFpsSettingFragment = 2131296772;
    public static final int smallLabel = 2131296773;
    public static final int smart = 2131296774;
    public static final int smilingRatioSettingFragment = 2131296775;
    public static final int smilingTimeSettingFragment = 2131296776;
    public static final int snackbar_action = 2131296777;
    public static final int snackbar_text = 2131296778;
    public static final int snap = 2131296779;
    public static final int snapMargins = 2131296780;
    public static final int snapshot_fragment = 2131296781;
    public static final int soundsSwitch;
    public static final int soundsText = 2131296783;
    public static final int spacer = 2131296784;
    public static final int spline = 2131296785;
    public static final int split_action_bar = 2131296786;
    public static final int spread = 2131296787;
    public static final int spread_inside = 2131296788;
    public static final int square = 2131296789;
    public static final int src_atop = 2131296790;
    public static final int src_in = 2131296791;
    public static final int src_over = 2131296792;
    public static final int standard = 2131296793;
    public static final int start = 2131296794;
    public static final int startHorizontal = 2131296795;
    public static final int startVertical = 2131296796;
    public static final int staticLayout = 2131296797;
    public static final int staticPostLayout = 2131296798;
    public static final int status_bar_latest_event_content = 2131296799;
    public static final int stop = 2131296800;
    /**
     * storageLocationText and storageLocationValue are blank at 2131296801 and 2131296802, between
     * stop (2131296800) and stretch (2131296803).
     */
    public static final int storageLocationText;
    public static final int storageLocationValue;
    public static final int stretch = 2131296803;
    public static final int submenuarrow = 2131296804;
    public static final int submit_area = 2131296805;
    public static final int switch_camera_button;
    public static final int switch_camera_fragment = 2131296807;
    public static final int tabMode = 2131296808;
    public static final int tag_accessibility_actions = 2131296809;
    public static final int tag_accessibility_clickable_spans = 2131296810;
    public static final int tag_accessibility_heading = 2131296811;
    public static final int tag_accessibility_pane_title = 2131296812;
    public static final int tag_screen_reader_focusable = 2131296813;
    public static final int tag_transition_group = 2131296814;
    public static final int tag_unhandled_key_event_manager = 2131296815;
    public static final int tag_unhandled_key_listeners = 2131296816;
    public static final int terms_text;
    public static final int test_checkbox_android_button_tint = 2131296818;
    public static final int test_checkbox_app_button_tint = 2131296819;
    public static final int test_radiobutton_android_button_tint = 2131296820;
    public static final int test_radiobutton_app_button_tint = 2131296821;
    public static final int text = 2131296822;
    public static final int text1 = 2131296823;
    public static final int text2 = 2131296824;
    public static final int textEnd = 2131296825;
    public static final int textSpacerNoButtons = 2131296826;
    public static final int textSpacerNoTitle = 2131296827;
    public static final int textStart = 2131296828;
    public static final int text_input_end_icon = 2131296829;
    public static final int text_input_start_icon = 2131296830;
    public static final int textinput_counter = 2131296831;
    public static final int textinput_error = 2131296832;
    public static final int textinput_helper_text = 2131296833;
    public static final int textinput_placeholder = 2131296834;
    public static final int textinput_prefix_text = 2131296835;
    public static final int textinput_suffix_text = 2131296836;
    /**
     * Blank at 2131296837. thumbnailImage, two fields below, is blank at 2131296839, with the
     * constant thing_proto at 2131296838 between them.
     */
    public static final int textureView;
    public static final int thing_proto = 2131296838;
    public static final int thumbnailImage;
    public static final int thumbnail_fragment = 2131296840;
    public static final int tilesDescription = 2131296841;
    public static final int tilesEditText = 2131296842;
    public static final int tilesText = 2131296843;
    public static final int time = 2131296844;
    public static final int timeExposureFragment = 2131296845;
    public static final int timeLapseSettingFragment = 2131296846;
    /**
     * A run of four time lapse blanks, 2131296847 to 2131296850, following
     * timeLapseSettingFragment at 2131296846.
     */
    public static final int time_lapse_frames_progress_bar;
    public static final int time_lapse_frames_text;
    public static final int time_lapse_recording_time_text;
    public static final int time_lapse_recording_timer;
    public static final int time_textview = 2131296851;
    public static final int timerSettingFragment = 2131296852;
    public static final int title = 2131296853;
    public static final int titleDividerNoCustom = 2131296854;
    public static final int title_template = 2131296855;
    public static final int toggle = 2131296856;
    public static final int tonemaping = 2131296857;
    public static final int tonemapingValue = 2131296858;
    public static final int toolbar = 2131296859;
    public static final int top = 2131296860;
    public static final int topPanel = 2131296861;
    public static final int touch_outside = 2131296862;
    public static final int transitionToEnd = 2131296863;
    public static final int transitionToStart = 2131296864;
    public static final int transition_current_scene = 2131296865;
    public static final int transition_layout_save = 2131296866;
    public static final int transition_position = 2131296867;
    public static final int transition_scene_layoutid_cache = 2131296868;
    public static final int transition_transform = 2131296869;
    public static final int triangle = 2131296870;
    public static final int tutorial_body_text = 2131296871;
    public static final int tutorial_close_text = 2131296872;
    public static final int tutorial_layout = 2131296873;
    public static final int tutorial_tittle_text = 2131296874;
    public static final int unchecked = 2131296875;
    public static final int uniform = 2131296876;
    public static final int unlabeled = 2131296877;
    public static final int up = 2131296878;
    public static final int url = 2131296879;
    public static final int useLogo = 2131296880;
    public static final int videoFlashSettingFragment = 2131296881;
    public static final int videoSection = 2131296882;
    public static final int videoSeparator = 2131296883;
    /**
     * The last blank pair in the declarations, 2131296884 and 2131296885, after videoSeparator at
     * 2131296883.
     */
    public static final int videoStabilizationSwitch;
    public static final int videoStabilizationText;
    public static final int video_snapshot_button = 2131296886;
    public static final int view = 2131296887;
    public static final int view_offset_helper = 2131296888;
    public static final int visible = 2131296889;
    public static final int whiteBalanceFragment = 2131296890;
    public static final int whiteBalanceWheelFragment = 2131296891;
    public static final int wide = 2131296892;
    public static final int withText = 2131296893;
    public static final int withinBounds = 2131296894;
    public static final int wrap = 2131296895;
    public static final int wrap_content = 2131296896;
    /**
     * Closes the sequence at 2131296897, the highest value in the table. That is still far below
     * Integer.MAX_VALUE (2147483647), so no field here is near int overflow, and every value is
     * positive.
     */
    public static final int zero_corner_chip = 2131296897;

    static {
        // The static block runs once, during class initialization, after the constant fields
        // already hold their values. It assigns the 75 blank finals in the same order they are
        // declared above. This is the only place these fields can be set, and because they are
        // final, no later code can change them.
        aboutText = 2131296278;
        accept = 2131296281;
        backResolutionText = 2131296353;
        backResolutionValue = 2131296354;
        backVideoResolutionText = 2131296355;
        backVideoResolutionValue = 2131296356;
        bad_rating_box_container = 2131296357;
        burstChip = 2131296378;
        cameraLayout = 2131296382;
        camera_support_text = 2131296384;
        cancel_timer_button = 2131296387;
        continueButton = 2131296419;
        countdown_view = 2131296423;
        dngSwitch = 2131296449;
        dot_progress_bar = 2131296450;
        feedbackText = 2131296477;
        frontResolutionText = 2131296491;
        frontResolutionValue = 2131296492;
        frontVideoResolutionText = 2131296493;
        frontVideoResolutionValue = 2131296494;
        gesturePhotoText = 2131296497;
        gesturePhotoValue = 2131296498;
        gestureVideoText = 2131296499;
        gestureVideoValue = 2131296500;
        good_rating_box_container = 2131296504;
        gridText = 2131296509;
        gridValue = 2131296510;
        grid_view = 2131296511;
        keepOriginalHdrDescription = 2131296560;
        keepOriginalHdrSwitch = 2131296561;
        keepOriginalHdrText = 2131296562;
        // Assigned 2131296563 last in its run of four, matching its position after the three
        // keepOriginalHdr fields in the declarations.
        keepVersion = 2131296563;
        locationSwitch = 2131296586;
        manual_control_help_button = 2131296589;
        memoryDebugView = 2131296595;
        mode_tabs = 2131296608;
        non_supported_text = 2131296641;
        normal_rating_box_container = 2131296644;
        pause_video_button = 2131296665;
        paymentBox = 2131296667;
        paymentBoxTop = 2131296668;
        paymentPrice = 2131296669;
        preview_gestures_view = 2131296689;
        progressBar = 2131296692;
        quick_settings_container = 2131296696;
        rating_error = 2131296698;
        rawText = 2131296700;
        recording_time_text = 2131296701;
        recording_timer = 2131296702;
        removeAdsText = 2131296705;
        removeAdsTimeLeftText = 2131296706;
        rewardBox = 2131296708;
        rewardBoxTop = 2131296709;
        rewardPrice = 2131296711;
        saveBurstSdSwitch = 2131296720;
        // Receives 2131296739. It differs sharply from the assignments around it here (2131296720
        // above, 2131296753 below) only because many constant fields lie between them in the
        // declarations.
        sd_burst_group = 2131296739;
        selfieIndicatorDescription = 2131296753;
        selfieIndicatorSwitch = 2131296754;
        selfieIndicatorText = 2131296755;
        settings_fragment_toolbar = 2131296760;
        shutter_area = 2131296765;
        shutter_button = 2131296766;
        soundsSwitch = 2131296782;
        storageLocationText = 2131296801;
        storageLocationValue = 2131296802;
        switch_camera_button = 2131296806;
        terms_text = 2131296817;
        textureView = 2131296837;
        thumbnailImage = 2131296839;
        time_lapse_frames_progress_bar = 2131296847;
        time_lapse_frames_text = 2131296848;
        time_lapse_recording_time_text = 2131296849;
        time_lapse_recording_timer = 2131296850;
        videoStabilizationSwitch = 2131296884;
        // Last assignment of the block, 2131296885. Once it runs, each of the 642 fields holds its
        // value and the class is fully initialized.
        videoStabilizationText = 2131296885;
    }
}
