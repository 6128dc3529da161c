/*
 * Builds a panel that shows gift items in pages of 8 inside a `ViewPager`, with one dot per page,
 * a row of category tabs, a coin balance and a pay button. Data arrives through `addData` (every
 * category from `allgifts`) or `addRedPacket` (a single category built from `redPacketList`). Each
 * of these runs `initNewData`, which records the category titles and pages the first category
 * through `showGiftByGiftTitle(0)`, then `initView`, which rebuilds the tabs from those titles,
 * then `selectGiftTypeTextColor(0)`. Tapping a tab re-pages that category, and tapping an item
 * opens a `ChooseGiftCountDialog` for it. `allGifts`, `mGiftsDataList`, `pageCount` and `curIndex`
 * are shared between these steps.
 */
package com.seldezo.momo.chat.ui.emoticons;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldezo.momo.R;
import com.seldezo.momo.chat.adapter.GiftViewPagerAdapter;
import com.seldezo.momo.chat.adapter.GiftsGridViewAdapter;
import com.seldezo.momo.chat.entity.GiftsListsInfo;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.home.HomeIntentManager;
import com.seldezo.momo.home.ui.fragment.ChooseGiftCountDialog;
import com.seldezo.momo.personal.UserIntentManager;
import com.seldezo.momo.utils.DimenUtil;
import com.seldezo.momo.utils.StringUtil;
import com.mm.framework.widget.RoundButton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RedPacketLayout extends RelativeLayout {

    /**
     * Tag used only for the tab-click log line.
     */
    String TAG = SendGiftsViewPager.class.getSimpleName();

    protected Context mContext;
    private LayoutInflater mInflater;
    protected View view;
    LinearLayout gift_layout;

    protected TextView tv_money;
    protected RoundButton btn_pay;
    private Activity mActivity;
    /* 全部礼物列表 (key:礼物标题  ,  value:礼物列表)  linkedhashmap有序 */
    public LinkedHashMap<String, List<GiftsListsInfo.GiftBean>> allGifts;
    /* 当前显示礼物列表 */
    private List<GiftsListsInfo.GiftBean> mGiftsDataList = new ArrayList<GiftsListsInfo.GiftBean>();

    public ChooseGiftCountDialog mChooseGiftCountDialog;

    private LinearLayout idotLayout;
    protected ViewPager viewPager;

    /**
     * Items per grid page. For example, 20 gifts make 20/8 = 2.5 pages, rounded up to 3.
     */
    private int pageSize = 8;
    /**
     * Index of the page whose dot is currently highlighted; it is reset to 0 whenever the pages
     * are rebuilt.
     */
    private int curIndex = 0;
    private int pageCount;

    private List<View> mPagerList;
    /**
     * One adapter per page of the current category; it is replaced on every rebuild.
     */
    private GiftsGridViewAdapter[] arr = new GiftsGridViewAdapter[0];

    //礼物分类标题，从服务器分析
    String[] giftTitle;

    /**
     * 礼物柜台数据对象
     */
    GiftsListsInfo giftsListInfo;

    /**
     * Passed unchanged to every `ChooseGiftCountDialog` this panel opens.
     */
    String gift_mode = "";

    private String userid;

    LinearLayout layout_gift_type;
    LinearLayout ll_money;

    /**
     * Tab views whose indexes match the iteration order of `allGifts`, which is also the `type`
     * index used by `showGiftByGiftTitle`.
     */
    TextView[] arrayTextView;
    FragmentManager fragmentManager;
    public RedPacketLayout(Context context) {
        this(context, null);
    }

    public RedPacketLayout(Context context, FragmentManager fragmentManager) {
        this(context, null, fragmentManager);
    }

    /**
     * Only this constructor sets `mActivity`; with the other constructors, the item dialog
     * receives a null activity.
     */
    public RedPacketLayout(Context context, FragmentManager fragmentManager, Activity activity) {
        this(context, null, fragmentManager);
        mActivity = activity;
    }

    /**
     * Every constructor ends here.
     */
    public RedPacketLayout(Context context, AttributeSet attrs, FragmentManager fragmentManager) {
        super(context, attrs);
        mContext = context;
        this.fragmentManager = fragmentManager;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing `this` as root attaches the inflated layout directly to this `RelativeLayout`.
        view = mInflater.inflate(R.layout.view_send_red_packet, this);
        setBackgroundColor(getResources().getColor(R.color.background_gray1));
        // No data is set yet, so `initNewData` only looks up the pager and dot container, and
        // `initView` wires its buttons, hides the tab strip and returns at the null title check.
        initNewData(allGifts);
        initView(getContext(), giftTitle);
        selectGiftTypeTextColor(0);
    }

    /**
     * `initNewData` must run before `initView`, because it fills the `giftTitle` array that
     * `initView` turns into tabs.
     */
    public void addData(GiftsListsInfo giftsListInfo, String userid, String mode) {
        this.userid = userid;
        this.giftsListInfo = giftsListInfo;
        this.allGifts = giftsListInfo.allgifts;
        gift_mode = mode;
        //从服务器拆分出各个礼物类型的标题
        initNewData(allGifts);
        initView(getContext(), giftTitle);
        selectGiftTypeTextColor(0);
    }

    public void addRedPacket(GiftsListsInfo giftsListInfo, String userid, String mode) {
        this.userid = userid;
        this.giftsListInfo = giftsListInfo;

        // The red packet list is wrapped in a one-entry ordered map, so the normal path shows a
        // single tab labelled with the map key.
        LinkedHashMap<String,List<GiftsListsInfo.GiftBean>> map = new LinkedHashMap<>();
        map.put("红包", giftsListInfo.redPacketList);
        this.allGifts = map;
        gift_mode = mode;
        //从服务器拆分出各个礼物类型的标题
        initNewData(allGifts);
        initView(getContext(), giftTitle);
        selectGiftTypeTextColor(0);
    }

    private void initNewData(Map<String, List<GiftsListsInfo.GiftBean>> allGifts) {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        idotLayout = (LinearLayout) findViewById(R.id.ll_dot);
        // The pager and dot container are looked up before this check, so they are available even
        // when there is nothing to show.
        if (giftsListInfo == null || allGifts == null || allGifts.size() == 0) {
            return;
        }
        if (allGifts.size() > 0) {
            // Sized to the number of categories; titles are copied in the map's insertion order.
            giftTitle = new String[allGifts.size()];
        }
        List<String> titlelist = new ArrayList<>();
        for (Map.Entry<String, List<GiftsListsInfo.GiftBean>> map : allGifts.entrySet()) {
            titlelist.add(map.getKey());
        }

        for (int i = 0; i < titlelist.size(); i++) {
            giftTitle[i] = titlelist.get(i);
        }
        // The first category is always the one shown after new data arrives.
        showGiftByGiftTitle(0);
    }


    void showGiftByGiftTitle(int type) {
        if (giftsListInfo == null || allGifts == null || allGifts.size() == 0) {
            return;
        }
        // Counts map entries until the `type`-th one. If `type` is not below the entry count, no
        // entry matches and `mGiftsDataList` keeps its previous list.
        int index = -1;
        if (viewPager != null) {
            viewPager.removeAllViews();
        }

        //按分类序号取出对应的礼物列表
        for (Map.Entry<String, List<GiftsListsInfo.GiftBean>> map : allGifts.entrySet()) {
            index += 1;
            if (index == type) {
                mGiftsDataList = map.getValue();
                break;
            }
        }

        // The division is done in floating point so that `ceil` rounds partial pages up. For
        // example, 16 items give exactly 2 pages and 17 give 3; an empty list gives 0 pages and 0
        // dots.
        float pageRatio = (float) (mGiftsDataList.size() * 1.0 / pageSize);

        pageCount = (int) Math.ceil(pageRatio);

        mPagerList = new ArrayList<View>();

        arr = new GiftsGridViewAdapter[pageCount];
        for (int j = 0; j < pageCount; j++) {
            GridView gridview = (GridView) mInflater.inflate(R.layout.item_sendgifts_gridview, viewPager, false);
            // Every page adapter gets the whole list plus its page number `j`, so each adapter
            // selects its own slice.
            GiftsGridViewAdapter gridAdapter = new GiftsGridViewAdapter(mContext, mGiftsDataList, j);

            gridview.setAdapter(gridAdapter);

            arr[j] = gridAdapter;
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {


                    // The row id, not the position, indexes the full `mGiftsDataList`. This relies
                    // on the adapter returning the gift's index in the whole list as its item id,
                    // since `position` restarts at 0 on each page.
                    GiftsListsInfo.GiftBean gift = mGiftsDataList.get((int) id);
                    // A new dialog is created for every tap and kept in the public field,
                    // replacing the previous one.
                    mChooseGiftCountDialog = new ChooseGiftCountDialog(mActivity, mContext,
                            gift, userid, gift_mode,7);
                    mChooseGiftCountDialog.show(fragmentManager);
                }
            });

            mPagerList.add(gridview);
        }

        // 设置viewpager的适配器
        viewPager.setAdapter(new GiftViewPagerAdapter(mPagerList, mContext));

        // 设置ViewPage滑动距离限制
        setViewPageLimitDistance(viewPager, 15);

        //小圆点
        curIndex = 0;
        // `curIndex` is reset first, so the new page listener unhighlights a dot that exists in
        // the rebuilt row.
        setOvalLayout();

    }

    /**
     * Colours the chosen tab gold and the other tabs grey (122,122,122), and also greys the "more"
     * entry. With no tabs it returns before touching anything.
     */
    void selectGiftTypeTextColor(int index) {
        if (arrayTextView == null || arrayTextView.length == 0) return;

        for (int i = 0; i < arrayTextView.length; i++) {
            if (i == index) {
                arrayTextView[i].setTextColor(getResources().getColor(R.color.gold));
            } else {
                arrayTextView[i].setTextColor(Color.rgb(122, 122, 122));
            }
        }
        txt_more.setTextColor(Color.rgb(122, 122, 122));
    }

    /**
     * The reverse of `selectGiftTypeTextColor`: every tab goes grey and the "more" entry goes
     * gold.
     */
    void selectMoreTextColor() {
        if (arrayTextView == null || arrayTextView.length == 0) return;

        for (int i = 0; i < arrayTextView.length; i++) {
            arrayTextView[i].setTextColor(Color.rgb(122, 122, 122));
        }
        txt_more.setTextColor(getResources().getColor(R.color.gold));
    }

    LinearLayout layout_more;
    TextView txt_more;

    /**
     * The tab strip is hidden on every call and shown again once its tabs are rebuilt. Listeners are
     * set again on each call.
     */
    protected void initView(final Context context, String[] giftTitle) {
        // The strip stays hidden unless at least one title exists, in which case it is shown again
        // further down.
        layout_gift_type = (LinearLayout) findViewById(R.id.layout_gift_type);
        layout_gift_type.setVisibility(GONE);

        btn_pay = (RoundButton) findViewById(R.id.btn_pay);
        tv_money = (TextView) findViewById(R.id.tv_money);
        gift_layout = (LinearLayout) findViewById(R.id.gift_layout);

        txt_more = (TextView) findViewById(R.id.tv_more);

        // Listeners are replaced on each call, so repeated data loads do not stack handlers.
        txt_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMoreTextColor();
                HomeIntentManager.navtoGiftShopActivity(context, AppConstants.GIFTMODE_TYPE_STORE,
                        AppConstants.IMMODE_TYPE_GIFT_SHOP, userid, "", "", "");
            }
        });

        btn_pay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserIntentManager.navToPayMoneyActivityH5(mContext);
            }
        });

        int all_gift_width = 0;

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();

        // Clears tabs left over from the previous data so they are not appended twice.
        if (layout_gift_type!=null)
            layout_gift_type.removeAllViews();

        if (giftsListInfo != null) {
            // Shows the coins label followed by `money`, or by the "unknown" string when `money`
            // is null.
            tv_money.setText(giftsListInfo.money != null ? getResources().getString(R.string.coins)+":" + giftsListInfo.money : getResources().getString(R.string.coins) + ":"+getResources().getString(R.string.unknown));
        }

        if (giftTitle == null) return;

        int title_size = giftTitle.length;
        if (title_size <= 0) return;
        layout_gift_type.setVisibility(VISIBLE);
        arrayTextView = new TextView[title_size];

        for (int i = 0; i < arrayTextView.length; i++) {
            arrayTextView[i] = new TextView(context);
            arrayTextView[i].setText(giftTitle[i]);
            layout_gift_type.addView(arrayTextView[i]);

            // `addView` without explicit params gives the child the parent's default
            // `LinearLayout.LayoutParams`, which is why this cast holds.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) arrayTextView[i].getLayoutParams();

            // Measuring with 0 for both specs means `UNSPECIFIED`, which yields the text's natural
            // size.
            arrayTextView[i].measure(0, 0);

            int textHeight = arrayTextView[i].getMeasuredHeight();
            int top = (DimenUtil.dp2px(context, 35f) - textHeight) / 2;
            // Sets a 40-pixel gap after every tab, including the last.
            lp.rightMargin = 40;

            all_gift_width += arrayTextView[i].getMeasuredWidth() + 40;

            arrayTextView[i].setLayoutParams(lp);
        }


        for (int k = 0; k <= arrayTextView.length - 1; k++) {
            // The tab's index is stored as its tag and read back in the click handler to pick the
            // category and colour.
            arrayTextView[k].setTag(k);
            arrayTextView[k].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = (int) v.getTag();
                    Log.i(TAG, "onclick = " + i);
                    showGiftByGiftTitle(i);
                    selectGiftTypeTextColor(i);
                }
            });
        }
    }

    /**
     * 设置小圆点
     */
    public void setOvalLayout() {
        // Rebuilds one dot per page and highlights the first. With 0 pages, no dot is added and
        // the highlight step is skipped.
        idotLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            idotLayout.addView(mInflater.inflate(R.layout.gift_dot, null));

        }

        if (idotLayout.getChildCount() != 0)
            idotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);

        /** 注册viewpager页面改变的监听事件 */
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 取消圆点选中
                idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                // 圆点选中
                idotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int positon, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * ViewPage滑动距离限制
     *
     * @param viewPage
     */
    void setViewPageLimitDistance(ViewPager viewPage, int limitSlide) {
        // `mTouchSlop` is a private field of `ViewPager`, so it is reached through reflection. Any
        // failure is only printed and leaves the pager's default slop in place.
        try {
            Field touchSlop = ViewPager.class.getDeclaredField("mTouchSlop");
            touchSlop.setAccessible(true);
            touchSlop.setInt(viewPage, limitSlide);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When `StringUtil.isEmpty` reports the value empty, the "unknown" string is shown instead;
     * before the money view exists, the call does nothing.
     */
    public void setMoneyData(String moneyData) {
        if (tv_money != null) {
            tv_money.setText(!StringUtil.isEmpty(moneyData) ? getResources().getString(R.string.coins)+":" + moneyData : getResources().getString(R.string.coins)+":"+getResources().getString(R.string.unknown));
        }
    }
}
