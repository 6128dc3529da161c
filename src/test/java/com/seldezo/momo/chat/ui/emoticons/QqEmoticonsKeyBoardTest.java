/*
 * Opens a chat with user 1002 before each test and works its input keyboard. The tests cover the
 * voice, emoji and plus toggles, a refused video call, and the gift and red-packet panels. The
 * gift checks include paging, sending with coin deduction, failure when coins run short, and the
 * pay and shop links. Server replies arrive asynchronously, so the tests wait on the looper for
 * titles, balances and toasts.
 */
package com.seldezo.momo.chat.ui.emoticons;

import static com.seldezo.momo.Screens.await;
import static com.seldezo.momo.Screens.click;
import static com.seldezo.momo.Screens.idle;
import static com.seldezo.momo.Screens.layout;
import static com.seldezo.momo.Screens.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.seldezo.momo.R;
import com.seldezo.momo.chat.ui.activity.MiChatActivity;
import com.seldezo.momo.home.ui.activity.GiftShopActivity;
import com.seldezo.momo.personal.ui.activity.PayMoneyActivityH5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QqEmoticonsKeyBoardTest {

    private MiChatActivity chat;
    private QqEmoticonsKeyBoard keyboard;

    @Before
    public void openTheChat() throws Exception {
        // The title comes from the backend's data for this user, so setup waits for it before any
        // test clicks.
        chat = Robolectric.buildActivity(MiChatActivity.class, new Intent().putExtra(MiChatActivity.USERID, "1002")).setup().get();
        keyboard = (QqEmoticonsKeyBoard) chat.findViewById(R.id.keyboard);
        await(() -> "小桃".equals(String.valueOf(chat.getTitle())));
    }

    /**
     * Clicks a panel button and waits until the keyboard's lyKvml holds a RedPacketLayout. It then
     * lays out the screen so the pager creates its page grids.
     */
    private RedPacketLayout panel(View button) throws Exception {
        click(button);
        await(() -> keyboard.lyKvml.getChildAt(0) instanceof RedPacketLayout);
        layout(chat);
        return (RedPacketLayout) keyboard.lyKvml.getChildAt(0);
    }

    /**
     * Taps a gift, which opens an AlertDialog listing counts. It then picks the entry at
     * countIndex and confirms. No item view is passed, so the click relies on position and id
     * only.
     */
    private static void send(GridView page, int position, int countIndex) {
        page.performItemClick(null, position, page.getAdapter().getItemId(position));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, countIndex, countIndex);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void voiceEmojiPlusAndCallsWork() throws Exception {
        // The voice button toggles between the text field and the hold-to-talk button; a second
        // click restores the text field.
        click(keyboard.btnVoice);
        assertEquals(View.GONE, keyboard.etChat.getVisibility());
        assertEquals(View.VISIBLE, keyboard.btnTalk.getVisibility());
        click(keyboard.btnVoice);
        assertEquals(View.VISIBLE, keyboard.etChat.getVisibility());

        click(keyboard.btnEmoticon);
        GridView emoji = (GridView) keyboard.lyKvml.getChildAt(0);
        // Emoji position 2 inserts "😍" into the text field.
        emoji.performItemClick(null, 2, 2);
        assertEquals("😍", keyboard.etChat.getText().toString());

        // The plus button toggles showLayout open and closed.
        click(keyboard.btnPlus);
        assertEquals(View.VISIBLE, keyboard.showLayout.getVisibility());
        click(keyboard.btnPlus);
        assertEquals(View.GONE, keyboard.showLayout.getVisibility());

        // The video call answer comes back as a toast once the server replies.
        click(keyboard.btnCallVideo);
        await(() -> "对方暂不接受视频通话".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void giftsShowPagesOfEightAndSendingTakesTheCoins() throws Exception {
        final RedPacketLayout panel = panel(keyboard.btn_sendgifts);
        // Two pages with two dots, and the second page starts at item id 8, so the first page
        // holds ids 0 to 7. The balance starts at 1000.
        assertEquals(2, panel.viewPager.getAdapter().getCount());
        assertEquals(2, ((android.view.ViewGroup) panel.findViewById(R.id.ll_dot)).getChildCount());
        assertEquals("金币:1000", panel.tv_money.getText().toString());

        GridView second = (GridView) panel.viewPager.getChildAt(1);
        assertEquals(8L, second.getAdapter().getItemId(0));
        // The first count of the first gift on page two costs 90 ("跑车 (90)"), so the balance goes
        // from 1000 to 910 after the server replies.
        send(second, 0, 0);
        assertEquals("跑车 (90)", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        await(() -> "金币:910".equals(panel.tv_money.getText().toString()));

        assertEquals(View.VISIBLE, panel.layout_gift_type.getVisibility());
        // The second type tab shows a single page. The second count of its first gift costs more
        // than 910, so a toast appears and the balance is unchanged.
        click(panel.arrayTextView[1]);
        assertEquals(1, panel.viewPager.getAdapter().getCount());
        layout(chat);
        send((GridView) panel.viewPager.getChildAt(0), 0, 1);
        await(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("金币:910", panel.tv_money.getText().toString());

        // The pay button starts the pay page, which shows its unpaid state text.
        click(panel.findViewById(R.id.btn_pay));
        PayMoneyActivityH5 pay = Robolectric.buildActivity(PayMoneyActivityH5.class, nextStarted()).setup().get();
        assertEquals("未支付：本版本不提供充值", ((TextView) pay.findViewById(R.id.pay_state)).getText().toString());

        // The more link opens the gift shop for the same user. The shop's pager fills
        // asynchronously, with four pages and "热门" as its title.
        click(panel.txt_more);
        Intent shopIntent = nextStarted();
        assertEquals("1002", shopIntent.getStringExtra(GiftShopActivity.USERID));
        final GiftShopActivity shop = Robolectric.buildActivity(GiftShopActivity.class, shopIntent).setup().get();
        await(() -> ((ViewPager) shop.findViewById(R.id.viewPager)).getAdapter() != null);
        assertEquals(4, ((ViewPager) shop.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("热门", ((TextView) shop.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void redPacketsShowOnOnePage() throws Exception {
        // Red packets fit on one page of three items under the tab "红包".
        RedPacketLayout panel = panel(keyboard.btn_red_packet);
        assertEquals(1, panel.viewPager.getAdapter().getCount());
        assertEquals(3, ((GridView) panel.viewPager.getChildAt(0)).getAdapter().getCount());
        assertEquals("红包", panel.arrayTextView[0].getText().toString());
    }
}
