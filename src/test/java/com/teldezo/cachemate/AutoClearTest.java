/*
 * Checks the Auto-Clear screen under Robolectric. Its start and stop buttons schedule and cancel a
 * repeating alarm at the stored interval, and a fired alarm starts the background service that
 * clears caches and stops itself. Resuming a screen creates or deletes a boot file on the SD card
 * according to repeatOnBoot, and a boot broadcast schedules again only when that file exists. Each
 * test gets fresh device paths in setUp and loses them in tearDown.
 */
package com.teldezo.cachemate;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoClearTest {
	/**
	 * The tests check this file's presence directly: it decides whether a boot broadcast
	 * reschedules the alarm.
	 */
	private static final File BOOT_FILE = new File("/sdcard/CacheMate/preferences.txt");
	private Application app;
	private Device device;
	private ShadowAlarmManager alarms;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		device = new Device(app);
		// The alarm manager's shadow records scheduled alarms, so tests can read and fire them
		// without real time passing.
		alarms = shadowOf(app.getSystemService(AlarmManager.class));
	}

	@After
	public void tearDown() throws Exception {
		device.remove();
	}

	/**
	 * commit writes synchronously, so both values are stored before the screen reads them; the
	 * interval is a string of hours.
	 */
	private void store(String hours, boolean repeatOnBoot) {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("timeAutoClear", hours)
				.putBoolean("repeatOnBoot", repeatOnBoot).commit();
	}

	private AutoClearService screen() {
		return Robolectric.buildActivity(AutoClearService.class).setup().get();
	}

	@Test
	public void startSchedulesTheStoredIntervalAndStopCancels() {
		store("12", false);
		AutoClearService activity = screen();
		activity.findViewById(R.id.start_alarm).performClick();
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		// 12 hours traced: 12 × 3,600,000 ms = 43,200,000 ms.
		assertEquals(12 * 60 * 60 * 1000L, alarm.getIntervalMs());
		assertEquals("The cache will be cleared every 12 hours.", ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.stop_alarm).performClick();
		assertNull(alarms.peekNextScheduledAlarm());
	}

	@Test
	public void startWithoutIntervalUsesSixHours() {
		screen().findViewById(R.id.start_alarm).performClick();
		// With no interval stored, 6 hours counts: 6 × 3,600,000 = 21,600,000 ms.
		assertEquals(6 * 60 * 60 * 1000L, alarms.peekNextScheduledAlarm().getIntervalMs());
	}

	@Test
	public void disableSchedulesNothing() {
		// The tests use "5000" for the Disable choice; starting with it schedules nothing and
		// shows a toast instead.
		store("5000", false);
		screen().findViewById(R.id.start_alarm).performClick();
		assertNull(alarms.peekNextScheduledAlarm());
		assertEquals("Please select an interval other than \"Disable\" to schedule Auto-Clear.",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firedAlarmStartsTheServiceWhichClearsAndStops() throws Exception {
		File thumbnail = device.file("/data/data/com.android.browser/app_thumbnails/x.save");
		screen().findViewById(R.id.start_alarm).performClick();
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(AutoClearService_Service.class.getName(), started.getComponent().getClassName());

		AutoClearService_Service service = Robolectric.buildService(AutoClearService_Service.class, started)
				.create().startCommand(0, 1).get();
		// The service clears on its own thread, so poll up to 200 times at 50 ms, about 10
		// seconds, for stopSelf before asserting.
		for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
			Thread.sleep(50);
		}
		assertTrue(shadowOf(service).isStoppedBySelf());
		assertFalse(thumbnail.exists());
	}

	@Test
	public void resumingKeepsTheBootFileInStepWithRepeatOnBoot() {
		// No interval chosen yet: the default of 6 hours counts.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("repeatOnBoot", true).commit();
		// Each screen() or CacheMate setup resumes that activity, which brings the boot file in
		// line with the current preferences: present when repeatOnBoot is on and the interval is
		// not Disable, absent otherwise.
		screen();
		assertTrue(BOOT_FILE.exists());
		Robolectric.buildActivity(CacheMate.class).setup();
		assertTrue(BOOT_FILE.exists());
		store("6", true);
		screen();
		assertTrue(BOOT_FILE.exists());
		store("5000", true);
		Robolectric.buildActivity(CacheMate.class).setup();
		// Disable removes the file even though repeatOnBoot is still true.
		assertFalse(BOOT_FILE.exists());
		store("6", true);
		Robolectric.buildActivity(CacheMate.class).setup();
		assertTrue(BOOT_FILE.exists());
		store("6", false);
		screen();
		assertFalse(BOOT_FILE.exists());
	}

	@Test
	public void bootWithTheFileSchedulesTheAlarmAgain() throws Exception {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idle the main looper so the boot receiver runs before the started activities are
		// checked.
		shadowOf(app.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedActivity());

		store("24", true);
		device.file(BOOT_FILE.getPath());
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(app.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(AutoClearOnBoot.class.getName(), started.getComponent().getClassName());

		// Only create is needed: by then the alarm is scheduled and the activity is finishing.
		AutoClearOnBoot onBoot = Robolectric.buildActivity(AutoClearOnBoot.class, started).create().get();
		assertEquals(24 * 60 * 60 * 1000L, alarms.peekNextScheduledAlarm().getIntervalMs());
		assertTrue(onBoot.isFinishing());
	}

	@Test
	public void ownMenuOpensSettingsHelpAndMain() {
		AutoClearService activity = screen();
		// On this screen, menu items 1, 2 and 3 open Settings, show the help dialog and close the
		// screen.
		shadowOf(activity).clickMenuItem(1);
		assertEquals(Settings.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		shadowOf(activity).clickMenuItem(2);
		assertEquals("CacheMate Help", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		shadowOf(activity).clickMenuItem(3);
		assertTrue(activity.isFinishing());
	}
}
