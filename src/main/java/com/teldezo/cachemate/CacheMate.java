/*
 * Main screen: shows total, used and free space of the internal data partition, clears caches on a
 * background task when the button is pressed, and reports how much space was freed. Each resume
 * reloads the auto-clear preferences, keeps the boot marker file in step with them and refreshes
 * the memory figures. On creation it loads ClearCache's settings and shows a one-time welcome
 * dialog or, after a version change, the changelog, tracked in a private preferences file. The
 * options menu opens Settings, the auto-clear screen and bundled HTML dialogs, or runs a root
 * shell that copies the settings XML to or from external storage.
 */
package com.teldezo.cachemate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class CacheMate extends Activity {
    
	/**
	 * Menu ids chain by one from SETTINGS_ID, giving 1 to 8; they must stay distinct because
	 * onOptionsItemSelected switches on them.
	 */
	private static final int SETTINGS_ID = 1;
	private static final int AUTOCLEAR_ID			= SETTINGS_ID			+ 1;
    private static final int HELP_ID 				= AUTOCLEAR_ID			+ 1;
    private static final int BACKUP_ID				= HELP_ID				+ 1;
    private static final int RESTORE_ID				= BACKUP_ID				+ 1;
    private static final int ABOUT_ID 				= RESTORE_ID			+ 1;
    private static final int CHANGELOG_ID			= ABOUT_ID				+ 1;
    private static final int EXIT_ID 				= CHANGELOG_ID			+ 1;
    /**
     * Ids passed to showDialog and matched in onCreateDialog.
     */
    private static final int DIALOG_BACKUP = 1;
    private static final int DIALOG_RESTORE = 2;
	private String timeAutoClear = null;
	private Boolean repeatOnBoot = false;
	/**
	 * Compared with the version stored in PREF_FILE_NAME; changing it makes the changelog appear
	 * once on the next launch.
	 */
	private String appVersion = "2.6.8";
	/**
	 * Name of the private preferences file holding firstRun and appVersion, separate from the
	 * default preferences that hold the settings.
	 */
	public static final String PREF_FILE_NAME = "ChangeLog";
	/**
	 * Used bytes on the data partition before a clear, set in Clear.onPreExecute.
	 */
	public long usedfornow1;
	/**
	 * Used bytes after a clear, set in Clear.onPostExecute and subtracted from usedfornow1.
	 */
	public long usedfornow2;
	
	View.OnClickListener mOpenWindow = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent i = new Intent(CacheMate.this, AutoClearService.class);
            startActivityForResult(i, ACTIVITY_LOAD_FILE);
		}
	};
	
	/**
	 * Request code passed when this class opens AutoClearService.
	 */
	protected static final int ACTIVITY_LOAD_FILE = 9999;
    
	View.OnClickListener mClearListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			 // ClearCache.bolVibrateButton is a static flag; when set, a 50 ms buzz confirms the
			 // press.
			 if (ClearCache.bolVibrateButton) {
				 Vibrator myVib 		=	(Vibrator)	CacheMate.this.getSystemService(CacheMate.VIBRATOR_SERVICE);
				 myVib.vibrate(50);
				 }
           // Each click needs a new Clear instance, because an AsyncTask can be executed only
           // once.
           new Clear().execute();			// clear the cache on a background thread
		}
	};

    @Override
    public void onCreate(Bundle icicle) {
    	super.onCreate(icicle);
        	        
        setContentView(R.layout.main);
        
		ImageOnlyButton cmdClear = (ImageOnlyButton) findViewById(R.id.clearit);
		cmdClear.setOnClickListener(mClearListener);

		// ClearCache's preferences are loaded here, before the first click can reach the listener.
		ClearCache.loadPrefs(this);
		// Shows the welcome dialog on the first launch, otherwise the changelog if the stored
		// version differs.
		checkFirstRun();
    }
   
    @Override
    public void onResume(){
		super.onResume();
			
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// The sentinel <unset> marks that no interval is stored.
		timeAutoClear = prefs.getString("timeAutoClear", "<unset>");
		repeatOnBoot = prefs.getBoolean("repeatOnBoot", false);
		
		// The marker is kept only while boot repeat is on and the interval is below the 5000
		// Disable value; short-circuiting means parseInt sees only a stored value. For example a
		// true flag with "24" creates it, while a false flag or "5000" deletes it.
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
			
		// Refreshing on every resume keeps the figures current whenever the screen comes back.
		getInternalMem();
	}
	
	/**
	 * Reads block counts for the data partition through StatFs and fills the three memory
	 * TextViews; onResume and Clear.onPostExecute both call it.
	 */
	private void getInternalMem(){
		// Get a file (really a path) handle to the internal data directory.
		File path = Environment.getDataDirectory();
		// Get details on the usage of the filesystem at the above path.
		StatFs stat = new StatFs(path.getPath());
		// Determine the size of each block in bytes on this filesystem.
		long blockSize = stat.getBlockSize();
		// Determine the total number of such blocks.
		long totalBlocks = stat.getBlockCount();
		// Determine the number of availabe blocks.
		long availableBlocks = stat.getAvailableBlocks();
		
		// Display the results using our TextView widget.
		TextView txtTotalMem = (TextView)findViewById(R.id.txtTotalMem);
		// Example: 4096-byte blocks and 1,000,000 blocks give 4,096,000,000 bytes, shown as
		// 3,906MB.
		txtTotalMem.setText(formatMemorySize(totalBlocks * blockSize));
		TextView txtUsedMem = (TextView)findViewById(R.id.txtUsedMem);
		// Used is total minus available; available counts only blocks open to ordinary apps, so
		// reserved blocks show up as used.
		txtUsedMem.setText(formatMemorySize((totalBlocks * blockSize)-(availableBlocks * blockSize)));
		TextView txtFreeMem = (TextView)findViewById(R.id.txtFreeMem);
		txtFreeMem.setText(formatMemorySize(availableBlocks * blockSize));
		
	}
	
    // Format a given memory size with the appropriate IEC unit prefix (KB,
    // MB, etc.).
    private String formatMemorySize(long size) {
      	final long KILO = 1024;	// The factor we use when converting values...
		
    	// Use use 1024 units (either K or M) up to a point. After that,
        // don't be tempted to use the next unit (e.g., G)!
        String suffix = null;		// No suffix initially.
        // Integer division truncates at each step, so 1536 bytes become 1KB and 5,242,880 bytes
        // become 5MB; larger values stay in MB.
        if (size >= KILO) {												// Too big to show in B so...
        	suffix = "KB";															// we'll go with this as a starter :(
            size /= KILO;														// and convert to K :(
            if (size >= KILO) {												// Still too big for K though so...
            	suffix = "MB";														// we'll use M :(
                size /= KILO;													// and convert to M :(
            }
        }
        
        // Zero is always shown as 0MB, which Clear.onPostExecute reads as nothing freed; sizes of
        // 1 to 1023 bytes keep no suffix.
        if (size == 0){
        	suffix = "MB";
        }
        
		StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
        
        // Add group separators.
		int commaOffset = resultBuffer.length() - 3;
        while (commaOffset > 0) {
        	resultBuffer.insert(commaOffset, ',');
        	commaOffset -= 3;
        }
        
        // Add the unit if necessary.
        if (suffix != null) {
        	resultBuffer.append(suffix);
        }

		return resultBuffer.toString();
    }
    
    
	/**
	 * Called by checkFirstRun on every launch after the first.
	 */
	public void checkChangeLog() {
		SharedPreferences preferences = getSharedPreferences(PREF_FILE_NAME, Activity.MODE_PRIVATE);
		String getAppVersion = preferences.getString("appVersion", "");
	    
		// A stored version that differs from appVersion, such as 2.6.7, shows the changelog once;
		// the current version is then saved so it does not repeat.
		if (getAppVersion.contentEquals(appVersion) == false) {
			changelog();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("appVersion", appVersion);
			editor.commit();
		}
	}
	
	public void checkFirstRun() {

		SharedPreferences preferences = getSharedPreferences(PREF_FILE_NAME, Activity.MODE_PRIVATE);
    		
		// A missing key defaults to true, so a fresh install counts as the first run.
		Boolean firstRun = preferences.getBoolean("firstRun", true);
		    
		// The first run also stores appVersion, so the next launch does not show the changelog
		// after the welcome dialog.
		if (firstRun) {
			firstRun();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("firstRun", false);
			editor.putString("appVersion", appVersion);
			editor.commit();
		} else {
			checkChangeLog();
		}
	}
	
    private void help(){
		final Dialog dl = new Dialog(this);
		dl.setTitle("CacheMate Help");
		dl.setContentView(R.layout.help);
		dl.setCancelable(true);
		dl.show();
		// Each info dialog loads a bundled HTML asset into a WebView with JavaScript enabled, and
		// its close button dismisses it.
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
    
    /**
     * Same pattern as help, loading about.html.
     */
    private void about(){
		final Dialog dl = new Dialog(this);
		dl.setTitle("About CacheMate");
		dl.setContentView(R.layout.about);
		dl.setCancelable(true);
		dl.show();
		WebView webview = (WebView) dl.findViewById(R.id.web_about);
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webview.loadUrl("file:///android_asset/about.html");
		Button btn_close = (Button)dl.findViewById(R.id.close);
		btn_close.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dl.dismiss();
		}
		});
    }

    
    /**
     * Opened from the menu and by checkChangeLog after a version change.
     */
    private void changelog(){
		final Dialog dl = new Dialog(this);
		dl.setTitle("Changelog");
		dl.setContentView(R.layout.changelog);
		dl.setCancelable(true);
		dl.show();
		WebView webview = (WebView) dl.findViewById(R.id.web_changelog);
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webview.loadUrl("file:///android_asset/changelog.html");
		Button btn_close = (Button)dl.findViewById(R.id.close);
		btn_close.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dl.dismiss();
		}
		});
    }
    
    /**
     * Welcome dialog, shown by checkFirstRun on the first launch.
     */
    private void firstRun(){
		final Dialog dl = new Dialog(this);
		dl.setTitle("Welcome to CacheMate");
		dl.setContentView(R.layout.welcome);
		dl.setCancelable(true);
		dl.show();
		WebView webview = (WebView) dl.findViewById(R.id.web_welcome);
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webview.loadUrl("file:///android_asset/welcome.html");
		Button btn_close = (Button)dl.findViewById(R.id.close);
		btn_close.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dl.dismiss();
		}
		});
    }
    
    /**
     * Copies the default settings XML between the app's private shared_prefs directory and
     * external storage by writing a cp command to a su shell; "backup" copies out and the restore
     * branch handles every other value. A nonzero exit status becomes an IOException, and each
     * failure ends as a toast of the exception message.
     */
    private void backuprestore(String which){
    	DataOutputStream os = null;
    	Process process = null;
    	
    	try {
            // The shell runs as root through su; if it cannot start, exec throws and the catch
            // below shows the message.
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            
            if (which == "backup") {
            	os.writeBytes("cp /data/data/com.teldezo.cachemate/shared_prefs/com.teldezo.cachemate_preferences.xml /sdcard/cachemate.xml \n");
	            // Sending exit closes the shell so that waitFor can return its status.
	            os.writeBytes("exit\n");
	            os.flush();
	            if (process.waitFor() != 0) {
	            	throw new IOException("Your settings could not be backed up to /sdcard/cachemate.xml");
	            }
            	
            	Toast.makeText(getBaseContext(), "Your settings have been backed up to /sdcard/cachemate.xml" , Toast.LENGTH_LONG).show();
            } else {
            	File file = new File("/sdcard/cachemate.xml");
            	// Restore requires the backup file; without it no command is sent and finally just
            	// closes and destroys the shell.
            	if (file.exists()) {
					os.writeBytes("cp /sdcard/cachemate.xml /data/data/com.teldezo.cachemate/shared_prefs/com.teldezo.cachemate_preferences.xml \n");
		            os.writeBytes("exit\n");
		            os.flush();
		            if (process.waitFor() != 0) {
		            	throw new IOException("Your settings could not be restored.");
		            }
		            
            		Toast.makeText(getBaseContext(), "Your settings have been restored." , Toast.LENGTH_LONG).show();
            	} else {
            		Toast.makeText(getBaseContext(), "The settings file could not be found." , Toast.LENGTH_LONG).show();
            	}
            }
        } catch (Exception e) {
        	// Both the IOExceptions thrown above and any other failure land here, and their
        	// message becomes the toast.
        	Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        } finally {
        	// Cleanup errors are ignored; if exec failed, process is still null and that exception
        	// is swallowed here as well.
        	try {
               	if (os != null) {
             		os.close();
             	}
             	process.destroy();
             } catch (Exception e) {
            // nothing
            }
        }
    }
 
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
 
        // Order values 0 to 7 set menu positions; each item also gets a numeric and a letter
        // shortcut.
        menu.add(0, SETTINGS_ID, 0, R.string.settings).setIcon(R.drawable.settings).setShortcut('1', 's');
        menu.add(0, AUTOCLEAR_ID, 1, R.string.autoclear).setIcon(R.drawable.autoclear).setShortcut('2', 'a');
        menu.add(0, HELP_ID, 2, R.string.help).setIcon(R.drawable.help).setShortcut('3', 'h');
        menu.add(0, BACKUP_ID, 3, R.string.backup).setIcon(R.drawable.backup).setShortcut('4', 'b');
        menu.add(0, RESTORE_ID, 4, R.string.restore).setIcon(R.drawable.restore).setShortcut('5', 'r');
        menu.add(0, ABOUT_ID, 5, R.string.about).setIcon(R.drawable.about).setShortcut('6', 'c');
        menu.add(0, CHANGELOG_ID, 6, R.string.changelog).setIcon(R.drawable.changelog).setShortcut('7', 'l');
        menu.add(0, EXIT_ID, 7, R.string.exit).setIcon(R.drawable.exit).setShortcut('8', 'e');
        
        // Returning true makes the menu appear.
        return true;
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
	    AlertDialog dialog1;
	    // The activity calls this once per id and keeps the dialog for later showDialog calls, so
	    // the same instances are reused.
	    switch(id) {
	    case DIALOG_BACKUP:
	        dialog1 = new AlertDialog.Builder(this)
	            .setTitle("Confirm")
	            .setMessage("Are you sure you wish to backup your settings? This will override any previous backups.")
	            .setPositiveButton("Backup Settings", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int whichButton) {       
	                	// Confirming runs the copy on the UI thread and then toasts the outcome.
	                	backuprestore("backup");
	                }
	            })
	            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	                /* User clicked Cancel */
	                @Override
	                public void onClick(DialogInterface dialog, int whichButton) {
	                }
	            })
	            .create();
	        break;
	    case DIALOG_RESTORE:
	        dialog1 = new AlertDialog.Builder(this)
	            .setTitle("Confirm")
	            .setMessage("Are you sure you wish to restore your settings?")
	            .setPositiveButton("Restore Settings", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int whichButton) {       
	                	backuprestore("restore");
	                }
	            })
	            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	                /* User clicked Cancel */
	                @Override
	                public void onClick(DialogInterface dialog, int whichButton) {
	                }
	            })
	            .create();
	        break;
	      default:
	        // Unknown ids yield null.
	        dialog1 = null;
	    }
	    return dialog1;
	  }
 
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	boolean handled=true;
        switch (item.getItemId()) {
        	case SETTINGS_ID: 
	            Intent i = new Intent(this, Settings.class);
	        	startActivity(i);
	            break;
        	case AUTOCLEAR_ID:
        		Intent iAutoClear = new Intent(this, AutoClearService.class);
        		// Opened for a result with request code ACTIVITY_LOAD_FILE.
        		startActivityForResult(iAutoClear, ACTIVITY_LOAD_FILE);
        		break;
        	case HELP_ID:
				help();
				break;
        	case BACKUP_ID:
        		showDialog(DIALOG_BACKUP);
				break;
        	case RESTORE_ID:
        		showDialog(DIALOG_RESTORE);
				break;
        	case ABOUT_ID:
				about();
				break;
        	case CHANGELOG_ID:
				changelog();
				break;
        	case EXIT_ID:
				finish();
				break;
	        default:
	        	// Unrecognised items fall back to the default handling, and its result is
	        	// returned.
	        	handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
    
    /**
     * Clears caches off the UI thread. onPreExecute records used bytes and shows a progress
     * dialog, doInBackground calls ClearCache.clearCache, and onPostExecute measures again,
     * reports the difference and refreshes the display. A failure travels through Error instead of
     * being thrown.
     */
    private class Clear extends AsyncTask<String, Void, Void> {
		private String Error = null;
		/**
		 * Built along with the task, which happens on the UI thread inside the click listener.
		 */
		private ProgressDialog Dialog = new ProgressDialog(CacheMate.this);
		
				
		@Override
		protected void onPreExecute() {
			// Get a file (really a path) handle to the internal data directory.
			File path = Environment.getDataDirectory();
			// Get details on the usage of the filesystem at the above path.
			StatFs stat = new StatFs(path.getPath());
			// Determine the size of each block in bytes on this filesystem.
			long blockSize = stat.getBlockSize();
			// Determine the total number of such blocks.
			long totalBlocks = stat.getBlockCount();
			// Determine the number of availabe blocks.
			long availableBlocks = stat.getAvailableBlocks();
			
			// Baseline for the freed-space figure computed in onPostExecute.
			usedfornow1 = (totalBlocks * blockSize)-(availableBlocks * blockSize);
			
	        Dialog.setTitle("Please wait...");
	        Dialog.setMessage("Clearing cache...");
	        Dialog.show();
	  }
	    
	  @Override
	  protected Void doInBackground(String... urls) {
		  try {
			 ClearCache.clearCache(getBaseContext());
		  } catch (Exception e) {
	          // The message is kept for the UI thread to toast; cancel(true) makes completion go
	          // to onCancelled instead of onPostExecute.
	          Error = e.getMessage();
	          cancel(true);
		  }
		  return null;
	  }
	   
	  @Override
	  protected void onCancelled() {
		  // A cancelled task skips onPostExecute, so close the dialog and show the error there.
		  onPostExecute(null);
	  }
	   
	  @Override
	  protected void onPostExecute(Void unused) {
	        // NOTE: You can call UI Element here.
	        Dialog.dismiss();
	        // Error is set only by a failure in doInBackground, and then its message is shown
	        // instead of space figures.
	        if (Error != null) {
	        	Toast.makeText(CacheMate.this, Error, Toast.LENGTH_LONG).show();
	        } else {
	        	
	        	// Get a file (really a path) handle to the internal data directory.
				File path = Environment.getDataDirectory();
				// Get details on the usage of the filesystem at the above path.
				StatFs stat = new StatFs(path.getPath());
				// Determine the size of each block in bytes on this filesystem.
				long blockSize = stat.getBlockSize();
				// Determine the total number of such blocks.
				long totalBlocks = stat.getBlockCount();
				// Determine the number of availabe blocks.
				long availableBlocks = stat.getAvailableBlocks();
						
				usedfornow2 = (totalBlocks * blockSize)-(availableBlocks * blockSize);
				
		        
		        // A negative difference, when usage grew during the clear, is clamped to zero.
		        // Example: 2,000,000,000 bytes used before and 1,989,513,216 after free 10,486,784
		        // bytes, formatted as 10MB.
		        String freedup = formatMemorySize(Math.max(0, usedfornow1-usedfornow2));
	        						
				// formatMemorySize renders zero as 0MB and never gives other values a leading
				// zero, so a leading 0 means nothing was freed.
				if (freedup.startsWith("0",0) == false) {
					Toast.makeText(getBaseContext(), "Your caches have been cleared.\n\n" + freedup + " have been liberated." , Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(getBaseContext(), "It seems there is no more cache to free or you recently cleared your cache." , Toast.LENGTH_LONG).show();
				}
				
				// Refresh the totals so they show the new usage.
				getInternalMem();
				
	        	// When ClearCache.bolCloseClear is set, the main screen closes after a successful
	        	// clear is reported.
	        	if (ClearCache.bolCloseClear) {
	        		finish();
	        	}
	        }
	  }
	 
    }
   
}
