/*
 * Presents one PrivilegeMo discount option at checkout. The constructor wraps its activity, tags,
 * goods and tickets in view objects, and initDetail then derives the bound texts for the pay-tool
 * restriction, the name, up to three tags and the discount prices. The restriction and name steps
 * read the member card, so setCardInfo has to be called before initDetail. setGoodInfo separately
 * turns a goods JSON string into display rows and prices each row against this privilege's goods
 * list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableField;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PrivilegeVo extends BaseVo<PrivilegeMo> {
	public static final String ACTIVITY = "ACTIVITY";

	public static final String CARD = "CARD";

	public static final String CARD_ACTIVITY = "CARD_ACTIVITY";

	public static final String INITPAYTOOLID = "initPayTooId";

	public static final String PRIVILEGE_DESCRIPTION = "privilegeDescription";

	public static final String PRIVILEGE_NAME = "privilegeName";
	
	public static final String PRIVILEGE_NONE = "PRIVILEGE_NONE_";
	
	public static final int  PRIVILEGE_TIMEOUT = 2302;
	
	public boolean selected = false;
	
	public boolean notUsePrivilege = false;

	private ActivitySimpleVo activitySimpleVo;

	private List<PrivilegeTagSimpleVo> privilegeTagVos;

	private List<GoodVo> goodVos;
	
	private List<TicketOrderInfoVo> ticketOrderInfoVos;
	
	private List<OrderGoodVO> goodForDisplay;
	
	private MemberCardVo memberCardVo;
	
	public ObservableField<String> pointDiscountPrice;
	
	public ObservableField<String> discountPrice;
	
	public ObservableField<String> paytoolOnly;
	
	public ObservableField<String> privilegeTag1;
	
	public ObservableField<String> privilegeTag2;
	
	public ObservableField<String> privilegeTag3;

	public String privilegeName;


	/**
	 * Each nested list is created only when its source list is non-empty, so in that case the
	 * getters return null rather than an empty list.
	 */
	public PrivilegeVo(PrivilegeMo mo) {
		super(mo);
		if (mo.activityInfo != null)
			activitySimpleVo = new ActivitySimpleVo(mo.activityInfo);

		if (!CommonHelper.getInstance().isEmpty3(mo.privilegeTags)) {
			privilegeTagVos = new ArrayList<>();
			for (PrivilegeTagSimpleMo item : mo.privilegeTags) {
				privilegeTagVos.add(new PrivilegeTagSimpleVo(item));
			}
		}

		if (!CommonHelper.getInstance().isEmpty3(mo.goodsInfos)) {
			goodVos = new ArrayList<>();
			for (GoodMo item : mo.goodsInfos) {
				goodVos.add(new GoodVo(item));
			}
		}
		
		if (!CommonHelper.getInstance().isEmpty3(mo.ticketInfos)) {
			ticketOrderInfoVos = new ArrayList<>();
			for (TicketOrderMo item : mo.ticketInfos) {
				ticketOrderInfoVos.add(new TicketOrderInfoVo(item));
			}
		}
	}

	public String getPrivilegeId() {
		
		return mo.privilegeId;
	}

	public String getPrivilegeTotalPrice() {
		return mo.privilegeTotalPrice;
	}

	public String getOriginalTicketTotalPrice() {
		return mo.originalTicketTotalPrice;
	}

	public List<TicketOrderInfoVo> getTicketInfos() {
		
		return ticketOrderInfoVos;
	}

	public String getTicketCost() {
		return mo.ticketCost;
	}

	public String getOriginalGoodsTotalPrice() {
		return mo.originalGoodsTotalPrice;
	}

	public List<GoodVo> getGoodsInfos() {
		return this.goodVos;
	}
	
	public List<OrderGoodVO> getGoodForDisplay() {
		return this.goodForDisplay;
	}

	public MemberCardVo getCardInfo() {
		return this.memberCardVo;
	}
	

	public void setCardInfo(MemberCardVo memberCardVo) {
		this.memberCardVo = memberCardVo;
	}

	public String getGoodsCost() {
		return mo.goodsCost;
	}

	public ActivitySimpleVo getActivityInfo() {
		return activitySimpleVo;
	}

	public List<PrivilegeTagSimpleVo> getPrivilegeTags() {
		return privilegeTagVos;
	}

	public String getPrivilegeDescription() {
		return mo.privilegeDescription;
	}
	
	/**
	 * Each step assigns fresh ObservableField objects rather than updating existing ones, so
	 * calling this again replaces the previous instances.
	 */
	public void initDetail(){
		initPayToolRestriction();
		initPrivilegeName();
		initPrivilegeTags();
		initDiscountPrices();
	}
	
	public void setGoodInfo(String goodInfo) {
		if(goodInfo == null) {
			return;
		}
		// GoodListTypeToken supplies the list type for JsonUtil. GoodsItemsExpander then expands
		// each parsed entry, and PrivilegeGoodsCollector gathers the results into items, which
		// becomes the display list.
		goodForDisplay = JsonUtil.fromJson(goodInfo, new GoodListTypeToken(this).getType());
		
		ArrayList<OrderGoodVO> items = new ArrayList<>(goodForDisplay.size());
		
		Observable.from(goodForDisplay)
			.flatMap(new GoodsItemsExpander(this))
			.subscribe(new PrivilegeGoodsCollector(this, items));
		
		goodForDisplay = items;
		
		if(goodVos != null && !goodVos.isEmpty()) {
			for(OrderGoodVO item : goodForDisplay) {
				for(GoodVo vo : goodVos) {
					// Rows are matched to privilege goods by goodsId. The first match sets the
					// row's type, privilege price and activity tag, and unmatched rows keep the
					// values that parsing gave them.
					if(item.goodsId.equals(vo.getGoodsId())) {
						int priority = MemberCardPresenter.getInstance().getPriority(this);
						// Priorities 401 and 402 are kept and any other value becomes 403. Only a
						// 401 or 402 with a card attached copies the card's consume times and
						// point discount onto the row. The priority depends only on this
						// privilege, so every matched row gets the same type.
						int type = priority == 402 ||
								priority == 401 ? priority : 403;
						if(getCardInfo()!=null&&(type == 402 || type==401)) {
							item.consumeTimes = getCardInfo().getConsumeTm();
							item.discount = getCardInfo().getPointDiscount();
						}
						item.type = type;
						item.privilegePrice = vo.getGoodsPrivilegePrice();
						item.activityTag = vo.getActivityTag();
						break;
					}
				}
			}
		} else {
			// Without privilege goods, every row becomes type 403 priced at its own goods price.
			for(OrderGoodVO item : goodForDisplay) {
				item.type = 403;
				item.privilegePrice = item.goodsPrice;
			}
		}
	}

	private void initPrivilegeTags(){
		// Tags are filled by position. With two tags, privilegeTag1 and privilegeTag2 are set and
		// privilegeTag3 stays null, and any tags beyond the third are ignored.
		if(!CommonHelper.getInstance().isEmpty3(privilegeTagVos)){
			if (privilegeTagVos.size() > 1) {
				privilegeTag2 = new ObservableField<>();
				privilegeTag2.set(privilegeTagVos.get(1).getTag());
			}

			if (privilegeTagVos.size() > 2) {
				privilegeTag3 = new ObservableField<>();
				privilegeTag3.set(privilegeTagVos.get(2).getTag());
			}

			privilegeTag1 = new ObservableField<>();
			privilegeTag1.set(privilegeTagVos.get(0).getTag());
		}
	}
	
	private void initPayToolRestriction(){
		// Entered when the activity names a pay method or a card is attached. When both apply, the
		// activity's pay method takes precedence over the card.
		if ((getActivityInfo() != null
				&& !CommonHelper.getInstance().isEmpty3(getActivityInfo().getPayMethod()))
				|| getCardInfo() != null) {
			int resId = 0;
			notUsePrivilege = false;
			try {
				if (getActivityInfo() != null && !CommonHelper.getInstance().isEmpty3(getActivityInfo().getPayMethod())) {
					// The pay method names a string resource, so "ALIPAY" looks up "alipay", and a
					// name with no matching resource yields 0.
					resId = TicketBaseApplication.getInstance().getResources()
							.getIdentifier(getActivityInfo().getPayMethod().toLowerCase(), "string"
									, TicketBaseApplication.getInstance().getPackageName());
				} else if (getCardInfo() != null) {
					// Grade type "A" cards set the only_others text directly and leave resId at 0.
					if ("A".equals(getCardInfo().getGradeType())) {
						paytoolOnly = new ObservableField<>(TicketBaseApplication.getInstance().getString(R.string.only_others));
					} else {
						resId = TicketBaseApplication.getInstance().getResources()
								.getIdentifier("card", "string"
										, TicketBaseApplication.getInstance().getPackageName());
					}
				}
			} catch (Exception e) {
			}
			// A resId of 0 leaves paytoolOnly as it already was. That happens for grade "A", an
			// unknown pay method or a lookup exception swallowed above. Otherwise the only_pay
			// text has its {0} replaced by the pay-tool name.
			if (resId != 0) {
				paytoolOnly = new ObservableField<>(TicketBaseApplication.getInstance().getString(R.string.only_pay)
						.replace("{0}", TicketBaseApplication.getInstance().getString(resId)));
			}
		} else {
			paytoolOnly = new ObservableField<>(TicketBaseApplication.getInstance().getString(R.string.not_only_pay));
			// This branch is reached only when no card is attached and the activity is absent or
			// has no pay method. So notUsePrivilege ends up true exactly when there is no
			// activity.
			if (getActivityInfo() == null && getCardInfo() == null){
				notUsePrivilege = true;
			} else {
				notUsePrivilege = false;
			}
		}
	}

	private void initPrivilegeName(){
		// A card's description takes precedence over the activity's target user, and with neither
		// the name is empty.
		if(getCardInfo() != null){
			privilegeName = getCardInfo().getDecription();
		}else if(getActivityInfo() != null){
			privilegeName = getActivityInfo().getTargetUser();
		}else {
			privilegeName = "";
		}
	}

	private void initDiscountPrices(){
		String[] discounts = null;
		if(!CommonHelper.getInstance().isEmpty3(getPrivilegeDescription())) {
			// The description is split at "|". "A|B" gives discountPrice "A" and
			// pointDiscountPrice "(B)", while a description without "|" leaves the points text
			// empty.
			discounts = getPrivilegeDescription().split("\\|");
		}
		if (!CommonHelper.getInstance().isEmpty3(discounts)) {
			discountPrice = new ObservableField<>(discounts[0]);
			if (discounts.length >= 2)
				pointDiscountPrice = new ObservableField<>("(" + discounts[1] + ")");
			else
				pointDiscountPrice = new ObservableField<>("");
		} else {
			// With no description, the discount shows as a minus sign, the money string, then 0.
			discountPrice = new ObservableField<>("-"+TicketApplication.getInstance().getString(R.string.money) + "0");
			pointDiscountPrice = new ObservableField<>("");
		}
	}
	
	public boolean isOnlyTicketPrice(){
		// This compares text, so only an empty value or exactly "0" counts as zero, and a value
		// such as "0.00" makes the result false.
		return (StringUtils2.isEmpty(getTicketCost()) || "0".equals(getTicketCost()))
				&& (StringUtils2.isEmpty(getOriginalGoodsTotalPrice()) || "0".equals(getOriginalGoodsTotalPrice()));
	}

}
