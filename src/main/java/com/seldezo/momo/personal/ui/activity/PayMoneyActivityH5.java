/*
 * Stand-in for the pay page: billing is not rebuilt, so this page takes no payment and always
 * answers unpaid.
 */
package com.seldezo.momo.personal.ui.activity;

import android.widget.TextView;

import com.seldezo.momo.R;
import com.seldezo.momo.common.base.MichatBaseActivity;

public class PayMoneyActivityH5 extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.pay_state)).setText(R.string.pay_unpaid);
    }

}
