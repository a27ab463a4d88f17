/*
 * Produces the lowercase hex MD5 digest of a string's UTF-8 bytes. The static block only probes
 * that MD5 is available when the class loads.
 */
package com.jaltetix.comm_dealer.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class Md5Utils {

	static {
		try {
			MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			LogUtils.error("MD5FileUtil messagedigest初始化失败", e.toString());
		}
	}

    /**
     * 对字符串进行Md5加密
     * */
    public static String md5(String str) {

    	try {
			byte bval[] = MessageDigest.getInstance("MD5").digest(str.getBytes("utf8"));
			StringBuilder buf = new StringBuilder(bval.length << 1);
			for (int i = 0; i < bval.length; ++i) {
				// Writes the high nibble, then the low nibble, each masked with 0xf so sign
				// extension of negative bytes drops out. Byte 0xA5 gives a then 5, for 32
				// characters in all.
				buf.append(Character.forDigit((bval[i] >> 4) & 0xf, 16));
				buf.append(Character.forDigit(bval[i] & 0xf, 16));
			}
			return buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    	// Reached only when MD5 or UTF-8 is unavailable. A null str throws NullPointerException,
    	// which is not caught.
    	return "";


    }

}
