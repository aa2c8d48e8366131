/*
 * Copies a prebuilt SQLite file from the app's assets into the database directory once, then reads
 * every row of its aarti table into title and detail models. The empty onCreate and onUpgrade
 * leave the schema entirely to the copied file. copyDatabase must therefore run before
 * getAartiList; otherwise the helper opens a new empty database and the query fails on the missing
 * table.
 */
package com.talvilio.panchang.hindicalendar.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvilio.panchang.hindicalendar.model.AartiModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AartiDatabaseHelper extends SQLiteOpenHelper {

	public static String databaseName = "hindiaarti.sqlite";
	public static String tableName = "aarti";
	
	public AartiDatabaseHelper(Context context) {
		// Version 5 is stamped on the copied file when it is first opened; the empty callbacks
		// leave its rows as they are.
		super(context, databaseName, null, 5);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	public void copyDatabase(Context context) {
		File outfile = context.getDatabasePath(databaseName);
		// An existing file is never replaced, so a changed asset only reaches devices that have no
		// copy yet.
		if (outfile.exists()) {
			return;
		}
		try {
			InputStream databaseInputStream = context.getAssets().open(
					databaseName);
			OutputStream out = new FileOutputStream(outfile);
			byte buff[] = new byte[1024];
			int length = 0;
			while ((length = databaseInputStream.read(buff)) > 0) {
				out.write(buff, 0, length);
			}
			out.flush();
			out.close();
			databaseInputStream.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			// A part-copied file would be kept as the database, so the next start copies again.
			outfile.delete();
		}
	}

	public ArrayList<AartiModel> getAartiList() {
		SQLiteDatabase dp = getReadableDatabase();
		Cursor cursor = dp.query(tableName, null, null, null, null, null, null);

        ArrayList<AartiModel> aartiModels = new ArrayList<>();
		cursor.moveToFirst();
		if (cursor.moveToFirst()) {
			do {
				String title = cursor.getString(cursor.getColumnIndex("art_title"));
				String detail = cursor.getString(cursor.getColumnIndex("art_desc"));
                aartiModels.add(new AartiModel(title, detail));
			} while (cursor.moveToNext());

		}
		cursor.close();
		// Closing here makes the next call reopen the database.
		dp.close();
		return aartiModels;
    }
    
}
