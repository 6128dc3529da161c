/*
 * Binds each TrendsModel post into one row of the debug_dynamic_item layout for a BaseQuickAdapter
 * list. convert fills in the nickname, an avatar and age badge styled by gender, and a title with
 * the post's relative time added in small grey HTML. It also sets up a picture grid whose taps
 * open the photo preview at the tapped position. The Context given to the constructor is used for
 * navigation and the dialog, while avatars and drawables load through the adapter's own mContext.
 */
package com.quatetia;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldezo.momo.R;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.common.widget.ninegrid4.MultiImageView;
import com.seldezo.momo.personal.UserIntentManager;
import com.seldezo.momo.personal.model.TrendsModel;
import com.seldezo.momo.utils.TimeUtil;
import com.seldezo.momo.utils.rom.GlideLoadUtil;

import java.util.List;

public class DebugDynamicAdapter extends BaseQuickAdapter<TrendsModel, BaseViewHolder> {

    /**
     * Used to start the photo preview from the grid listener and to build the report dialog.
     */
    private Context context;
    public DebugDynamicAdapter(Context context,@Nullable List<TrendsModel> data) {
        super(R.layout.debug_dynamic_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,final TrendsModel item) {
        helper.setText(R.id.tv_nickname, item.nickname);
        ImageView pic = helper.getView(R.id.cirheadpho);
        ImageView ivSex = helper.getView(R.id.item_trends_age_image);
        View llageBg = helper.getView(R.id.item_trends_age_bg);

        // Only the exact string "2" takes the pink branch; any other gender value, including null,
        // gets the blue badge and the man default avatar.
        if ("2".equals(item.gender)) {//女生
            GlideLoadUtil.getInstance().glideGirlDefault(mContext,item.smallheadpho, pic);
            ivSex.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ranking_age_lady_icon));
            llageBg.setBackground(mContext.getResources().getDrawable(R.drawable.pink_bg));
        } else {
            llageBg.setBackground(mContext.getResources().getDrawable(R.drawable.blue_bg));
            ivSex.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ranking_age_man_icon));
            GlideLoadUtil.getInstance().glideManDefault(mContext,item.smallheadpho, pic);
        }

        // dateline holds seconds, so it is scaled to milliseconds, e.g. "90" becomes 90000. A null
        // or non-numeric dateline makes Long.parseLong throw NumberFormatException and the row
        // fails to bind.
        long time = Long.parseLong(item.dateline) * 1000;
        String shijian = TimeUtil.getFriendlyTimeSpanByNow(time);
        TextView title = helper.getView(R.id.tv_title);
        // The title is joined into the HTML text as it is, so any markup inside it is rendered.
        // The relative time follows after three spaces, in parentheses.
        title.setText(Html.fromHtml(item.title + "<small><font color='#999999'>"
                + "   (" + shijian + ")" + "</font></small>"));

        TextView age = helper.getView(R.id.item_trends_age);

        // Visibility is set in both branches, so a recycled row that once hid the age shows it
        // again for a non-"0" value.
        if("0".equals(item.age)){
            age.setVisibility(View.GONE);
        }else{
            age.setVisibility(View.VISIBLE);
            age.setText(item.age);
        }

        // The picture grid is set up for every post, so a recycled row never keeps an earlier
        // post's pictures. One's own pictures are never locked. item.userid must not be null.
        MultiImageView multiImageView = helper.getView(R.id.nine);
        // isSelf is final so the anonymous listener below can capture it. The lock flag on the
        // next line is true only for exactly "Y", and a null islock throws there.
        final boolean isSelf = item.userid.equals(AppConstants.SELF_ID);
        //判断是否锁住动态
        multiImageView.setisLock(item.islock.equals("Y"));
        multiImageView.setisSelf(isSelf);
        multiImageView.setTrendid(item.trendid);
        multiImageView.setList(item.pictures);
        multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A new listener is set on every bind, so a recycled grid opens the current post's
                // pictures at the tapped index rather than an earlier post's.
                UserIntentManager.navToTrendPhoPrevierActivity(context,item.pictures,position, isSelf);
            }
        });

    }

    /**
     * Shows a modal alert with a fixed title and message; the button has a null listener, so
     * pressing it only closes the dialog.
     */
    private void report() {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("举报成功")
                .setPositiveButton("我知道了", null).show();
    }

}
