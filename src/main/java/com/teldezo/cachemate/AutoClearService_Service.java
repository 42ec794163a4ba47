package com.teldezo.cachemate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AutoClearService_Service extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The root shell is waited for, so clear off the main thread, then stop.
		new Thread(new Runnable() {
			@Override
			public void run() {
				ClearCache.clearCache(AutoClearService_Service.this);
				stopSelf();
			}
		}).start();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
