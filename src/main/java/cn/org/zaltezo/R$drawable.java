package cn.org.zaltezo;

/**
 * 封装所有关于资源文件的id
 * 
 *
 */
public final class R$drawable {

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
}
