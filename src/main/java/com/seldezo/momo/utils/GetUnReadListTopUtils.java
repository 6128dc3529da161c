/*
 * Sends one "sessiontop" POST with the signed-in user's id and the other user's id through a
 * single shared instance, and passes the reply string to the caller's callback.
 */
package com.seldezo.momo.utils;

import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.common.http.HttpApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts a user's conversation at the top of the signed-in user's session list.
 */
public class GetUnReadListTopUtils {

    private static final GetUnReadListTopUtils INSTANCE = new GetUnReadListTopUtils();

    public static GetUnReadListTopUtils getInstance() {
        return INSTANCE;
    }

    public void getUnReadTop(String userid, ReqCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        // SELF_ID is read at call time, so it must already be set when this runs.
        params.put("selfid", AppConstants.SELF_ID);
        params.put("userid", userid);
        HttpApi.post("sessiontop", params, String.class, callback);
    }
}
