/*
 * Defines the SQLite schema of the traffic monitor. When the database is first created, onCreate
 * runs each CREATE TABLE statement in array order, building the settings, daily and monthly GPRS
 * and Wi-Fi, per-app traffic and notify tables. onUpgrade only prints the two version numbers, so
 * a higher version leaves existing tables as they are.
 */
package cn.org.zaltezo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//数据库辅助类
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = DatabaseHelper.class.getName();

    /**
     * GprsDatabase reads and writes several of these tables as single-row tables whose upserts
     * update only the row with id 1. A table added here is created only for a new database file,
     * since onUpgrade runs no statements.
     */
    private String[] createStatements = new String[] { // 创建表格
    			"CREATE TABLE gprs_set(id integer PRIMARY KEY AUTOINCREMENT,"
				+ "totalsize double,"	//套餐总量
				+ "usedsize double,"	//本月已用
				+ "endday integer,"		//结算日期
				+ "autooff integer,"	//流量超过时是否自动断开流量
				+ "notify integer,"		//是否开启通知
				+ "flowwarning integer"	//流量预警值
				+ ")",

			"CREATE TABLE today_gprs(id integer PRIMARY KEY AUTOINCREMENT,"
				+ "month integer,"		//收集日期所属月份
				+ "day integer,"		//收集日期是当月的几号
				+ "recordsize long,"
				+ "oldsize long"
				+ ")",
			
			"CREATE TABLE month_gprs(id integer PRIMARY KEY AUTOINCREMENT,"
				+ "month integer,"		//收集日期所属月份
				+ "day integer,"		//收集日期是当月的几号
				+ "size long)",
			
			//存放各应用已用流量的信息
			"CREATE TABLE app_gprs(id integer PRIMARY KEY AUTOINCREMENT,"
				+ "packagename varchar(20),"			//应用包名
				+ "oldmonthup long,"
				+ "oldmonthdown long,"
				+ "monthup long,"
				+ "monthdown,"
				+ "dayup long,"
				+ "daydown long)",

			"CREATE TABLE app_gprs_date(id integer PRIMARY KEY AUTOINCREMENT,"
				+ "month integer,"		//收集日期所属月份
				+ "day integer)",		//收集日期是当月的几号

			"CREATE TABLE today_wifi(id integer PRIMARY KEY AUTOINCREMENT,"
				+ "month integer,"		//收集日期所属月份
				+ "day integer,"		//收集日期是当月的几号
				+ "recordsize long,"
				+ "oldsize long"
				+ ")",

			"CREATE TABLE month_wifi(id integer PRIMARY KEY AUTOINCREMENT,"
				+ "month integer,"		//收集日期所属月份
				+ "day integer,"		//收集日期是当月的几号
				+ "size long" + ")",


			"CREATE TABLE notify(id integer PRIMARY KEY AUTOINCREMENT,"
				+ "code integer,"
				+ "notify integer" + ")"


	};

	/**
	 * name is the database file name and version the schema version given to SQLiteOpenHelper; the
	 * null argument selects the default cursor factory.
	 */
	public DatabaseHelper(Context context, String name, int version) {
		super(context, name, null, version);
	}

	// 创建时，建立所有数据库表结构
	public void onCreate(SQLiteDatabase db) {
		for (int i = 0; i < createStatements.length; i++) {
			db.execSQL(createStatements[i]);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		System.out.println("oldVersion = " + oldVersion + " newVersion = "
				+ newVersion);
	}
}
