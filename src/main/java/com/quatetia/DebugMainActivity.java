/*
 * Pager screen with one DebugMainFragment per planet, opened at the planet index passed in
 * MY_SELECT_PLANET. getIntentData must run before initView, because the adapter constructor builds
 * fragments from planetBeanList and setTitle reads it by curSelectPos. The arrow buttons, swipes
 * and onPageSelected all move curSelectPos, and the title follows every page change. trends passes
 * the current index on to the next screen.
 */
package com.quatetia;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldezo.momo.R;
import com.seldezo.momo.common.base.MichatBaseActivity;
import com.seldezo.momo.utils.ProgressDialogUtils;
import com.seldezo.momo.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class DebugMainActivity extends MichatBaseActivity {

    private final String TAG = getClass().getSimpleName();
    /**
     * Intent extra key for a planet index from 0 to 3. DebugHomeActivity writes it, and trends
     * forwards it to DebugTrendsActivity.
     */
    public static final String MY_SELECT_PLANET = "mySelectPlanet";

    @BindView(R.id.contentViewPager)
    public ViewPager contentViewPager;

    @BindView(R.id.title)
    public TextView title;

    /**
     * Filled by the ViewPagerAdapter constructor, one fragment per planet; rightArrow clamps
     * against its size.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<DebugPlanetBean> planetBeanList = new ArrayList<>();
    private int curSelectPos;
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void getIntentData() {
        initPlanetData();
        // A missing extra gives 0. An index outside 0..3 would make planetBeanList.get in setTitle
        // throw.
        curSelectPos = getIntent().getIntExtra(MY_SELECT_PLANET,0);
    }

    private void initPlanetData() {
        DebugPlanetBean planet = new DebugPlanetBean();
        planet.setPlanetName("吃货");
        planet.setSelectImgId(R.mipmap.chihuo);
        planet.setNoSelectImgId(R.mipmap.chihuo_off);
        planetBeanList.add(planet);

        DebugPlanetBean planet1 = new DebugPlanetBean();
        planet1.setPlanetName("炽热");
        planet1.setSelectImgId(R.mipmap.chire);
        planet1.setNoSelectImgId(R.mipmap.chire_off);
        planetBeanList.add(planet1);

        DebugPlanetBean planet2 = new DebugPlanetBean();
        planet2.setPlanetName("艺术");
        planet2.setSelectImgId(R.mipmap.yishu);
        planet2.setNoSelectImgId(R.mipmap.yishu_off);
        planetBeanList.add(planet2);

        DebugPlanetBean planet3 = new DebugPlanetBean();
        planet3.setPlanetName("浪花");
        planet3.setSelectImgId(R.mipmap.langhua);
        planet3.setNoSelectImgId(R.mipmap.langhua_off);
        planetBeanList.add(planet3);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.debug_main_activity;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        setImmersive();
        StatusBarUtil.setStatusBarLightMode(this);
        ProgressDialogUtils.showProgressDialog2(this,getResourceString(R.string.loading));
        setContentViewPager();
        setTitle();
    }

    private void setTitle() {
        DebugPlanetBean bean = planetBeanList.get(curSelectPos);
        // Example: index 2 puts the name of the third DebugPlanetBean inside the fixed greeting
        // text.
        title.setText("遇见" + bean.getPlanetName() + "星球的TA");
    }

    private void setContentViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        contentViewPager.setAdapter(viewPagerAdapter);
        // The adapter is also the page-change listener, so a swipe updates curSelectPos and the
        // title as well as a button press does.
        contentViewPager.addOnPageChangeListener(viewPagerAdapter);
        // With four pages and a limit of 3, every page is within reach of any other, so all four
        // fragments stay alive while swiping.
        contentViewPager.setOffscreenPageLimit(3);
        contentViewPager.setCurrentItem(curSelectPos);
    }

    @OnClick(R.id.trends)
    public void trends(){
        Intent intent = new Intent(this,DebugTrendsActivity.class);
        intent.putExtra(DebugMainActivity.MY_SELECT_PLANET,curSelectPos);
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.personal)
    public void personal(){
        Intent intent = new Intent(this,DebugPersonalActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.leftArrow)
    public void leftArrow(){
        curSelectPos--;
        // Clamped at 0: pressing left on page 0 gives -1, which is reset to 0, so the pager stays
        // on the first page.
        curSelectPos = curSelectPos < 0 ? 0 : curSelectPos;
        contentViewPager.setCurrentItem(curSelectPos);
    }

    @OnClick(R.id.rightArrow)
    public void rightArrow(){
        curSelectPos++;
        // Clamped at the last index: with four fragments, pressing right on page 3 gives 4, which
        // is reset to 3.
        curSelectPos = curSelectPos > (fragments.size() - 1) ? fragments.size() - 1 : curSelectPos;
        contentViewPager.setCurrentItem(curSelectPos);
    }

    /**
     * Serves the prebuilt fragments list by position and listens to the pager, keeping
     * curSelectPos and the title in step with the visible page.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter
            implements ViewPager.OnPageChangeListener {

        private FragmentManager fm;
        private Fragment mCurrentFragment;


        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Any exception from the base call is caught and dropped; the given object is still
            // stored as the current fragment.
            try{
                super.setPrimaryItem(container,position,object);
            }catch (Exception e){

            }
            mCurrentFragment = (Fragment) object;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * Each construction appends one fragment per bean to the outer fragments list, so
         * planetBeanList must already be filled.
         */
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
            for(DebugPlanetBean planetBean : planetBeanList){
                fragments.add(DebugMainFragment.newInstance(planetBean));
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Runs for swipes and for setCurrentItem calls that change the page, so the title
            // always names the visible planet.
            curSelectPos = position;
            setTitle();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
