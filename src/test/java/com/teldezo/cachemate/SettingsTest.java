/*
 * Checks that opening Settings stores every preference default, and that ClearCache.loadPrefs
 * reads each boolean key with the same default the screen stored. A dynamic proxy over the stored
 * preferences records each getBoolean key and default, then passes the call through. A
 * ContextWrapper hands that proxy to loadPrefs.
 */
package com.teldezo.cachemate;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void screenStoresEveryKeyLoadPrefsReadsWithItsDefault() {
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(Settings.class).setup();
		final SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(app);
		// setup alone writes the defaults from the settings XML; nothing is clicked.
		assertEquals("6", stored.getString("timeAutoClear", null));
		assertEquals(false, stored.getBoolean("repeatOnBoot", true));

		// Note each key and default that loadPrefs asks for.
		final Map<String, Object> asked = new LinkedHashMap<String, Object>();
		final SharedPreferences recorder = (SharedPreferences) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {SharedPreferences.class}, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (method.getName().equals("getBoolean")) {
					asked.put((String) args[0], args[1]);
				}
				// Forward every call, so loadPrefs gets the real stored values while it is
				// recorded.
				return method.invoke(stored, args);
			}
		});
		// Every getSharedPreferences call, whatever the name, gets the recorder.
		ClearCache.loadPrefs(new ContextWrapper(app) {
			@Override
			public SharedPreferences getSharedPreferences(String name, int mode) {
				return recorder;
			}
		});
		// More than 200 keys shows the recorder was in fact used, rather than an empty map passing
		// the loop.
		assertTrue(asked.size() > 200);
		for (Map.Entry<String, Object> key : asked.entrySet()) {
			assertTrue(key.getKey(), stored.contains(key.getKey()));
			// A default in loadPrefs that differs from the stored one fails here, naming the key.
			assertEquals(key.getKey(), key.getValue(), stored.getBoolean(key.getKey(), false));
		}
	}
}
