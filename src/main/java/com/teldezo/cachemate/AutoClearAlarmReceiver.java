/*
 * When its broadcast arrives, starts AutoClearOnBoot to schedule auto-clear again, but only if the
 * marker file kept by the main screens' onResume exists.
 */
package com.teldezo.cachemate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

public class AutoClearAlarmReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		File RepeatonBoot = new File("/sdcard/CacheMate/preferences.txt");
		
		if (RepeatonBoot.exists()){
			Intent myStarterIntent = new Intent(context, AutoClearOnBoot.class);
	    	// A receiver's context is not an activity, so starting an activity from it needs
	    	// FLAG_ACTIVITY_NEW_TASK.
	    	myStarterIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	context.startActivity(myStarterIntent);
		}
    }

}
