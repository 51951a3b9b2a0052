package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

/**
 * Plain serializable holder for membership card application fields; amounts and flags are kept as
 * strings.
 */
public class MemberCardApplyVo implements Serializable {
  public String memberName;         //姓名
  public String cardMobile;         //手机号
  public String idCardNo;           //身份证号
  public String valiDate;           //过期时间
  public String cardNumber;         //卡号
  public String cinemaLinkId;       //影院编号
  public String cinemaName;         //影院名字
  public String usePolicyId;        //开卡政策
  public String cardCost;           //开卡费
  public String totalPrice;         //开卡总价
  public String pass;               //开卡密码

  /**
   * Boxed, so an unset count is null rather than 0.
   */
  public Integer consumeTimes;      //已消费次数
  public String minChargeAmount;    //最小充值金额
  public String gradeId;            //会员等级
  public String gradeDesc;          //会员等级描述信息

  public String memberShip;         //会员等级
  public String chargeFlg;          // 是否可以充值
}
