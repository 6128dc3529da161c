/*
 * Shows the chat with one user, whose id arrives as an intent extra. The base onCreate calls
 * getIntentData, initView and initData in turn. The title therefore starts as the raw user id and
 * is replaced by the nickname once the userinfo request succeeds. A static field holds the most
 * recently created chat; it is set in getIntentData and cleared in onDestroy. callAudioOrVideo
 * posts a call request and toasts the server's yes or no. It uses only its arguments and static
 * helpers, not the fields of the instance it is called on.
 */
package com.seldezo.momo.chat.ui.activity;

import android.app.Activity;
import android.content.Context;

import com.seldezo.momo.R;
import com.seldezo.momo.common.base.MichatBaseActivity;
import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.http.HttpApi;
import com.seldezo.momo.personal.model.PersonalInfo;
import com.seldezo.momo.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat with one user, with the chat keyboard at the bottom. Calls are asked for here; their
 * media is not part of this app.
 */
public class MiChatActivity extends MichatBaseActivity {

    public static final String USERID = "userid";
    /**
     * Call types sent as the "type" parameter; CALL_VIDEO selects the video wording in the answer,
     * and any other value gets the voice wording.
     */
    public static final int CALL_VIDEO = 1000;
    public static final int CALL_AUDIO = 1001;

    private static MiChatActivity instance;

    /**
     * The open chat, or a detached one when no chat is open; either can ask for calls.
     */
    public static MiChatActivity getMiChatActivityInstance() {
        // When no chat has registered, a plain object is built and cached here; getIntentData of
        // the next chat that opens replaces it.
        if (instance == null) {
            instance = new MiChatActivity();
        }
        return instance;
    }

    private String userid;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mi_chat;
    }

    @Override
    protected void getIntentData() {
        // Registered here because the base onCreate calls getIntentData before the views and data
        // are set up.
        instance = this;
        userid = getIntent().getStringExtra(USERID);
    }

    @Override
    protected void initView() {
        // Shows the id until initData's request returns the nickname.
        setTitle(userid);
    }

    @Override
    protected void initData() {
        HttpApi.post("userinfo", userParams(userid), PersonalInfo.class, new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                setTitle(data.nickname);
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points to this instance, so a chat destroyed after a
        // newer one opened does not wipe the newer registration.
        if (instance == this) {
            instance = null;
        }
    }

    private static Map<String, Object> userParams(String userid) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userid);
        return params;
    }

    /**
     * Asks the server whether userid takes a video (1000) or voice (1001) call and shows the answer.
     */
    public void callAudioOrVideo(final Context context, Activity activity, final int type, String userid, String from) {
        Map<String, Object> params = userParams(userid);
        params.put("type", type);
        params.put("from", from);
        HttpApi.post("callaccept", params, Boolean.class, new ReqCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean accept) {
                // Picks the name of the call kind, which is formatted into the accepted or refused
                // message. For example, a true answer for CALL_AUDIO gives call_accepted filled
                // with call_audio's text.
                String call = context.getString(type == CALL_VIDEO ? R.string.call_video : R.string.call_audio);
                ToastUtil.showShortToastCenter(context.getString(accept ? R.string.call_accepted : R.string.call_refused, call));
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
}
