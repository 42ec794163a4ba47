/*
 * Drives the main CacheMate activity under Robolectric with fake disk figures for the data
 * directory. It covers the memory figures and their formatting and the first-run and changelog
 * dialogs. It follows the clear button's path through vibration, cache deletion and the freed-size
 * toast, checks which cache folders ClearCache empties under which preferences, and covers help
 * pages and settings backup and restore. Device lays out phone paths for each test and removes
 * them afterwards. The StatFs figures registered in setUp hold until a test registers new ones.
 */
package com.teldezo.cachemate;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CacheMateTest {
	private Application app;
	private Device device;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		device = new Device(app);
		// 1,000,000 blocks of 4,096 bytes, 400,000 of them free.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 400000, 400000);
	}

	@After
	public void tearDown() throws Exception {
		device.remove();
	}

	private CacheMate start() {
		return Robolectric.buildActivity(CacheMate.class).setup().get();
	}

	private String text(CacheMate activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private Dialog latestDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog must still be showing, so a dismissed or unshown dialog fails here rather
		// than later.
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void startShowsFiguresAndWelcomeThenChangelogForOlderVersion() {
		CacheMate activity = start();
		assertEquals("3,906MB", text(activity, R.id.txtTotalMem));
		assertEquals("2,343MB", text(activity, R.id.txtUsedMem));
		assertEquals("1,562MB", text(activity, R.id.txtFreeMem));
		assertEquals("Welcome to CacheMate", shadowOf(latestDialog()).getTitle());

		// The first start stored the current version; replacing it with an older one makes the
		// next start show the changelog instead of the welcome.
		app.getSharedPreferences(CacheMate.PREF_FILE_NAME, Context.MODE_PRIVATE).edit()
				.putString("appVersion", "2.6.7").commit();
		start();
		assertEquals("Changelog", shadowOf(latestDialog()).getTitle());
	}

	@Test
	public void laterStartWithSameVersionShowsNoDialog() {
		start();
		// Forget the first start's dialog, so the null check sees only what the second start
		// shows.
		ShadowDialog.reset();
		start();
		assertEquals(null, ShadowDialog.getLatestDialog());
	}

	@Test
	public void formatMemorySizeUnitsAndSeparators() throws Exception {
		// formatMemorySize is private, so it is reached by reflection.
		Method format = CacheMate.class.getDeclaredMethod("formatMemorySize", long.class);
		format.setAccessible(true);
		CacheMate activity = start();
		// Below 1024 there is no unit. Each full 1024 moves up one unit, to KB and then MB, with
		// MB as the largest. Zero comes out as "0MB", not "0".
		assertEquals("1,023", format.invoke(activity, 1023L));
		assertEquals("1KB", format.invoke(activity, 1024L));
		assertEquals("1,023KB", format.invoke(activity, 1023L * 1024));
		assertEquals("1MB", format.invoke(activity, 1024L * 1024));
		assertEquals("1,234,567MB", format.invoke(activity, 1234567L * 1024 * 1024));
		assertEquals("0MB", format.invoke(activity, 0L));
	}

	/** Runs the clear's background work on the calling thread, so the test sees each step. */
	private void runTasksInline() {
		// With the executor inline, the background work finishes inside performClick; steps posted
		// back to the main looper run only when the test idles it.
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			@Override
			public void execute(Runnable command) {
				command.run();
			}
		});
	}

	@Test
	public void clearRunsRootShellTellsFreedSizeAndCloses() throws Exception {
		File thumbnail = device.file("/data/data/com.android.browser/app_thumbnails/x.save");
		File aldiko = device.file("/data/data/com.aldiko.android/files/.cache/book");
		runTasksInline();
		CacheMate activity = start();

		activity.findViewById(R.id.clearit).performClick();
		// Vibration is on by default and lasts 50 ms.
		assertEquals(50, shadowOf(app.getSystemService(android.os.Vibrator.class)).getMilliseconds());
		assertFalse(thumbnail.exists());
		// This folder's per-app flag is off by default, so the clear leaves it.
		assertTrue(aldiko.exists());
		// The clear freed 100,000 blocks.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 500000, 500000);
		shadowOf(activity.getMainLooper()).idle();
		assertEquals("Your caches have been cleared.\n\n390MB have been liberated.",
				ShadowToast.getTextOfLatestToast());
		assertEquals("1,953MB", text(activity, R.id.txtFreeMem));
		// closeclear is on by default, so a finished clear closes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void clearWithNothingFreedSaysSoAndStaysOpenWhenCloseclearIsOff() {
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putBoolean("closeclear", false).putBoolean("vibrateclear", false).commit();
		runTasksInline();
		CacheMate activity = start();

		activity.findViewById(R.id.clearit).performClick();
		shadowOf(activity.getMainLooper()).idle();
		// No change in free space gives this message instead of a freed size.
		assertEquals("It seems there is no more cache to free or you recently cleared your cache.",
				ShadowToast.getTextOfLatestToast());
		assertEquals(0, shadowOf(app.getSystemService(android.os.Vibrator.class)).getMilliseconds());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void sdCardCacheIsEmptiedOnlyWithSdcachesAndTheAppsFlag() throws Exception {
		File browser = device.file("/sdcard/cache/Browser/page");
		File gmail = device.file("/sdcard/cache/Gmail/mail");
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("cGmail", false).commit();
		ClearCache.clearCache(app);
		// sdcaches is off by default, so the SD card's cache stays whatever the per-app flags say.
		assertTrue(browser.exists());

		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("sdcaches", true).commit();
		ClearCache.clearCache(app);
		assertFalse(browser.exists());
		// With sdcaches on, each app's own flag still decides: Gmail's is off, so its folder
		// stays.
		assertTrue(gmail.exists());
	}

	@Test
	public void clearReturnsWhenTheShellPrintsMoreThanAPipeHolds() throws Exception {
		// Each empty cache folder makes du print a line of error.
		File many = device.folder("/data/data/com.example.manycaches");
		// A thousand empty cache folders make du print far more than a pipe buffer holds; the
		// clear must still return.
		for (int i = 0; i < 1000; i++) {
			new File(many, i + "/cache").mkdirs();
		}
		Thread clear = new Thread(new Runnable() {
			@Override
			public void run() {
				ClearCache.clearCache(app);
			}
		});
		clear.start();
		// The join has a timeout, so a clear that blocks fails the assertion instead of hanging
		// the run.
		clear.join(60000);
		assertFalse(clear.isAlive());
	}

	@Test
	public void flashCachesAreEmptiedUnderEachAppsPlugins() throws Exception {
		File skyfire = device.file("/data/data/com.skyfire.browser/app_plugins/com.adobe.flashplayer/clip");
		File browser = device.file("/data/data/com.android.browser/app_plugins/com.adobe.flashplayer/clip");
		ClearCache.clearCache(app);
		// The first app's flash cache is emptied by default; the browser's only once flashCache is
		// on.
		assertFalse(skyfire.exists());
		assertTrue(browser.exists());

		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("flashCache", true).commit();
		ClearCache.clearCache(app);
		assertFalse(browser.exists());
	}

	@Test
	public void helpAboutAndChangelogLoadTheirPagesAndClose() throws Exception {
		CacheMate activity = start();
		// The four arrays run in parallel: menu item i opens titles[i], whose web view webs[i]
		// loads asset pages[i].
		int[] items = {3, 6, 7};
		String[] titles = {"CacheMate Help", "About CacheMate", "Changelog"};
		int[] webs = {R.id.web_help, R.id.web_about, R.id.web_changelog};
		String[] pages = {"help.html", "about.html", "changelog.html"};
		for (int i = 0; i < items.length; i++) {
			shadowOf(activity).clickMenuItem(items[i]);
			Dialog dialog = latestDialog();
			assertEquals(titles[i], shadowOf(dialog).getTitle());
			WebView web = (WebView) dialog.findViewById(webs[i]);
			assertEquals("file:///android_asset/" + pages[i], shadowOf(web).getLastLoadedUrl());
			// Reading a first byte above zero proves the asset exists and is not empty.
			assertTrue(app.getAssets().open(pages[i]).read() > 0);
			dialog.findViewById(R.id.close).performClick();
			assertFalse(dialog.isShowing());
		}
		assertTrue(app.getAssets().open("welcome.html").read() > 0);
	}

	/**
	 * Pick the menu item, accept its confirmation, then idle so the result toast is posted.
	 */
	private void confirm(CacheMate activity, int item) {
		shadowOf(activity).clickMenuItem(item);
		((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(activity.getMainLooper()).idle();
	}

	@Test
	public void backupAndRestoreCopyTheSettingsFile() throws Exception {
		File prefs = new File(Device.APP_DIR + "/shared_prefs/com.teldezo.cachemate_preferences.xml");
		File backup = new File("/sdcard/cachemate.xml");
		CacheMate activity = start();
		// No setting has been saved yet, so there is no file to copy.
		confirm(activity, 4);
		assertEquals("Your settings could not be backed up to /sdcard/cachemate.xml",
				ShadowToast.getTextOfLatestToast());
		assertFalse(backup.exists());

		// Saving any setting creates the preferences file that the backup copies.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("cAldiko", true).commit();
		confirm(activity, 4);
		assertEquals("Your settings have been backed up to /sdcard/cachemate.xml",
				ShadowToast.getTextOfLatestToast());
		assertTrue(new String(Files.readAllBytes(backup.toPath())).contains("cAldiko"));

		Files.write(backup.toPath(), "restored".getBytes());
		confirm(activity, 5);
		assertEquals("Your settings have been restored.", ShadowToast.getTextOfLatestToast());
		// The restore copies the backup's bytes over the preferences file unchanged.
		assertEquals("restored", new String(Files.readAllBytes(prefs.toPath())));
	}

	@Test
	public void restoreWithoutBackupSaysItCannotBeFound() {
		confirm(start(), 5);
		assertEquals("The settings file could not be found.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuOpensSettingsAndAutoClearAndExitCloses() {
		CacheMate activity = start();
		shadowOf(activity).clickMenuItem(1);
		assertEquals(Settings.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		shadowOf(activity).clickMenuItem(2);
		assertEquals(AutoClearService.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Menu item 8 closes the activity.
		shadowOf(activity).clickMenuItem(8);
		assertTrue(activity.isFinishing());
	}
}
