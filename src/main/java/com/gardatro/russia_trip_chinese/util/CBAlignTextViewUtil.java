/*
 * Swaps ten full-width or CJK punctuation marks for ASCII ones through chained char replacements,
 * and both curly double quotes become one straight quote.
 */
package com.gardatro.russia_trip_chinese.util;

/**
 * 将中文全角标点替换为对应的半角标点
 */

public class CBAlignTextViewUtil {

    public static String replacePunctuation(String text) {
        return text.replace('\uff0c', ',').replace('\u3002', '.').replace('\u3010', '[').replace('\u3011', ']')
                .replace('\uff1f', '?').replace('\uff01', '!').replace('\uff08', '(').replace('\uff09', ')')
                .replace('\u201c', '"').replace('\u201d', '"');
    }
}
