/*
 * Builds the conversation screen from the SysParamBean passed in the arguments. A menu entry can
 * become a child page in a ViewPager, and with more than one entry a CommonTabLayout strip chooses
 * among the pages. initView reads the menu, fills the fragment list and the tab list, and wires
 * the tab strip and the pager so that a change in either one moves the other; initData then
 * selects the first tab when there are any. Views are bound in onCreateView and released in
 * onDestroyView, while the EventBus registration lasts from onCreate to onDestroy.
 */
package com.seldezo.momo.home.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldezo.momo.R;
import com.seldezo.momo.common.entity.TabEntity;
import com.seldezo.momo.home.adapter.FragmentPagerAdapter;
import com.seldezo.momo.home.event.RefreshUnReadEvent;
import com.seldezo.momo.personal.model.SysParamBean;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.klog.KLog;
import com.mm.framework.tablayout.CommonTabLayout;
import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class ConversationFragment extends BaseFragment {
    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.switchMultiButton)
    CommonTabLayout switchMultiButton;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.fragment_conversation_title)
    TextView singletitle;

    Unbinder unbinder;
    /**
     * Last selected position, written by both the tab listener and the page listener.
     */
    private int mCurrentItem = 0;
    /**
     * Child pages in pager order, filled by initView; in the multi-entry case tabEntitys is filled
     * alongside it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    List<SysParamBean.MenuBean> messagemenu = new ArrayList<>();

    public static final String BUNDLE_TITLE = "title";
    /**
     * Replaced in initView by the bean from the arguments, which may be null.
     */
    SysParamBean sysParamBean = new SysParamBean();

    /**
     * Stores the bean as a Parcelable under BUNDLE_TITLE for initView to read back; without this
     * factory getArguments() returns null and initView throws.
     */
    public static ConversationFragment newInstance(SysParamBean sysParamBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_TITLE, sysParamBean);
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_conversation;
    }

    private ArrayList<CustomTabEntity> tabEntitys = new ArrayList<CustomTabEntity>();

    @Override
    protected void initView() {
        // Null here, or a null messagemenu, skips all setup below and leaves the pager without an
        // adapter.
        sysParamBean = getArguments().getParcelable(BUNDLE_TITLE);
        if (sysParamBean != null && sysParamBean.messagemenu != null) {
            messagemenu = sysParamBean.messagemenu;
            if (messagemenu.size() == 0) {
                // No tabs to show. INVISIBLE keeps the strip's space in the layout, unlike the GONE
                // set in the one-entry branch.
                switchMultiButton.setVisibility(View.INVISIBLE);
            } else if (messagemenu.size() > 1) {
                // Only entries of type "message" get a page here, and each one adds a fragment and
                // a tab together, so tab i matches page i. Example: for [message A, fried B,
                // message C] this gives two pages with tabs A and C, and B is skipped.
                for (SysParamBean.MenuBean menuBean : messagemenu) {
                    // equals is called on type, so every entry's type must be non-null.
                    if (menuBean.type.equals("message")) {
                        fragments.add(SessionListFragment.newInstance(menuBean,sysParamBean));
                        tabEntitys.add(new TabEntity(menuBean.titlename, 0, 0));
                    }
                }

                // The title comes from the first menu entry, whatever its type.
                singletitle.setText(messagemenu.get(0).titlename);
                switchMultiButton.setTabData(tabEntitys);
                switchMultiButton.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // Moves the pager with smooth scrolling; onPageSelected then writes the
                        // same position back.
                        mCurrentItem = position;
                        viewPager.setCurrentItem(mCurrentItem, true);
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });

            } else if (messagemenu.size() == 1) {
                // With a single entry the plain title takes the place of the tab strip.
                singletitle.setVisibility(View.VISIBLE);
                switchMultiButton.setVisibility(View.GONE);
                singletitle.setText(messagemenu.get(0).titlename);
                // The two type checks are separate; an entry of any other type adds no page, and
                // the pager ends up with zero pages.
                if (messagemenu.get(0).type.equals("message")) {
                    fragments.add(SessionListFragment.newInstance(messagemenu.get(0),sysParamBean));
                }
                if (messagemenu.get(0).type.equals("fried")) {
                    fragments.add(FriendListFragment.newInstance(messagemenu.get(0)));
                }
            }

            // Reached in every branch with a non-null menu, including the empty one, so the pager
            // always gets an adapter there, possibly with no pages.
            FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(mAdapter);
            // Keeps up to four pages on each side of the current one alive; with five pages or
            // fewer, swiping never destroys a page.
            viewPager.setOffscreenPageLimit(4);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mCurrentItem = position;
                    // Keeps the tab strip in step when the user swipes the pager.
                    switchMultiButton.setCurrentTab(mCurrentItem);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    protected void initData() {
        // Tab data is only set in initView's multi-entry branch, so this check decides whether a
        // tab can be selected.
        if (switchMultiButton != null && switchMultiButton.getTabCount() > 0) {
            Log.e(TAG,"initData: "+switchMultiButton.getTabCount());
            switchMultiButton.setCurrentTab(0);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is the simple class name, and it matches the one passed to onPageEnd in
        // onPause so the two calls pair.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing begun in onResume under the same name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onEventBus(RefreshUnReadEvent refreshUnReadEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (!isDetached()) {
                if (isHidden()) {
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the whole life of the fragment, not of its view, so events can arrive
        // while no views are bound.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Assigns the @BindView fields from the inflated view; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        KLog.d("BASEFRAGMENT-----------ConversationFragment--------onCreate");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references so the fragment does not keep the destroyed views.
        unbinder.unbind();
        KLog.d("BASEFRAGMENT-----------ConversationFragment--------onDestroyView");
    }

}
