package app.libraries;

/**
 * String resource ids of the bundled library descriptions.
 */
public final class LibraryResourceIds {
  /**
   * Values here are consecutive with no gaps, one per field, in the same order as the names. A new
   * or removed entry shifts every value after it, so values should not be hand-edited one at a
   * time.
   */
  public static final int library_MaterialishProgress_authorWebsite = 2131755734;
  public static final int library_MaterialishProgress_classPath = 2131755735;
  public static final int library_MaterialishProgress_isOpenSource = 2131755736;
  /**
   * Each field is a static final int with a literal value, so it is a compile-time constant and is
   * copied into any class that reads it. Code compiled against an older set of values keeps those
   * old numbers until it is rebuilt.
   */
  public static final int library_MaterialishProgress_libraryDescription = 2131755737;
  /**
   * Names follow the pattern library_<library>_<field>, so the set of fields for one library can
   * be found by prefix. Not every library has the same fields. This one has no author entry, while
   * NanoTasks below has one.
   */
  public static final int library_MaterialishProgress_libraryName = 2131755738;
  public static final int library_MaterialishProgress_libraryVersion = 2131755739;
  public static final int library_MaterialishProgress_libraryWebsite = 2131755740;
  public static final int library_MaterialishProgress_licenseId = 2131755741;
  public static final int library_MaterialishProgress_repositoryLink = 2131755742;
  /**
   * Each step to the next library continues the same count. The last NanoTasks field ends at
   * 2131755752, and NineOldAndroids starts at 2131755753.
   */
  public static final int library_NanoTasks_author = 2131755743;
  public static final int library_NanoTasks_authorWebsite = 2131755744;
  public static final int library_NanoTasks_classPath = 2131755745;
  public static final int library_NanoTasks_isOpenSource = 2131755746;
  public static final int library_NanoTasks_libraryDescription = 2131755747;
  public static final int library_NanoTasks_libraryName = 2131755748;
  public static final int library_NanoTasks_libraryVersion = 2131755749;
  public static final int library_NanoTasks_libraryWebsite = 2131755750;
  public static final int library_NanoTasks_licenseId = 2131755751;
  public static final int library_NanoTasks_repositoryLink = 2131755752;
  public static final int library_NineOldAndroids_author = 2131755753;
  public static final int library_NineOldAndroids_authorWebsite = 2131755754;
  public static final int library_NineOldAndroids_classPath = 2131755755;
  public static final int library_NineOldAndroids_isOpenSource = 2131755756;
  public static final int library_NineOldAndroids_libraryDescription = 2131755757;
  public static final int library_NineOldAndroids_libraryName = 2131755758;
  public static final int library_NineOldAndroids_libraryVersion = 2131755759;
  public static final int library_NineOldAndroids_libraryWebsite = 2131755760;
  public static final int library_NineOldAndroids_licenseId = 2131755761;
  /**
   * The owner and year fields appear only for some libraries, such as this one, OkHttp, Otto and
   * Retrofit. Code that reads them for every library has to allow for a library without them.
   */
  public static final int library_NineOldAndroids_owner = 2131755762;
  public static final int library_NineOldAndroids_repositoryLink = 2131755763;
  public static final int library_NineOldAndroids_year = 2131755764;
  /**
   * OkHttp has no authorWebsite entry. Code that lists the same fields for every library cannot
   * assume this id exists for each one.
   */
  public static final int library_OkHttp_author = 2131755765;
  public static final int library_OkHttp_classPath = 2131755766;
  public static final int library_OkHttp_isOpenSource = 2131755767;
  public static final int library_OkHttp_libraryDescription = 2131755768;
  public static final int library_OkHttp_libraryName = 2131755769;
  public static final int library_OkHttp_libraryVersion = 2131755770;
  public static final int library_OkHttp_libraryWebsite = 2131755771;
  public static final int library_OkHttp_licenseId = 2131755772;
  public static final int library_OkHttp_owner = 2131755773;
  public static final int library_OkHttp_repositoryLink = 2131755774;
  public static final int library_OkHttp_year = 2131755775;
  public static final int library_Otto_author = 2131755776;
  public static final int library_Otto_authorWebsite = 2131755777;
  public static final int library_Otto_classPath = 2131755778;
  public static final int library_Otto_isOpenSource = 2131755779;
  public static final int library_Otto_libraryDescription = 2131755780;
  public static final int library_Otto_libraryName = 2131755781;
  public static final int library_Otto_libraryVersion = 2131755782;
  public static final int library_Otto_libraryWebsite = 2131755783;
  public static final int library_Otto_licenseId = 2131755784;
  public static final int library_Otto_owner = 2131755785;
  public static final int library_Otto_repositoryLink = 2131755786;
  public static final int library_Otto_year = 2131755787;
  public static final int library_PagerSlidingTabStrip_author = 2131755788;
  public static final int library_PagerSlidingTabStrip_classPath = 2131755789;
  public static final int library_PagerSlidingTabStrip_isOpenSource = 2131755790;
  public static final int library_PagerSlidingTabStrip_libraryDescription = 2131755791;
  public static final int library_PagerSlidingTabStrip_libraryName = 2131755792;
  public static final int library_PagerSlidingTabStrip_libraryVersion = 2131755793;
  public static final int library_PagerSlidingTabStrip_libraryWebsite = 2131755794;
  public static final int library_PagerSlidingTabStrip_licenseId = 2131755795;
  public static final int library_PagerSlidingTabStrip_owner = 2131755796;
  public static final int library_PagerSlidingTabStrip_repositoryLink = 2131755797;
  public static final int library_PagerSlidingTabStrip_year = 2131755798;
  /**
   * Paper has no classPath entry, and neither do QuickReturn, SupportLibrary and WilliamChart. Any
   * check that tests for a library by its class path has nothing to look up for these.
   */
  public static final int library_Paper_author = 2131755799;
  public static final int library_Paper_authorWebsite = 2131755800;
  public static final int library_Paper_isOpenSource = 2131755801;
  public static final int library_Paper_libraryDescription = 2131755802;
  public static final int library_Paper_libraryName = 2131755803;
  public static final int library_Paper_libraryVersion = 2131755804;
  public static final int library_Paper_libraryWebsite = 2131755805;
  public static final int library_Paper_licenseId = 2131755806;
  public static final int library_Paper_repositoryLink = 2131755807;
  public static final int library_Paralloid_author = 2131755808;
  public static final int library_Paralloid_classPath = 2131755809;
  public static final int library_Paralloid_isOpenSource = 2131755810;
  public static final int library_Paralloid_libraryDescription = 2131755811;
  public static final int library_Paralloid_libraryName = 2131755812;
  public static final int library_Paralloid_libraryVersion = 2131755813;
  public static final int library_Paralloid_libraryWebsite = 2131755814;
  public static final int library_Paralloid_licenseId = 2131755815;
  public static final int library_Paralloid_owner = 2131755816;
  public static final int library_Paralloid_repositoryLink = 2131755817;
  public static final int library_Paralloid_year = 2131755818;
  public static final int library_Picasso_author = 2131755819;
  public static final int library_Picasso_classPath = 2131755820;
  public static final int library_Picasso_isOpenSource = 2131755821;
  public static final int library_Picasso_libraryDescription = 2131755822;
  public static final int library_Picasso_libraryName = 2131755823;
  public static final int library_Picasso_libraryVersion = 2131755824;
  public static final int library_Picasso_libraryWebsite = 2131755825;
  public static final int library_Picasso_licenseId = 2131755826;
  public static final int library_Picasso_owner = 2131755827;
  public static final int library_Picasso_repositoryLink = 2131755828;
  public static final int library_Picasso_year = 2131755829;
  public static final int library_ProcessPhoenix_author = 2131755830;
  public static final int library_ProcessPhoenix_authorWebsite = 2131755831;
  public static final int library_ProcessPhoenix_classPath = 2131755832;
  public static final int library_ProcessPhoenix_isOpenSource = 2131755833;
  public static final int library_ProcessPhoenix_libraryDescription = 2131755834;
  public static final int library_ProcessPhoenix_libraryName = 2131755835;
  public static final int library_ProcessPhoenix_libraryVersion = 2131755836;
  public static final int library_ProcessPhoenix_libraryWebsite = 2131755837;
  public static final int library_ProcessPhoenix_licenseId = 2131755838;
  public static final int library_ProcessPhoenix_repositoryLink = 2131755839;
  public static final int library_QuickReturn_author = 2131755840;
  public static final int library_QuickReturn_authorWebsite = 2131755841;
  public static final int library_QuickReturn_isOpenSource = 2131755842;
  public static final int library_QuickReturn_libraryDescription = 2131755843;
  public static final int library_QuickReturn_libraryName = 2131755844;
  public static final int library_QuickReturn_libraryVersion = 2131755845;
  public static final int library_QuickReturn_libraryWebsite = 2131755846;
  public static final int library_QuickReturn_licenseId = 2131755847;
  public static final int library_QuickReturn_repositoryLink = 2131755848;
  public static final int library_RealmRecyclerView_author = 2131755849;
  public static final int library_RealmRecyclerView_authorWebsite = 2131755850;
  public static final int library_RealmRecyclerView_classPath = 2131755851;
  public static final int library_RealmRecyclerView_isOpenSource = 2131755852;
  public static final int library_RealmRecyclerView_libraryDescription = 2131755853;
  public static final int library_RealmRecyclerView_libraryName = 2131755854;
  public static final int library_RealmRecyclerView_libraryVersion = 2131755855;
  public static final int library_RealmRecyclerView_libraryWebsite = 2131755856;
  public static final int library_RealmRecyclerView_licenseId = 2131755857;
  public static final int library_RealmRecyclerView_repositoryLink = 2131755858;
  public static final int library_RealmSearchView_author = 2131755859;
  public static final int library_RealmSearchView_authorWebsite = 2131755860;
  public static final int library_RealmSearchView_classPath = 2131755861;
  public static final int library_RealmSearchView_isOpenSource = 2131755862;
  public static final int library_RealmSearchView_libraryDescription = 2131755863;
  public static final int library_RealmSearchView_libraryName = 2131755864;
  public static final int library_RealmSearchView_libraryVersion = 2131755865;
  public static final int library_RealmSearchView_libraryWebsite = 2131755866;
  public static final int library_RealmSearchView_licenseId = 2131755867;
  public static final int library_RealmSearchView_repositoryLink = 2131755868;
  /**
   * Realm comes after RealmRecyclerView and RealmSearchView because the names are ordered by their
   * characters. The underscore after "Realm" sorts after the letters that follow it in the longer
   * names.
   */
  public static final int library_Realm_author = 2131755869;
  public static final int library_Realm_authorWebsite = 2131755870;
  public static final int library_Realm_classPath = 2131755871;
  public static final int library_Realm_isOpenSource = 2131755872;
  public static final int library_Realm_libraryDescription = 2131755873;
  public static final int library_Realm_libraryName = 2131755874;
  public static final int library_Realm_libraryVersion = 2131755875;
  public static final int library_Realm_libraryWebsite = 2131755876;
  public static final int library_Realm_licenseId = 2131755877;
  public static final int library_Realm_repositoryLink = 2131755878;
  public static final int library_RecyclerRenderers_author = 2131755879;
  public static final int library_RecyclerRenderers_authorWebsite = 2131755880;
  public static final int library_RecyclerRenderers_classPath = 2131755881;
  public static final int library_RecyclerRenderers_isOpenSource = 2131755882;
  public static final int library_RecyclerRenderers_libraryDescription = 2131755883;
  public static final int library_RecyclerRenderers_libraryName = 2131755884;
  public static final int library_RecyclerRenderers_libraryVersion = 2131755885;
  public static final int library_RecyclerRenderers_libraryWebsite = 2131755886;
  public static final int library_RecyclerRenderers_licenseId = 2131755887;
  public static final int library_RecyclerRenderers_repositoryLink = 2131755888;
  public static final int library_Retrofit_author = 2131755889;
  public static final int library_Retrofit_classPath = 2131755890;
  public static final int library_Retrofit_isOpenSource = 2131755891;
  public static final int library_Retrofit_libraryDescription = 2131755892;
  public static final int library_Retrofit_libraryName = 2131755893;
  public static final int library_Retrofit_libraryVersion = 2131755894;
  public static final int library_Retrofit_libraryWebsite = 2131755895;
  public static final int library_Retrofit_licenseId = 2131755896;
  public static final int library_Retrofit_owner = 2131755897;
  public static final int library_Retrofit_repositoryLink = 2131755898;
  public static final int library_Retrofit_year = 2131755899;
  public static final int library_RxBinding_author = 2131755900;
  public static final int library_RxBinding_classPath = 2131755901;
  public static final int library_RxBinding_isOpenSource = 2131755902;
  public static final int library_RxBinding_libraryDescription = 2131755903;
  public static final int library_RxBinding_libraryName = 2131755904;
  public static final int library_RxBinding_libraryVersion = 2131755905;
  public static final int library_RxBinding_libraryWebsite = 2131755906;
  public static final int library_RxBinding_licenseId = 2131755907;
  public static final int library_RxBinding_owner = 2131755908;
  public static final int library_RxBinding_repositoryLink = 2131755909;
  public static final int library_RxBinding_year = 2131755910;
  public static final int library_ShowcaseView_author = 2131755911;
  public static final int library_ShowcaseView_authorWebsite = 2131755912;
  public static final int library_ShowcaseView_classPath = 2131755913;
  public static final int library_ShowcaseView_isOpenSource = 2131755914;
  public static final int library_ShowcaseView_libraryDescription = 2131755915;
  public static final int library_ShowcaseView_libraryName = 2131755916;
  public static final int library_ShowcaseView_libraryVersion = 2131755917;
  public static final int library_ShowcaseView_libraryWebsite = 2131755918;
  public static final int library_ShowcaseView_licenseId = 2131755919;
  public static final int library_ShowcaseView_owner = 2131755920;
  public static final int library_ShowcaseView_repositoryLink = 2131755921;
  public static final int library_ShowcaseView_year = 2131755922;
  public static final int library_SuperRecyclerView_author = 2131755923;
  public static final int library_SuperRecyclerView_authorWebsite = 2131755924;
  public static final int library_SuperRecyclerView_classPath = 2131755925;
  public static final int library_SuperRecyclerView_isOpenSource = 2131755926;
  public static final int library_SuperRecyclerView_libraryDescription = 2131755927;
  public static final int library_SuperRecyclerView_libraryName = 2131755928;
  public static final int library_SuperRecyclerView_libraryVersion = 2131755929;
  public static final int library_SuperRecyclerView_libraryWebsite = 2131755930;
  public static final int library_SuperRecyclerView_licenseId = 2131755931;
  public static final int library_SuperRecyclerView_repositoryLink = 2131755932;
  /**
   * SupportLibrary has neither classPath nor libraryVersion. It is the only library shown without
   * a version entry, so a version lookup keyed on these names has no id to use here.
   */
  public static final int library_SupportLibrary_author = 2131755933;
  public static final int library_SupportLibrary_authorWebsite = 2131755934;
  public static final int library_SupportLibrary_isOpenSource = 2131755935;
  public static final int library_SupportLibrary_libraryDescription = 2131755936;
  public static final int library_SupportLibrary_libraryName = 2131755937;
  /**
   * The value runs straight from libraryName to libraryWebsite because no libraryVersion field
   * sits between them. The count stays consecutive even where a field is absent.
   */
  public static final int library_SupportLibrary_libraryWebsite = 2131755938;
  public static final int library_SupportLibrary_licenseId = 2131755939;
  public static final int library_SupportLibrary_owner = 2131755940;
  public static final int library_SupportLibrary_repositoryLink = 2131755941;
  public static final int library_SupportLibrary_year = 2131755942;
  public static final int library_Timber_author = 2131755943;
  public static final int library_Timber_classPath = 2131755944;
  public static final int library_Timber_isOpenSource = 2131755945;
  public static final int library_Timber_libraryDescription = 2131755946;
  public static final int library_Timber_libraryName = 2131755947;
  public static final int library_Timber_libraryVersion = 2131755948;
  public static final int library_Timber_libraryWebsite = 2131755949;
  public static final int library_Timber_licenseId = 2131755950;
  public static final int library_Timber_owner = 2131755951;
  public static final int library_Timber_repositoryLink = 2131755952;
  public static final int library_Timber_year = 2131755953;
  public static final int library_Unsplash_author = 2131755954;
  public static final int library_Unsplash_classPath = 2131755955;
  public static final int library_Unsplash_isOpenSource = 2131755956;
  public static final int library_Unsplash_libraryDescription = 2131755957;
  public static final int library_Unsplash_libraryName = 2131755958;
  public static final int library_Unsplash_libraryVersion = 2131755959;
  public static final int library_Unsplash_libraryWebsite = 2131755960;
  public static final int library_Unsplash_licenseId = 2131755961;
  public static final int library_Unsplash_owner = 2131755962;
  public static final int library_Unsplash_repositoryLink = 2131755963;
  public static final int library_Unsplash_year = 2131755964;
  public static final int library_WilliamChart_author = 2131755965;
  public static final int library_WilliamChart_authorWebsite = 2131755966;
  public static final int library_WilliamChart_isOpenSource = 2131755967;
  public static final int library_WilliamChart_libraryDescription = 2131755968;
  public static final int library_WilliamChart_libraryName = 2131755969;
  public static final int library_WilliamChart_libraryVersion = 2131755970;
  public static final int library_WilliamChart_libraryWebsite = 2131755971;
  public static final int library_WilliamChart_licenseId = 2131755972;
  public static final int library_WilliamChart_repositoryLink = 2131755973;
  /**
   * Names starting with a lowercase letter follow every name starting with an uppercase one,
   * because the order follows character codes and uppercase letters have the lower codes. So acra
   * comes after WilliamChart, not near the start.
   */
  public static final int library_acra_author = 2131755974;
  public static final int library_acra_authorWebsite = 2131755975;
  public static final int library_acra_classPath = 2131755976;
  public static final int library_acra_isOpenSource = 2131755977;
  public static final int library_acra_libraryDescription = 2131755978;
  public static final int library_acra_libraryName = 2131755979;
  public static final int library_acra_libraryVersion = 2131755980;
  public static final int library_acra_libraryWebsite = 2131755981;
  public static final int library_acra_licenseId = 2131755982;
  public static final int library_acra_repositoryLink = 2131755983;
  public static final int library_ahbottomnavigation_author = 2131755984;
  public static final int library_ahbottomnavigation_authorWebsite = 2131755985;
  public static final int library_ahbottomnavigation_classPath = 2131755986;
  public static final int library_ahbottomnavigation_isOpenSource = 2131755987;
  public static final int library_ahbottomnavigation_libraryDescription = 2131755988;
  public static final int library_ahbottomnavigation_libraryName = 2131755989;
  public static final int library_ahbottomnavigation_libraryVersion = 2131755990;
  public static final int library_ahbottomnavigation_libraryWebsite = 2131755991;
  public static final int library_ahbottomnavigation_licenseId = 2131755992;
  public static final int library_ahbottomnavigation_repositoryLink = 2131755993;
  public static final int library_alexei_author = 2131755994;
  public static final int library_alexei_authorWebsite = 2131755995;
  public static final int library_alexei_classPath = 2131755996;
  public static final int library_alexei_isOpenSource = 2131755997;
  public static final int library_alexei_libraryDescription = 2131755998;
  /**
   * Values cross 2131756000 here with no break. The ids are plain counters, and only their
   * uniqueness and order matter to the numbering. All values stay well below the int maximum of
   * 2147483647, so there is no overflow.
   */
  public static final int library_alexei_libraryName = 2131755999;
  public static final int library_alexei_libraryVersion = 2131756000;
  public static final int library_alexei_libraryWebsite = 2131756001;
  public static final int library_alexei_licenseId = 2131756002;
  public static final int library_alexei_repositoryLink = 2131756003;
  public static final int library_amulyakharetextdrawable_author = 2131756004;
  public static final int library_amulyakharetextdrawable_authorWebsite = 2131756005;
  public static final int library_amulyakharetextdrawable_classPath = 2131756006;
  public static final int library_amulyakharetextdrawable_isOpenSource = 2131756007;
  public static final int library_amulyakharetextdrawable_libraryDescription = 2131756008;
  public static final int library_amulyakharetextdrawable_libraryName = 2131756009;
  public static final int library_amulyakharetextdrawable_libraryVersion = 2131756010;
  public static final int library_amulyakharetextdrawable_libraryWebsite = 2131756011;
  public static final int library_amulyakharetextdrawable_licenseId = 2131756012;
  public static final int library_amulyakharetextdrawable_repositoryLink = 2131756013;
  /**
   * androidBetterpickers sorts before androidIconify, androidStyledDialogs and the android_ names.
   * Within the lowercase group, an uppercase letter after "android" still sorts before the
   * underscore, by character code.
   */
  public static final int library_androidBetterpickers_author = 2131756014;
  public static final int library_androidBetterpickers_authorWebsite = 2131756015;
  public static final int library_androidBetterpickers_classPath = 2131756016;
  public static final int library_androidBetterpickers_isOpenSource = 2131756017;
  public static final int library_androidBetterpickers_libraryDescription = 2131756018;
  public static final int library_androidBetterpickers_libraryName = 2131756019;
  public static final int library_androidBetterpickers_libraryVersion = 2131756020;
  public static final int library_androidBetterpickers_libraryWebsite = 2131756021;
  public static final int library_androidBetterpickers_licenseId = 2131756022;
  public static final int library_androidBetterpickers_owner = 2131756023;
  public static final int library_androidBetterpickers_repositoryLink = 2131756024;
  public static final int library_androidBetterpickers_year = 2131756025;
  public static final int library_androidIconify_author = 2131756026;
  public static final int library_androidIconify_authorWebsite = 2131756027;
  public static final int library_androidIconify_classPath = 2131756028;
  public static final int library_androidIconify_isOpenSource = 2131756029;
  public static final int library_androidIconify_libraryDescription = 2131756030;
  public static final int library_androidIconify_libraryName = 2131756031;
  public static final int library_androidIconify_libraryVersion = 2131756032;
  public static final int library_androidIconify_libraryWebsite = 2131756033;
  public static final int library_androidIconify_licenseId = 2131756034;
  public static final int library_androidIconify_owner = 2131756035;
  public static final int library_androidIconify_repositoryLink = 2131756036;
  public static final int library_androidIconify_year = 2131756037;
  public static final int library_androidStyledDialogs_author = 2131756038;
  public static final int library_androidStyledDialogs_authorWebsite = 2131756039;
  public static final int library_androidStyledDialogs_classPath = 2131756040;
  public static final int library_androidStyledDialogs_isOpenSource = 2131756041;
  public static final int library_androidStyledDialogs_libraryDescription = 2131756042;
  public static final int library_androidStyledDialogs_libraryName = 2131756043;
  public static final int library_androidStyledDialogs_libraryVersion = 2131756044;
  public static final int library_androidStyledDialogs_libraryWebsite = 2131756045;
  public static final int library_androidStyledDialogs_licenseId = 2131756046;
  public static final int library_androidStyledDialogs_owner = 2131756047;
  public static final int library_androidStyledDialogs_repositoryLink = 2131756048;
  public static final int library_androidStyledDialogs_year = 2131756049;
  /**
   * Names with underscores inside the library part keep them as they stand. The library part is
   * everything between "library_" and the last underscore, so a prefix search must include the
   * full library part, such as library_android_advancedrecyclerview_.
   */
  public static final int library_android_advancedrecyclerview_author = 2131756050;
  public static final int library_android_advancedrecyclerview_authorWebsite = 2131756051;
  public static final int library_android_advancedrecyclerview_classPath = 2131756052;
  public static final int library_android_advancedrecyclerview_isOpenSource = 2131756053;
  public static final int library_android_advancedrecyclerview_libraryDescription = 2131756054;
  public static final int library_android_advancedrecyclerview_libraryName = 2131756055;
  public static final int library_android_advancedrecyclerview_libraryVersion = 2131756056;
  public static final int library_android_advancedrecyclerview_libraryWebsite = 2131756057;
  public static final int library_android_advancedrecyclerview_licenseId = 2131756058;
  public static final int library_android_advancedrecyclerview_repositoryLink = 2131756059;
  public static final int library_android_floating_action_button_author = 2131756060;
  public static final int library_android_floating_action_button_authorWebsite = 2131756061;
  public static final int library_android_floating_action_button_classPath = 2131756062;
  public static final int library_android_floating_action_button_isOpenSource = 2131756063;
  public static final int library_android_floating_action_button_libraryDescription = 2131756064;
  public static final int library_android_floating_action_button_libraryName = 2131756065;
  public static final int library_android_floating_action_button_libraryVersion = 2131756066;
  public static final int library_android_floating_action_button_libraryWebsite = 2131756067;
  public static final int library_android_floating_action_button_licenseId = 2131756068;
  public static final int library_android_floating_action_button_repositoryLink = 2131756069;
  /**
   * The list ends partway through this library's fields, with only author and authorWebsite
   * present. Lookups of any other field for this library have no id here.
   */
  public static final int library_android_gif_drawable_author = 2131756070;
  public static final int library_android_gif_drawable_authorWebsite = 2131756071;

}
