/*
 * Starts the chat screen for another user, passing only the user id taken from the request param.
 */
package com.seldezo.momo.chat;

import android.content.Context;
import android.content.Intent;

import com.seldezo.momo.chat.ui.activity.MiChatActivity;
import com.seldezo.momo.home.params.OtherUserInfoReqParam;

public class ChatIntentManager {

    /**
     * Opens the chat with the user of the param.
     */
    public static void navToMiChatActivity(Context context, OtherUserInfoReqParam param) {
        Intent intent = new Intent(context, MiChatActivity.class);
        // MiChatActivity reads this extra back under the same USERID key in getIntentData.
        intent.putExtra(MiChatActivity.USERID, param.userid);
        context.startActivity(intent);
    }
}
