/*
 * Fetches gifts and the coin balance, then turns them into pages. showGifts splits each category
 * into pages of eight, one ChooseGiftGridFragment each, with the recipient and gift mode from the
 * intent. For every page it also adds the category name to pageTitles, so a pager position indexes
 * both lists.
 */
package com.seldezo.momo.home.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.seldezo.momo.R;
import com.seldezo.momo.chat.entity.GiftsListsInfo;
import com.seldezo.momo.common.base.MichatBaseActivity;
import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.common.http.HttpApi;
import com.seldezo.momo.home.adapter.FragmentPagerAdapter;
import com.seldezo.momo.home.ui.fragment.ChooseGiftGridFragment;
import com.seldezo.momo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The gift shop for one user: every category's gifts, eight to a page, and the sender's coins.
 */
public class GiftShopActivity extends MichatBaseActivity {

    public static final String USERID = "userid";
    public static final String GIFT_MODE = "giftMode";

    /**
     * One entry per pager page, in page order; a category with three pages appears three times.
     */
    private final List<String> pageTitles = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gift_shop;
    }

    @Override
    protected void initView() {
        setTitle(R.string.gift_shop);
    }

    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();
        // The request carries the signed-in user's id, not the recipient's, so the balance shown
        // is the sender's.
        params.put("userid", AppConstants.SELF_ID);
        HttpApi.post("gifts", params, GiftsListsInfo.class, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo data) {
                showGifts(data);
            }

            @Override
            public void onFail(int error, String message) {
                // The message is the server's body or, when no answer came, the exception text.
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    private void showGifts(GiftsListsInfo data) {
        ((TextView) findViewById(R.id.tv_money)).setText(getString(R.string.coins) + ":" + data.money);
        List<Fragment> pages = new ArrayList<>();
        for (Map.Entry<String, List<GiftsListsInfo.GiftBean>> category : data.allgifts.entrySet()) {
            ArrayList<GiftsListsInfo.GiftBean> gifts = new ArrayList<>(category.getValue());
            // Loops while the page's first index lies inside the list. 17 gifts give pages 0, 1
            // and 2, since 24 is not below 17. An empty category adds no page.
            for (int page = 0; page * 8 < gifts.size(); page++) {
                pages.add(ChooseGiftGridFragment.newInstance(gifts, page, getIntent().getStringExtra(USERID),
                        getIntent().getStringExtra(GIFT_MODE)));
                pageTitles.add(category.getKey());
            }
        }
        final TextView title = (TextView) findViewById(R.id.title);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), pages));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                title.setText(pageTitles.get(position));
            }
        });
        // ViewPager does not call onPageSelected for the page it shows first, so the first title
        // is set here; with no pages the title is empty.
        title.setText(pageTitles.isEmpty() ? "" : pageTitles.get(0));
    }
}
