package cn.org.zaltezo;

/**
 * 
 * 此自动生成的类包含了所有资源文件的id
 * 
 *
 */
public final class R {
	
	
}
