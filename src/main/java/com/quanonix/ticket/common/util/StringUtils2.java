/*
 * Plain string helpers: null-aware blank, empty and equality checks, a case-relaxed subsequence
 * match, '$'-joined keys, splitting, grouping, truncating and cents-to-yuan formatting. A second
 * group of methods near the end only forwards to these under other names. All members are static
 * and keep no shared state.
 */
package com.quanonix.ticket.common.util;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public final class StringUtils2 {
	public static final String NUMBER_REGEX = "\\-?[0-9]+";
	
	/**
	 * Throwing here means even reflective construction fails, so the class stays a static holder.
	 */
	private StringUtils2() {
		throw new UnsupportedOperationException("Utility class should not be inistantiated");
	}
	
	/**
	 * Trims before comparing, so a run of spaces counts as blank. Only a CharSequence that is not
	 * typed as a String reaches this overload; String arguments pick the String overload below.
	 */
	public static boolean isNotBlank(CharSequence str) {
		return str != null && !"".equals(str.toString().trim());
	}
	
	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(CharSequence str) {
		return str != null && str.length() != 0;
	}
	
	public static boolean isBlank(CharSequence str) {
		return str == null || "".equals(str.toString().trim());
	}

	public static boolean isEqual(String str1, String str2) {
		if(str1 == null) {
			return str2 == null;
		} else {
			return str1.equals(str2);
		}
	}
	
	/**
	 * Looks for 'shortStr' inside 'longStr'. A lower-case letter in 'longStr' also matches
	 * the upper-case letter in 'shortStr'. Characters of 'longStr' are skipped until the
	 * first match; after that every following character must match.
	 * 
	 * @param longStr
	 * @param shortStr
	 * @return
	 */
	public static boolean matchesHumpPrefix(String longStr, String shortStr) {
		boolean isMatched = false;
		// A shortStr longer than longStr can never fit, so it is rejected before any indexing.
		if(longStr == null || shortStr == null || shortStr.length() > longStr.length()) {
			return isMatched;
		}
		
		int longStrIdx = 0;
		int shortStrIdx = 0;
		do {
			if(shortStr.charAt(shortStrIdx) == longStr.charAt(longStrIdx)) {
				shortStrIdx ++;
				longStrIdx ++;
			} else if(longStr.charAt(longStrIdx) > 'Z' && (longStr.charAt(longStrIdx) - 32) == shortStr.charAt(shortStrIdx)) {
				shortStrIdx ++;
				longStrIdx ++;
			} else {
				// Once part of shortStr has matched, a mismatch ends the search instead of
				// restarting further along.
				if(shortStrIdx > 0) {
					break;
				}
				longStrIdx ++;
			}
		} while(longStrIdx < longStr.length() && shortStrIdx < shortStr.length());
		
		// True only when every character of shortStr was consumed before longStr ran out.
		if(shortStrIdx == shortStr.length()) {
			isMatched = true;
		}
		
		return isMatched;
	}

	public static boolean isEmpty(String string) {
		return string == null || string.length() == 0;
	}
	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}
	/**
	 * Uses Character.isWhitespace per character instead of trim, so its notion of blank can differ
	 * from the CharSequence overload.
	 */
	public static boolean isBlank(String str) {
		if (str == null) {
			return true;
		}
		int strLen = str.length();
		if (strLen == 0) {
			return true;
		}
		for (int i = 0; i < strLen; ++i) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}
	
	public static String joinWithDollar(String a, String b) {
        return isBlank(a) || isBlank(b) 
                ? null
                : new StringBuilder().append(a.trim()).append("$").append(b.trim()).toString();
    }
	
	public static String joinWithDollarLower(String a, String b) {
        return isBlank(a) || isBlank(b) 
                ? null
                : new StringBuilder().append(a.trim()).append("$").append(b.trim()).toString().toLowerCase();
    }
	
	/**
	 * Blank or null varargs entries are skipped and the whole key is lower-cased; e.g. buildKey("
	 * A ", "b", " ", "C") gives "a$b$c".
	 */
	public static String buildKey(String a, String... b) {
        if(isBlank(a) || b == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(a.trim());
            if(b.length > 0) {
                for(String arg : b) {
                    if(isNotBlank(arg)) {
                        sb.append("$").append(arg.trim());
                    }
                }
            }
            return sb.toString().toLowerCase();
        }
    }
	
	/**
	 * b is passed to String.split, so it is read as a regular expression; a blank b leaves a
	 * unsplit.
	 */
	public static String[] splitBy(String a, String b) {
        return a == null 
                ? null
                : isBlank(b) ? new String[]{a} : a.split(b);
    }
	
	public static String groupByFour(String a) {
	    // Adds a space after each full group of four, so "12345678" becomes "1234 5678 " with a
	    // trailing space.
	    return a.replaceAll("(.{4})", "$1 ");
	}
	
	public static String truncate(String a, int maxLen) {
	    if(a.length() > maxLen) {
	        a = a.substring(0, maxLen - 4) + "...";
	    }
	    return a;
	}
	
	// converts an amount in cents (fen) to yuan
    public static String formatCents(int amountInCents) {
        // Example: 150 cents divides exactly to "1.5"; 100 cents gives "1".
        return !String.valueOf(amountInCents)
                .matches(NUMBER_REGEX) ? "金额格式有误"
                : BigDecimal.valueOf(amountInCents)
                    .divide(new BigDecimal(100)).toString();
    }
    
    public static List<String> splitByPipe(String a) {
        // The pipe is escaped because split takes a regex; the returned list is fixed-size.
        return CommonHelper.getInstance().isEmpty(a) ? null
                : Arrays.asList(a.split("\\|"));
    }

    // The names below are the ones callers use for the helpers above.

    /**
     * The main process is named after the package.
     */
    public static boolean isMainProcess(String packageName, String processName) {
        return isEqual(packageName, processName);
    }

    public static boolean isSameLetter(String longStr, String shortStr) {
        return matchesHumpPrefix(longStr, shortStr);
    }

    public static String ellipsize(String a, int maxLen) {
        return truncate(a, maxLen);
    }

    public static String formatWithSpaces(String a) {
        return groupByFour(a);
    }

    public static String formatInt(int amountInCents) {
        return formatCents(amountInCents);
    }

    public static String formatPrice(int amountInCents) {
        return formatCents(amountInCents);
    }

    public static List<String> splitToList(String a) {
        return splitByPipe(a);
    }

    /**
     * The first of the two that is not empty; the second when both are.
     */
    public static String firstNotEmpty(String first, String second) {
        return isEmpty(first) ? second : first;
    }
}
