package com.teldezo.cachemate;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the phone's fixed paths that the code names (/sdcard, /data/data/<app>) on this
 * machine for one test, and removes what it made afterwards.
 */
class Device {
	static final String APP_DIR = "/data/data/com.teldezo.cachemate";
	private final List<String> made = new ArrayList<String>();

	/** Makes /sdcard and /data/data, with the app's folder pointing at its data directory. */
	Device(Context context) throws IOException {
		for (String top : new String[] {"/sdcard", "/data"}) {
			if (!new File(top).exists()) {
				made.add(top);
			}
		}
		new File("/sdcard").mkdirs();
		new File("/data/data").mkdirs();
		if (!new File(APP_DIR).exists()) {
			Files.createSymbolicLink(new File(APP_DIR).toPath(), context.getDataDir().toPath());
			made.add(APP_DIR);
		}
	}

	/** Writes a small file at the given device path, making its folders. */
	File file(String path) throws IOException {
		File f = new File(path);
		f.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(f);
		out.write(path.getBytes());
		out.close();
		made.add(path);
		return f;
	}

	/** Makes a folder at the given device path; it goes afterwards with all it holds. */
	File folder(String path) {
		File f = new File(path);
		f.mkdirs();
		made.add(path);
		return f;
	}

	void remove() throws Exception {
		for (String path : made) {
			new ProcessBuilder("rm", "-rf", path).start().waitFor();
		}
	}
}
