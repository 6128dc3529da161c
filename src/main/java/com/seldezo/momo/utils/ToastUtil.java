/*
 * Shows a short toast centred on screen, built on the application context, so no activity is
 * needed.
 */
package com.seldezo.momo.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.seldezo.momo.app.MiChatApplication;

public class ToastUtil {

    public static void showShortToastCenter(String msg) {
        Toast toast = Toast.makeText(MiChatApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
