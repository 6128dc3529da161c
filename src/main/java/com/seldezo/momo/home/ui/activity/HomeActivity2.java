/*
 * Main tab screen. initView stores the device's last known location in two static strings, which
 * other code can read without a reference to the activity.
 */
package com.seldezo.momo.home.ui.activity;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mm.framework.widget.BottomTabView;
import com.seldezo.momo.R;
import com.seldezo.momo.common.base.MichatBaseActivity;
import com.seldezo.momo.common.widget.RevampSwitchButton;
import com.seldezo.momo.home.ui.widget.BottomTabsIndicator;

/**
 * The main tab screen. The last known location is kept for the user lists.
 */
public class HomeActivity2 extends MichatBaseActivity {

    /**
     * Both stay "0" until a location is found. Being static, a value found once outlives the
     * activity, and a later start replaces it only when it finds a location.
     */
    public static String STR_LATITUDE = "0";
    public static String STR_LONGITUDE = "0";

    public RevampSwitchButton sbCanaudio;
    public RevampSwitchButton sbCanvoido;
    public LinearLayout llSwitch;
    public BottomTabsIndicator bottomTabsIndicator;
    public ViewPager viewPger;
    public BottomTabView btvMain;
    public BottomTabView btvTrind;
    public BottomTabView btvRank;
    public BottomTabView btvChat;
    public BottomTabView btvPerson;
    public ImageView homeFuwuzaixia;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home2;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // getLastKnownLocation throws SecurityException when location permission is missing, which
        // the catch below absorbs.
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // Only enabled providers are asked, in the order the system returns them. The first
            // non-null location wins, so both coordinates come from the same reading.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    STR_LATITUDE = String.valueOf(location.getLatitude());
                    STR_LONGITUDE = String.valueOf(location.getLongitude());
                    break;
                }
            }
        } catch (SecurityException e) {
            // No location permission: the coordinates stay as they were.
        }
    }

}
