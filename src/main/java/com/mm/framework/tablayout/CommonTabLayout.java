/*
 * A horizontal strip of equal-width text tabs built from a list of tab entities. setTabData
 * replaces every tab and selects the first one. Each tab's click handler reads the stored listener
 * and currentTab to decide whether to select the tab, report a new selection or report a reselect.
 * setCurrentTab records the index and recolours every child; it casts each child to TextView,
 * which holds while setTabData builds the children.
 */
package com.mm.framework.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A strip of text tabs; the current one is dark, the others grey.
 */
public class CommonTabLayout extends LinearLayout {

    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        removeAllViews();
        for (int i = 0; i < tabEntitys.size(); i++) {
            // Copied into a final local so that each click handler keeps its own tab index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabEntitys.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener a tap just selects. With one, tapping the current tab fires
                    // onTabReselect without recolouring. Any other tab is recoloured first and
                    // then reported, so the listener already sees the new state.
                    if (listener == null) {
                        setCurrentTab(position);
                    } else if (position == currentTab) {
                        listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        listener.onTabSelect(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the strip evenly; for example, four tabs each get a
            // quarter.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Resets the selection to the first tab without telling the listener; with an empty list
        // there are no children and currentTab is simply 0.
        setCurrentTab(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        // An index outside the tabs is stored as it is and leaves every tab grey.
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == currentTab ? Color.BLACK : Color.GRAY);
        }
    }

    public int getTabCount() {
        return getChildCount();
    }
}
