package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.common.util.StringUtils2;

/**
 * @describe 放映方式相关处理.
 */

public class ShowTypeUtils {
    /**
     * 将非 2D/3D 的放映方式包装为String[], 否则返回 null
     * @param showTypeList 放映方式
     * @return 处理后的放映方式
     */
    public static String[] toShowTypeArray(String showTypeList) {
        // Blank or plain 2D/3D (case and surrounding spaces ignored) returns null; anything else
        // is returned whole, untrimmed, as one element.
        return StringUtils2.isBlank(showTypeList)
                || "2D".equalsIgnoreCase(showTypeList.trim())
                || "3D".equalsIgnoreCase(showTypeList.trim()) ? null : new String[]{showTypeList};
    }

    /**
     * 将放映方式归一化为String[], 当有多个放映方式时分离
     * 4D IMAX <- 2D/3D/4D 移到最前并以空格分隔
     * 4DIMAX <- 去除分割符(空格)
     * 2D <- 只有2D 置为空
     */
    public static String[] normalizeShowType(String showTypeList) {
        // Spaces are removed, the last 2D/3D/4D found moves to the front, then it splits. For
        // example, "IMAX 3D" becomes "IMAX3D", then "3D IMAX", then ["3D", "IMAX"]. A lone "2D"
        // returns null.
        return StringUtils2.isBlank(showTypeList) || "2D".equalsIgnoreCase(showTypeList.trim()) ? null : showTypeList.replaceAll(" ", "").replaceAll("(.*)(2D|3D|4D)(.*)", "$2 $1$3").split(" +");
    }
}
