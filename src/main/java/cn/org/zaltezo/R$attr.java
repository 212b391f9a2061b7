package cn.org.zaltezo;

/**
 * 封装了所有关于attr的id
 * 
 *
 */
public final class R$attr {
}
