/*
 * Wraps a PayToolMo as a selectable payment option for display, adding a member card, a balance
 * text, an icon resource and colour state. setTotal decides whether the option is enabled and
 * whether the card balance falls short of the total, using the card set beforehand. setSelect
 * switches the check icon and colour between two resource pairs. The name getter reads the wrapped
 * model, which both card setters overwrite, and copies made by clone wrap that same model, so they
 * see the change too.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.io.Serializable;

public class PayToolVo implements Serializable{
	
	public static final String CARD = "CARD";

	public static final String ALIPAY = "ALIPAY";

	public static final String WEIXIN = "WEIXIN";

	public static final String XFB = "XFB";

	private PayToolMo payToolMo;
	
	private MemberCardVo memberCardVo;

	private String total;
	
	/**
	 * Display balance text. setMemberCardVo fills it from the card's show balance, while setTotal
	 * compares against the card's getBalance instead.
	 */
	public String balance;

	private int balanceColor;
	
	private boolean canUse = true;

	private boolean enable = true;

	private String headName;

	private int iconResoutceId;
	
	private String activityTag = null;
	
	public String getPayToolName() {
		return payToolMo.payToolName;
	}

	public String getPayToolId() {
		return payToolMo.payToolId;
	}

	public String getPayToolPlatformType() {
		return payToolMo.payToolPlatformType;
	}

	public MemberCardVo getMemberCardVo() {
		return memberCardVo;
	}

	public void setMemberCardVo(MemberCardVo memberCardVo) {
		this.memberCardVo = memberCardVo;
		balance = memberCardVo.getShowBalance();
		// This writes into the wrapped PayToolMo itself, so every PayToolVo sharing that model,
		// including clones, reports the card description as its name.
		payToolMo.payToolName = this.memberCardVo.getDecription();
	}
	
	public void setMemberCardVoAndBalance(MemberCardVo memberCardVo, String balance, String name){
		this.memberCardVo = memberCardVo;
		this.balance = balance;
		payToolMo.payToolName = name;
	}

	public String getTotal() {
		return total;
	}
	
	/**
	 * Written only by setTotal, and true only while the tool is enabled and its card balance is
	 * below the total.
	 */
	private boolean needRechaege = false;

	public void setTotal(String total) {
		this.total = total;
		// The tool is disabled when a total is set and isPayAllowed returns false, or when canUse
		// is false. Call setCanUse before setTotal, because enable is only recomputed here.
		if ((this.total != null &&
				!MemberCardPresenter.getInstance().isPayAllowed(this.total, getMemberCardVo())) || !isCanUse()) {
			enable = false;
			balanceColor = ENABLE_COLOR;
			needRechaege = false;
		} else {
			enable = true;
			if(memberCardVo != null && (NumberFormatter.getInstance().toDouble(total) > NumberFormatter.getInstance().toDouble(memberCardVo.getBalance()))){
				balanceColor = WARRING_COLOR;
				needRechaege = true;
			}else {
				balanceColor = NORMAL_COLOR;
				needRechaege = false;
			}
		}
	}

	public static final int SELECT_INT = -1;

	public static final int UNSELECT_INT = 0;

	/**
	 * These icon and colour constants are resolved from application resources when the class is
	 * first loaded, so TicketApplication.getInstance() must be available by then.
	 */
	public static final int SELECT = TicketApplication.getInstance().getResources()
			.getIdentifier("iconf_roundcheckfill", "string"
					, TicketBaseApplication.getInstance().getPackageName());

	public static final int UNSELECT = TicketApplication.getInstance().getResources()
			.getIdentifier("iconf_round", "string"
					, TicketBaseApplication.getInstance().getPackageName());

	public static final int SELECT_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.auxiliary);

	public static final int UN_SELECT_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.line_color);

	public static final int ENABLE_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.enable_text);

	public static final int NORMAL_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.normal_text);

	public static final int WARRING_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.import_text);

	public static final String ACTIVITYALLCARD = "ACTIVITYALLCARD";

	public static final String ALL_EXPECT_GIFTCARD_RIGHTSCARD = "ALL_EXPECT_GIFTCARD_RIGHTSCARD";

	public static final String ALLOTHER = "ALLOTHER";

	private boolean isLast = false;
	
    public PayToolVo(PayToolMo payToolMo) {
        this.payToolMo = payToolMo;
		// The icon is looked up by name from the platform type, so "WEIXIN" looks up the drawable
		// "icon_weixin". getIdentifier returns 0 when no such drawable exists, which triggers the
		// app icon fallback.
		iconResoutceId = TicketApplication.getInstance().getResources()
				.getIdentifier("icon_" + getPayToolPlatformType().toLowerCase(), "drawable"
						, TicketApplication.getInstance().getPackageName());
        if (iconResoutceId == 0)
            iconResoutceId = R.mipmap.app_icon;
    }
	
	public int selectText;
	
	public int selectColor;
	
	public void setSelect(int select){
		int selectInt = select;
		// Meant for SELECT_INT (-1) or UNSELECT_INT (0) as bit masks. -1 keeps every bit of SELECT
		// and clears UNSELECT, giving SELECT, and 0 does the reverse, giving UNSELECT. Other
		// values mix the bits of both ids.
		int selectText = selectInt & SELECT | ~selectInt & UNSELECT;
		// The colour is recomputed only when the icon text changes, so repeated calls with the
		// same state leave both fields as they are.
		if (this.selectText != selectText) {
			this.selectText = selectText;
			this.selectColor = selectInt & SELECT_COLOR | ~selectInt & UN_SELECT_COLOR;
		}
	}

	public boolean isCanUse() {
		return canUse;
	}

	public void setCanUse(boolean canUse) {
		this.canUse = canUse;
	}

	@Override
	public PayToolVo clone(){
		// The copy shares payToolMo and memberCardVo. total, enable, balanceColor, needRechaege,
		// activityTag and the selection fields are not carried over, so enable stays true until
		// setTotal is called on the copy.
		PayToolVo vo = new PayToolVo(payToolMo);
		vo.setMemberCardVoAndBalance(memberCardVo, balance, getPayToolName());
		vo.setIconResoutceId(iconResoutceId);
		vo.setHeadName(headName);
		vo.setCanUse(isCanUse());
		vo.setIsLast(isLast);
		return vo;
	}

	public String getHeadName() {
		return headName;
	}

	public void setHeadName(String headName) {
		this.headName = headName;
	}

	public boolean isCardPlatformType(){
		return CARD.equals(getPayToolPlatformType());
	}

	public int getIconResoutceId() {
		return iconResoutceId;
	}

	public void setIconResoutceId(int iconResoutceId) {
		this.iconResoutceId = iconResoutceId;
	}

	public boolean isEnable() {
		return enable;
	}

	public String getActivityTag() {
		return activityTag;
	}

	public void setActivityTag(String activityTag) {
		this.activityTag = activityTag;
	}

	public int getBalanceColor() {
		return balanceColor;
	}

	public boolean isNeedRechaege() {
		return needRechaege;
	}

	public void setIsLast(boolean isLast) { this.isLast = isLast;}

	public boolean isLast() {
		return isLast;
	}
}
