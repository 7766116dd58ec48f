/*
 * Keeps the highscore entries in one SQLite table, one row per finished game, and exposes static
 * helpers for the rest of the program. Each helper opens its own helper instance, does one insert,
 * query or delete, and closes it again, so callers never hold a connection. Entries are tagged
 * with a difficulty text, and load filters on that text and sorts by time or by score.
 */
package org.fennonix.petmemory3.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.fennonix.petmemory3.game.Difficulty;
import org.fennonix.petmemory3.game.Highscore;
import org.fennonix.petmemory3.game.HighscoreEntry;

/**
 * Stores the highscore entries in one SQLite table.
 *
 */
public class HighscoreDbHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "highscore.db";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE = "highscore";

	public HighscoreDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "name TEXT, score INTEGER, time INTEGER, difficulty TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops the table and every saved entry with it before recreating it
		// empty.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE);
		onCreate(db);
	}

	public static void saveEntry(Context context, HighscoreEntry entry) {
		HighscoreDbHelper helper = new HighscoreDbHelper(context);
		ContentValues values = new ContentValues();
		values.put("name", entry.getName());
		values.put("score", entry.getScore());
		values.put("time", entry.getTime());
		values.put("difficulty", entry.getDifficulty());
		helper.getWritableDatabase().insert(TABLE, null, values);
		helper.close();
	}

	/**
	 * Loads the entries of one difficulty, fastest first when byTime, else highest score first.
	 */
	public static Highscore load(Context context, Difficulty difficulty, boolean byTime) {
		HighscoreDbHelper helper = new HighscoreDbHelper(context);
		List<HighscoreEntry> entries = new ArrayList<HighscoreEntry>();
		// The filter compares the stored difficulty text with difficulty.toString(), so an entry
		// saved under any other text is never returned. Ascending time puts the fastest first, and
		// descending score puts the highest first.
		Cursor cursor = helper.getReadableDatabase().query(TABLE,
				new String[] { "name", "score", "time", "difficulty" },
				"difficulty = ?", new String[] { difficulty.toString() },
				null, null, byTime ? "time ASC" : "score DESC");
		while (cursor.moveToNext()) {
			// The column indexes follow the projection order above (name, score, time,
			// difficulty), not the table's column order.
			entries.add(new HighscoreEntry(cursor.getString(0), cursor.getInt(1),
					cursor.getLong(2), cursor.getString(3)));
		}
		cursor.close();
		helper.close();
		return new Highscore(entries);
	}

	public static void clear(Context context) {
		HighscoreDbHelper helper = new HighscoreDbHelper(context);
		// A null where clause deletes every row, across all difficulties.
		helper.getWritableDatabase().delete(TABLE, null, null);
		helper.close();
	}
}
