/*
 * Singleton that sorts payment cards into priority codes and uses them to format pay amounts. It
 * also decides whether a stored-value card can cover a price, and keeps the pipe-separated set of
 * card numbers that need password re-entry in preferences. Priorities are 402 for the
 * pointsconsume policy, 401 for grade type T and 100 otherwise, while 101 marks a pay tool or
 * privilege with no card. formatPayValue takes one of these codes, and the re-entry helpers all
 * read or write the same preference key.
 */
package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderPayVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Singleton MemberCardPresenter.
 * 
 *
 */
public class MemberCardPresenter {
	
	private static class SingletonHolder {
		private static MemberCardPresenter INSTANCE = new MemberCardPresenter();
	}

	public static MemberCardPresenter getInstance() {
		return SingletonHolder.INSTANCE;
	}

	private MemberCardPresenter() {
	}

	/**
	 * 返回支付工具的优先级.
	 * @param memberCardMo 付款卡信息
	 * @return int.
	 */
	public int getPriority(MemberCardMo memberCardMo){
		// The pointsconsume check is made before grade T, so a card matching both gets 402.
		return "pointsconsume".equals(memberCardMo.upgradePolicyCd)
				? 402 : ("T".equals(memberCardMo.gradeType)
				? 401 : 100);
	}

	/**
	 * 返回支付工具的优先级.
	 * @param memberCardVo 付款卡信息
	 * @return int.
	 */
	public int getPriority(MemberCardVo memberCardVo){
		return "pointsconsume".equals(memberCardVo.getUsePolicyId())
				? 402 : ("T".equals(memberCardVo.getGradeType())
				? 401 : 100);
	}

	/**
	 * 返回订单支付信息的优先级.
	 * @param payToolVo 付款卡信息
	 * @return int.
	 */
	public int getPriority(OrderPayVo payToolVo){
		return "pointsconsume".equals(payToolVo.getUpgradePolicyCd())
				? 402 : ("T".equals(payToolVo.getCardGradeType())
				? 401 : 100);
	}

	/**
	 * 返回支付工具的优先级.
	 * @param payToolVo 付款卡信息
	 * @return int.
	 */
	public int getPriority(PayToolVo payToolVo){
		// The null checks run before getPayToolPlatformType is called, and a non-CARD tool also
		// gets 101.
		if(payToolVo == null || payToolVo.getMemberCardVo() == null|| !payToolVo.getPayToolPlatformType().equals("CARD")){
			return 101;
		}else{
			return MemberCardPresenter.getInstance().
					getPriority(payToolVo.getMemberCardVo());
		}
	}

	/**
	 * 返回支付工具的优先级.
	 * @param privilegeVo 付款卡信息
	 * @return int.
	 */
	public int getPriority(PrivilegeVo privilegeVo){
		return privilegeVo == null || privilegeVo.getCardInfo()==null?
				101:
				MemberCardPresenter.getInstance().
						getPriority(privilegeVo.getCardInfo());
	}

	/**
	 * 返回支付提示信息数据.
	 * @param payValue 支付金额
	 * @param balanceCount 剩余点数
	 * @param discount 折扣
	 * @param priority 支付工具优先级
	 * @return String
	 */
	public String formatPayValue(String payValue,int balanceCount,String discount,int priority){
		String value=null;
		// 402 shows the discount quotient with a discount-point suffix, 401 shows a remaining
		// count, and any other code shows a money-prefixed amount.
		if(402==priority){
			value=NumberFormatter.getInstance().formatQuotient(payValue,discount)+
						TicketApplication.getInstance().getString(R.string.discountpoint);
		}else if(401==priority){
			// A negative balance count leaves the result null for 401.
			if(balanceCount>=0){
				value=balanceCount+
						TicketApplication.getInstance().getString(R.string.count);
			}
		}else{
			value=TicketApplication.getInstance().getString(R.string.money)+
					NumberFormatter.getInstance().formatAmount(payValue);
		}
		return value;
	}

	/**
	 * 返回支付操作是否允许.
	 * @param price 支付金額
	 * @param memberCardVo 储值卡／次卡信息
	 * @return boolean.
	 */
	public boolean isPayAllowed(String price,MemberCardVo memberCardVo){
		// Rejects only when the card is grade V or G, the price is above the balance and the
		// charge flag is N; a null card or any other grade is allowed. Example: price 50, balance
		// 30 and flag N on grade V gives false.
		return (memberCardVo==null)? true:
			!(("V".equals(memberCardVo.getGradeType()) ||
							"G".equals(memberCardVo.getGradeType())) &&
					((NumberFormatter.getInstance().toDouble(price) > NumberFormatter.getInstance().toDouble(memberCardVo.getBalance()))&&
							"N".equals(memberCardVo.getCanChargeFlg())));
	}
	/**
	 * 返回支付操作是否允许.
	 * @param price 支付金額
	 * @param memberCardVo 储值卡／次卡信息
	 * @return boolean.
	 */
	public boolean isPayAllowed(long price,MemberCardVo memberCardVo){
		return isPayAllowed(String.valueOf(price),memberCardVo);
	}

	/**
	 * 返回会员卡重新输入了支付密码的会员卡号信息.
	 * @return HashSet.
	 */
	public HashSet<String> getReinputCardNos(){
		String cardNos = PreferenceHelper.get(TicketApplication.getInstance(),
				"MEMBERBERCARD_NEED_REINPUTPSW");
		HashSet<String> cardNoSet = null;
		if(!CommonHelper.getInstance().isEmpty(cardNos)){
			// Splits on a literal pipe, so "A|B" becomes {A, B}; an empty stored value returns
			// null, not an empty set.
			cardNoSet = new HashSet<>(Arrays.asList(cardNos.split("\\|")));
		}
		return cardNoSet;
	}

	/**
	 * 返回是否存在需要重输密码.
	 * @param isChecked 是否选中会员卡
	 * @param isReinputPassword 是否需要重输密码
	 * @param cardNo 会员卡号
	 * @return boolean.
	 */
	public boolean updateReinputCard(boolean isChecked,boolean isReinputPassword, String cardNo){
		boolean isUpdated = false;
		if(!CommonHelper.getInstance().isEmpty(cardNo)){
			HashSet<String> cardNos = getReinputCardNos();
			// Adds the card when it is checked and needs re-entry, creating the set if none is
			// stored; in every other case it is removed if present.
			if(isChecked && isReinputPassword){
				if(cardNos!=null && !cardNos.contains(cardNo)){
					cardNos.add(cardNo);
					saveReinputCardNos(cardNos);
				}else if(cardNos==null){
					cardNos = new HashSet<String>();
					cardNos.add(cardNo);
					saveReinputCardNos(cardNos);
				}
				// True whenever the add branch is taken, even if the card was already stored;
				// removals return false.
				isUpdated = true;
			}else if (cardNos!=null && cardNos.contains(cardNo)){
				cardNos.remove(cardNo);
				saveReinputCardNos(cardNos);
			}
		}
		return isUpdated;
	}

	/**
	 * 保存需要重输密码的会员卡号.
	 * @param cardNos 需要重输密码的会员卡号
	 */
	private void saveReinputCardNos(HashSet<String> cardNos){
		if(cardNos!=null){
			String cardNoString = "";
			for(String no :cardNos){
				cardNoString += no + "|";
			}
			if(cardNoString.length()>0){
				// Drops the trailing pipe; an empty set saves an empty string.
				cardNoString = cardNoString.substring(0,cardNoString.length()-1);
			}
			PreferenceHelper.set(TicketApplication.getInstance(),
					"MEMBERBERCARD_NEED_REINPUTPSW", cardNoString);
		}
	}

	/**
	 * 清除需要重输密码的会员卡号.
	 */
	public void clearReinputCardNos(){
		PreferenceHelper.set(TicketApplication.getInstance(),
				"MEMBERBERCARD_NEED_REINPUTPSW", "");
	}
}
