package cn.org.zaltezo.app;

/**
 * 构建配置：发布版本不打印调试日志
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;
}
