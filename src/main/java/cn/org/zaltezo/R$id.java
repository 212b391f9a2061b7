package cn.org.zaltezo;

/**
 * View ids use type byte 0x08, from flyt_title at 0x00 up to floating_button_hide at 0xc7.
 * Declaration order does not follow id order, so neighbouring fields can be far apart in value.
 */
public final class R$id {
		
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
		
	}
