/*
 * Shows the user's orders as list rows and picks a display path from the order type: goods orders,
 * member-level orders, or ticket orders for any other type. For each row, getView first fills in
 * the content for that type, then applies status-driven colours and decides whether the clickable
 * action text or the status text is visible. Last, it starts or clears a payment countdown. When
 * that countdown expires, ExpiredTimeoutListener overrides the visibility this class set. The
 * action text carries its row position as a tag, and clicks go to the hosting activity, which must
 * implement OrderClickListener. A skin is pushed into each row binding whenever it differs from
 * the one the row already holds.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.databinding.TicketPosItemBinding;

import java.util.List;

public class TicketAdapter extends BaseAdapter implements View.OnClickListener {
    	
	/**
	 * 订单行为点击状态
	 * STATE_NONE:该订单无可操作行为
	 * STATE_PENDING：该订单状态为正在进行中
	 * STATE_PAY:该订单可以支付
	 * */
	private static final int STATE_NONE = 0;
	private static final int STATE_PENDING = 1;
	private static final int STATE_PAY = 2;

    private LayoutInflater inflater;
    /**
     * Held by reference; setOrders only swaps the reference, so rows show new data only after
     * notifyDataSetChanged is called.
     */
    private List<OrderVo> orders;
    private Activity activity;
    /**
     * May be null, in which case rows keep whatever skin their binding already has.
     */
    private Skin skin;
    
    public TicketAdapter(Activity activity,List<OrderVo> orders,Skin skin) {
		this.orders = orders;
        inflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.skin = skin;
	}

	public void setOrders(List<OrderVo> orders) {
		this.orders = orders;
	}

	public void setSkin(Skin skin) {
		// Takes effect lazily: each row picks up the new skin the next time getView binds it.
		this.skin = skin;
	}

	@Override
	public int getCount() {
		// Zero rows whenever CommonHelper's isEmpty3 reports the list as empty; otherwise the list
		// size.
		return CommonHelper.getInstance().isEmpty3(orders) ? 0 : orders.size();
	}

	@Override
	public Object getItem(int position) {
		return CommonHelper.getInstance().isEmpty3(orders) ? null : orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TicketPosItemBinding binding;
		if(convertView == null){
			// New rows get their binding stored in the tag and the action listener attached once;
			// recycled rows reuse the stored binding.
			binding = DataBindingUtil.inflate(inflater, R.layout.listitem_ticket_pos, null, false);
			convertView = binding.getRoot();
			convertView.setTag(binding);
			binding.filmNameTv.setOnClickListener(this);
			if(null != skin){
				binding.setSkin(skin);
			}
		}else{
			binding = (TicketPosItemBinding) convertView.getTag();
		}
		
		// A reference comparison, so a recycled row is re-skinned only when the adapter's skin
		// object has changed since that row was last bound.
		if(null != skin && binding.getSkin() != skin){
			binding.setSkin(skin);
		}
		
		// Reset on every bind because recycled rows move between positions; onClick reads this tag
		// to find the order.
		binding.filmNameTv.setTag(position);
		
		OrderVo vo = orders.get(position);
		// Info is bound before status because the status methods override colours and visibility
		// that the bind methods set. For example, applyTicketStatus hides the price unless the
		// order is waiting for payment.
		if ("GOODS".equals(vo.getOrderType())) {
			bindGoodsInfo(binding, vo);
			applyGoodsStatus(binding, vo.getOrderStatus());
		} else if("LEVEL_GOODS".equals(vo.getOrderType())){
			bindLevelInfo(binding, vo);
			applyLevelStatus(binding, vo.getOrderStatus());
		} else {
			bindTicketInfo(binding, vo);
			applyTicketStatus(binding, vo.getOrderStatus());
		}
		
        // The countdown runs only for a wait_pay status (any letter case) with a positive
        // expireIn. Every other row hides and resets the timer, so a recycled row does not keep
        // counting down the previous order's time.
        if("wait_pay".equalsIgnoreCase(vo.getOrderStatus()) && 0 < vo.getExpireIn()){
        	startCountdown(binding, vo.getExpireIn());
        }else{
        	binding.countDownLayout.setVisibility(View.GONE);
        	binding.countDownTimer.reset();
        }
        binding.filmNameTv.setOnClickListener(this);
        return convertView;
	}

	private void bindTicketInfo(TicketPosItemBinding binding, OrderVo vo) {
        // The layout switch happens before the early return, so a ticket order with no ticketInfo
        // still shows the ticket layout, left with the recycled row's old texts.
        binding.mixLayout.setVisibility(View.VISIBLE);
        binding.posLayout.setVisibility(View.GONE);
        
        if(CommonHelper.getInstance().isEmpty3(vo.ticketInfo)){
			return;
		}
		
		// For film name F and ticket count 2, this shows F(2 followed by the piece string and a
		// closing bracket.
		binding.filmNameTicketCountTv.setText(vo.ticketInfo.getFilmName() + "(" + vo.ticketInfo.getTicketCount() + activity.getText(R.string.piece) + ")");
        
        binding.cinemaHallTv.setVisibility(View.VISIBLE);
        binding.cinemaHallTv.setText(vo.getCinemaName() + " " +vo.ticketInfo.getHallName());
        
        // The show time is passed as a string to DateUtils, and the view is hidden when isEmpty3
        // reports it empty.
        if (!CommonHelper.getInstance().isEmpty3(vo.ticketInfo.getShowTime())) {
        	binding.filmTimeTv.setVisibility(View.VISIBLE);
        	binding.filmTimeTv.setText(DateUtils.formatTimestampString(String.valueOf(vo.ticketInfo.getShowTime()), "yyyy-MM-dd HH:mm:ss"));
        } else {
        	binding.filmTimeTv.setVisibility(View.GONE);
        }
        
        // The extra goods marker shows only when the ticket order also carries goods.
        if(!CommonHelper.getInstance().isEmpty3(vo.goods)){
			binding.hasPosTv.setVisibility(View.VISIBLE);
			binding.hasPosTv.setText(activity.getText(R.string.has_pos));
		}else{
			binding.hasPosTv.setVisibility(View.GONE);
		}
        
        // Any payment method other than CARD, or missing pay info, shows the money string plus the
        // formatted total. CARD payments are formatted by MemberCardPresenter using the card
        // priority and the point discount.
        if(CommonHelper.getInstance().isEmpty3(vo.payInfo) || CommonHelper.getInstance().isEmpty3(vo.payInfo.getPayMethod())||(!"CARD".equals(vo.payInfo.getPayMethod()))){
        	binding.mixPriceTv.setText(TicketBaseApplication.getAppString(R.string.money)+NumberFormatter.getInstance().formatAmount(vo.getTotalAmount()));
        }else{
        	int orderPriority = MemberCardPresenter.getInstance().getPriority(vo.payInfo);
			CharSequence value = MemberCardPresenter.getInstance().formatPayValue(vo.getTotalAmount(), -1, vo.payInfo.getPointDiscount(), orderPriority);
        	
        	binding.mixPriceTv.setText(value);
        }
	}
	
	private void bindGoodsInfo(TicketPosItemBinding binding, OrderVo vo) {
		binding.mixLayout.setVisibility(View.GONE);
        binding.posLayout.setVisibility(View.VISIBLE);
        
        if(CommonHelper.getInstance().isEmpty3(vo.goods)){
			return;
		}
        
		// Shows only the first item's name followed by the "and" string, however many goods the
		// order has.
		binding.posTv.setText(vo.goods.get(0).getName()+activity.getText(R.string.and));
        binding.goodsCinemaNameTv.setText(vo.getCinemaName());
        
        if(CommonHelper.getInstance().isEmpty3(vo.payInfo) || CommonHelper.getInstance().isEmpty3(vo.payInfo.getPayMethod())||(!"CARD".equals(vo.payInfo.getPayMethod()))){
        	// Uses a literal yuan sign, while ticket rows take their currency prefix from a string
        	// resource.
        	binding.goodsPriceTv.setText("￥"+NumberFormatter.getInstance().formatAmount(vo.getTotalAmount()));
        }else{
        	int orderPriority = MemberCardPresenter.getInstance().getPriority(vo.payInfo);
			CharSequence value = MemberCardPresenter.getInstance().formatPayValue(vo.getTotalAmount(), -1, vo.payInfo.getPointDiscount(), orderPriority);
        	
			binding.goodsPriceTv.setText(value);
        }
        
	}
	
	private void bindLevelInfo(TicketPosItemBinding binding, OrderVo vo) {
		// Both the action text and the status text are hidden here, and applyLevelStatus never
		// calls setStateVisibility, so level rows never show either one.
		binding.mixLayout.setVisibility(View.VISIBLE);
        binding.posLayout.setVisibility(View.GONE);
        binding.orderStatusTv.setVisibility(View.GONE);
		binding.filmNameTv.setVisibility(View.GONE);
        
        if(CommonHelper.getInstance().isEmpty3(vo.levelInfo)){
			return;
		}
        
        binding.filmNameTicketCountTv.setText(vo.levelInfo.getLevelName());
        binding.mixPriceTv.setVisibility(View.VISIBLE);
        binding.mixPriceTv.setText(vo.levelInfo.getPrice());
        
        // Level rows show the order's creation time in the slot that ticket rows use for show
        // time.
        if (!CommonHelper.getInstance().isEmpty3(vo.getCreateTime())) {
        	binding.filmTimeTv.setVisibility(View.VISIBLE);
        	binding.filmTimeTv.setText(DateUtils.formatTimestampString(String.valueOf(vo.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        } else {
        	binding.filmTimeTv.setVisibility(View.GONE);
        }
        
        binding.cinemaHallTv.setVisibility(View.GONE);
        binding.hasPosTv.setVisibility(View.GONE);
	}
	
	/**
	 * 设置订单项状态
	 *
	 */
	private void applyTicketStatus(TicketPosItemBinding binding, String status){
		binding.icon.setText(R.string.iconf_ticket_order);
		// Finished orders are greyed out. STATE_PENDING makes the status text visible so it can
		// show the refund-success or already-shown label.
		if("refund_finished".equalsIgnoreCase(status) || "has_shown".equalsIgnoreCase(status)){
			int disColor = TicketApplication.getAppResources().getColor(R.color.bt_next_enable);
			binding.icon.setTextColor(disColor);
			binding.filmNameTicketCountTv.setTextColor(disColor);
			binding.filmTimeTv.setTextColor(disColor);
			binding.cinemaHallTv.setTextColor(disColor);
	        binding.mixPriceTv.setTextColor(disColor);
	        binding.hasPosTv.setTextColor(disColor);
	        
	        binding.orderStatusTv.setTextColor(disColor);
	        setStateVisibility(binding, STATE_PENDING);
	        if("refund_finished".equalsIgnoreCase(status)){
	        	binding.orderStatusTv.setText(R.string.status_refund_success);
	        }else if("has_shown".equalsIgnoreCase(status)){
	        	binding.orderStatusTv.setText(R.string.status_has_shown);
	        }else{
	        	setStateVisibility(binding, STATE_NONE);
	        }
		}else{
			// Colours for active orders; every status starts with green status text and a hidden
			// price.
			int iconColor = TicketApplication.getAppResources().getColor(R.color.time_color);
			int sec = TicketApplication.getAppResources().getColor(R.color.t2);
			int ter = TicketApplication.getAppResources().getColor(R.color.main_text);
			binding.icon.setTextColor(iconColor);
			binding.filmNameTicketCountTv.setTextColor(ter);
			binding.filmTimeTv.setTextColor(sec);
			binding.cinemaHallTv.setTextColor(sec);
	        binding.hasPosTv.setTextColor(sec);
	        
	        binding.orderStatusTv.setTextColor(TicketApplication.getAppResources().getColor(R.color.status_green));	     

	        binding.mixPriceTv.setVisibility(View.GONE);
	        // Only an unpaid order shows its price and the clickable action text (STATE_PAY); the
	        // status text is hidden.
	        if("wait_pay".equalsIgnoreCase(status)){
	        	binding.mixPriceTv.setVisibility(View.VISIBLE);
	        	setStateVisibility(binding, STATE_PAY);
	        }else if("ticket_success".equalsIgnoreCase(status)){
	        	setStateVisibility(binding, STATE_NONE);
			}else if("wait_ticket".equalsIgnoreCase(status)){
	        	setStateVisibility(binding, STATE_PENDING);
	        	binding.orderStatusTv.setText(R.string.status_ordering);
			}else if("refunding".equalsIgnoreCase(status)){
	        	setStateVisibility(binding, STATE_PENDING);
	        	binding.orderStatusTv.setText(R.string.status_refunding);
			}else if("refund_failed".equalsIgnoreCase(status)){
	        	setStateVisibility(binding, STATE_PENDING);
	        	// Runs after the green colour set above, so a failed refund ends up with red
	        	// status text.
	        	int refund_failed_color = activity.getResources().getColor(R.color.status_red);
	        	binding.orderStatusTv.setTextColor(refund_failed_color);
	        	binding.orderStatusTv.setText(R.string.status_refund_failed);
			}else{
	        	setStateVisibility(binding, STATE_NONE);
			}
		}
	}
	
	private void applyGoodsStatus(TicketPosItemBinding binding, String status){
		binding.icon.setText(R.string.iconf_good_order);
		// Goods orders that were refunded or already exchanged are greyed out and show a fixed
		// status label.
		if("refund_finished".equalsIgnoreCase(status) || "goods_exchanged".equalsIgnoreCase(status)){
			int disColorAll = TicketApplication.getAppResources().getColor(R.color.bt_next_enable);
			binding.icon.setTextColor(disColorAll);
			binding.posTv.setTextColor(disColorAll);
			binding.goodsCinemaNameTv.setTextColor(disColorAll);
			binding.goodsPriceTv.setTextColor(disColorAll);
			        
	        binding.orderStatusTv.setTextColor(disColorAll);
	        setStateVisibility(binding, STATE_PENDING);
	        if("refund_finished".equalsIgnoreCase(status)){
	        	binding.orderStatusTv.setText(R.string.status_refund_success);
	        }else if("goods_exchanged".equalsIgnoreCase(status)){
	        	binding.orderStatusTv.setText(R.string.status_has_exchanged);
	        }else{
	        	setStateVisibility(binding, STATE_NONE);
	        }
		}else{
			int colorIcon = TicketApplication.getAppResources().getColor(R.color.iconf_trash_color);
			int sec = TicketApplication.getAppResources().getColor(R.color.t2);
			int ter = TicketApplication.getAppResources().getColor(R.color.main_text);
			binding.icon.setTextColor(colorIcon);
			binding.posTv.setTextColor(ter);
			binding.goodsCinemaNameTv.setTextColor(sec);
			binding.goodsPriceTv.setTextColor(sec);
	        
	        binding.orderStatusTv.setTextColor(TicketApplication.getAppResources().getColor(R.color.status_green));
			

	        // The goods price is hidden for every active status except wait_pay, which turns it
	        // back on below.
	        binding.goodsPriceTv.setVisibility(View.GONE);
	        if("wait_pay".equalsIgnoreCase(status)){
	        	binding.goodsPriceTv.setVisibility(View.VISIBLE);
	        	setStateVisibility(binding, STATE_PAY);
	        }else if("goods_success".equalsIgnoreCase(status)){
	        	setStateVisibility(binding, STATE_NONE);
			}else if("wait_goods".equalsIgnoreCase(status)){
	        	setStateVisibility(binding, STATE_PENDING);
	        	binding.orderStatusTv.setText(R.string.draw_good_bill_pending); 
			}else if("refunding".equalsIgnoreCase(status)){
	        	setStateVisibility(binding, STATE_PENDING);
	        	binding.orderStatusTv.setText(R.string.status_refunding);
			}else if("refunding".equalsIgnoreCase(status)){
	        	setStateVisibility(binding, STATE_PENDING);
	        	binding.orderStatusTv.setText(R.string.status_refunding);
			}else if("refund_failed".equalsIgnoreCase(status)){
	        	setStateVisibility(binding, STATE_PENDING);
	        	int refund_failed_color = activity.getResources().getColor(R.color.status_red);
	        	binding.orderStatusTv.setTextColor(refund_failed_color);
	        	binding.orderStatusTv.setText(R.string.status_refund_failed);
			}else {
	        	setStateVisibility(binding, STATE_NONE);
			}
		}
	}
	
	private void applyLevelStatus(TicketPosItemBinding binding, String status){
		binding.icon.setText(R.string.iconf_viphd);
		// Only LEVEL_SUCCESS gets the full colour scheme. Any other status greys the name, price
		// and time but leaves the icon colour as it was.
		if ("LEVEL_SUCCESS".equalsIgnoreCase(status)) {
			int iconColor = TicketApplication.getAppResources().getColor(R.color.status_level_vip);
			int ter = TicketApplication.getAppResources().getColor(R.color.main_text);
			int sec = TicketApplication.getAppResources().getColor(R.color.normal_text);
			binding.icon.setTextColor(iconColor);
			binding.filmNameTicketCountTv.setTextColor(ter);
	        binding.mixPriceTv.setTextColor(TicketApplication.getAppResources().getColor(R.color.skinThemeColor));
			binding.filmTimeTv.setTextColor(sec);
		}else{
			int disColor = TicketApplication.getAppResources().getColor(R.color.bt_next_enable);
			binding.filmNameTicketCountTv.setTextColor(disColor);
	        binding.mixPriceTv.setTextColor(disColor);
	        binding.filmTimeTv.setTextColor(disColor);
		}
	}
	
	/**
	 * 设置订单行为状态
	 * @param state 状态
	 */
	private void setStateVisibility(TicketPosItemBinding binding, int state){
		// STATE_PENDING shows the status text only, STATE_PAY shows the action text only, and
		// STATE_NONE or any other value hides both.
		switch (state) {
		case STATE_PENDING:
			binding.filmNameTv.setVisibility(View.GONE);
			binding.orderStatusTv.setVisibility(View.VISIBLE);
			break;
		case STATE_PAY:
			binding.filmNameTv.setVisibility(View.VISIBLE);
			binding.orderStatusTv.setVisibility(View.GONE);
			break;
		default:
			binding.filmNameTv.setVisibility(View.GONE);
			binding.orderStatusTv.setVisibility(View.GONE);
			break;
		}
	}
	
	/**
	 * 点击接口回调
	 */
	public interface OrderClickListener{
		public void onOrderClick(OrderVo orderVo);
	}
	
	@Override
	public void onClick(View view) {
		try {
			// The tag holds the row position set in getView. A missing tag, a stale index, or an
			// activity that does not implement OrderClickListener throws an exception that is
			// caught, so the click does nothing.
			int index = (Integer) view.getTag();
			((OrderClickListener)activity).onOrderClick(orders.get(index));
		} catch (Exception e) {
		}
	}
	
	/** 开启倒计时
	 * @param timeLeft 剩余时间*
	 */
	public void startCountdown(TicketPosItemBinding binding, final long timeLeft) {
		binding.countDownLayout.setVisibility(View.VISIBLE);
		long st = 0;
		// Clamps zero or negative times to 0. getView only calls this with a positive time, so the
		// clamp matters for other callers of this public method.
		if (0 >= timeLeft) {
			st = 0;
		}else{
			st = timeLeft;
		}
		binding.countDownTimer.setTimerHint(R.string.count_down_timer_tip);
		binding.countDownTimer.setTimeColor(activity.getResources().getColor(R.color.skinThemeColor));
		// A fresh listener is attached on each start; on timeout it hides the timer and the action
		// text and shows the expired status.
		binding.countDownTimer.setOnTimeoutListener(new ExpiredTimeoutListener(this, binding));
		binding.countDownTimer.start(st);
	}
}
