/*
 * Shows a vertical list of users fetched from the server and opens a chat with the tapped one.
 * initView creates the adapter over the fragment's own users list. initData posts the signed-in
 * user id to the call named by action(), then replaces the list contents and notifies the adapter.
 * Subclasses change only the server call; FriendListFragment returns friends.
 */
package com.seldezo.momo.home.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.mm.framework.base.BaseFragment;
import com.seldezo.momo.R;
import com.seldezo.momo.chat.ChatIntentManager;
import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.common.http.HttpApi;
import com.seldezo.momo.home.adapter.HomePhotoRecyclerAdapter;
import com.seldezo.momo.home.entity.UserlistInfo;
import com.seldezo.momo.home.params.OtherUserInfoReqParam;
import com.seldezo.momo.personal.model.SysParamBean;
import com.seldezo.momo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's conversations, newest on top; a tap opens the chat.
 */
public class SessionListFragment extends BaseFragment {

    /**
     * Package-private so subclasses in this package, such as FriendListFragment, can store the
     * menu under the same key.
     */
    static final String MENU = "menu";
    static final String SYS_PARAM = "sysParam";

    /**
     * The adapter holds this same list, so the list is refilled in place and never reassigned.
     */
    private final List<UserlistInfo> users = new ArrayList<>();
    private HomePhotoRecyclerAdapter adapter;

    public static SessionListFragment newInstance(SysParamBean.MenuBean menuBean, SysParamBean sysParamBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(MENU, menuBean);
        bundle.putParcelable(SYS_PARAM, sysParamBean);
        SessionListFragment fragment = new SessionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The server call that lists the users.
     */
    protected String action() {
        return "sessions";
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_user_list;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomePhotoRecyclerAdapter(getActivity(), users);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                // position indexes users directly, which matches the adapter because both share
                // the list.
                param.userid = users.get(position).userid;
                ChatIntentManager.navToMiChatActivity(getActivity(), param);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", AppConstants.SELF_ID);
        // A TypeToken carries the full List<UserlistInfo> type, which a plain class literal cannot
        // express because of erasure.
        HttpApi.post(action(), params, new TypeToken<List<UserlistInfo>>() { }.getType(), new ReqCallback<List<UserlistInfo>>() {
            @Override
            public void onSuccess(List<UserlistInfo> data) {
                // Clearing first means each reply replaces the rows instead of adding to them.
                // adapter must already exist, so initView has to run before a reply arrives.
                users.clear();
                users.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
}
