/*
 * Lists trends in a vertical RecyclerView. initView binds an adapter to the trends list. initData
 * posts the planet and user id read from the intent, and on success appends the results to that
 * same list and refreshes it. The base activity runs initView before initData, so the adapter
 * exists by the time the callback uses it.
 */
package com.quatetia;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.seldezo.momo.R;
import com.seldezo.momo.common.base.MichatBaseActivity;
import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.http.HttpApi;
import com.seldezo.momo.personal.model.TrendsModel;
import com.seldezo.momo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The trends of the planet in MY_SELECT_PLANET, or of the user in USERID.
 */
public class DebugTrendsActivity extends MichatBaseActivity {

    /**
     * Serves both as the intent extra key and as the request parameter name.
     */
    public static final String USERID = "userid";

    private final List<TrendsModel> trends = new ArrayList<>();
    private DebugDynamicAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.debug_trends_activity;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares this list, so adding to trends only needs a notifyDataSetChanged
        // afterwards.
        adapter = new DebugDynamicAdapter(this, trends);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        // Defaults to 0 when the intent has no planet extra.
        params.put("planet", getIntent().getIntExtra(DebugMainActivity.MY_SELECT_PLANET, 0));
        // Null when the caller gave no user id; the map still holds the key.
        params.put(USERID, getIntent().getStringExtra(USERID));
        // The TypeToken subclass keeps the full List<TrendsModel> type, which erasure would
        // otherwise lose, so the reply can be parsed into that list.
        HttpApi.post("trends", params, new TypeToken<List<TrendsModel>>() { }.getType(), new ReqCallback<List<TrendsModel>>() {
            @Override
            public void onSuccess(List<TrendsModel> data) {
                // Appends instead of replacing, so a second load would add the items again.
                trends.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
}
