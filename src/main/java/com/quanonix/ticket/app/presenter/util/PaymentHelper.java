/*
 * Static helpers for the payment page, with no state of their own: they format display text, pick
 * and filter pay tools, build request parameters, and track card passwords on the coupon and card
 * objects passed in, which several methods change in place. buildPrivilegeParams derives an
 * initPayTooId from the current privilege, and filterPayTools reads that id to choose which
 * pay-tool list to show. setupPresenters links the selection presenters into a parent chain, and
 * buildSelectedItems turns one presenter's selection into a SparseArray keyed by PRIVILEGE_KEY
 * through ONLINE_COUPON_KEY. groupCouponsByCard builds the card-number map that
 * updateCardPassState and setCardPassword read.
 */
package com.quanonix.ticket.app.presenter.util;

import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.selection.CouponSelector;
import com.quanonix.ticket.app.presenter.selection.MemberCardSelector;
import com.quanonix.ticket.app.presenter.selection.OnlineCouponPresenter;
import com.quanonix.ticket.app.presenter.selection.PrivilegePresenter;
import com.quanonix.ticket.app.presenter.selection.SelectionBase;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @description 支付帮助类
 */
public class PaymentHelper {

    // 优惠 编号
    public static final int NONE = -1;
    /**
     * Keys of the SparseArray built by buildSelectedItems; every recognised selection type also
     * fills PRIVILEGE_KEY.
     */
    public static final int PRIVILEGE_KEY = 1;
    public static final int COUPON_KEY = 2;
    public static final int MEMBER_CARD_KEY = 3;
    public static final int ONLINE_COUPON_KEY = 4;



    /**
     * Keys of the SparseArray returned by setupPresenters, numbered apart from the selection keys
     * 1 to 4.
     */
    public static final int PRIVILEGE_PRESENTER_KEY = 11;
    public static final int COUPON_PRESENTER_KEY = 12;
    public static final int MEMBER_CARD_PRESENTER_KEY = 13;
    public static final int ONLINE_COUPON_PRESENTER_KEY = 14;

    /**
     * Wraps whichever parts StringUtils2.isEmpty does not count as empty, e.g. ("A", "B") gives
     * "(A B)", ("A", "") gives "(A)", and two empty parts give "".
     */
    @NonNull
    public static String formatParenthesized(String left, String desc) {
        String text;
        if (StringUtils2.isEmpty(left) || StringUtils2.isEmpty(desc)) {
            if (!StringUtils2.isEmpty(desc)) {
                text = "(" + desc + ")";
            } else if (!StringUtils2.isEmpty(left)) {
                text = "(" + left + ")";
            } else {
                text = "";
            }
        } else {
            text = "(" + left + " " + desc + ")";
        }
        return text;
    }

    /**
     * A startTime of 0 is treated as unset and gives ""; otherwise the result is the smart date
     * (flag false), a space, then the time.
     */
    @NonNull
    public static String formatSmartDateTime(long startTime) {
        String startTimeStr = "";
        if (0 != startTime) {
            startTimeStr = DateUtils.formatSmartDate(startTime, false) + " " + DateUtils.formatTime(startTime);
        }
        return startTimeStr;
    }

    /**
     * Both parts must be non-empty, e.g. ("A", "B") gives "A B" but ("A", "") gives "".
     */
    @NonNull
    public static String joinNonEmpty(String start, String end) {
        return (StringUtils2.isEmpty(start) || StringUtils2.isEmpty(end)) ? "" : start + " " + end;
    }


    /**
     * Shows at most one name: an empty list gives "", one item gives its name, and two or more
     * give the first name followed by the R.string.and text.
     */
    public static @NonNull String goodsNames(List<GoodVo> goodVos) {
        return CommonHelper.getInstance().isEmpty3(goodVos) ? "" :
                goodVos.size() == 1 ? goodVos.get(0).getName() :
                        goodVos.get(0).getName() + TicketBaseApplication.getInstance().getString(R.string.and);
    }

    /**
     *
     * @param payToolVos  要查询的支付方式
     * @param price 价格
     * @return 根据价格查询满足可使用的支付方式的索引，如果都不满足，返回 -1
     */
    public static int findUsablePayToolIndex(List<PayToolVo> payToolVos,  long price) {
        // A price of zero or below, or an empty list, returns NONE at once without scanning the
        // tools.
        if (0 >= price
                || CommonHelper.getInstance().isEmpty3(payToolVos)) {
            return NONE;
        }

        // Starts at -1, the same value as NONE, so a scan with no match returns the same result as
        // the early exit.
        int usableIndex = -1;
        for (int i = 0; payToolVos.size() > i; ++i) {
            // A tool qualifies if it has no member card, or if isPayAllowed returns true for its
            // card at this price; it must also be usable. The first match wins.
            if (null == payToolVos.get(i).getMemberCardVo()
                    || MemberCardPresenter.getInstance().isPayAllowed(price, payToolVos.get(i).getMemberCardVo())) {
                if (payToolVos.get(i).isCanUse()) {
                    usableIndex = i;
                    break;
                }
            }
        }
        return usableIndex;
    }

    /**
     * Returns the index of the first tool whose selectText equals PayToolVo.SELECT, or -1; the
     * list must be non-null, and an empty list gives -1.
     */
    public static int findSelectedIndex(List<PayToolVo> payToolVos) {
        int selectedIndex = -1;
        for (int i = 0; payToolVos.size() > i; ++i) {
            if (payToolVos.get(i).selectText == PayToolVo.SELECT) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;

    }
    /**
     * Resolves a string resource by its name in the app's package; a null key, or a name
     * getIdentifier does not find (it returns 0), gives null.
     */
    public static String getResourceStringByName(String key) {
        if (null != key) {
            int result = TicketApplication.getInstance()
                    .getResources()
                    .getIdentifier(key, "string", TicketBaseApplication.getInstance().getPackageName());
            if (0 != result) {
                return TicketBaseApplication.getResString(result);
            }
        }
        return null;
    }

    /**
     * Returns null unless selectedIndex is not -1, is below the list size, and privilegeVo is
     * non-null; privilegeVo is only checked for null here. The type comes from getPriority of the
     * selected tool.
     */
    public static Map<String, Object> buildPayParams(int selectedIndex, List<PayToolVo> payToolVos, PrivilegeVo privilegeVo, long totalPrice) {
        Map<String, Object> params = null;
        if (-1 != selectedIndex && payToolVos.size() > selectedIndex && null != privilegeVo) {
            int orderType = MemberCardPresenter.getInstance().getPriority(payToolVos.get(selectedIndex));
            params = new HashMap<>();
            params.put("totalPrice", String.valueOf(totalPrice));
            // The 402 and 401 branches read the selected tool's member card, so such a tool must
            // carry one; e.g. type 401 with a consume-times value of 3 gives pointDiscount "" and
            // consumeTimes 3.
            if (402 == orderType) {
                params.put("pointDiscount", payToolVos.get(selectedIndex).getMemberCardVo().getPointDiscount());
                params.put("type", 402);
                params.put("consumeTimes", -1);
            } else if (401 == orderType) {
                params.put("pointDiscount", "");
                params.put("type", 401);
                params.put("consumeTimes", payToolVos.get(selectedIndex).getMemberCardVo().getConsumeTm());
            } else {
                params.put("pointDiscount", "");
                params.put("type", 403);
                params.put("consumeTimes", -1);
            }
        }

        return params;
    }

    /**
     * 构建选中的项目。
     * 
     * 参考：{@link SelectionBase}
     * @param selection 选中的项目
     * @param currentPrivilege 当前关联的优惠信息
     * @return 构建成功的选中项目列表
     */
    public static SparseArray<Object> buildSelectedItems(SelectionBase selection, PrivilegeVo currentPrivilege) {
        // Classifies the selection by the runtime type of getSelectedItems. A null selection, or
        // an unrecognised type, gives an empty array. Keys are appended in rising order (1 then 3,
        // 1 then 2, 1 then 4), which SparseArray.append handles without a sort.
        SparseArray<Object> extras = new SparseArray<>();
        if (null != selection) {
            Object selectedItem = selection.getSelectedItems();
            if (PrivilegeVo.class.isInstance(selectedItem)) {
                extras.append(PRIVILEGE_KEY, selectedItem);
            } else if (MemberCardVo.class.isInstance(selectedItem)) {
                extras.append(PRIVILEGE_KEY, currentPrivilege);
                extras.append(MEMBER_CARD_KEY, selectedItem);
            } else if (ArrayList.class.isInstance(selectedItem)) {
                extras.append(PRIVILEGE_KEY, currentPrivilege);
                ArrayList items = (ArrayList) selectedItem;
                if (!CommonHelper.getInstance().isEmpty3(items)) {
                    if (CouponVo.class.isInstance(items.get(0))) {
                        extras.append(COUPON_KEY, selectedItem);
                    } else if (OnlineCouponVo.class.isInstance(items.get(0))) {
                        extras.append(ONLINE_COUPON_KEY, selectedItem);
                    }
                }
            }
        }

        return extras;
    }

    /**
     * 构建获取可用列表的请求参数
     * @param privilegeVo 当前关联的优惠信息
     */
    public static Map<String, String> buildPrivilegeParams(PrivilegeVo privilegeVo, ArrayList<CouponVo> currentCoupons, ArrayList<OnlineCouponVo> currentOnlineCoupons) {
        // Three cases depend on which of activity info and card info the privilege has;
        // privilegeVo must be non-null. The keys stay in the map even when their values are null.
        // filterPayTools later reads the initPayTooId value.
        Map<String, String> params = new HashMap<>();
        // No activity and no card: the name and description are null, and initPayTooId is null
        // without coupons or "ALLOTHER" with them.
        if (null == privilegeVo.getActivityInfo() && null == privilegeVo.getCardInfo()) {
            params.put("privilegeName", null);
            params.put("privilegeDescription", null);
            if (CommonHelper.getInstance().isEmpty3(currentCoupons)) {
                params.put("initPayTooId", null);
            } else {
                params.put("initPayTooId", "ALLOTHER");
            }
        } else if (null != privilegeVo.getActivityInfo() && null == privilegeVo.getCardInfo()) {
            params.put("privilegeName", privilegeVo.getActivityInfo().getTargetUser());
            params.put("privilegeDescription", privilegeVo.getPrivilegeDescription());
            // An activity pay method of "CARD" becomes "ACTIVITYALLCARD", any other non-empty
            // method is passed through, and an empty one becomes "ALL_EXPECT_GIFTCARD_RIGHTSCARD".
            if (!CommonHelper.getInstance().isEmpty3(privilegeVo.getActivityInfo().getPayMethod())) {
                if ("CARD".equals(privilegeVo.getActivityInfo().getPayMethod())) {
                    params.put("initPayTooId", "ACTIVITYALLCARD");
                } else {
                    params.put("initPayTooId", privilegeVo.getActivityInfo().getPayMethod());
                }
            } else {
                params.put("initPayTooId", "ALL_EXPECT_GIFTCARD_RIGHTSCARD");
            }
        } else {
            params.put("privilegeName", privilegeVo.getCardInfo().getDecription());
            params.put("privilegeDescription", privilegeVo.getPrivilegeDescription());
            if ("A".equals(privilegeVo.getCardInfo().getGradeType())) {
                params.put("initPayTooId", "ALLOTHER");
            } else {
                params.put("initPayTooId", "CARD");
            }

        }

        return params;
    }
    /**
     * 过滤支付方式列表
     *
     * @param payToolListVo 支付方式列表整理实例
     * @param privilegeBinding 优惠绑定实例
     * @param initPayTooId 默认支付方式的 id
     * @param currentCoupons 当前关联的优惠券
     * @param memberCardVoOfCoupon 优惠券关联的会员卡
     * @param currentOnlineCoupons 当前关联的在线优惠券
     * @param price 总价格
     *
     * @return 过滤后的支付方式列表
     */
    public static List<PayToolVo> filterPayTools(final PayToolListVo payToolListVo,
                                                 final PrivilegeVo privilegeBinding,
                                                 String initPayTooId,
                                                 final ArrayList<CouponVo> currentCoupons,
                                                 final MemberCardVo memberCardVoOfCoupon,
                                                 final ArrayList<OnlineCouponVo> currentOnlineCoupons,
                                                 final long price) {

        // The narrowed lists are used when initPayTooId is set and there are no online coupons, or
        // whenever coupons are present; every other case falls through to the full list. The price
        // is always passed as its decimal string.
        if ((null != initPayTooId && CommonHelper.getInstance().isEmpty3(currentOnlineCoupons))
                || (!CommonHelper.getInstance().isEmpty3(currentCoupons))) {

            // A card tied to a coupon that allows member-card payment takes priority over
            // initPayTooId.
            if (null != memberCardVoOfCoupon && memberCardVoOfCoupon.getCanMemberCardPay()) {
                return payToolListVo.getListPayToolOnlyCardAndOthersVo(memberCardVoOfCoupon.getCardNumber(), String.valueOf(price));
            } else if ("ALLOTHER".equals(initPayTooId)
                    || !CommonHelper.getInstance().isEmpty3(currentCoupons)
                    || (null != memberCardVoOfCoupon && !memberCardVoOfCoupon.getCanMemberCardPay())) {
                // Reached for "ALLOTHER", for any coupons, or for a coupon card that cannot pay;
                // e.g. coupons present and memberCardVoOfCoupon null gives getListPayToolVo.
                return payToolListVo.getListPayToolVo(String.valueOf(price));
            } else {
                // 积分卡权益逻辑
                if ("CARD".equals(initPayTooId)
                        && !"A".equals(privilegeBinding.getCardInfo().getGradeType())) {
                    // This branch needs privilegeBinding to have card info; buildPrivilegeParams
                    // yields "CARD" only in that case. A grade "A" card with "CARD" falls to
                    // getSinglePayMethodList.
                    return payToolListVo.getListPayToolOnlyCardVo(privilegeBinding.getCardInfo().getCardNumber(), String.valueOf(price));
                } else if ("ACTIVITYALLCARD".equals(initPayTooId)) {
                    return payToolListVo.getListPayToolAllCardVo(String.valueOf(price));
                } else if ("ALL_EXPECT_GIFTCARD_RIGHTSCARD".equals(initPayTooId)) {
                    return payToolListVo.getListAllPayToolExceptGifeAndRightVo(String.valueOf(price));
                } else {
                    // Here initPayTooId is non-null, since coupons are empty, and is treated as a
                    // single pay method id such as an activity's pay method.
                    return payToolListVo.getSinglePayMethodList(initPayTooId, String.valueOf(price));
                }
            }
        } else {
            return payToolListVo.getListAllPayToolVo(String.valueOf(price));
        }
    }

    /**
     * 获取抵扣项
     * @param privilegeBinding 当前优惠信息
     * @param currentCoupons 当前的优惠券列表
     * @param currentMemberCard 当前的积分优惠卡
     * @param currentOnlineCoupons 当前的在线优惠券列表
     * @return 获取抵扣项显示的字符串
     */
    public static String getDiscountLabel(PrivilegeVo privilegeBinding, List<CouponVo> currentCoupons, MemberCardVo currentMemberCard, List<OnlineCouponVo> currentOnlineCoupons){
        // Priority is member card, then coupons, then online coupons, then the privilege's own
        // description. Only null is tested, so an empty coupon list still picks the coupon label.
        // privilegeBinding must be non-null when the other three are null.
        String discountDesc;
        if (null != currentMemberCard) {
            discountDesc = TicketBaseApplication.getResString(R.string.point) + TicketBaseApplication.getResString(R.string.deduction);
        } else if (null != currentCoupons) {
            discountDesc = TicketBaseApplication.getResString(R.string.coupon) + TicketBaseApplication.getResString(R.string.deduction);
        } else if (null != currentOnlineCoupons) {
            discountDesc = TicketBaseApplication.getResString(R.string.online_coupon) + TicketBaseApplication.getResString(R.string.deduction);
        } else {
            discountDesc = privilegeBinding.getPrivilegeDescription() + TicketBaseApplication.getResString(R.string.deduction);
        }
        return discountDesc;
    }

    /**
     * 设置支付页可使用的 Presenter 们
     *
     * 按在线优惠券、积分卡、优惠券、优惠的顺序串联，每个 Presenter 以前一个可用的 Presenter 为上级。
     *
     * @return 返回设置支付页可使用的 Presenter 们
     */
    public static SparseArray<SelectionBase> setupPresenters(final PrivilegePresenter privilegePresenter, final CouponSelector couponPresenter, final MemberCardSelector pointPresenter, final OnlineCouponPresenter onlineCouponPresenter, final PayInfoVo payInfoVo, final ArrayList<CouponVo> currentCoupons, final ArrayList<OnlineCouponVo> currentOnlineCoupons, final int price){
        // The privilege presenter is cleared on every call, and it is always attached and always
        // last. Each optional presenter is added only when payInfoVo allows it and its list is
        // non-empty. Each receives a new ObservableArrayList copy of its items rather than the
        // caller's list.
        SparseArray<SelectionBase> presenters = new SparseArray<>();
        SelectionBase parent = null;

        privilegePresenter.clear();

        if (payInfoVo.canUseOnlineCoupon()
                && !CommonHelper.getInstance().isEmpty3(currentOnlineCoupons)) {
            ObservableArrayList<OnlineCouponVo> arrayList = new ObservableArrayList<>();
            arrayList.addAll(currentOnlineCoupons);

            // The online coupon presenter is always the root when present, so it is attached with
            // a null parent; configure runs after attach.
            onlineCouponPresenter.attach(null, arrayList);
            onlineCouponPresenter.configure(payInfoVo, price);
            presenters.append(ONLINE_COUPON_PRESENTER_KEY, onlineCouponPresenter);
            parent = onlineCouponPresenter;
        }

        if (payInfoVo.canUsePointCanUseCard()
                && !CommonHelper.getInstance().isEmpty3(payInfoVo.getPointCanUseCards())) {
            ObservableArrayList<MemberCardVo> arrayList = new ObservableArrayList<>();
            arrayList.addAll(payInfoVo.getPointCanUseCards());
            // The member card presenter is attached but, unlike the other two optional presenters,
            // is not configured with payInfoVo and price.
            pointPresenter.attach(parent, arrayList);

            presenters.append(MEMBER_CARD_PRESENTER_KEY, pointPresenter);
            parent = pointPresenter;
        }

        if (payInfoVo.canUseVou()
                && !CommonHelper.getInstance().isEmpty3(currentCoupons)) {
            ObservableArrayList<CouponVo> arrayList = new ObservableArrayList<>();
            arrayList.addAll(currentCoupons);
            couponPresenter.attach(parent, arrayList);
            couponPresenter.configure(payInfoVo, price);
            presenters.append(COUPON_PRESENTER_KEY, couponPresenter);
            parent = couponPresenter;
        }

        // E.g. with no online coupons but cards and coupons allowed, the chain is member card,
        // then coupon, then privilege, which takes the coupon presenter as parent.
        ObservableArrayList<PrivilegeVo> arrayList = new ObservableArrayList<>();
        // This list is not checked, so getPrivileges must return a non-null collection for addAll.
        arrayList.addAll(payInfoVo.getPrivileges());
        privilegePresenter.attach(parent, arrayList);
        presenters.append(PRIVILEGE_PRESENTER_KEY, privilegePresenter);
        return presenters;
    }

    /**
     * 生成 CouponMo 列表
     * @param currentCoupons 当前优惠列表
     * @return 生成 CouponMo 列表
     */
    public static ArrayList<CouponMo> toCouponMos(ArrayList<CouponVo> currentCoupons) {
        // Returns null, not an empty list, for null or empty input, so callers must handle null.
        // The order of the models follows the input.
        ArrayList<CouponMo> arrayList = new ArrayList<>();
        if (!CommonHelper.getInstance().isEmpty3(currentCoupons)) {
            for (CouponVo couponVo: currentCoupons) {
                arrayList.add(couponVo.getCouponMo());
            }
        } else {
            arrayList = null;
        }

        return arrayList;
    }

    /**
     * Same contract as toCouponMos: null for null or empty input, and otherwise one model per
     * online coupon, in input order.
     */
    public static ArrayList<OnlineCouponMo> toOnlineCouponMos(ArrayList<OnlineCouponVo> currentOnlineCoupons) {
        ArrayList<OnlineCouponMo> arrayList = new ArrayList<>();
        if (!CommonHelper.getInstance().isEmpty3(currentOnlineCoupons)) {
            for (OnlineCouponVo onlineCouponVo: currentOnlineCoupons) {
                arrayList.add(onlineCouponVo.getMo());
            }
        } else {
            arrayList = null;
        }

        return arrayList;
    }

    /**
     * Dispatches on the runtime type of entity; requestMo must be the matching request type or the
     * cast throws. Any other entity type gives false.
     */
    public static <T, M> boolean isUsableForRequest(T entity, M requestMo) {
        if (CouponVo.class.isInstance(entity)) {
            return checkCouponUseType((GetCouponRequestMo) requestMo, (CouponVo) entity);
        } else if (OnlineCouponVo.class.isInstance(entity)) {
            return checkOnlineCouponUseType((GetOnlineCouponRequestMo) requestMo, (OnlineCouponVo) entity);
        }
        return false;
    }

    /**
     * True when goods parameters are present and the coupon is a goods voucher, or seat ids are
     * present and the coupon covers tickets; e.g. seats chosen with no goods and a goods-only
     * voucher gives false.
     */
    private static boolean checkCouponUseType(GetCouponRequestMo requestMo, CouponVo couponVo){

        boolean isSeatIdEmpty = requestMo.getSeatIdIsEmpty();

        if ((!requestMo.getGoodsParamsJsonIsEmpty() && "VOUCHER_POLICY_FOR_GOODS".equals(couponVo.getCouponUseType()))
                || (!isSeatIdEmpty && ("VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponVo.getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET".equals(couponVo.getCouponUseType())))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The result depends only on the coupon's use type being 1 or 2.
     */
    private static boolean checkOnlineCouponUseType(GetOnlineCouponRequestMo requestMo, OnlineCouponVo couponVo){
        return 2 == couponVo.getUseTypeInt() || 1 == couponVo.getUseTypeInt();
    }

    /**
     * The first element decides whether the list holds coupons or online coupons, and the list is
     * cast unchecked on that basis. A null or empty list, or another element type, gives false.
     */
    public static <T> boolean containsCouponCode(ArrayList<T> currentCoupons, String couponCode) {
        boolean isExist = false;
        if (null != currentCoupons && !currentCoupons.isEmpty()) {
            if (CouponVo.class.isInstance(currentCoupons.get(0))) {
                isExist = containsCode((ArrayList<CouponVo>)currentCoupons, couponCode);
            } else if (OnlineCouponVo.class.isInstance(currentCoupons.get(0))) {
                isExist = containsOnlineCode((ArrayList<OnlineCouponVo>)currentCoupons, couponCode);
            }
        }
        return isExist;
    }

    /**
     * Linear scan that stops at the first match; equals is called on each coupon's code, so those
     * codes must be non-null, while a null couponCode never matches.
     */
    private static boolean containsOnlineCode(ArrayList<OnlineCouponVo> currentCoupons, String couponCode) {
        boolean isExist = false;
        for (OnlineCouponVo coupon: currentCoupons) {
            if (coupon.getCouponCode().equals(couponCode)) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * Same scan as containsOnlineCode, over CouponVo codes.
     */
    private static boolean containsCode(ArrayList<CouponVo> currentCoupons, String couponCode) {
        boolean isExist = false;
        for (CouponVo coupon: currentCoupons) {
            if (coupon.getCouponCode().equals(couponCode)) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * Picks one card to reset: the privilege's grade "A" card when memberCards is empty, or
     * bindPointCard when memberCards holds exactly that one card. Without such a card, the coupons
     * grouped under each member card number are marked with passIsUnExpired false instead.
     * privilegeVo must be non-null.
     */
    public static void updateCardPassState(List<MemberCardMo> memberCards, PrivilegeVo privilegeVo,
                                           MemberCardVo bindPointCard, HashMap<String, List<CouponVo>> couponVoHashMap) {
        MemberCardVo memberCardVo = null;
        if (CommonHelper.getInstance().isEmpty3(memberCards)
                && null != privilegeVo.getCardInfo()
                && "A".equals(privilegeVo.getCardInfo().getGradeType())) {
            memberCardVo = privilegeVo.getCardInfo();
        } else if (!CommonHelper.getInstance().isEmpty3(memberCards)
                && 1 == memberCards.size()
                && null != bindPointCard
                && memberCards.get(0).cardNumber.equals(bindPointCard.getCardNumber())) {
            memberCardVo = bindPointCard;
        }

        if (null != memberCardVo) {
            setCardPassState(memberCardVo, false);
        } else if (!CommonHelper.getInstance().isEmpty3(memberCards)
                && !CommonHelper.getInstance().isEmpty3(couponVoHashMap)
                && 0 < couponVoHashMap.size()) {
            for (MemberCardMo memberCardMo: memberCards) {
                if (couponVoHashMap.containsKey(memberCardMo.cardNumber)) {
                    for (CouponVo couponVo: couponVoHashMap.get(memberCardMo.cardNumber)) {
                        couponVo.setPassIsUnExpired(false);
                    }
                }
            }
        }
    }

    /**
     * Both flags always receive the same value: false when updateCardPassState resets a card, and
     * true after setCardPassword stores a password.
     */
    public static void setCardPassState(MemberCardVo memberCardVo, boolean isFinal) {
        if (null != memberCardVo) {
            memberCardVo.setRememberPass(isFinal);
            memberCardVo.setPassIsUnExpired(isFinal);
        }
    }

    /**
     * Returns the first coupon that has a bound card number and a passIsUnExpired of false, or
     * null if there is none.
     */
    public static CouponVo findFirstUnboundCoupon(List<CouponVo> selectedCoupons) {
        CouponVo firstUnboundCoupon = null;
        if (!CommonHelper.getInstance().isEmpty3(selectedCoupons)) {
            for (CouponVo couponVo: selectedCoupons) {
                if (!CommonHelper.getInstance().isEmpty3((Object) couponVo.getBindCardNumber())) {
                    if (!couponVo.getPassIsUnExpired()) {
                        firstUnboundCoupon = couponVo;
                        break;
                    }
                }
            }
        }
        return firstUnboundCoupon;
    }


    /**
     * Looks the card up in order: the privilege's card, then the coupon's card, then the coupons
     * grouped under cardNumber. cardNumber and currentPrivilege must be non-null. An unmatched
     * number changes nothing.
     */
    public static void setCardPassword(final PrivilegeVo currentPrivilege, final MemberCardVo memberCardVoOfCoupon,
                                       final HashMap<String, List<CouponVo>> selectedCouponsForCards,
                                       final String cardNumber, final String cardPassword) {
        MemberCardVo memberCardVo = null;
        if (null != currentPrivilege.getCardInfo()
                && cardNumber.equals(currentPrivilege.getCardInfo().getCardNumber())) {
            memberCardVo = currentPrivilege.getCardInfo();
        } else if (null != memberCardVoOfCoupon
                && cardNumber.equals(memberCardVoOfCoupon.getCardNumber())) {
            memberCardVo = memberCardVoOfCoupon;
        } else if (null != selectedCouponsForCards
                && selectedCouponsForCards.containsKey(cardNumber)) {
            // Each grouped coupon gets the password, and memberCardVo ends as the bound card of
            // the last coupon in the list.
            for (CouponVo couponVo: selectedCouponsForCards.get(cardNumber)) {
                memberCardVo = couponVo.getBindMemberCardVo();
                couponVo.setCardPwd(cardPassword);
            }
        }

        if (null != memberCardVo) {
            memberCardVo.setPassword(cardPassword);
            setCardPassState(memberCardVo, true);
        }
    }

    /**
     * Gives null for empty input. Coupons without a bound card number are skipped, so the map can
     * be empty; e.g. c1 on card X, c2 unbound and c3 on card X give {X: [c1, c3]}, in input order.
     */
    public static HashMap<String, List<CouponVo>> groupCouponsByCard(ArrayList<CouponVo> selectedCoupons) {
        HashMap<String, List<CouponVo>> couponVoHashMap = null;
        if (!CommonHelper.getInstance().isEmpty3(selectedCoupons)) {
            couponVoHashMap = new HashMap<>();
            for (CouponVo couponVo: selectedCoupons) {
                if (!CommonHelper.getInstance().isEmpty3(couponVo.getBindCardNumber())) {
                    if (couponVoHashMap.containsKey(couponVo.getBindCardNumber())) {
                        couponVoHashMap.get(couponVo.getBindCardNumber()).add(couponVo);
                    } else {
                        List<CouponVo> couponVos = new ArrayList<>();
                        couponVos.add(couponVo);
                        couponVoHashMap.put(couponVo.getBindCardNumber(), couponVos);
                    }
                }
            }
        }
        return couponVoHashMap;
    }

    // The names the goods order uses for the two above.

    public static SparseArray<SelectionBase> restoreSelections(PrivilegePresenter privilegePresenter, CouponSelector couponPresenter,
            MemberCardSelector pointPresenter, OnlineCouponPresenter onlineCouponPresenter, PayInfoVo payInfoVo,
            ArrayList<CouponVo> currentCoupons, ArrayList<OnlineCouponVo> currentOnlineCoupons, int price) {
        // Delegates to setupPresenters with identical arguments and the same effects, including
        // clearing the privilege presenter.
        return setupPresenters(privilegePresenter, couponPresenter, pointPresenter, onlineCouponPresenter, payInfoVo,
                currentCoupons, currentOnlineCoupons, price);
    }

    /**
     * Delegates to buildSelectedItems, so the keys and the rules on empty input are the same.
     */
    public static SparseArray<Object> restorePrivilegeState(SelectionBase selection, PrivilegeVo currentPrivilege) {
        return buildSelectedItems(selection, currentPrivilege);
    }
}
