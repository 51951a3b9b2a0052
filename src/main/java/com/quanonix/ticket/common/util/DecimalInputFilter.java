/*
 * An input filter that caps the digits after the decimal point at decimalPlace by cutting the end
 * of the inserted text.
 */
package com.quanonix.ticket.common.util;

import android.text.InputFilter;
import android.text.Spanned;

class DecimalInputFilter implements InputFilter{

    final CommonHelper owner;
    final int decimalPlace;

    DecimalInputFilter(CommonHelper commonHelper, int decimalPlace) {
        super();
        owner = commonHelper;
        this.decimalPlace = decimalPlace;
    }

    @Override
    public CharSequence filter(CharSequence source, int i, int i1, Spanned spanned, int i2, int i3) {
        CharSequence result = null;
        // Rebuilds the text as it would read after the edit: the kept text before dstart (i2),
        // then the inserted slice i..i1, then the kept text from dend (i3).
        if (!"".equals(source.toString())) { //删除字符时 source 为空，不做处理
            //输入后的字符串
            String dValue = spanned.subSequence(0, i2).toString() + source.subSequence(i, i1)
                    + spanned.subSequence(i3, spanned.length());
            //使用小数点分割字符串
            String[] splitArray = dValue.split("\\.");
            // With no point, or nothing after it, the split gives one part and the input is
            // accepted.
            if (splitArray.length > 1) {
                //获取小数部分的字符串
                String dotValue = splitArray[1];
                //超出允许小数位数的字符数
                int diff = dotValue.length() - decimalPlace;
                // Returning null keeps the input as typed; otherwise the insert is shortened by
                // the excess. With two places and "1.2", pasting "456" gives "1.2456" and diff 2,
                // so only "4" is kept; typing into "1.23" gives diff 1 and an empty insert.
                if (diff > 0) {//大于零时截掉多余部分，否则返回 null 保留原输入
                    result = source.subSequence(i, Math.max(i, i1 - diff));
                }
            }
        }
        return result;
    }
}
