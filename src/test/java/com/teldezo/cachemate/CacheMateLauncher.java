package com.teldezo.cachemate;

import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the Android launcher's part under Robolectric, which stands in for the phone.
 * Gives the data directory this machine's disk figures, opens CacheMate and prints its screen.
 * Run by the README's start command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheMateLauncher {

	@Test
	public void start() {
		File disk = new File("/");
		ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (disk.getTotalSpace() / 4096),
				(int) (disk.getFreeSpace() / 4096), (int) (disk.getUsableSpace() / 4096));
		CacheMate activity = Robolectric.buildActivity(CacheMate.class).setup().get();

		System.out.println("== CacheMate ==");
		System.out.println(((TextView) activity.findViewById(R.id.rootmsg)).getText());
		System.out.println("Total: " + ((TextView) activity.findViewById(R.id.txtTotalMem)).getText());
		System.out.println("Used:  " + ((TextView) activity.findViewById(R.id.txtUsedMem)).getText());
		System.out.println("Free:  " + ((TextView) activity.findViewById(R.id.txtFreeMem)).getText());
		System.out.println("[" + ((TextView) activity.findViewById(R.id.clearit)).getText() + "]");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle());
		}
	}

}
