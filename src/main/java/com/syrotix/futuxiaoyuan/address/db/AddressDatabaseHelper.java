/*
 * Returns a handle to a private SQLite region database and fills it only when the file did not
 * exist before the call. The bundled list is read line by line, and each line's tag picks the
 * table the line goes into. All the inserts run inside one transaction.
 */
package com.syrotix.futuxiaoyuan.address.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syrotix.futuxiaoyuan.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the region database, building it at first use from the bundled list res/raw/regions:
 * lines "P|id|name", "C|id|province_id|name" and "D|id|city_id|name".
 */
public class AddressDatabaseHelper {

	public SQLiteDatabase openDatabase(Context context) {
		// Checked before openOrCreateDatabase, which creates the file; testing afterwards would
		// always find it and never fill the tables.
		boolean exists = context.getDatabasePath("regions.db").exists();
		SQLiteDatabase db = context.openOrCreateDatabase("regions.db", Context.MODE_PRIVATE, null);
		if (!exists) {
			fill(context, db);
		}
		return db;
	}

	private void fill(Context context, SQLiteDatabase db) {
		db.execSQL("create table Province (id integer primary key, name text)");
		db.execSQL("create table City (id integer primary key, province_id integer, name text)");
		db.execSQL("create table County (id integer primary key, city_id integer, name text)");
		// One transaction turns the many inserts into a single commit; if reading throws,
		// endTransaction runs without the success mark and none of the inserts is kept.
		db.beginTransaction();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					context.getResources().openRawResource(R.raw.regions), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				// A blank line splits into one empty field and matches no tag, so it is skipped,
				// as is an unknown tag. A known tag with too few fields throws
				// ArrayIndexOutOfBoundsException. For example, "C|12|3|name" inserts City 12 under
				// province 3.
				String[] f = line.split("\\|");
				if (f[0].equals("P")) {
					// Values are bound as strings; under SQLite type affinity, numeric text in a
					// column declared integer is stored as an integer.
					db.execSQL("insert into Province (id, name) values (?, ?)", new Object[] { f[1], f[2] });
				} else if (f[0].equals("C")) {
					db.execSQL("insert into City (id, province_id, name) values (?, ?, ?)", new Object[] { f[1], f[2], f[3] });
				} else if (f[0].equals("D")) {
					db.execSQL("insert into County (id, city_id, name) values (?, ?, ?)", new Object[] { f[1], f[2], f[3] });
				}
			}
			in.close();
			db.setTransactionSuccessful();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		} finally {
			db.endTransaction();
		}
	}
}
