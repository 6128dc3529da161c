/*
 * Robolectric tests of DebugPersonalFragment inside DebugPersonalActivity, showing the signed-in
 * user's own page as chosen by the static AppConstants.SELF_ID. open() sets up the activity, takes
 * its first fragment and waits until the fragment's info field is filled. The first test checks a
 * man's page for 1001, then drives each click: links that start activities, voice playback under
 * ShadowMediaPlayer, photo picking through an activity result, and the edit dialog. The second
 * test switches SELF_ID to 1002 for a lady's prices. The @After method restores 1001 so the static
 * value cannot leak into later tests.
 */
package com.seldezo.momo.home.ui.fragment;

import static com.seldezo.momo.Screens.await;
import static com.seldezo.momo.Screens.click;
import static com.seldezo.momo.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quatetia.DebugPersonalActivity;
import com.quatetia.DebugTrendsActivity;
import com.seldezo.momo.R;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.home.ui.activity.GiftShopActivity;
import com.seldezo.momo.personal.ui.activity.TrendPhoPrevierActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DebugPersonalFragmentTest {

    /**
     * Held so the photo step can read the pick intent and answer it through shadowOf(activity).
     */
    private DebugPersonalActivity activity;

    private DebugPersonalFragment open() throws Exception {
        activity = Robolectric.setupActivity(DebugPersonalActivity.class);
        final DebugPersonalFragment page = (DebugPersonalFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The views are filled only after info arrives, so assertions made before this would see
        // empty fields.
        await(() -> page.info != null);
        return page;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @After
    public void signOut() {
        // SELF_ID is static and one test changes it. Resetting it after every test keeps the
        // outcome independent of test order.
        AppConstants.SELF_ID = "1001";
    }

    @Test
    public void showsTheSignedInMansPageAndEachClickActs() throws Exception {
        final DebugPersonalFragment page = open();
        assertEquals("星球旅人", text(page.mName));
        assertEquals("ID:1001", text(page.mId));
        assertEquals("3", text(page.mFansTextNumber));
        assertEquals("3", text(page.mFollowTextNumber));
        assertEquals("2", text(page.mFriendTextNumber));
        // For a man the man's params row is shown and the lady price row is hidden; the lady test
        // expects the reverse.
        assertEquals(View.VISIBLE, page.llManParams.getVisibility());
        assertEquals(View.GONE, page.llLadyPrice.getVisibility());
        assertEquals("1314", text(page.tvManplute));
        assertEquals(3, page.mFlowLayout.getChildCount());
        assertEquals(2, page.easyrectclerviewPhoto.getAdapter().getItemCount());

        click(page.stvMorethends);
        assertEquals("1001", nextStarted().getStringExtra(DebugTrendsActivity.USERID));
        click(page.stvMorepho);
        assertEquals(TrendPhoPrevierActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(page.stvMoregifts);
        assertEquals(GiftShopActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(page.mSettingImage);
        // The settings icon opens the system application-details screen rather than an activity of
        // the app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());

        // ShadowMediaPlayer needs media info registered for the voice URL before playback can
        // start: a duration of 1000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(page.info.voiceurl), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(page.mVoiceLayout);
        assertEquals(R.drawable.voice_playing, shadowOf(page.mVoiceImage.getDrawable()).getCreatedFromResId());
        click(page.mVoiceImage);
        // Clicking the voice image while it plays stops playback and restores the idle icon.
        assertEquals(R.drawable.voice_idle, shadowOf(page.mVoiceImage.getDrawable()).getCreatedFromResId());

        click(page.ivAddphoto);
        // The add-photo button starts ACTION_GET_CONTENT for a result. The test answers with
        // RESULT_OK and a content Uri, then waits for the photos to grow to 3, one more than the
        // two adapter items asserted above.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        await(() -> page.info.photos.size() == 3);

        click(page.rbEditUserinfo);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name field is taken as the first child of the first child of the dialog's custom
        // view, so changing the dialog layout breaks this lookup.
        ViewGroup fields = (ViewGroup) ((ViewGroup) edit.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("新名字");
        click(edit.getButton(AlertDialog.BUTTON_POSITIVE));
        // The new name appears only after the save is answered, hence the wait.
        await(() -> text(page.mName).equals("新名字"));
    }

    @Test
    public void showsALadysPricesAndParams() throws Exception {
        // Set before open() so that the page loads user 1002.
        AppConstants.SELF_ID = "1002";
        DebugPersonalFragment page = open();
        assertEquals(View.VISIBLE, page.llLadyPrice.getVisibility());
        assertEquals(View.VISIBLE, page.llLadyParams.getVisibility());
        assertEquals(View.GONE, page.llManParams.getVisibility());
        assertEquals("30金币/分钟", text(page.tvSoundprice));
        assertEquals("98%", text(page.tvLadyresponseRate));
    }
}
