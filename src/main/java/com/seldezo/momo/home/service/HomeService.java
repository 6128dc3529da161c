package com.seldezo.momo.home.service;

import com.google.gson.reflect.TypeToken;
import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.http.HttpApi;
import com.seldezo.momo.home.entity.UserlistInfo;
import com.seldezo.momo.home.params.UserlistReqParam;

import java.util.List;

public class HomeService {

    /**
     * Asks the server for one page of the users of a tab and hands back the param with dataList
     * filled.
     */
    public void getUserList(final UserlistReqParam param, final ReqCallback<UserlistReqParam> callback) {
        HttpApi.post("userlist", param, new TypeToken<List<UserlistInfo>>() { }.getType(), new ReqCallback<List<UserlistInfo>>() {
            @Override
            public void onSuccess(List<UserlistInfo> data) {
                param.dataList = data;
                callback.onSuccess(param);
            }

            @Override
            public void onFail(int error, String message) {
                callback.onFail(error, message);
            }
        });
    }
}
