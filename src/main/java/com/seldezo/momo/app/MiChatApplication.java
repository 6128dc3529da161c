package com.seldezo.momo.app;

import android.app.Application;

import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.common.http.HttpApi;
import com.seldezo.momo.personal.model.SysParamBean;

public class MiChatApplication extends Application {

    /**
     * Set once a home screen has been shown.
     */
    public static boolean isLoginHomeActivity = false;

    private static MiChatApplication instance;

    public static MiChatApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The message list reads these system params; they come from the server at start.
        HttpApi.post("sysparam", null, SysParamBean.class, new ReqCallback<SysParamBean>() {
            @Override
            public void onSuccess(SysParamBean data) {
                AppConstants.sysParamBean = data;
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
    }
}
