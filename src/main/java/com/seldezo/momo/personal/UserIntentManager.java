/*
 * Static helpers that build explicit intents and start screens from the given context.
 */
package com.seldezo.momo.personal;

import android.content.Context;
import android.content.Intent;

import com.seldezo.momo.personal.ui.activity.PayMoneyActivityH5;
import com.seldezo.momo.personal.ui.activity.TrendPhoPrevierActivity;

import java.util.ArrayList;
import java.util.List;

public class UserIntentManager {

    /**
     * Opens the picture preview at the given index of pictures.
     */
    public static void navToTrendPhoPrevierActivity(Context context, List<String> pictures, int position, boolean isSelf) {
        Intent intent = new Intent(context, TrendPhoPrevierActivity.class);
        // Copies the list into a new ArrayList because the extra accepts only an ArrayList;
        // pictures must be non-null.
        intent.putStringArrayListExtra(TrendPhoPrevierActivity.PICTURES, new ArrayList<>(pictures));
        intent.putExtra(TrendPhoPrevierActivity.POSITION, position);
        intent.putExtra(TrendPhoPrevierActivity.IS_SELF, isSelf);
        context.startActivity(intent);
    }

    /**
     * Starts the payment screen with no extras.
     */
    public static void navToPayMoneyActivityH5(Context context) {
        context.startActivity(new Intent(context, PayMoneyActivityH5.class));
    }
}
