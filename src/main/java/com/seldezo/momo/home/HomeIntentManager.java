/*
 * Starts the gift shop screen for a given user.
 */
package com.seldezo.momo.home;

import android.content.Context;
import android.content.Intent;

import com.seldezo.momo.home.ui.activity.GiftShopActivity;

public class HomeIntentManager {

    /**
     * Opens the gift shop for sending gifts to userid.
     */
    public static void navtoGiftShopActivity(Context context, String giftMode, String imMode, String userid,
                                             String nickname, String headpho, String sex) {
        // The extras use GiftShopActivity's own key constants, so the names match what that screen
        // reads with getStringExtra.
        Intent intent = new Intent(context, GiftShopActivity.class);
        intent.putExtra(GiftShopActivity.USERID, userid);
        intent.putExtra(GiftShopActivity.GIFT_MODE, giftMode);
        context.startActivity(intent);
    }
}
