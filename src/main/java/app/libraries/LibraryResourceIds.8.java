package app.libraries;

/**
 * Holds one int constant per library and field, named library_<library>_<field>. The values rise
 * by exactly one from each constant to the next, with no gaps and no repeats. They run from
 * 2131757457 to 2131757795, which gives 339 distinct values. The constants are sorted by library
 * name and then by field name, so the order of the numbers follows the order of the names. Because
 * every value is a compile-time constant, any class that reads one gets a copy of the number at
 * build time. Changing a value here therefore only takes effect in callers that are rebuilt. Do
 * not hand-edit one value: moving a single number out of the run would collide with a neighbour or
 * break the one-step sequence.
 */
public final class LibraryResourceIds {

  /**
   * This library's group starts the class and has no author or authorWebsite fields. It has eight
   * constants, 2131757457 through 2131757464. Code that builds a key from the library name plus
   * "author" finds nothing here.
   */
  public static final int library_rapiddecoder_classPath = 2131757457;

  public static final int library_rapiddecoder_isOpenSource = 2131757458;

  public static final int library_rapiddecoder_libraryDescription = 2131757459;

  public static final int library_rapiddecoder_libraryName = 2131757460;

  public static final int library_rapiddecoder_libraryVersion = 2131757461;

  public static final int library_rapiddecoder_libraryWebsite = 2131757462;

  public static final int library_rapiddecoder_licenseId = 2131757463;

  public static final int library_rapiddecoder_repositoryLink = 2131757464;

  /**
   * Besides the common fields, this group carries owner and year. That gives twelve constants,
   * 2131757465 through 2131757476. Groups with owner and year keep the alphabetical field order,
   * so owner sits between licenseId and repositoryLink, and year comes last.
   */
  public static final int library_reactivenetwork_author = 2131757465;

  public static final int library_reactivenetwork_authorWebsite = 2131757466;

  public static final int library_reactivenetwork_classPath = 2131757467;

  public static final int library_reactivenetwork_isOpenSource = 2131757468;

  public static final int library_reactivenetwork_libraryDescription = 2131757469;

  public static final int library_reactivenetwork_libraryName = 2131757470;

  public static final int library_reactivenetwork_libraryVersion = 2131757471;

  public static final int library_reactivenetwork_libraryWebsite = 2131757472;

  public static final int library_reactivenetwork_licenseId = 2131757473;

  public static final int library_reactivenetwork_owner = 2131757474;

  public static final int library_reactivenetwork_repositoryLink = 2131757475;

  public static final int library_reactivenetwork_year = 2131757476;

  /**
   * This is the plain ten-field layout: author, authorWebsite, classPath, isOpenSource,
   * libraryDescription, libraryName, libraryVersion, libraryWebsite, licenseId and repositoryLink.
   * This group spans 2131757477 through 2131757486.
   */
  public static final int library_rebound_author = 2131757477;

  public static final int library_rebound_authorWebsite = 2131757478;

  public static final int library_rebound_classPath = 2131757479;

  public static final int library_rebound_isOpenSource = 2131757480;

  public static final int library_rebound_libraryDescription = 2131757481;

  public static final int library_rebound_libraryName = 2131757482;

  public static final int library_rebound_libraryVersion = 2131757483;

  public static final int library_rebound_libraryWebsite = 2131757484;

  public static final int library_rebound_licenseId = 2131757485;

  public static final int library_rebound_repositoryLink = 2131757486;

  /**
   * This group includes owner and year. It spans 2131757487 through 2131757498, which is 12
   * values.
   */
  public static final int library_recyclerview_v7_author = 2131757487;

  public static final int library_recyclerview_v7_authorWebsite = 2131757488;

  public static final int library_recyclerview_v7_classPath = 2131757489;

  public static final int library_recyclerview_v7_isOpenSource = 2131757490;

  public static final int library_recyclerview_v7_libraryDescription = 2131757491;

  public static final int library_recyclerview_v7_libraryName = 2131757492;

  public static final int library_recyclerview_v7_libraryVersion = 2131757493;

  public static final int library_recyclerview_v7_libraryWebsite = 2131757494;

  public static final int library_recyclerview_v7_licenseId = 2131757495;

  public static final int library_recyclerview_v7_owner = 2131757496;

  public static final int library_recyclerview_v7_repositoryLink = 2131757497;

  public static final int library_recyclerview_v7_year = 2131757498;

  public static final int library_recyclerviewanimators_author = 2131757499;

  public static final int library_recyclerviewanimators_authorWebsite = 2131757500;

  public static final int library_recyclerviewanimators_classPath = 2131757501;

  public static final int library_recyclerviewanimators_isOpenSource = 2131757502;

  public static final int library_recyclerviewanimators_libraryDescription = 2131757503;

  public static final int library_recyclerviewanimators_libraryName = 2131757504;

  public static final int library_recyclerviewanimators_libraryVersion = 2131757505;

  public static final int library_recyclerviewanimators_libraryWebsite = 2131757506;

  public static final int library_recyclerviewanimators_licenseId = 2131757507;

  public static final int library_recyclerviewanimators_repositoryLink = 2131757508;

  public static final int library_recyclerviewsnap_author = 2131757509;

  public static final int library_recyclerviewsnap_authorWebsite = 2131757510;

  public static final int library_recyclerviewsnap_classPath = 2131757511;

  public static final int library_recyclerviewsnap_isOpenSource = 2131757512;

  public static final int library_recyclerviewsnap_libraryDescription = 2131757513;

  public static final int library_recyclerviewsnap_libraryName = 2131757514;

  public static final int library_recyclerviewsnap_libraryVersion = 2131757515;

  public static final int library_recyclerviewsnap_libraryWebsite = 2131757516;

  public static final int library_recyclerviewsnap_licenseId = 2131757517;

  public static final int library_recyclerviewsnap_repositoryLink = 2131757518;

  public static final int library_retrolambda_author = 2131757519;

  public static final int library_retrolambda_authorWebsite = 2131757520;

  public static final int library_retrolambda_classPath = 2131757521;

  public static final int library_retrolambda_isOpenSource = 2131757522;

  public static final int library_retrolambda_libraryDescription = 2131757523;

  public static final int library_retrolambda_libraryName = 2131757524;

  public static final int library_retrolambda_libraryVersion = 2131757525;

  public static final int library_retrolambda_libraryWebsite = 2131757526;

  public static final int library_retrolambda_licenseId = 2131757527;

  public static final int library_retrolambda_repositoryLink = 2131757528;

  public static final int library_robolectric_author = 2131757529;

  public static final int library_robolectric_authorWebsite = 2131757530;

  public static final int library_robolectric_classPath = 2131757531;

  public static final int library_robolectric_isOpenSource = 2131757532;

  public static final int library_robolectric_libraryDescription = 2131757533;

  public static final int library_robolectric_libraryName = 2131757534;

  public static final int library_robolectric_libraryVersion = 2131757535;

  public static final int library_robolectric_libraryWebsite = 2131757536;

  public static final int library_robolectric_licenseId = 2131757537;

  public static final int library_robolectric_repositoryLink = 2131757538;

  public static final int library_robotocalendarview_author = 2131757539;

  public static final int library_robotocalendarview_authorWebsite = 2131757540;

  public static final int library_robotocalendarview_classPath = 2131757541;

  public static final int library_robotocalendarview_isOpenSource = 2131757542;

  public static final int library_robotocalendarview_libraryDescription = 2131757543;

  public static final int library_robotocalendarview_libraryName = 2131757544;

  public static final int library_robotocalendarview_libraryVersion = 2131757545;

  public static final int library_robotocalendarview_libraryWebsite = 2131757546;

  public static final int library_robotocalendarview_licenseId = 2131757547;

  public static final int library_robotocalendarview_repositoryLink = 2131757548;

  /**
   * This is the first of four consecutive groups that all carry owner and year. They occupy 12
   * values each, starting at 2131757549, 2131757561, 2131757573 and 2131757585.
   */
  public static final int library_rxandroid_author = 2131757549;

  public static final int library_rxandroid_authorWebsite = 2131757550;

  public static final int library_rxandroid_classPath = 2131757551;

  public static final int library_rxandroid_isOpenSource = 2131757552;

  public static final int library_rxandroid_libraryDescription = 2131757553;

  public static final int library_rxandroid_libraryName = 2131757554;

  public static final int library_rxandroid_libraryVersion = 2131757555;

  public static final int library_rxandroid_libraryWebsite = 2131757556;

  public static final int library_rxandroid_licenseId = 2131757557;

  public static final int library_rxandroid_owner = 2131757558;

  public static final int library_rxandroid_repositoryLink = 2131757559;

  public static final int library_rxandroid_year = 2131757560;

  public static final int library_rxjava_author = 2131757561;

  public static final int library_rxjava_authorWebsite = 2131757562;

  public static final int library_rxjava_classPath = 2131757563;

  public static final int library_rxjava_isOpenSource = 2131757564;

  public static final int library_rxjava_libraryDescription = 2131757565;

  public static final int library_rxjava_libraryName = 2131757566;

  public static final int library_rxjava_libraryVersion = 2131757567;

  public static final int library_rxjava_libraryWebsite = 2131757568;

  public static final int library_rxjava_licenseId = 2131757569;

  public static final int library_rxjava_owner = 2131757570;

  public static final int library_rxjava_repositoryLink = 2131757571;

  public static final int library_rxjava_year = 2131757572;

  public static final int library_rxkotlin_author = 2131757573;

  public static final int library_rxkotlin_authorWebsite = 2131757574;

  public static final int library_rxkotlin_classPath = 2131757575;

  public static final int library_rxkotlin_isOpenSource = 2131757576;

  public static final int library_rxkotlin_libraryDescription = 2131757577;

  public static final int library_rxkotlin_libraryName = 2131757578;

  public static final int library_rxkotlin_libraryVersion = 2131757579;

  public static final int library_rxkotlin_libraryWebsite = 2131757580;

  public static final int library_rxkotlin_licenseId = 2131757581;

  public static final int library_rxkotlin_owner = 2131757582;

  public static final int library_rxkotlin_repositoryLink = 2131757583;

  public static final int library_rxkotlin_year = 2131757584;

  public static final int library_rxlifecycle_author = 2131757585;

  public static final int library_rxlifecycle_authorWebsite = 2131757586;

  public static final int library_rxlifecycle_classPath = 2131757587;

  public static final int library_rxlifecycle_isOpenSource = 2131757588;

  public static final int library_rxlifecycle_libraryDescription = 2131757589;

  public static final int library_rxlifecycle_libraryName = 2131757590;

  public static final int library_rxlifecycle_libraryVersion = 2131757591;

  public static final int library_rxlifecycle_libraryWebsite = 2131757592;

  public static final int library_rxlifecycle_licenseId = 2131757593;

  public static final int library_rxlifecycle_owner = 2131757594;

  public static final int library_rxlifecycle_repositoryLink = 2131757595;

  public static final int library_rxlifecycle_year = 2131757596;

  /**
   * This group has the twelve-field layout with owner and year. It ends at 2131757608.
   */
  public static final int library_seismic_author = 2131757597;

  public static final int library_seismic_authorWebsite = 2131757598;

  public static final int library_seismic_classPath = 2131757599;

  public static final int library_seismic_isOpenSource = 2131757600;

  public static final int library_seismic_libraryDescription = 2131757601;

  public static final int library_seismic_libraryName = 2131757602;

  public static final int library_seismic_libraryVersion = 2131757603;

  public static final int library_seismic_libraryWebsite = 2131757604;

  public static final int library_seismic_licenseId = 2131757605;

  public static final int library_seismic_owner = 2131757606;

  public static final int library_seismic_repositoryLink = 2131757607;

  public static final int library_seismic_year = 2131757608;

  public static final int library_side_menu_android_author = 2131757609;

  public static final int library_side_menu_android_authorWebsite = 2131757610;

  public static final int library_side_menu_android_classPath = 2131757611;

  public static final int library_side_menu_android_isOpenSource = 2131757612;

  public static final int library_side_menu_android_libraryDescription = 2131757613;

  public static final int library_side_menu_android_libraryName = 2131757614;

  public static final int library_side_menu_android_libraryVersion = 2131757615;

  public static final int library_side_menu_android_libraryWebsite = 2131757616;

  public static final int library_side_menu_android_licenseId = 2131757617;

  public static final int library_side_menu_android_repositoryLink = 2131757618;

  public static final int library_simpleratingview_author = 2131757619;

  public static final int library_simpleratingview_authorWebsite = 2131757620;

  public static final int library_simpleratingview_classPath = 2131757621;

  public static final int library_simpleratingview_isOpenSource = 2131757622;

  public static final int library_simpleratingview_libraryDescription = 2131757623;

  public static final int library_simpleratingview_libraryName = 2131757624;

  public static final int library_simpleratingview_libraryVersion = 2131757625;

  public static final int library_simpleratingview_libraryWebsite = 2131757626;

  public static final int library_simpleratingview_licenseId = 2131757627;

  public static final int library_simpleratingview_repositoryLink = 2131757628;

  /**
   * This group adds a licenseContent field next to licenseId, so it has eleven constants,
   * 2131757629 through 2131757639. Because licenseContent sorts before licenseId, licenseId lands
   * at 2131757638 and is not the ninth value of the group.
   */
  public static final int library_slf4j_author = 2131757629;

  public static final int library_slf4j_authorWebsite = 2131757630;

  public static final int library_slf4j_classPath = 2131757631;

  public static final int library_slf4j_isOpenSource = 2131757632;

  public static final int library_slf4j_libraryDescription = 2131757633;

  public static final int library_slf4j_libraryName = 2131757634;

  public static final int library_slf4j_libraryVersion = 2131757635;

  public static final int library_slf4j_libraryWebsite = 2131757636;

  /**
   * This field appears in only three groups in this class: this one and two further down. Lookups
   * that assume every library has licenseContent will miss it for the others.
   */
  public static final int library_slf4j_licenseContent = 2131757637;

  public static final int library_slf4j_licenseId = 2131757638;

  public static final int library_slf4j_repositoryLink = 2131757639;

  /**
   * The group before this one has the extra licenseContent field, so every value from here on is
   * one higher than it would be without that field.
   */
  public static final int library_smarttablayout_author = 2131757640;

  public static final int library_smarttablayout_authorWebsite = 2131757641;

  public static final int library_smarttablayout_classPath = 2131757642;

  public static final int library_smarttablayout_isOpenSource = 2131757643;

  public static final int library_smarttablayout_libraryDescription = 2131757644;

  public static final int library_smarttablayout_libraryName = 2131757645;

  public static final int library_smarttablayout_libraryVersion = 2131757646;

  public static final int library_smarttablayout_libraryWebsite = 2131757647;

  public static final int library_smarttablayout_licenseId = 2131757648;

  public static final int library_smarttablayout_repositoryLink = 2131757649;

  public static final int library_smsverifycatcher_author = 2131757650;

  public static final int library_smsverifycatcher_authorWebsite = 2131757651;

  public static final int library_smsverifycatcher_classPath = 2131757652;

  public static final int library_smsverifycatcher_isOpenSource = 2131757653;

  public static final int library_smsverifycatcher_libraryDescription = 2131757654;

  public static final int library_smsverifycatcher_libraryName = 2131757655;

  public static final int library_smsverifycatcher_libraryVersion = 2131757656;

  public static final int library_smsverifycatcher_libraryWebsite = 2131757657;

  public static final int library_smsverifycatcher_licenseId = 2131757658;

  public static final int library_smsverifycatcher_repositoryLink = 2131757659;

  public static final int library_snackbar_author = 2131757660;

  public static final int library_snackbar_authorWebsite = 2131757661;

  public static final int library_snackbar_classPath = 2131757662;

  public static final int library_snackbar_isOpenSource = 2131757663;

  public static final int library_snackbar_libraryDescription = 2131757664;

  public static final int library_snackbar_libraryName = 2131757665;

  public static final int library_snackbar_libraryVersion = 2131757666;

  public static final int library_snackbar_libraryWebsite = 2131757667;

  public static final int library_snackbar_licenseId = 2131757668;

  public static final int library_snackbar_repositoryLink = 2131757669;

  public static final int library_spongycastle_author = 2131757670;

  public static final int library_spongycastle_authorWebsite = 2131757671;

  public static final int library_spongycastle_classPath = 2131757672;

  public static final int library_spongycastle_isOpenSource = 2131757673;

  public static final int library_spongycastle_libraryDescription = 2131757674;

  public static final int library_spongycastle_libraryName = 2131757675;

  public static final int library_spongycastle_libraryVersion = 2131757676;

  public static final int library_spongycastle_libraryWebsite = 2131757677;

  /**
   * This is another licenseContent field. Like the earlier one, it moves the following licenseId
   * and repositoryLink up by one within the group.
   */
  public static final int library_spongycastle_licenseContent = 2131757678;

  public static final int library_spongycastle_licenseId = 2131757679;

  public static final int library_spongycastle_repositoryLink = 2131757680;

  public static final int library_sshj_author = 2131757681;

  public static final int library_sshj_authorWebsite = 2131757682;

  public static final int library_sshj_classPath = 2131757683;

  public static final int library_sshj_isOpenSource = 2131757684;

  public static final int library_sshj_libraryDescription = 2131757685;

  public static final int library_sshj_libraryName = 2131757686;

  public static final int library_sshj_libraryVersion = 2131757687;

  public static final int library_sshj_libraryWebsite = 2131757688;

  /**
   * This is the third and last licenseContent field. The group spans 2131757681 through
   * 2131757691.
   */
  public static final int library_sshj_licenseContent = 2131757689;

  public static final int library_sshj_licenseId = 2131757690;

  public static final int library_sshj_repositoryLink = 2131757691;

  public static final int library_stephenmaterialnumberpicker_author = 2131757692;

  public static final int library_stephenmaterialnumberpicker_authorWebsite = 2131757693;

  public static final int library_stephenmaterialnumberpicker_classPath = 2131757694;

  public static final int library_stephenmaterialnumberpicker_isOpenSource = 2131757695;

  public static final int library_stephenmaterialnumberpicker_libraryDescription = 2131757696;

  public static final int library_stephenmaterialnumberpicker_libraryName = 2131757697;

  public static final int library_stephenmaterialnumberpicker_libraryVersion = 2131757698;

  public static final int library_stephenmaterialnumberpicker_libraryWebsite = 2131757699;

  public static final int library_stephenmaterialnumberpicker_licenseId = 2131757700;

  public static final int library_stephenmaterialnumberpicker_repositoryLink = 2131757701;

  public static final int library_sticky_headers_recyclerview_author = 2131757702;

  public static final int library_sticky_headers_recyclerview_authorWebsite = 2131757703;

  public static final int library_sticky_headers_recyclerview_classPath = 2131757704;

  public static final int library_sticky_headers_recyclerview_isOpenSource = 2131757705;

  public static final int library_sticky_headers_recyclerview_libraryDescription = 2131757706;

  public static final int library_sticky_headers_recyclerview_libraryName = 2131757707;

  public static final int library_sticky_headers_recyclerview_libraryVersion = 2131757708;

  public static final int library_sticky_headers_recyclerview_libraryWebsite = 2131757709;

  public static final int library_sticky_headers_recyclerview_licenseId = 2131757710;

  public static final int library_sticky_headers_recyclerview_repositoryLink = 2131757711;

  public static final int library_stickylistheaders_author = 2131757712;

  public static final int library_stickylistheaders_authorWebsite = 2131757713;

  public static final int library_stickylistheaders_classPath = 2131757714;

  public static final int library_stickylistheaders_isOpenSource = 2131757715;

  public static final int library_stickylistheaders_libraryDescription = 2131757716;

  public static final int library_stickylistheaders_libraryName = 2131757717;

  public static final int library_stickylistheaders_libraryVersion = 2131757718;

  public static final int library_stickylistheaders_libraryWebsite = 2131757719;

  public static final int library_stickylistheaders_licenseId = 2131757720;

  public static final int library_stickylistheaders_repositoryLink = 2131757721;

  public static final int library_stream_author = 2131757722;

  public static final int library_stream_authorWebsite = 2131757723;

  public static final int library_stream_classPath = 2131757724;

  public static final int library_stream_isOpenSource = 2131757725;

  public static final int library_stream_libraryDescription = 2131757726;

  public static final int library_stream_libraryName = 2131757727;

  public static final int library_stream_libraryVersion = 2131757728;

  public static final int library_stream_libraryWebsite = 2131757729;

  public static final int library_stream_licenseId = 2131757730;

  public static final int library_stream_repositoryLink = 2131757731;

  public static final int library_subsamplingpdfdecoder_author = 2131757732;

  public static final int library_subsamplingpdfdecoder_authorWebsite = 2131757733;

  public static final int library_subsamplingpdfdecoder_classPath = 2131757734;

  public static final int library_subsamplingpdfdecoder_isOpenSource = 2131757735;

  public static final int library_subsamplingpdfdecoder_libraryDescription = 2131757736;

  public static final int library_subsamplingpdfdecoder_libraryName = 2131757737;

  public static final int library_subsamplingpdfdecoder_libraryVersion = 2131757738;

  public static final int library_subsamplingpdfdecoder_libraryWebsite = 2131757739;

  public static final int library_subsamplingpdfdecoder_licenseId = 2131757740;

  public static final int library_subsamplingpdfdecoder_repositoryLink = 2131757741;

  public static final int library_subsamplingscaleimageview_author = 2131757742;

  public static final int library_subsamplingscaleimageview_authorWebsite = 2131757743;

  public static final int library_subsamplingscaleimageview_classPath = 2131757744;

  public static final int library_subsamplingscaleimageview_isOpenSource = 2131757745;

  public static final int library_subsamplingscaleimageview_libraryDescription = 2131757746;

  public static final int library_subsamplingscaleimageview_libraryName = 2131757747;

  public static final int library_subsamplingscaleimageview_libraryVersion = 2131757748;

  public static final int library_subsamplingscaleimageview_libraryWebsite = 2131757749;

  public static final int library_subsamplingscaleimageview_licenseId = 2131757750;

  public static final int library_subsamplingscaleimageview_repositoryLink = 2131757751;

  /**
   * This group has no licenseId field. It has nine constants, 2131757752 through 2131757760, and
   * repositoryLink follows libraryWebsite directly. Code that reads a licenseId for every library
   * finds none here.
   */
  public static final int library_sugarorm_author = 2131757752;

  public static final int library_sugarorm_authorWebsite = 2131757753;

  public static final int library_sugarorm_classPath = 2131757754;

  public static final int library_sugarorm_isOpenSource = 2131757755;

  public static final int library_sugarorm_libraryDescription = 2131757756;

  public static final int library_sugarorm_libraryName = 2131757757;

  public static final int library_sugarorm_libraryVersion = 2131757758;

  public static final int library_sugarorm_libraryWebsite = 2131757759;

  public static final int library_sugarorm_repositoryLink = 2131757760;

  /**
   * From here to the end of the class, each group carries owner and year. Each one spans twelve
   * values: 2131757761 through 2131757772, then 2131757773 through 2131757784.
   */
  public static final int library_support_annotations_author = 2131757761;

  public static final int library_support_annotations_authorWebsite = 2131757762;

  public static final int library_support_annotations_classPath = 2131757763;

  public static final int library_support_annotations_isOpenSource = 2131757764;

  public static final int library_support_annotations_libraryDescription = 2131757765;

  public static final int library_support_annotations_libraryName = 2131757766;

  public static final int library_support_annotations_libraryVersion = 2131757767;

  public static final int library_support_annotations_libraryWebsite = 2131757768;

  public static final int library_support_annotations_licenseId = 2131757769;

  public static final int library_support_annotations_owner = 2131757770;

  public static final int library_support_annotations_repositoryLink = 2131757771;

  public static final int library_support_annotations_year = 2131757772;

  public static final int library_support_cardview_author = 2131757773;

  public static final int library_support_cardview_authorWebsite = 2131757774;

  public static final int library_support_cardview_classPath = 2131757775;

  public static final int library_support_cardview_isOpenSource = 2131757776;

  public static final int library_support_cardview_libraryDescription = 2131757777;

  public static final int library_support_cardview_libraryName = 2131757778;

  public static final int library_support_cardview_libraryVersion = 2131757779;

  public static final int library_support_cardview_libraryWebsite = 2131757780;

  public static final int library_support_cardview_licenseId = 2131757781;

  public static final int library_support_cardview_owner = 2131757782;

  public static final int library_support_cardview_repositoryLink = 2131757783;

  public static final int library_support_cardview_year = 2131757784;

  /**
   * This last group breaks off after repositoryLink at 2131757795 and has no year constant. So it
   * holds eleven values, unlike the twelve in the two groups before it.
   */
  public static final int library_support_gridlayout_author = 2131757785;

  public static final int library_support_gridlayout_authorWebsite = 2131757786;

  public static final int library_support_gridlayout_classPath = 2131757787;

  public static final int library_support_gridlayout_isOpenSource = 2131757788;

  public static final int library_support_gridlayout_libraryDescription = 2131757789;

  public static final int library_support_gridlayout_libraryName = 2131757790;

  public static final int library_support_gridlayout_libraryVersion = 2131757791;

  public static final int library_support_gridlayout_libraryWebsite = 2131757792;

  public static final int library_support_gridlayout_licenseId = 2131757793;

  public static final int library_support_gridlayout_owner = 2131757794;

  /**
   * This is the highest value in the class. A constant added after it would continue at 2131757796
   * only if the same numbering run is kept.
   */
  public static final int library_support_gridlayout_repositoryLink = 2131757795;
}
