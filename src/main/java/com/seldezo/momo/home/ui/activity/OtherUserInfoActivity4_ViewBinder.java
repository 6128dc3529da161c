package com.seldezo.momo.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for OtherUserInfoActivity4. It returns a fresh binding for each call.
 */
public final class OtherUserInfoActivity4_ViewBinder implements ViewBinder<OtherUserInfoActivity4> {
    @Override
    public Unbinder bind(Finder finder, OtherUserInfoActivity4 target, Object source) {
        return new OtherUserInfoActivity4_ViewBinding<>(target, finder, source);
    }
}
