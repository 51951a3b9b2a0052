/*
 * Holds the int codes shared by the biz layer, as a flat list of public static final fields with
 * no methods. Each field is set from a literal, so it is a compile-time constant that the compiler
 * copies into every class that reads it, and a changed value reaches those classes only after they
 * are recompiled. No two fields share a value, so a switch over these constants has no duplicate
 * case labels, and looking up a name from a value gives one answer.
 */
package com.quanonix.ticket.biz.common;

/**
 * Numeric codes shared by the biz layer.
 */
public class ServiceCodes {
    /**
     * CODE_1 and CODE_2 are the only single-digit values here; every other constant is at least
     * 201.
     */
    public static final int CODE_1 = 1;

    public static final int CODE_2 = 2;

    /**
     * PY_CODE uses 236, and WEEX, YKSE and ANDROIDTV use 271 to 273; TV_CODE further down takes
     * 274, which continues that run.
     */
    public static final int PY_CODE = 236;

    public static final int WEEX = 271;

    public static final int YKSE = 272;

    public static final int ANDROIDTV = 273;

/**
 * Each ERROR_ name spells out its own value, in three unbroken runs: 403 to 412, 501 to 504 and
 * 701 to 711, so renumbering one means renaming it too.
 */
public static final int ERROR_403 = 403;
public static final int ERROR_404 = 404;
public static final int ERROR_405 = 405;
public static final int ERROR_406 = 406;
public static final int ERROR_407 = 407;
public static final int ERROR_408 = 408;
public static final int ERROR_409 = 409;
public static final int ERROR_410 = 410;
public static final int ERROR_411 = 411;
public static final int ERROR_412 = 412;
public static final int ERROR_501 = 501;
public static final int ERROR_502 = 502;
public static final int ERROR_503 = 503;
public static final int ERROR_504 = 504;
public static final int ERROR_701 = 701;
public static final int ERROR_702 = 702;
public static final int ERROR_703 = 703;
public static final int ERROR_704 = 704;
public static final int ERROR_705 = 705;
public static final int ERROR_706 = 706;
public static final int ERROR_707 = 707;
public static final int ERROR_708 = 708;
public static final int ERROR_709 = 709;
public static final int ERROR_710 = 710;
public static final int ERROR_711 = 711;


/**
 * These four-digit codes run from 1000 to 1200 and do not overlap the 2101 to 2204 codes further
 * down.
 */
public static final int CODE_1000 = 1000;
public static final int CODE_1010 = 1010;
public static final int CODE_1020 = 1020;
public static final int CODE_1030 = 1030;
public static final int CODE_1100 = 1100;
public static final int CODE_1101 = 1101;
public static final int CODE_1102 = 1102;
public static final int CODE_1103 = 1103;
public static final int CODE_1104 = 1104;
public static final int CODE_1200 = 1200;





/**
 * From here on the constants are not in numeric order (CODE_294 is followed by
 * AVAILABLE_POINT_CODE at 218), so check the whole class for a clash before adding a value.
 */
public static final int CODE_294 = 294;
public static final int AVAILABLE_POINT_CODE = 218;
public static final int CODE_2191 = 2191;

public static final int CODE_402 = 402;
public static final int CODE_220 = 220;
public static final int CODE_219 = 219;
public static final int CODE_2201 = 2201;
public static final int CODE_303 = 303;
public static final int CODE_401 = 401;
public static final int CODE_2196 = 2196;
public static final int SCHEDULE_CODE = 201;
public static final int SEND_CODE_LED = 275;
public static final int CODE_2190 = 2190;
public static final int MY_COUPONS_CODE = 215;
public static final int ACCOUNT_POINTS_CODE = 216;
public static final int CODE_2202 = 2202;
public static final int CODE_292 = 292;
public static final int CODE_279 = 279;
public static final int CODE_301 = 301;
public static final int CODE_222 = 222;
public static final int CODE_2101 = 2101;
/**
 * ScheduleListService.querySchedules passes the same number, 231, as a literal with its request.
 */
public static final int CODE_231 = 231;
public static final int CODE_2192 = 2192;
public static final int CODE_293 = 293;
public static final int CODE_2197 = 2197;
public static final int CODE_2198 = 2198;
public static final int ACCOUNT_LEVEL_CODE = 217;
public static final int CODE_2193 = 2193;
public static final int CODE_276 = 276;
public static final int CODE_277 = 277;
public static final int CODE_235 = 235;
public static final int CODE_223 = 223;
public static final int MOVIE_CODE = 278;
/**
 * Passed by VerifyCodeService.bindPhone.
 */
public static final int TV_CODE = 274;
public static final int CODE_234 = 234;
public static final int CODE_2203 = 2203;
public static final int CODE_302 = 302;
public static final int CODE_304 = 304;
public static final int PROFESSOR_CODE = 212;
public static final int CODE_221 = 221;
public static final int CODE_2194 = 2194;
public static final int MY_MESSAGES_CODE = 213;
public static final int SENIOR_EXPERT_CODE = 211;
public static final int CODE_2195 = 2195;
public static final int CODE_233 = 233;
/**
 * At 2204 this is the highest value in the class.
 */
public static final int CODE_2204 = 2204;





}
