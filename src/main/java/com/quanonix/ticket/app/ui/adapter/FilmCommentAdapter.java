/*
 * ListView adapter that renders film comments through data binding. getView reuses each row's
 * binding from the view's tag. It shows or hides the nickname, rating, content and time depending
 * on whether each value passes the isEmpty3 check, loads the avatar, and sets the sub-comment and
 * like counts. Each bind attaches a fresh LikeClickListener that holds this adapter, the row's
 * comment and its like text and icon views. updateLikeView turns a like status into the icon's
 * text, clickability and selection.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.databinding.CommentItemBinding;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.ImageLoader2;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class FilmCommentAdapter extends BaseAdapter {
    private List<FilmCommentVo> comments;
    private LayoutInflater inflater;
    Activity activity;
    private Skin skin;

    /**
     * If the skin is null, setSkin is never called on the rows.
     */
    public FilmCommentAdapter(Activity activity, List<FilmCommentVo> comments, Skin skin) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.comments = comments;
        this.skin = skin;
    }

    /**
     * Only the list reference is swapped; the caller has to call notifyDataSetChanged for the
     * ListView to redraw.
     */
    public void setComments(List<FilmCommentVo> comments) {
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, which keeps getView from reading the list.
        return comments != null ? comments.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return comments != null ? comments.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentItemBinding binding;
        // A new row is inflated without a parent, so its layout params are set here to full width
        // and wrapped height. The binding goes into the tag so that recycled rows skip inflation.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.listitem_comment, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            // The skin is applied only when a row is created; a recycled row keeps the skin it was
            // given then.
            if (skin != null) {
                binding.setSkin(skin);
            }
        } else {
            binding = (CommentItemBinding) convertView.getTag();
        }

        FilmCommentVo vo = comments.get(position);

        //昵称
        if (!CommonHelper.getInstance().isEmpty3(vo.getShowName())) {
            binding.nickname.setText(vo.getShowName());//昵称
            binding.nickname.setVisibility(View.VISIBLE);
        } else {
            binding.nickname.setVisibility(View.GONE);//昵称为空的时候隐藏
        }

        //评分
        if (!CommonHelper.getInstance().isEmpty3(vo.getRate())) {
            binding.ratingBar.setVisibility(View.VISIBLE);
            try {
                // An unparseable rate falls back to 0 before rounding. An empty rate hides the bar
                // with INVISIBLE, so the bar still keeps its space in the row.
                binding.ratingBar.setRating(CommonHelper.getInstance().roundToHalfStar(Float.parseFloat(vo.getRate())));
            } catch (NumberFormatException e) {
                binding.ratingBar.setRating(CommonHelper.getInstance().roundToHalfStar(Float.parseFloat("0")));
            }
        } else {
            binding.ratingBar.setVisibility(View.INVISIBLE);//评分为空不显示
        }

        //内容
        if (!CommonHelper.getInstance().isEmpty3(vo.getContent())) {
            binding.content.setText(vo.getContent());//评论内容
            binding.content.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.INVISIBLE);//评论描述不显示
        }

        //会员头像
        if (!CommonHelper.getInstance().isEmpty3(vo.getHeaderImageUrl())) {
            // Rows without an avatar URL get only the placeholder. With a URL, the same image is
            // used while loading and on error.
            ImageLoader2.getInstance().builder().load(vo.getHeaderImageUrl()).placeholder(R.mipmap.comment_touxiang).error(R.mipmap.comment_touxiang).into(binding.memberAvatar);//设置头像
        } else {
            ImageLoader2.getInstance().builder().placeholder(R.mipmap.comment_touxiang).into(binding.memberAvatar);
        }

        //会员评论时间
        if (!CommonHelper.getInstance().isEmpty3(vo.getCreateTime())) {
            binding.createTime.setVisibility(View.VISIBLE);
            // The creation time, a millisecond timestamp string, is formatted as full date and seconds.
            binding.createTime.setText(DateUtils.formatTimestampString(comments.get(position).getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            binding.createTime.setVisibility(View.INVISIBLE);//会员评论时间不显示
        }

        //子评论数量
        binding.nameText.setText(String.valueOf(vo.getsubCommentCount()));
        // The like count text and icon are kept in locals so that both updateLikeView and the
        // click listener act on this row's own views.
        TextView actionText = binding.actionText;
        actionText.setText(vo.getLikeCount());

        IconfontTextView iconfontTextView = binding.iconSecond;
        updateLikeView(iconfontTextView, actionText, vo.getLikeStatus());

        // A new listener on every bind ties the click to this position's comment, so a recycled
        // row never acts on the comment it showed before.
        binding.likeLayout.setOnClickListener(new LikeClickListener(this, vo, actionText, iconfontTextView));

        return convertView;
    }

    /**
     * A liked comment gets the iconf_yizanhd text, a non-clickable icon, and both the icon and the
     * count selected. An unliked one gets iconf_zanhd, a clickable icon and no selection.
     */
    final void updateLikeView(IconfontTextView iconfontTextView, TextView actionText, boolean likeStatus) {
        iconfontTextView.setClickable(!likeStatus);
        iconfontTextView.setText(likeStatus ? activity.getString(R.string.iconf_yizanhd) : activity.getString(R.string.iconf_zanhd));
        iconfontTextView.setSelected(likeStatus);
        actionText.setSelected(likeStatus);
    }
}
