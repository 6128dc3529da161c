/*
 * Robolectric tests that open OtherUserInfoActivity4 for a user id given as an Intent extra, check
 * the shown fields, then click each action. The activity loads the user asynchronously, so open()
 * returns only once the nickname 月亮 of user 1004 is displayed, and every assertion after it sees
 * loaded data. Actions that answer with a toast are checked through awaitToast. Actions that start
 * another screen are checked through the next started Intent. The second test uses an id with no
 * user behind it.
 */
package com.seldezo.momo.home.ui.activity;

import static com.seldezo.momo.Screens.await;
import static com.seldezo.momo.Screens.click;
import static com.seldezo.momo.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.seldezo.momo.R;
import com.seldezo.momo.chat.ui.activity.MiChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherUserInfoActivity4Test {

    private static OtherUserInfoActivity4 open() throws Exception {
        final OtherUserInfoActivity4 page = Robolectric.buildActivity(OtherUserInfoActivity4.class,
                new Intent().putExtra(OtherUserInfoActivity4.USERID, "1004")).setup().get();
        await(() -> "月亮".equals(page.tvNickname.getText().toString()));
        return page;
    }

    private static void awaitToast(final String text) throws Exception {
        // Only the latest toast is compared, so each call must follow the click whose toast it
        // expects and come before the next such click.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsTheUserAndEachActionWorks() throws Exception {
        final OtherUserInfoActivity4 page = open();
        assertEquals("ID:1004", page.rbID.getText().toString());
        assertEquals(R.drawable.ranking_age_lady_icon, shadowOf(page.mOtherSex.getDrawable()).getCreatedFromResId());
        assertEquals(4.5f, page.ratingBar.getRating(), 0);
        assertEquals("关注", page.mFollowText.getText().toString());

        click(page.mFollowText);
        // The label changes only after the follow request is answered, so this waits for it
        // instead of asserting at once.
        await(() -> "已关注".equals(page.mFollowText.getText().toString()));
        // A second page opened for the same user must also read 已关注, which shows the follow state
        // is loaded afresh rather than held only in the first page's button.
        assertEquals("已关注", open().mFollowText.getText().toString());

        click(page.mVoiceText);
        awaitToast("对方暂不接受语音通话");
        click(page.mVideoImage);
        awaitToast("对方接受视频通话");
        click(page.mConcubinageText);
        awaitToast("已选择月亮");
        click(page.ivMore);
        // The more button raises a confirmation dialog, and only its positive button sends the
        // report.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        awaitToast("举报成功");

        click(page.mMessageImage);
        // nextStarted is read right after each click, so each started intent is matched to the
        // button that launched it.
        assertEquals("1004", nextStarted().getStringExtra(MiChatActivity.USERID));
        click(page.mGiftText);
        assertEquals("1004", nextStarted().getStringExtra(GiftShopActivity.USERID));
        click(page.findViewById(R.id.doubt));
        assertEquals(page.getString(R.string.score_explain),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        click(page.ivBack);
        assertTrue(page.isFinishing());
    }

    @Test
    public void followBeforeTheUserHasLoadedKeepsThePageOpen() throws Exception {
        OtherUserInfoActivity4 page = Robolectric.buildActivity(OtherUserInfoActivity4.class,
                new Intent().putExtra(OtherUserInfoActivity4.USERID, "8888")).setup().get();
        // With id 8888 loading is answered by the toast 没有这个用户, so the page holds no user when
        // follow is clicked.
        awaitToast("没有这个用户");
        click(page.mFollowText);
        // No text change can be awaited here, so the test lets half a second of wall-clock time
        // pass for any answer, then requires the page to stay open.
        final long answered = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > answered);
        assertFalse(page.isFinishing());
    }
}
