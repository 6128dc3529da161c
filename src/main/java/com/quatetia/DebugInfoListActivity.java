/*
 * Shows the conversation list full-screen. initView adds a ConversationFragment, built from
 * AppConstants.sysParamBean, into the bound infolistfragment container, and the back view finishes
 * the activity.
 */
package com.quatetia;

import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldezo.momo.R;
import com.seldezo.momo.common.base.MichatBaseActivity;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.home.ui.fragment.ConversationFragment;
import com.seldezo.momo.utils.StatusBarUtil;

public class DebugInfoListActivity extends MichatBaseActivity {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.infolistfragment)
    public FrameLayout infolistfragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.debug_infolist_activity;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        setImmersive();
        StatusBarUtil.setStatusBarLightMode(this);

        ConversationFragment conversationFragment = ConversationFragment.newInstance(AppConstants.sysParamBean);
        // The bound container's id is the target of the add. commit schedules the transaction, so
        // the fragment is attached later, not right away.
        getSupportFragmentManager().beginTransaction().add(infolistfragment.getId(), conversationFragment).commit();

    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }
}
