/*
 * Builds a grid of up to nine square image views, three per horizontal row, inside a vertical
 * LinearLayout. isLock and isSelf are read only when setList runs, so they must be set before it.
 * Unlocked pictures load through Glide and report their list index to the click listener.
 */
package com.seldezo.momo.common.widget.ninegrid4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.seldezo.momo.R;
import com.seldezo.momo.utils.DimenUtil;

import java.util.List;

/**
 * Up to nine pictures, three to a row. A locked trend that is not one's own shows a lock in place of
 * each picture and opens nothing.
 */
public class MultiImageView extends LinearLayout {

    private static final int MAX = 9;
    private static final int COLUMNS = 3;

    private boolean isLock;
    private boolean isSelf;
    private String trendid;
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setisLock(boolean isLock) {
        this.isLock = isLock;
    }

    public void setisSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public void setTrendid(String trendid) {
        this.trendid = trendid;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<String> pictures) {
        removeAllViews();
        if (pictures == null) {
            return;
        }
        int size = DimenUtil.dp2px(getContext(), 80);
        // Pictures are locked only when the trend is locked and is someone else's; the owner
        // always sees them.
        boolean locked = isLock && !isSelf;
        LinearLayout row = null;
        // Pictures past the ninth are ignored; seven pictures give rows of three, three and one.
        for (int i = 0; i < Math.min(MAX, pictures.size()); i++) {
            // Indices 0, 3 and 6 start a row, so row is set before the first image is added.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(2, 2, 2, 2);
            row.addView(image, new LayoutParams(size, size));
            if (locked) {
                image.setImageResource(R.drawable.trend_lock);
                // Locked images get no click listener.
                continue;
            }
            Glide.with(getContext()).load(pictures.get(i)).placeholder(R.drawable.photo_default).into(image);
            final int position = i;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The listener field is read at click time, so it may be set after
                        // setList.
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
