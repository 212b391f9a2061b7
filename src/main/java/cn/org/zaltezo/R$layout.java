package cn.org.zaltezo;

/**
 * 关于布局资源文件ID
 * 
 *
 */
public final class R$layout {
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
	}
