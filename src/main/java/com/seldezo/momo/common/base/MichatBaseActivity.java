/*
 * onCreate hides the action bar for screens whose hasTitleBar returns false, then sets the layout,
 * binds fields and runs the three hooks. Subclasses must supply the layout and views;
 * getIntentData and initData do nothing unless overridden. setImmersive and getResourceString are
 * helpers that subclasses call when needed.
 */
package com.seldezo.momo.common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds it, then reads the intent, builds the views and
 * loads the data, in that order.
 */
public abstract class MichatBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar() is null under a theme without an action bar, so the check avoids
        // calling hide() on null.
        if (!hasTitleBar() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(getLayoutResId());
        // Binding needs the content view, so it must follow setContentView.
        ButterKnife.bind(this);
        // Reading the intent first lets initView and initData use its fields, as MiChatActivity
        // does with its user id.
        getIntentData();
        initView();
        initData();
    }

    protected abstract int getLayoutResId();

    protected boolean hasTitleBar() {
        return true;
    }

    protected void getIntentData() {
    }

    protected abstract void initView();

    protected void initData() {
    }

    /**
     * Lays the content under a transparent status bar.
     */
    protected void setImmersive() {
        // A translucent status flag would tint the bar, so it is cleared to let the transparent
        // colour set below show.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Window.setStatusBarColor exists only from API 21 on.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = getWindow().getDecorView();
        // Keeps the existing flags and adds the two that let content lay out beneath the status
        // bar with stable insets.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    protected String getResourceString(int resId) {
        return getResources().getString(resId);
    }
}
