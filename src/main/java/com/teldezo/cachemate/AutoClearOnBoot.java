/*
 * Sets up the repeating auto-clear alarm with no user interaction and then finishes. It reads the
 * interval from default shared preferences and acts only while the marker file exists. Its
 * PendingIntent has the same request code and target service as the one in AutoClearService, so
 * scheduling here replaces that alarm and cancelling here removes it.
 */
package com.teldezo.cachemate;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.io.File;

public class AutoClearOnBoot extends Activity{

	private PendingIntent mAlarmSender;
	private String timeAutoClear = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.autoclear);
		
		// Create an IntentSender that will launch our service, to be scheduled
		// with the alarm manager.
		mAlarmSender = PendingIntent.getService(AutoClearOnBoot.this,
				1394, new Intent(AutoClearOnBoot.this, AutoClearService_Service.class), 0);
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The key holds an hour count as text; the literal <unset> marks that none was stored.
		timeAutoClear = prefs.getString("timeAutoClear", "<unset>");
		
		
		// The alarm starts now; the interval defaults to 6 hours.
		long firstTime = SystemClock.elapsedRealtime();
		int numHours = 6;
		
		File RepeatonBoot = new File("/sdcard/CacheMate/preferences.txt");
		
		if (RepeatonBoot.exists()){
			if (timeAutoClear.equals("<unset>")){
				Toast.makeText(AutoClearOnBoot.this,
						"The default interval of 6 hours being used. This can be changed in the settings.", Toast.LENGTH_LONG).show();
			} else{
				// Integer.parseInt throws NumberFormatException if the stored text is not a whole
				// number.
				numHours = Integer.parseInt(timeAutoClear);
			}
			
			// 5000 or more is the Disable choice, so the alarm is cancelled instead of set.
			if (numHours < 5000){
				AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
				// The first firing is immediate; for the default 6 hours the period is
				// 6*60*60*1000 = 21,600,000 ms.
				am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						firstTime, numHours*60*60*1000, mAlarmSender);
				
				String strHours = "";
				if (numHours == 1){
					strHours = "every hour";
				} else if (numHours==3){
					strHours = "every 3 hours";
				} else if (numHours==6){
					strHours = "every 6 hours";
				} else if (numHours==12){
					strHours = "every 12 hours";
				} else if (numHours==24){
					strHours = "daily";
				} else if (numHours==48){
					strHours = "every two days";
				}
				
				Toast.makeText(AutoClearOnBoot.this,
						"Your cache will be cleared "+strHours+".", Toast.LENGTH_LONG).show();
			}
			else{
				AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
				am.cancel(mAlarmSender);
			}
		}		
		// Finishing on every path means this activity only does the scheduling and never stays
		// open.
		finish();
	}

}
