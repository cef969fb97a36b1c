/*
 * Opens or creates the named SQLite database at version 1, and on creation runs the messages
 * script through execSQL. Callers then call open_database, read one lang_id's categories or one
 * cat_id's messages into the parallel-list holders, or unlock a category, and then close. The
 * queries and the update all use the db field, so open_database must come first.
 */
package com.telrafen.appClasses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's message database. It is created on first use from assets/messages.sql, which holds
 * one SQL statement per line.
 */
public class dbHelper extends SQLiteOpenHelper {
	private final Context context;
	private SQLiteDatabase db;

	public dbHelper(Context context, String dbName) {
		super(context, dbName, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try (BufferedReader script = new BufferedReader(
				new InputStreamReader(context.getAssets().open("messages.sql"), "UTF-8"))) {
			String line;
			while ((line = script.readLine()) != null) {
				// Each non-blank line is run on its own, so a statement split over several lines
				// would reach execSQL in pieces.
				if (line.trim().length() > 0) {
					db.execSQL(line);
				}
			}
		} catch (IOException e) {
			// onCreate cannot throw IOException, so a missing or unreadable script surfaces as an
			// unchecked exception out of getWritableDatabase.
			throw new IllegalStateException("cannot read messages.sql", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open_database() {
		db = getWritableDatabase();
	}

	public categoryBeen getCategory(String langId) {
		categoryBeen category = new categoryBeen();
		try (Cursor c = db.rawQuery("SELECT cat_id, cat_name, reward FROM category"
				+ " WHERE lang_id = ? ORDER BY cat_id", new String[] {langId})) {
			// Each row appends to all three lists in one step, so index i of every list describes
			// the same category.
			while (c.moveToNext()) {
				category.getCatId().add(c.getInt(0));
				category.getCatName().add(c.getString(1));
				category.getReward().add(c.getInt(2));
			}
		}
		return category;
	}

	public messageBeen getMessagelist(String catId) {
		messageBeen messages = new messageBeen();
		try (Cursor c = db.rawQuery("SELECT title, sms FROM message WHERE cat_id = ? ORDER BY msg_id",
				new String[] {catId})) {
			while (c.moveToNext()) {
				messages.getTitle().add(c.getString(0));
				messages.getSms().add(c.getString(1));
			}
		}
		return messages;
	}

	/** Stores a category as unlocked, after its reward ad was watched. */
	public void unlockCategory(String catId) {
		ContentValues values = new ContentValues();
		values.put("reward", 1);
		// An unknown catId matches no row and changes nothing.
		db.update("category", values, "cat_id = ?", new String[] {catId});
	}
}
