/*
 * Home screen for picking one of four planets. Each planet ViewGroup's first child is an ImageView
 * whose image switches between the on and off drawables of the DebugPlanetBean at the same index.
 * curSelectPlanet starts at -1, meaning no choice; the select button opens DebugMainActivity only
 * once a planet is chosen, while noselect always opens it at index 0. The back key sends the task
 * to the background instead of closing the screen.
 */
package com.quatetia;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldezo.momo.R;
import com.seldezo.momo.app.MiChatApplication;
import com.seldezo.momo.common.base.MichatBaseActivity;
import com.seldezo.momo.utils.StatusBarUtil;
import com.seldezo.momo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DebugHomeActivity extends MichatBaseActivity{

    @BindView(R.id.chihuo)
    public ViewGroup chihuo;

    @BindView(R.id.chire)
    public ViewGroup chire;

    @BindView(R.id.yishu)
    public ViewGroup yishu;

    @BindView(R.id.langhua)
    public ViewGroup langhua;

    private final String TAG = getClass().getSimpleName();
    /**
     * Filled only by initPlanetData; index i must describe the same planet as planetViewList index
     * i.
     */
    private List<DebugPlanetBean> planetBeanList = new ArrayList<>();
    // 0:吃货 1:炽热 2:艺术 3:浪花
    public List<ViewGroup> planetViewList = new ArrayList<>();
    /**
     * -1 means nothing is selected. Both the click handler and select() treat any value outside 0
     * to size-1 as no selection.
     */
    private int curSelectPlanet = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.debug_activity_home;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // Sets an application-wide static flag that the login home activity has been reached.
        MiChatApplication.isLoginHomeActivity = true;
        setImmersive();
        StatusBarUtil.setStatusBarLightMode(this);
        setListener();
    }

    /**
     * The add order must match initPlanetData, because index i picks both the view and its
     * DebugPlanetBean. The list is replaced on every call.
     */
    private void setListener() {
        planetViewList = new ArrayList<>();
        planetViewList.add(chihuo);
        planetViewList.add(chire);
        planetViewList.add(yishu);
        planetViewList.add(langhua);
        for (int i = 0;i < planetViewList.size();i++){
            final ViewGroup planet = planetViewList.get(i);
            // The loop index is copied into a final local because the anonymous listener can
            // capture only effectively final values.
            final int finalI = i;
            planet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the planet that is already selected does nothing.
                    if(curSelectPlanet != finalI){
                        // Worked example: with curSelectPlanet -1, tapping index 2 only lights 2.
                        // Tapping index 0 afterwards turns 2 off, lights 0 and stores 0.
                        if(curSelectPlanet < 0 || curSelectPlanet > planetViewList.size() - 1){
                            planetSelect(finalI);
                        }else {
                            planetNoSelect(curSelectPlanet);
                            planetSelect(finalI);
                        }
                        curSelectPlanet = finalI;
                    }
                }
            });
        }
    }

    /**
     * Needs planetBeanList to be filled already, and the view's child 0 must be an ImageView or
     * the cast throws ClassCastException.
     */
    private void planetSelect(int pos) {
        ViewGroup planet = planetViewList.get(pos);
        DebugPlanetBean planetBean = planetBeanList.get(pos);
        int imgRes = planetBean.getSelectImgId();
        ImageView img = (ImageView) planet.getChildAt(0);
        img.setImageResource(imgRes);
    }

    private void planetNoSelect(int pos) {
        ViewGroup planet = planetViewList.get(pos);
        DebugPlanetBean planetBean = planetBeanList.get(pos);
        int imgRes = planetBean.getNoSelectImgId();
        ImageView img = (ImageView) planet.getChildAt(0);
        img.setImageResource(imgRes);
    }

    @OnClick(R.id.select)
    public void select(){
        // With the value still -1, only a centered toast asks the user to choose a planet.
        // Otherwise the chosen index 0..3 goes to DebugMainActivity as MY_SELECT_PLANET.
        if(curSelectPlanet < 0 || curSelectPlanet > planetViewList.size() - 1){
            ToastUtil.showShortToastCenter("请选择星球");
        }else {
            Intent intent = new Intent(this,DebugMainActivity.class);
            intent.putExtra(DebugMainActivity.MY_SELECT_PLANET,curSelectPlanet);
            startActivity(intent);
        }
    }

    @OnClick(R.id.noselect)
    public void noselect(){
        Intent intent = new Intent(this,DebugMainActivity.class);
        // Opens the pager at planet 0 whatever is currently selected.
        intent.putExtra(DebugMainActivity.MY_SELECT_PLANET,0);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        initPlanetData();
    }

    /**
     * The add order fixes indexes 0..3. DebugMainActivity builds the same list in the same order,
     * so an index passed through the intent names the same planet on both screens.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods through the generated
        // DebugHomeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * These lifecycle overrides only pass through to the base activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // moveTaskToBack(false) only moves the task when this activity is its root. The key event
        // is consumed, so the default back handling does not finish this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {   //如果是返回键,直接返回到桌面
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
