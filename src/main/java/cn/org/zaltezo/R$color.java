package cn.org.zaltezo;

/**
 * Color ids share type byte 0x04 and run from entry 0x0000 to 0x0008 with no gaps. Each value has
 * to match the packaged resource table, not the order of the fields.
 */
public final class R$color {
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
