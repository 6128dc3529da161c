/*
 * Shows pictures full screen in a swipeable pager, with a "current/total" label. getIntentData
 * reads the picture list and start index from the intent. initView builds one Glide-loaded
 * ImageView per picture, pages them through GiftViewPagerAdapter, and keeps the label in step with
 * the pager.
 */
package com.seldezo.momo.personal.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seldezo.momo.R;
import com.seldezo.momo.chat.adapter.GiftViewPagerAdapter;
import com.seldezo.momo.common.base.MichatBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through pictures, starting at POSITION, and shows which one of how many is shown.
 */
public class TrendPhoPrevierActivity extends MichatBaseActivity {

    /**
     * Intent extra keys: PICTURES is read as a string ArrayList and POSITION as an int index into
     * it.
     */
    public static final String PICTURES = "pictures";
    public static final String POSITION = "position";
    public static final String IS_SELF = "isSelf";

    private List<String> pictures;
    private int position;
    private TextView indexText;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trend_preview;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData() {
        pictures = getIntent().getStringArrayListExtra(PICTURES);
        // Without POSITION the pager opens on the first picture.
        position = getIntent().getIntExtra(POSITION, 0);
    }

    @Override
    protected void initView() {
        indexText = (TextView) findViewById(R.id.preview_index);
        List<View> views = new ArrayList<>();
        // PICTURES must be present, as the list is iterated with no null check; all views are made
        // up front.
        for (String picture : pictures) {
            ImageView image = new ImageView(this);
            Glide.with(this).load(picture).placeholder(R.drawable.photo_default).into(image);
            views.add(image);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.preview_pager);
        viewPager.setAdapter(new GiftViewPagerAdapter(views, this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showIndex(page);
            }
        });
        // The listener is attached first so that later swipes update the label. setCurrentItem
        // reports no selection when the page does not change, as with position 0, so the label is
        // also set directly.
        viewPager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int page) {
        // Pages are 0-based: with four pictures, page 3 reads "4/4".
        indexText.setText((page + 1) + "/" + pictures.size());
    }

}
