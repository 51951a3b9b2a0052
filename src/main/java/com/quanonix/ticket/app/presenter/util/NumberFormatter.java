/*
 * Parses numeric strings and formats numbers for display, falling back to a value instead of
 * throwing. Parse methods return INVALID (-1) on bad input, and formatting methods return "" on
 * failure. Several helpers divide by 100 or 10 through BigDecimal with half-up rounding to two
 * places. Every formatted string passes through one shared DecimalFormat, and a single instance is
 * reached through getInstance.
 */
package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.common.util.CommonHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatter {

    public static final String TAG = NumberFormatter.class.getSimpleName();
    public final static int INVALID = -1;
    /**
     * Prints at most two fraction digits and no trailing zeros, e.g. 12.50 gives "12.5" and 3.0
     * gives "3".
     */
    DecimalFormat format = new DecimalFormat("0.##");

    private NumberFormatter() {
    }

    public static NumberFormatter getInstance() {
        return NumberFormatterHolder.INSTANCE;
    }

    private static class NumberFormatterHolder {

        private static NumberFormatter INSTANCE = new NumberFormatter();
    }

    /**
     * Unparsable or null input falls back to 0, so "abc" gives "0". The value goes through float,
     * which can lose digits on long inputs.
     */
    public String formatFloat(String price) {
        float result = 0;
        try {
            result = Float.parseFloat(price);
        } catch (Exception ex) {
        }
        return format.format(result);
    }

    /**
     * A failure returns -1, which cannot be told apart from a real "-1". Decimals such as "2.5"
     * also fail here.
     */
    public int toInt(String num) {
        int result = INVALID;
        try {
            result = Integer.parseInt(num);
        } catch (Exception ex) {
        }
        return result;
    }

    public double toDouble(String num) {
        double result = INVALID;
        if(!CommonHelper.getInstance().isEmpty3(num)){
            try {
                result = Double.parseDouble(num);
            } catch (Exception ex) {
            }
        }
        return result;
    }

    public long toLong(String num) {
        long result = INVALID;
        if(!CommonHelper.getInstance().isEmpty3(num)){
            try {
                // Parses as a double and then truncates toward zero, so "12.9" gives 12 and "-3.7"
                // gives -3.
                result = (long) Double.parseDouble(num);
            } catch (Exception ex) {
            }
        }
        return result;
    }

    // Empty input is returned unchanged
    public String formatAmount(String num) {
        String result = num;
        if(!CommonHelper.getInstance().isEmpty3(num)){
            try {
                double number = Double.parseDouble(num);
                // A parsable number is divided by 100, e.g. "1234" gives "12.34". Unparsable text
                // gives "" rather than the input.
                result = formatPercent(number);
            } catch (Exception ex) {
                result = "";
            }
        }
        return result;
    }

    /**
     * Computes num1 + num2 - num3 and scales by 1/100. It needs num3 and at least one of num1 or
     * num2 to be non-empty. A missing num1 or num2 counts as 0, and a bad operand counts as -1
     * through toInt, e.g. ("500", null, "100") gives (500 + 0 - 100) / 100 = "4".
     */
    public String formatSumMinus(String num1,String num2,String num3) {
        String result = "";
        if(!CommonHelper.getInstance().isEmpty3(num3)&&
                (!CommonHelper.getInstance().isEmpty3(num1)||!CommonHelper.getInstance().isEmpty3(num2))){
            try {
                int number=(CommonHelper.getInstance().isEmpty3(num1)?0:toInt(num1))
                        +(CommonHelper.getInstance().isEmpty3(num2)?0:toInt(num2))-toInt(num3);
                result = formatPercent(number);
            } catch (Exception ex) {
            }
        }
        return result;
    }

    public String formatPercent(double number) {
        String result = "";
        try {
            BigDecimal dec = new BigDecimal(number);
            BigDecimal hun = new BigDecimal("100");
            // Divides by 100 keeping 4 decimals, then rounds half up (mode 4) to 2 places: 1234.5
            // gives 12.345, then 12.35. NaN or infinity makes the BigDecimal constructor throw,
            // which yields "".
            double a = dec.divide(hun, 4, 4).setScale(2, 4)
                    .doubleValue();
            result = format.format(a);
        } catch (Exception ex) {
        }
        return result;
    }

    public String formatBigDecimal(String number){
        String result =  "";
        try {
            BigDecimal bigDecimal = new BigDecimal(number);
            // Parses the text as an exact decimal and then applies the "0.##" rounding, e.g.
            // "3.456" gives "3.46". Bad or null input gives "".
            result = format.format(bigDecimal);
        }catch (Exception ex){

        }
        return result;
    }

    public String formatTenth(String num) {
        String result = "";
        try {
            BigDecimal dec = new BigDecimal(num);
            BigDecimal hun = new BigDecimal("10");
            // Uses the same two-step rounding as formatPercent, but over 10, e.g. "125" gives
            // "12.5".
            double a = dec.divide(hun, 4, 4).setScale(2, 4)
                    .doubleValue();
            result = format.format(a);
        } catch (Exception ex) {
        }
        return result;
    }

    public String formatQuotient(String dividend, String divisor) {
        String result = "";
        try {
            BigDecimal dend = new BigDecimal(dividend);
            BigDecimal dsor = new BigDecimal(divisor);
            // Rounds half up straight to 2 places, e.g. "10" over "3" gives "3.33". A zero divisor
            // throws, which gives "".
            double a = dend.divide(dsor, 2, 4).doubleValue();
            result = format.format(a);
        } catch (Exception ex) {
        }
        return result;
    }

    public Long discountedPrice(String originalPrice, String discount) {
        try {
            BigDecimal bOriginalPrice = new BigDecimal(originalPrice);
            BigDecimal bDiscount = new BigDecimal(discount);
            // Price times (100 - discount) over 100, at 2 places, so the discount is a percentage
            // off: 1999 at 15 gives 1699.15.
            BigDecimal result = bOriginalPrice.multiply(
                    new BigDecimal(100).subtract(bDiscount)).divide(
                    new BigDecimal(100), 2, 4);
            // Optionally round the reduction to a whole multiple of 100
            if (AppConstants.config.isDiscountRounded()) {
                // Worked example: the reduction 299.85 over 100 rounds half up to 3, times 100 is
                // 300, so the price becomes 1999 - 300 = 1699.
                result = bOriginalPrice.subtract(bOriginalPrice
                        .subtract(result)
                        .divide(new BigDecimal(100), 0, 4).setScale(0, 4)
                        .multiply(new BigDecimal(100)));
            }
            // longValue drops any fraction, so 1699.15 returns 1699. Any failure returns 0.
            return result.longValue();
        } catch (Exception ex) {
        }
        return 0L;
    }

    public String divideByTen(String price){
        String result="";
        try{
            BigDecimal bigDecimal=new BigDecimal(price);
            // Division by 10 always terminates, so divide needs no scale: "125" gives "12.5" and
            // "120" gives "12".
            result=bigDecimal.divide(new BigDecimal(10)).toString();
        }catch (Exception e){

        }
        return result;
    }

    public double parseDouble(String num) {
        double result = INVALID;
        if(!CommonHelper.getInstance().isEmpty3(num)){
            try {
                result = Double.parseDouble(num);
            } catch (Exception ex) {
            }
        }
        return result;
    }
}
