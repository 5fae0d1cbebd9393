package app.libraries;

// Integer resource identifier constants for the library entries (exomedia through libsuperuser).
public final class LibraryResourceIds {
  /**
   * These are compile-time constants, so Java copies each value into every class that reads it.
   * Changing a value here has no effect on already-compiled callers until they are recompiled too.
   */
  public static final int library_exomedia_libraryName = 2131756753;
  public static final int library_exomedia_libraryVersion = 2131756754;
  public static final int library_exomedia_libraryWebsite = 2131756755;
  public static final int library_exomedia_licenseId = 2131756756;
  public static final int library_exomedia_repositoryLink = 2131756757;
  /**
   * Within each library, attributes appear in alphabetical order, and each value is exactly one
   * more than the one above it. For example, exoplayer_author is 2131756758 and
   * exoplayer_repositoryLink is 2131756767, ten entries later. Adding or removing a constant
   * shifts every value that follows it.
   */
  public static final int library_exoplayer_author = 2131756758;
  public static final int library_exoplayer_authorWebsite = 2131756759;
  public static final int library_exoplayer_classPath = 2131756760;
  /**
   * isOpenSource is an int identifier like every other field here, not a boolean. Its value refers
   * to an entry and is not the flag itself.
   */
  public static final int library_exoplayer_isOpenSource = 2131756761;
  public static final int library_exoplayer_libraryDescription = 2131756762;
  public static final int library_exoplayer_libraryName = 2131756763;
  public static final int library_exoplayer_libraryVersion = 2131756764;
  public static final int library_exoplayer_libraryWebsite = 2131756765;
  public static final int library_exoplayer_licenseId = 2131756766;
  public static final int library_exoplayer_repositoryLink = 2131756767;
  public static final int library_fakeit_author = 2131756768;
  public static final int library_fakeit_authorWebsite = 2131756769;
  public static final int library_fakeit_classPath = 2131756770;
  public static final int library_fakeit_isOpenSource = 2131756771;
  public static final int library_fakeit_libraryDescription = 2131756772;
  public static final int library_fakeit_libraryName = 2131756773;
  public static final int library_fakeit_libraryVersion = 2131756774;
  public static final int library_fakeit_libraryWebsite = 2131756775;
  public static final int library_fakeit_licenseId = 2131756776;
  public static final int library_fakeit_repositoryLink = 2131756777;
  /**
   * fastadapter has no classPath constant but has owner and year. The attribute set differs from
   * library to library, so no fixed list of attributes holds for every entry.
   */
  public static final int library_fastadapter_author = 2131756778;
  public static final int library_fastadapter_authorWebsite = 2131756779;
  public static final int library_fastadapter_isOpenSource = 2131756780;
  public static final int library_fastadapter_libraryDescription = 2131756781;
  public static final int library_fastadapter_libraryName = 2131756782;
  public static final int library_fastadapter_libraryVersion = 2131756783;
  public static final int library_fastadapter_libraryWebsite = 2131756784;
  public static final int library_fastadapter_licenseId = 2131756785;
  public static final int library_fastadapter_owner = 2131756786;
  public static final int library_fastadapter_repositoryLink = 2131756787;
  public static final int library_fastadapter_year = 2131756788;
  public static final int library_firebase_author = 2131756789;
  public static final int library_firebase_authorWebsite = 2131756790;
  public static final int library_firebase_classPath = 2131756791;
  public static final int library_firebase_isOpenSource = 2131756792;
  public static final int library_firebase_libraryDescription = 2131756793;
  public static final int library_firebase_libraryName = 2131756794;
  public static final int library_firebase_libraryVersion = 2131756795;
  public static final int library_firebase_libraryWebsite = 2131756796;
  public static final int library_firebase_licenseId = 2131756797;
  public static final int library_firebase_repositoryLink = 2131756798;
  public static final int library_flexboxlayout_author = 2131756799;
  public static final int library_flexboxlayout_authorWebsite = 2131756800;
  public static final int library_flexboxlayout_classPath = 2131756801;
  public static final int library_flexboxlayout_isOpenSource = 2131756802;
  public static final int library_flexboxlayout_libraryDescription = 2131756803;
  public static final int library_flexboxlayout_libraryName = 2131756804;
  public static final int library_flexboxlayout_libraryVersion = 2131756805;
  public static final int library_flexboxlayout_libraryWebsite = 2131756806;
  public static final int library_flexboxlayout_licenseId = 2131756807;
  public static final int library_flexboxlayout_repositoryLink = 2131756808;
  public static final int library_floatingsearchview_author = 2131756809;
  public static final int library_floatingsearchview_authorWebsite = 2131756810;
  public static final int library_floatingsearchview_classPath = 2131756811;
  public static final int library_floatingsearchview_isOpenSource = 2131756812;
  public static final int library_floatingsearchview_libraryDescription = 2131756813;
  public static final int library_floatingsearchview_libraryName = 2131756814;
  public static final int library_floatingsearchview_libraryVersion = 2131756815;
  public static final int library_floatingsearchview_libraryWebsite = 2131756816;
  public static final int library_floatingsearchview_licenseId = 2131756817;
  public static final int library_floatingsearchview_repositoryLink = 2131756818;
  /**
   * foursquareAndroidOauth has no authorWebsite constant and carries owner and year instead. Its
   * library key is in mixed case, unlike most keys here.
   */
  public static final int library_foursquareAndroidOauth_author = 2131756819;
  public static final int library_foursquareAndroidOauth_classPath = 2131756820;
  public static final int library_foursquareAndroidOauth_isOpenSource = 2131756821;
  public static final int library_foursquareAndroidOauth_libraryDescription = 2131756822;
  public static final int library_foursquareAndroidOauth_libraryName = 2131756823;
  public static final int library_foursquareAndroidOauth_libraryVersion = 2131756824;
  public static final int library_foursquareAndroidOauth_libraryWebsite = 2131756825;
  public static final int library_foursquareAndroidOauth_licenseId = 2131756826;
  public static final int library_foursquareAndroidOauth_owner = 2131756827;
  public static final int library_foursquareAndroidOauth_repositoryLink = 2131756828;
  public static final int library_foursquareAndroidOauth_year = 2131756829;
  public static final int library_ftpserver_author = 2131756830;
  public static final int library_ftpserver_authorWebsite = 2131756831;
  public static final int library_ftpserver_classPath = 2131756832;
  public static final int library_ftpserver_isOpenSource = 2131756833;
  public static final int library_ftpserver_libraryDescription = 2131756834;
  public static final int library_ftpserver_libraryName = 2131756835;
  public static final int library_ftpserver_libraryVersion = 2131756836;
  public static final int library_ftpserver_libraryWebsite = 2131756837;
  public static final int library_ftpserver_licenseId = 2131756838;
  public static final int library_ftpserver_repositoryLink = 2131756839;
  public static final int library_glide_author = 2131756840;
  public static final int library_glide_authorWebsite = 2131756841;
  public static final int library_glide_classPath = 2131756842;
  public static final int library_glide_isOpenSource = 2131756843;
  public static final int library_glide_libraryDescription = 2131756844;
  public static final int library_glide_libraryName = 2131756845;
  public static final int library_glide_libraryVersion = 2131756846;
  public static final int library_glide_libraryWebsite = 2131756847;
  /**
   * glide describes its license with licenseContent, licenseLink and licenseVersion rather than
   * licenseId. Code that expects every library to have a licenseId will find none for glide.
   */
  public static final int library_glide_licenseContent = 2131756848;
  public static final int library_glide_licenseLink = 2131756849;
  public static final int library_glide_licenseVersion = 2131756850;
  public static final int library_glide_repositoryLink = 2131756851;
  /**
   * The library key gradle_retrolambda contains an underscore, so splitting a field name on '_'
   * does not cleanly separate the library key from the attribute. The same holds for
   * httpclient_android and jpeg_turbo.
   */
  public static final int library_gradle_retrolambda_author = 2131756852;
  public static final int library_gradle_retrolambda_authorWebsite = 2131756853;
  public static final int library_gradle_retrolambda_classPath = 2131756854;
  public static final int library_gradle_retrolambda_isOpenSource = 2131756855;
  public static final int library_gradle_retrolambda_libraryDescription = 2131756856;
  public static final int library_gradle_retrolambda_libraryName = 2131756857;
  public static final int library_gradle_retrolambda_libraryVersion = 2131756858;
  public static final int library_gradle_retrolambda_libraryWebsite = 2131756859;
  public static final int library_gradle_retrolambda_licenseId = 2131756860;
  public static final int library_gradle_retrolambda_repositoryLink = 2131756861;
  public static final int library_greendao_author = 2131756862;
  public static final int library_greendao_authorWebsite = 2131756863;
  public static final int library_greendao_classPath = 2131756864;
  public static final int library_greendao_isOpenSource = 2131756865;
  public static final int library_greendao_libraryDescription = 2131756866;
  public static final int library_greendao_libraryName = 2131756867;
  public static final int library_greendao_libraryVersion = 2131756868;
  public static final int library_greendao_libraryWebsite = 2131756869;
  public static final int library_greendao_licenseId = 2131756870;
  public static final int library_greendao_repositoryLink = 2131756871;
  /**
   * gson has no authorWebsite constant but adds owner and year.
   */
  public static final int library_gson_author = 2131756872;
  public static final int library_gson_classPath = 2131756873;
  public static final int library_gson_isOpenSource = 2131756874;
  public static final int library_gson_libraryDescription = 2131756875;
  public static final int library_gson_libraryName = 2131756876;
  public static final int library_gson_libraryVersion = 2131756877;
  public static final int library_gson_libraryWebsite = 2131756878;
  public static final int library_gson_licenseId = 2131756879;
  public static final int library_gson_owner = 2131756880;
  public static final int library_gson_repositoryLink = 2131756881;
  public static final int library_gson_year = 2131756882;
  /**
   * gsonjodatimeserialisers is a separate library key from gson. A lookup by prefix alone would
   * match both groups.
   */
  public static final int library_gsonjodatimeserialisers_author = 2131756883;
  public static final int library_gsonjodatimeserialisers_authorWebsite = 2131756884;
  public static final int library_gsonjodatimeserialisers_classPath = 2131756885;
  public static final int library_gsonjodatimeserialisers_isOpenSource = 2131756886;
  public static final int library_gsonjodatimeserialisers_libraryDescription = 2131756887;
  public static final int library_gsonjodatimeserialisers_libraryName = 2131756888;
  public static final int library_gsonjodatimeserialisers_libraryVersion = 2131756889;
  public static final int library_gsonjodatimeserialisers_libraryWebsite = 2131756890;
  public static final int library_gsonjodatimeserialisers_licenseId = 2131756891;
  public static final int library_gsonjodatimeserialisers_repositoryLink = 2131756892;
  public static final int library_guava_author = 2131756893;
  public static final int library_guava_authorWebsite = 2131756894;
  public static final int library_guava_classPath = 2131756895;
  public static final int library_guava_isOpenSource = 2131756896;
  public static final int library_guava_libraryDescription = 2131756897;
  public static final int library_guava_libraryName = 2131756898;
  public static final int library_guava_libraryVersion = 2131756899;
  public static final int library_guava_libraryWebsite = 2131756900;
  public static final int library_guava_licenseId = 2131756901;
  public static final int library_guava_repositoryLink = 2131756902;
  public static final int library_hawk_author = 2131756903;
  public static final int library_hawk_authorWebsite = 2131756904;
  public static final int library_hawk_classPath = 2131756905;
  public static final int library_hawk_isOpenSource = 2131756906;
  public static final int library_hawk_libraryDescription = 2131756907;
  public static final int library_hawk_libraryName = 2131756908;
  public static final int library_hawk_libraryVersion = 2131756909;
  public static final int library_hawk_libraryWebsite = 2131756910;
  public static final int library_hawk_licenseId = 2131756911;
  public static final int library_hawk_repositoryLink = 2131756912;
  public static final int library_hellocharts_author = 2131756913;
  public static final int library_hellocharts_authorWebsite = 2131756914;
  public static final int library_hellocharts_classPath = 2131756915;
  public static final int library_hellocharts_isOpenSource = 2131756916;
  public static final int library_hellocharts_libraryDescription = 2131756917;
  public static final int library_hellocharts_libraryName = 2131756918;
  public static final int library_hellocharts_libraryVersion = 2131756919;
  public static final int library_hellocharts_libraryWebsite = 2131756920;
  public static final int library_hellocharts_licenseId = 2131756921;
  public static final int library_hellocharts_repositoryLink = 2131756922;
  public static final int library_hockeyapp_author = 2131756923;
  public static final int library_hockeyapp_authorWebsite = 2131756924;
  public static final int library_hockeyapp_classPath = 2131756925;
  public static final int library_hockeyapp_isOpenSource = 2131756926;
  public static final int library_hockeyapp_libraryDescription = 2131756927;
  public static final int library_hockeyapp_libraryName = 2131756928;
  public static final int library_hockeyapp_libraryVersion = 2131756929;
  public static final int library_hockeyapp_libraryWebsite = 2131756930;
  public static final int library_hockeyapp_licenseId = 2131756931;
  /**
   * hockeyapp is one of the groups that includes owner and year next to licenseId.
   */
  public static final int library_hockeyapp_owner = 2131756932;
  public static final int library_hockeyapp_repositoryLink = 2131756933;
  public static final int library_hockeyapp_year = 2131756934;
  public static final int library_httpclient_android_author = 2131756935;
  public static final int library_httpclient_android_authorWebsite = 2131756936;
  public static final int library_httpclient_android_classPath = 2131756937;
  public static final int library_httpclient_android_isOpenSource = 2131756938;
  public static final int library_httpclient_android_libraryDescription = 2131756939;
  public static final int library_httpclient_android_libraryName = 2131756940;
  public static final int library_httpclient_android_libraryVersion = 2131756941;
  public static final int library_httpclient_android_libraryWebsite = 2131756942;
  public static final int library_httpclient_android_licenseId = 2131756943;
  public static final int library_httpclient_android_repositoryLink = 2131756944;
  public static final int library_imagepicker_author = 2131756945;
  public static final int library_imagepicker_authorWebsite = 2131756946;
  public static final int library_imagepicker_classPath = 2131756947;
  public static final int library_imagepicker_isOpenSource = 2131756948;
  public static final int library_imagepicker_libraryDescription = 2131756949;
  public static final int library_imagepicker_libraryName = 2131756950;
  public static final int library_imagepicker_libraryVersion = 2131756951;
  public static final int library_imagepicker_libraryWebsite = 2131756952;
  public static final int library_imagepicker_licenseId = 2131756953;
  public static final int library_imagepicker_repositoryLink = 2131756954;
  /**
   * intellijannotations has neither authorWebsite nor repositoryLink, but it does have owner and
   * year.
   */
  public static final int library_intellijannotations_author = 2131756955;
  public static final int library_intellijannotations_classPath = 2131756956;
  public static final int library_intellijannotations_isOpenSource = 2131756957;
  public static final int library_intellijannotations_libraryDescription = 2131756958;
  public static final int library_intellijannotations_libraryName = 2131756959;
  public static final int library_intellijannotations_libraryVersion = 2131756960;
  public static final int library_intellijannotations_libraryWebsite = 2131756961;
  public static final int library_intellijannotations_licenseId = 2131756962;
  public static final int library_intellijannotations_owner = 2131756963;
  public static final int library_intellijannotations_year = 2131756964;
  public static final int library_ion_author = 2131756965;
  public static final int library_ion_authorWebsite = 2131756966;
  public static final int library_ion_classPath = 2131756967;
  public static final int library_ion_isOpenSource = 2131756968;
  public static final int library_ion_libraryDescription = 2131756969;
  public static final int library_ion_libraryName = 2131756970;
  public static final int library_ion_libraryVersion = 2131756971;
  public static final int library_ion_libraryWebsite = 2131756972;
  public static final int library_ion_licenseId = 2131756973;
  public static final int library_ion_repositoryLink = 2131756974;
  public static final int library_jackson_author = 2131756975;
  public static final int library_jackson_authorWebsite = 2131756976;
  public static final int library_jackson_classPath = 2131756977;
  public static final int library_jackson_isOpenSource = 2131756978;
  public static final int library_jackson_libraryDescription = 2131756979;
  public static final int library_jackson_libraryName = 2131756980;
  public static final int library_jackson_libraryVersion = 2131756981;
  public static final int library_jackson_libraryWebsite = 2131756982;
  public static final int library_jackson_licenseId = 2131756983;
  public static final int library_jackson_repositoryLink = 2131756984;
  public static final int library_jmdns_author = 2131756985;
  public static final int library_jmdns_authorWebsite = 2131756986;
  public static final int library_jmdns_classPath = 2131756987;
  public static final int library_jmdns_isOpenSource = 2131756988;
  public static final int library_jmdns_libraryDescription = 2131756989;
  public static final int library_jmdns_libraryName = 2131756990;
  public static final int library_jmdns_libraryVersion = 2131756991;
  public static final int library_jmdns_libraryWebsite = 2131756992;
  public static final int library_jmdns_licenseId = 2131756993;
  public static final int library_jmdns_repositoryLink = 2131756994;
  /**
   * jodaTime and jodatimeandroid are distinct keys that differ in letter case and suffix. Name
   * matching has to be case-sensitive and exact to keep them apart.
   */
  public static final int library_jodaTime_author = 2131756995;
  public static final int library_jodaTime_authorWebsite = 2131756996;
  public static final int library_jodaTime_classPath = 2131756997;
  public static final int library_jodaTime_isOpenSource = 2131756998;
  public static final int library_jodaTime_libraryDescription = 2131756999;
  /**
   * The count passes 2131757000 here only because the values run consecutively. The change in
   * leading digits carries no meaning.
   */
  public static final int library_jodaTime_libraryName = 2131757000;
  public static final int library_jodaTime_libraryVersion = 2131757001;
  public static final int library_jodaTime_libraryWebsite = 2131757002;
  public static final int library_jodaTime_licenseId = 2131757003;
  public static final int library_jodaTime_owner = 2131757004;
  public static final int library_jodaTime_repositoryLink = 2131757005;
  public static final int library_jodaTime_year = 2131757006;
  /**
   * jodatimeandroid uses the standard set of ten attributes, with no owner or year, unlike
   * jodaTime above.
   */
  public static final int library_jodatimeandroid_author = 2131757007;
  public static final int library_jodatimeandroid_authorWebsite = 2131757008;
  public static final int library_jodatimeandroid_classPath = 2131757009;
  public static final int library_jodatimeandroid_isOpenSource = 2131757010;
  public static final int library_jodatimeandroid_libraryDescription = 2131757011;
  public static final int library_jodatimeandroid_libraryName = 2131757012;
  public static final int library_jodatimeandroid_libraryVersion = 2131757013;
  public static final int library_jodatimeandroid_libraryWebsite = 2131757014;
  public static final int library_jodatimeandroid_licenseId = 2131757015;
  public static final int library_jodatimeandroid_repositoryLink = 2131757016;
  /**
   * jpeg_turbo has no classPath constant.
   */
  public static final int library_jpeg_turbo_author = 2131757017;
  public static final int library_jpeg_turbo_authorWebsite = 2131757018;
  public static final int library_jpeg_turbo_isOpenSource = 2131757019;
  public static final int library_jpeg_turbo_libraryDescription = 2131757020;
  public static final int library_jpeg_turbo_libraryName = 2131757021;
  public static final int library_jpeg_turbo_libraryVersion = 2131757022;
  public static final int library_jpeg_turbo_libraryWebsite = 2131757023;
  public static final int library_jpeg_turbo_licenseId = 2131757024;
  public static final int library_jpeg_turbo_repositoryLink = 2131757025;
  /**
   * junrar has no libraryWebsite constant, so this group ends at repositoryLink after licenseId.
   */
  public static final int library_junrar_author = 2131757026;
  public static final int library_junrar_authorWebsite = 2131757027;
  public static final int library_junrar_classPath = 2131757028;
  public static final int library_junrar_isOpenSource = 2131757029;
  public static final int library_junrar_libraryDescription = 2131757030;
  public static final int library_junrar_libraryName = 2131757031;
  public static final int library_junrar_libraryVersion = 2131757032;
  public static final int library_junrar_licenseId = 2131757033;
  public static final int library_junrar_repositoryLink = 2131757034;
  public static final int library_kluent_author = 2131757035;
  public static final int library_kluent_authorWebsite = 2131757036;
  public static final int library_kluent_classPath = 2131757037;
  public static final int library_kluent_isOpenSource = 2131757038;
  public static final int library_kluent_libraryDescription = 2131757039;
  public static final int library_kluent_libraryName = 2131757040;
  public static final int library_kluent_libraryVersion = 2131757041;
  public static final int library_kluent_libraryWebsite = 2131757042;
  public static final int library_kluent_licenseId = 2131757043;
  public static final int library_kluent_repositoryLink = 2131757044;
  public static final int library_konfetti_author = 2131757045;
  public static final int library_konfetti_authorWebsite = 2131757046;
  public static final int library_konfetti_classPath = 2131757047;
  public static final int library_konfetti_isOpenSource = 2131757048;
  public static final int library_konfetti_libraryDescription = 2131757049;
  public static final int library_konfetti_libraryName = 2131757050;
  public static final int library_konfetti_libraryVersion = 2131757051;
  public static final int library_konfetti_libraryWebsite = 2131757052;
  /**
   * Like glide, konfetti uses licenseContent, licenseLink and licenseVersion in place of
   * licenseId.
   */
  public static final int library_konfetti_licenseContent = 2131757053;
  public static final int library_konfetti_licenseLink = 2131757054;
  public static final int library_konfetti_licenseVersion = 2131757055;
  public static final int library_konfetti_repositoryLink = 2131757056;
  public static final int library_koptional_author = 2131757057;
  public static final int library_koptional_authorWebsite = 2131757058;
  public static final int library_koptional_classPath = 2131757059;
  public static final int library_koptional_isOpenSource = 2131757060;
  public static final int library_koptional_libraryDescription = 2131757061;
  public static final int library_koptional_libraryName = 2131757062;
  public static final int library_koptional_libraryVersion = 2131757063;
  public static final int library_koptional_libraryWebsite = 2131757064;
  public static final int library_koptional_licenseId = 2131757065;
  public static final int library_koptional_repositoryLink = 2131757066;
  public static final int library_kotlin_author = 2131757067;
  public static final int library_kotlin_authorWebsite = 2131757068;
  public static final int library_kotlin_classPath = 2131757069;
  public static final int library_kotlin_isOpenSource = 2131757070;
  public static final int library_kotlin_libraryDescription = 2131757071;
  public static final int library_kotlin_libraryName = 2131757072;
  public static final int library_kotlin_libraryVersion = 2131757073;
  public static final int library_kotlin_libraryWebsite = 2131757074;
  public static final int library_kotlin_licenseId = 2131757075;
  public static final int library_kotlin_repositoryLink = 2131757076;
  public static final int library_kotterknife_author = 2131757077;
  public static final int library_kotterknife_authorWebsite = 2131757078;
  public static final int library_kotterknife_classPath = 2131757079;
  public static final int library_kotterknife_isOpenSource = 2131757080;
  public static final int library_kotterknife_libraryDescription = 2131757081;
  public static final int library_kotterknife_libraryName = 2131757082;
  public static final int library_kotterknife_libraryVersion = 2131757083;
  public static final int library_kotterknife_libraryWebsite = 2131757084;
  public static final int library_kotterknife_licenseId = 2131757085;
  public static final int library_kotterknife_repositoryLink = 2131757086;
  public static final int library_ldialogs_author = 2131757087;
  public static final int library_ldialogs_authorWebsite = 2131757088;
  public static final int library_ldialogs_classPath = 2131757089;
  public static final int library_ldialogs_isOpenSource = 2131757090;
  public static final int library_ldialogs_libraryDescription = 2131757091;
  public static final int library_ldialogs_libraryName = 2131757092;
  public static final int library_ldialogs_libraryVersion = 2131757093;
  public static final int library_ldialogs_libraryWebsite = 2131757094;
  public static final int library_ldialogs_licenseId = 2131757095;
  public static final int library_ldialogs_repositoryLink = 2131757096;
  /**
   * libphonenumber has no classPath constant.
   */
  public static final int library_libphonenumber_author = 2131757097;
  public static final int library_libphonenumber_authorWebsite = 2131757098;
  public static final int library_libphonenumber_isOpenSource = 2131757099;
  public static final int library_libphonenumber_libraryDescription = 2131757100;
  public static final int library_libphonenumber_libraryName = 2131757101;
  public static final int library_libphonenumber_libraryVersion = 2131757102;
  public static final int library_libphonenumber_libraryWebsite = 2131757103;
  public static final int library_libphonenumber_licenseId = 2131757104;
  public static final int library_libphonenumber_repositoryLink = 2131757105;
  /**
   * The libsuperuser group holds only author, authorWebsite and classPath. Its last value,
   * 2131757108, is the highest in this class.
   */
  public static final int library_libsuperuser_author = 2131757106;
  public static final int library_libsuperuser_authorWebsite = 2131757107;
  public static final int library_libsuperuser_classPath = 2131757108;

}
