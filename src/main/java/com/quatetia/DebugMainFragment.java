/*
 * One pager page showing a planet's image and name. newInstance stores the planet bean in the
 * fragment's arguments and initView reads it back from there, so the fragment must be created
 * through newInstance. initData closes the progress dialog once the page's view exists.
 */
package com.quatetia;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.framework.base.BaseFragment;
import com.seldezo.momo.R;
import com.seldezo.momo.utils.ProgressDialogUtils;

/**
 * One page of DebugMainActivity: the planet's image and name.
 */
public class DebugMainFragment extends BaseFragment {

    private static final String PLANET = "planet";

    public static DebugMainFragment newInstance(DebugPlanetBean planetBean) {
        Bundle bundle = new Bundle();
        // Arguments are kept when the fragment is recreated, so the bean survives where a plain
        // field would not.
        bundle.putSerializable(PLANET, planetBean);
        DebugMainFragment fragment = new DebugMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.debug_main_fragment;
    }

    @Override
    protected void initView() {
        // getArguments() is null for an instance made with the plain constructor.
        DebugPlanetBean planetBean = (DebugPlanetBean) getArguments().getSerializable(PLANET);
        ((ImageView) getView().findViewById(R.id.planet_image)).setImageResource(planetBean.getSelectImgId());
        ((TextView) getView().findViewById(R.id.planet_name)).setText(planetBean.getPlanetName());
    }

    @Override
    protected void initData() {
        // The pager opened the loading dialog; a page is shown now.
        ProgressDialogUtils.closeProgressDialog();
    }
}
