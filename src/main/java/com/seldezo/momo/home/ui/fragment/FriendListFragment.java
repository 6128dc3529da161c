package com.seldezo.momo.home.ui.fragment;

import android.os.Bundle;

import com.seldezo.momo.personal.model.SysParamBean;

/**
 * The signed-in user's friends: the users who follow back; a tap opens the chat.
 */
public class FriendListFragment extends SessionListFragment {

    public static FriendListFragment newInstance(SysParamBean.MenuBean menuBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(MENU, menuBean);
        FriendListFragment fragment = new FriendListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String action() {
        return "friends";
    }
}
