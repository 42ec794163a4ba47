/*
 * Shows the preference screen built from the settings XML resource; its values land in the default
 * shared preferences.
 */
package com.teldezo.cachemate;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Settings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}

}
