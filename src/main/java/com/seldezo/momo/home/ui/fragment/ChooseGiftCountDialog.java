/*
 * Shows an alert dialog titled with the gift's name and price, lists fixed counts to pick from,
 * and posts a sendgift request when the send button is pressed. The list's click handler sets the
 * picked count in a field that send() reads, so the choice counts only if made before sending. On
 * success the returned string is shown in a toast and passed to the host activity's gift panel if
 * that panel is a RedPacketLayout. On failure the server's message is shown.
 */
package com.seldezo.momo.home.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seldezo.momo.R;
import com.seldezo.momo.chat.entity.GiftsListsInfo;
import com.seldezo.momo.chat.ui.emoticons.RedPacketLayout;
import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.common.http.HttpApi;
import com.seldezo.momo.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Chooses how many of a gift to send, then sends them. The server takes the coins from the sender
 * and refuses when they are short.
 */
@SuppressLint("ValidFragment")
public class ChooseGiftCountDialog extends DialogFragment {

    /**
     * Counts offered in the list. Each entry is parsed as an int, so each must stay a plain
     * decimal number.
     */
    private static final String[] COUNTS = {"1", "10", "66", "99", "188", "520", "1314"};

    private final Activity mActivity;
    private final Context mContext;
    private final GiftsListsInfo.GiftBean gift;
    private final String userid;
    private final String mode;
    /**
     * Starts at 1 to match the preselected first entry, so sending without tapping a row sends one
     * gift.
     */
    private int count = 1;

    public ChooseGiftCountDialog(Activity activity, Context context, GiftsListsInfo.GiftBean gift, String userid,
                                 String mode, int from) {
        this.mActivity = activity;
        this.mContext = context;
        this.gift = gift;
        this.userid = userid;
        this.mode = mode;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "ChooseGiftCountDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(mContext)
                .setTitle(gift.name + " (" + gift.price + ")")
                .setSingleChoiceItems(COUNTS, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: tapping the fourth row (which = 3) sets count to 99.
                        count = Integer.parseInt(COUNTS[which]);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.send_gift, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        send();
                    }
                }).create();
    }

    private void send() {
        Map<String, Object> params = new HashMap<>();
        params.put("from", AppConstants.SELF_ID);
        params.put("to", userid);
        params.put("giftid", gift.id);
        params.put("count", count);
        params.put("mode", mode);
        // The reply is read as a plain string and used as the new money value.
        HttpApi.post("sendgift", params, String.class, new ReqCallback<String>() {
            @Override
            public void onSuccess(String money) {
                ToastUtil.showShortToastCenter(mContext.getString(R.string.gift_sent, money));
                // A missing panel or a null activity leaves panel null, and instanceof is false
                // for null, so the panel update is skipped.
                View panel = mActivity == null ? null : mActivity.findViewById(R.id.gift_panel);
                if (panel instanceof RedPacketLayout) {
                    ((RedPacketLayout) panel).setMoneyData(money);
                }
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
}
