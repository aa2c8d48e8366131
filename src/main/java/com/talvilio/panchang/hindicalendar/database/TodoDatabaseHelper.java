package com.talvilio.panchang.hindicalendar.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.talvilio.panchang.hindicalendar.model.ArrayElements;

import java.util.ArrayList;

public class TodoDatabaseHelper extends SQLiteOpenHelper {


  public TodoDatabaseHelper(Context context) {
    super(context, "todoList", null, 1);

  }
    
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // No key or constraints, so identical entries are stored as separate rows.
        String createTable =" CREATE TABLE todo(title TEXT, date TEXT )";
        sqLiteDatabase.execSQL(createTable);
        Log.v("MyDbHelper", "database Created" +  createTable);
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS todo");
        onCreate(sqLiteDatabase);
    }

  public void addTodo(ArrayElements arrayElements){

    SQLiteDatabase db = getWritableDatabase();

    ContentValues values = new ContentValues();

    values.put("title", arrayElements.getTitle());
    values.put("date", arrayElements.getDate());

    db.insert("todo", null, values);
    // Closing after each insert means every call reopens the database.
    db.close();
  }

  public ArrayList<ArrayElements> getTodos(){
    ArrayList<ArrayElements> todos = new ArrayList<>();

    SQLiteDatabase db = getReadableDatabase();

    String query = "SELECT  * FROM todo";

    // There is no ORDER BY, so SQLite chooses the row order.
    Cursor cursor = db.rawQuery(query, null);

    if (cursor.moveToFirst()) {
      do {
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String date = cursor.getString(cursor.getColumnIndex("date"));
        ArrayElements todo = new ArrayElements(title, date);
        todos.add(todo);
      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return todos;
  }

}
