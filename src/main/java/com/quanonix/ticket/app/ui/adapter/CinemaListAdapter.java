/*
 * List adapter that turns CinemaVo items into listitem_cinema rows, reusing each row's
 * ButterKnife-bound ViewHolder kept in the view tag. getView fills the row from the cinema at the
 * position: favourite icon, name with version tag, address, activity tag, distance, and goods and
 * refund flags. Each one is shown or hidden by whether its value is present or its flag set. The
 * list can be swapped with setCinemas and may be null, which counts as zero rows.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class CinemaListAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
    private Activity activity;
    private List<CinemaVo> cinemas;
    
    public CinemaListAdapter(Activity activity, List<CinemaVo> cinemas) {
		this.inflater = LayoutInflater.from(activity);
		this.activity = activity ;
		this.cinemas = cinemas;
	}

    /**
     * Only replaces the reference; rows change on screen once notifyDataSetChanged is called on
     * this adapter.
     */
    public void setCinemas(List<CinemaVo> cinemas) {
        this.cinemas = cinemas;
    }

    @Override
	public int getCount() {
		// A null list counts as empty, so the list view requests no rows.
		return (cinemas != null) ? cinemas.size(): 0;
	}

	@Override
	public Object getItem(int position) {
		return (cinemas != null) ? cinemas.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they do not stay with a cinema when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {		
		
		ViewHolder holder;
	    if(convertView == null){
	    	// Inflating with a null parent leaves the row without layout params, so full width and
	    	// content height are set here by hand.
	    	android.widget.AbsListView.LayoutParams params = new android.widget.AbsListView.LayoutParams(
					android.widget.AbsListView.LayoutParams.MATCH_PARENT,
					android.widget.AbsListView.LayoutParams.WRAP_CONTENT);
	    	convertView = inflater.inflate(R.layout.listitem_cinema, null);
	    	holder = new ViewHolder(convertView);
            convertView.setLayoutParams(params);
           // The holder rides on the view tag so a recycled convertView skips inflation and
           // binding.
           convertView.setTag(holder);
	    }else{
            holder = (ViewHolder)convertView.getTag();
        }
	   // Every field is set on both branches, because a recycled row still carries the visibility
	   // and text of the cinema it showed before.
	   if(cinemas.get(position).isFavorite()){
           holder.icFavourate.setVisibility(View.VISIBLE);
       }else{
           holder.icFavourate.setVisibility(View.GONE);
       }
       // A missing name or address hides the view with INVISIBLE, which keeps its room in the
       // layout; the tag, distance and flags below use GONE and collapse.
       if(!CommonHelper.getInstance().isEmpty3(cinemas.get(position).getName())){
           holder.tvCinemaNameVersion.setVisibility(View.VISIBLE);
           holder.tvCinemaNameVersion.setType(0);
           holder.tvCinemaNameVersion.setTitleAndMark(cinemas.get(position).getName(), cinemas.get(position).getVersionTag());
	    }else{
           holder.tvCinemaNameVersion.setVisibility(View.INVISIBLE);

       }
        if(!CommonHelper.getInstance().isEmpty3(cinemas.get(position).getAddress())){
            holder.tvCinemaAddress.setVisibility(View.VISIBLE);
            holder.tvCinemaAddress.setText(cinemas.get(position).getAddress());
        }else{
            holder.tvCinemaAddress.setVisibility(View.INVISIBLE);

        }
        if(!CommonHelper.getInstance().isEmpty3(cinemas.get(position).getActivityTag())){
            holder.tvActivityTag.setVisibility(View.VISIBLE);
            holder.tvActivityTag.setText(cinemas.get(position).getActivityTag());
        }else{
            holder.tvActivityTag.setVisibility(View.GONE);

        }
        if(!CommonHelper.getInstance().isEmpty3(cinemas.get(position).getDistance())){
            holder.tvCinemaDistance.setVisibility(View.VISIBLE);
            holder.tvCinemaDistance.setText(cinemas.get(position).getDistance());
        }else{
            holder.tvCinemaDistance.setVisibility(View.GONE);

        }
        if(cinemas.get(position).isGoodable()){
            holder.tvGoodFlag.setVisibility(View.VISIBLE);
        }else{
            holder.tvGoodFlag.setVisibility(View.GONE);
        }
        if(cinemas.get(position).isRefundable()){
            holder.tvRefundFlag.setVisibility(View.VISIBLE);
        }else{
            holder.tvRefundFlag.setVisibility(View.GONE);
        }

        return convertView;
    }

	/**
	 * ButterKnife fills each field from the view id in its Bind annotation when the constructor
	 * runs.
	 */
	static class ViewHolder{
        @Bind(R.id.layout_cinema_info)
        LinearLayout layoutCinemaInfo;
        @Bind(R.id.tv_cinema_name_version)
        TitleMarkView tvCinemaNameVersion;
        @Bind(R.id.tv_cinema_address)
        TextView tvCinemaAddress;
        @Bind(R.id.tv_activity_tag)
        TextView tvActivityTag;
        @Bind(R.id.tv_good_flag)
        TextView tvGoodFlag;
        @Bind(R.id.tv_refund_flag)
        TextView tvRefundFlag;
        @Bind(R.id.layout_distance)
        LinearLayout layoutDistance;
        @Bind(R.id.tv_cinema_distance)
        TextView tvCinemaDistance;
        @Bind(R.id.ic_favourate)
        IconfontTextView icFavourate;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

    }
}
