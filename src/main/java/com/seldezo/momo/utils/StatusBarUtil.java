/*
 * Adds the light-status-bar flag with OR, so any system UI flags already set on the window stay
 * on.
 */
package com.seldezo.momo.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {

    /**
     * Dark icons on a light status bar.
     */
    public static void setStatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
