/*
 * A screen without an action bar that reuses the info-list layout. Its back view finishes the
 * activity, and initView adds a DebugPersonalFragment into the infolistfragment container.
 */
package com.quatetia;

import android.view.View;

import com.seldezo.momo.R;
import com.seldezo.momo.common.base.MichatBaseActivity;
import com.seldezo.momo.home.ui.fragment.DebugPersonalFragment;

/**
 * Hosts DebugPersonalFragment as DebugInfoListActivity hosts ConversationFragment.
 */
public class DebugPersonalActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.debug_infolist_activity;
    }

    @Override
    protected boolean hasTitleBar() {
        // Returning false makes the base onCreate hide the support action bar.
        return false;
    }

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout must contain R.id.infolistfragment for this add to have a container.
        getSupportFragmentManager().beginTransaction().add(R.id.infolistfragment, new DebugPersonalFragment()).commit();
    }

}
