package app.libraries;

// String resource ids for the descriptions of the bundled open-source libraries.
public final class LibraryResourceIds {
    /**
     * Only the repository link is listed for avatar_view, so any code that builds a full entry for
     * every library cannot expect the other fields for this one.
     */
    public static final int library_avatar_view_repositoryLink = 2131756405;

    /**
     * The values run in steps of one, in the same order as the names sorted alphabetically. For
     * example, betterlinkmovementmethod's ten fields take 2131756406 through 2131756415. Putting a
     * new name in the middle therefore shifts every later value by one.
     */
    public static final int library_betterlinkmovementmethod_author = 2131756406;
    public static final int library_betterlinkmovementmethod_authorWebsite = 2131756407;
    public static final int library_betterlinkmovementmethod_classPath = 2131756408;
    public static final int library_betterlinkmovementmethod_isOpenSource = 2131756409;
    public static final int library_betterlinkmovementmethod_libraryDescription = 2131756410;
    public static final int library_betterlinkmovementmethod_libraryName = 2131756411;
    public static final int library_betterlinkmovementmethod_libraryVersion = 2131756412;
    public static final int library_betterlinkmovementmethod_libraryWebsite = 2131756413;
    public static final int library_betterlinkmovementmethod_licenseId = 2131756414;
    public static final int library_betterlinkmovementmethod_repositoryLink = 2131756415;

    /**
     * Bottomsheet has licenseContent, licenseLink and licenseVersion, and no licenseId. Code that
     * shows a license must handle both forms.
     */
    public static final int library_bottomsheet_author = 2131756416;
    public static final int library_bottomsheet_authorWebsite = 2131756417;
    public static final int library_bottomsheet_classPath = 2131756418;
    public static final int library_bottomsheet_isOpenSource = 2131756419;
    public static final int library_bottomsheet_libraryDescription = 2131756420;
    public static final int library_bottomsheet_libraryName = 2131756421;
    public static final int library_bottomsheet_libraryVersion = 2131756422;
    public static final int library_bottomsheet_libraryWebsite = 2131756423;
    public static final int library_bottomsheet_licenseContent = 2131756424;
    public static final int library_bottomsheet_licenseLink = 2131756425;
    public static final int library_bottomsheet_licenseVersion = 2131756426;
    public static final int library_bottomsheet_repositoryLink = 2131756427;

    public static final int library_bridge_author = 2131756428;
    public static final int library_bridge_authorWebsite = 2131756429;
    public static final int library_bridge_classPath = 2131756430;
    public static final int library_bridge_isOpenSource = 2131756431;
    public static final int library_bridge_libraryDescription = 2131756432;
    public static final int library_bridge_libraryName = 2131756433;
    public static final int library_bridge_libraryVersion = 2131756434;
    public static final int library_bridge_libraryWebsite = 2131756435;
    public static final int library_bridge_licenseId = 2131756436;
    public static final int library_bridge_repositoryLink = 2131756437;

    /**
     * Caldroid adds owner and year to the usual fields, which makes twelve ids, 2131756438 through
     * 2131756449. Only some libraries carry these two fields.
     */
    public static final int library_caldroid_author = 2131756438;
    public static final int library_caldroid_authorWebsite = 2131756439;
    public static final int library_caldroid_classPath = 2131756440;
    public static final int library_caldroid_isOpenSource = 2131756441;
    public static final int library_caldroid_libraryDescription = 2131756442;
    public static final int library_caldroid_libraryName = 2131756443;
    public static final int library_caldroid_libraryVersion = 2131756444;
    public static final int library_caldroid_libraryWebsite = 2131756445;
    public static final int library_caldroid_licenseId = 2131756446;
    public static final int library_caldroid_owner = 2131756447;
    public static final int library_caldroid_repositoryLink = 2131756448;
    public static final int library_caldroid_year = 2131756449;

    public static final int library_calligraphy_author = 2131756450;
    public static final int library_calligraphy_authorWebsite = 2131756451;
    public static final int library_calligraphy_classPath = 2131756452;
    public static final int library_calligraphy_isOpenSource = 2131756453;
    public static final int library_calligraphy_libraryDescription = 2131756454;
    public static final int library_calligraphy_libraryName = 2131756455;
    public static final int library_calligraphy_libraryVersion = 2131756456;
    public static final int library_calligraphy_libraryWebsite = 2131756457;
    public static final int library_calligraphy_licenseId = 2131756458;
    public static final int library_calligraphy_owner = 2131756459;
    public static final int library_calligraphy_repositoryLink = 2131756460;
    public static final int library_calligraphy_year = 2131756461;

    public static final int library_cardlibrary_author = 2131756462;
    public static final int library_cardlibrary_authorWebsite = 2131756463;
    public static final int library_cardlibrary_classPath = 2131756464;
    public static final int library_cardlibrary_isOpenSource = 2131756465;
    public static final int library_cardlibrary_libraryDescription = 2131756466;
    public static final int library_cardlibrary_libraryName = 2131756467;
    public static final int library_cardlibrary_libraryVersion = 2131756468;
    public static final int library_cardlibrary_libraryWebsite = 2131756469;
    public static final int library_cardlibrary_licenseId = 2131756470;
    public static final int library_cardlibrary_repositoryLink = 2131756471;

    public static final int library_cardsuiForAndroid_author = 2131756472;
    public static final int library_cardsuiForAndroid_authorWebsite = 2131756473;
    public static final int library_cardsuiForAndroid_classPath = 2131756474;
    public static final int library_cardsuiForAndroid_isOpenSource = 2131756475;
    public static final int library_cardsuiForAndroid_libraryDescription = 2131756476;
    public static final int library_cardsuiForAndroid_libraryName = 2131756477;
    public static final int library_cardsuiForAndroid_libraryVersion = 2131756478;
    public static final int library_cardsuiForAndroid_libraryWebsite = 2131756479;
    public static final int library_cardsuiForAndroid_licenseId = 2131756480;
    public static final int library_cardsuiForAndroid_owner = 2131756481;
    public static final int library_cardsuiForAndroid_repositoryLink = 2131756482;
    public static final int library_cardsuiForAndroid_year = 2131756483;

    public static final int library_circleindicator_author = 2131756484;
    public static final int library_circleindicator_authorWebsite = 2131756485;
    public static final int library_circleindicator_classPath = 2131756486;
    public static final int library_circleindicator_isOpenSource = 2131756487;
    public static final int library_circleindicator_libraryDescription = 2131756488;
    public static final int library_circleindicator_libraryName = 2131756489;
    public static final int library_circleindicator_libraryVersion = 2131756490;
    public static final int library_circleindicator_libraryWebsite = 2131756491;
    public static final int library_circleindicator_licenseId = 2131756492;
    public static final int library_circleindicator_owner = 2131756493;
    public static final int library_circleindicator_repositoryLink = 2131756494;
    public static final int library_circleindicator_year = 2131756495;

    /**
     * Cloudrail has no repositoryLink, so its block stops at licenseId (2131756504). The next
     * library starts right after it, at 2131756505.
     */
    public static final int library_cloudrail_author = 2131756496;
    public static final int library_cloudrail_authorWebsite = 2131756497;
    public static final int library_cloudrail_classPath = 2131756498;
    public static final int library_cloudrail_isOpenSource = 2131756499;
    public static final int library_cloudrail_libraryDescription = 2131756500;
    public static final int library_cloudrail_libraryName = 2131756501;
    public static final int library_cloudrail_libraryVersion = 2131756502;
    public static final int library_cloudrail_libraryWebsite = 2131756503;
    public static final int library_cloudrail_licenseId = 2131756504;

    /**
     * Colorpicker has no libraryVersion, so libraryWebsite directly follows libraryName in both
     * name and value.
     */
    public static final int library_colorpicker_author = 2131756505;
    public static final int library_colorpicker_authorWebsite = 2131756506;
    public static final int library_colorpicker_classPath = 2131756507;
    public static final int library_colorpicker_isOpenSource = 2131756508;
    public static final int library_colorpicker_libraryDescription = 2131756509;
    public static final int library_colorpicker_libraryName = 2131756510;
    public static final int library_colorpicker_libraryWebsite = 2131756511;
    public static final int library_colorpicker_licenseId = 2131756512;
    public static final int library_colorpicker_repositoryLink = 2131756513;

    public static final int library_colorpickercollection_author = 2131756514;
    public static final int library_colorpickercollection_authorWebsite = 2131756515;
    public static final int library_colorpickercollection_classPath = 2131756516;
    public static final int library_colorpickercollection_isOpenSource = 2131756517;
    public static final int library_colorpickercollection_libraryDescription = 2131756518;
    public static final int library_colorpickercollection_libraryName = 2131756519;
    public static final int library_colorpickercollection_libraryVersion = 2131756520;
    public static final int library_colorpickercollection_libraryWebsite = 2131756521;
    public static final int library_colorpickercollection_licenseId = 2131756522;
    public static final int library_colorpickercollection_repositoryLink = 2131756523;

    public static final int library_commonscompress_author = 2131756524;
    public static final int library_commonscompress_authorWebsite = 2131756525;
    public static final int library_commonscompress_classPath = 2131756526;
    public static final int library_commonscompress_isOpenSource = 2131756527;
    public static final int library_commonscompress_libraryDescription = 2131756528;
    public static final int library_commonscompress_libraryName = 2131756529;
    public static final int library_commonscompress_libraryVersion = 2131756530;
    public static final int library_commonscompress_libraryWebsite = 2131756531;
    public static final int library_commonscompress_licenseId = 2131756532;
    public static final int library_commonscompress_repositoryLink = 2131756533;

    public static final int library_commonscsv_author = 2131756534;
    public static final int library_commonscsv_authorWebsite = 2131756535;
    public static final int library_commonscsv_classPath = 2131756536;
    public static final int library_commonscsv_isOpenSource = 2131756537;
    public static final int library_commonscsv_libraryDescription = 2131756538;
    public static final int library_commonscsv_libraryName = 2131756539;
    public static final int library_commonscsv_libraryVersion = 2131756540;
    public static final int library_commonscsv_libraryWebsite = 2131756541;
    public static final int library_commonscsv_licenseId = 2131756542;
    public static final int library_commonscsv_repositoryLink = 2131756543;

    public static final int library_commonsio_author = 2131756544;
    public static final int library_commonsio_authorWebsite = 2131756545;
    public static final int library_commonsio_classPath = 2131756546;
    public static final int library_commonsio_isOpenSource = 2131756547;
    public static final int library_commonsio_libraryDescription = 2131756548;
    public static final int library_commonsio_libraryName = 2131756549;
    public static final int library_commonsio_libraryVersion = 2131756550;
    public static final int library_commonsio_libraryWebsite = 2131756551;
    public static final int library_commonsio_licenseId = 2131756552;
    public static final int library_commonsio_repositoryLink = 2131756553;

    public static final int library_commonslang3_author = 2131756554;
    public static final int library_commonslang3_authorWebsite = 2131756555;
    public static final int library_commonslang3_classPath = 2131756556;
    public static final int library_commonslang3_isOpenSource = 2131756557;
    public static final int library_commonslang3_libraryDescription = 2131756558;
    public static final int library_commonslang3_libraryName = 2131756559;
    public static final int library_commonslang3_libraryVersion = 2131756560;
    public static final int library_commonslang3_libraryWebsite = 2131756561;
    public static final int library_commonslang3_licenseId = 2131756562;
    public static final int library_commonslang3_repositoryLink = 2131756563;

    public static final int library_concurrenttrees_author = 2131756564;
    public static final int library_concurrenttrees_authorWebsite = 2131756565;
    public static final int library_concurrenttrees_classPath = 2131756566;
    public static final int library_concurrenttrees_isOpenSource = 2131756567;
    public static final int library_concurrenttrees_libraryDescription = 2131756568;
    public static final int library_concurrenttrees_libraryName = 2131756569;
    public static final int library_concurrenttrees_libraryVersion = 2131756570;
    public static final int library_concurrenttrees_libraryWebsite = 2131756571;
    public static final int library_concurrenttrees_licenseId = 2131756572;
    public static final int library_concurrenttrees_repositoryLink = 2131756573;

    /**
     * Constraint_layout keeps its underscore in every field name. Code that builds these names by
     * joining a library key and a field name must use the key exactly as it is written here.
     */
    public static final int library_constraint_layout_author = 2131756574;
    public static final int library_constraint_layout_authorWebsite = 2131756575;
    public static final int library_constraint_layout_classPath = 2131756576;
    public static final int library_constraint_layout_isOpenSource = 2131756577;
    public static final int library_constraint_layout_libraryDescription = 2131756578;
    public static final int library_constraint_layout_libraryName = 2131756579;
    public static final int library_constraint_layout_libraryVersion = 2131756580;
    public static final int library_constraint_layout_libraryWebsite = 2131756581;
    public static final int library_constraint_layout_licenseId = 2131756582;
    public static final int library_constraint_layout_owner = 2131756583;
    public static final int library_constraint_layout_repositoryLink = 2131756584;
    public static final int library_constraint_layout_year = 2131756585;

    public static final int library_context_menu_android_author = 2131756586;
    public static final int library_context_menu_android_authorWebsite = 2131756587;
    public static final int library_context_menu_android_classPath = 2131756588;
    public static final int library_context_menu_android_isOpenSource = 2131756589;
    public static final int library_context_menu_android_libraryDescription = 2131756590;
    public static final int library_context_menu_android_libraryName = 2131756591;
    public static final int library_context_menu_android_libraryVersion = 2131756592;
    public static final int library_context_menu_android_libraryWebsite = 2131756593;
    public static final int library_context_menu_android_licenseId = 2131756594;
    public static final int library_context_menu_android_repositoryLink = 2131756595;

    public static final int library_customactivityoncrash_author = 2131756596;
    public static final int library_customactivityoncrash_authorWebsite = 2131756597;
    public static final int library_customactivityoncrash_classPath = 2131756598;
    public static final int library_customactivityoncrash_isOpenSource = 2131756599;
    public static final int library_customactivityoncrash_libraryDescription = 2131756600;
    public static final int library_customactivityoncrash_libraryName = 2131756601;
    public static final int library_customactivityoncrash_libraryVersion = 2131756602;
    public static final int library_customactivityoncrash_libraryWebsite = 2131756603;
    public static final int library_customactivityoncrash_licenseId = 2131756604;
    public static final int library_customactivityoncrash_repositoryLink = 2131756605;

    public static final int library_customtabshelper_author = 2131756606;
    public static final int library_customtabshelper_authorWebsite = 2131756607;
    public static final int library_customtabshelper_classPath = 2131756608;
    public static final int library_customtabshelper_isOpenSource = 2131756609;
    public static final int library_customtabshelper_libraryDescription = 2131756610;
    public static final int library_customtabshelper_libraryName = 2131756611;
    public static final int library_customtabshelper_libraryVersion = 2131756612;
    public static final int library_customtabshelper_libraryWebsite = 2131756613;
    public static final int library_customtabshelper_licenseId = 2131756614;
    public static final int library_customtabshelper_repositoryLink = 2131756615;

    /**
     * Dav4jvm has no libraryVersion, so its block has nine ids instead of ten.
     */
    public static final int library_dav4jvm_author = 2131756616;
    public static final int library_dav4jvm_authorWebsite = 2131756617;
    public static final int library_dav4jvm_classPath = 2131756618;
    public static final int library_dav4jvm_isOpenSource = 2131756619;
    public static final int library_dav4jvm_libraryDescription = 2131756620;
    public static final int library_dav4jvm_libraryName = 2131756621;
    public static final int library_dav4jvm_libraryWebsite = 2131756622;
    public static final int library_dav4jvm_licenseId = 2131756623;
    public static final int library_dav4jvm_repositoryLink = 2131756624;

    public static final int library_dbflow_author = 2131756625;
    public static final int library_dbflow_authorWebsite = 2131756626;
    public static final int library_dbflow_classPath = 2131756627;
    public static final int library_dbflow_isOpenSource = 2131756628;
    public static final int library_dbflow_libraryDescription = 2131756629;
    public static final int library_dbflow_libraryName = 2131756630;
    public static final int library_dbflow_libraryVersion = 2131756631;
    public static final int library_dbflow_libraryWebsite = 2131756632;
    public static final int library_dbflow_licenseId = 2131756633;
    public static final int library_dbflow_repositoryLink = 2131756634;

    /**
     * Ddplist has no authorWebsite but does have owner and year. The field set differs from one
     * library to the next, so no fixed offset from a library's first id reaches a given field.
     */
    public static final int library_ddplist_author = 2131756635;
    public static final int library_ddplist_classPath = 2131756636;
    public static final int library_ddplist_isOpenSource = 2131756637;
    public static final int library_ddplist_libraryDescription = 2131756638;
    public static final int library_ddplist_libraryName = 2131756639;
    public static final int library_ddplist_libraryVersion = 2131756640;
    public static final int library_ddplist_libraryWebsite = 2131756641;
    public static final int library_ddplist_licenseId = 2131756642;
    public static final int library_ddplist_owner = 2131756643;
    public static final int library_ddplist_repositoryLink = 2131756644;
    public static final int library_ddplist_year = 2131756645;

    public static final int library_design_author = 2131756646;
    public static final int library_design_authorWebsite = 2131756647;
    public static final int library_design_classPath = 2131756648;
    public static final int library_design_isOpenSource = 2131756649;
    public static final int library_design_libraryDescription = 2131756650;
    public static final int library_design_libraryName = 2131756651;
    public static final int library_design_libraryVersion = 2131756652;
    public static final int library_design_libraryWebsite = 2131756653;
    public static final int library_design_licenseId = 2131756654;
    public static final int library_design_owner = 2131756655;
    public static final int library_design_repositoryLink = 2131756656;
    public static final int library_design_year = 2131756657;

    public static final int library_discreteseekbar_author = 2131756658;
    public static final int library_discreteseekbar_authorWebsite = 2131756659;
    public static final int library_discreteseekbar_classPath = 2131756660;
    public static final int library_discreteseekbar_isOpenSource = 2131756661;
    public static final int library_discreteseekbar_libraryDescription = 2131756662;
    public static final int library_discreteseekbar_libraryName = 2131756663;
    public static final int library_discreteseekbar_libraryVersion = 2131756664;
    public static final int library_discreteseekbar_libraryWebsite = 2131756665;
    public static final int library_discreteseekbar_licenseId = 2131756666;
    public static final int library_discreteseekbar_repositoryLink = 2131756667;

    public static final int library_dynamicrecyclerview_author = 2131756668;
    public static final int library_dynamicrecyclerview_authorWebsite = 2131756669;
    public static final int library_dynamicrecyclerview_classPath = 2131756670;
    public static final int library_dynamicrecyclerview_isOpenSource = 2131756671;
    public static final int library_dynamicrecyclerview_libraryDescription = 2131756672;
    public static final int library_dynamicrecyclerview_libraryName = 2131756673;
    public static final int library_dynamicrecyclerview_libraryVersion = 2131756674;
    public static final int library_dynamicrecyclerview_libraryWebsite = 2131756675;
    public static final int library_dynamicrecyclerview_licenseId = 2131756676;
    public static final int library_dynamicrecyclerview_repositoryLink = 2131756677;

    public static final int library_earl_author = 2131756678;
    public static final int library_earl_authorWebsite = 2131756679;
    public static final int library_earl_classPath = 2131756680;
    public static final int library_earl_isOpenSource = 2131756681;
    public static final int library_earl_libraryDescription = 2131756682;
    public static final int library_earl_libraryName = 2131756683;
    public static final int library_earl_libraryVersion = 2131756684;
    public static final int library_earl_libraryWebsite = 2131756685;
    public static final int library_earl_licenseId = 2131756686;
    public static final int library_earl_repositoryLink = 2131756687;

    public static final int library_easy_pref_author = 2131756688;
    public static final int library_easy_pref_authorWebsite = 2131756689;
    public static final int library_easy_pref_classPath = 2131756690;
    public static final int library_easy_pref_isOpenSource = 2131756691;
    public static final int library_easy_pref_libraryDescription = 2131756692;
    public static final int library_easy_pref_libraryName = 2131756693;
    public static final int library_easy_pref_libraryVersion = 2131756694;
    public static final int library_easy_pref_libraryWebsite = 2131756695;
    public static final int library_easy_pref_licenseId = 2131756696;
    public static final int library_easy_pref_repositoryLink = 2131756697;

    public static final int library_easyandroidanimations_author = 2131756698;
    public static final int library_easyandroidanimations_authorWebsite = 2131756699;
    public static final int library_easyandroidanimations_classPath = 2131756700;
    public static final int library_easyandroidanimations_isOpenSource = 2131756701;
    public static final int library_easyandroidanimations_libraryDescription = 2131756702;
    public static final int library_easyandroidanimations_libraryName = 2131756703;
    public static final int library_easyandroidanimations_libraryVersion = 2131756704;
    public static final int library_easyandroidanimations_libraryWebsite = 2131756705;
    public static final int library_easyandroidanimations_licenseId = 2131756706;
    public static final int library_easyandroidanimations_repositoryLink = 2131756707;

    public static final int library_eclipsepahoandroidservice_author = 2131756708;
    public static final int library_eclipsepahoandroidservice_authorWebsite = 2131756709;
    public static final int library_eclipsepahoandroidservice_classPath = 2131756710;
    public static final int library_eclipsepahoandroidservice_isOpenSource = 2131756711;
    public static final int library_eclipsepahoandroidservice_libraryDescription = 2131756712;
    public static final int library_eclipsepahoandroidservice_libraryName = 2131756713;
    public static final int library_eclipsepahoandroidservice_libraryVersion = 2131756714;
    public static final int library_eclipsepahoandroidservice_libraryWebsite = 2131756715;
    public static final int library_eclipsepahoandroidservice_licenseId = 2131756716;
    public static final int library_eclipsepahoandroidservice_repositoryLink = 2131756717;

    public static final int library_emoji_author = 2131756718;
    public static final int library_emoji_authorWebsite = 2131756719;
    public static final int library_emoji_classPath = 2131756720;
    public static final int library_emoji_isOpenSource = 2131756721;
    public static final int library_emoji_libraryDescription = 2131756722;
    public static final int library_emoji_libraryName = 2131756723;
    public static final int library_emoji_libraryVersion = 2131756724;
    public static final int library_emoji_libraryWebsite = 2131756725;
    public static final int library_emoji_licenseId = 2131756726;
    public static final int library_emoji_repositoryLink = 2131756727;

    /**
     * Encryption has the same shape as ddplist: no authorWebsite, plus owner and year.
     */
    public static final int library_encryption_author = 2131756728;
    public static final int library_encryption_classPath = 2131756729;
    public static final int library_encryption_isOpenSource = 2131756730;
    public static final int library_encryption_libraryDescription = 2131756731;
    public static final int library_encryption_libraryName = 2131756732;
    public static final int library_encryption_libraryVersion = 2131756733;
    public static final int library_encryption_libraryWebsite = 2131756734;
    public static final int library_encryption_licenseId = 2131756735;
    public static final int library_encryption_owner = 2131756736;
    public static final int library_encryption_repositoryLink = 2131756737;
    public static final int library_encryption_year = 2131756738;

    /**
     * Epoxy has no authorWebsite, and it has no owner or year either.
     */
    public static final int library_epoxy_author = 2131756739;
    public static final int library_epoxy_classPath = 2131756740;
    public static final int library_epoxy_isOpenSource = 2131756741;
    public static final int library_epoxy_libraryDescription = 2131756742;
    public static final int library_epoxy_libraryName = 2131756743;
    public static final int library_epoxy_libraryVersion = 2131756744;
    public static final int library_epoxy_libraryWebsite = 2131756745;
    public static final int library_epoxy_licenseId = 2131756746;
    public static final int library_epoxy_repositoryLink = 2131756747;

    /**
     * Exomedia's block ends at libraryDescription, so only five of its fields have ids here.
     */
    public static final int library_exomedia_author = 2131756748;
    public static final int library_exomedia_authorWebsite = 2131756749;
    public static final int library_exomedia_classPath = 2131756750;
    public static final int library_exomedia_isOpenSource = 2131756751;
    public static final int library_exomedia_libraryDescription = 2131756752;
}
