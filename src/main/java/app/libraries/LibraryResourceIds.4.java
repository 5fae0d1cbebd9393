package app.libraries;

// String resource IDs for the about-screen entries of bundled libraries.
// These constants cover the library entries from gif drawable through avatar view.
public final class LibraryResourceIds {
  /**
   * Each field is a static final int initialised with a literal, so Java inlines the value into
   * every class that reads it. If a number here changes, every class that uses it must be
   * recompiled, or it keeps the old number.
   */
  public static final int library_android_gif_drawable_classPath = 2131756072;
  public static final int library_android_gif_drawable_repositoryLink = 2131756079;
  public static final int library_android_gif_drawable_libraryName = 2131756075;
  public static final int library_android_gif_drawable_libraryWebsite = 2131756077;
  public static final int library_android_gif_drawable_libraryDescription = 2131756074;
  public static final int library_android_gif_drawable_isOpenSource = 2131756073;
  public static final int library_android_gif_drawable_libraryVersion = 2131756076;
  public static final int library_android_gif_drawable_licenseId = 2131756078;

  /**
   * The numbers continue from the block above: 2131756079 is followed by 2131756080. Each block
   * takes the next run of consecutive integers.
   */
  public static final int library_android_image_cropper_author = 2131756080;
  public static final int library_android_image_cropper_authorWebsite = 2131756081;
  public static final int library_android_image_cropper_classPath = 2131756082;
  public static final int library_android_image_cropper_isOpenSource = 2131756083;
  public static final int library_android_image_cropper_libraryDescription = 2131756084;
  public static final int library_android_image_cropper_libraryName = 2131756085;
  public static final int library_android_image_cropper_libraryVersion = 2131756086;
  public static final int library_android_image_cropper_libraryWebsite = 2131756087;
  public static final int library_android_image_cropper_licenseId = 2131756088;
  public static final int library_android_image_cropper_repositoryLink = 2131756089;

  /**
   * Here author (2131756090) and authorWebsite (2131756091) are declared last but hold the lowest
   * numbers. Declaration order says nothing about numeric order.
   */
  public static final int library_android_job_classPath = 2131756092;
  /**
   * repositoryLink sorts last among the ten suffixes, so it gets the highest number in the block:
   * 2131756090 + 9 = 2131756099.
   */
  public static final int library_android_job_repositoryLink = 2131756099;
  public static final int library_android_job_isOpenSource = 2131756093;
  public static final int library_android_job_libraryDescription = 2131756094;
  public static final int library_android_job_libraryName = 2131756095;
  public static final int library_android_job_libraryVersion = 2131756096;
  public static final int library_android_job_libraryWebsite = 2131756097;
  public static final int library_android_job_licenseId = 2131756098;
  public static final int library_android_job_author = 2131756090;
  public static final int library_android_job_authorWebsite = 2131756091;

  /**
   * Same ten-field layout: 2131756100 through 2131756109, with classPath at the base plus 2.
   */
  public static final int library_android_maps_utils_classPath = 2131756102;
  public static final int library_android_maps_utils_repositoryLink = 2131756109;
  public static final int library_android_maps_utils_isOpenSource = 2131756103;
  public static final int library_android_maps_utils_libraryDescription = 2131756104;
  public static final int library_android_maps_utils_libraryName = 2131756105;
  public static final int library_android_maps_utils_libraryVersion = 2131756106;
  public static final int library_android_maps_utils_libraryWebsite = 2131756107;
  public static final int library_android_maps_utils_licenseId = 2131756108;
  public static final int library_android_maps_utils_author = 2131756100;
  public static final int library_android_maps_utils_authorWebsite = 2131756101;

  public static final int library_android_platlogo_classPath = 2131756112;
  public static final int library_android_platlogo_repositoryLink = 2131756119;
  public static final int library_android_platlogo_isOpenSource = 2131756113;
  public static final int library_android_platlogo_libraryDescription = 2131756114;
  public static final int library_android_platlogo_libraryName = 2131756115;
  public static final int library_android_platlogo_libraryVersion = 2131756116;
  public static final int library_android_platlogo_libraryWebsite = 2131756117;
  public static final int library_android_platlogo_licenseId = 2131756118;
  public static final int library_android_platlogo_author = 2131756110;
  public static final int library_android_platlogo_authorWebsite = 2131756111;

  public static final int library_android_shape_imageview_classPath = 2131756122;
  public static final int library_android_shape_imageview_repositoryLink = 2131756129;
  public static final int library_android_shape_imageview_isOpenSource = 2131756123;
  public static final int library_android_shape_imageview_libraryDescription = 2131756124;
  public static final int library_android_shape_imageview_libraryName = 2131756125;
  public static final int library_android_shape_imageview_libraryVersion = 2131756126;
  public static final int library_android_shape_imageview_libraryWebsite = 2131756127;
  public static final int library_android_shape_imageview_licenseId = 2131756128;
  public static final int library_android_shape_imageview_author = 2131756120;
  public static final int library_android_shape_imageview_authorWebsite = 2131756121;

  public static final int library_android_textview_linkbuilder_classPath = 2131756132;
  public static final int library_android_textview_linkbuilder_repositoryLink = 2131756139;
  public static final int library_android_textview_linkbuilder_isOpenSource = 2131756133;
  public static final int library_android_textview_linkbuilder_libraryDescription = 2131756134;
  public static final int library_android_textview_linkbuilder_libraryName = 2131756135;
  public static final int library_android_textview_linkbuilder_libraryVersion = 2131756136;
  public static final int library_android_textview_linkbuilder_libraryWebsite = 2131756137;
  public static final int library_android_textview_linkbuilder_licenseId = 2131756138;
  public static final int library_android_textview_linkbuilder_author = 2131756130;
  public static final int library_android_textview_linkbuilder_authorWebsite = 2131756131;

  /**
   * This block has twelve fields, 2131756140 through 2131756151, because it adds owner and year.
   */
  public static final int library_android_upload_service_classPath = 2131756142;
  /**
   * repositoryLink is 2131756150 rather than the base plus 9. In the alphabetical order, owner
   * (2131756149) comes before it and year (2131756151) after it.
   */
  public static final int library_android_upload_service_repositoryLink = 2131756150;
  public static final int library_android_upload_service_isOpenSource = 2131756143;
  public static final int library_android_upload_service_libraryDescription = 2131756144;
  public static final int library_android_upload_service_libraryName = 2131756145;
  public static final int library_android_upload_service_libraryVersion = 2131756146;
  public static final int library_android_upload_service_libraryWebsite = 2131756147;
  public static final int library_android_upload_service_licenseId = 2131756148;
  public static final int library_android_upload_service_author = 2131756140;
  public static final int library_android_upload_service_authorWebsite = 2131756141;
  /**
   * owner sits between licenseId (2131756148) and repositoryLink (2131756150) in the numbering.
   */
  public static final int library_android_upload_service_owner = 2131756149;
  /**
   * year is the highest number in this block, so the next block starts at 2131756152.
   */
  public static final int library_android_upload_service_year = 2131756151;

  /**
   * The ten-field pattern resumes at 2131756152. author is 2131756152 and repositoryLink is
   * 2131756161.
   */
  public static final int library_androidannotations_classPath = 2131756154;
  public static final int library_androidannotations_repositoryLink = 2131756161;
  public static final int library_androidannotations_isOpenSource = 2131756155;
  public static final int library_androidannotations_libraryDescription = 2131756156;
  public static final int library_androidannotations_libraryName = 2131756157;
  public static final int library_androidannotations_libraryVersion = 2131756158;
  public static final int library_androidannotations_libraryWebsite = 2131756159;
  public static final int library_androidannotations_licenseId = 2131756160;
  public static final int library_androidannotations_author = 2131756152;
  public static final int library_androidannotations_authorWebsite = 2131756153;

  public static final int library_androidasyncservice_classPath = 2131756164;
  public static final int library_androidasyncservice_repositoryLink = 2131756171;
  public static final int library_androidasyncservice_isOpenSource = 2131756165;
  public static final int library_androidasyncservice_libraryDescription = 2131756166;
  public static final int library_androidasyncservice_libraryName = 2131756167;
  public static final int library_androidasyncservice_libraryVersion = 2131756168;
  public static final int library_androidasyncservice_libraryWebsite = 2131756169;
  public static final int library_androidasyncservice_licenseId = 2131756170;
  public static final int library_androidasyncservice_author = 2131756162;
  public static final int library_androidasyncservice_authorWebsite = 2131756163;

  public static final int library_androidcountrypicker_classPath = 2131756174;
  public static final int library_androidcountrypicker_repositoryLink = 2131756181;
  public static final int library_androidcountrypicker_isOpenSource = 2131756175;
  public static final int library_androidcountrypicker_libraryDescription = 2131756176;
  public static final int library_androidcountrypicker_libraryName = 2131756177;
  public static final int library_androidcountrypicker_libraryVersion = 2131756178;
  public static final int library_androidcountrypicker_libraryWebsite = 2131756179;
  public static final int library_androidcountrypicker_licenseId = 2131756180;
  public static final int library_androidcountrypicker_author = 2131756172;
  public static final int library_androidcountrypicker_authorWebsite = 2131756173;

  public static final int library_androideasingfunctions_classPath = 2131756184;
  public static final int library_androideasingfunctions_repositoryLink = 2131756191;
  public static final int library_androideasingfunctions_isOpenSource = 2131756185;
  public static final int library_androideasingfunctions_libraryDescription = 2131756186;
  public static final int library_androideasingfunctions_libraryName = 2131756187;
  public static final int library_androideasingfunctions_libraryVersion = 2131756188;
  public static final int library_androideasingfunctions_libraryWebsite = 2131756189;
  public static final int library_androideasingfunctions_licenseId = 2131756190;
  public static final int library_androideasingfunctions_author = 2131756182;
  public static final int library_androideasingfunctions_authorWebsite = 2131756183;

  public static final int library_androidflowlayout_classPath = 2131756194;
  public static final int library_androidflowlayout_repositoryLink = 2131756201;
  public static final int library_androidflowlayout_isOpenSource = 2131756195;
  public static final int library_androidflowlayout_libraryDescription = 2131756196;
  public static final int library_androidflowlayout_libraryName = 2131756197;
  public static final int library_androidflowlayout_libraryVersion = 2131756198;
  public static final int library_androidflowlayout_libraryWebsite = 2131756199;
  public static final int library_androidflowlayout_licenseId = 2131756200;
  public static final int library_androidflowlayout_author = 2131756192;
  public static final int library_androidflowlayout_authorWebsite = 2131756193;

  public static final int library_androidholocolorpicker_classPath = 2131756204;
  public static final int library_androidholocolorpicker_repositoryLink = 2131756211;
  public static final int library_androidholocolorpicker_isOpenSource = 2131756205;
  public static final int library_androidholocolorpicker_libraryDescription = 2131756206;
  public static final int library_androidholocolorpicker_libraryName = 2131756207;
  public static final int library_androidholocolorpicker_libraryVersion = 2131756208;
  public static final int library_androidholocolorpicker_libraryWebsite = 2131756209;
  public static final int library_androidholocolorpicker_licenseId = 2131756210;
  public static final int library_androidholocolorpicker_author = 2131756202;
  public static final int library_androidholocolorpicker_authorWebsite = 2131756203;

  public static final int library_androidin_appbillingv3_classPath = 2131756214;
  public static final int library_androidin_appbillingv3_repositoryLink = 2131756221;
  public static final int library_androidin_appbillingv3_isOpenSource = 2131756215;
  public static final int library_androidin_appbillingv3_libraryDescription = 2131756216;
  public static final int library_androidin_appbillingv3_libraryName = 2131756217;
  public static final int library_androidin_appbillingv3_libraryVersion = 2131756218;
  public static final int library_androidin_appbillingv3_libraryWebsite = 2131756219;
  public static final int library_androidin_appbillingv3_licenseId = 2131756220;
  public static final int library_androidin_appbillingv3_author = 2131756212;
  public static final int library_androidin_appbillingv3_authorWebsite = 2131756213;

  public static final int library_androidmaterialintroscreen_classPath = 2131756224;
  public static final int library_androidmaterialintroscreen_repositoryLink = 2131756231;
  public static final int library_androidmaterialintroscreen_isOpenSource = 2131756225;
  public static final int library_androidmaterialintroscreen_libraryDescription = 2131756226;
  public static final int library_androidmaterialintroscreen_libraryName = 2131756227;
  public static final int library_androidmaterialintroscreen_libraryVersion = 2131756228;
  public static final int library_androidmaterialintroscreen_libraryWebsite = 2131756229;
  public static final int library_androidmaterialintroscreen_licenseId = 2131756230;
  public static final int library_androidmaterialintroscreen_author = 2131756222;
  public static final int library_androidmaterialintroscreen_authorWebsite = 2131756223;

  public static final int library_androidroundcornerprogressbar_classPath = 2131756234;
  public static final int library_androidroundcornerprogressbar_repositoryLink = 2131756241;
  public static final int library_androidroundcornerprogressbar_isOpenSource = 2131756235;
  public static final int library_androidroundcornerprogressbar_libraryDescription = 2131756236;
  public static final int library_androidroundcornerprogressbar_libraryName = 2131756237;
  public static final int library_androidroundcornerprogressbar_libraryVersion = 2131756238;
  public static final int library_androidroundcornerprogressbar_libraryWebsite = 2131756239;
  public static final int library_androidroundcornerprogressbar_licenseId = 2131756240;
  public static final int library_androidroundcornerprogressbar_author = 2131756232;
  public static final int library_androidroundcornerprogressbar_authorWebsite = 2131756233;

  public static final int library_androidslidinguppanel_classPath = 2131756244;
  public static final int library_androidslidinguppanel_repositoryLink = 2131756251;
  public static final int library_androidslidinguppanel_isOpenSource = 2131756245;
  public static final int library_androidslidinguppanel_libraryDescription = 2131756246;
  public static final int library_androidslidinguppanel_libraryName = 2131756247;
  public static final int library_androidslidinguppanel_libraryVersion = 2131756248;
  public static final int library_androidslidinguppanel_libraryWebsite = 2131756249;
  public static final int library_androidslidinguppanel_licenseId = 2131756250;
  public static final int library_androidslidinguppanel_author = 2131756242;
  public static final int library_androidslidinguppanel_authorWebsite = 2131756243;

  public static final int library_androidstrictmodecompat_classPath = 2131756254;
  public static final int library_androidstrictmodecompat_repositoryLink = 2131756261;
  public static final int library_androidstrictmodecompat_isOpenSource = 2131756255;
  public static final int library_androidstrictmodecompat_libraryDescription = 2131756256;
  public static final int library_androidstrictmodecompat_libraryName = 2131756257;
  public static final int library_androidstrictmodecompat_libraryVersion = 2131756258;
  public static final int library_androidstrictmodecompat_libraryWebsite = 2131756259;
  public static final int library_androidstrictmodecompat_licenseId = 2131756260;
  public static final int library_androidstrictmodecompat_author = 2131756252;
  public static final int library_androidstrictmodecompat_authorWebsite = 2131756253;

  public static final int library_androidswipelayout_classPath = 2131756264;
  public static final int library_androidswipelayout_repositoryLink = 2131756271;
  public static final int library_androidswipelayout_isOpenSource = 2131756265;
  public static final int library_androidswipelayout_libraryDescription = 2131756266;
  public static final int library_androidswipelayout_libraryName = 2131756267;
  public static final int library_androidswipelayout_libraryVersion = 2131756268;
  public static final int library_androidswipelayout_libraryWebsite = 2131756269;
  public static final int library_androidswipelayout_licenseId = 2131756270;
  public static final int library_androidswipelayout_author = 2131756262;
  public static final int library_androidswipelayout_authorWebsite = 2131756263;

  public static final int library_androiduniversalimageloader_classPath = 2131756274;
  public static final int library_androiduniversalimageloader_repositoryLink = 2131756281;
  public static final int library_androiduniversalimageloader_isOpenSource = 2131756275;
  public static final int library_androiduniversalimageloader_libraryDescription = 2131756276;
  public static final int library_androiduniversalimageloader_libraryName = 2131756277;
  public static final int library_androiduniversalimageloader_libraryVersion = 2131756278;
  public static final int library_androiduniversalimageloader_libraryWebsite = 2131756279;
  public static final int library_androiduniversalimageloader_licenseId = 2131756280;
  public static final int library_androiduniversalimageloader_author = 2131756272;
  public static final int library_androiduniversalimageloader_authorWebsite = 2131756273;

  public static final int library_androidviewanimations_classPath = 2131756284;
  public static final int library_androidviewanimations_repositoryLink = 2131756291;
  public static final int library_androidviewanimations_isOpenSource = 2131756285;
  public static final int library_androidviewanimations_libraryDescription = 2131756286;
  public static final int library_androidviewanimations_libraryName = 2131756287;
  public static final int library_androidviewanimations_libraryVersion = 2131756288;
  public static final int library_androidviewanimations_libraryWebsite = 2131756289;
  public static final int library_androidviewanimations_licenseId = 2131756290;
  public static final int library_androidviewanimations_author = 2131756282;
  public static final int library_androidviewanimations_authorWebsite = 2131756283;

  public static final int library_androidviewhover_classPath = 2131756294;
  public static final int library_androidviewhover_repositoryLink = 2131756301;
  public static final int library_androidviewhover_isOpenSource = 2131756295;
  public static final int library_androidviewhover_libraryDescription = 2131756296;
  public static final int library_androidviewhover_libraryName = 2131756297;
  public static final int library_androidviewhover_libraryVersion = 2131756298;
  public static final int library_androidviewhover_libraryWebsite = 2131756299;
  public static final int library_androidviewhover_licenseId = 2131756300;
  public static final int library_androidviewhover_author = 2131756292;
  public static final int library_androidviewhover_authorWebsite = 2131756293;

  /**
   * Ten fields take 2131756302 through 2131756311, with author at the base.
   */
  public static final int library_androidx_classPath = 2131756304;
  public static final int library_androidx_repositoryLink = 2131756311;
  public static final int library_androidx_isOpenSource = 2131756305;
  public static final int library_androidx_libraryDescription = 2131756306;
  public static final int library_androidx_libraryName = 2131756307;
  public static final int library_androidx_libraryVersion = 2131756308;
  public static final int library_androidx_libraryWebsite = 2131756309;
  public static final int library_androidx_licenseId = 2131756310;
  public static final int library_androidx_author = 2131756302;
  public static final int library_androidx_authorWebsite = 2131756303;

  /**
   * repositoryLink is declared first in this block but holds its highest number, 2131756321.
   */
  public static final int library_anko_repositoryLink = 2131756321;
  public static final int library_anko_authorWebsite = 2131756313;
  public static final int library_anko_classPath = 2131756314;
  public static final int library_anko_isOpenSource = 2131756315;
  public static final int library_anko_libraryDescription = 2131756316;
  public static final int library_anko_libraryName = 2131756317;
  public static final int library_anko_libraryVersion = 2131756318;
  public static final int library_anko_libraryWebsite = 2131756319;
  public static final int library_anko_licenseId = 2131756320;
  public static final int library_anko_author = 2131756312;

  /**
   * Here declaration order and numeric order agree: 2131756322 through 2131756331 step by one down
   * the list.
   */
  public static final int library_apachemina_author = 2131756322;
  public static final int library_apachemina_authorWebsite = 2131756323;
  public static final int library_apachemina_classPath = 2131756324;
  public static final int library_apachemina_isOpenSource = 2131756325;
  public static final int library_apachemina_libraryDescription = 2131756326;
  public static final int library_apachemina_libraryName = 2131756327;
  public static final int library_apachemina_libraryVersion = 2131756328;
  public static final int library_apachemina_libraryWebsite = 2131756329;
  public static final int library_apachemina_licenseId = 2131756330;
  public static final int library_apachemina_repositoryLink = 2131756331;

  /**
   * Twelve fields, 2131756332 through 2131756343, as this block also has owner and year.
   */
  public static final int library_appauth_author = 2131756332;
  public static final int library_appauth_authorWebsite = 2131756333;
  public static final int library_appauth_classPath = 2131756334;
  /**
   * repositoryLink is 2131756342, one above owner (2131756341) and one below year (2131756343).
   */
  public static final int library_appauth_repositoryLink = 2131756342;
  public static final int library_appauth_isOpenSource = 2131756335;
  public static final int library_appauth_libraryDescription = 2131756336;
  public static final int library_appauth_libraryName = 2131756337;
  public static final int library_appauth_libraryVersion = 2131756338;
  public static final int library_appauth_libraryWebsite = 2131756339;
  public static final int library_appauth_licenseId = 2131756340;
  /**
   * owner comes after licenseId (2131756340) in the numbering.
   */
  public static final int library_appauth_owner = 2131756341;
  /**
   * year takes the last number in this block, 2131756343.
   */
  public static final int library_appauth_year = 2131756343;

  /**
   * Twelve fields, 2131756344 through 2131756355, again including owner and year, declared in
   * numeric order.
   */
  public static final int library_appcompat_v7_author = 2131756344;
  public static final int library_appcompat_v7_authorWebsite = 2131756345;
  public static final int library_appcompat_v7_classPath = 2131756346;
  public static final int library_appcompat_v7_isOpenSource = 2131756347;
  public static final int library_appcompat_v7_libraryDescription = 2131756348;
  public static final int library_appcompat_v7_libraryName = 2131756349;
  public static final int library_appcompat_v7_libraryVersion = 2131756350;
  public static final int library_appcompat_v7_libraryWebsite = 2131756351;
  public static final int library_appcompat_v7_licenseId = 2131756352;
  /**
   * owner is 2131756353, between licenseId (2131756352) and repositoryLink (2131756354).
   */
  public static final int library_appcompat_v7_owner = 2131756353;
  public static final int library_appcompat_v7_repositoryLink = 2131756354;
  /**
   * year is 2131756355, so the next block begins at 2131756356.
   */
  public static final int library_appcompat_v7_year = 2131756355;

  /**
   * From here through autodispose, each block has ten fields in numeric order. appintro spans
   * 2131756356 to 2131756365.
   */
  public static final int library_appintro_author = 2131756356;
  public static final int library_appintro_authorWebsite = 2131756357;
  public static final int library_appintro_classPath = 2131756358;
  public static final int library_appintro_isOpenSource = 2131756359;
  public static final int library_appintro_libraryDescription = 2131756360;
  public static final int library_appintro_libraryName = 2131756361;
  public static final int library_appintro_libraryVersion = 2131756362;
  public static final int library_appintro_libraryWebsite = 2131756363;
  public static final int library_appintro_licenseId = 2131756364;
  public static final int library_appintro_repositoryLink = 2131756365;

  /**
   * 2131756366 through 2131756375.
   */
  public static final int library_aspectratioimageview_author = 2131756366;
  public static final int library_aspectratioimageview_authorWebsite = 2131756367;
  public static final int library_aspectratioimageview_classPath = 2131756368;
  public static final int library_aspectratioimageview_isOpenSource = 2131756369;
  public static final int library_aspectratioimageview_libraryDescription = 2131756370;
  public static final int library_aspectratioimageview_libraryName = 2131756371;
  public static final int library_aspectratioimageview_libraryVersion = 2131756372;
  public static final int library_aspectratioimageview_libraryWebsite = 2131756373;
  public static final int library_aspectratioimageview_licenseId = 2131756374;
  public static final int library_aspectratioimageview_repositoryLink = 2131756375;

  /**
   * 2131756376 through 2131756385.
   */
  public static final int library_assent_author = 2131756376;
  public static final int library_assent_authorWebsite = 2131756377;
  public static final int library_assent_classPath = 2131756378;
  public static final int library_assent_isOpenSource = 2131756379;
  public static final int library_assent_libraryDescription = 2131756380;
  public static final int library_assent_libraryName = 2131756381;
  public static final int library_assent_libraryVersion = 2131756382;
  public static final int library_assent_libraryWebsite = 2131756383;
  public static final int library_assent_licenseId = 2131756384;
  public static final int library_assent_repositoryLink = 2131756385;

  /**
   * 2131756386 through 2131756395.
   */
  public static final int library_autodispose_author = 2131756386;
  public static final int library_autodispose_authorWebsite = 2131756387;
  public static final int library_autodispose_classPath = 2131756388;
  public static final int library_autodispose_isOpenSource = 2131756389;
  public static final int library_autodispose_libraryDescription = 2131756390;
  public static final int library_autodispose_libraryName = 2131756391;
  public static final int library_autodispose_libraryVersion = 2131756392;
  public static final int library_autodispose_libraryWebsite = 2131756393;
  public static final int library_autodispose_licenseId = 2131756394;
  public static final int library_autodispose_repositoryLink = 2131756395;

  /**
   * This block declares no repositoryLink field, so it has nine IDs, 2131756396 through
   * 2131756404. licenseId is the highest.
   */
  public static final int library_avatar_view_classPath = 2131756398;
  public static final int library_avatar_view_isOpenSource = 2131756399;
  public static final int library_avatar_view_libraryDescription = 2131756400;
  public static final int library_avatar_view_libraryName = 2131756401;
  public static final int library_avatar_view_libraryVersion = 2131756402;
  public static final int library_avatar_view_libraryWebsite = 2131756403;
  public static final int library_avatar_view_licenseId = 2131756404;
  /**
   * author (2131756396) and authorWebsite (2131756397) are declared last but hold the two lowest
   * numbers in the block.
   */
  public static final int library_avatar_view_author = 2131756396;
  public static final int library_avatar_view_authorWebsite = 2131756397;
}
