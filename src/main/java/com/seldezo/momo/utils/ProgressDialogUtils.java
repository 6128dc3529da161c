package com.seldezo.momo.utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressDialogUtils {

    private static ProgressDialog progressDialog;

    /**
     * Shows one loading dialog at a time; a new one replaces the one before.
     */
    public static void showProgressDialog2(Activity activity, String message) {
        closeProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public static void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
