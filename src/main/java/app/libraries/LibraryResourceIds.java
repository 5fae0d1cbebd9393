package app.libraries;

/**
 * Holds int ids for string resources, one constant per entry. The values rise by exactly one from
 * each constant to the next, with no gaps: 2131755008 for the first entry, 2131755394 for the
 * last, so 387 ids in all. Order follows the names sorted by character code, so uppercase names
 * sort before lowercase ones, and "_" sorts after uppercase but before lowercase. If a constant is
 * added, removed or renamed in the middle, every later value shifts. Any code that saved one of
 * these numbers, or compared it with a value from another build, would then point at a different
 * entry. Each value is a resource id, not the text itself, so it has to be resolved through the
 * platform's resource lookup to get the string.
 */
public final class LibraryResourceIds {
  /**
   * First id in the block. 2131755008 is 0x7F100000, so the low 16 bits count entries from zero
   * and each later id adds one. For example, app_name at 2131755040 is entry 32 (0x20).
   */
  public static final int ADMOB_APP_ID = 2131755008;

  /**
   * The name is used exactly as spelled here. Any code referring to it must use the same spelling.
   */
  public static final int INSTERSTITIAL_AD_ID = 2131755009;

  public static final int VIDEO_AD_ID = 2131755010;

  public static final int abc_action_bar_home_description = 2131755011;

  public static final int abc_action_bar_up_description = 2131755012;

  public static final int abc_action_menu_overflow_description = 2131755013;

  public static final int abc_action_mode_done = 2131755014;

  public static final int abc_activity_chooser_view_see_all = 2131755015;

  public static final int abc_activitychooserview_choose_application = 2131755016;

  public static final int abc_capital_off = 2131755017;

  public static final int abc_capital_on = 2131755018;

  public static final int abc_menu_alt_shortcut_label = 2131755019;

  public static final int abc_menu_ctrl_shortcut_label = 2131755020;

  public static final int abc_menu_delete_shortcut_label = 2131755021;

  public static final int abc_menu_enter_shortcut_label = 2131755022;

  public static final int abc_menu_function_shortcut_label = 2131755023;

  public static final int abc_menu_meta_shortcut_label = 2131755024;

  public static final int abc_menu_shift_shortcut_label = 2131755025;

  public static final int abc_menu_space_shortcut_label = 2131755026;

  public static final int abc_menu_sym_shortcut_label = 2131755027;

  public static final int abc_prepend_shortcut_label = 2131755028;

  public static final int abc_search_hint = 2131755029;

  public static final int abc_searchview_description_clear = 2131755030;

  public static final int abc_searchview_description_query = 2131755031;

  public static final int abc_searchview_description_search = 2131755032;

  public static final int abc_searchview_description_submit = 2131755033;

  public static final int abc_searchview_description_voice = 2131755034;

  public static final int abc_shareactionprovider_share_with = 2131755035;

  public static final int abc_shareactionprovider_share_with_application = 2131755036;

  public static final int abc_toolbar_collapse_description = 2131755037;

  public static final int aboutlibrary_lib_version = 2131755038;

  /**
   * Ids from here on are lowercase names, which sort after the uppercase ones above. That is why
   * this block starts with ADMOB_APP_ID and not abc_action_bar_home_description.
   */
  public static final int accept_terms_text = 2131755039;

  public static final int app_name = 2131755040;

  public static final int appbar_scrolling_view_behavior = 2131755041;

  public static final int bottom_sheet_behavior = 2131755042;

  public static final int camera_billing_continue = 2131755043;

  public static final int camera_billing_description = 2131755044;

  public static final int camera_billing_exit = 2131755045;

  public static final int camera_billing_payment_text = 2131755046;

  public static final int camera_billing_reward_description = 2131755047;

  public static final int camera_billing_reward_text = 2131755048;

  public static final int camera_billing_title = 2131755049;

  public static final int camera_unavailable_error = 2131755050;

  public static final int cancel = 2131755051;

  public static final int card_content_descriptor = 2131755052;

  public static final int character_counter_content_description = 2131755053;

  public static final int character_counter_overflowed_content_description = 2131755054;

  public static final int character_counter_pattern = 2131755055;

  public static final int chip_text = 2131755056;

  public static final int clear_text_end_icon_content_description = 2131755057;

  public static final int close_app = 2131755058;

  /**
   * This and the other service-setting constants hold only the id of a string resource. The
   * configured text is read at runtime from that resource, not stored in this class.
   */
  public static final int com_crashlytics_android_build_id = 2131755059;

  public static final int common_google_play_services_enable_button = 2131755060;

  public static final int common_google_play_services_enable_text = 2131755061;

  public static final int common_google_play_services_enable_title = 2131755062;

  public static final int common_google_play_services_install_button = 2131755063;

  public static final int common_google_play_services_install_text = 2131755064;

  public static final int common_google_play_services_install_title = 2131755065;

  public static final int common_google_play_services_notification_channel_name = 2131755066;

  public static final int common_google_play_services_notification_ticker = 2131755067;

  public static final int common_google_play_services_unknown_issue = 2131755068;

  public static final int common_google_play_services_unsupported_text = 2131755069;

  public static final int common_google_play_services_update_button = 2131755070;

  public static final int common_google_play_services_update_text = 2131755071;

  public static final int common_google_play_services_update_title = 2131755072;

  public static final int common_google_play_services_updating_text = 2131755073;

  public static final int common_google_play_services_wear_update_text = 2131755074;

  public static final int common_open_on_phone = 2131755075;

  public static final int common_signin_button_text = 2131755076;

  public static final int common_signin_button_text_long = 2131755077;

  public static final int default_web_client_id = 2131755078;

  /**
   * The define_ entries and the library_ entries below belong to the same library list. Their
   * names share a library key, for example AboutLibraries or ActionBarSherlock, and lookups by
   * name only match when the key is spelled identically in both places.
   */
  public static final int define_AboutLibraries = 2131755079;

  public static final int define_AndroidIconics = 2131755080;

  public static final int define_fastadapter = 2131755081;

  /**
   * The define_int_ names keep their mixed case and underscores as given. Under character-code
   * ordering, define_int_ActionBarPullToRefresh through define_int_WilliamChart come before
   * define_int_acra, since uppercase sorts before lowercase.
   */
  public static final int define_int_ActionBarPullToRefresh = 2131755082;

  public static final int define_int_ActionBarSherlock = 2131755083;

  public static final int define_int_ActiveAndroid = 2131755084;

  public static final int define_int_AdjustableImageView = 2131755085;

  public static final int define_int_AndroidRandomColor = 2131755086;

  public static final int define_int_AndroidTimesSquare = 2131755087;

  public static final int define_int_AndroidViewPagerIndicator = 2131755088;

  public static final int define_int_AppCompat = 2131755089;

  public static final int define_int_Butterknife = 2131755090;

  public static final int define_int_CircleImageView = 2131755091;

  public static final int define_int_CircularImageView = 2131755092;

  public static final int define_int_ClansFloatingActionButton = 2131755093;

  public static final int define_int_Crashlytics = 2131755094;

  public static final int define_int_Crouton = 2131755095;

  public static final int define_int_Dagger = 2131755096;

  public static final int define_int_Dagger2 = 2131755097;

  public static final int define_int_ErrorView = 2131755098;

  public static final int define_int_Eventbus = 2131755099;

  public static final int define_int_FButton = 2131755100;

  public static final int define_int_Facebook = 2131755101;

  public static final int define_int_FloatingActionButton = 2131755102;

  public static final int define_int_GooglePlayServices = 2131755103;

  public static final int define_int_HoloGraphLibrary = 2131755104;

  public static final int define_int_Icepick = 2131755105;

  public static final int define_int_JCIFS = 2131755106;

  public static final int define_int_JScience = 2131755107;

  public static final int define_int_JavaAesCrypto = 2131755108;

  public static final int define_int_Jsoup = 2131755109;

  public static final int define_int_LeakCanary = 2131755110;

  public static final int define_int_LoganSquare = 2131755111;

  public static final int define_int_MarkView = 2131755112;

  public static final int define_int_MaterialRangeBar = 2131755113;

  public static final int define_int_MaterialishProgress = 2131755114;

  public static final int define_int_NanoTasks = 2131755115;

  public static final int define_int_NineOldAndroids = 2131755116;

  public static final int define_int_OkHttp = 2131755117;

  public static final int define_int_Otto = 2131755118;

  public static final int define_int_PagerSlidingTabStrip = 2131755119;

  public static final int define_int_Paper = 2131755120;

  public static final int define_int_Paralloid = 2131755121;

  public static final int define_int_Picasso = 2131755122;

  public static final int define_int_ProcessPhoenix = 2131755123;

  public static final int define_int_QuickReturn = 2131755124;

  public static final int define_int_Realm = 2131755125;

  public static final int define_int_RealmRecyclerView = 2131755126;

  public static final int define_int_RealmSearchView = 2131755127;

  public static final int define_int_RecyclerRenderers = 2131755128;

  public static final int define_int_Retrofit = 2131755129;

  public static final int define_int_RxBinding = 2131755130;

  public static final int define_int_ShowcaseView = 2131755131;

  public static final int define_int_SuperRecyclerView = 2131755132;

  public static final int define_int_SupportLibrary = 2131755133;

  public static final int define_int_Timber = 2131755134;

  public static final int define_int_Unsplash = 2131755135;

  public static final int define_int_WilliamChart = 2131755136;

  public static final int define_int_acra = 2131755137;

  public static final int define_int_ahbottomnavigation = 2131755138;

  public static final int define_int_alexei = 2131755139;

  public static final int define_int_amulyakharetextdrawable = 2131755140;

  public static final int define_int_androidBetterpickers = 2131755141;

  public static final int define_int_androidIconify = 2131755142;

  public static final int define_int_androidStyledDialogs = 2131755143;

  public static final int define_int_android_advancedrecyclerview = 2131755144;

  public static final int define_int_android_floating_action_button = 2131755145;

  public static final int define_int_android_gif_drawable = 2131755146;

  public static final int define_int_android_image_cropper = 2131755147;

  public static final int define_int_android_job = 2131755148;

  public static final int define_int_android_maps_utils = 2131755149;

  public static final int define_int_android_platlogo = 2131755150;

  public static final int define_int_android_shape_imageview = 2131755151;

  public static final int define_int_android_textview_linkbuilder = 2131755152;

  public static final int define_int_android_upload_service = 2131755153;

  public static final int define_int_androidannotations = 2131755154;

  public static final int define_int_androidasyncservice = 2131755155;

  public static final int define_int_androidcountrypicker = 2131755156;

  public static final int define_int_androideasingfunctions = 2131755157;

  public static final int define_int_androidflowlayout = 2131755158;

  public static final int define_int_androidholocolorpicker = 2131755159;

  public static final int define_int_androidin_appbillingv3 = 2131755160;

  public static final int define_int_androidmaterialintroscreen = 2131755161;

  public static final int define_int_androidroundcornerprogressbar = 2131755162;

  public static final int define_int_androidslidinguppanel = 2131755163;

  public static final int define_int_androidstrictmodecompat = 2131755164;

  public static final int define_int_androidswipelayout = 2131755165;

  public static final int define_int_androiduniversalimageloader = 2131755166;

  public static final int define_int_androidviewanimations = 2131755167;

  public static final int define_int_androidviewhover = 2131755168;

  public static final int define_int_androidx = 2131755169;

  public static final int define_int_anko = 2131755170;

  public static final int define_int_apachemina = 2131755171;

  public static final int define_int_appauth = 2131755172;

  public static final int define_int_appcompat_v7 = 2131755173;

  public static final int define_int_appintro = 2131755174;

  public static final int define_int_aspectratioimageview = 2131755175;

  public static final int define_int_assent = 2131755176;

  public static final int define_int_autodispose = 2131755177;

  public static final int define_int_avatar_view = 2131755178;

  public static final int define_int_betterlinkmovementmethod = 2131755179;

  public static final int define_int_bottomsheet = 2131755180;

  public static final int define_int_bridge = 2131755181;

  public static final int define_int_caldroid = 2131755182;

  public static final int define_int_calligraphy = 2131755183;

  public static final int define_int_cardlibrary = 2131755184;

  public static final int define_int_cardsuiForAndroid = 2131755185;

  public static final int define_int_circleindicator = 2131755186;

  public static final int define_int_cloudrail = 2131755187;

  public static final int define_int_colorpicker = 2131755188;

  public static final int define_int_colorpickercollection = 2131755189;

  public static final int define_int_commonscompress = 2131755190;

  public static final int define_int_commonscsv = 2131755191;

  public static final int define_int_commonsio = 2131755192;

  public static final int define_int_commonslang3 = 2131755193;

  public static final int define_int_concurrenttrees = 2131755194;

  public static final int define_int_constraint_layout = 2131755195;

  public static final int define_int_context_menu_android = 2131755196;

  public static final int define_int_customactivityoncrash = 2131755197;

  public static final int define_int_customtabshelper = 2131755198;

  public static final int define_int_dav4jvm = 2131755199;

  public static final int define_int_dbflow = 2131755200;

  public static final int define_int_ddplist = 2131755201;

  public static final int define_int_design = 2131755202;

  public static final int define_int_discreteseekbar = 2131755203;

  public static final int define_int_dynamicrecyclerview = 2131755204;

  public static final int define_int_earl = 2131755205;

  public static final int define_int_easy_pref = 2131755206;

  public static final int define_int_easyandroidanimations = 2131755207;

  public static final int define_int_eclipsepahoandroidservice = 2131755208;

  public static final int define_int_emoji = 2131755209;

  public static final int define_int_encryption = 2131755210;

  public static final int define_int_epoxy = 2131755211;

  public static final int define_int_exomedia = 2131755212;

  public static final int define_int_exoplayer = 2131755213;

  public static final int define_int_fakeit = 2131755214;

  public static final int define_int_firebase = 2131755215;

  public static final int define_int_flexboxlayout = 2131755216;

  public static final int define_int_floatingsearchview = 2131755217;

  public static final int define_int_foursquareAndroidOauth = 2131755218;

  public static final int define_int_ftpserver = 2131755219;

  public static final int define_int_glide = 2131755220;

  public static final int define_int_gradle_retrolambda = 2131755221;

  public static final int define_int_greendao = 2131755222;

  public static final int define_int_gson = 2131755223;

  public static final int define_int_gsonjodatimeserialisers = 2131755224;

  public static final int define_int_guava = 2131755225;

  public static final int define_int_hawk = 2131755226;

  public static final int define_int_hellocharts = 2131755227;

  public static final int define_int_hockeyapp = 2131755228;

  public static final int define_int_httpclient_android = 2131755229;

  public static final int define_int_imagepicker = 2131755230;

  public static final int define_int_intellijannotations = 2131755231;

  public static final int define_int_ion = 2131755232;

  public static final int define_int_jackson = 2131755233;

  public static final int define_int_jmdns = 2131755234;

  public static final int define_int_jodaTime = 2131755235;

  public static final int define_int_jodatimeandroid = 2131755236;

  public static final int define_int_jpeg_turbo = 2131755237;

  public static final int define_int_junrar = 2131755238;

  public static final int define_int_kluent = 2131755239;

  public static final int define_int_konfetti = 2131755240;

  public static final int define_int_koptional = 2131755241;

  public static final int define_int_kotlin = 2131755242;

  public static final int define_int_kotterknife = 2131755243;

  public static final int define_int_ldialogs = 2131755244;

  public static final int define_int_libphonenumber = 2131755245;

  public static final int define_int_libsuperuser = 2131755246;

  public static final int define_int_libyuv = 2131755247;

  public static final int define_int_loadsir = 2131755248;

  public static final int define_int_lottie = 2131755249;

  public static final int define_int_magisterjava = 2131755250;

  public static final int define_int_material_tap_target_prompt = 2131755251;

  public static final int define_int_materialaboutlibrary = 2131755252;

  public static final int define_int_materialbadgetextview = 2131755253;

  public static final int define_int_materialdesigndimens = 2131755254;

  public static final int define_int_materialdialogs = 2131755255;

  public static final int define_int_materialdrawerkt = 2131755256;

  public static final int define_int_materialedittext = 2131755257;

  public static final int define_int_materialicons = 2131755258;

  public static final int define_int_materialmenu = 2131755259;

  public static final int define_int_materialnumberpicker = 2131755260;

  public static final int define_int_materialpreference = 2131755261;

  public static final int define_int_materialprogressbar = 2131755262;

  public static final int define_int_materialratingbar = 2131755263;

  public static final int define_int_mixpanelandroid = 2131755264;

  public static final int define_int_mockito = 2131755265;

  public static final int define_int_mosby = 2131755266;

  public static final int define_int_moshi = 2131755267;

  public static final int define_int_mpandroidchart = 2131755268;

  public static final int define_int_multidex = 2131755269;

  public static final int define_int_observablescrollview = 2131755270;

  public static final int define_int_okio = 2131755271;

  public static final int define_int_ollie = 2131755272;

  public static final int define_int_parallaxscroll = 2131755273;

  public static final int define_int_paymill = 2131755274;

  public static final int define_int_permissionsdispatcher = 2131755275;

  public static final int define_int_photoview = 2131755276;

  public static final int define_int_priorityjobqueue = 2131755277;

  public static final int define_int_qcircledesigntemplate = 2131755278;

  public static final int define_int_qslide = 2131755279;

  public static final int define_int_rapiddecoder = 2131755280;

  public static final int define_int_reactivenetwork = 2131755281;

  public static final int define_int_rebound = 2131755282;

  public static final int define_int_recyclerview_v7 = 2131755283;

  public static final int define_int_recyclerviewanimators = 2131755284;

  public static final int define_int_recyclerviewsnap = 2131755285;

  public static final int define_int_retrolambda = 2131755286;

  public static final int define_int_robolectric = 2131755287;

  public static final int define_int_robotocalendarview = 2131755288;

  public static final int define_int_rxandroid = 2131755289;

  public static final int define_int_rxjava = 2131755290;

  public static final int define_int_rxkotlin = 2131755291;

  public static final int define_int_rxlifecycle = 2131755292;

  public static final int define_int_seismic = 2131755293;

  public static final int define_int_side_menu_android = 2131755294;

  public static final int define_int_simpleratingview = 2131755295;

  public static final int define_int_slf4j = 2131755296;

  public static final int define_int_smarttablayout = 2131755297;

  public static final int define_int_smsverifycatcher = 2131755298;

  public static final int define_int_snackbar = 2131755299;

  public static final int define_int_spongycastle = 2131755300;

  public static final int define_int_sshj = 2131755301;

  public static final int define_int_stephenmaterialnumberpicker = 2131755302;

  public static final int define_int_sticky_headers_recyclerview = 2131755303;

  public static final int define_int_stickylistheaders = 2131755304;

  public static final int define_int_stream = 2131755305;

  public static final int define_int_subsamplingpdfdecoder = 2131755306;

  public static final int define_int_subsamplingscaleimageview = 2131755307;

  public static final int define_int_sugarorm = 2131755308;

  public static final int define_int_support_annotations = 2131755309;

  public static final int define_int_support_cardview = 2131755310;

  public static final int define_int_support_gridlayout = 2131755311;

  public static final int define_int_support_v4 = 2131755312;

  public static final int define_int_swipemenulistview = 2131755313;

  public static final int define_int_switchdatetimepicker = 2131755314;

  public static final int define_int_systembartint = 2131755315;

  public static final int define_int_tablayouthelper = 2131755316;

  public static final int define_int_textdrawable = 2131755317;

  public static final int define_int_threeten = 2131755318;

  public static final int define_int_threetenandroidbackport = 2131755319;

  public static final int define_int_useravatarspack = 2131755320;

  public static final int define_int_volley = 2131755321;

  public static final int define_int_volleyplus = 2131755322;

  public static final int define_int_zxing = 2131755323;

  /**
   * License ids follow the define_int_ block. Their suffixes, for example Apache_2_0 or mit, are
   * the keys used for lookup, so they must match exactly.
   */
  public static final int define_license_Apache_2_0 = 2131755324;

  public static final int define_license_SIL_OFL_1_1 = 2131755325;

  public static final int define_license_bsd_2 = 2131755326;

  public static final int define_license_bsd_3 = 2131755327;

  public static final int define_license_cc0_10 = 2131755328;

  public static final int define_license_cc30 = 2131755329;

  public static final int define_license_cc40 = 2131755330;

  public static final int define_license_gpl_2_0 = 2131755331;

  public static final int define_license_gpl_3_0 = 2131755332;

  public static final int define_license_lgpl_2_1 = 2131755333;

  public static final int define_license_lgpl_3_0 = 2131755334;

  public static final int define_license_mit = 2131755335;

  public static final int define_license_mpl_2_0 = 2131755336;

  /**
   * The processor entries sort after the license entries because "p" follows "l". This keeps the
   * single ascending run intact.
   */
  public static final int define_processor_blink_alpha = 2131755337;

  public static final int define_processor_blink_scale = 2131755338;

  public static final int define_processor_spin = 2131755339;

  public static final int error_camera_permissions_non_granted = 2131755340;

  public static final int error_google_photos_unavailable = 2131755341;

  public static final int error_icon_content_description = 2131755342;

  public static final int exit = 2131755343;

  public static final int exposed_dropdown_menu_content_description = 2131755344;

  public static final int ext_support_lib_version = 2131755345;

  public static final int fab_transformation_scrim_behavior = 2131755346;

  public static final int fab_transformation_sheet_behavior = 2131755347;

  public static final int fastadapter_lib_version = 2131755348;

  public static final int fcm_fallback_notification_channel_label = 2131755349;

  /**
   * These service configuration strings sit in the same sequence as the user-facing texts. Their
   * ids move in the same way when entries are inserted earlier in the block.
   */
  public static final int firebase_database_url = 2131755350;

  public static final int gcm_defaultSenderId = 2131755351;

  public static final int google_api_key = 2131755352;

  public static final int google_app_id = 2131755353;

  public static final int google_crash_reporting_api_key = 2131755354;

  public static final int google_storage_bucket = 2131755355;

  public static final int help_email_comments = 2131755356;

  public static final int help_email_version = 2131755357;

  public static final int hide_bottom_view_on_scroll_behavior = 2131755358;

  public static final int icon_content_description = 2131755359;

  public static final int iconics_lib_version = 2131755360;

  public static final int insufficient_sd_storage_dialog_text = 2131755361;

  public static final int insufficient_storage_dialog_text = 2131755362;

  public static final int insufficient_storage_dialog_title = 2131755363;

  public static final int item_view_role_description = 2131755364;

  public static final int legacy_not_supported_error = 2131755365;

  /**
   * Per-library fields are named library_<key>_<field>. Fields for one key are consecutive, sorted
   * by field name.
   */
  public static final int library_AboutLibraries_author = 2131755366;

  public static final int library_AboutLibraries_authorWebsite = 2131755367;

  public static final int library_AboutLibraries_isOpenSource = 2131755368;

  public static final int library_AboutLibraries_libraryDescription = 2131755369;

  public static final int library_AboutLibraries_libraryName = 2131755370;

  public static final int library_AboutLibraries_libraryVersion = 2131755371;

  public static final int library_AboutLibraries_libraryWebsite = 2131755372;

  public static final int library_AboutLibraries_licenseId = 2131755373;

  public static final int library_AboutLibraries_owner = 2131755374;

  public static final int library_AboutLibraries_repositoryLink = 2131755375;

  public static final int library_AboutLibraries_year = 2131755376;

  /**
   * Not every library has the same set of fields. This key has classPath but no authorWebsite, so
   * code that reads fields by building the name must handle a field that is absent.
   */
  public static final int library_ActionBarPullToRefresh_author = 2131755377;

  public static final int library_ActionBarPullToRefresh_classPath = 2131755378;

  public static final int library_ActionBarPullToRefresh_isOpenSource = 2131755379;

  public static final int library_ActionBarPullToRefresh_libraryDescription = 2131755380;

  public static final int library_ActionBarPullToRefresh_libraryName = 2131755381;

  public static final int library_ActionBarPullToRefresh_libraryVersion = 2131755382;

  public static final int library_ActionBarPullToRefresh_libraryWebsite = 2131755383;

  public static final int library_ActionBarPullToRefresh_licenseId = 2131755384;

  public static final int library_ActionBarPullToRefresh_owner = 2131755385;

  public static final int library_ActionBarPullToRefresh_repositoryLink = 2131755386;

  public static final int library_ActionBarPullToRefresh_year = 2131755387;

  /**
   * Here authorWebsite comes before classPath because the fields are sorted by name. The ids of
   * this key's fields depend on which fields exist.
   */
  public static final int library_ActionBarSherlock_author = 2131755388;

  public static final int library_ActionBarSherlock_authorWebsite = 2131755389;

  public static final int library_ActionBarSherlock_classPath = 2131755390;

  public static final int library_ActionBarSherlock_isOpenSource = 2131755391;

  public static final int library_ActionBarSherlock_libraryDescription = 2131755392;

  public static final int library_ActionBarSherlock_libraryName = 2131755393;

  /**
   * Last id in the block, 2131755394, which is 2131755008 + 386. Any entry added after this one
   * takes the next value, 2131755395.
   */
  public static final int library_ActionBarSherlock_libraryVersion = 2131755394;
}
