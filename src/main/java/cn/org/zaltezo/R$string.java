package cn.org.zaltezo;

/**
 * String ids use type byte 0x06. The trailing comments on the first four give the same value in
 * decimal, for example 0x7f060003 = 2131099651.
 */
public final class R$string {
		
		public static final int app_name = 0x7f060000; // 0x7f060000=2131099648;
		
		public static final int hello_world = 0x7f060001; // 0x7f060001=2131099649;
		
		public static final int menu_settings = 0x7f060002; // 0x7f060002=2131099650;
		
		/**
		 * 网速测试
		 */
		public static final int network_speed = 0x7f060003; // 0x7f060003=2131099651;
		
		public static final int link_mode=0x7f060004;
		
		public static final int current_speed=0x7f060005;
		
		public static final int average_speed=0x7f060006;

		public static final int title_share=0x7f060007;
		
		/**
		 * 365flow 字符串
		 */
		public static final int flow365 = 0x7f06000c;
		
		/**
		 * flow365 is 0x0c and flow365_01 to _11 follow it, so flow365_n is flow365 + n. For
		 * example _07 is 0x0c + 7 = 0x13. This holds only for n from 1 to 11.
		 */
		public static final int flow365_01 = 0x7f06000d;
		
		public static final int flow365_02 = 0x7f06000e;
		
		public static final int flow365_03 = 0x7f06000f;
		
		public static final int flow365_04 = 0x7f060010;
		
		public static final int flow365_05 = 0x7f060011;
		
		public static final int flow365_06 = 0x7f060012;
		
		public static final int flow365_07 = 0x7f060013;
		
		public static final int flow365_08 = 0x7f060014;
		
		public static final int flow365_09 = 0x7f060015;
		
		public static final int flow365_10 = 0x7f060016;
		
		public static final int flow365_11 = 0x7f060017;
		
		/**
		 * 一键测试
		 */
		public static final int one_key = 0x7f060008;
		
		/**
		 * 分享
		 */
		public static final int share = 0x7f060009;
		
		/**
		 * 重试
		 */
		public static final int retry = 0x7f06000a;
		/**
		 * 分享到新浪微博
		 */
		public static final int share_weibo = 0x7f06000b;

		/**
		 * 下载
		 */
		public static final int down_load = 0x7f060028;
		/**
		 * 上传
		 */
		public static final int up_load = 0x7f060027;
		/**
		 * 今日流量
		 */
		public static final int flow_today = 0x7f060029;
		/**
		 * 本月流量
		 */
		public static final int flow_tomonth = 0x7f06002a;
		/**
		 * 上月流量
		 */
		public static final int flow_lastmonth = 0x7f06002b;
		/**
		 * 流量监控
		 */
		public static final int flow_monitor = 0x7f06002c;
		
		public static final int network_repare= 0x7f06002d;
		/**
		 * 网络连接设置
		 */
		public static final int network_set= 0x7f06002e;
		/**
		 * 断网常见问题
		 */
		public static final int txt_question= 0x7f06002f;
		/**
		 * 如何上网
		 */
		public static final int txt_howto_online= 0x7f060030;
		/**
		 * 不能上网
		 */
		public static final int txt_cannot_online= 0x7f060031;
		/**
		 * 创建网络连接
		 */
		public static final int txt_create_enter= 0x7f060032;
		/**
		 * 网卡修复程序
		 */
		public static final int txt_repare_enter= 0x7f060033;
		/**
		 * 重置网络程序
		 */
		public static final int txt_reset_enter= 0x7f060034;
		
		/**
		 * 应用推荐
		 */
		public static final int apply_recommend= 0x7f060035;
		/**
		 * 编辑推荐
		 */
		public static final int edit_recomment= 0x7f060036;
		/**
		 * 最佳应用
		 */
		public static final int best_apply= 0x7f060037;
		/**
		 * 热门应用
		 */
		public static final int hot_apps= 0x7f060038;
		/**
		 * 立即下载
		 */
		public static final int load_now= 0x7f060039;
		/**
		 * 流量账单
		 */
		public static final int flow_bill= 0x7f06003a;
		/**
		 * 流量设置
		 */
		public static final int flow_setting= 0x7f06003b;
		/**
		 * 套餐设置
		 */
		public static final int meal_setting= 0x7f06003c;
		/**
		 * 每月流量
		 */
		public static final int month_flow= 0x7f06003d;
		/**
		 * 本月累计使用
		 */
		public static final int month_used= 0x7f06003e;
		/**
		 * 套餐起始日
		 */
		public static final int settlement_day= 0x7f06003f;
		
		public static final int coupon_time= 0x7f060040;
		
		/**
		 * 超量断网提醒
		 */
		public static final int beyond_openorclose= 0x7f060041;
		
		/**
		 * 流量提醒 
		 */
		public static final int remind_set= 0x7f060042;
		
		public static final int notific_visible= 0x7f060043;
		
		public static final int flow_warn = 0x7f060044;
		
		/**
		 * share_set is 0x45, and the bind strings follow with bind_xinlang at 0x46 before
		 * bind_tengxun at 0x47.
		 */
		public static final int share_set = 0x7f060045;
		
		/**
		 * 绑定腾讯微博
		 */
		public static final int bind_tengxun = 0x7f060047;
		
		/**
		 * 绑定新浪微博
		 */
		public static final int bind_xinlang = 0x7f060046;
		
		/**
		 * 账单月份
		 */
		public static final int bill_date = 0x7f060048;
		
		/**
		 * bill_gps (0x49) sits between bill_date (0x48) and bill_wifi (0x4a). mb (0x4b) and
		 * percent (0x4c) come next, before day (0x4d).
		 */
		public static final int bill_gps = 0x7f060049;
		
		/**
		 * WiFi
		 */
		public static final int bill_wifi = 0x7f06004a;
		
		
		/**
		 * 日
		 */
		public static final int day = 0x7f06004d;
		
		/**
		 * 日
		 */
		public static final int day2 = 0x7f06004e;
		
		/**
		 * bill_x1 is 0x4f and bill_y0 to y3 are consecutive from 0x50 to 0x53, so bill_yn is
		 * bill_y0 + n for n from 0 to 3.
		 */
		public static final int bill_x1 = 0x7f06004f;
		
		public static final int bill_y0 = 0x7f060050;
		
		public static final int bill_y1 = 0x7f060051;
		
		public static final int bill_y2 = 0x7f060052;
		
		public static final int bill_y3 = 0x7f060053;
		
		public static final int mb = 0x7f06004b;
		
		public static final int percent = 0x7f06004c;
		/**
		 * 停止应用
		 */
		public static final int app_stop = 0x7f060018;
		/**
		 * app_info is 0x19, right after app_stop. The list and dialog strings then continue in
		 * order up to 0x24.
		 */
		public static final int app_info = 0x7f060019;
		/**
		 * 列表详情
		 */
		public static final int txt_list_detail = 0x7f06001a;
		
		public static final int flow_detail = 0x7f06001b;
		
		public static final int set_monthly_flow = 0x7f06001c;
		
		public static final int set_used_flow = 0x7f06001d;
		
		public static final int set_end_day = 0x7f06001e;
		
		public static final int set_flow_warning = 0x7f06001f;
		
		public static final int set_flow_warning_info = 0x7f060020;
		
		public static final int set_flow_warning_area = 0x7f060021;
		
		/**
		 * 每月流量
		 */
		public static final int monthly_flow = 0x7f060022;
		/**
		 * 本月已用
		 */
		public static final int used_flow = 0x7f060023;
		/**
		 * 到期日
		 */
		public static final int end_day = 0x7f060024;
		/**
		 * 确定
		 */
		public static final int confirm = 0x7f060026;
		/**
		 * 取消
		 */
		public static final int cancle = 0x7f060025;

		/**
		 * The UM strings fill 0x5c to 0x64. UMAppUpdate is 0x61, between UMUpdateNow (0x60) and
		 * UMNotNow (0x62), not first as declared.
		 */
		public static final int UMAppUpdate = 0x7f060061;
		public static final int UMBreak_Network = 0x7f06005c;
		public static final int UMUpdateTitle = 0x7f06005d;
		public static final int UMNewVersion = 0x7f06005e;
		public static final int UMGprsCondition = 0x7f06005f;
		public static final int UMUpdateNow = 0x7f060060;
		public static final int UMNotNow = 0x7f060062;
		public static final int UMToast_IsUpdating = 0x7f060063;
		public static final int UMDialog_InstallAPK = 0x7f060064;
		
		/**
		 * 下载任务已存在
		 */
		public static final int umeng_common_action_info_exist = 0x7f060054;
		/**
		 * 下载中断
		 */
		public static final int umeng_common_info_interrupt = 0x7f060055;
		/**
		 * 继续
		 */
		public static final int umeng_common_action_continue = 0x7f060057;
		/**
		 * 暂停
		 */
		public static final int umeng_common_action_pause = 0x7f060056;
		/**
		 * 取消
		 */
		public static final int umeng_common_action_cancel = 0x7f060058;
		/**
		 * 下载通知前缀
		 */
		public static final int umeng_common_download_notification_prefix = 0x7f060059;
		/**
		 * 下载失败
		 */
		public static final int umeng_common_download_failed = 0x7f06005b;
		/**
		 * 断网提示信息
		 */
		public static final int umeng_common_network_break_alert = 0x7f06005a;
		
		
}
