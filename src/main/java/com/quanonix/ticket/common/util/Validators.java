/*
 * Checks carrier and buyer-number strings against fixed regular expressions, each matched against
 * the whole string. The uniform number also has to pass a weighted checksum after its pattern
 * matches.
 */
package com.quanonix.ticket.common.util;

import java.util.regex.Pattern;

/**
 * Formats of the e-invoice carriers and buyer numbers.
 */
public class Validators {

    private static final Pattern LOVE_CODE = Pattern.compile("^[0-9]{3,7}$");
    private static final Pattern MOBILE_CODE = Pattern.compile("^/[0-9A-Z.+-]{7}$");
    private static final Pattern MOICA = Pattern.compile("^[A-Z]{2}[0-9]{14}$");
    private static final Pattern UNIFORM_NUMBER = Pattern.compile("^[0-9]{8}$");
    private static final int[] UNIFORM_WEIGHTS = {1, 2, 1, 2, 1, 2, 4, 1};

    /**
     * A donation code: 3 to 7 digits.
     */
    public static boolean isLoveCode(String code) {
        // A null code throws from matcher rather than returning false, and the same holds for the
        // other checks here.
        return LOVE_CODE.matcher(code).matches();
    }

    /**
     * A mobile barcode carrier: "/" and 7 of digits, capitals, ".", "+" and "-".
     */
    public static boolean isMobileCode(String code) {
        return MOBILE_CODE.matcher(code).matches();
    }

    /**
     * A citizen digital certificate carrier: 2 capitals and 14 digits.
     */
    public static boolean isMoica(String code) {
        return MOICA.matcher(code).matches();
    }

    /**
     * A company's uniform number: 8 digits whose weighted digit sum (weights 1,2,1,2,1,2,4,1, each
     * product's digits added) ends in 0; when the seventh digit is 7, the sum plus one may end in 0
     * instead.
     */
    public static boolean isUniformNumber(String number) {
        // Anything other than exactly eight ASCII digits fails here, so the loop below can read
        // eight characters and turn each into a value from 0 to 9.
        if (!UNIFORM_NUMBER.matcher(number).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            int product = (number.charAt(i) - '0') * UNIFORM_WEIGHTS[i];
            // A product has at most two digits, the largest being 9 × 4 = 36, so tens plus units
            // adds up its digits. For example, 7 × 4 = 28 adds up to 10, and that 10 is not
            // reduced again.
            sum += product / 10 + product % 10;
        }
        // Example: for 12345675 the digit sums are 1, 4, 3, 8, 5, 3, 10 and 5, which total 39. 39
        // does not end in 0, but the seventh digit is 7 and 40 does end in 0, so the number
        // passes.
        return sum % 10 == 0 || (number.charAt(6) == '7' && (sum + 1) % 10 == 0);
    }
}
