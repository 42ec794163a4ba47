/*
 * Gives the user buttons to schedule or cancel a repeating alarm that starts
 * AutoClearService_Service, plus a menu for settings, help and going back. onCreate builds the
 * PendingIntent and wires the buttons. onResume reloads the interval and boot flag from default
 * shared preferences each time the screen returns, for example after Settings. It also creates or
 * deletes the marker file that AutoClearAlarmReceiver and AutoClearOnBoot check. The start
 * listener reads timeAutoClear, so it depends on onResume having run first.
 */
package com.teldezo.cachemate;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class AutoClearService extends Activity {
	
	private static final int SETTINGS_ID = 1;
    private static final int HELP_ID 				= SETTINGS_ID 			+ 1;
    private static final int MAIN_ID				= HELP_ID				+ 1;
	/**
	 * Request code 1394 plus the service intent identify this alarm; AutoClearOnBoot builds an
	 * identical one, so either screen can replace or cancel the alarm the other set.
	 */
	private PendingIntent mAlarmSender;
	/**
	 * Raw hour count from preferences, or the literal <unset> when none is stored; refreshed in
	 * every onResume.
	 */
	private String timeAutoClear = null;
	private Boolean repeatOnBoot = false;


	private View.OnClickListener mStartAlarmListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The alarm starts now; the interval defaults to 6 hours.
			long firstTime = SystemClock.elapsedRealtime();
			int numHours = 6;
			
			// Only a stored value is parsed; the sentinel keeps the 6-hour default.
			if (timeAutoClear.equals("<unset>")){
				Toast.makeText(AutoClearService.this,
						"The default interval of 6 hours is being used. This can be changed in Settings.", Toast.LENGTH_LONG).show();
			} else{
				numHours = Integer.parseInt(timeAutoClear);
			}
			
			// 5000 or more is the Disable choice, so any existing alarm is cancelled and the user
			// is asked to pick a real interval.
			if (numHours < 5000){
				AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
				am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						firstTime, numHours*60*60*1000, mAlarmSender);
				
				// Only the six listed intervals get wording; any other count leaves the phrase
				// empty.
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
				
				Toast.makeText(AutoClearService.this,
						"The cache will be cleared "+strHours+".", Toast.LENGTH_LONG).show();
			}
			else{
				AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
				am.cancel(mAlarmSender);
				Toast.makeText(AutoClearService.this,
						"Please select an interval other than \"Disable\" to schedule Auto-Clear.", Toast.LENGTH_LONG).show();
			}
		}
	};
	
	private View.OnClickListener mStopAlarmListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// And immediately cancel the current alarm.
			AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
			am.cancel(mAlarmSender);
			Toast.makeText(AutoClearService.this,
					"Auto-Clear has been unscheduled.", Toast.LENGTH_LONG).show();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.autoclear);
		
		// Create an IntentSender that will launch our service, to be scheduled
		// with the alarm manager.
		mAlarmSender = PendingIntent.getService(AutoClearService.this,
				1394, new Intent(AutoClearService.this, AutoClearService_Service.class), 0);

		// Watch for button clicks.
		Button button;
		button = (Button)findViewById(R.id.start_alarm);
		button.setOnClickListener(mStartAlarmListener);
		button = (Button)findViewById(R.id.stop_alarm);
		button.setOnClickListener(mStopAlarmListener);
		
		// The directory must exist before onResume calls createNewFile on the marker inside it;
		// mkdir just returns false when it is already there.
		File f = new File("/sdcard/CacheMate/");
		f.mkdir();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		timeAutoClear = prefs.getString("timeAutoClear", "<unset>");
		repeatOnBoot = prefs.getBoolean("repeatOnBoot", false);
		
		// The marker is kept only when boot repeat is on and the interval is not Disable; && and
		// || short-circuit, so parseInt sees only a stored value. For example a true flag with
		// "12" creates the file, while "5000" or a false flag deletes it.
		if ((repeatOnBoot) && (timeAutoClear.equals("<unset>") || Integer.parseInt(timeAutoClear)<5000)){
			try {
				File RepeatonBoot = new File("/sdcard/CacheMate/preferences.txt");
				RepeatonBoot.createNewFile();
			 } catch (IOException e) {
			 	e.printStackTrace();
			 }
		}else{
			File removeRepeatonBoot = new File("/sdcard/CacheMate/preferences.txt");
			removeRepeatonBoot.delete();
		}
	}
	

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
 
    	// Order values 0 to 2 fix the menu positions; the ids are the cases matched in
    	// onOptionsItemSelected.
    	menu.add(0, SETTINGS_ID, 0, R.string.settings).setIcon(R.drawable.settings).setShortcut('1', 's');
        menu.add(0, HELP_ID, 1, R.string.help).setIcon(R.drawable.help).setShortcut('2', 'h');
        menu.add(0, MAIN_ID, 2, R.string.main).setIcon(R.drawable.home).setShortcut('3', 'm');
            	

 
        return super.onCreateOptionsMenu(menu);
    }
    
    private void help(){
		final Dialog dl = new Dialog(this);
		dl.setTitle("CacheMate Help");
		dl.setContentView(R.layout.help);
		dl.setCancelable(true);
		dl.show();
		// The WebView is part of the dialog's layout, so it is looked up on the dialog rather than
		// on the activity.
		WebView webview = (WebView) dl.findViewById(R.id.web_help);
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webview.loadUrl("file:///android_asset/help.html");
		Button btn_close = (Button)dl.findViewById(R.id.close);
		btn_close.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dl.dismiss();
		}
		});
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Items not matched here fall to the default case, and that result is returned instead of
    	// true.
    	boolean handled=true;
        switch (item.getItemId()) {
        	case SETTINGS_ID: 
	            Intent i = new Intent(this, Settings.class);
	        	startActivity(i);
	            break;
	        case MAIN_ID:
	        	finish();
	        	break;
	        case HELP_ID:
				help();
				break;
	        default:
	        	handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
    

	public void beginStartingService() {
		// Runs onStart() again.
		onStart();
	}
}
