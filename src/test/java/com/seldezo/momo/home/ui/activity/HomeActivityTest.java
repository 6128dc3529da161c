/*
 * Tests the home cards screen and the main tabs screen against the test backend. The card tests
 * wait for six cards and lay them out. They then check the dislike button and a right swipe that
 * both rotate the cards, the thumbnail strip, the hand hint that stays dismissed, chat and call
 * buttons, back, and a failed load. The tab test sets up a granted, enabled GPS fix and checks
 * that HomeActivity2 copies its coordinates into static strings.
 */
package com.seldezo.momo.home.ui.activity;

import static com.seldezo.momo.Screens.await;
import static com.seldezo.momo.Screens.back;
import static com.seldezo.momo.Screens.click;
import static com.seldezo.momo.Screens.layout;
import static com.seldezo.momo.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;

import com.seldezo.momo.R;
import com.seldezo.momo.TestApplication;
import com.seldezo.momo.chat.ui.activity.MiChatActivity;
import com.seldezo.momo.home.entity.UserlistInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The hand hint animates until it is tapped: frames run only when a test moves the clock.
     */
    @Before
    public void holdTheFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Waits for all six cards to arrive from the backend, then lays out so view holders exist for
     * every position.
     */
    private static HomeActivity open() throws Exception {
        final HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        await(() -> home.mRecyclerView.getAdapter().getItemCount() == 6);
        layout(home);
        return home;
    }

    @SuppressWarnings("unchecked")
    private static String userAt(HomeActivity home, int position, boolean strip) {
        Object adapter = (strip ? home.photoRecycler : home.mRecyclerView).getAdapter();
        return ((List<UserlistInfo>) ((com.chad.library.adapter.base.BaseQuickAdapter) adapter).getData()).get(position).userid;
    }

    @Test
    public void dislikeRotatesTheCardsAndTheStripLeavesOutFirstAndLast() throws Exception {
        final HomeActivity home = open();
        // The strip holds four of the six users, 1006 first and 1003 last.
        assertEquals(4, home.photoRecycler.getAdapter().getItemCount());
        assertEquals("1006", userAt(home, 0, true));
        assertEquals("1003", userAt(home, 3, true));

        // Dislike moves the top card, 1007 at position 5, to position 0 and leaves 1006 on top;
        // the strip then starts at 1005.
        click(home.findViewById(R.id.recommend_dislike));
        assertEquals("1007", userAt(home, 0, false));
        assertEquals("1006", userAt(home, 5, false));
        assertEquals("1005", userAt(home, 0, true));

        // The swipe goes down at the top card's centre, makes ten moves of 60 px to the right, and
        // goes up 600 px right. It rotates the cards like dislike, so 1006 lands at position 0.
        View top = home.mRecyclerView.findViewHolderForAdapterPosition(5).itemView;
        float x = top.getX() + top.getWidth() / 2f, y = top.getY() + top.getHeight() / 2f;
        home.mRecyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            home.mRecyclerView.dispatchTouchEvent(MotionEvent.obtain(0, step * 10, MotionEvent.ACTION_MOVE, x + step * 60, y, 0));
        }
        home.mRecyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, x + 600, y, 0));
        await(() -> "1006".equals(userAt(home, 0, false)));

        // Tapping the background hides the hand hint, and a newly opened home screen keeps the
        // background hidden, so the dismissal lasts.
        assertEquals(View.VISIBLE, home.handImage.getVisibility());
        click(home.bgImage);
        assertEquals(View.GONE, home.handImage.getVisibility());
        assertEquals(View.GONE, open().bgImage.getVisibility());
    }

    @Test
    public void aCardOpensTheChatAndAsksForCalls() throws Exception {
        HomeActivity home = open();
        // Tapping the top card opens a chat with 1007; the chat button on position 4 opens 1006.
        click(home.mRecyclerView.findViewHolderForAdapterPosition(5).itemView);
        assertEquals("1007", nextStarted().getStringExtra(MiChatActivity.USERID));
        click(home.mRecyclerView.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.chat));
        assertEquals("1006", nextStarted().getStringExtra(MiChatActivity.USERID));

        // The call answers come from the backend as toasts: voice on position 2 is refused, and
        // video on position 3 is accepted.
        click(home.mRecyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.voice));
        await(() -> "对方暂不接受语音通话".equals(ShadowToast.getTextOfLatestToast()));
        click(home.mRecyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.video));
        await(() -> "对方接受视频通话".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backSendsTheCardsToTheBackgroundAndKeepsThem() throws Exception {
        HomeActivity home = open();
        // Back keeps the activity alive rather than finishing it.
        back(home);
        assertFalse(home.isFinishing());
    }

    @Test
    public void aFailedLoadClosesTheDialog() throws Exception {
        // With the backend stopped before the screen opens, the load fails. The test passes only
        // if the loading dialog closes and the list stays empty.
        TestApplication.backend.stop();
        final HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, home.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void mainTabsBindAndKeepTheLastKnownLocation() {
        // A last known GPS fix with both location permissions granted lets HomeActivity2 read it
        // during setup. The values come back as "31.25" and "121.5".
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.25);
        here.setLongitude(121.5);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        HomeActivity2 tabs = Robolectric.setupActivity(HomeActivity2.class);
        assertEquals("31.25", HomeActivity2.STR_LATITUDE);
        assertEquals("121.5", HomeActivity2.STR_LONGITUDE);
        assertEquals("我的", tabs.btvPerson.getText().toString());
    }
}
