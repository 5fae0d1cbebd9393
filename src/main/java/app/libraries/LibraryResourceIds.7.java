package app.libraries;

/**
 * Holds int IDs for the per-library text entries, named library_<library>_<field>. Values rise by
 * exactly one in declaration order, with no gaps or repeats, from 2131757109 to 2131757456, which
 * makes 348 IDs. These are compile-time constants, so javac copies each value into every class
 * that reads it. Changing a number here does not change already-compiled callers until they are
 * rebuilt. Each ID is only meaningful while it matches the table it was generated with, so
 * renumbering one entry by hand shifts its meaning away from its neighbours.
 */
public final class LibraryResourceIds {

    /**
     * Within one library the fields are sorted by name: author, authorWebsite, classPath,
     * isOpenSource, libraryDescription, libraryName, libraryVersion, libraryWebsite, licenseId,
     * owner, repositoryLink, year. A field a library lacks is simply absent, and the next one
     * takes the following number. The libsuperuser block starts at isOpenSource, so no author,
     * authorWebsite or classPath ID for it exists in this class.
     */
    public static final int library_libsuperuser_isOpenSource = 2131757109;


    public static final int library_libsuperuser_libraryDescription = 2131757110;

    public static final int library_libsuperuser_libraryName = 2131757111;


    public static final int library_libsuperuser_libraryVersion = 2131757112;


    public static final int library_libsuperuser_libraryWebsite = 2131757113;


    public static final int library_libsuperuser_licenseId = 2131757114;


    public static final int library_libsuperuser_repositoryLink = 2131757115;


    /**
     * libyuv has no classPath entry, so isOpenSource follows authorWebsite directly (2131757117
     * then 2131757118). Code that builds a field list generically must treat a missing field as
     * absent, not assume every library has the full set.
     */
    public static final int library_libyuv_author = 2131757116;


    public static final int library_libyuv_authorWebsite = 2131757117;


    public static final int library_libyuv_isOpenSource = 2131757118;


    public static final int library_libyuv_libraryDescription = 2131757119;


    public static final int library_libyuv_libraryName = 2131757120;


    public static final int library_libyuv_libraryVersion = 2131757121;


    public static final int library_libyuv_libraryWebsite = 2131757122;


    public static final int library_libyuv_licenseId = 2131757123;


    public static final int library_libyuv_repositoryLink = 2131757124;


    /**
     * loadsir has no libraryVersion, so libraryWebsite (2131757131) sits right after libraryName
     * (2131757130).
     */
    public static final int library_loadsir_author = 2131757125;


    public static final int library_loadsir_authorWebsite = 2131757126;


    public static final int library_loadsir_classPath = 2131757127;


    public static final int library_loadsir_isOpenSource = 2131757128;


    public static final int library_loadsir_libraryDescription = 2131757129;


    public static final int library_loadsir_libraryName = 2131757130;


    public static final int library_loadsir_libraryWebsite = 2131757131;


    public static final int library_loadsir_licenseId = 2131757132;


    public static final int library_loadsir_repositoryLink = 2131757133;


    public static final int library_lottie_author = 2131757134;


    public static final int library_lottie_authorWebsite = 2131757135;


    public static final int library_lottie_classPath = 2131757136;


    public static final int library_lottie_isOpenSource = 2131757137;


    public static final int library_lottie_libraryDescription = 2131757138;


    public static final int library_lottie_libraryName = 2131757139;


    public static final int library_lottie_libraryVersion = 2131757140;


    public static final int library_lottie_libraryWebsite = 2131757141;


    public static final int library_lottie_licenseId = 2131757142;


    public static final int library_lottie_repositoryLink = 2131757143;


    /**
     * magisterjava has no libraryWebsite, so licenseId (2131757151) follows libraryVersion
     * (2131757150).
     */
    public static final int library_magisterjava_author = 2131757144;


    public static final int library_magisterjava_authorWebsite = 2131757145;


    public static final int library_magisterjava_classPath = 2131757146;


    public static final int library_magisterjava_isOpenSource = 2131757147;


    public static final int library_magisterjava_libraryDescription = 2131757148;


    public static final int library_magisterjava_libraryName = 2131757149;


    public static final int library_magisterjava_libraryVersion = 2131757150;


    public static final int library_magisterjava_licenseId = 2131757151;


    public static final int library_magisterjava_repositoryLink = 2131757152;


    public static final int library_material_tap_target_prompt_author = 2131757153;


    public static final int library_material_tap_target_prompt_authorWebsite = 2131757154;


    public static final int library_material_tap_target_prompt_classPath = 2131757155;


    public static final int library_material_tap_target_prompt_isOpenSource = 2131757156;


    public static final int library_material_tap_target_prompt_libraryDescription = 2131757157;


    public static final int library_material_tap_target_prompt_libraryName = 2131757158;


    public static final int library_material_tap_target_prompt_libraryVersion = 2131757159;


    public static final int library_material_tap_target_prompt_libraryWebsite = 2131757160;


    public static final int library_material_tap_target_prompt_licenseId = 2131757161;


    public static final int library_material_tap_target_prompt_repositoryLink = 2131757162;


    /**
     * Only some libraries carry the extra owner and year fields: materialaboutlibrary,
     * materialdialogs, materialdrawerkt, materialmenu, mpandroidchart, multidex, okio and
     * photoview. In sorted order, owner falls between licenseId and repositoryLink, and year comes
     * last. For example, here licenseId is 2131757171, owner is 2131757172, repositoryLink is
     * 2131757173 and year is 2131757174.
     */
    public static final int library_materialaboutlibrary_author = 2131757163;


    public static final int library_materialaboutlibrary_authorWebsite = 2131757164;


    public static final int library_materialaboutlibrary_classPath = 2131757165;


    public static final int library_materialaboutlibrary_isOpenSource = 2131757166;


    public static final int library_materialaboutlibrary_libraryDescription = 2131757167;


    public static final int library_materialaboutlibrary_libraryName = 2131757168;


    public static final int library_materialaboutlibrary_libraryVersion = 2131757169;


    public static final int library_materialaboutlibrary_libraryWebsite = 2131757170;


    public static final int library_materialaboutlibrary_licenseId = 2131757171;


    public static final int library_materialaboutlibrary_owner = 2131757172;


    public static final int library_materialaboutlibrary_repositoryLink = 2131757173;


    public static final int library_materialaboutlibrary_year = 2131757174;


    public static final int library_materialbadgetextview_author = 2131757175;


    public static final int library_materialbadgetextview_authorWebsite = 2131757176;


    public static final int library_materialbadgetextview_classPath = 2131757177;


    public static final int library_materialbadgetextview_isOpenSource = 2131757178;


    public static final int library_materialbadgetextview_libraryDescription = 2131757179;


    public static final int library_materialbadgetextview_libraryName = 2131757180;


    public static final int library_materialbadgetextview_libraryVersion = 2131757181;


    public static final int library_materialbadgetextview_libraryWebsite = 2131757182;


    public static final int library_materialbadgetextview_licenseId = 2131757183;


    public static final int library_materialbadgetextview_repositoryLink = 2131757184;


    /**
     * materialdesigndimens has no classPath, so isOpenSource (2131757187) directly follows
     * authorWebsite (2131757186).
     */
    public static final int library_materialdesigndimens_author = 2131757185;


    public static final int library_materialdesigndimens_authorWebsite = 2131757186;


    public static final int library_materialdesigndimens_isOpenSource = 2131757187;


    public static final int library_materialdesigndimens_libraryDescription = 2131757188;


    public static final int library_materialdesigndimens_libraryName = 2131757189;


    public static final int library_materialdesigndimens_libraryVersion = 2131757190;


    public static final int library_materialdesigndimens_libraryWebsite = 2131757191;


    public static final int library_materialdesigndimens_licenseId = 2131757192;


    public static final int library_materialdesigndimens_repositoryLink = 2131757193;


    public static final int library_materialdialogs_author = 2131757194;


    public static final int library_materialdialogs_authorWebsite = 2131757195;


    public static final int library_materialdialogs_classPath = 2131757196;


    public static final int library_materialdialogs_isOpenSource = 2131757197;


    public static final int library_materialdialogs_libraryDescription = 2131757198;


    public static final int library_materialdialogs_libraryName = 2131757199;


    public static final int library_materialdialogs_libraryVersion = 2131757200;


    public static final int library_materialdialogs_libraryWebsite = 2131757201;


    public static final int library_materialdialogs_licenseId = 2131757202;


    public static final int library_materialdialogs_owner = 2131757203;


    public static final int library_materialdialogs_repositoryLink = 2131757204;


    public static final int library_materialdialogs_year = 2131757205;


    public static final int library_materialdrawerkt_author = 2131757206;


    public static final int library_materialdrawerkt_authorWebsite = 2131757207;


    public static final int library_materialdrawerkt_classPath = 2131757208;


    public static final int library_materialdrawerkt_isOpenSource = 2131757209;


    public static final int library_materialdrawerkt_libraryDescription = 2131757210;


    public static final int library_materialdrawerkt_libraryName = 2131757211;


    public static final int library_materialdrawerkt_libraryVersion = 2131757212;


    public static final int library_materialdrawerkt_libraryWebsite = 2131757213;


    public static final int library_materialdrawerkt_licenseId = 2131757214;


    public static final int library_materialdrawerkt_owner = 2131757215;


    public static final int library_materialdrawerkt_repositoryLink = 2131757216;


    public static final int library_materialdrawerkt_year = 2131757217;


    public static final int library_materialedittext_author = 2131757218;


    public static final int library_materialedittext_authorWebsite = 2131757219;


    public static final int library_materialedittext_classPath = 2131757220;


    public static final int library_materialedittext_isOpenSource = 2131757221;


    public static final int library_materialedittext_libraryDescription = 2131757222;


    public static final int library_materialedittext_libraryName = 2131757223;


    public static final int library_materialedittext_libraryVersion = 2131757224;


    public static final int library_materialedittext_libraryWebsite = 2131757225;


    public static final int library_materialedittext_licenseId = 2131757226;


    public static final int library_materialedittext_repositoryLink = 2131757227;


    public static final int library_materialicons_author = 2131757228;


    public static final int library_materialicons_authorWebsite = 2131757229;


    public static final int library_materialicons_classPath = 2131757230;


    public static final int library_materialicons_isOpenSource = 2131757231;


    public static final int library_materialicons_libraryDescription = 2131757232;


    public static final int library_materialicons_libraryName = 2131757233;


    public static final int library_materialicons_libraryVersion = 2131757234;


    public static final int library_materialicons_libraryWebsite = 2131757235;


    public static final int library_materialicons_licenseId = 2131757236;


    public static final int library_materialicons_repositoryLink = 2131757237;


    public static final int library_materialmenu_author = 2131757238;


    public static final int library_materialmenu_authorWebsite = 2131757239;


    public static final int library_materialmenu_classPath = 2131757240;


    public static final int library_materialmenu_isOpenSource = 2131757241;


    public static final int library_materialmenu_libraryDescription = 2131757242;


    public static final int library_materialmenu_libraryName = 2131757243;


    public static final int library_materialmenu_libraryVersion = 2131757244;


    public static final int library_materialmenu_libraryWebsite = 2131757245;


    public static final int library_materialmenu_licenseId = 2131757246;


    public static final int library_materialmenu_owner = 2131757247;


    public static final int library_materialmenu_repositoryLink = 2131757248;


    public static final int library_materialmenu_year = 2131757249;


    public static final int library_materialnumberpicker_author = 2131757250;


    public static final int library_materialnumberpicker_authorWebsite = 2131757251;


    public static final int library_materialnumberpicker_classPath = 2131757252;


    public static final int library_materialnumberpicker_isOpenSource = 2131757253;


    public static final int library_materialnumberpicker_libraryDescription = 2131757254;


    public static final int library_materialnumberpicker_libraryName = 2131757255;


    public static final int library_materialnumberpicker_libraryVersion = 2131757256;


    public static final int library_materialnumberpicker_libraryWebsite = 2131757257;


    public static final int library_materialnumberpicker_licenseId = 2131757258;


    public static final int library_materialnumberpicker_repositoryLink = 2131757259;


    public static final int library_materialpreference_author = 2131757260;


    public static final int library_materialpreference_authorWebsite = 2131757261;


    public static final int library_materialpreference_classPath = 2131757262;


    public static final int library_materialpreference_isOpenSource = 2131757263;


    public static final int library_materialpreference_libraryDescription = 2131757264;


    public static final int library_materialpreference_libraryName = 2131757265;


    public static final int library_materialpreference_libraryVersion = 2131757266;


    public static final int library_materialpreference_libraryWebsite = 2131757267;


    public static final int library_materialpreference_licenseId = 2131757268;


    public static final int library_materialpreference_repositoryLink = 2131757269;


    public static final int library_materialprogressbar_author = 2131757270;


    public static final int library_materialprogressbar_authorWebsite = 2131757271;


    public static final int library_materialprogressbar_classPath = 2131757272;


    public static final int library_materialprogressbar_isOpenSource = 2131757273;


    public static final int library_materialprogressbar_libraryDescription = 2131757274;


    public static final int library_materialprogressbar_libraryName = 2131757275;


    public static final int library_materialprogressbar_libraryVersion = 2131757276;


    public static final int library_materialprogressbar_libraryWebsite = 2131757277;


    public static final int library_materialprogressbar_licenseId = 2131757278;


    public static final int library_materialprogressbar_repositoryLink = 2131757279;


    public static final int library_materialratingbar_author = 2131757280;


    public static final int library_materialratingbar_authorWebsite = 2131757281;


    public static final int library_materialratingbar_classPath = 2131757282;


    public static final int library_materialratingbar_isOpenSource = 2131757283;


    public static final int library_materialratingbar_libraryDescription = 2131757284;


    public static final int library_materialratingbar_libraryName = 2131757285;


    public static final int library_materialratingbar_libraryVersion = 2131757286;


    public static final int library_materialratingbar_libraryWebsite = 2131757287;


    public static final int library_materialratingbar_licenseId = 2131757288;


    public static final int library_materialratingbar_repositoryLink = 2131757289;


    public static final int library_mixpanelandroid_author = 2131757290;


    public static final int library_mixpanelandroid_authorWebsite = 2131757291;


    public static final int library_mixpanelandroid_classPath = 2131757292;


    public static final int library_mixpanelandroid_isOpenSource = 2131757293;


    public static final int library_mixpanelandroid_libraryDescription = 2131757294;


    public static final int library_mixpanelandroid_libraryName = 2131757295;


    public static final int library_mixpanelandroid_libraryVersion = 2131757296;


    public static final int library_mixpanelandroid_libraryWebsite = 2131757297;


    public static final int library_mixpanelandroid_licenseId = 2131757298;


    public static final int library_mixpanelandroid_repositoryLink = 2131757299;


    public static final int library_mockito_author = 2131757300;


    public static final int library_mockito_authorWebsite = 2131757301;


    public static final int library_mockito_classPath = 2131757302;


    public static final int library_mockito_isOpenSource = 2131757303;


    public static final int library_mockito_libraryDescription = 2131757304;


    public static final int library_mockito_libraryName = 2131757305;


    public static final int library_mockito_libraryVersion = 2131757306;


    public static final int library_mockito_libraryWebsite = 2131757307;


    public static final int library_mockito_licenseId = 2131757308;


    public static final int library_mockito_repositoryLink = 2131757309;


    public static final int library_mosby_author = 2131757310;


    public static final int library_mosby_authorWebsite = 2131757311;


    public static final int library_mosby_classPath = 2131757312;


    public static final int library_mosby_isOpenSource = 2131757313;


    public static final int library_mosby_libraryDescription = 2131757314;


    public static final int library_mosby_libraryName = 2131757315;


    public static final int library_mosby_libraryVersion = 2131757316;


    public static final int library_mosby_libraryWebsite = 2131757317;


    public static final int library_mosby_licenseId = 2131757318;


    public static final int library_mosby_repositoryLink = 2131757319;


    public static final int library_moshi_author = 2131757320;


    public static final int library_moshi_authorWebsite = 2131757321;


    public static final int library_moshi_classPath = 2131757322;


    public static final int library_moshi_isOpenSource = 2131757323;


    public static final int library_moshi_libraryDescription = 2131757324;


    public static final int library_moshi_libraryName = 2131757325;


    public static final int library_moshi_libraryVersion = 2131757326;


    public static final int library_moshi_libraryWebsite = 2131757327;


    public static final int library_moshi_licenseId = 2131757328;


    public static final int library_moshi_repositoryLink = 2131757329;


    public static final int library_mpandroidchart_author = 2131757330;


    public static final int library_mpandroidchart_authorWebsite = 2131757331;


    public static final int library_mpandroidchart_classPath = 2131757332;


    public static final int library_mpandroidchart_isOpenSource = 2131757333;


    public static final int library_mpandroidchart_libraryDescription = 2131757334;


    public static final int library_mpandroidchart_libraryName = 2131757335;


    public static final int library_mpandroidchart_libraryVersion = 2131757336;


    public static final int library_mpandroidchart_libraryWebsite = 2131757337;


    public static final int library_mpandroidchart_licenseId = 2131757338;


    public static final int library_mpandroidchart_owner = 2131757339;


    public static final int library_mpandroidchart_repositoryLink = 2131757340;


    public static final int library_mpandroidchart_year = 2131757341;


    public static final int library_multidex_author = 2131757342;


    public static final int library_multidex_authorWebsite = 2131757343;


    public static final int library_multidex_classPath = 2131757344;


    public static final int library_multidex_isOpenSource = 2131757345;


    public static final int library_multidex_libraryDescription = 2131757346;


    public static final int library_multidex_libraryName = 2131757347;


    public static final int library_multidex_libraryVersion = 2131757348;


    public static final int library_multidex_libraryWebsite = 2131757349;


    public static final int library_multidex_licenseId = 2131757350;


    public static final int library_multidex_owner = 2131757351;


    public static final int library_multidex_repositoryLink = 2131757352;


    public static final int library_multidex_year = 2131757353;


    public static final int library_observablescrollview_author = 2131757354;


    public static final int library_observablescrollview_authorWebsite = 2131757355;


    public static final int library_observablescrollview_classPath = 2131757356;


    public static final int library_observablescrollview_isOpenSource = 2131757357;


    public static final int library_observablescrollview_libraryDescription = 2131757358;


    public static final int library_observablescrollview_libraryName = 2131757359;


    public static final int library_observablescrollview_libraryVersion = 2131757360;


    public static final int library_observablescrollview_libraryWebsite = 2131757361;


    public static final int library_observablescrollview_licenseId = 2131757362;


    public static final int library_observablescrollview_repositoryLink = 2131757363;


    public static final int library_okio_author = 2131757364;


    public static final int library_okio_authorWebsite = 2131757365;


    public static final int library_okio_classPath = 2131757366;


    public static final int library_okio_isOpenSource = 2131757367;


    public static final int library_okio_libraryDescription = 2131757368;


    public static final int library_okio_libraryName = 2131757369;


    public static final int library_okio_libraryVersion = 2131757370;


    public static final int library_okio_libraryWebsite = 2131757371;


    public static final int library_okio_licenseId = 2131757372;


    public static final int library_okio_owner = 2131757373;


    public static final int library_okio_repositoryLink = 2131757374;


    public static final int library_okio_year = 2131757375;


    public static final int library_ollie_author = 2131757376;


    public static final int library_ollie_authorWebsite = 2131757377;


    public static final int library_ollie_classPath = 2131757378;


    public static final int library_ollie_isOpenSource = 2131757379;


    public static final int library_ollie_libraryDescription = 2131757380;


    public static final int library_ollie_libraryName = 2131757381;


    public static final int library_ollie_libraryVersion = 2131757382;


    public static final int library_ollie_libraryWebsite = 2131757383;


    public static final int library_ollie_licenseId = 2131757384;


    public static final int library_ollie_repositoryLink = 2131757385;


    public static final int library_parallaxscroll_author = 2131757386;


    public static final int library_parallaxscroll_authorWebsite = 2131757387;


    public static final int library_parallaxscroll_classPath = 2131757388;


    public static final int library_parallaxscroll_isOpenSource = 2131757389;


    public static final int library_parallaxscroll_libraryDescription = 2131757390;


    public static final int library_parallaxscroll_libraryName = 2131757391;


    public static final int library_parallaxscroll_libraryVersion = 2131757392;


    public static final int library_parallaxscroll_libraryWebsite = 2131757393;


    public static final int library_parallaxscroll_licenseId = 2131757394;


    public static final int library_parallaxscroll_repositoryLink = 2131757395;


    /**
     * paymill has no licenseId, so repositoryLink (2131757404) directly follows libraryWebsite
     * (2131757403). Any lookup that expects a license for every library gets nothing for this one.
     */
    public static final int library_paymill_author = 2131757396;


    public static final int library_paymill_authorWebsite = 2131757397;


    public static final int library_paymill_classPath = 2131757398;


    public static final int library_paymill_isOpenSource = 2131757399;


    public static final int library_paymill_libraryDescription = 2131757400;


    public static final int library_paymill_libraryName = 2131757401;


    public static final int library_paymill_libraryVersion = 2131757402;


    public static final int library_paymill_libraryWebsite = 2131757403;


    public static final int library_paymill_repositoryLink = 2131757404;


    public static final int library_permissionsdispatcher_author = 2131757405;


    public static final int library_permissionsdispatcher_authorWebsite = 2131757406;


    public static final int library_permissionsdispatcher_classPath = 2131757407;


    public static final int library_permissionsdispatcher_isOpenSource = 2131757408;


    public static final int library_permissionsdispatcher_libraryDescription = 2131757409;


    public static final int library_permissionsdispatcher_libraryName = 2131757410;


    public static final int library_permissionsdispatcher_libraryVersion = 2131757411;


    public static final int library_permissionsdispatcher_libraryWebsite = 2131757412;


    public static final int library_permissionsdispatcher_licenseId = 2131757413;


    public static final int library_permissionsdispatcher_repositoryLink = 2131757414;


    public static final int library_photoview_author = 2131757415;


    public static final int library_photoview_authorWebsite = 2131757416;


    public static final int library_photoview_classPath = 2131757417;


    public static final int library_photoview_isOpenSource = 2131757418;


    public static final int library_photoview_libraryDescription = 2131757419;


    public static final int library_photoview_libraryName = 2131757420;


    public static final int library_photoview_libraryVersion = 2131757421;


    public static final int library_photoview_libraryWebsite = 2131757422;


    public static final int library_photoview_licenseId = 2131757423;


    public static final int library_photoview_owner = 2131757424;


    public static final int library_photoview_repositoryLink = 2131757425;


    public static final int library_photoview_year = 2131757426;


    public static final int library_priorityjobqueue_author = 2131757427;


    public static final int library_priorityjobqueue_authorWebsite = 2131757428;


    public static final int library_priorityjobqueue_classPath = 2131757429;


    public static final int library_priorityjobqueue_isOpenSource = 2131757430;


    public static final int library_priorityjobqueue_libraryDescription = 2131757431;


    public static final int library_priorityjobqueue_libraryName = 2131757432;


    public static final int library_priorityjobqueue_libraryVersion = 2131757433;


    public static final int library_priorityjobqueue_libraryWebsite = 2131757434;


    public static final int library_priorityjobqueue_licenseId = 2131757435;


    public static final int library_priorityjobqueue_repositoryLink = 2131757436;


    public static final int library_qcircledesigntemplate_author = 2131757437;


    public static final int library_qcircledesigntemplate_authorWebsite = 2131757438;


    public static final int library_qcircledesigntemplate_classPath = 2131757439;


    public static final int library_qcircledesigntemplate_isOpenSource = 2131757440;


    public static final int library_qcircledesigntemplate_libraryDescription = 2131757441;


    public static final int library_qcircledesigntemplate_libraryName = 2131757442;


    public static final int library_qcircledesigntemplate_libraryVersion = 2131757443;


    public static final int library_qcircledesigntemplate_libraryWebsite = 2131757444;


    public static final int library_qcircledesigntemplate_licenseId = 2131757445;


    public static final int library_qcircledesigntemplate_repositoryLink = 2131757446;


    /**
     * qslide has neither classPath nor repositoryLink. Its block runs from author (2131757447) to
     * licenseId (2131757454), eight IDs in all.
     */
    public static final int library_qslide_author = 2131757447;


    public static final int library_qslide_authorWebsite = 2131757448;


    public static final int library_qslide_isOpenSource = 2131757449;


    public static final int library_qslide_libraryDescription = 2131757450;


    public static final int library_qslide_libraryName = 2131757451;


    public static final int library_qslide_libraryVersion = 2131757452;


    public static final int library_qslide_libraryWebsite = 2131757453;


    public static final int library_qslide_licenseId = 2131757454;


    /**
     * The class ends partway through rapiddecoder: only author and authorWebsite are declared for
     * it here. Any other rapiddecoder field has no constant in this class.
     */
    public static final int library_rapiddecoder_author = 2131757455;


    public static final int library_rapiddecoder_authorWebsite = 2131757456;
}
