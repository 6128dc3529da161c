/*
 * Looks up eleven views of a HomeActivity2 by ID in a given source and stores them in its fields,
 * then clears those fields when unbind is called. The binding keeps the target until unbind, which
 * may be called only once.
 */
package com.seldezo.momo.home.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.seldezo.momo.R;
import com.seldezo.momo.common.widget.RevampSwitchButton;
import com.seldezo.momo.home.ui.widget.BottomTabsIndicator;
import com.mm.framework.widget.BottomTabView;

public class HomeActivity2_ViewBinding<T extends HomeActivity2> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails with an error naming the quoted field when a view is missing or
     * has the wrong type, so the layout must contain every one of these IDs.
     */
    public HomeActivity2_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.sbCanaudio = finder.findRequiredViewAsType(source, R.id.sb_canaudio, "field 'sbCanaudio'", RevampSwitchButton.class);
        target.sbCanvoido = finder.findRequiredViewAsType(source, R.id.sb_canvoido, "field 'sbCanvoido'", RevampSwitchButton.class);
        target. llSwitch = finder.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
        target.bottomTabsIndicator = finder.findRequiredViewAsType(source, R.id.bottomTabsIndicator, "field 'bottomTabsIndicator'", BottomTabsIndicator.class);
        target.viewPger = finder.findRequiredViewAsType(source, R.id.viewPger, "field 'viewPger'", ViewPager.class);
        target.btvMain = finder.findRequiredViewAsType(source, R.id.btv_main, "field 'btvMain'", BottomTabView.class);
        target.btvTrind = finder.findRequiredViewAsType(source, R.id.btv_trind, "field 'btvTrind'", BottomTabView.class);
        target.btvRank = finder.findRequiredViewAsType(source, R.id.btv_rank, "field 'btvRank'", BottomTabView.class);
        target.btvChat = finder.findRequiredViewAsType(source, R.id.btv_chat, "field 'btvChat'", BottomTabView.class);
        target.btvPerson = finder.findRequiredViewAsType(source, R.id.btv_person, "field 'btvPerson'", BottomTabView.class);
        target.homeFuwuzaixia = finder.findRequiredViewAsType(source, R.id.iv_home_fuwuzaixia, "field 'homeFuwuzaixia'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks the bindings as already cleared, so a second unbind throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to its views after unbinding.
        target. sbCanaudio = null;
        target.sbCanvoido =  null;
        target.llSwitch =  null;
        target.bottomTabsIndicator = null;
        target.viewPger = null;
        target.btvMain =null;
        target.btvTrind =null;
        target.btvRank =null;
        target.btvChat =null;
        target.btvPerson =null;
        target.homeFuwuzaixia =null;
        this.target = null;
    }
}
