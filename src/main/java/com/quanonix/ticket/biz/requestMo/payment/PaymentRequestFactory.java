/*
 * Turns a checkout choice into the JSON string sent as pay info. buildPayInfo picks at most one
 * primary entry, trying in turn store coupons, online coupons, a member card with a positive
 * credit price, and a grade "A" card from raw parameters. It can then add a pay-tool entry and
 * serializes the list with JsonUtil. Each *PayRequest method fills a new PaymentRequestMo with a
 * payMethod tag and the fields that tag needs. The factory has no instance fields, so its methods
 * can be called in any order.
 */
package com.quanonix.ticket.biz.requestMo.payment;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.PaymentRequestMo;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentRequestFactory {
    /**
     * Sent as returnPayUrl by createPayRequest for any pay method whose name starts with CTBC.
     */
    public static final String BASE_URL = "https://www.cinema-pay.example/";
    /**
     * Holder idiom: the JVM loads this nested class on the first getInstance call, and class
     * initialization creates the instance once even under concurrent callers.
     */
    private static class InstanceHolder{
        private static PaymentRequestFactory INSTANCE = new PaymentRequestFactory();
    }

    public static PaymentRequestFactory getInstance(){
        return InstanceHolder.INSTANCE;
    }

    private PaymentRequestFactory(){
    }


    /**
     * Returns null when creditPackageId is empty as CommonHelper judges it, and skips all other
     * work in that case. Example: two store coupons plus showPayRequestMo give a three-entry list,
     * with the coupons first and the pay tool last.
     */
    public String buildPayInfo(String payToolId, String payMethod, MemberCardMo payCardInfo, String payCardNumber, String payPassword, String payGradeType, List<CouponMo> payCoupons, List<OnlineCouponMo> onlinePayCoupons, boolean showPayRequestMo, String creditPackageId) {
        String payInfo = null;
        if(!CommonHelper.getInstance().isEmpty(creditPackageId)){
            List<PaymentRequestMo> payParams = new ArrayList<>();
            boolean isCredit = false;
            // Double.parseDouble throws on a null or non-numeric price, and the catch then leaves
            // isCredit false. So "12.5" gives true, while "0" or "abc" give false.
            try{
                isCredit = payCardInfo != null && payCardInfo.credit != null && Double.parseDouble(payCardInfo.credit.creditGoodsPrice) > 0;
            }catch (Exception e){

            }
            // Only the first matching branch runs, so supplied store coupons suppress online
            // coupons and any card entry. Each coupon is passed a null couponSeq, so its code has
            // no sequence segment.
            if(!CommonHelper.getInstance().isEmpty(payCoupons)){
                for (CouponMo couponMo : payCoupons) {
                    PaymentRequestMo paymentRequestMo = couponPayRequest(couponMo, null);
                    payParams.add(paymentRequestMo);
                }
            }else if(!CommonHelper.getInstance().isEmpty(onlinePayCoupons)){
                for(OnlineCouponMo coupon : onlinePayCoupons){
                    payParams.add(onlineCouponPayRequest(coupon));
                }
            }else if(isCredit){
                payParams.add(cardPayRequest(payCardInfo));
            }else if("A".equals(payGradeType)){
                payParams.add(cardPayRequestFromParams(payCardNumber, payPassword, payGradeType));
            }

            // The pay-tool entry goes after any coupon or card entry, and it can be the only
            // entry.
            if(showPayRequestMo){
                payParams.add(createPayRequest(payMethod, payCardNumber, payToolId));
            }

            // The list is serialized even when no branch added an entry.
            payInfo = JsonUtil.toJson(payParams);
        }
        return payInfo;
    }

    /**
     * memberCardMo must be non-null. isCredit is set as the string "true", not a boolean.
     */
    public PaymentRequestMo cardPayRequest(MemberCardMo memberCardMo){
        PaymentRequestMo paymentRequestMo = new PaymentRequestMo();
        paymentRequestMo.payCardNumber = memberCardMo.cardNumber;
        paymentRequestMo.gradeType = memberCardMo.gradeType;
        paymentRequestMo.cardPwd = memberCardMo.password;
        paymentRequestMo.isCredit = "true";
        paymentRequestMo.payMethod = "CARD";
        return paymentRequestMo;
    }

    /**
     * Same CARD tag as cardPayRequest, but isCredit keeps whatever default PaymentRequestMo gives
     * it.
     */
    public PaymentRequestMo cardPayRequestFromParams(String payCardNumber, String payPassword,String payGradeType){
        PaymentRequestMo paymentRequestMo = new PaymentRequestMo();
        paymentRequestMo.gradeType = payGradeType;
        paymentRequestMo.payMethod = "CARD";
        paymentRequestMo.payCardNumber = payCardNumber;
        paymentRequestMo.cardPwd = payPassword;
        return paymentRequestMo;
    }

    /**
     * Builds type-code[-couponSeq][-bindCardNumber[-seqId]]. Example: type "T", code "123", null
     * seq, bound card "88", seqId "5" gives "T-123-88-5". String concatenation writes a null type
     * or code as the text null.
     */
    public PaymentRequestMo couponPayRequest(CouponMo couponMo, String couponSeq){
        PaymentRequestMo paymentRequestMo = new PaymentRequestMo();
        String couponCodeParams = couponMo.type + "-" + couponMo.couponCode;
        if(couponSeq != null){
            couponCodeParams += "-" + couponSeq;
        }
        paymentRequestMo.couponCodeParams = appendCouponSuffix(couponCodeParams, couponMo);
        paymentRequestMo.payMethod = "COUPON_VOUCHER";
        paymentRequestMo.cardPwd = couponMo.cardPwd;
        return paymentRequestMo;
    }

    public PaymentRequestMo onlineCouponPayRequest(OnlineCouponMo onlineCouponMo){
        PaymentRequestMo paymentRequestMo = new PaymentRequestMo();
        // Code comes before type, the reverse of store coupons. Code "ABC" with type "2" gives
        // "ABC-2".
        paymentRequestMo.onlineCouponCodeParams = onlineCouponMo.couponCode + "-" + onlineCouponMo.couponType;
        paymentRequestMo.payMethod = "COUPON";
        return paymentRequestMo;
    }

    public PaymentRequestMo createPayRequest(String payToolMethod,String payCardNumber,String payToolId){
        PaymentRequestMo createPayRequest = new PaymentRequestMo();
        // Exactly one of payCardNumber or payToolId is filled. "CARD".equals cannot throw on a
        // null method and sends it to the else branch.
        if ("CARD".equals(payToolMethod)) {
            createPayRequest.payCardNumber = payCardNumber;
        } else {
            createPayRequest.payToolId = payToolId;
        }
        // Any CTBC-prefixed method, such as "CTBC_X", collapses to "CTBC" plus the return URL.
        // Other names pass through unchanged.
        if(!StringUtil.isEmpty(payToolMethod) && payToolMethod.startsWith("CTBC")){
            createPayRequest.payMethod = "CTBC";
            createPayRequest.returnPayUrl = BASE_URL;
        }else{
            createPayRequest.payMethod = payToolMethod;
        }
        return createPayRequest;
    }

    private String appendCouponSuffix(String couponCodeParams, CouponMo payCoupon) {
        // seqId is appended only after a bound card number; a seqId without one is dropped.
        if(!CommonHelper.getInstance().isEmpty(payCoupon.bindCardNumber)){
            couponCodeParams += "-" + payCoupon.bindCardNumber;
            if(!CommonHelper.getInstance().isEmpty(payCoupon.seqId)){
                couponCodeParams += "-" + payCoupon.seqId;
            }
        }
        return couponCodeParams;
    }
}
