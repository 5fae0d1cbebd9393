package app.libraries;

// Resource identifier constants for bundled third-party libraries.
public final class LibraryResourceIds {
    /**
     * Values rise by exactly one per field in name order, so no two constants share a value. A new
     * entry placed in the middle would push every later value up by one, which means a change here
     * means renumbering everything after it.
     */
    public static final int library_ActionBarSherlock_libraryWebsite = 2131755395;
    /**
     * These are compile-time constants, so Java copies their values into every class that reads
     * them. Changing a value here has no effect on already compiled callers until they are
     * rebuilt.
     */
    public static final int library_ActionBarSherlock_licenseId = 2131755396;
    public static final int library_ActionBarSherlock_licenseVersion = 2131755397;
    public static final int library_ActionBarSherlock_owner = 2131755398;
    public static final int library_ActionBarSherlock_repositoryLink = 2131755399;
    public static final int library_ActionBarSherlock_year = 2131755400;
    /**
     * Libraries do not all carry the same fields. ActiveAndroid has owner and year, while
     * AdjustableImageView has neither, so code looking up a field must not assume it exists for
     * every library.
     */
    public static final int library_ActiveAndroid_author = 2131755401;
    public static final int library_ActiveAndroid_authorWebsite = 2131755402;
    public static final int library_ActiveAndroid_classPath = 2131755403;
    public static final int library_ActiveAndroid_isOpenSource = 2131755404;
    public static final int library_ActiveAndroid_libraryDescription = 2131755405;
    public static final int library_ActiveAndroid_libraryName = 2131755406;
    public static final int library_ActiveAndroid_libraryVersion = 2131755407;
    public static final int library_ActiveAndroid_libraryWebsite = 2131755408;
    public static final int library_ActiveAndroid_licenseId = 2131755409;
    public static final int library_ActiveAndroid_owner = 2131755410;
    public static final int library_ActiveAndroid_repositoryLink = 2131755411;
    public static final int library_ActiveAndroid_year = 2131755412;
    public static final int library_AdjustableImageView_author = 2131755413;
    public static final int library_AdjustableImageView_authorWebsite = 2131755414;
    public static final int library_AdjustableImageView_classPath = 2131755415;
    public static final int library_AdjustableImageView_isOpenSource = 2131755416;
    public static final int library_AdjustableImageView_libraryDescription = 2131755417;
    public static final int library_AdjustableImageView_libraryName = 2131755418;
    public static final int library_AdjustableImageView_libraryVersion = 2131755419;
    public static final int library_AdjustableImageView_libraryWebsite = 2131755420;
    public static final int library_AdjustableImageView_licenseId = 2131755421;
    public static final int library_AdjustableImageView_repositoryLink = 2131755422;
    /**
     * AndroidIconics has no classPath field, unlike its neighbours. Any lookup that builds a field
     * name from a library name and "classPath" will find nothing for this library.
     */
    public static final int library_AndroidIconics_author = 2131755423;
    public static final int library_AndroidIconics_authorWebsite = 2131755424;
    public static final int library_AndroidIconics_isOpenSource = 2131755425;
    public static final int library_AndroidIconics_libraryDescription = 2131755426;
    public static final int library_AndroidIconics_libraryName = 2131755427;
    public static final int library_AndroidIconics_libraryVersion = 2131755428;
    public static final int library_AndroidIconics_libraryWebsite = 2131755429;
    public static final int library_AndroidIconics_licenseId = 2131755430;
    public static final int library_AndroidIconics_owner = 2131755431;
    public static final int library_AndroidIconics_repositoryLink = 2131755432;
    public static final int library_AndroidIconics_year = 2131755433;
    public static final int library_AndroidRandomColor_author = 2131755434;
    public static final int library_AndroidRandomColor_authorWebsite = 2131755435;
    public static final int library_AndroidRandomColor_classPath = 2131755436;
    public static final int library_AndroidRandomColor_isOpenSource = 2131755437;
    public static final int library_AndroidRandomColor_libraryDescription = 2131755438;
    public static final int library_AndroidRandomColor_libraryName = 2131755439;
    public static final int library_AndroidRandomColor_libraryVersion = 2131755440;
    public static final int library_AndroidRandomColor_libraryWebsite = 2131755441;
    public static final int library_AndroidRandomColor_licenseId = 2131755442;
    public static final int library_AndroidRandomColor_repositoryLink = 2131755443;
    /**
     * AndroidTimesSquare lacks authorWebsite. This is one more case where the field set is per
     * library rather than fixed.
     */
    public static final int library_AndroidTimesSquare_author = 2131755444;
    public static final int library_AndroidTimesSquare_classPath = 2131755445;
    public static final int library_AndroidTimesSquare_isOpenSource = 2131755446;
    public static final int library_AndroidTimesSquare_libraryDescription = 2131755447;
    public static final int library_AndroidTimesSquare_libraryName = 2131755448;
    public static final int library_AndroidTimesSquare_libraryVersion = 2131755449;
    public static final int library_AndroidTimesSquare_libraryWebsite = 2131755450;
    public static final int library_AndroidTimesSquare_licenseId = 2131755451;
    public static final int library_AndroidTimesSquare_owner = 2131755452;
    public static final int library_AndroidTimesSquare_repositoryLink = 2131755453;
    public static final int library_AndroidTimesSquare_year = 2131755454;
    public static final int library_AndroidViewPagerIndicator_author = 2131755455;
    public static final int library_AndroidViewPagerIndicator_authorWebsite = 2131755456;
    public static final int library_AndroidViewPagerIndicator_classPath = 2131755457;
    public static final int library_AndroidViewPagerIndicator_isOpenSource = 2131755458;
    public static final int library_AndroidViewPagerIndicator_libraryDescription = 2131755459;
    public static final int library_AndroidViewPagerIndicator_libraryName = 2131755460;
    public static final int library_AndroidViewPagerIndicator_libraryVersion = 2131755461;
    public static final int library_AndroidViewPagerIndicator_libraryWebsite = 2131755462;
    public static final int library_AndroidViewPagerIndicator_licenseId = 2131755463;
    public static final int library_AndroidViewPagerIndicator_owner = 2131755464;
    public static final int library_AndroidViewPagerIndicator_repositoryLink = 2131755465;
    public static final int library_AndroidViewPagerIndicator_year = 2131755466;
    /**
     * AppCompat has neither classPath nor libraryVersion. Callers reading either field for it get
     * no constant.
     */
    public static final int library_AppCompat_author = 2131755467;
    public static final int library_AppCompat_authorWebsite = 2131755468;
    public static final int library_AppCompat_isOpenSource = 2131755469;
    public static final int library_AppCompat_libraryDescription = 2131755470;
    public static final int library_AppCompat_libraryName = 2131755471;
    public static final int library_AppCompat_libraryWebsite = 2131755472;
    public static final int library_AppCompat_licenseId = 2131755473;
    public static final int library_AppCompat_owner = 2131755474;
    public static final int library_AppCompat_repositoryLink = 2131755475;
    public static final int library_AppCompat_year = 2131755476;
    /**
     * Butterknife has no authorWebsite but does have owner and year. The optional fields vary
     * independently of one another.
     */
    public static final int library_Butterknife_author = 2131755477;
    public static final int library_Butterknife_classPath = 2131755478;
    public static final int library_Butterknife_isOpenSource = 2131755479;
    public static final int library_Butterknife_libraryDescription = 2131755480;
    public static final int library_Butterknife_libraryName = 2131755481;
    public static final int library_Butterknife_libraryVersion = 2131755482;
    public static final int library_Butterknife_libraryWebsite = 2131755483;
    public static final int library_Butterknife_licenseId = 2131755484;
    public static final int library_Butterknife_owner = 2131755485;
    public static final int library_Butterknife_repositoryLink = 2131755486;
    public static final int library_Butterknife_year = 2131755487;
    public static final int library_CircleImageView_author = 2131755488;
    public static final int library_CircleImageView_authorWebsite = 2131755489;
    public static final int library_CircleImageView_classPath = 2131755490;
    public static final int library_CircleImageView_isOpenSource = 2131755491;
    public static final int library_CircleImageView_libraryDescription = 2131755492;
    public static final int library_CircleImageView_libraryName = 2131755493;
    public static final int library_CircleImageView_libraryVersion = 2131755494;
    public static final int library_CircleImageView_libraryWebsite = 2131755495;
    public static final int library_CircleImageView_licenseId = 2131755496;
    public static final int library_CircleImageView_repositoryLink = 2131755497;
    public static final int library_CircularImageView_author = 2131755498;
    public static final int library_CircularImageView_authorWebsite = 2131755499;
    public static final int library_CircularImageView_classPath = 2131755500;
    public static final int library_CircularImageView_isOpenSource = 2131755501;
    public static final int library_CircularImageView_libraryDescription = 2131755502;
    public static final int library_CircularImageView_libraryName = 2131755503;
    public static final int library_CircularImageView_libraryVersion = 2131755504;
    public static final int library_CircularImageView_libraryWebsite = 2131755505;
    public static final int library_CircularImageView_licenseId = 2131755506;
    public static final int library_CircularImageView_repositoryLink = 2131755507;
    public static final int library_ClansFloatingActionButton_author = 2131755508;
    public static final int library_ClansFloatingActionButton_authorWebsite = 2131755509;
    public static final int library_ClansFloatingActionButton_classPath = 2131755510;
    public static final int library_ClansFloatingActionButton_isOpenSource = 2131755511;
    public static final int library_ClansFloatingActionButton_libraryDescription = 2131755512;
    public static final int library_ClansFloatingActionButton_libraryName = 2131755513;
    public static final int library_ClansFloatingActionButton_libraryVersion = 2131755514;
    public static final int library_ClansFloatingActionButton_libraryWebsite = 2131755515;
    public static final int library_ClansFloatingActionButton_licenseId = 2131755516;
    public static final int library_ClansFloatingActionButton_repositoryLink = 2131755517;
    public static final int library_Crashlytics_author = 2131755518;
    public static final int library_Crashlytics_authorWebsite = 2131755519;
    public static final int library_Crashlytics_classPath = 2131755520;
    public static final int library_Crashlytics_isOpenSource = 2131755521;
    public static final int library_Crashlytics_libraryDescription = 2131755522;
    public static final int library_Crashlytics_libraryName = 2131755523;
    public static final int library_Crashlytics_libraryVersion = 2131755524;
    public static final int library_Crashlytics_libraryWebsite = 2131755525;
    public static final int library_Crashlytics_licenseId = 2131755526;
    public static final int library_Crashlytics_owner = 2131755527;
    public static final int library_Crashlytics_repositoryLink = 2131755528;
    public static final int library_Crashlytics_year = 2131755529;
    public static final int library_Crouton_author = 2131755530;
    public static final int library_Crouton_authorWebsite = 2131755531;
    public static final int library_Crouton_classPath = 2131755532;
    public static final int library_Crouton_isOpenSource = 2131755533;
    public static final int library_Crouton_libraryDescription = 2131755534;
    public static final int library_Crouton_libraryName = 2131755535;
    public static final int library_Crouton_libraryVersion = 2131755536;
    public static final int library_Crouton_libraryWebsite = 2131755537;
    public static final int library_Crouton_licenseId = 2131755538;
    public static final int library_Crouton_owner = 2131755539;
    public static final int library_Crouton_repositoryLink = 2131755540;
    public static final int library_Crouton_year = 2131755541;
    /**
     * Dagger2 comes before Dagger here because ordering is by character code, and '2' sorts below
     * '_'. A new name has to be placed by that same ordering to keep values rising along with the
     * names.
     */
    public static final int library_Dagger2_author = 2131755542;
    public static final int library_Dagger2_classPath = 2131755543;
    public static final int library_Dagger2_isOpenSource = 2131755544;
    public static final int library_Dagger2_libraryDescription = 2131755545;
    public static final int library_Dagger2_libraryName = 2131755546;
    public static final int library_Dagger2_libraryVersion = 2131755547;
    public static final int library_Dagger2_libraryWebsite = 2131755548;
    public static final int library_Dagger2_licenseId = 2131755549;
    public static final int library_Dagger2_owner = 2131755550;
    public static final int library_Dagger2_repositoryLink = 2131755551;
    public static final int library_Dagger2_year = 2131755552;
    /**
     * This is the start of the Dagger fields, which follow Dagger2 in value order as well as in
     * name order.
     */
    public static final int library_Dagger_author = 2131755553;
    public static final int library_Dagger_classPath = 2131755554;
    public static final int library_Dagger_isOpenSource = 2131755555;
    public static final int library_Dagger_libraryDescription = 2131755556;
    public static final int library_Dagger_libraryName = 2131755557;
    public static final int library_Dagger_libraryVersion = 2131755558;
    public static final int library_Dagger_libraryWebsite = 2131755559;
    public static final int library_Dagger_licenseId = 2131755560;
    public static final int library_Dagger_owner = 2131755561;
    public static final int library_Dagger_repositoryLink = 2131755562;
    public static final int library_Dagger_year = 2131755563;
    public static final int library_ErrorView_author = 2131755564;
    public static final int library_ErrorView_authorWebsite = 2131755565;
    public static final int library_ErrorView_classPath = 2131755566;
    public static final int library_ErrorView_isOpenSource = 2131755567;
    public static final int library_ErrorView_libraryDescription = 2131755568;
    public static final int library_ErrorView_libraryName = 2131755569;
    public static final int library_ErrorView_libraryVersion = 2131755570;
    public static final int library_ErrorView_libraryWebsite = 2131755571;
    public static final int library_ErrorView_licenseId = 2131755572;
    public static final int library_ErrorView_repositoryLink = 2131755573;
    public static final int library_Eventbus_author = 2131755574;
    public static final int library_Eventbus_classPath = 2131755575;
    public static final int library_Eventbus_isOpenSource = 2131755576;
    public static final int library_Eventbus_libraryDescription = 2131755577;
    public static final int library_Eventbus_libraryName = 2131755578;
    public static final int library_Eventbus_libraryVersion = 2131755579;
    public static final int library_Eventbus_libraryWebsite = 2131755580;
    public static final int library_Eventbus_licenseId = 2131755581;
    public static final int library_Eventbus_owner = 2131755582;
    public static final int library_Eventbus_repositoryLink = 2131755583;
    public static final int library_Eventbus_year = 2131755584;
    /**
     * FButton sorts ahead of Facebook because uppercase letters come before lowercase ones. Its
     * 'B' is below Facebook's 'a', so plain case-insensitive sorting would place these two the
     * other way round.
     */
    public static final int library_FButton_author = 2131755585;
    public static final int library_FButton_authorWebsite = 2131755586;
    public static final int library_FButton_classPath = 2131755587;
    public static final int library_FButton_isOpenSource = 2131755588;
    public static final int library_FButton_libraryDescription = 2131755589;
    public static final int library_FButton_libraryName = 2131755590;
    public static final int library_FButton_libraryVersion = 2131755591;
    public static final int library_FButton_libraryWebsite = 2131755592;
    public static final int library_FButton_licenseId = 2131755593;
    public static final int library_FButton_owner = 2131755594;
    public static final int library_FButton_repositoryLink = 2131755595;
    public static final int library_FButton_year = 2131755596;
    /**
     * Facebook has no libraryVersion field, though it has owner and year.
     */
    public static final int library_Facebook_author = 2131755597;
    public static final int library_Facebook_authorWebsite = 2131755598;
    public static final int library_Facebook_classPath = 2131755599;
    public static final int library_Facebook_isOpenSource = 2131755600;
    public static final int library_Facebook_libraryDescription = 2131755601;
    public static final int library_Facebook_libraryName = 2131755602;
    public static final int library_Facebook_libraryWebsite = 2131755603;
    public static final int library_Facebook_licenseId = 2131755604;
    public static final int library_Facebook_owner = 2131755605;
    public static final int library_Facebook_repositoryLink = 2131755606;
    public static final int library_Facebook_year = 2131755607;
    /**
     * FloatingActionButton lacks classPath, owner and year. Only the remaining fields exist for
     * it.
     */
    public static final int library_FloatingActionButton_author = 2131755608;
    public static final int library_FloatingActionButton_authorWebsite = 2131755609;
    public static final int library_FloatingActionButton_isOpenSource = 2131755610;
    public static final int library_FloatingActionButton_libraryDescription = 2131755611;
    public static final int library_FloatingActionButton_libraryName = 2131755612;
    public static final int library_FloatingActionButton_libraryVersion = 2131755613;
    public static final int library_FloatingActionButton_libraryWebsite = 2131755614;
    public static final int library_FloatingActionButton_licenseId = 2131755615;
    public static final int library_FloatingActionButton_repositoryLink = 2131755616;
    public static final int library_GooglePlayServices_author = 2131755617;
    public static final int library_GooglePlayServices_authorWebsite = 2131755618;
    public static final int library_GooglePlayServices_classPath = 2131755619;
    public static final int library_GooglePlayServices_isOpenSource = 2131755620;
    public static final int library_GooglePlayServices_libraryDescription = 2131755621;
    public static final int library_GooglePlayServices_libraryName = 2131755622;
    public static final int library_GooglePlayServices_libraryVersion = 2131755623;
    public static final int library_GooglePlayServices_libraryWebsite = 2131755624;
    public static final int library_GooglePlayServices_licenseId = 2131755625;
    public static final int library_GooglePlayServices_owner = 2131755626;
    public static final int library_GooglePlayServices_repositoryLink = 2131755627;
    public static final int library_GooglePlayServices_year = 2131755628;
    public static final int library_HoloGraphLibrary_author = 2131755629;
    public static final int library_HoloGraphLibrary_authorWebsite = 2131755630;
    public static final int library_HoloGraphLibrary_classPath = 2131755631;
    public static final int library_HoloGraphLibrary_isOpenSource = 2131755632;
    public static final int library_HoloGraphLibrary_libraryDescription = 2131755633;
    public static final int library_HoloGraphLibrary_libraryName = 2131755634;
    public static final int library_HoloGraphLibrary_libraryVersion = 2131755635;
    public static final int library_HoloGraphLibrary_libraryWebsite = 2131755636;
    public static final int library_HoloGraphLibrary_licenseId = 2131755637;
    public static final int library_HoloGraphLibrary_owner = 2131755638;
    public static final int library_HoloGraphLibrary_repositoryLink = 2131755639;
    public static final int library_HoloGraphLibrary_year = 2131755640;
    public static final int library_Icepick_author = 2131755641;
    public static final int library_Icepick_authorWebsite = 2131755642;
    public static final int library_Icepick_classPath = 2131755643;
    public static final int library_Icepick_isOpenSource = 2131755644;
    public static final int library_Icepick_libraryDescription = 2131755645;
    public static final int library_Icepick_libraryName = 2131755646;
    public static final int library_Icepick_libraryVersion = 2131755647;
    public static final int library_Icepick_libraryWebsite = 2131755648;
    public static final int library_Icepick_licenseId = 2131755649;
    public static final int library_Icepick_repositoryLink = 2131755650;
    /**
     * The uppercase-first ordering also decides JCIFS, then JScience, then JavaAesCrypto. 'C' and
     * 'S' both sort below 'a', so those two come first.
     */
    public static final int library_JCIFS_author = 2131755651;
    public static final int library_JCIFS_authorWebsite = 2131755652;
    public static final int library_JCIFS_classPath = 2131755653;
    public static final int library_JCIFS_isOpenSource = 2131755654;
    public static final int library_JCIFS_libraryDescription = 2131755655;
    public static final int library_JCIFS_libraryName = 2131755656;
    public static final int library_JCIFS_libraryVersion = 2131755657;
    public static final int library_JCIFS_libraryWebsite = 2131755658;
    public static final int library_JCIFS_licenseId = 2131755659;
    public static final int library_JCIFS_repositoryLink = 2131755660;
    /**
     * JScience comes after JCIFS because 'S' follows 'C'. It also comes before JavaAesCrypto
     * because uppercase 'S' sorts below lowercase 'a'.
     */
    public static final int library_JScience_author = 2131755661;
    public static final int library_JScience_authorWebsite = 2131755662;
    public static final int library_JScience_classPath = 2131755663;
    public static final int library_JScience_isOpenSource = 2131755664;
    public static final int library_JScience_libraryDescription = 2131755665;
    public static final int library_JScience_libraryName = 2131755666;
    public static final int library_JScience_libraryVersion = 2131755667;
    public static final int library_JScience_libraryWebsite = 2131755668;
    public static final int library_JScience_licenseId = 2131755669;
    public static final int library_JScience_repositoryLink = 2131755670;
    /**
     * JavaAesCrypto follows both all-uppercase J names. Its second character is lowercase, and
     * lowercase sorts after uppercase.
     */
    public static final int library_JavaAesCrypto_author = 2131755671;
    public static final int library_JavaAesCrypto_authorWebsite = 2131755672;
    public static final int library_JavaAesCrypto_classPath = 2131755673;
    public static final int library_JavaAesCrypto_isOpenSource = 2131755674;
    public static final int library_JavaAesCrypto_libraryDescription = 2131755675;
    public static final int library_JavaAesCrypto_libraryName = 2131755676;
    public static final int library_JavaAesCrypto_libraryVersion = 2131755677;
    public static final int library_JavaAesCrypto_libraryWebsite = 2131755678;
    public static final int library_JavaAesCrypto_licenseId = 2131755679;
    public static final int library_JavaAesCrypto_repositoryLink = 2131755680;
    /**
     * Jsoup follows JavaAesCrypto because 's' sorts after 'a'.
     */
    public static final int library_Jsoup_author = 2131755681;
    public static final int library_Jsoup_authorWebsite = 2131755682;
    public static final int library_Jsoup_classPath = 2131755683;
    public static final int library_Jsoup_isOpenSource = 2131755684;
    public static final int library_Jsoup_libraryDescription = 2131755685;
    public static final int library_Jsoup_libraryName = 2131755686;
    public static final int library_Jsoup_libraryVersion = 2131755687;
    public static final int library_Jsoup_libraryWebsite = 2131755688;
    public static final int library_Jsoup_licenseId = 2131755689;
    public static final int library_Jsoup_repositoryLink = 2131755690;
    public static final int library_LeakCanary_author = 2131755691;
    public static final int library_LeakCanary_authorWebsite = 2131755692;
    public static final int library_LeakCanary_classPath = 2131755693;
    public static final int library_LeakCanary_isOpenSource = 2131755694;
    public static final int library_LeakCanary_libraryDescription = 2131755695;
    public static final int library_LeakCanary_libraryName = 2131755696;
    public static final int library_LeakCanary_libraryVersion = 2131755697;
    public static final int library_LeakCanary_libraryWebsite = 2131755698;
    public static final int library_LeakCanary_licenseId = 2131755699;
    public static final int library_LeakCanary_repositoryLink = 2131755700;
    public static final int library_LoganSquare_author = 2131755701;
    public static final int library_LoganSquare_authorWebsite = 2131755702;
    public static final int library_LoganSquare_classPath = 2131755703;
    public static final int library_LoganSquare_isOpenSource = 2131755704;
    public static final int library_LoganSquare_libraryDescription = 2131755705;
    public static final int library_LoganSquare_libraryName = 2131755706;
    public static final int library_LoganSquare_libraryVersion = 2131755707;
    public static final int library_LoganSquare_libraryWebsite = 2131755708;
    public static final int library_LoganSquare_licenseId = 2131755709;
    public static final int library_LoganSquare_owner = 2131755710;
    public static final int library_LoganSquare_repositoryLink = 2131755711;
    public static final int library_LoganSquare_year = 2131755712;
    /**
     * Each library's fields appear in the same relative order: author, authorWebsite, classPath,
     * isOpenSource, libraryDescription, libraryName, libraryVersion, libraryWebsite, licenseId,
     * owner, repositoryLink, year. Any of these may be absent. MarkView, for example, runs from
     * author to repositoryLink with no owner or year.
     */
    public static final int library_MarkView_author = 2131755713;
    public static final int library_MarkView_authorWebsite = 2131755714;
    public static final int library_MarkView_classPath = 2131755715;
    public static final int library_MarkView_isOpenSource = 2131755716;
    public static final int library_MarkView_libraryDescription = 2131755717;
    public static final int library_MarkView_libraryName = 2131755718;
    public static final int library_MarkView_libraryVersion = 2131755719;
    public static final int library_MarkView_libraryWebsite = 2131755720;
    public static final int library_MarkView_licenseId = 2131755721;
    public static final int library_MarkView_repositoryLink = 2131755722;
    public static final int library_MaterialRangeBar_author = 2131755723;
    public static final int library_MaterialRangeBar_authorWebsite = 2131755724;
    public static final int library_MaterialRangeBar_classPath = 2131755725;
    public static final int library_MaterialRangeBar_isOpenSource = 2131755726;
    public static final int library_MaterialRangeBar_libraryDescription = 2131755727;
    public static final int library_MaterialRangeBar_libraryName = 2131755728;
    public static final int library_MaterialRangeBar_libraryVersion = 2131755729;
    public static final int library_MaterialRangeBar_libraryWebsite = 2131755730;
    public static final int library_MaterialRangeBar_licenseId = 2131755731;
    public static final int library_MaterialRangeBar_repositoryLink = 2131755732;
    /**
     * This last entry holds only the author field for MaterialishProgress. The value continues the
     * run by one from the previous constant.
     */
    public static final int library_MaterialishProgress_author = 2131755733;
}
