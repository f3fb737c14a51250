package com.norrenia.modulecommon.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CommonExtensionMethods {

    /** 把地址中的非ASCII字符(如中文)按UTF-8编码, 其余不变 */
    public static String encodeChinese(String url) {
        if (url == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c < 0x80) {
                sb.append(c);
            } else {
                try {
                    sb.append(URLEncoder.encode(String.valueOf(c), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }
}
