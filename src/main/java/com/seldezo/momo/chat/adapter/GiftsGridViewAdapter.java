/*
 * Shows one page of a gift list in a grid, eight cells per page, by mapping each grid position to
 * an index in the full list. getView inflates a cell or reuses a recycled one, then fills it with
 * the gift's name, price and image.
 */
package com.seldezo.momo.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seldezo.momo.R;
import com.seldezo.momo.chat.entity.GiftsListsInfo;

import java.util.List;

/**
 * Page curIndex of the gifts, eight to a page. An item's id is its index in the whole list.
 */
public class GiftsGridViewAdapter extends BaseAdapter {

    private static final int PAGE_SIZE = 8;

    private final Context context;
    private final List<GiftsListsInfo.GiftBean> gifts;
    private final int curIndex;

    public GiftsGridViewAdapter(Context context, List<GiftsListsInfo.GiftBean> gifts, int curIndex) {
        this.context = context;
        this.gifts = gifts;
        this.curIndex = curIndex;
    }

    @Override
    public int getCount() {
        // Counts the items left from this page's start, capped at eight and floored at zero. With
        // 19 gifts, page 2 has 19 - 16 = 3 cells; page 3 would give -5, so it shows 0.
        return Math.max(0, Math.min(PAGE_SIZE, gifts.size() - curIndex * PAGE_SIZE));
    }

    @Override
    public GiftsListsInfo.GiftBean getItem(int position) {
        return gifts.get((int) getItemId(position));
    }

    @Override
    public long getItemId(int position) {
        // Offsets the position by the page start; for example, position 2 on page 2 maps to index
        // 18.
        return position + curIndex * PAGE_SIZE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled cell is given; recycled cells are refilled below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false);
        }
        GiftsListsInfo.GiftBean gift = getItem(position);
        ((TextView) convertView.findViewById(R.id.gift_name)).setText(gift.name);
        ((TextView) convertView.findViewById(R.id.gift_price)).setText(String.valueOf(gift.price));
        // The placeholder shows until the image at gift.url has loaded into the cell.
        Glide.with(context).load(gift.url).placeholder(R.drawable.gift_default).into((ImageView) convertView.findViewById(R.id.gift_image));
        return convertView;
    }
}
