/*
 * Wraps the rp.db database built by DatabaseHelper, opened in the constructor, with single-value
 * reads, single-row upserts and append-only inserts by table name. Reads and upserts treat a table
 * as one row: they read its first row, and update the row with id 1 or insert when the table is
 * empty. clearTable resets the id counter so the next insert gets id 1 again, keeping that rule.
 * Callers close the object when done, as TrafficLimitListener does after each write.
 */
package cn.org.zaltezo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

//对数据库进行操作的类
public class GprsDatabase
{
	private static final String TAG = GprsDatabase.class.getName();
	private Context context;
	private DatabaseHelper helper;
	private static int version = 1;
	public SQLiteDatabase db;

	public GprsDatabase(Context appContext)
	{
		context = appContext;
		helper = new DatabaseHelper(context, "rp.db", version);
		// If opening for writing throws, the file is opened read-only instead, so writes through
		// this object will not succeed.
		try
		{
			db = helper.getWritableDatabase();
			return;
		}
		catch(Exception e)
		{
			//无法以可写方式打开时改为只读打开
		}
		db = helper.getReadableDatabase();
	}

	public final double queryDouble(String table, String column)
	{
		// Returns 0.0 both when the table has no rows and when the query throws, for example on an
		// unknown table name.
		double result = 0.0D;
		try
		{
			Cursor cursor = db.query(table, null, null, null, null, null, null);
			if(cursor.moveToNext())
				result = cursor.getDouble(cursor.getColumnIndex(column));
			cursor.close();
		}
		catch(Exception e)
		{
			return 0.0D;
		}
		return result;
	}

	public final int queryInt(String table, String column)
	{
		// -1 marks no row or a failed query, so callers can tell it apart from a stored 0.
		int result = -1;
		try
		{
			Cursor cursor = db.query(table, null, null, null, null, null, null);
			if(cursor.moveToNext())
				result = cursor.getInt(cursor.getColumnIndex(column));
			cursor.close();
		}
		catch(Exception e)
		{
			return -1;
		}
		return result;
	}

	public final long queryLong(String table, String column)
	{
		long result = 0L;
		try
		{
			Cursor cursor = db.query(table, null, null, null, null, null, null);
			if(cursor.moveToNext())
				result = cursor.getLong(cursor.getColumnIndex(column));
			cursor.close();
		}
		catch(Exception e)
		{
			return 0L;
		}
		return result;
	}

	/**
	 * Deleting all rows and then setting the table's sqlite_sequence entry to 0 restarts
	 * AUTOINCREMENT, so the next insert gets id 1, the row the upsert methods update.
	 */
	public final void clearTable(String table)
	{
		db.delete(table,null, null);
		db.execSQL("update sqlite_sequence set seq=0 where name=?", new Object[] {
			table
		});
	}

	public final void close()
	{
		helper.close();
		db.close();
	}

	public final Cursor query(String table)
	{
		return db.query(table, null, null, null, null, null, null);
	}

	public final void upsertDouble(String table, String column, double value)
	{
		try
		{
			Cursor cursor = db.query(table, null, null, null, null, null, null);
			ContentValues contentvalues = new ContentValues();
			contentvalues.put(column, Double.valueOf(value));
			// When any row exists only the row with id 1 is updated, and if none has that id
			// nothing changes. An empty table gets a new row holding just this column, its other
			// columns null.
			if(cursor.moveToNext())
				db.update(table, contentvalues, "id=?", new String[] {
					"1"
				});
			else
				db.insert(table, column, contentvalues);
			cursor.close();
		}
		catch(Exception e)
		{
			//写入失败时忽略
		}
	}

	public final void upsertInt(String table, String column, int value)
	{
		try
		{
			Cursor cursor = db.query(table, null, null, null, null, null, null);
			ContentValues contentvalues = new ContentValues();
			contentvalues.put(column, Integer.valueOf(value));
			if(cursor.moveToNext())
				db.update(table, contentvalues, "id=?", new String[] {
					"1"
				});
			else
				db.insert(table, column, contentvalues);
			cursor.close();
		}
		catch(Exception e)
		{
			//写入失败时忽略
		}
	}

	/**
	 * Always appends a row without looking for an existing month and day, so two calls for one day
	 * give two rows.
	 */
	public final void insertMonthRecord(String table, int month, int day, long size)
	{
		ContentValues contentvalues = new ContentValues();
		contentvalues.put("month", Integer.valueOf(month));
		contentvalues.put("day", Integer.valueOf(day));
		contentvalues.put("size", Long.valueOf(size));
		db.insert(table, null, contentvalues);
	}

	/**
	 * Replaces the single today row with month, day, recordsize and oldsize, or inserts it when
	 * the table is empty; upsertTodayWifi does the same.
	 */
	public final void upsertTodayGprs(String table, int month, int day, long recordSize, long oldSize)
	{
		try
		{
			Cursor cursor = db.query(table, null, null, null, null, null, null);
			ContentValues contentvalues = new ContentValues();
			contentvalues.put("month", Integer.valueOf(month));
			contentvalues.put("day", Integer.valueOf(day));
			contentvalues.put("recordsize", Long.valueOf(recordSize));
			contentvalues.put("oldsize", Long.valueOf(oldSize));
			if(cursor.moveToNext())
				db.update(table, contentvalues, "id=?", new String[] {
					"1"
				});
			else
				db.insert(table, null, contentvalues);
			cursor.close();
		}
		catch(Exception e)
		{
			//写入失败时忽略
		}
	}

	public final void upsertTodayWifi(String table, int month, int day, long recordSize, long oldSize)
	{
		try
		{
			Cursor cursor = db.query(table, null, null, null, null, null, null);
			ContentValues contentvalues = new ContentValues();
			contentvalues.put("month", Integer.valueOf(month));
			contentvalues.put("day", Integer.valueOf(day));
			contentvalues.put("recordsize", Long.valueOf(recordSize));
			contentvalues.put("oldsize", Long.valueOf(oldSize));
			if(cursor.moveToNext())
				db.update(table, contentvalues, "id=?", new String[] {
					"1"
				});
			else
				db.insert(table, null, contentvalues);
			cursor.close();
		}
		catch(Exception e)
		{
			//写入失败时忽略
		}
	}

	/**
	 * Always appends to app_gprs, so each call for the same package name adds another row.
	 */
	public final void insertAppTraffic(String packageName, long oldMonthUp, long oldMonthDown, long monthUp, long monthDown, long dayUp, long dayDown)
	{
		ContentValues contentvalues = new ContentValues();
		contentvalues.put("packagename", packageName);
		contentvalues.put("oldmonthup", Long.valueOf(oldMonthUp));
		contentvalues.put("oldmonthdown",  Long.valueOf(oldMonthDown));
		contentvalues.put("monthup", Long.valueOf(monthUp));
		contentvalues.put("monthdown",  Long.valueOf(monthDown));
		contentvalues.put("dayup", Long.valueOf(dayUp));
		contentvalues.put("daydown",  Long.valueOf(dayDown));
		db.insert("app_gprs", null, contentvalues);
	}

}
