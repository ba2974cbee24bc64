/*
 * Opens a city SQLite database kept in the app's databases directory, copying it from the raw city
 * resource the first time. openCityDatabase creates the directory if needed and then delegates to
 * openDatabase, which copies the file when it is missing and then opens it. The constructor sets
 * the static dbName and dbDir, so each new instance overwrites these values for every caller.
 */
package com.quavelia.shop.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.quavelia.shop.R;
import com.quavelia.shop.util.PackageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CityDbHelper {

	private Context context;
	private SQLiteDatabase database;
	public static String dbName;
	public static String dbDir;

	public CityDbHelper(Context context) {
		this.context = context;
		dbName = PackageUtils.getPackageName(context);
		dbDir = "/data"
				+ Environment.getDataDirectory().getAbsolutePath() + "/"
				+ dbName + "/databases";
	}

	/**
	 * Returns null when copying fails.
	 */
	private SQLiteDatabase openDatabase(String dbfile) {
		SQLiteDatabase result = null;
		try {
			if (!(new File(dbfile).exists())) {
				try (InputStream is = this.context.getResources().openRawResource(
						R.raw.city);
						FileOutputStream fos = new FileOutputStream(dbfile)) {
					byte[] buffer = new byte[8196];
					int count = 0;
					// Copies in 8196-byte chunks until read returns no more data.
					while ((count = is.read(buffer)) > 0) {
						fos.write(buffer, 0, count);
					}
				}
			}
			result = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
		} catch (IOException e) {
			e.printStackTrace();
			// a partial copy is removed, so the next call copies again
			new File(dbfile).delete();
		}
		return result;
	}

	public SQLiteDatabase openCityDatabase() {
		File dir = new File(dbDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		this.database = openDatabase(dbDir + "/" + "city.db");
		return this.database;
	}

}
