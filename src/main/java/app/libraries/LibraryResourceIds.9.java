package app.libraries;

/**
 * Every field here is a compile-time constant, so each value is copied into the class files of its
 * callers when they are compiled. Changing a number here does not reach a caller that was built
 * earlier until that caller is recompiled. The suppression covers the whole class, so no lint
 * warning surfaces for any field below.
 */
@SuppressWarnings("all")
public final class LibraryResourceIds {
  /**
   * Each library's group lists its keys in the same sorted order: author, authorWebsite,
   * classPath, isOpenSource, libraryDescription, libraryName, libraryVersion, libraryWebsite,
   * licenseId, owner, repositoryLink, year. A library only has the keys that appear for it, so
   * code that builds a key name from a library prefix plus a suffix must handle a missing field.
   */
  public static final int library_support_gridlayout_year = 2131757796;

  public static final int library_support_v4_author = 2131757797;

  public static final int library_support_v4_authorWebsite = 2131757798;

  public static final int library_support_v4_classPath = 2131757799;

  public static final int library_support_v4_isOpenSource = 2131757800;

  public static final int library_support_v4_libraryDescription = 2131757801;

  public static final int library_support_v4_libraryName = 2131757802;

  public static final int library_support_v4_libraryVersion = 2131757803;

  public static final int library_support_v4_libraryWebsite = 2131757804;

  public static final int library_support_v4_licenseId = 2131757805;

  /**
   * Only some libraries carry owner and year entries. support_v4 has both, while swipemenulistview
   * has neither, so owner and year cannot be assumed for every library.
   */
  public static final int library_support_v4_owner = 2131757806;

  public static final int library_support_v4_repositoryLink = 2131757807;

  public static final int library_support_v4_year = 2131757808;

  public static final int library_swipemenulistview_author = 2131757809;

  public static final int library_swipemenulistview_authorWebsite = 2131757810;

  public static final int library_swipemenulistview_classPath = 2131757811;

  public static final int library_swipemenulistview_isOpenSource = 2131757812;

  public static final int library_swipemenulistview_libraryDescription = 2131757813;

  public static final int library_swipemenulistview_libraryName = 2131757814;

  public static final int library_swipemenulistview_libraryVersion = 2131757815;

  public static final int library_swipemenulistview_libraryWebsite = 2131757816;

  public static final int library_swipemenulistview_licenseId = 2131757817;

  public static final int library_swipemenulistview_repositoryLink = 2131757818;

  public static final int library_switchdatetimepicker_author = 2131757819;

  public static final int library_switchdatetimepicker_authorWebsite = 2131757820;

  public static final int library_switchdatetimepicker_classPath = 2131757821;

  public static final int library_switchdatetimepicker_isOpenSource = 2131757822;

  public static final int library_switchdatetimepicker_libraryDescription = 2131757823;

  public static final int library_switchdatetimepicker_libraryName = 2131757824;

  public static final int library_switchdatetimepicker_libraryVersion = 2131757825;

  public static final int library_switchdatetimepicker_libraryWebsite = 2131757826;

  public static final int library_switchdatetimepicker_licenseId = 2131757827;

  public static final int library_switchdatetimepicker_repositoryLink = 2131757828;

  public static final int library_systembartint_author = 2131757829;

  public static final int library_systembartint_authorWebsite = 2131757830;

  public static final int library_systembartint_classPath = 2131757831;

  public static final int library_systembartint_isOpenSource = 2131757832;

  public static final int library_systembartint_libraryDescription = 2131757833;

  public static final int library_systembartint_libraryName = 2131757834;

  public static final int library_systembartint_libraryVersion = 2131757835;

  public static final int library_systembartint_libraryWebsite = 2131757836;

  public static final int library_systembartint_licenseId = 2131757837;

  public static final int library_systembartint_owner = 2131757838;

  public static final int library_systembartint_repositoryLink = 2131757839;

  public static final int library_systembartint_year = 2131757840;

  public static final int library_tablayouthelper_author = 2131757841;

  public static final int library_tablayouthelper_authorWebsite = 2131757842;

  public static final int library_tablayouthelper_classPath = 2131757843;

  public static final int library_tablayouthelper_isOpenSource = 2131757844;

  public static final int library_tablayouthelper_libraryDescription = 2131757845;

  public static final int library_tablayouthelper_libraryName = 2131757846;

  public static final int library_tablayouthelper_libraryVersion = 2131757847;

  public static final int library_tablayouthelper_libraryWebsite = 2131757848;

  public static final int library_tablayouthelper_licenseId = 2131757849;

  public static final int library_tablayouthelper_repositoryLink = 2131757850;

  public static final int library_textdrawable_author = 2131757851;

  public static final int library_textdrawable_authorWebsite = 2131757852;

  public static final int library_textdrawable_classPath = 2131757853;

  public static final int library_textdrawable_isOpenSource = 2131757854;

  public static final int library_textdrawable_libraryDescription = 2131757855;

  public static final int library_textdrawable_libraryName = 2131757856;

  public static final int library_textdrawable_libraryVersion = 2131757857;

  public static final int library_textdrawable_libraryWebsite = 2131757858;

  public static final int library_textdrawable_licenseId = 2131757859;

  public static final int library_textdrawable_repositoryLink = 2131757860;

  public static final int library_threeten_author = 2131757861;

  public static final int library_threeten_authorWebsite = 2131757862;

  public static final int library_threeten_classPath = 2131757863;

  public static final int library_threeten_isOpenSource = 2131757864;

  public static final int library_threeten_libraryDescription = 2131757865;

  public static final int library_threeten_libraryName = 2131757866;

  public static final int library_threeten_libraryVersion = 2131757867;

  public static final int library_threeten_libraryWebsite = 2131757868;

  /**
   * Unlike most groups, threeten has licenseContent, licenseLink and licenseVersion in place of
   * licenseId. A lookup that expects licenseId for every library gets no such field for threeten.
   */
  public static final int library_threeten_licenseContent = 2131757869;

  public static final int library_threeten_licenseLink = 2131757870;

  public static final int library_threeten_licenseVersion = 2131757871;

  public static final int library_threeten_repositoryLink = 2131757872;

  public static final int library_threetenandroidbackport_author = 2131757873;

  public static final int library_threetenandroidbackport_authorWebsite = 2131757874;

  public static final int library_threetenandroidbackport_classPath = 2131757875;

  public static final int library_threetenandroidbackport_isOpenSource = 2131757876;

  public static final int library_threetenandroidbackport_libraryDescription = 2131757877;

  public static final int library_threetenandroidbackport_libraryName = 2131757878;

  public static final int library_threetenandroidbackport_libraryVersion = 2131757879;

  public static final int library_threetenandroidbackport_libraryWebsite = 2131757880;

  public static final int library_threetenandroidbackport_licenseId = 2131757881;

  public static final int library_threetenandroidbackport_repositoryLink = 2131757882;

  public static final int library_useravatarspack_author = 2131757883;

  public static final int library_useravatarspack_authorWebsite = 2131757884;

  public static final int library_useravatarspack_classPath = 2131757885;

  public static final int library_useravatarspack_isOpenSource = 2131757886;

  public static final int library_useravatarspack_libraryDescription = 2131757887;

  public static final int library_useravatarspack_libraryName = 2131757888;

  public static final int library_useravatarspack_libraryVersion = 2131757889;

  public static final int library_useravatarspack_libraryWebsite = 2131757890;

  public static final int library_useravatarspack_licenseId = 2131757891;

  public static final int library_useravatarspack_repositoryLink = 2131757892;

  /**
   * The volley group has no authorWebsite entry, so its classPath value comes directly after
   * author: 2131757893 is followed by 2131757894.
   */
  public static final int library_volley_author = 2131757893;

  public static final int library_volley_classPath = 2131757894;

  public static final int library_volley_isOpenSource = 2131757895;

  public static final int library_volley_libraryDescription = 2131757896;

  public static final int library_volley_libraryName = 2131757897;

  public static final int library_volley_libraryVersion = 2131757898;

  public static final int library_volley_libraryWebsite = 2131757899;

  public static final int library_volley_licenseId = 2131757900;

  public static final int library_volley_repositoryLink = 2131757901;

  public static final int library_volleyplus_author = 2131757902;

  public static final int library_volleyplus_authorWebsite = 2131757903;

  public static final int library_volleyplus_classPath = 2131757904;

  public static final int library_volleyplus_isOpenSource = 2131757905;

  public static final int library_volleyplus_libraryDescription = 2131757906;

  public static final int library_volleyplus_libraryName = 2131757907;

  public static final int library_volleyplus_libraryVersion = 2131757908;

  public static final int library_volleyplus_libraryWebsite = 2131757909;

  public static final int library_volleyplus_licenseId = 2131757910;

  public static final int library_volleyplus_repositoryLink = 2131757911;

  public static final int library_zxing_author = 2131757912;

  public static final int library_zxing_authorWebsite = 2131757913;

  public static final int library_zxing_classPath = 2131757914;

  public static final int library_zxing_isOpenSource = 2131757915;

  public static final int library_zxing_libraryDescription = 2131757916;

  public static final int library_zxing_libraryName = 2131757917;

  public static final int library_zxing_libraryVersion = 2131757918;

  public static final int library_zxing_libraryWebsite = 2131757919;

  public static final int library_zxing_licenseId = 2131757920;

  public static final int library_zxing_repositoryLink = 2131757921;

  /**
   * These entries use the prefix libray_ rather than library_, so a lookup that matches on
   * "library_" will not find them. They carry only license fields and no name, author or version.
   */
  public static final int libray_paymill_licenseContent = 2131757922;

  public static final int libray_paymill_licenseLink = 2131757923;

  public static final int libray_paymill_licenseVersion = 2131757924;

  /**
   * sugarorm has a single licenseContent entry and no other field under this prefix.
   */
  public static final int libray_sugarorm_licenseContent = 2131757925;

  /**
   * Each license has exactly four keys in this order: licenseDescription, licenseName,
   * licenseShortDescription, licenseWebsite. A library's licenseId entry does not hold any of
   * these numbers itself, so any link between the two is resolved elsewhere.
   */
  public static final int license_Apache_2_0_licenseDescription = 2131757926;

  public static final int license_Apache_2_0_licenseName = 2131757927;

  public static final int license_Apache_2_0_licenseShortDescription = 2131757928;

  public static final int license_Apache_2_0_licenseWebsite = 2131757929;

  /**
   * The uppercase SIL_OFL_1_1 and Apache_2_0 groups sort ahead of the lowercase license groups,
   * for example bsd_2 at 2131757934, because of the uppercase-first ordering.
   */
  public static final int license_SIL_OFL_1_1_licenseDescription = 2131757930;

  public static final int license_SIL_OFL_1_1_licenseName = 2131757931;

  public static final int license_SIL_OFL_1_1_licenseShortDescription = 2131757932;

  public static final int license_SIL_OFL_1_1_licenseWebsite = 2131757933;

  public static final int license_bsd_2_licenseDescription = 2131757934;

  public static final int license_bsd_2_licenseName = 2131757935;

  public static final int license_bsd_2_licenseShortDescription = 2131757936;

  public static final int license_bsd_2_licenseWebsite = 2131757937;

  public static final int license_bsd_3_licenseDescription = 2131757938;

  public static final int license_bsd_3_licenseName = 2131757939;

  public static final int license_bsd_3_licenseShortDescription = 2131757940;

  public static final int license_bsd_3_licenseWebsite = 2131757941;

  public static final int license_cc0_10_licenseDescription = 2131757942;

  public static final int license_cc0_10_licenseName = 2131757943;

  public static final int license_cc0_10_licenseShortDescription = 2131757944;

  public static final int license_cc0_10_licenseWebsite = 2131757945;

  public static final int license_cc30_licenseDescription = 2131757946;

  public static final int license_cc30_licenseName = 2131757947;

  public static final int license_cc30_licenseShortDescription = 2131757948;

  public static final int license_cc30_licenseWebsite = 2131757949;

  public static final int license_cc40_licenseDescription = 2131757950;

  public static final int license_cc40_licenseName = 2131757951;

  public static final int license_cc40_licenseShortDescription = 2131757952;

  public static final int license_cc40_licenseWebsite = 2131757953;

  public static final int license_gpl_2_0_licenseDescription = 2131757954;

  public static final int license_gpl_2_0_licenseName = 2131757955;

  public static final int license_gpl_2_0_licenseShortDescription = 2131757956;

  public static final int license_gpl_2_0_licenseWebsite = 2131757957;

  public static final int license_gpl_3_0_licenseDescription = 2131757958;

  public static final int license_gpl_3_0_licenseName = 2131757959;

  public static final int license_gpl_3_0_licenseShortDescription = 2131757960;

  public static final int license_gpl_3_0_licenseWebsite = 2131757961;

  public static final int license_lgpl_2_1_licenseDescription = 2131757962;

  public static final int license_lgpl_2_1_licenseName = 2131757963;

  public static final int license_lgpl_2_1_licenseShortDescription = 2131757964;

  public static final int license_lgpl_2_1_licenseWebsite = 2131757965;

  public static final int license_lgpl_3_0_licenseDescription = 2131757966;

  public static final int license_lgpl_3_0_licenseName = 2131757967;

  public static final int license_lgpl_3_0_licenseShortDescription = 2131757968;

  public static final int license_lgpl_3_0_licenseWebsite = 2131757969;

  public static final int license_mit_licenseDescription = 2131757970;

  public static final int license_mit_licenseName = 2131757971;

  public static final int license_mit_licenseShortDescription = 2131757972;

  public static final int license_mit_licenseWebsite = 2131757973;

  public static final int license_mpl_2_0_licenseDescription = 2131757974;

  public static final int license_mpl_2_0_licenseName = 2131757975;

  public static final int license_mpl_2_0_licenseShortDescription = 2131757976;

  public static final int license_mpl_2_0_licenseWebsite = 2131757977;

  public static final int login_help_email_comments = 2131757978;

  public static final int login_help_email_version = 2131757979;

  public static final int material_slider_range_end = 2131757980;

  public static final int material_slider_range_start = 2131757981;

  public static final int missing_required_permission = 2131757982;

  public static final int modal_content_descriptor = 2131757983;

  public static final int modal_inner_content_descriptor = 2131757984;

  public static final int mode_auto = 2131757985;

  public static final int mode_fast_motion = 2131757986;

  public static final int mode_manual = 2131757987;

  public static final int mode_photobooth = 2131757988;

  public static final int mode_slow_motion = 2131757989;

  public static final int mode_time_lapse = 2131757990;

  public static final int mode_video = 2131757991;

  public static final int mtrl_badge_numberless_content_description = 2131757992;

  public static final int mtrl_chip_close_icon_content_description = 2131757993;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131757994;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131757995;

  public static final int mtrl_picker_a11y_next_month = 2131757996;

  public static final int mtrl_picker_a11y_prev_month = 2131757997;

  public static final int mtrl_picker_announce_current_selection = 2131757998;

  public static final int mtrl_picker_cancel = 2131757999;

  public static final int mtrl_picker_confirm = 2131758000;

  public static final int mtrl_picker_date_header_selected = 2131758001;

  public static final int mtrl_picker_date_header_title = 2131758002;

  public static final int mtrl_picker_date_header_unselected = 2131758003;

  public static final int mtrl_picker_day_of_week_column_header = 2131758004;

  public static final int mtrl_picker_invalid_format = 2131758005;

  public static final int mtrl_picker_invalid_format_example = 2131758006;

  public static final int mtrl_picker_invalid_format_use = 2131758007;

  public static final int mtrl_picker_invalid_range = 2131758008;

  public static final int mtrl_picker_navigate_to_year_description = 2131758009;

  public static final int mtrl_picker_out_of_range = 2131758010;

  public static final int mtrl_picker_range_header_only_end_selected = 2131758011;

  public static final int mtrl_picker_range_header_only_start_selected = 2131758012;

  public static final int mtrl_picker_range_header_selected = 2131758013;

  public static final int mtrl_picker_range_header_title = 2131758014;

  public static final int mtrl_picker_range_header_unselected = 2131758015;

  public static final int mtrl_picker_save = 2131758016;

  public static final int mtrl_picker_text_input_date_hint = 2131758017;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131758018;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131758019;

  public static final int mtrl_picker_text_input_day_abbr = 2131758020;

  public static final int mtrl_picker_text_input_month_abbr = 2131758021;

  public static final int mtrl_picker_text_input_year_abbr = 2131758022;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131758023;

  public static final int mtrl_picker_toggle_to_day_selection = 2131758024;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131758025;

  public static final int mtrl_picker_toggle_to_year_selection = 2131758026;

  public static final int not_supported_error = 2131758027;

  public static final int notification_channel_id = 2131758028;

  public static final int ok = 2131758029;

  public static final int password_toggle_content_description = 2131758030;

  public static final int path_password_eye = 2131758031;

  public static final int path_password_eye_mask_strike_through = 2131758032;

  public static final int path_password_eye_mask_visible = 2131758033;

  public static final int path_password_strike_through = 2131758034;

  public static final int pref_exposure_time_label = 2131758035;

  public static final int pref_long_exposure_time_label = 2131758036;

  public static final int project_id = 2131758037;

  public static final int quick_setting_flash_non_supported_by_microvideos = 2131758038;

  public static final int quick_setting_hdr_non_supported_by_microvideos = 2131758039;

  public static final int quick_setting_mv_non_supported_by_raw = 2131758040;

  public static final int rating_bad_description = 2131758041;

  public static final int rating_bad_negative_button = 2131758042;

  public static final int rating_bad_positive_button = 2131758043;

  public static final int rating_bad_title = 2131758044;

  public static final int rating_email_subject_bad_review = 2131758045;

  public static final int rating_email_subject_normal_review = 2131758046;

  public static final int rating_error = 2131758047;

  public static final int rating_face_bad = 2131758048;

  public static final int rating_face_great = 2131758049;

  public static final int rating_face_ok = 2131758050;

  public static final int rating_good_description = 2131758051;

  public static final int rating_good_negative_button = 2131758052;

  public static final int rating_good_positive_button = 2131758053;

  public static final int rating_good_title = 2131758054;

  public static final int rating_negative_button = 2131758055;

  public static final int rating_ok_description = 2131758056;

  public static final int rating_ok_negative_button = 2131758057;

  public static final int rating_ok_positive_button = 2131758058;

  public static final int rating_ok_title = 2131758059;

  public static final int rating_positive_button = 2131758060;

  public static final int rating_title = 2131758061;

  /**
   * s1 through s7 run consecutively from 2131758062 to 2131758068.
   */
  public static final int s1 = 2131758062;

  public static final int s2 = 2131758063;

  public static final int s3 = 2131758064;

  public static final int s4 = 2131758065;

  public static final int s5 = 2131758066;

  public static final int s6 = 2131758067;

  public static final int s7 = 2131758068;

  /**
   * The scene_mode entries are in alphabetical order, not in any camera-defined order. Their ids
   * therefore cannot serve as a mode index; for example, scene_mode_no_mode sits between night and
   * party.
   */
  public static final int scene_mode_action = 2131758069;

  public static final int scene_mode_beach = 2131758070;

  public static final int scene_mode_candlelight = 2131758071;

  public static final int scene_mode_document = 2131758072;

  public static final int scene_mode_fireworks = 2131758073;

  public static final int scene_mode_food = 2131758074;

  public static final int scene_mode_indoor = 2131758075;

  public static final int scene_mode_landscape = 2131758076;

  public static final int scene_mode_night = 2131758077;

  public static final int scene_mode_no_mode = 2131758078;

  public static final int scene_mode_party = 2131758079;

  public static final int scene_mode_plants = 2131758080;

  public static final int scene_mode_portrait = 2131758081;

  public static final int scene_mode_snow = 2131758082;

  public static final int scene_mode_sports = 2131758083;

  public static final int scene_mode_steady = 2131758084;

  public static final int scene_mode_sunset = 2131758085;

  public static final int scene_mode_theatre = 2131758086;

  public static final int sd_card_not_found = 2131758087;

  public static final int search_menu_title = 2131758088;

  public static final int settings_about = 2131758089;

  public static final int settings_ads_dialog_message = 2131758090;

  public static final int settings_ads_dialog_title = 2131758091;

  public static final int settings_ads_error = 2131758092;

  public static final int settings_ads_free_time_left = 2131758093;

  public static final int settings_ads_owned = 2131758094;

  public static final int settings_ads_play_store_error = 2131758095;

  public static final int settings_ads_time_not_expired_yet = 2131758096;

  public static final int settings_back_camera_photo_resolution = 2131758097;

  public static final int settings_back_camera_video_resolution = 2131758098;

  public static final int settings_camera_sounds = 2131758099;

  public static final int settings_front_camera_photo_resolution = 2131758100;

  public static final int settings_front_camera_video_resolution = 2131758101;

  public static final int settings_general = 2131758102;

  public static final int settings_gesture_picture = 2131758103;

  public static final int settings_gesture_volume = 2131758104;

  public static final int settings_gesture_zoom = 2131758105;

  public static final int settings_gestures = 2131758106;

  /**
   * The grid and ratio suffixes, such as 3_9, 16_9 and 4_3, are ordered as strings, which is why
   * settings_ratio_16_9 (2131758118) comes before settings_ratio_3_2 (2131758120). Code must not
   * infer a numeric ordering from these ids.
   */
  public static final int settings_grid_3_9 = 2131758107;

  public static final int settings_grid_golden = 2131758108;

  public static final int settings_grid_off = 2131758109;

  public static final int settings_grid_type = 2131758110;

  public static final int settings_help = 2131758111;

  public static final int settings_help_feedback = 2131758112;

  public static final int settings_keep_hdr_original = 2131758113;

  public static final int settings_keep_hdr_original_description = 2131758114;

  public static final int settings_mirror_description = 2131758115;

  public static final int settings_mirror_original = 2131758116;

  public static final int settings_photo = 2131758117;

  public static final int settings_ratio_16_9 = 2131758118;

  public static final int settings_ratio_18_9 = 2131758119;

  public static final int settings_ratio_3_2 = 2131758120;

  public static final int settings_ratio_4_3 = 2131758121;

  public static final int settings_ratio_5_3 = 2131758122;

  public static final int settings_raw_jpeg = 2131758123;

  public static final int settings_remove_ads = 2131758124;

  public static final int settings_save_burst_sd = 2131758125;

  public static final int settings_save_burst_sd_description = 2131758126;

  public static final int settings_save_location = 2131758127;

  public static final int settings_selfie_indicator = 2131758128;

  public static final int settings_selfie_indicator_description = 2131758129;

  public static final int settings_send_feedback = 2131758130;

  public static final int settings_storage_location = 2131758131;

  public static final int settings_storage_location_phone = 2131758132;

  public static final int settings_storage_location_sd = 2131758133;

  public static final int settings_title = 2131758134;

  public static final int settings_video = 2131758135;

  /**
   * The video resolution entries are sorted as text too. 1080 comes before 2k, 480 and 4k, and 720
   * comes last at 2131758143, so the ids do not rise with resolution.
   */
  public static final int settings_video_resolution_1080 = 2131758136;

  public static final int settings_video_resolution_2k = 2131758137;

  public static final int settings_video_resolution_480 = 2131758138;

  public static final int settings_video_resolution_480_3_2 = 2131758139;

  public static final int settings_video_resolution_480_5_3 = 2131758140;

  public static final int settings_video_resolution_4k = 2131758141;

  public static final int settings_video_resolution_4k_uhd = 2131758142;

  public static final int settings_video_resolution_720 = 2131758143;

  public static final int settings_video_stabilization = 2131758144;

  public static final int start = 2131758145;

  public static final int status_bar_notification_info_overflow = 2131758146;

  public static final int time_lapse_recording_timer_frames = 2131758147;

  public static final int time_lapse_recording_timer_frames_start = 2131758148;

  public static final int time_lapse_recording_timer_start = 2131758149;

  public static final int tutorial_got_it = 2131758150;

  public static final int tutorial_obribex_body = 2131758151;

  public static final int tutorial_obribex_title = 2131758152;

  public static final int tutorial_next = 2131758153;

  public static final int tutorial_photobooth_body = 2131758154;

  public static final int tutorial_photobooth_title = 2131758155;

  public static final int tutorial_pro_mode_body = 2131758156;

  public static final int tutorial_pro_mode_body_2 = 2131758157;

  public static final int tutorial_pro_mode_title = 2131758158;

  public static final int tutorial_smiling_time_body = 2131758159;

  /**
   * The name tutorial_smiling_time_tittle is spelled exactly this way, and callers must use it as
   * written. Renaming it changes the field name, and its position and value would move only if the
   * new spelling sorted differently.
   */
  public static final int tutorial_smiling_time_tittle = 2131758160;

  public static final int version = 2131758161;

  public static final int video_recording_error_text = 2131758162;

  /**
   * This is the last id in the run, at 2131758163. An entry added after it in sorted order would
   * take the next value without shifting the earlier ones, whereas an insertion anywhere above
   * shifts everything that follows.
   */
  public static final int video_recording_timer_start = 2131758163;
}
