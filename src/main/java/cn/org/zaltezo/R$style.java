package cn.org.zaltezo;

/**
 * Style ids use type byte 0x07 and run from 0x0000 to 0x0012 without gaps. AppTheme is 0x00 and
 * text_bill is the highest.
 */
public final class R$style {
		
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
