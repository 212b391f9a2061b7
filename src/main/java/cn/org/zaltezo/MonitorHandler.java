/*
 * On message 200, refreshes FlowMonitorActivity's traffic dashboard. It combines today's bytes
 * with the plan and used totals from gprs_set, counts the days to the next settlement day, and
 * derives a percent usage score. The score drives the advice text, three display digits and a dial
 * rotation. An out-of-range settlement day is reset to 1 and written back before use.
 */
package cn.org.zaltezo;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import cn.org.zaltezo.database.GprsDatabase;

import java.sql.Date;
import java.util.Locale;

/**
 * 流量监控消息处理类
 */
final class MonitorHandler extends Handler {
	final FlowMonitorActivity activity;
	MonitorHandler(FlowMonitorActivity activity){
		super();
		this.activity=activity;
	}
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 200:


				double totalSize = 0;
				double usedSize = 0;
				int endDay = 1;
				activity.todayBytes = GprsRecordService.getTodayGprs(activity);
				activity.todayUsedText.setText(Utils.formatFileSize(activity.todayBytes));// 今日
				GprsDatabase db = new GprsDatabase(activity);
				totalSize = db.queryDouble("gprs_set", "totalsize");
				usedSize = db.queryDouble("gprs_set", "usedsize");// 这是包月已用的
				endDay = db.queryInt("gprs_set", "endday");

				// 结算日不在1~31之间时重置为1
				if (endDay <= 0 || endDay > 31) {
					endDay = 1;
					db.upsertInt("gprs_set", "endday", 1);
				}
				db.close();

				// Adds today's bytes, converted to MB, to the month's stored total; for example,
				// 120 MB plus 52428800 bytes gives 170.00.
				usedSize+=(double)activity.todayBytes/1024/1024;
				String usedStr = String.format(Locale.US, "%.2f",usedSize);
				activity.monthText.setText(usedStr+"MB");// 包月
				// Reparsing the formatted string makes the score use the value as displayed,
				// rounded to two places. Locale.US keeps a dot as the decimal mark so
				// Double.valueOf can read it.
				usedSize=Double.valueOf(usedStr);

				int maxDays = 0;// 包月日期剩余天数
				int realStartDay = Utils.getCurrentDay();// 实际起始日期
				int realStartMonth = Utils.getCurrentMonth();// 实际起始月份
				int realStartYear = Utils.getCurrentYear();// 实际起始年份
				int realEndDay = 0;
				int realEndMonth = 0;
				int realEndYear = 0;

				// When the settlement day is on or before today, the period ends on that day next
				// month, with December rolling to January of the next year. For example, today the
				// 20th with day 15 ends next month on the 15th, while today the 10th ends this
				// month on the 15th.
				if (realStartDay >= endDay) {
					realEndDay = endDay;
					if (realStartMonth >= 12) {
						realEndMonth = 1;
						realEndYear = realStartYear + 1;
					}
					else {
						realEndMonth = realStartMonth + 1;
						realEndYear = realStartYear;
					}
				}
				else {
					realEndDay = endDay;
					realEndMonth = realStartMonth;
					realEndYear = realStartYear;
				}
				realStartMonth -= 1;// Date的月份从0开始
				realEndMonth -= 1;

				maxDays = Utils.daysBetween(new Date(realStartYear, realStartMonth, realStartDay), new Date(realEndYear, realEndMonth, realEndDay));
				activity.daysLeftText.setText(String.valueOf(maxDays));// 剩余天数

				/* 根据流量使用情况赋予得分 */
				int score = 0;
				if (totalSize <= 0) {
					score = 0;
					activity.adviceText.setText("请设置包月流量，避免超额");
					activity.planText.setText("未设置");
					activity.remainText.setText("未设置");
					activity.dailyAverageText.setText("未设置");
				}
				else {
					score = (int) (100 * usedSize / totalSize);

					if (score < 80) {
						activity.adviceText.setText("剩余流量充足，请放心使用");
					}
					else {
						if (score >= 100) {
							activity.adviceText.setText("请注意，包月流量已使用完");
						}
						else {
							activity.adviceText.setText("剩余流量较少，请节约使用");
						}
					}
					activity.planText.setText(String.format("%.2f",totalSize));// 包月

					double total = totalSize - usedSize;
					if (total < 0) {
						total = 0;
					}
					double dailyAverage = total / maxDays;

					activity.remainText.setText(String.format("%.2f",total));// 剩余
					activity.dailyAverageText.setText(String.format("%.2f",dailyAverage));// 日平均
				}
				/* 解析数字位，显示在油量表盘上 */
				int a = score / 100;
				int b = score % 100 / 10;
				int c = score % 10;
				if (a > 9) {
					a = 9;
				}
				activity.hundredsText.setText(String.valueOf(a));// 百
				activity.tensText.setText(String.valueOf(b));// 十
				activity.unitsText.setText(String.valueOf(c));// 个
				// Maps score 0..100 onto -100..100 degrees, so 87 gives 74; anything above 100 is
				// pinned at 100.
				activity.dialAngle = (score * 2) - 100;
				if (activity.dialAngle > 100) {
					activity.dialAngle = 100;
				}

				// 创建一个以自身为中心的旋转动画对象
				Animation tanimation = new RotateAnimation(-100, activity.dialAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				tanimation.setDuration(500);
				tanimation.setFillAfter(true);// 动画保持在结束的位置
				activity.statusIcon.startAnimation(tanimation);

				break;
			default:
				break;
		}
	}
}
