/*
 * Supplies one tab's title and two int icon ids, selected and unselected.
 */
package com.mm.framework.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
