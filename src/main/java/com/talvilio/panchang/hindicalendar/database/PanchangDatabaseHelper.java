/*
 * Ships a prebuilt calendar database in the assets and serves its tables as model lists. Building
 * the helper deletes any existing file and has SQLiteOpenHelper create an empty one along with its
 * directory. It then closes that file and overwrites it with the asset bytes, so each construction
 * restores the asset copy. Callers going through getInstance share the helper built by its first
 * call, so later calls do not copy again. Each list method opens the readable database, maps every
 * row of one table to a model, then closes the cursor and the database.
 */
package com.talvilio.panchang.hindicalendar.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.talvilio.panchang.hindicalendar.chaugadhiya.model.PanchangEntry;
import com.talvilio.panchang.hindicalendar.fasting2.model.FastingItem;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraDate;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraItem;
import com.talvilio.panchang.hindicalendar.model.AshtamiNavamiModel;
import com.talvilio.panchang.hindicalendar.model.PanchakModel;
import com.talvilio.panchang.hindicalendar.rahukul.model.RahuKulikaiModel;
import com.talvilio.panchang.hindicalendar.util.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PanchangDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * close() closes this shared handle when it is non-null.
	 */
	public static SQLiteDatabase database;
	private static PanchangDatabaseHelper instance;

	/**
	 * Static, yet set from each constructor; the copy and existence checks read whichever path the
	 * latest construction wrote.
	 */
	private static String databasePath = "";
	private static String databaseName = "calender_hindi.db";
	private static String tag = "DataBaseHelper"; // Tag just for the LogCat
													// window
	private Context context;
	/**
	 * Holds the cursor last returned by executeQuery; the caller must close it.
	 */
	private Cursor cursor;

	public PanchangDatabaseHelper(Context context) {
		super(context, databaseName, null, 4);
		this.context = context;
		// Must be set before createDatabase, which reads it.
		this.databasePath = context.getDatabasePath(databaseName).getPath();
		createDatabase();

	}

	/**
	 * The first call builds the helper, on the application context, and copies the asset database;
	 * later calls return that helper.
	 */
	public static PanchangDatabaseHelper getInstance(Context context) {

		return (instance == null) ? instance = new PanchangDatabaseHelper(context.getApplicationContext())
				: instance;
	}

	public boolean checkDatabase() {
		String mPath = databasePath;
		// Only tests that a file exists at databasePath, not that it holds the expected tables.
		File file = new File(mPath);
		if (file.exists()) { // If file already exists then return true else
								// return false
			return true;
		} else {
			return false;
		}
	}

	// Copies the database from the assets folder to the database path,
	// from where it can be accessed and handled.
	// This is done by transferring the byte stream.
	public void copyDatabase() throws IOException {
		// The asset and the on-device file share the same name.
		InputStream myInput = context.getAssets().open(databaseName);
		String outFileName = databasePath;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
		// actually read.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	public void createDatabase() {
		boolean dbExist = checkDatabase();
		if (dbExist) {
			String mPath = databasePath;
			File myFile = new File(mPath);
			// Removes the old copy so the steps below start from a fresh file.
			myFile.delete();
		}
		// Opening creates an empty database file and its parent directory, running the empty
		// onCreate; close() then releases the handle before copyDatabase writes over the file.
		getReadableDatabase();
		close();
		try {
			copyDatabase();
			Log.e(tag, "createDatabase database created");
		} catch (IOException mIOException) {
			// An Error is not caught by catch (Exception) blocks, so a failed copy aborts
			// construction.
			throw new Error("ErrorCopyingDataBase");
		}
	}

	@Override
	public synchronized void close() {

		if (database != null)
			database.close();
		// super.close() shuts the handle opened through getReadableDatabase.
		super.close();
	}

	public Cursor executeQuery(String query) {

		SQLiteDatabase db = getReadableDatabase();
		// Any SQL text runs unchanged; the cursor stays open until the caller closes it.
		cursor = db.rawQuery(query, null);

		return cursor;

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Matches dates ending in year: year "2024" becomes the pattern "%2024". Only rows whose
	 * viratham is exactly one of the two listed words are returned.
	 */
	public List<AshtamiNavamiModel> getAshtamiNavamiList(String year) {
		SQLiteDatabase dp = getReadableDatabase();
		// The year is bound as a LIKE argument, so quotes in it are taken literally.
		Cursor cursor = dp.rawQuery("SELECT * FROM virathaday WHERE (viratham='अष्टमी' OR viratham='नवमी') AND date LIKE ?",
				new String[] {"%" + year});

		// build Ashtami/Navami list
		List<AshtamiNavamiModel> itemList = new ArrayList<>();
		if (cursor.moveToFirst()) { // use moveToNext() to read rows
			do {
				String date = cursor.getString(cursor.getColumnIndex("date"));
				String viratham = cursor.getString(cursor.getColumnIndex("viratham"));

				AshtamiNavamiModel element = new AshtamiNavamiModel(date,
						viratham);
				itemList.add(element);
			} while (cursor.moveToNext());

		}
		cursor.close();
		// Closing the helper's database means the next list call reopens it through
		// getReadableDatabase.
		dp.close();
		return itemList;
	}

	public List<PanchangEntry> getChaugadhiyaList(String year) {
		SQLiteDatabase dp = getReadableDatabase();
		// year goes into the SQL text unquoted, so it must be a bare numeric year such as 2024.
		Cursor cursor = dp.rawQuery("SELECT * FROM panchangam where year = "+ year, null);
		List<PanchangEntry> itemList = new ArrayList<>();

		if (cursor.moveToFirst()) { // use moveToNext() to read rows
			do {
				String weekday = cursor.getString(cursor.getColumnIndex("weekday"));
				String neram = cursor.getString(cursor.getColumnIndex("neram"));
				String time = cursor.getString(cursor.getColumnIndex("time"));
				String parikaram = cursor.getString(cursor.getColumnIndex("parikaram"));

				PanchangEntry element = new PanchangEntry(weekday,neram, time,parikaram);

				itemList.add(element);

			} while (cursor.moveToNext());
		}

		cursor.close();
		dp.close();
		return itemList;
	}

	public List<FastingItem> getFastingList() {
		SQLiteDatabase dp = getReadableDatabase();
		// The table name comes from AppConfig; the date column fills title and viratham fills
		// detail.
		Cursor cursor = dp.query(AppConfig.fastingTable, null, null, null, null, null, null);

		// build FastingList
		List<FastingItem> itemList = new ArrayList<>();
		if (cursor.moveToFirst()) { // use moveToNext() to read rows
			do {
				// Each row gets a fresh FastingItem whose fields are set directly.
				FastingItem item = new FastingItem();
				item.title = cursor
						.getString(cursor.getColumnIndex("date"));
				item.detail = cursor
						.getString(cursor.getColumnIndex("viratham"));

				itemList.add(item);
			} while (cursor.moveToNext());

		}
		cursor.close();
		dp.close();
		// return Fasting List
		return itemList;
	}

	public List<HoraDate> getHoraTimeList() {
		SQLiteDatabase dp = getReadableDatabase();
		// getReadableDatabase returns the same open handle as dp, so closing dp below also closes
		// the one this cursor used, after the cursor itself is closed.
		Cursor cursor = getReadableDatabase().query("ora_time", null, null, null, null,
				null, null);
		// build ArrayList
		List<HoraDate> itemList = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {

				String date = cursor.getString(cursor.getColumnIndex("Date"));
				String time = cursor.getString(cursor.getColumnIndex("Time"));

                HoraDate element = new HoraDate(date, time);

				itemList.add(element);
			} while (cursor.moveToNext());

		}
		cursor.close();
		dp.close();
		// return Hora time list
		return itemList;
	}

	public List<HoraItem> getHoraList(String day) {
		SQLiteDatabase dp = getReadableDatabase();
		// day is bound as a selection argument, so only rows whose day equals it exactly are
		// returned; an unknown day gives an empty list.
		Cursor cursor = dp.query("ora", null, "day = ?", new String[] {day},
				null, null, null);
		// build ArrayList
		List<HoraItem> itemList = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				String hday = cursor.getString(cursor.getColumnIndex("day"));
				String time = cursor.getString(cursor.getColumnIndex("time"));
				String ora = cursor.getString(cursor.getColumnIndex("ora"));
                HoraItem element = new HoraItem(hday, time, ora);

				itemList.add(element);
			} while (cursor.moveToNext());

		}
		cursor.close();
		dp.close();
		// return Hora list
		return itemList;
	}

	public List<PanchakModel> getPanchakList(String year) {
		SQLiteDatabase dp = getReadableDatabase();
		// As with getChaugadhiyaList, the year is placed unquoted in the SQL, so it must be a bare
		// number.
		Cursor cursor = dp.rawQuery("SELECT * FROM panchak where year = "+ year, null);

		// build Panchak list
		List<PanchakModel> itemList = new ArrayList<>();
		if (cursor.moveToFirst()) { // use moveToNext() to read rows
			do {
				String month = cursor.getString(cursor.getColumnIndex("Month"));
				String panchak = cursor.getString(cursor.getColumnIndex("panchak"));

                PanchakModel element = new PanchakModel(month, panchak);
				itemList.add(element);
			} while (cursor.moveToNext());

		}
		cursor.close();
		dp.close();
		// return Panchak list
		return itemList;
	}

	public List<RahuKulikaiModel> getRahuKulikaiList(String year) {
		SQLiteDatabase dp = getReadableDatabase();
		// The year goes in unquoted here too; each matching row holds one weekday's ragu, kuligai,
		// emakandam and soolam values.
		Cursor cursor = dp.rawQuery("SELECT * FROM ragu_kulikai_emakandam where year = "+ year, null);

		// build Rahu/Kulikai list
		List<RahuKulikaiModel> itemList = new ArrayList<>();
		if (cursor.moveToFirst()) { // use moveToNext() to read rows
			do {
				String weekday = cursor.getString(cursor.getColumnIndex("weekday"));
				String ragu = cursor.getString(cursor.getColumnIndex("ragu"));
				String kuligai = cursor.getString(cursor.getColumnIndex("kuligai"));
				String emakandam = cursor.getString(cursor.getColumnIndex("emakandam"));
				String soolam = cursor.getString(cursor.getColumnIndex("soolam"));

                RahuKulikaiModel element = new RahuKulikaiModel(weekday, ragu, kuligai, emakandam, soolam);

				itemList.add(element);
			} while (cursor.moveToNext());

		}
		cursor.close();
		dp.close();
		// return Rahu/Kulikai list
		return itemList;
	}

}
