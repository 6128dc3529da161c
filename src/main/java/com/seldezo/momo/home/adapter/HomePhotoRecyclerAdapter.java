/*
 * Binds each UserlistInfo to an item_user row. The nickname goes into the name text, and the head
 * image loads through GlideLoadUtil with a default picked by gender.
 */
package com.seldezo.momo.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldezo.momo.R;
import com.seldezo.momo.home.entity.UserlistInfo;
import com.seldezo.momo.utils.rom.GlideLoadUtil;

import java.util.List;

/**
 * A user's head and name per row.
 */
public class HomePhotoRecyclerAdapter extends BaseQuickAdapter<UserlistInfo, BaseViewHolder> {

    public HomePhotoRecyclerAdapter(Context context, List<UserlistInfo> data) {
        super(R.layout.item_user, data);
        // mContext is the base adapter's field; setting it here gives convert a context for image
        // loading.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserlistInfo item) {
        helper.setText(R.id.name, item.nickname);
        ImageView head = helper.getView(R.id.head);
        // Only gender "2" uses the girl default; any other value, null included, uses the man
        // default.
        if ("2".equals(item.gender)) {
            GlideLoadUtil.getInstance().glideGirlDefault(mContext, item.headpho, head);
        } else {
            GlideLoadUtil.getInstance().glideManDefault(mContext, item.headpho, head);
        }
    }
}
