/*
 * Receives a tab's index when it is newly selected or tapped again while current.
 */
package com.mm.framework.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
