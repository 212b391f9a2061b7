/*
 * Unit checks for rules the screen tests depend on: Utils size formatting, day counting and tag
 * extraction, plus GprsDatabase's single-row settings upsert and month table clearing.
 */
package cn.org.zaltezo;

import android.database.Cursor;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.org.zaltezo.database.GprsDatabase;

import static org.junit.Assert.assertEquals;

/** The rules the jobs rest on that need no screen: sizes, days, the speed page's tag, rp.db. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void formatFileSizeDropsZeroDecimalsAndPicksTheUnit() {
		// 1023 stays in bytes. Exactly 1024 prints 1KB with no decimals. 1536/1024 = 1.5KB, and
		// 1310720/1048576 = 1.25MB.
		assertEquals("1023B", Utils.formatFileSize(1023));
		assertEquals("1KB", Utils.formatFileSize(1024));
		assertEquals("1.5KB", Utils.formatFileSize(1536));
		assertEquals("1.25MB", Utils.formatFileSize(1310720));
	}

	@Test
	public void daysBetweenCountsCalendarDaysEitherWay() {
		// The two times are only two hours apart across midnight, yet they count as one day.
		// daysBetween counts calendar days, and its sign follows the argument order.
		Calendar late = Calendar.getInstance();
		late.set(2026, Calendar.MARCH, 1, 23, 0);
		Calendar early = Calendar.getInstance();
		early.set(2026, Calendar.MARCH, 2, 1, 0);
		java.sql.Date first = new java.sql.Date(late.getTimeInMillis());
		java.sql.Date second = new java.sql.Date(early.getTimeInMillis());
		assertEquals(1, Utils.daysBetween(first, second));
		assertEquals(-1, Utils.daysBetween(second, first));
	}

	@Test
	public void extractXmlValueTakesTheTagsTextOrNothing() {
		assertEquals("http://h/f.apk", Utils.extractXmlValue("<r><url>http://h/f.apk</url></r>", "url"));
		// A missing tag and an empty document both give the empty string.
		assertEquals("", Utils.extractXmlValue("<r><uri>x</uri></r>", "url"));
		assertEquals("", Utils.extractXmlValue("", "url"));
	}

	@Test
	public void gprsDatabaseUpsertsTheSingleSettingsRow() {
		GprsDatabase db = new GprsDatabase(RuntimeEnvironment.getApplication());
		// Before any write, endday reads -1.
		assertEquals(-1, db.queryInt("gprs_set", "endday"));
		db.upsertDouble("gprs_set", "totalsize", 500.0);
		db.upsertInt("gprs_set", "endday", 15);
		// The second write replaces the first: the table keeps a single row.
		db.upsertInt("gprs_set", "endday", 20);
		assertEquals(500.0, db.queryDouble("gprs_set", "totalsize"), 0.0);
		assertEquals(20, db.queryInt("gprs_set", "endday"));
		Cursor rows = db.query("gprs_set");
		assertEquals(1, rows.getCount());
		rows.close();

		db.insertMonthRecord("month_gprs", 3, 1, 100L);
		db.insertMonthRecord("month_gprs", 3, 2, 200L);
		// clearTable drops the earlier rows, so the only size left is 300.
		db.clearTable("month_gprs");
		db.insertMonthRecord("month_gprs", 3, 3, 300L);
		assertEquals(300L, db.queryLong("month_gprs", "size"));
		db.close();
	}
}
