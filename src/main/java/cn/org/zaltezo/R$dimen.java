package cn.org.zaltezo;

/**
	 * 封装GUI界面关于尺寸的id
	 * 
	 *
	 */
	public final class R$dimen {
		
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
