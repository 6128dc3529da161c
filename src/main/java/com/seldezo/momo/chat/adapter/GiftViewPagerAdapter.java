/*
 * Pages a list of prebuilt views, with the list's size as the page count. Each page's key object
 * is its view, which is added to the pager when instantiated and removed when destroyed.
 */
package com.seldezo.momo.chat.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages that are plain views.
 */
public class GiftViewPagerAdapter extends PagerAdapter {

    private final List<View> views;
    private final Context context;

    public GiftViewPagerAdapter(List<View> views, Context context) {
        this.views = views;
        this.context = context;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Keys are the views themselves, so comparing identity matches a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view must not already have a parent, or addView throws IllegalStateException.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
