/*
 * Reads a long list of on/off settings from the default shared preferences into public static
 * flags, then opens a root shell and sends it one rm or find command for each selected path. The
 * commands delete cache, data and SD-card files of many installed packages. clearCache calls
 * loadPrefs first, so the flags match the stored settings at the moment of clearing, and any code
 * can read the flags after a load. Commands go out in a fixed order: SD caches, per-package
 * private caches, find sweeps over every package, optional temp and plugin sweeps, opt-in data,
 * opt-in SD folders, then this package's own folders and exit. The method blocks until the shell
 * ends and reports no result or failure to its caller.
 */
package com.teldezo.cachemate;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.DataOutputStream;

/**
 * Has only static members, so each flag exists once per process and is shared by every caller of
 * loadPrefs and clearCache.
 */
public class ClearCache {
	//Settings loaded from the preferences
	public static boolean bolSDCaches, bolCloseClear, bolVibrateButton,	bolAdModGAnalytics,	bolTempCache, bolFlashCache;
	/**
	 * Per-package cache switches, one field per package. Field bolX is loaded from key "cX"
	 * (bolAccuWeather from "cAccuWeather", for example), and clearCache sends that package's
	 * delete commands only when the field is true.
	 */
	public static boolean bol1800Flowers, bol1Cast,	bolAccuWeather, bolAldiko,bolAloqa,bolAndroidHilfe,	bolAndroidnetwork, bolApartments, bolAPMobile;
	public static boolean bolBrowser, bolBuzzDeck, bolCallerIDWhitePages, bolCab4me, bolCardioTrainer,bolCarLocator,bolCBSNews,bolCBSSportsProFB,bolCelebGossip1,bolCelebGossip2;
	public static boolean bolCestos,bolChandroid,bolCNET,bolConsoleGuideLite,bolConsoleGuidePro,bolDolphin,bolDolphinHD,bolDictionary,bolDigg,bolDiscoveryChan,bolDroidLiveLite;
	public static boolean boleBay,boleBayeBay,boleHow,bolEmail,bolEngadget,bolEOnline,bolEpicurious,bolEpocrates,bolESFileExplorer,bolExpressNews,bolFacebook,bolFandangoMovies,bolFartDroid;
	public static boolean bolFlightStats,bolFlyCast,bolFreeDictionary,bolFunnyJokes,bolGenieWidget,bolGentleAlarm,bolGilt,bolGmail,bolGolfChannelMobile,bolGoogleEarth,bolGoogleFinance;
	public static boolean bolGoogleGoggles,bolGoogleWallpapers,bolGoSydney,bolHiMSNBeta,bolHootSuiteFull,bolHootSuiteLite,bolHTCAlbums,bolHTCFacebook,bolHTCFlickr;
	public static boolean bolHuffingtonPost,bolHuluBookmark,bolIMDb,bolInfinityBrowser,boliPharmacy,bolIssuuMobile,bolJavaJ2ME,bolK9,bolIntelligentHome,bolLandBGNonStop,bolLandWallpaperJK; 
	public static boolean bolLandWallpaperMVApp,bolLastFM,bolLiveChat,bolLiveFootballScores,bolLiveTV,bolLocale,bolLocationScout,bolLovePoems,bolMabiloRingtones,bolMangaViewer;
	public static boolean bolMaps,	bolMarket,bolMeridian,bolMidomi,bolMovieFinder,bolMovieNext,bolMySpace,bolMyTracks,bolMyWeatherMobile,bolNetaShare,bolNewspapers,bolNewsrob,bolNoteEverything,bolNPR;
	public static boolean bolNYMag,bolNYTimes,bolONN,bolOpenSpot,bolOpentable,bolOperaMini,bolOperaMobile,bolPandora,bolPhonalyzr,bolPhoneflicks,bolPhotobucket,bolPhotoSleuthLite,bolPhotoSleuthPro;
	public static boolean bolPhotoslide,bolPlacesDir,bolPlinkArt,bolPodcasts,bolPointInside,bolQuickUninst,bolRadarNow,bolRDC,bolRedditIsFun,bolRMaps,bolSherpa;
	public static boolean bolSkyfire,bolSlacker,bolSlideScreenFree,bolSlideScreenPro,bolSmartTacToe,bolSnapTell,bolSoccerLivescores,bolSportsTap,bolSprintTeleNav,bolSprintTV,bolStreet;
	public static boolean bolStumbleupon,bolSubsonic,bolSurvivalManual,bolTapaTalkPro,bolTasKillerFull,bolTMZ,bolTouiteur,bolTReutersNews,bolTVcom,bolTricorder,bolTweetCaster;
	public static boolean bolTwidroidFree,bolTwidroidPro,bolTwitter,bolUPSMobile,bolUrbanspoon,bolVoiceSearch,bolWapedia,bolWeatherBug,bolWeatherBugElite,bolWhere;
	public static boolean bolWhereBlogger,bolWhitePagesCallerID,bolYellowbook,bolYelp,bolYouTube,bolYouTubeDownloader,bolXDA,bolXLSpeedtest,bolxScope,bolZagat10,bolmyyearbook;
	public static boolean bolHandcentLocationPlugin,bolTweetdeck;
	//Data Boolean
	public static boolean boldAmazonMP3,boldBarCodeScanner,boldBibleYouVers,boldBrowserDL,boldDolphinDLHistory,boldGMailHistory,boldGoogleEarth,boldMapsData,boldMapsHistory;
	public static boolean boldMarketHistory,boldQuickSearch,boldRepligoReader,boldShazamCache,boldShazamData,boldTuneWiki,boldVoicesearch,boldYellowbook,boldYouTube,boldyxflash,boldyxplayer,boldZagat10;
	//Size Boolean
	public static boolean bols1Cast,bolsAmazonMP3,bolsAPMobile,bolsBabbler,bolsExpressNews,bolsGMapsNav, bolsHuffingtonPost,bolsIssuuMobile,bolsLOLSites,bolsMovieFinder,bolsNationalFootball;
	public static boolean bolsPointInside,bolsSeesmic,bolsSoundhound,bolsSwiftTwitter,bolsTouiteur,bolsTReutersNews,bolsTweetCaster,bolsTwidroidFree,bolsTwidroidPro,bolsUstreamViewer;
	public static boolean bolsWinterSportsLive;
	/**
	 * Loads all settings from CacheMate's Settings
	 */
	public static void loadPrefs(final Context context) {
		// getBoolean returns the given default only when the key is absent, so these defaults
		// apply only until a setting is first saved. A key stored with a non-boolean type makes
		// getBoolean throw ClassCastException, and that exception leaves loadPrefs uncaught.
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// sdcaches defaults to false. The five /sdcard/cache paths in clearCache are therefore
		// skipped unless the user enables this, even when the matching per-package flag is true.
		bolSDCaches = prefs.getBoolean("sdcaches", false);
		// closeclear and vibrateclear are the only general options that default to true. The other
		// four general options default to false.
		bolCloseClear = prefs.getBoolean("closeclear", true);
		bolVibrateButton = prefs.getBoolean("vibrateclear", true);
		// Gates the two find sweeps in clearCache that empty app_admob_cache folders and delete
		// google_analytics.db files in every package.
		bolAdModGAnalytics = prefs.getBoolean("adModGAnalytics", false);
		// tempCache gates removal of /cache/downloadfile* entries, and flashCache gates the
		// plugin-folder sweep over all packages. Both sit near the end of clearCache's cache
		// section.
		bolTempCache = prefs.getBoolean("tempCache", false);
		bolFlashCache = prefs.getBoolean("flashCache", false);
		// Most per-package keys default to true, so a fresh install clears those caches without
		// any setting touched. A few keys default to false and stay off until enabled, such as
		// cAldiko, cEmail and the three cHTC keys.
		bol1800Flowers = prefs.getBoolean("c1800Flowers", true);
		bol1Cast = prefs.getBoolean("c1Cast", true);
		bolAccuWeather = prefs.getBoolean("cAccuWeather", true);
		bolAldiko = prefs.getBoolean("cAldiko", false);
		bolAloqa = prefs.getBoolean("cAloqa", true);
		bolAndroidHilfe = prefs.getBoolean("cAndroidHilfe", true);
		bolAndroidnetwork = prefs.getBoolean("cAndroidnetwork", true);
		bolApartments = prefs.getBoolean("cApartments", true);
		bolAPMobile = prefs.getBoolean("cAPMobile", true);
		// cBrowser, cGmail, cMaps, cMarket and cStreet each gate two places in clearCache. One is
		// a folder under /sdcard/cache, which runs only when sdcaches is also on. The other is
		// files in the package's private directory.
		bolBrowser = prefs.getBoolean("cBrowser", true);
		bolBuzzDeck = prefs.getBoolean("cBuzzDeck", true);
		bolCallerIDWhitePages = prefs.getBoolean("cCallerIDWhitePages", true);
		bolCab4me = prefs.getBoolean("cCab4me", true);
		bolCardioTrainer = prefs.getBoolean("cCardioTrainer", true);
		bolCarLocator = prefs.getBoolean("cCarLocator", false);
		bolCBSNews = prefs.getBoolean("cCBSNews", true);
		bolCBSSportsProFB = prefs.getBoolean("cCBSSportsProFB", true);
		bolCelebGossip1 = prefs.getBoolean("cCelebGossip1", true);
		bolCelebGossip2 = prefs.getBoolean("cCelebGossip2", true);
		bolCestos = prefs.getBoolean("cCestos", true);
		bolChandroid = prefs.getBoolean("cChandroid", true);
		bolCNET = prefs.getBoolean("cCNET", true);
		bolConsoleGuideLite = prefs.getBoolean("cConsoleGuideLite", true);
		bolConsoleGuidePro = prefs.getBoolean("cConsoleGuidePro", true);
		bolDolphin = prefs.getBoolean("cDolphin", true);
		bolDolphinHD = prefs.getBoolean("cDolphinHD", true);
		bolDictionary = prefs.getBoolean("cDictionary", true);
		bolDigg = prefs.getBoolean("cDigg", true);
		bolDiscoveryChan = prefs.getBoolean("cDiscoveryChan", true);
		bolDroidLiveLite = prefs.getBoolean("cDroidLiveLite", true);
		boleBay = prefs.getBoolean("ceBay", true);
		boleBayeBay = prefs.getBoolean("ceBayeBay", true);
		boleHow = prefs.getBoolean("ceHow", true);
		bolEmail = prefs.getBoolean("cEmail", false);
		bolEngadget = prefs.getBoolean("cEngadget", false);
		bolEOnline = prefs.getBoolean("cEOnline", true);
		bolEpicurious = prefs.getBoolean("cEpicurious", true);
		bolEpocrates = prefs.getBoolean("cEpocrates", true);
		bolESFileExplorer = prefs.getBoolean("cESFileExplorer", true);
		bolExpressNews = prefs.getBoolean("cExpressNews", true);
		bolFacebook = prefs.getBoolean("cFacebook", true);
		bolFandangoMovies = prefs.getBoolean("cFandangoMovies", true);
		bolFartDroid = prefs.getBoolean("cFartDroid", true);
		bolFlightStats = prefs.getBoolean("cFlightStats", true);
		bolFlyCast = prefs.getBoolean("cFlyCast", true);
		bolFreeDictionary = prefs.getBoolean("cFreeDictionary", true);
		bolFunnyJokes = prefs.getBoolean("cFunnyJokes", true);
		bolGenieWidget = prefs.getBoolean("cGenieWidget", true);
		bolGentleAlarm = prefs.getBoolean("cGentleAlarm", true);
		bolGilt = prefs.getBoolean("cGilt", true);
		bolGmail = prefs.getBoolean("cGmail", true);
		bolGolfChannelMobile = prefs.getBoolean("cGolfChannelMobile", true);
		bolGoogleEarth = prefs.getBoolean("cGoogleEarth", true);
		bolGoogleFinance = prefs.getBoolean("cGoogleFinance", true);
		bolGoogleGoggles = prefs.getBoolean("cGoogleGoggles", true);
		bolGoogleWallpapers = prefs.getBoolean("cGoogleWallpapers", true);
		bolGoSydney = prefs.getBoolean("cGoSydney", true);
		bolHiMSNBeta = prefs.getBoolean("cHiMSNBeta", true);
		bolHootSuiteFull = prefs.getBoolean("cHootSuiteFull", true);
		bolHootSuiteLite = prefs.getBoolean("cHootSuiteLite", true);
		bolHTCAlbums = prefs.getBoolean("cHTCAlbums", false);
		bolHTCFacebook = prefs.getBoolean("cHTCFacebook", false);
		bolHTCFlickr = prefs.getBoolean("cHTCFlickr", false);
		bolHuffingtonPost = prefs.getBoolean("cHuffingtonPost", true);
		bolHuluBookmark = prefs.getBoolean("cHuluBookmark", true);
		bolIMDb = prefs.getBoolean("cIMDb", true);		
		bolInfinityBrowser = prefs.getBoolean("cInfinityBrowser", true);
		boliPharmacy = prefs.getBoolean("ciPharmacy", true);
		bolIssuuMobile = prefs.getBoolean("cIssuuMobile", true);
		bolJavaJ2ME = prefs.getBoolean("cJavaJ2ME", true);
		bolK9 = prefs.getBoolean("cK9", true);
		bolIntelligentHome = prefs.getBoolean("cIntelligentHome", true);
		bolLandBGNonStop = prefs.getBoolean("cLandBGNonStop", true);
		bolLandWallpaperJK = prefs.getBoolean("cLandWallpaperJK", true);
		bolLandWallpaperMVApp = prefs.getBoolean("cLandWallpaperMVApp", true);
		bolLastFM = prefs.getBoolean("cLastFM", true);
		bolLiveChat = prefs.getBoolean("cLiveChat", true);
		bolLiveFootballScores = prefs.getBoolean("cLiveFootballScores", true);
		bolLiveTV = prefs.getBoolean("cLiveTV", true);
		bolLocale = prefs.getBoolean("cLocale", true);
		bolLocationScout = prefs.getBoolean("cLocationScout", true);
		bolLovePoems = prefs.getBoolean("cLovePoems", true);
		bolMabiloRingtones = prefs.getBoolean("cMabiloRingtones", true);
		bolMangaViewer = prefs.getBoolean("cMangaViewer", false);
		bolMaps = prefs.getBoolean("cMaps", true);
		bolMarket = prefs.getBoolean("cMarket", true);
		bolMeridian = prefs.getBoolean("cMeridian", true);
		bolMidomi = prefs.getBoolean("cMidomi", true);
		bolMovieFinder = prefs.getBoolean("cMovieFinder", true);
		bolMovieNext = prefs.getBoolean("cMovieNext", true);
		bolMySpace = prefs.getBoolean("cMySpace", true);
		bolMyTracks = prefs.getBoolean("cMyTracks", true);
		bolMyWeatherMobile = prefs.getBoolean("cMyWeatherMobile", true);
		bolNetaShare = prefs.getBoolean("cNetaShare", true);
		bolNewspapers = prefs.getBoolean("cNewspapers", true);
		bolNewsrob = prefs.getBoolean("cNewsrob", true);
		bolNoteEverything = prefs.getBoolean("cNoteEverything", true);		
		bolNPR = prefs.getBoolean("cNPR", true);		
		bolNYMag = prefs.getBoolean("cNYMag", true);
		bolNYTimes = prefs.getBoolean("cNYTimes", true);
		bolONN = prefs.getBoolean("cONN", true);
		bolOpenSpot = prefs.getBoolean("cOpenSpot", true);
		bolOpentable = prefs.getBoolean("cOpentable", true);
		bolOperaMini = prefs.getBoolean("cOperaMini", true);
		bolOperaMobile = prefs.getBoolean("cOperaMobile", true);		
		bolPandora = prefs.getBoolean("cPandora", true);
		bolPhonalyzr = prefs.getBoolean("cPhonalyzr", true);
		bolPhoneflicks = prefs.getBoolean("cPhoneflicks", true);
		bolPhotobucket = prefs.getBoolean("cPhotobucket", true);
		bolPhotoSleuthLite = prefs.getBoolean("cPhotoSleuthLite", true);
		bolPhotoSleuthPro = prefs.getBoolean("cPhotoSleuthPro", true);
		bolPhotoslide = prefs.getBoolean("cPhotoslide", true);
		bolPlacesDir = prefs.getBoolean("cPlacesDir", true);
		bolPlinkArt = prefs.getBoolean("cPlinkArt", true);
		bolPodcasts = prefs.getBoolean("cPodcasts", true);
		bolPointInside = prefs.getBoolean("cPointInside", true);
		bolQuickUninst = prefs.getBoolean("cQuickUninst", true);
		bolRadarNow = prefs.getBoolean("cRadarNow", true);
		bolRDC = prefs.getBoolean("cRDC", true);
		bolRedditIsFun = prefs.getBoolean("cRedditIsFun", true);
		bolRMaps = prefs.getBoolean("cRMaps", true);
		bolSherpa = prefs.getBoolean("cSherpa", true);
		bolSkyfire = prefs.getBoolean("cSkyfire", true);
		bolSlacker = prefs.getBoolean("cSlacker", false);
		bolSlideScreenFree = prefs.getBoolean("cSlideScreenFree", true);
		bolSlideScreenPro = prefs.getBoolean("cSlideScreenPro", true);
		bolSmartTacToe = prefs.getBoolean("cSmartTacToe", true);
		bolSnapTell = prefs.getBoolean("cSnapTell", true);
		bolSoccerLivescores = prefs.getBoolean("cSoccerLivescores", true);		
		bolSportsTap = prefs.getBoolean("cSportsTap", true);		
		bolSprintTeleNav = prefs.getBoolean("cSprintTeleNav", true);
		bolSprintTV = prefs.getBoolean("cSprintTV", true);
		bolStreet = prefs.getBoolean("cStreet", true);
		bolStumbleupon = prefs.getBoolean("cStumbleupon", true);
		bolSubsonic = prefs.getBoolean("cSubsonic", true);
		bolSurvivalManual = prefs.getBoolean("cSurvivalManual", true);		
		bolTapaTalkPro = prefs.getBoolean("cTapaTalkPro", true);
		bolTasKillerFull = prefs.getBoolean("cTasKillerFull", true);
		bolTMZ = prefs.getBoolean("cTMZ", true);
		bolTouiteur = prefs.getBoolean("cTouiteur", false);		
		bolTReutersNews = prefs.getBoolean("cTReutersNews", true);
		bolTricorder = prefs.getBoolean("cTricorder", true);
		bolTVcom = prefs.getBoolean("cTVcom", true);
		bolTweetCaster = prefs.getBoolean("cTweetCaster", true);
		bolTwidroidFree = prefs.getBoolean("cTwidroidFree", true);
		bolTwidroidPro = prefs.getBoolean("cTwidroidPro", true);
		bolTwitter = prefs.getBoolean("cTwitter", true);
		bolUPSMobile = prefs.getBoolean("cUPSMobile", true);
		bolUrbanspoon = prefs.getBoolean("cUrbanspoon", true);
		bolVoiceSearch = prefs.getBoolean("cVoiceSearch", true);
		bolWapedia = prefs.getBoolean("cWapedia", true);
		bolWeatherBug = prefs.getBoolean("cWeatherBug", true);
		bolWeatherBugElite = prefs.getBoolean("cWeatherBugElite", true);
		bolWhere = prefs.getBoolean("cWhere", true);
		bolWhereBlogger = prefs.getBoolean("cWhereBlogger", false);
		bolWhitePagesCallerID = prefs.getBoolean("cWhitePagesCallerID", true);
		bolYellowbook = prefs.getBoolean("cYellowbook", true);
		bolYelp = prefs.getBoolean("cYelp", true);
		bolYouTube = prefs.getBoolean("cYouTube", true);
		bolYouTubeDownloader = prefs.getBoolean("cYouTubeDownloader", true);
		bolXDA = prefs.getBoolean("cXDA", true);
		bolXLSpeedtest = prefs.getBoolean("cXLSpeedtest", true);
		bolxScope = prefs.getBoolean("cxScope", true);
		bolZagat10 = prefs.getBoolean("cZagat10", true);
		bolmyyearbook = prefs.getBoolean("cmyyearbook", false);
		bolHandcentLocationPlugin = prefs.getBoolean("cHandcentLocationPlugin", true);
		bolTweetdeck = prefs.getBoolean("cTweetdeck", true);
		
		//Data Preferences
		boldAmazonMP3 = prefs.getBoolean("dAmazonMP3", false);
		boldBarCodeScanner = prefs.getBoolean("dBarCodeScanner", false);
		boldBibleYouVers = prefs.getBoolean("dBibleYouVers", false);		
		boldBrowserDL = prefs.getBoolean("dBrowserDL", false);
		boldDolphinDLHistory = prefs.getBoolean("dDolphinDLHistory", false);
		boldGMailHistory = prefs.getBoolean("dGMailHistory", false);
		// Shares its suffix with the cache switch bolGoogleEarth but reads the separate key
		// "dGoogleEarth". The two control different files: suggestions.db here, and webview.db
		// under the cache switch.
		boldGoogleEarth = prefs.getBoolean("dGoogleEarth", false);		
		boldMapsData = prefs.getBoolean("dMapsData", false);
		boldMapsHistory = prefs.getBoolean("dMapsHistory", false);				
		boldMarketHistory = prefs.getBoolean("dMarketHistory", false);				
		boldQuickSearch = prefs.getBoolean("dQuickSearch", false);		
		boldRepligoReader = prefs.getBoolean("dRepligoReader", false);
		boldShazamCache = prefs.getBoolean("dShazamCache", false);
		boldShazamData = prefs.getBoolean("dShazamData", false);
		boldTuneWiki = prefs.getBoolean("dTuneWiki", false);		
		boldVoicesearch = prefs.getBoolean("dVoicesearch", false);
		boldYellowbook = prefs.getBoolean("dYellowbook", false);
		boldYouTube = prefs.getBoolean("dYouTube", false);
		boldyxflash = prefs.getBoolean("dyxflash", false);		
		boldyxplayer = prefs.getBoolean("dyxplayer", false);
		boldZagat10 = prefs.getBoolean("dZagat10", false);

		//Wipe by SD Pref
		bols1Cast = prefs.getBoolean("s1Cast", false);
		bolsAmazonMP3 = prefs.getBoolean("sAmazonMP3", false);		
		bolsAPMobile = prefs.getBoolean("sAPMobile", false);
		bolsBabbler = prefs.getBoolean("sBabbler", false);
		bolsExpressNews = prefs.getBoolean("sExpressNews", false);
		bolsGMapsNav = prefs.getBoolean("sGMapsNav", false);
		bolsHuffingtonPost = prefs.getBoolean("sHuffingtonPost", false);		
		bolsIssuuMobile = prefs.getBoolean("sIssuuMobile", false);
		bolsLOLSites = prefs.getBoolean("sLOLSites", false);		
		bolsMovieFinder = prefs.getBoolean("sMovieFinder", false);		
		bolsNationalFootball = prefs.getBoolean("sNationalFootball", false);		
		bolsPointInside = prefs.getBoolean("sPointInside", false);		
		bolsSeesmic = prefs.getBoolean("sSeesmic", false);
		bolsSoundhound = prefs.getBoolean("sSoundhound", false);		
		bolsSwiftTwitter = prefs.getBoolean("sSwiftTwitter", false);
		bolsTouiteur = prefs.getBoolean("sTouiteur", false);		
		bolsTReutersNews = prefs.getBoolean("sTReutersNews", false);		
		bolsTweetCaster = prefs.getBoolean("sTweetCaster", false);		
		bolsTwidroidFree = prefs.getBoolean("sTwidroidFree", false);		
		bolsTwidroidPro = prefs.getBoolean("sTwidroidPro", false);		
		bolsUstreamViewer = prefs.getBoolean("sUstreamViewer", false);		
		bolsWinterSportsLive = prefs.getBoolean("sWinterSportsLive", false);		
	}
	
	/**
	 * Executes the clearing of data selected by the user
	 */
	public static void clearCache(final Context context){
		// Reloads every flag before any command is built, so a setting saved since the last call
		// takes effect now. The call sits outside the try, so a failure while reading preferences
		// reaches the caller instead of being swallowed by the catch below.
		loadPrefs(context);
	    // Declared before the try so the finally block can close and destroy them. Both stay null
	    // if exec throws before assigning them.
	    Process process = null;
	    DataOutputStream os = null;
	    try {
	        // Starting su with no arguments opens a root shell that reads commands from standard
	        // input. Each writeBytes below sends one command line ended by a newline, and the
	        // shell runs them in order. A failing rm, for example on a path that does not exist,
	        // does not stop the commands after it.
	        process = Runtime.getRuntime().exec("su");
	        // DataOutputStream.writeBytes sends only the low eight bits of each char, so every
	        // command string must stay ASCII. All paths in this method are ASCII.
	        os = new DataOutputStream(process.getOutputStream());
	        // Nothing reads the shell's output or errors, so they go to /dev/null: a full pipe
	        // would block the shell, and waitFor below would never return.
	        os.writeBytes("exec >/dev/null 2>&1 \n");
	        // An SD-card cache needs both this master switch and the package's own flag. With
	        // bolSDCaches true and bolMaps false, the line under bolMaps is skipped while the
	        // other four still run. With bolSDCaches false, none of the five runs.
	        if (bolSDCaches) {
	        	if (bolBrowser) {
	        		os.writeBytes("rm -R /sdcard/cache/Browser/* \n");
	        	}
	        	if (bolGmail) {
	        		os.writeBytes("rm -R /sdcard/cache/Gmail/* \n");
	        	}
	        	if (bolMaps) {
	        		os.writeBytes("rm -R /sdcard/cache/Maps/* \n");
	        	}
	        	if (bolMarket) {
	        		os.writeBytes("rm -R /sdcard/cache/Market/* \n");
	        	}
	        	if (bolStreet) {
	        		os.writeBytes("rm -R /sdcard/cache/Street/* \n");
	        	}
	        }
	        // From here down to the bolTweetdeck block, each block tests one per-package flag and
	        // removes files under /data/data/<package>, which only the root shell can reach. Plain
	        // rm is used for single files such as database files. rm -R is used for directories
	        // and for globs.
	        if  (bol1800Flowers) {
	        	os.writeBytes("rm /data/data/com.digby.flowers.ui/databases/webviewCache.db \n");
	        	os.writeBytes("rm /data/data/com.digby.flowers.ui/databases/DigbyDatabase \n");
	        }
	        if (bol1Cast) {
	        	os.writeBytes("rm /data/data/com.onecast.androidclient/databases/webviewCache.db \n");
	        	// A directory path with no trailing glob removes the directory itself along with
	        	// everything in it, not just its contents.
	        	os.writeBytes("rm -R /data/data/com.onecast.androidclient/files \n");
	        }
	        if (bolAccuWeather) {
	        	// Only two named image files go here; everything else in that files folder
	        	// remains.
	        	os.writeBytes("rm /data/data/com.accuweather.android/files/radar_cache.gif \n");
	        	os.writeBytes("rm /data/data/com.accuweather.android/files/wpcache.jpg \n");
	        }
	        if (bolAldiko) {
	        	// The hidden .cache folder inside files/ is removed whole. The find sweep further
	        	// down matches only names exactly equal to cache, so it never reaches this folder.
	        	os.writeBytes("rm -R /data/data/com.aldiko.android/files/.cache \n");
	        	os.writeBytes("rm /data/data/com.aldiko.android/databases/webview.db \n");
	        }
	        if (bolAloqa) {
	        	os.writeBytes("rm -R /data/data/com.aloqa.me.client_modules.android/files \n");
	        }
	        if (bolAndroidHilfe) {
	        	os.writeBytes("rm /data/data/de.anno.android.androidHilfeMicroApp/databases/webview.db \n");
	        }
	        if (bolAndroidnetwork) {
	        	os.writeBytes("rm /data/data/com.devs.and/databases/webview.db \n");
	        }
	        if (bolApartments) {
	        	os.writeBytes("rm /data/data/com.primedia.aptg/databases/APTGDB \n");
	        	os.writeBytes("rm -R /data/data/com.primedia.aptg/files \n");
	        }
	        if (bolAPMobile) {
	        	// The path names a single entry at the package's top level. -R makes no difference
	        	// if it is a plain file, and it would also remove it if it were a directory.
	        	os.writeBytes("rm -R /data/data/mnn.Android/temp.jpg \n");
	        	os.writeBytes("rm /data/data/mnn.Android/databases/webview.db \n");
	        }
	        // bolBrowser already gated an SD-card path above. Here it removes only app_thumbnails
	        // entries ending in .save and leaves every other entry in that folder.
	        if (bolBrowser) {
	            os.writeBytes("rm -R /data/data/com.android.browser/app_thumbnails/*.save \n");
	        }
	        if (bolBuzzDeck) {
	        	os.writeBytes("rm -R /data/data/com.geekyouup.android.mippin.uk.buzzdeck/files \n");
	        }
	        if (bolCallerIDWhitePages) {
	        	os.writeBytes("rm -R /data/data/com.whitepages.callerid/files \n");
	        }
	        if (bolCab4me) {
	        	os.writeBytes("rm -R /data/data/com.cab4me.android/files \n");
	        }
	        if (bolCardioTrainer) {
	        	// DATA_* selects only names beginning with DATA_, so other files in the same files
	        	// folder survive.
	        	os.writeBytes("rm -R /data/data/com.wsl.CardioTrainer/files/DATA_* \n");
	        }
	        if (bolCarLocator) {
	        	// DATA* has no underscore and matches any name starting with DATA, so it selects
	        	// more than the DATA_* pattern in the block above.
	        	os.writeBytes("rm -R /data/data/com.edwardkim.android.carlocatorfull/files/DATA* \n");
	        }
	        if (bolCBSNews) {
	        	os.writeBytes("rm /data/data/com.treemolabs.apps.cbsnews/databases/webview.db \n");
	        	os.writeBytes("rm -R /data/data/com.treemolabs.apps.cbsnews/files \n");
	        }
	        if (bolCBSSportsProFB) {
	        	os.writeBytes("rm -R /data/data/com.july.cbssports.activity/files \n");
	        	os.writeBytes("rm /data/data/com.july.cbssports.activity/databases/webview.db \n");
	        }
	        if (bolCelebGossip1) {
	        	os.writeBytes("rm -R /data/data/com.verifiedcool/files/ \n");
	        	os.writeBytes("rm /data/data/com.verifiedcool/databases/webview.db \n");
	        }
	        if (bolCelebGossip2) {
	        	os.writeBytes("rm /data/data/com.allthingsjuicy.CelebGossip/databases/webview.db \n");
	        }
	        if (bolCestos) {
	        	os.writeBytes("rm /data/data/com.chickenbrickstudios.cestos_full/databases/webview.db \n");
	        }
	        if (bolChandroid) {
	        	// Removes the package's entire databases directory, so every database it holds is
	        	// deleted, not only a web cache file.
	        	os.writeBytes("rm -R /data/data/com.onymous.browser/databases \n");
	        }
	        if (bolCNET) {
	        	os.writeBytes("rm /data/data/com.biggu.shopsmart/databases/webview.db \n");
	        	os.writeBytes("rm -R /data/data/com.biggu.shopsmart/files \n");
	        }
	        if (bolConsoleGuideLite) {
	        	os.writeBytes("rm /data/data/brightai.console/databases/webview.db \n");
	        }
	        if (bolConsoleGuidePro) {
	        	os.writeBytes("rm /data/data/brightai.consolepro/databases/webview.db \n");
	        }
	        if (bolDictionary) {
	        	os.writeBytes("rm /data/data/com.dictionary/databases/webview.db \n");
	        	os.writeBytes("rm /data/data/com.dictionary/databases/google_analytics.db \n");
	        }
	        if (bolDigg) {
	        	os.writeBytes("rm -R /data/data/com.digg/files \n");
	        }
	        if (bolDiscoveryChan) {
	        	// Three named subfolders of cache are removed one at a time, followed by a single
	        	// database file. Anything else under that cache folder is emptied later by the
	        	// find sweep, which runs on every call.
	        	os.writeBytes("rm -R /data/data/com.rhythmnewmedia.discovery/cache/quizzes \n");
	        	os.writeBytes("rm -R /data/data/com.rhythmnewmedia.discovery/cache/schedules \n");
	        	os.writeBytes("rm -R /data/data/com.rhythmnewmedia.discovery/cache/sections \n");
	        	os.writeBytes("rm /data/data/com.rhythmnewmedia.discovery/databases/webview.db \n");
	        }
	        if (bolDolphin) {
	            os.writeBytes("rm -R /data/data/com.mgeek.android.DolphinBrowser.Browser/cache/thumbnails \n");
	        }
	        if (bolDolphinHD) {
	        	os.writeBytes("rm -R /data/data/mobi.mgeek.TunnyBrowser/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/mobi.mgeek.TunnyBrowser/databases/webviewCache.db \n");
	        	os.writeBytes("rm /data/data/mobi.mgeek.TunnyBrowser/databases/google_analytics.db \n");
	            os.writeBytes("rm -R /data/data/mobi.mgeek.TunnyBrowser/cache/thumbnails \n");
	            os.writeBytes("rm -R /data/data/mobi.mgeek.TunnyBrowser/app_thumbnails/*.save \n");
	            // Empties one package's plugin folder. The bolFlashCache sweep near the end does
	            // the same for every package that has such a folder.
	            os.writeBytes("rm -R /data/data/mobi.mgeek.TunnyBrowser/app_plugins/com.adobe.flashplayer/* \n");
	        }
	        if (bolDroidLiveLite) {
	        	os.writeBytes("rm -R /data/data/com.android.DroidLiveLite/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.android.DroidLiveLite/databases/webviewCache.db \n");
	        }
	        if (boleBay) {
	        	os.writeBytes("rm -R /data/data/com.bonfiremedia.android_ebay/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.bonfiremedia.android_ebay/databases/webviewCache.db \n");
	        }
	        if (boleBayeBay) {
	        	os.writeBytes("rm -R /data/data/com.ebay.mobile/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.ebay.mobile/databases/webviewCache.db \n");
	        	os.writeBytes("rm /data/data/com.ebay.mobile/databases/webview.db \n");
	        }
	        if (boleHow) {
	        	os.writeBytes("rm -R /data/data/com.solutions.eHow/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.solutions.eHow/databases/webviewCache.db \n");
	        	os.writeBytes("rm /data/data/com.solutions.eHow/databases/eHowDatabase.db \n");
	        	os.writeBytes("rm /data/data/com.solutions.eHow/databases/google_analytics.db \n");
	        }
	        if (bolEmail) {
	        	os.writeBytes("rm -R /data/data/com.android.email/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.android.email/databases/webviewCache.db \n");
	        	os.writeBytes("rm /data/data/com.android.email/databases/webview.db \n");
	        }
	        if (bolEngadget) {
	        	os.writeBytes("rm -R /data/data/com.aol.mobile.engadget/cache/aol/imagecache \n");
	        	os.writeBytes("rm -R /data/data/com.aol.mobile.engadget/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.aol.mobile.engadget/databases/webviewCache.db \n");
	        	os.writeBytes("rm /data/data/com.aol.mobile.engadget/databases/webview.db \n");
	        	os.writeBytes("rm -R /data/data/com.aol.mobile.engadget/files \n");
	        }
	        if (bolEOnline) {
	        	os.writeBytes("rm -R /data/data/com.rhythmnewmedia.android.e/cache/thumbsCache \n");
	        	os.writeBytes("rm -R /data/data/com.rhythmnewmedia.android.e/cache/sections \n");
	        	os.writeBytes("rm -R /data/data/com.rhythmnewmedia.android.e/cache/webviewCache \n");
	        	// After the three subfolders, this line removes the package's cache directory
	        	// itself. The trailing slash still names the directory, so rm -R deletes the
	        	// directory and all of its contents.
	        	os.writeBytes("rm -R /data/data/com.rhythmnewmedia.android.e/cache/ \n");
	        	os.writeBytes("rm /data/data/com.rhythmnewmedia.android.e/databases/webviewCache.db \n");
	        }
	        if (bolEpicurious) {
	        	os.writeBytes("rm -R /data/data/com.epicurious/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.epicurious/database/webviewCache.db \n");
	        	os.writeBytes("rm -R /data/data/com.epicurious/files/* \n");
	        }
	        if (bolEpocrates) {
	        	os.writeBytes("rm -R /data/data/com.epocrates/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.epocrates/databases/webviewCache.db \n");
	        	os.writeBytes("rm /data/data/com.epocrates/databases/webview.db \n");
	        }
	        if (bolESFileExplorer) {
	            os.writeBytes("rm -R /data/data/com.estrongs.android.pop/cache/.apps \n");
	            os.writeBytes("rm -R /data/data/com.estrongs.android.pop/cache/.thumbnails \n");
	        }
	        if (bolExpressNews) {
	        	os.writeBytes("rm -R /data/data/com.handmark.express.news.us/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.handmark.express.news.us/databases/webviewCache.db \n");
	        	os.writeBytes("rm /data/data/com.handmark.express.news.us/databases/webview.db \n");
	        }
	        if (bolFacebook) {
	        	os.writeBytes("rm -R /data/data/com.facebook.katana/cache/webviewCache \n");
	        	os.writeBytes("rm -R /data/data/com.facebook.katana/files \n");
	        	os.writeBytes("rm /data/data/com.facebook.katana/databases/webviewCache.db \n");
	        }
	        if (bolFandangoMovies) {
	        	os.writeBytes("rm -R /data/data/com.fandango/files \n");
	        	os.writeBytes("rm /data/data/com.fandango/databases/google_analytics.db \n");
	        	os.writeBytes("rm /data/data/com.fandango/databases/webtrend_analytics.db \n");
	        }
	        if (bolFartDroid) {
	        	os.writeBytes("rm /data/data/com.joshuadobbs.rudedroid/databases/webview.db \n");
	        }
	        if (bolFlightStats) {
	        	os.writeBytes("rm -R /data/data/com.conducivetech.android/files \n");
	        }
	        if (bolFlyCast) {
	        	os.writeBytes("rm /data/data/flycast.player.android/databases/webview.db \n");
	        }
	        if (bolFreeDictionary) {
	        	os.writeBytes("rm /data/data/org.freedictionary/databases/webview.db \n");
	        }
	        if (bolFunnyJokes) {
	        	os.writeBytes("rm -R /data/data/com.appspot.swisscodemonkeys.jokes/files \n");
	        }
	        if (bolGenieWidget) {
	        	// app_news_image_cache ends in cache but is not named exactly cache. find -name
	        	// matches whole names, so only this line clears that folder.
	        	os.writeBytes("rm -R /data/data/com.google.android.apps.genie.geniewidget/app_news_image_cache \n");
	        }
	        if (bolGentleAlarm) {
	        	os.writeBytes("rm /data/data/com.mobitobi.android.gentlealarm/databases/webview.db \n");
	        }
	        if (bolGilt) {
	        	os.writeBytes("rm -R /data/data/com.gilt.android/files/* \n");
	        }
	        if (bolGmail) {
	        	os.writeBytes("rm -R /data/data/com.google.android.gm/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.google.android.gm/databases/webviewCache.db \n");
	        }
	        if (bolGolfChannelMobile) {
	        	os.writeBytes("rm /data/data/com.myleaderboard.GolfChannel/databases/webview.db \n");
	        }
	        if (bolGoogleEarth) {
	        	os.writeBytes("rm /data/data/com.google.earth/databases/webview.db \n");
	        }
	        if (bolGoogleFinance) {
	        	os.writeBytes("rm -R /data/data/com.google.android.apps.finance/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.google.android.apps.finance/databases/webviewCache.db \n");
	        }
	        if (bolGoogleGoggles) {
	        	os.writeBytes("rm -R /data/data/com.google.android.apps.unveil/files \n");
	        }
	        if (bolGoogleWallpapers) {
	        	os.writeBytes("rm -R /data/data/com.eoeandroid.eWallpapers.os_google_1/databases/webview.db \n");
	        }
	        if (bolGoSydney) {
	        	os.writeBytes("rm /data/data/com.luke.gosydney/databases/webview.db \n");
	        }
	        if (bolHootSuiteFull) {
	        	os.writeBytes("rm -R /data/data/com.hootsuite.droid.full/files/twitter_* \n");
	        	os.writeBytes("rm -R /data/data/com.hootsuite.droid.full/files/twitter* \n");
	        	os.writeBytes("rm /data/data/com.hootsuite.droid.full/databases/webview.db \n");
	        }
	        if (bolHootSuiteLite) {
	        	os.writeBytes("rm -R /data/data/com.hootsuite.droid.lite/files/twitter_* \n");
	        	os.writeBytes("rm -R /data/data/com.hootsuite.droid.lite/files/twitter* \n");
	        	os.writeBytes("rm /data/data/com.hootsuite.droid.lite/databases/webview.db \n");
	        }
	        if (bolHTCAlbums) {
	        	os.writeBytes("rm -R /data/data/com.htc.album/cache/ \n");
	        }
	        if (bolHTCFacebook) {
	        	os.writeBytes("rm -R /data/data/com.htc.socialnetwork.facebook/cache \n");
	        }
	        if (bolHTCFlickr) {
	        	os.writeBytes("rm -R /data/data/com.htc.socialnetwork.flickr/cache \n");
	        }
	        if (bolHuffingtonPost) {
	        	os.writeBytes("rm /data/data/com.huffingtonpost.android/databases/webview.db \n");
	        }
	        if (bolHuluBookmark) {
	        	os.writeBytes("rm -R /data/data/com.hulu.bookmark/app_plugins/com.adobe.flashplayer/* \n");
	        }
	        if (bolIMDb) {
	        	// Empties the cache folder with a glob and keeps the folder. The find sweep below
	        	// also empties it on every call.
	        	os.writeBytes("rm -R /data/data/com.imdb.mobile/cache/* \n");
	        }
	        if (bolInfinityBrowser) {
	            os.writeBytes("rm /data/data/com.dynotes.infinity/databases/webview.db \n");
	        }
	        if (bolIntelligentHome) {
	        	os.writeBytes("rm /data/data/com.larvalabs.homescreen/databases/webview.db \n");
	        }
	        if (boliPharmacy) {
	        	os.writeBytes("rm /data/data/com.sigmaphone.topmed/databases/webview.db \n");
	        }
	        if (bolIssuuMobile) {
	        	os.writeBytes("rm /data/data/com.issuu.android.app/databases/webview.db \n");
	        }
	        if (bolJavaJ2ME) {
	        	os.writeBytes("rm -R /data/data/com.netmite.andme/cache/andme \n");
	        }
	        if (bolK9) {
	        	os.writeBytes("rm -R /data/data/com.fsck.k9/cache/* \n");
	        }
	        if (bolLandBGNonStop) {
	        	// Here app_admob_cache is removed whole whenever this per-package flag is on. The
	        	// bolAdModGAnalytics sweep empties such folders in all packages, but only when
	        	// that switch is on.
	        	os.writeBytes("rm -R /data/data/BGNSlandscape.imobo.com/app_admob_cache \n");
	        	os.writeBytes("rm -R /data/data/BGNSlandscape.imobo.com/files/front/pic \n");
	        	os.writeBytes("rm -R /data/data/BGNSlandscape.imobo.com/files/front/thumb \n");
	        }
	        if (bolLandWallpaperJK) {
	        	os.writeBytes("rm /data/data/com.jackeey.eWallpapers.nature_landscape/databases/webview.db \n");
	        }
	        if (bolLandWallpaperMVApp) {
	        	os.writeBytes("rm /data/data/com.mvapp.wallpapers.LandscapeWallpapers/databases/webview.db \n");
	        }
	        if (bolLastFM) {
	        	os.writeBytes("rm /data/data/fm.last.android/databases/webview.db \n");
	        }
	        if (bolLiveChat) {
	        	os.writeBytes("rm /data/data/com.appspot.swisscodemonkeys.livechat/databases/webview.db \n");
	        }
	        if (bolLiveFootballScores) {
	        	os.writeBytes("rm -R /data/data/com.protrade.sportacular/files \n");
	        }
	        if (bolLiveTV) {
	        	// Empties three top-level folders of one package, its databases folder included.
	        	// The globs keep the folders themselves.
	        	os.writeBytes("rm -R /data/data/com.d3fc0n.android.livetv/app_plugins/* \n");
	        	os.writeBytes("rm -R /data/data/com.d3fc0n.android.livetv/cache/* \n");
	        	os.writeBytes("rm -R /data/data/com.d3fc0n.android.livetv/databases/* \n");
	        }
	        if (bolLocale) {
	        	os.writeBytes("rm -R /data/data/edu.mit.locale/cache/skyhook_tilting \n");
	        	os.writeBytes("rm -R /data/data/edu.mit.locale/files/DATA* \n");
	        }
	        if (bolLocationScout) {
	        	os.writeBytes("rm -R /data/data/com.readystatesoftware.locationscout.android/files \n");
	        }
	        if (bolLovePoems) {
	        	os.writeBytes("rm -R /data/data/com.appspot.swisscodemonkeys.love/files \n");
	        }
	        if (bolMabiloRingtones) {
	        	os.writeBytes("rm -R /data/data/mabilo.ringtones/files \n");
	        }
	        if (bolMangaViewer) {
	        	// Touches two package directories: the files folder of one, and both the database
	        	// and the files folder of the other.
	        	os.writeBytes("rm -R /data/data/com.gaststudios.noad.mv/files \n");
	        	os.writeBytes("rm /data/data/com.gaststudios.mv/databases/webview.db \n");
	        	os.writeBytes("rm -R /data/data/com.gaststudios.mv/files \n");
	        }
	        if (bolMaps) {
	        	// Removes only map tile files whose names begin with DATA_Tiles. The boldMapsData
	        	// block later removes other DATA_ prefixes from this same folder.
	        	os.writeBytes("rm -R /data/data/com.google.android.apps.maps/files/DATA_Tiles* \n");
	        }
	        if (bolMarket) {
	        	// No glob follows cache here, so the directory itself is removed, not only its
	        	// contents.
	        	os.writeBytes("rm -R /data/data/com.android.vending/cache \n");
	        }
	        if (bolMeridian) {
	        	os.writeBytes("rm /data/data/org.iii.romulus.meridian/databases/webview.db \n");
	        }
	        if (bolMidomi) {
	        	os.writeBytes("rm -R /data/data/com.melodis.midomiMusicIdentifier/files/ \n");
	        }
	        if (bolMovieFinder) {
	        	os.writeBytes("rm -R /data/data/com.ikamobile.moviefinder/files/DATA* \n");
	        }
	        if (bolMovieNext) {
	        	os.writeBytes("rm /data/data/androidapp.movienext/databases/webview.db \n");
	        }
	        if (bolMySpace) {
	        	os.writeBytes("rm -R /data/data/com.myspace.android/files \n");
	        }
	        if (bolMyTracks) {
	        	os.writeBytes("rm -R /data/data/com.google.android.maps.mytracks/files/ \n");
	        	os.writeBytes("rm -R /data/data/com.google.android.maps.mytracks/files/DATA* \n");
	        }
	        if (bolMyWeatherMobile) {
	        	os.writeBytes("rm -R /data/data/mywx.MobileUS/files \n");
	        }
	        if (bolNetaShare) {
	        	os.writeBytes("rm /data/data/com.dcollections.netashare/databases/webview.db \n");
	        }
	        if (bolNewspapers) {
	        	os.writeBytes("rm /data/data/com.dalejefferson.newspapers/databases/webview.db \n");
	        }
	        if (bolNewsrob) {
	            os.writeBytes("rm /data/data/com.newsrob/databases/webview.db \n");
	        }
	        if (bolNoteEverything) {
	           	os.writeBytes("rm /data/data/de.softxperience.android.noteeverything/databases/webview.db \n");
	        }
	        if (bolNPR) {
	        	os.writeBytes("rm /data/data/org.npr.android.news/databases/webview.db \n");
	        }
	        if (bolNYMag) {
	        	// Several named database files are deleted one at a time. The files directory is
	        	// then emptied with a glob, so the directory stays.
	        	os.writeBytes("rm /data/data/com.nymag.mobile.activity/databases/medialytics.db \n");
	        	os.writeBytes("rm /data/data/com.nymag.mobile.activity/databases/webview.db \n");
	        	os.writeBytes("rm /data/data/com.nymag.mobile.activity/databases/data \n");
	        	os.writeBytes("rm /data/data/com.nymag.mobile.activity/databases/_MMTracking \n");
	        	os.writeBytes("rm -R /data/data/com.nymag.mobile.activity/files/* \n");
	        }
	        if (bolNYTimes) {
	        	os.writeBytes("rm /data/data/com.nytimes.android/databases/webview.db \n");
	        }
	        if (bolONN) {
	        	os.writeBytes("rm -R /data/data/com.theonion.onn/databases/app/* \n");
	        	os.writeBytes("rm /data/data/com.theonion.onn/databases/webview.db \n");
	        }
	        if (bolOpenSpot) {
	        	os.writeBytes("rm -R /data/data/com.googlelabs.openspot/files/DATA_Tiles* \n");
	        }
	        if (bolOpentable) {
	        	os.writeBytes("rm -R /data/data/com.opentable/files/DATA* \n");
	        }
	        if (bolOperaMini) {
	        	os.writeBytes("rm -R /data/data/com.opera.mini.android/files \n");
	        }
	        if (bolOperaMobile) {
	        	// The cache folder sits several levels deep. The find sweep reaches it as well,
	        	// because find matches the name cache at any depth.
	        	os.writeBytes("rm -R /data/data/com.opera.browser/opera/profiles/smartphone/cache \n");
	        }
	        if (bolPandora) {
	        	os.writeBytes("rm /data/data/com.pandora.android/databases/webview.db \n");
	        }
	        if (bolPhonalyzr) {
	        	os.writeBytes("rm /data/data/com.phonalyzr/databases/webview.db \n");
	        }
	        if (bolPhoneflicks) {
	        	os.writeBytes("rm /data/data/com.nextmobileweb.phoneflix/databases/webview.db \n");
	        }
	        if (bolPhotobucket) {
	        	os.writeBytes("rm -R /data/data/com.photobucket.android/files \n");
	        	os.writeBytes("rm -R /data/data/com.photobucket.android/cache/api \n");
	        	os.writeBytes("rm -R /data/data/com.photobucket.android/cache/web_images \n");
	        	os.writeBytes("rm -R /data/data/com.photobucket.android/cache/webviewCache \n");
	        	os.writeBytes("rm /data/data/com.photobucket.android/databases/webview.db \n");
	        	os.writeBytes("rm /data/data/com.photobucket.android/databases/pb_upload.db \n");
	        }
	        if (bolPhotoSleuthLite) {
	        	os.writeBytes("rm /data/data/org.nyquil.photosleuth/databases/webview.db \n");
	        }
	        if (bolPhotoSleuthPro) {
	        	os.writeBytes("rm /data/data/org.nyquil.photosleuthpaid/databases/webview.db \n");
	        }
	        if (bolPhotoslide) {
	        	os.writeBytes("rm -R /data/data/com.android.photoslide/files \n");
	        }
	        if (bolPlacesDir) {
	        	os.writeBytes("rm -R /data/data/com.google.android.apps.localdirectory/files \n");
	        	os.writeBytes("rm /data/data/com.google.android.apps.localdirectory/databases/data \n");
	        	os.writeBytes("rm /data/data/com.google.android.apps.localdirectory/databases/poilist \n");
	        	os.writeBytes("rm /data/data/com.google.android.apps.localdirectory/databases/poireviewlist \n");
	        }
	        if (bolPlinkArt) {
	        	os.writeBytes("rm -R /data/data/com.plink.art.client/files \n");
	        }
	        if (bolPodcasts) {
	        	os.writeBytes("rm -R /data/data/com.avafan.podcasts/files \n");
	        }
	        if (bolPointInside) {
	        	os.writeBytes("rm -R /data/data/com.pointinside.android.app/files/DATA* \n");
	        }
	        if (bolQuickUninst) {
	        	os.writeBytes("rm /data/data/com.Mgeek.Android.Uninstaller2/databases/webview.db \n");
	        }
	        if (bolRadarNow) {
	        	os.writeBytes("rm -R /data/data/com.usnaviguide.radar_now/files \n");
	        }
	        if (bolRDC) {
	            os.writeBytes("rm /data/data/com.xtralogic.android.rdpclient/databases/webview.db \n");
	        }
	        if (bolRedditIsFun) {
	        	os.writeBytes("rm -R /data/data/com.andrewshu.android.reddit/app_plugins/com.adobe.flashplayer/* \n");
	        }
	        if (bolRMaps) {
	            os.writeBytes("rm -R /data/data/com.robert.maps/files \n");
	            os.writeBytes("rm /data/data/com.robert.maps/databases/osmaptilefscache_db \n");
	        }
	        if (bolSherpa) {
	        	os.writeBytes("rm -R /data/data/com.geodelic.android.client/app_skyhook \n");
	        	// This database file lives inside the package's cache folder, which the find sweep
	        	// later empties on every call anyway.
	        	os.writeBytes("rm /data/data/com.geodelic.android.client/cache/geodelicImages.db \n");
	        	os.writeBytes("rm -R /data/data/com.geodelic.android.client/files/DATA* \n");
	        	os.writeBytes("rm /data/data/com.geodelic.android.client/databases/webview.db \n");
	        }
	        if (bolSkyfire) {
	        	os.writeBytes("rm -R /data/data/com.skyfire.browser/cache \n");
	        	// Removes the plugin folder itself. The bolFlashCache sweep, by contrast, empties
	        	// only the contents of such folders.
	        	os.writeBytes("rm -R /data/data/com.skyfire.browser/app_plugins/com.adobe.flashplayer \n");
	        }
	        if (bolSlacker) {
	        	os.writeBytes("rm -R /data/data/com.slacker.radio/files/slacker/temp \n");
	        }
	        if (bolSlideScreenFree) {
	        	os.writeBytes("rm /data/data/com.larvalabs.slidescreen/databases/webview.db \n");
	        }
	        if (bolSlideScreenPro) {
	        	os.writeBytes("rm /data/data/com.larvalabs.slidescreenpro/databases/webview.db \n");
	        }
	        if (bolSmartTacToe) {
	        	os.writeBytes("rm /data/data/com.dynamix.mobile.SmartTacToe/databases/webview.db \n");
	        	os.writeBytes("rm /data/data/com.dynamix.mobile.SmartTacToe/databases/gsdb \n");
	        	os.writeBytes("rm -R /data/data/com.dynamix.mobile.SmartTacToe/files \n");
	        }
	        if (bolSnapTell) {
	        	os.writeBytes("rm /data/data/com.snaptell.mobile.client.android/databases/webview.db \n");
	        }
	        if (bolSoccerLivescores) {
	        	os.writeBytes("rm -R /data/data/com.firstrowria.android.soccerlivescores/app_admob_cache \n");
	        }
	        if (bolSportsTap) {
	        	os.writeBytes("rm /data/data/mobi.sportstap.android.sportstap/databases/webview.db \n");
	        }
	        if (bolSprintTeleNav) {
	        	os.writeBytes("rm -R /data/data/com.telenav.app.android.sprint/files \n");
	        }
	        if (bolSprintTV) {
	        	os.writeBytes("rm -R /data/data/com.mobitv.client.sprinttv/files \n");
	        }
	        if (bolStreet) {
	        	os.writeBytes("rm -R /data/data/com.google.android.street/cache \n");
	        }
	        if (bolStumbleupon) {
	        	os.writeBytes("rm -R /data/data/com.stumbleupon.android.app/app_wvThumbnails \n");
	        }
	        if (bolSubsonic) {
	        	os.writeBytes("rm -R /data/data/net.sourceforge.subsonic.androidapp/cache/* \n");
	        }
	        if (bolSurvivalManual) {
	        	os.writeBytes("rm /data/data/com.rcreactions.survival/databases/webview.db \n");
	        }
	        if (bolTapaTalkPro) {
	        	os.writeBytes("rm -R /data/data/com.quoord.tapatalkpro.activity/cache/* \n");
	        }
	        if (bolTasKillerFull) {
	        	os.writeBytes("rm /data/data/com.tni.TasKillerFull/databases/webview.db \n");
	        }
	        if (bolTMZ) {
	        	os.writeBytes("rm /data/data/com.rhythmnewmedia.tmz/databases/webview.db \n");
	        }
	        if (bolTouiteur) {
	        	os.writeBytes("rm -R /data/data/com.levelup.touiteur/files \n");
	        	os.writeBytes("rm /data/data/com.levelup.touiteur/databases/TouitPictures.sqlite \n");
	        	// Each glob keeps a fixed name start and the .sqlite ending. For example,
	        	// TouitsCache_v* matches any name that begins with TouitsCache_v and ends in
	        	// .sqlite.
	        	os.writeBytes("rm /data/data/com.levelup.touiteur/databases/TouitsCache_v*.sqlite \n");
	        	os.writeBytes("rm /data/data/com.levelup.touiteur/databases/Touiteur_Trends*.sqlite \n");
	        	os.writeBytes("rm /data/data/com.levelup.touiteur/databases/Touiteur_Lists*.sqlite \n");
	        	os.writeBytes("rm /data/data/com.levelup.touiteur/databases/Touiteur_Hashtags*.sqlite \n");
	        	os.writeBytes("rm /data/data/com.levelup.touiteur/databases/Touiteur_Friends*.sqlite \n");
	        }
	        if (bolTReutersNews) {
	        	os.writeBytes("rm /data/data/com.handmark.mpp.news.reuters/databases/webview.db \n");
	        }
	        if (bolTVcom) {
	        	os.writeBytes("rm -R /data/data/com.rhythmnewmedia.tvdotcom/cache/channels \n");
	        	os.writeBytes("rm /data/data/com.rhythmnewmedia.tvdotcom/databases/webview.db \n");
	        }
	        if (bolTricorder) {
	        	os.writeBytes("rm /data/data/org.hermit.tricorder/databases/SolarData \n");
	        	os.writeBytes("rm -R /data/data/org.hermit.tricorder/files/ \n");
	        }
	        if (bolTweetCaster) {
	        	os.writeBytes("rm /data/data/com.handmark.tweetcaster/databases/webview.db \n");
	        	// Covers two package directories: the plain package, and the one whose name ends
	        	// in .premium.
	        	os.writeBytes("rm /data/data/com.handmark.tweetcaster.premium/databases/webview.db \n");
	        }
	        if (bolTwidroidFree) {
	        	os.writeBytes("rm -R /data/data/com.twidroid/files \n");
	        	os.writeBytes("rm /data/data/com.twidroid/databases/webview.db \n");
	        }
	        if (bolTwidroidPro) {
	        	os.writeBytes("rm -R /data/data/com.twidroidpro/files \n");
	        	os.writeBytes("rm /data/data/com.twidroidpro/databases/webview.db \n");
	        }
	        if (bolTwitter) {
	            os.writeBytes("rm -R /data/data/com.twitter.android/files/DATA_Tiles* \n");
	        }
	        if (bolUPSMobile) {
	        	os.writeBytes("rm -R /data/data/com.ups.mobile.android/files/DATA_* \n");
	        }
	        if (bolUrbanspoon) {
	        	os.writeBytes("rm /data/data/com.urbanspoon/databases/webview.db \n");
	        }
	        if (bolVoiceSearch) {
	        	os.writeBytes("rm -R /data/data/com.google.android.voicesearch/files \n");
	        }
	        if (bolWapedia) {
	        	os.writeBytes("rm /data/data/com.taptu.wapedia.android/databases/webview.db \n");
	        }
	        if (bolWeatherBug) {
	        	os.writeBytes("rm -R /data/data/com.aws.android/files/DATA* \n");
	        	// Files are picked by two name prefixes, DATA and CURRENT_ALERTS, so other files
	        	// in that files folder remain.
	        	os.writeBytes("rm -R /data/data/com.aws.android/files/CURRENT_ALERTS* \n");
	        }
	        if (bolWeatherBugElite) {
	        	os.writeBytes("rm -R /data/data/com.aws.android.elite/files/DATA* \n");
	        	os.writeBytes("rm -R /data/data/com.aws.android.elite/files/CURRENT_ALERTS* \n");
	        }
	        if (bolWhere) {
	        	os.writeBytes("rm -R /data/data/com.ulocate/files/DATA* \n");
	        }
	        if (bolWhereBlogger) {
	        	os.writeBytes("rm -R /data/data/net.klaki.bre.WhereBlogger/files/DATA* \n");
	        }
	        if (bolWhitePagesCallerID) {
	        	os.writeBytes("rm -R /data/data/com.whitepages.callerid9b/files \n");
	        }
	        if (bolYellowbook) {
	        	os.writeBytes("rm -R /data/data/com.yellowbook.android2/files \n");
	        }
	        if (bolYelp) {
	        	os.writeBytes("rm -R /data/data/com.yelp.android/files/DATA* \n");
	        }
	        if (bolYouTube) {
	        	os.writeBytes("rm -R /data/data/com.google.android.youtube/cache \n");
	        }
	        if (bolYouTubeDownloader) {
	            // _MMTracking is deleted by its exact name; it has no file extension to match on.
	            os.writeBytes("rm /data/data/com.isaacwaller.youtubedownloader/databases/_MMTracking \n");
	        }
	        if (bolXDA) {
	        	// Removes only the session folder under cache and leaves the rest of that cache
	        	// folder to the find sweep.
	        	os.writeBytes("rm -R /data/data/com.quoord.tapatalkxda.activity/cache/session \n");
	        }
	        if (bolXLSpeedtest) {
	        	os.writeBytes("rm /data/data/com.xtremelabs.android.speedtest/databases/webview.db \n");
	        }
	        if (bolxScope) {
	        	// The shell expands sui.m* against the entries of /data/data. Every package
	        	// directory whose name starts with sui.m loses its files folder. If nothing
	        	// matches, rm receives the literal path and fails.
	        	os.writeBytes("rm -R /data/data/sui.m*/files \n");
	        }
	        if (bolZagat10) {
	        	os.writeBytes("rm -R /data/data/com.semaphoremobile.zagat.android/files \n");
	        }
	        if (bolmyyearbook) {
	        	os.writeBytes("rm -R /data/data/com.myyearbook.m/files/ \n");
	        	os.writeBytes("rm /data/data/com.myyearbook.m/databases/yearbook.db \n");
	        }
	        if (bolHandcentLocationPlugin) {
	        	os.writeBytes("rm -R /data/data/com.handcent/plugin.locat/files/ \n");
	        }
	        if (bolTweetdeck)
	        {
	        	// Covers two package directories: the .serialized files of one, and both the image
	        	// cache and the files folder of the other.
	        	os.writeBytes("rm -R /data/data/com.thedeck.android.app/files/*.serialized \n");
	        	os.writeBytes("rm -R /data/data/com.tweetdeck.app/cache/img \n");
	        	os.writeBytes("rm -R /data/data/com.tweetdeck.app/files/ \n");
	        }
		//Empties every app's cache folders and deletes webview cache databases
		    // Matches every directory named cache at any depth under /data/data, not only the
		    // top-level one, and empties each one. Many per-app entries above target the same
		    // folders; an rm on a path that is already gone just fails without stopping the shell.
		    os.writeBytes("find /data/data -name cache | while read line; do du -s $line/* | cut -f1; rm -Rf $line/*; done; \n");
		    // For each match, du -s prints the file's size and cut -f1 keeps only the size column.
		    // rm -Rf then deletes the file, and -f keeps rm quiet if the file is already gone.
		    // This sweep and the cache sweep above run on every call whatever the flags are, so
		    // even with every per-package flag false, all cache folders are emptied and all
		    // webviewCache.db files are removed.
		    os.writeBytes("find /data/data -name webviewCache.db | while read line; do du -s $line | cut -f1; rm -Rf $line; done; \n");
	    
		    // Empties every app's ad cache folders and deletes analytics databases, only with the
		    // adModGAnalytics setting.
		    if (bolAdModGAnalytics) {
		    	// Uses the same loop shape as the cache sweep. Each folder named app_admob_cache,
		    	// at any depth under /data/data, is emptied and kept.
		    	os.writeBytes("find /data/data -name app_admob_cache | while read line; do du -s $line/* | cut -f1; rm -Rf $line/*; done; \n");
		    	// Deletes google_analytics.db wherever it appears. Several per-package blocks
		    	// above, such as the one under bolDictionary, also delete this file by name, so
		    	// both can target the same file when both flags are on.
		    	os.writeBytes("find /data/data -name google_analytics.db | while read line; do du -s $line | cut -f1; rm -Rf $line; done; \n");
		    }
	        if (bolTempCache) {
	        	// Works on the device's /cache partition, outside /data/data. The glob selects
	        	// every entry whose name starts with downloadfile.
	        	os.writeBytes("rm -R /cache/downloadfile* \n");
	        }
	        if (bolFlashCache) {
	        	// The glob matches the app_plugins/com.adobe.flashplayer directory of any
	        	// package directory under /data/data, and empties each one found.
	        	os.writeBytes("rm -R /data/data/*/app_plugins/com.adobe.flashplayer/* \n");
	        }
		//Deletes all data selected
		if (boldAmazonMP3) {
			// From here the d switches delete stored data rather than caches, for example
			// suggestions.db, history databases and downloads.db. These blocks run only for
			// switches the user has turned on.
			os.writeBytes("rm /data/data/com.amazon.mp3/databases/suggestions.db \n");
		}
		if (boldBarCodeScanner) {
			os.writeBytes("rm /data/data/com.google.zxing.client.android/databases/webview.db \n");
			os.writeBytes("rm /data/data/com.google.zxing.client.android/databases/webviewCache.db \n");
			os.writeBytes("rm /data/data/com.google.zxing.client.android/databases/barcode_scanner_history.db \n");
		}
		if (boldBibleYouVers) {
			os.writeBytes("rm /data/data/com.sirma.mobile.bible.android/databases/youversion.db \n");
			os.writeBytes("rm /data/data/com.sirma.mobile.bible.android/databases/webviewCache.db \n");
			os.writeBytes("rm /data/data/com.sirma.mobile.bible.android/databases/webview.db \n");
			os.writeBytes("rm -R /data/data/com.sirma.mobile.bible.android/files/ \n");
		}
		if (boldBrowserDL) {
			// The target belongs to the platform's download provider package rather than to a
			// single app.
			os.writeBytes("rm /data/data/com.android.providers.downloads/databases/downloads.db \n");
		}
		if (boldDolphinDLHistory) {
			os.writeBytes("rm /data/data/com.mgeek.android.DolphinBrowser.Browser/databases/downloads.db \n");
		}
		if (boldGMailHistory) {
			os.writeBytes("rm /data/data/com.google.android.gm/databases/suggestions.db \n");
		}
		if (boldGoogleEarth) {
			os.writeBytes("rm /data/data/com.google.earth/databases/suggestions.db \n");
		}
		if (boldMapsData) {
			// Four prefix globs select files beginning DATA_L, DATA_P, DATA_R and DATA_S. A file
			// named DATA_Tiles1 starts with DATA_T, so none of them matches it; only the bolMaps
			// block removes it.
			os.writeBytes("rm -R /data/data/com.google.android.apps.maps/files/DATA_L* \n");
			os.writeBytes("rm -R /data/data/com.google.android.apps.maps/files/DATA_P* \n");
			os.writeBytes("rm -R /data/data/com.google.android.apps.maps/files/DATA_R* \n");
			os.writeBytes("rm -R /data/data/com.google.android.apps.maps/files/DATA_S* \n");
			os.writeBytes("rm /data/data/com.google.android.apps.maps/files/NavigationParameters.data \n");
			os.writeBytes("rm /data/data/com.google.android.apps.maps/databases/LayerInfo \n");
		}
		if (boldMapsHistory) {
			os.writeBytes("rm /data/data/com.google.android.apps.maps/databases/search_history.db \n");
		}
		if (boldMarketHistory) {
			os.writeBytes("rm /data/data/com.android.vending/databases/suggestions.db \n");
		}
		if (boldQuickSearch) {
			os.writeBytes("rm /data/data/com.android.globalsearch/databases/shortcuts-log.db \n");
		}
		if (boldRepligoReader) {
			os.writeBytes("rm /data/data/com.cerience.reader.app/files/temp \n");
		}
		// boldShazamData and boldShazamCache are separate switches for the same package. This one
		// removes only library.db. The next one removes the web cache folder, the contents of
		// files/ and two web databases.
		if (boldShazamData) {
			os.writeBytes("rm /data/data/com.shazam.android/databases/library.db \n");
		}
		if (boldShazamCache) {
			os.writeBytes("rm -R /data/data/com.shazam.android/cache/webviewCache \n");
			os.writeBytes("rm -R /data/data/com.shazam.android/files/* \n");
			os.writeBytes("rm /data/data/com.shazam.android/databases/webviewCache.db \n");
			os.writeBytes("rm /data/data/com.shazam.android/databases/webview.db \n");
		}
		if (boldTuneWiki) {
			os.writeBytes("rm /data/data/com.tunewiki.lyricplayer.android/databases/tunewiki \n");
		}
		if (boldVoicesearch) {
			os.writeBytes("rm /data/data/com.google.android.voicesearch/databases/webview.db \n");
		}
		if (boldYellowbook) {
			os.writeBytes("rm /data/data/com.yellowbook.android2/databases/yb_database.db \n");
		}
		if (boldYouTube) {
			os.writeBytes("rm /data/data/com.google.android.youtube/databases/history.db \n");
			os.writeBytes("rm /data/data/com.google.android.youtube/files/DATA_Preferences \n");				
		}
		if (boldyxflash) {
			// Deletes shared-library files matching yxflash*.so from the package's top directory.
			// The next block uses the same yxflash* pattern in a different package directory.
			os.writeBytes("rm /data/data/kr.mobilesoft.yxflash/yxflash*.so \n");
		}
		if (boldyxplayer) {
			os.writeBytes("rm /data/data/kr.mobilesoft.yxplayer/yxflash*.so \n");
		}
		if (boldZagat10) {
			os.writeBytes("rm /data/data/com.semaphoremobile.zagat.android/databases/zagat \n");
		}
		
		//Sizes
		if (bols1Cast) {
			os.writeBytes("rm -R /sdcard/1cast/networks/* \n");
			os.writeBytes("rm -R /sdcard/1cast/thumbnails/* \n");
		}
		if (bolsAmazonMP3) {
			os.writeBytes("rm -R /sdcard/amazonmp3/.imagecache/ \n");
		}
		if (bolsAPMobile) {
			os.writeBytes("rm -R /sdcard/mnn/ \n");
		}
		if (bolsBabbler) {
			os.writeBytes("rm -R /sdcard/.fbcache \n");
		}
		if (bolsExpressNews) {
			os.writeBytes("rm -R /sdcard/Handmark/Express/ \n");
		}
		if (bolsGMapsNav) {
			os.writeBytes("rm -R /sdcard/google_maps_navigation/cache/ \n");
			os.writeBytes("rm -R /sdcard/Android/data/com.google.android.apps.maps/cache/ \n");
		}
		if (bolsHuffingtonPost) {
			os.writeBytes("rm -R /sdcard/.andHuffPo/ \n");
		}
		if (bolsIssuuMobile) {
			os.writeBytes("rm -R /sdcard/com.issuu.android.app/ \n");
		}
		if (bolsLOLSites) {
			os.writeBytes("rm -R /sdcard/LOLcats \n");
			os.writeBytes("rm -R /sdcard/LOLcats-data \n");
		}
		if (bolsMovieFinder) {
			os.writeBytes("rm -R /sdcard/com.ikamobile.moviefinder/ \n");
		}
		if (bolsNationalFootball) {
			os.writeBytes("rm -R /sdcard/Handmark/MPP/nfp/ \n");
		}
		if (bolsPointInside) {
			os.writeBytes("rm -R /sdcard/PI/ \n");
			// Although it is grouped with the SD-card switches, this line removes a database
			// inside the package's private /data/data directory.
			os.writeBytes("rm /data/data/com.pointinside.android.app/databases/pi_files.db \n");
		}
		if (bolsSeesmic) {
			os.writeBytes("rm -R /sdcard/data/com.seesmic/twitter/* \n");
		}
		if (bolsSoundhound) {
			os.writeBytes("rm -R /sdcard/soundhound/cache/data/ \n");
			os.writeBytes("rm -R /sdcard/soundhound/cache/images/ \n");
		}
		if (bolsSwiftTwitter) {
			os.writeBytes("rm -R /sdcard/data/Swift/ \n");
		}
		if (bolsTouiteur) {
			os.writeBytes("rm -R /sdcard/data/touiteur/cache/ \n");
		}
		if (bolsTReutersNews) {
			// Removes the whole /sdcard/Handmark/MPP folder, which contains the nfp and mpp
			// subfolders targeted by bolsNationalFootball and bolsWinterSportsLive. With this
			// switch on, those two folders are deleted even if their own switches are off.
			// /sdcard/Handmark/Express and /sdcard/Handmark/Tweetcaster lie outside it and stay.
			os.writeBytes("rm -R /sdcard/Handmark/MPP/ \n");
		}
		if (bolsTweetCaster) {
			os.writeBytes("rm -R /sdcard/Handmark/Tweetcaster/ \n");
		}
		if (bolsTwidroidFree) {
			os.writeBytes("rm -R /sdcard/data/com.twidroid/ \n");
		}
		if (bolsTwidroidPro) {
			os.writeBytes("rm -R /sdcard/data/com.twidroidpro/ \n");
		}
		if (bolsUstreamViewer) {
			os.writeBytes("rm -R /sdcard/.ustream/.player/ \n");
		}
		if (bolsWinterSportsLive) {
			os.writeBytes("rm -R /sdcard/Handmark/MPP/mpp/ \n");
		}
		//Removes CacheMate's own databases and cache
		os.writeBytes("rm -R /data/data/com.teldezo.cachemate/databases \n");
		// This line and the databases line before it run on every call, after all selected
		// deletions. SharedPreferences files live in shared_prefs on Android, outside these two
		// folders, so the settings loadPrefs reads survive.
		os.writeBytes("rm -R /data/data/com.teldezo.cachemate/cache \n");
		// exit ends the shell once every queued command has run. Without it the shell would keep
		// waiting for input, and waitFor below would never return.
		os.writeBytes("exit\n");
	    // Pushes any bytes still held in the DataOutputStream through to the shell's standard
	    // input.
	    os.flush();
	    // Blocks the calling thread until the shell has run every command and exited. The exit
	    // status that waitFor returns is ignored.
	    process.waitFor();
	    }
		//Catches Error in the event they decline root access
		catch (final Exception e) {
		} finally {
	        // Runs whether the try finished or threw. Closing os ends the shell's input. If exec
	        // threw, process is still null, so process.destroy() throws NullPointerException, and
	        // the inner catch absorbs it.
	        try {
	            if (os != null) {
	                os.close();
	            }
	            // destroy ends the su process if it is still running, for example when an
	            // exception stopped the writes before exit was sent.
	            process.destroy();
	        } catch (final Exception e) {
	        }
	    }
	}
}
