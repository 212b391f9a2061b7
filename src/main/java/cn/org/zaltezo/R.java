package cn.org.zaltezo;

/**
 * 
 * 此自动生成的类包含了所有资源文件的id
 * 
 *
 */
public final class R {

/**
 * 封装了所有关于attr的id
 * 
 *
 */
public static final class attr {
}

/**
 * Color ids share type byte 0x04 and run from entry 0x0000 to 0x0008 with no gaps. Each value has
 * to match the packaged resource table, not the order of the fields.
 */
public static final class color {
		/**
		 * 365flow 文字颜色
		 */
		public static final int color_txt_flow365 = 0x7f040000; // 0x7f040000=2130968576;

		public static final int color_flow365_05 = 0x7f040001; // 0x7f040001=2130968577;

		public static final int color_flow365_06 = 0x7f040002; // 0x7f040002=2130968578;
		
		public static final int color_bg_bill = 0x7f040003; // 0x7f040003=2130968579;
		
		public static final int color_flow_set_txt = 0x7f040004; // 0x7f040004=2130968580;
		
		public static final int color_transparent = 0x7f040005; // 0x7f040005=2130968581;

		public static final int color_center_percent = 0x7f040006; // 0x7f040006=2130968582;
		
		public static final int color_notification=0x7f040007; // 0x7f040007=2130968583;
		
		public static final int color_notification_bg = 0x7f040008; // 0x7f040008=2130968584;

	}

/**
	 * 封装GUI界面关于尺寸的id
	 * 
	 *
	 */
	public static final class dimen {
		
		/**
		 * 365flow 标题字体大小
		 */
		public static final int font_txt_title = 0x7f050000; // 0x7f050000 = 2131034112;
		
		/**
		 * 365flow 字体大小
		 */
		public static final int font_txt_365flow01 = 0x7f050001; // 0x7f050001 = 2131034113;
		
		/**
		 * 365flow margin-top
		 */
		public static final int magin_flow365_05 = 0x7f050002; // 0x7f050002 = 2131034114;
		
		/**
		 * 月度账单列表 padding
		 */
		public static final int padding_list_bill = 0x7f050003; // 0x7f050003 = 2131034115;
		
		/**
		 * flow_bill padding
		 */
		public static final int padding_flow_bill = 0x7f050004; // 0x7f050004 = 2131034116;


	}

/**
 * 封装所有关于资源文件的id
 * 
 *
 */
public static final class drawable {

		/**
		 * Drawable ids use package byte 0x7f, type byte 0x02 and a 16-bit entry index, for example
		 * 0x7f02004a is entry 0x4a. Fields are not declared in id order: ic_launcher is 0x4a while
		 * bg is 0x00.
		 */
		public static final int ic_launcher = 0x7f02004a;
		
		/**
		 * 背景界面
		 */
		public static final int bg = 0x7f020000;
		
		/**
		 * 标题背景图片
		 */
		public static final int bg_title = 0x7f020031;
		
		/**
		 * 设置背景图片
		 */
		public static final int bg_set = 0x7f02002e;
		
		/**
		 * 设置默认背景图片
		 */
		public static final int ic_set_default = 0x7f020053;
		
		/**
		 * 设置点击背景图片
		 */
		public static final int ic_set_pressed = 0x7f020054;
		
		/**
		 * 小手图片
		 */
		public static final int ic_hand = 0x7f020047;
		
		/**
		 * 蓝色标题背景
		 */
		public static final int bg_blue_head = 0x7f02000a;
		
		
		/**
		 * 蓝色弧形
		 */
		public static final int bg_blue_line = 0x7f02000b;
		
		/**
		 * 分享button
		 */
		public static final int bg_btn = 0x7f020010;

		/**
		 * 默认的分享按钮
		 */
		public static final int bg_btn_default = 0x7f020011;
		
		/**
		 * 触摸后的分享按钮
		 */
		public static final int bg_btn_pressed = 0x7f020012;
		
		/**
		 * 长按钮
		 */
		public static final int bg_button_long = 0x7f020013;
		
		/**
		 * The default, disabled and pressed states take the three entries right after their
		 * button: long is 0x13 to 0x16, retry 0x17 to 0x1a, and share 0x1b to 0x1e.
		 */
		public static final int bg_button_long_default = 0x7f020014;
		
		public static final int bg_button_long_disabled = 0x7f020015;
		
		public static final int bg_button_long_pressed = 0x7f020016;
		
		/**
		 * 重试按钮
		 */
		public static final int bg_button_retry = 0x7f020017;
		
		public static final int bg_button_retry_default = 0x7f020018;
		
		public static final int bg_button_retry_disabled = 0x7f020019;
		
		public static final int bg_button_retry_pressed = 0x7f02001a;
		
		/**
		 * 分享按钮
		 */
		public static final int bg_button_share = 0x7f02001b;
		
		public static final int bg_button_share_default = 0x7f02001c;
		
		public static final int bg_button_share_disabled = 0x7f02001d;
		
		public static final int bg_button_share_pressed = 0x7f02001e;
		
		/**
		 * 应用软件
		 */
		public static final int ic_apply_recomment = 0x7f020038;
		
		/**
		 * ic_apply_recommend (0x37) and ic_apply_recomment (0x38) are separate entries, so picking
		 * a field by spelling picks a different image.
		 */
		public static final int ic_apply_recommend = 0x7f020037;
		
		/**
		 * 月度账单背景
		 */
		public static final int bg_cell = 0x7f02001f;
		
		/**
		 * 点击查看更多
		 */
		public static final int bg_bill_show = 0x7f020009;
		
		/**
		 * 应用软件排行
		 */
		public static final int ic_appflow_rank = 0x7f020036;
		
		/**
		 * 应用软件排行内层
		 */
		public static final int bg_app_recom_line = 0x7f020006;
		
		/**
		 * 365flow 01
		 */
		public static final int bg_365flow_01 = 0x7f020001;
		
		/**
		 * 365flow 06
		 */
		public static final int bg_365flow_06 = 0x7f020005;
		
		/**
		 * 月度账单
		 */
		public static final int ic_monthflow_bill = 0x7f02004b;
		
		/**
		 * 365flow 02
		 */
		public static final int bg_365flow_02 = 0x7f020002;
		
		/**
		 * 365flow 03
		 */
		public static final int bg_365flow_03 = 0x7f020003;
		
		/**
		 * 365flow 04
		 */
		public static final int bg_365flow_04 = 0x7f020004;
		
		/**
		 * 月度账单标题
		 */
		public static final int bg_title_02 = 0x7f020032;

		/**
		 * 箭头 
		 */
		public static final int ic_toright = 0x7f02005f;
		
		/**
		 * 向左箭头
		 */
		public static final int ic_toleft = 0x7f02005c;
		
		/**
		 * The left-arrow states follow ic_toleft (0x5c) as 0x5d and 0x5e, and ic_toright comes
		 * right after them at 0x5f.
		 */
		public static final int ic_toleft_default = 0x7f02005d;
		
		public static final int ic_toleft_pressed = 0x7f02005e;
		
		/**
		 * 黑色弧形
		 */
		public static final int ic_black_line = 0x7f02003a;
		
		/**
		 * 车
		 */
		public static final int ic_car = 0x7f02003c;
		
		/**
		 * 心
		 */
		public static final int ic_heart = 0x7f020048;
		
		/**
		 * 拖拉机
		 */
		public static final int ic_tractor = 0x7f020060;
		
		/**
		 * 设置图片
		 */
		public static final int ic_set = 0x7f020052;
		
		/**
		 * 飞机图片
		 */
		public static final int ic_airplane = 0x7f020035;
		
		/**
		 * 自行车图片
		 */
		public static final int ic_bike = 0x7f020039;
		
		/**
		 * 指针
		 */
		public static final int ic_needle = 0x7f02004c;
		
		/**
		 * 火箭图片
		 */
		public static final int ic_rocket = 0x7f020051;
		
		/**
		 * 小时钟
		 */
		public static final int ic_clock = 0x7f020040;
		
		/**
		 * 2g3g
		 */
		public static final int ic_2g3g = 0x7f020034;
		
		/**
		 * wifi
		 */
		public static final int ic_wifi = 0x7f020062;
		
		/**
		 * 拨号
		 */
		public static final int ic_dial = 0x7f020042;
		
		/**
		 * 环型背景圈
		 */
		public static final int bg_flow_biaopan = 0x7f020024;
		
		/**
		 * 显示文字背景圈
		 */
		public static final int bg_txt_biaopan = 0x7f020033;
		
		public static final int bg_bottom = 0x7f02000c;
		
		/**
		 * 推荐应用背景
		 */
		public static final int bg_edit_recom_grey = 0x7f020023;
		
		/**
		 * In every blue and grey pair, blue is one entry below grey. For example edit is 0x22 and
		 * 0x23, best is 0x07 and 0x08, load_now is 0x26 and 0x27, and botton is 0x0e and 0x0f.
		 */
		public static final int bg_edit_recom_blue = 0x7f020022;
		
		public static final int bg_best_recom_grey = 0x7f020008;
		
		public static final int bg_best_recom_blue = 0x7f020007;
		
		public static final int bg_load_now_grey = 0x7f020027;
		
		public static final int bg_load_now_blue = 0x7f020026;
		
		/**
		 * 应用必备
		 */
		public static final int bg_necessary_blue = 0x7f020028;

		public static final int bg_necessary_grey = 0x7f020029;
		
		public static final int bg_bottom_txt = 0x7f02000d;
		
		public static final int bg_botton_grey = 0x7f02000f;
		
		public static final int bg_botton_blue = 0x7f02000e;
		
		public static final int bg_tester = 0x7f020030;
		
		public static final int bg_line = 0x7f020025;
		
		public static final int ic_failed = 0x7f020043;
		
		public static final int ic_point = 0x7f020050;
		
		public static final int ic_network_speed = 0x7f02004e;
		
		public static final int bg_speed_cell = 0x7f02002f;
		
		/**
		 * The seven speed levels are consecutive from 0x55 to 0x5b, so level n is ic_speed_level_0
		 * + n. For example level 4 is 0x55 + 4 = 0x59. This holds only for n from 0 to 6, and 0x5c
		 * is ic_toleft.
		 */
		public static final int ic_speed_level_0 = 0x7f020055;
		public static final int ic_speed_level_1 = 0x7f020056;
		public static final int ic_speed_level_2 = 0x7f020057;
		public static final int ic_speed_level_3 = 0x7f020058;
		public static final int ic_speed_level_4 = 0x7f020059;
		public static final int ic_speed_level_5 = 0x7f02005a;
		public static final int ic_speed_level_6 = 0x7f02005b;
		
		public static final int ic_network_repare = 0x7f02004d;
		
		public static final int ic_cesu_line = 0x7f02003d;
		
		public static final int ic_change_no = 0x7f02003e;
		
		public static final int ic_change_yes = 0x7f02003f;
		
		public static final int ic_flow365_toright = 0x7f020044;
		
		public static final int ic_howto_online = 0x7f020049;
		
		public static final int bg_percent_cell = 0x7f02002c;
		
		/**
		 * 检测信息
		 */
		public static final int ic_detail = 0x7f020041;
		
		/**
		 * ic_notify_line (0x4f) sits between ic_network_speed (0x4e) and ic_point (0x50), not next
		 * to the other notification drawables.
		 */
		public static final int ic_notify_line = 0x7f02004f;

		/**
		 * 流量监控
		 */
		public static final int ic_flow_monitor = 0x7f020045;

		/**
		 * 流量设置
		 */
		public static final int ic_flow_set = 0x7f020046;
		
		/**
		 * 背景通知
		 */
		public static final int bg_notification = 0x7f02002a;

		/**
		 * 微信
		 */
		public static final int ic_weixin = 0x7f020061;
		
		/**
		 * 不能上网
		 */
		public static final int ic_cannot_online = 0x7f02003b;
		
		/**
		 * 通知进度
		 */
		public static final int bg_notify_progress = 0x7f02002b;
		
		/**
		 * 通知进度Bar样式
		 */
		public static final int bg_progress_notification = 0x7f02002d;
		
		/**
		 * 流量设置对话框
		 */
		public static final int bg_dailog_setflow= 0x7f020020;
		
		/**
		 * 对话框输入框
		 */
		public static final int bg_dialog_edit= 0x7f020021;
		
		/**
		 * 友盟更新
		 */
		public static final int umeng_common_gradient_green = 0x7f020064;
		
		/**
		 * The three umeng gradients, 0x64 to 0x66, are the highest drawable entries. They sit just
		 * above probar_drawable at 0x63.
		 */
		public static final int umeng_common_gradient_orange = 0x7f020065;
		
		public static final int umeng_common_gradient_red = 0x7f020066;
		
		/**
		 * 进度条
		 */
		public static final int probar_drawable=0x7f020063;

		// Used by the code but missing from the list above; numbered after its highest id.
		public static final int ic_empty = 0x7f020067;
		public static final int ic_error = 0x7f020068;
		public static final int lab_speed = 0x7f020069;
		public static final int network_level0 = 0x7f02006a;
		public static final int network_level1 = 0x7f02006b;
		public static final int network_level2 = 0x7f02006c;
		public static final int network_level3 = 0x7f02006d;
		public static final int network_level4 = 0x7f02006e;
		public static final int network_level5 = 0x7f02006f;
		public static final int network_level6 = 0x7f020070;
		public static final int switch_off = 0x7f020071;
		public static final int switch_on = 0x7f020072;
		public static final int tab1_icon = 0x7f020073;
		public static final int tab2_icon = 0x7f020074;
		public static final int tab3_icon = 0x7f020075;
		public static final int tab4_icon = 0x7f020076;
		public static final int tab_left_normal = 0x7f020077;
		public static final int tab_left_selected = 0x7f020078;
		public static final int tab_middle_normal = 0x7f020079;
		public static final int tab_middle_selected = 0x7f02007a;
		public static final int tab_right_normal = 0x7f02007b;
		public static final int tab_right_selected = 0x7f02007c;
		public static final int tab_selected = 0x7f02007d;
		public static final int titlebar_center = 0x7f02007e;
		public static final int titlebar_right_corner = 0x7f02007f;
		public static final int weiboico = 0x7f020080;
		public static final int weiboico_on = 0x7f020081;
}

/**
 * View ids use type byte 0x08, from flyt_title at 0x00 up to floating_button_hide at 0xc7.
 * Declaration order does not follow id order, so neighbouring fields can be far apart in value.
 */
public static final class id {
		
		/**
		 * 标题栏
		 */
		public static final int flyt_head = 0x7f080065;
		
		public static final int iv_point = 0x7f080047;
		
		
		public static final int flyt_flow_2g3g=0x7f080022;
		
		public static final int tv_bill_top = 0x7f080023;
		
		/**
		 * tv_bill_y3 (0x24) comes before rlyt_bill (0x25) and tv_bill_mb (0x26), apart from y0 to
		 * y2.
		 */
		public static final int tv_bill_y3 = 0x7f080024;
		
		public static final int tv_bill_mb = 0x7f080026;
		
		public static final int rlyt_bill = 0x7f080025;
		
		/**
		 * tv_bill_y0 to y2 are consecutive from 0x27 to 0x29, but y3 is 0x24, so y3 is not y0 + 3.
		 */
		public static final int tv_bill_y0 = 0x7f080027;
		
		public static final int tv_bill_y1 = 0x7f080028;
		
		public static final int tv_bill_y2 = 0x7f080029;
		
		/**
		 * tv_bill_day (0x2b) sits between x1 (0x2a) and x2 (0x2c). So x2 to x9 equal tv_bill_x1 +
		 * n, for example x9 = 0x2a + 9 = 0x33, while offset 1 from x1 is the day label.
		 */
		public static final int tv_bill_x1 = 0x7f08002a;
		
		public static final int tv_bill_day = 0x7f08002b;
		
		public static final int tv_bill_x2 = 0x7f08002c;
		
		public static final int tv_bill_x3 = 0x7f08002d;
		
		public static final int tv_bill_x4 = 0x7f08002e;
		
		public static final int tv_bill_x5 = 0x7f08002f;
		
		public static final int tv_bill_x6 = 0x7f080030;
		
		public static final int tv_bill_x7 = 0x7f080031;
		
		public static final int tv_bill_x8 = 0x7f080032;
		
		public static final int tv_bill_x9 = 0x7f080033;
		
		public static final int tv_bill_title = 0x7f08000c;
		
		public static final int llyt_list = 0x7f080034;
		
		public static final int llyt_bill_head = 0x7f080035;
		
		public static final int lv_bill = 0x7f080039;
		
		public static final int tv_date = 0x7f080036;
		
		public static final int tv_wifi = 0x7f080038;
		
		public static final int tv_gps = 0x7f080037;
		
		public static final int tv_info = 0x7f08003a;
		
		public static final int tv_line_mode = 0x7f08003b;
		
		public static final int tv_flow_set=0x7f080021;
		
		public static final int llyt_tab_bottom=0x7f08001d;
		
		public static final int iv_seting=0x7f08001c;
		
		/**
		 * 设置信息填充区域
		 */
		public static final int llyt_01 = 0x7f080049;
		
		/**
		 * 设置信息填充区域
		 */
		public static final int llyt_02 = 0x7f08004d;
		/**
		 * 设置信息填充区域
		 */
		public static final int llyt_03 = 0x7f080051;
		/**
		 * 设置信息填充区域
		 */
		public static final int llyt_04 = 0x7f080055;

		/**
		 * 总流量填写区域
		 */
		public static final int llyt_365flow_03 = 0x7f08003c;
		
		/**
		 * Each used-flow label is followed by its data view in the next entry: month is 0x3d and
		 * 0x3e, today is 0x40 and 0x41.
		 */
		public static final int tv_used_month = 0x7f08003d;
		
		public static final int tv_used_month_data = 0x7f08003e;
		
		/**
		 * 已用流量填写区域
		 */
		public static final int llyt_365flow_04 = 0x7f08003f;
		
		/**
		 * 已用流量填写区域
		 */
		public static final int tv_used_today = 0x7f080040;
		
		/**
		 * 已用流量填写区域
		 */
		public static final int tv_used_today_data = 0x7f080041;
		
		/**
		 * 百分比
		 */
		public static final int tv_percent= 0x7f080046;
		
		/**
		 * tv_percent1 to tv_percent3 are 0x43 to 0x45, and tv_percent is the next entry, 0x46, not
		 * the first.
		 */
		public static final int tv_percent1 = 0x7f080043;
		
		public static final int tv_percent2 = 0x7f080044;
		
		public static final int tv_percent3 = 0x7f080045;
		
		public static final int flyt_biaopan=0x7f080042;
		
		public static final int llyt_365flow_05=0x7f080048;
		
		/**
		 * Each settings block is a container followed by label, data and unit ids. For example
		 * llyt_01 is 0x49 and remind_month runs 0x4a to 0x4c, and the same pattern repeats at
		 * 0x4d, 0x51 and 0x55.
		 */
		public static final int tv_remind_month=0x7f08004a;
		
		public static final int tv_remind_month_data=0x7f08004b;
		
		public static final int tv_remind_month_unit=0x7f08004c;
		
		public static final int tv_average_available=0x7f08004e;
		
		public static final int tv_average_available_data=0x7f08004f;
		
		public static final int tv_average_available_unit=0x7f080050;
		
		/**
		 * 流量监控
		 */
		public static final int tv_flow_monitor = 0x7f08001e;
		
		/**
		 * 套餐设置
		 */
		public static final int tv_setmeal = 0x7f080070;
		/**
		 * 每月本地流量
		 */
		public static final int tv_month_flow = 0x7f080052;
		
		public static final int tv_month_flow_data = 0x7f080053;
		
		public static final int tv_month_flow_unit = 0x7f080054;
		/**
		 * 本月累计使用流量
		 */
		public static final int tv_month_used = 0x7f080074;
		
		/**
		 * The arrow iv_toright_mu (0x75) sits between tv_month_used (0x74) and this data view
		 * (0x76), so data is label + 2.
		 */
		public static final int tv_month_used_data = 0x7f080076;
		
		/**
		 * 距离账单结束日
		 */
		public static final int tv_until_end = 0x7f080056;
		
		public static final int tv_until_end_data = 0x7f080057;
		
		public static final int tv_until_end_unit = 0x7f080058;
		
		/**
		 * 账单结束当日
		 */
		public static final int tv_settlement_day = 0x7f080078;
		
		/**
		 * As with month_used, data is label + 2, because iv_toright_sd (0x79) lies between 0x78
		 * and 0x7a.
		 */
		public static final int tv_settlement_day_data = 0x7f08007a;
		
		/**
		 * 通知栏进度条
		 */
		public static final int proBar_notification = 0x7f0800ba;
		
		/**
		 * This bare name takes entry 0xbb, right after the notification progress bar at 0xba.
		 */
		public static final int text = 0x7f0800bb;
		
		public static final int llyt_flow_detail = 0x7f080064;
		
		public static final int iv_monthflow_bill = 0x7f08005a;
		
		public static final int iv_flow_rank = 0x7f08005e;
		
		public static final int iv_monthflow_bill_toright = 0x7f08005c;
		
		public static final int iv_flow_rank_toright = 0x7f080060;
		
		public static final int llyt_365flow_07 = 0x7f08005d;
		
		public static final int tv_monthflow_bill = 0x7f08005b;
		
		public static final int llyt_365flow_06 = 0x7f080059;
		
		/**
		 * 流量排行
		 */
		public static final int tv_flow_rank = 0x7f08005f;
		
		/**
		 * APP应用排行
		 */
		public static final int iv_app_icon = 0x7f080061;
		
		public static final int tv_app_name = 0x7f080062;
		
		public static final int tv_app_version = 0x7f080063;
		
		/**
		 * 应用操作按钮
		 */
		public static final int flyt_btn = 0x7f08006c;
		
		public static final int btn_app_stop = 0x7f08006d;
		
		public static final int btn_app_info = 0x7f08006e;
		
		/**
		 * 今日累计使用
		 */
		public static final int tv_today_up=0x7f080066;
		
		public static final int tv_today_down=0x7f080067;
		/**
		 * 本月累计使用
		 */
		public static final int tv_month_up=0x7f080068;
		
		public static final int tv_month_down=0x7f080069;
		/**
		 * 历史累计使用
		 */
		public static final int tv_old_up=0x7f08006a;
		
		public static final int tv_old_down=0x7f08006b;
		
		/**
		 * 网络测速
		 */
		public static final int tv_network_cesu=0x7f08001f;
		
		public static final int tv_edit_recom = 0x7f080008;
		
		/**
		 * 应用软件
		 */
		public static final int tv_app_recommend = 0x7f080020;
		
		public static final int tv_best_apply = 0x7f080009;
		
		public static final int tv_hot_apps = 0x7f08000a;
		
		public static final int webView = 0x7f08000b;
		
		public static final int llyt_setmeal = 0x7f08006f;
		
		public static final int iv_toright_mf = 0x7f080072;
		
		/**
		 * The setting rows are declared out of order but fill entries 0x71 to 0x88 without gaps,
		 * from rlyt_month_flow up to tv_flow_warning_data.
		 */
		public static final int rlyt_month_flow = 0x7f080071;
		public static final int rlyt_month_used = 0x7f080073;
		public static final int iv_toright_mu = 0x7f080075;
		public static final int rlyt_settlement_day = 0x7f080077;
		public static final int iv_toright_sd = 0x7f080079;
		public static final int iv_b_change = 0x7f080080;
		public static final int rlyt_beyond = 0x7f08007e;
		public static final int tv_beyond = 0x7f08007f;
		public static final int iv_ct_change = 0x7f08007d;
		public static final int rlyt_coupon_time = 0x7f08007b;
		public static final int tv_coupon_time = 0x7f08007c;
		public static final int llyt_remind_set = 0x7f080081;
		public static final int tv_remind_set = 0x7f080082;
		public static final int iv_notific_change = 0x7f080085;
		public static final int iv_toright_fw = 0x7f080087;
		public static final int rlyt_notific_visible = 0x7f080083;
		public static final int tv_notific_visible = 0x7f080084;
		public static final int rlyt_flow_warning = 0x7f080086;
		public static final int tv_flow_warning_data = 0x7f080088;
		
		/**
		 * 流量速度
		 */
		public static final int tv_average_speed = 0x7f0800a8;
		public static final int tv_current_speed = 0x7f0800a6;
		public static final int tv_link_mode = 0x7f0800a5;
		public static final int rlyt_cell = 0x7f0800ad;
		public static final int iv_needle = 0x7f0800ab;
		public static final int iv_heart = 0x7f0800ac;
		public static final int llyt_share_set=0x7f080089;
		public static final int tv_share_set=0x7f08008a;
		public static final int rlyt_button=0x7f080011;
		/**
		 * 网络速度测试
		 */
		public static final int iv_tester=0x7f0800aa;
		public static final int rlyt_tester=0x7f0800a9;
		public static final int llyt_speed=0x7f0800a4;
		public static final int llyt_average_speed=0x7f0800a7;
		/**
		 * 网络检查
		 */
		public static final int tv_cannot_online=0x7f0800a0;
		public static final int llyt_howto_online=0x7f080099;
		public static final int iv_howto_online=0x7f08009a;
		public static final int tv_howto_online=0x7f08009b;
		public static final int tv_question=0x7f080098;
		public static final int tv_repare_enter=0x7f0800a1;
		public static final int tv_create_enter=0x7f08009c;
		public static final int iv_toright_01=0x7f08009d;
		public static final int iv_toright_02=0x7f0800a2;
		public static final int btn_reset_enter=0x7f0800a3;
		public static final int iv_cannot_online=0x7f08009f;
		public static final int llyt_cannot_online=0x7f08009e;
		/**
		 * 应用下载
		 */
		public static final int llyt_load_send=0x7f080090;
		public static final int tv_gprs=0x7f080097;
		public static final int btn_load_now=0x7f080096;
		public static final int llyt_app_detail=0x7f080094;
		public static final int tv_app_detail=0x7f080095;
		public static final int llyt_list_message=0x7f08008e;
		public static final int tv_gprs_percent=0x7f08008f;
		public static final int proBar_gprs_percent=0x7f080093;
		public static final int tv_gprs_up=0x7f080091;
		public static final int tv_gprs_down=0x7f080092;
		/**
		 * 绑定新浪微博
		 */
		public static final int tv_bind_xinlang=0x7f08008c;
		public static final int iv_bind_xinlang=0x7f08008d;
		public static final int rlyt_bind_xinlang=0x7f08008b;
		/**
		 * 生成报告
		 */
		public static final int rlyt_prompt=0x7f0800ae;
		public static final int iv_prompt_type=0x7f0800af;
		public static final int tv_prompt_type=0x7f0800b0;
		public static final int tv_prompt_content=0x7f0800b1;
		public static final int bottom=0x7f0800b2;
		/**
		 * 一键检测
		 */
		public static final int tv_type=0x7f080012;
		public static final int btn_test=0x7f0800b3;
		public static final int btn_retry=0x7f0800b4;
		public static final int iv_notify=0x7f0800b5;
		public static final int v_notify=0x7f0800b6;
		
		/**
		 * These three ids are consecutive from 0xb7 to 0xb9, between the one-key test views
		 * (ending at 0xb6) and proBar_notification at 0xba.
		 */
		public static final int relativeLayout1 = 0x7f0800b7;
		public static final int title_left = 0x7f0800b8;
		public static final int title = 0x7f0800b9;
		/**
		 * flow (0xc6) comes after the whole umeng block (0xbc to 0xc5), not before it as declared.
		 */
		public static final int flow = 0x7f0800c6;
		
		/**
		 *  浮窗
		 */
		public static final int floating_button_hide = 0x7f0800c7;
		
		
		/**
		 * The umeng notification view ids fill 0xbc to 0xc5 in this declared order.
		 */
		public static final int umeng_common_app = 0x7f0800bc;
		public static final int umeng_common_appIcon = 0x7f0800bd;
		public static final int umeng_common_progress_text = 0x7f0800be;
		public static final int umeng_common_notification_controller = 0x7f0800bf;
		public static final int umeng_common_rich_notification_continue = 0x7f0800c0;
		public static final int umeng_common_rich_notification_cancel = 0x7f0800c1;
		public static final int umeng_common_notification = 0x7f0800c2;
		public static final int umeng_common_title = 0x7f0800c3;
		public static final int umeng_common_description = 0x7f0800c4;
		public static final int umeng_common_progress_bar = 0x7f0800c5;
		
		/**
		 * These share and title ids take the lowest entries, 0x01 to 0x04. Only flyt_title at 0x00
		 * is lower.
		 */
		public static final int iv_back = 0x7f080001;
		public static final int tv_title = 0x7f080002;
		public static final int iv_share = 0x7f080003;
		public static final int llyt_share = 0x7f080004;
		public static final int tv_detail = 0x7f08000e;
		public static final int edt_flow = 0x7f080013;
		/**
		 * btn_cancle (0x15) is one above btn_confirm (0x14), the reverse of declaration order.
		 */
		public static final int btn_cancle = 0x7f080015;
		public static final int btn_confirm = 0x7f080014;
		
		public static final int update_progress = 0x7f08001a;
		public static final int updateProgressBar = 0x7f08001b;
		
		/**
		 * 主界面 流量监听区域
		 */
		public static final int flyt_title = 0x7f080000;
		/**
		 * The flow-warning views are declared out of id order: info 0x16, area 0x17, seek bar
		 * 0x18, text 0x19.
		 */
		public static final int tv_flow_warning = 0x7f080019;
		public static final int sekBar_flow_warning = 0x7f080018;
		public static final int tv_warning_info = 0x7f080016;
		public static final int tv_warning_area = 0x7f080017;
		public static final int btn_share = 0x7f080006;
		public static final int edt_share = 0x7f080005;
		/**
		 * 详情 
		 */
		public static final int llyt_head_tilte = 0x7f080007;
		/**
		 * The detail-list ids interleave with earlier ones: llyt_list_rank 0x0d comes before
		 * lv_detail 0x0f and tv_head 0x10, and tv_detail is 0x0e.
		 */
		public static final int lv_detail=0x7f08000f;
		public static final int tv_head=0x7f080010;
		public static final int llyt_list_rank=0x7f08000d;
		

		// Used by the code but missing from the list above; numbered after its highest id.
		public static final int apnLayout = 0x7f0800c8;
		public static final int app_down = 0x7f0800c9;
		public static final int app_list = 0x7f0800ca;
		public static final int app_up = 0x7f0800cb;
		public static final int apprecommend_webview = 0x7f0800cc;
		public static final int autooff = 0x7f0800cd;
		public static final int back = 0x7f0800ce;
		public static final int back_button = 0x7f0800cf;
		public static final int bill = 0x7f0800d0;
		public static final int bind_sina = 0x7f0800d1;
		public static final int cancelBtn = 0x7f0800d2;
		public static final int chart = 0x7f0800d3;
		public static final int chart_container = 0x7f0800d4;
		public static final int day_down = 0x7f0800d5;
		public static final int day_up = 0x7f0800d6;
		public static final int detail = 0x7f0800d7;
		public static final int down = 0x7f0800d8;
		public static final int download = 0x7f0800d9;
		public static final int edt_content = 0x7f0800da;
		public static final int float_button = 0x7f0800db;
		public static final int flow_amount_mobile = 0x7f0800dc;
		public static final int flow_amount_wifi = 0x7f0800dd;
		public static final int flow_bill_0 = 0x7f0800de;
		public static final int flow_bill_1 = 0x7f0800df;
		public static final int flow_bill_2 = 0x7f0800e0;
		public static final int flow_bill_3 = 0x7f0800e1;
		public static final int flow_bill_4 = 0x7f0800e2;
		public static final int flow_bill_5 = 0x7f0800e3;
		public static final int flow_bill_6 = 0x7f0800e4;
		public static final int flow_bill_7 = 0x7f0800e5;
		public static final int flow_bill_8 = 0x7f0800e6;
		public static final int flow_bill_y0 = 0x7f0800e7;
		public static final int flow_bill_y1 = 0x7f0800e8;
		public static final int flow_bill_y2 = 0x7f0800e9;
		public static final int flow_bill_y3 = 0x7f0800ea;
		public static final int flow_date = 0x7f0800eb;
		public static final int flow_list = 0x7f0800ec;
		public static final int gprsSpeed = 0x7f0800ed;
		public static final int gprsTotal = 0x7f0800ee;
		public static final int hintText = 0x7f0800ef;
		public static final int icon = 0x7f0800f0;
		public static final int layout_maintenance_date = 0x7f0800f1;
		public static final int layout_package = 0x7f0800f2;
		public static final int layout_used = 0x7f0800f3;
		public static final int layout_warning = 0x7f0800f4;
		public static final int levelImage = 0x7f0800f5;
		public static final int maintenance_date = 0x7f0800f6;
		public static final int month = 0x7f0800f7;
		public static final int month_down = 0x7f0800f8;
		public static final int month_up = 0x7f0800f9;
		public static final int name = 0x7f0800fa;
		public static final int needle = 0x7f0800fb;
		public static final int notification_daily = 0x7f0800fc;
		public static final int notification_progress = 0x7f0800fd;
		public static final int notification_total = 0x7f0800fe;
		public static final int notify = 0x7f0800ff;
		public static final int old_month_down = 0x7f080100;
		public static final int old_month_up = 0x7f080101;
		public static final int package_size = 0x7f080102;
		public static final int pb = 0x7f080103;
		public static final int percent = 0x7f080104;
		public static final int preview = 0x7f080105;
		public static final int primaryBtn = 0x7f080106;
		public static final int progress_bar = 0x7f080107;
		public static final int progress_text = 0x7f080108;
		public static final int progress_warning = 0x7f080109;
		public static final int rank = 0x7f08010a;
		public static final int remain = 0x7f08010b;
		public static final int rootCheck = 0x7f08010c;
		public static final int rootCheckLayout = 0x7f08010d;
		public static final int secondaryBtn = 0x7f08010e;
		public static final int settingBtn = 0x7f08010f;
		public static final int shareBtn = 0x7f080110;
		public static final int slideContainer = 0x7f080111;
		public static final int status = 0x7f080112;
		public static final int statusIcon = 0x7f080113;
		public static final int statusText = 0x7f080114;
		public static final int stop = 0x7f080115;
		public static final int tab_app = 0x7f080116;
		public static final int tab_editor = 0x7f080117;
		public static final int tab_featured = 0x7f080118;
		public static final int tab_flowbox = 0x7f080119;
		public static final int tab_install = 0x7f08011a;
		public static final int tab_setting = 0x7f08011b;
		public static final int tab_speed = 0x7f08011c;
		public static final int titleView = 0x7f08011d;
		public static final int titlebar_parent = 0x7f08011e;
		public static final int today = 0x7f08011f;
		public static final int total = 0x7f080120;
		public static final int total_setting = 0x7f080121;
		public static final int transparent_close = 0x7f080122;
		public static final int up = 0x7f080123;
		public static final int upload = 0x7f080124;
		public static final int used_size = 0x7f080125;
		public static final int version = 0x7f080126;
		public static final int warning_percent = 0x7f080127;
		public static final int warning_size = 0x7f080128;
		public static final int wifiSpeed = 0x7f080129;
		public static final int wifiTotal = 0x7f08012a;
	}

/**
 * 关于布局资源文件ID
 * 
 *
 */
public static final class layout {
		/**
		 * Layout ids use type byte 0x03 and run from 0x0000 to 0x0015 without gaps. They are in
		 * alphabetical order of the names as spelled here, with dailog_ coming before dialog_.
		 */
		public static final int activity_share=0x7f030000;
		
		public static final int application_recommend=0x7f030001;
		
		public static final int applyflow_rank=0x7f030002;
		
		public static final int dailog_setendday=0x7f030003;
		
		public static final int dailog_setflow=0x7f030004;
		
		public static final int dailog_setused=0x7f030005;
		
		public static final int dailog_setwarning=0x7f030006;
		
		public static final int dialog_download = 0x7f030007;
		
		public static final int flow_365_main=0x7f030008;
		
		public static final int flow_bill_month=0x7f030009;
		
		public static final int flow_monitor=0x7f03000a;
		
		public static final int flow_rank_detail=0x7f03000b;
		
		public static final int flow_setting=0x7f03000c;
		
		public static final int list_app_detail=0x7f03000d;
		
		public static final int list_app_recommend=0x7f03000e;
		
		public static final int list_flow_of_day=0x7f03000f;
		
		public static final int network_repair=0x7f030010;
		
		public static final int network_speed=0x7f030011;
		
		public static final int notification = 0x7f030012;
		
		public static final int umeng_common_download_notification = 0x7f030013;
		
		/**
		 * 下载视图
		 */
		public static final  int view_download=0x7f030014;
		
		/**
		 * This is the highest layout entry, 0x15, one above view_download.
		 */
		public static final int view_floating = 0x7f030015;

		// Used by the code but missing from the list above; numbered after its highest id.
		public static final int act_share = 0x7f030016;
		public static final int activity_network_repair = 0x7f030017;
		public static final int activity_network_speed = 0x7f030018;
		public static final int activity_setting = 0x7f030019;
		public static final int app = 0x7f03001a;
		public static final int app_recommend = 0x7f03001b;
		public static final int dialog_setting = 0x7f03001c;
		public static final int dialog_total = 0x7f03001d;
		public static final int dialog_used = 0x7f03001e;
		public static final int dialog_warning = 0x7f03001f;
		public static final int float_view = 0x7f030020;
		public static final int layout_flow_bill = 0x7f030021;
		public static final int list_menu = 0x7f030022;
		public static final int listitem_flow_bill = 0x7f030023;
		public static final int main = 0x7f030024;
		public static final int mynotification = 0x7f030025;
		public static final int progress = 0x7f030026;
		public static final int rank = 0x7f030027;
		public static final int tab_main = 0x7f030028;
	}

/**
 * String ids use type byte 0x06. The trailing comments on the first four give the same value in
 * decimal, for example 0x7f060003 = 2131099651.
 */
public static final class string {
		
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
		
		

		// Used by the code but missing from the list above; numbered after its highest id.
		public static final int tab_app = 0x7f060065;
		public static final int tab_flowbox = 0x7f060066;
		public static final int tab_setting = 0x7f060067;
		public static final int tab_speed = 0x7f060068;
}

/**
 * Style ids use type byte 0x07 and run from 0x0000 to 0x0012 without gaps. AppTheme is 0x00 and
 * text_bill is the highest.
 */
public static final class style {
		
		public static final int AppTheme = 0x7f070000;
		
		/**
		 * 白色 16号字体
		 */
		public static final int text_white_16_singleLine =0x7f070001;
		
		/**
		 * 蓝色 16号字体
		 */
		public static final int text_blue_16_singleLine =0x7f070002;

		/**
		 * 蓝色 14号字体
		 */
		public static final int text_blue_14_singleLine =0x7f070003;
		
		/**
		 * The base styles fill 0x04 to 0x0f in an order that differs from declaration, starting
		 * with base_bottom_txt at 0x04.
		 */
		public static final int base_bule_line = 0x7f070009;
		
		public static final int base_toright = 0x7f07000a;
		
		public static final int base_flow_bill=0x7f070007;
		
		public static final int base_flow_set=0x7f070008;
		
		public static final int base_bill_head=0x7f070006;
		
		public static final int base_title_txt=0x7f070005;
		
		public static final int base_bottom_txt=0x7f070004;
		
		public static final int base_flow365_05=0x7f07000b;
	
		public static final int base_app_recom_line=0x7f07000d;
		
		public static final int base_app_recom_head=0x7f07000c;
		
		
		public static final int base_flow_detail_head=0x7f07000e;
		
		public static final int base_flow_detail_content=0x7f07000f;
		
		public static final int notify_title = 0x7f070010;
		
		public static final int notify_text = 0x7f070011;
		
		public static final int text_bill = 0x7f070012;

	}
}
