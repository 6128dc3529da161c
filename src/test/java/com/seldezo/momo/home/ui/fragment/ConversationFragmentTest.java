/*
 * Robolectric tests of ConversationFragment hosted in DebugInfoListActivity, whose title, tabs and
 * pages follow the menus in the static AppConstants.sysParamBean. open() sets up the host, lays it
 * out so the pager's pages exist, and takes the first fragment from the support fragment manager.
 * Because sysParamBean is shared static state, each test fixes it before open(): the first waits
 * for the loaded params, the second sets a single hand-built menu, and the third sets null.
 * Session and friend rows load asynchronously and are read through firstUser.
 */
package com.seldezo.momo.home.ui.fragment;

import static com.seldezo.momo.Screens.await;
import static com.seldezo.momo.Screens.click;
import static com.seldezo.momo.Screens.layout;
import static com.seldezo.momo.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatetia.DebugInfoListActivity;
import com.seldezo.momo.R;
import com.seldezo.momo.chat.ui.activity.MiChatActivity;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.home.entity.UserlistInfo;
import com.seldezo.momo.personal.model.SysParamBean;
import com.seldezo.momo.utils.GetUnReadListTopUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

    /**
     * Kept in a field so a test can lay out the host again and click its back view after open().
     */
    private DebugInfoListActivity list;

    private ConversationFragment open() throws Exception {
        list = Robolectric.setupActivity(DebugInfoListActivity.class);
        layout(list);
        return (ConversationFragment) list.getSupportFragmentManager().getFragments().get(0);
    }

    private static UserlistInfo firstUser(final RecyclerView users) throws Exception {
        // Rows arrive after the fragment is shown, so this waits for at least one. The cast
        // assumes a BaseQuickAdapter holding UserlistInfo items.
        await(() -> users.getAdapter().getItemCount() > 0);
        return (UserlistInfo) ((BaseQuickAdapter) users.getAdapter()).getData().get(0);
    }

    @Test
    public void severalMenusGiveOneSessionPageAndTabEach() throws Exception {
        await(() -> AppConstants.sysParamBean != null);
        // Called for 1006 before the fragment opens, and the test expects 1006 as the first
        // session row below.
        GetUnReadListTopUtils.getInstance().getUnReadTop("1006", null);
        ConversationFragment messages = open();
        assertEquals("消息", messages.singletitle.getText().toString());
        assertEquals(2, messages.viewPager.getAdapter().getCount());
        assertEquals(2, messages.switchMultiButton.getTabCount());
        assertEquals(View.VISIBLE, messages.switchMultiButton.getVisibility());
        // Selecting page 1 must turn the second tab's text black.
        messages.viewPager.setCurrentItem(1);
        assertEquals(Color.BLACK, ((TextView) messages.switchMultiButton.getChildAt(1)).getCurrentTextColor());

        RecyclerView sessions = (RecyclerView) messages.viewPager.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals("1006", firstUser(sessions).userid);
        // Lays out again after the rows have loaded; without this the RecyclerView may have no
        // child view to click.
        layout(list);
        click(sessions.getChildAt(0));
        assertEquals("1006", nextStarted().getStringExtra(MiChatActivity.USERID));
        click(list.findViewById(R.id.back));
        assertTrue(list.isFinishing());
    }

    @Test
    public void oneFriendMenuShowsTheFriends() throws Exception {
        SysParamBean params = new SysParamBean();
        params.messagemenu = new ArrayList<>();
        params.messagemenu.add(new SysParamBean.MenuBean());
        // The type string is used as it stands; with this single menu the title is 好友, the switch
        // button is hidden and there is one page.
        params.messagemenu.get(0).type = "fried";
        params.messagemenu.get(0).titlename = "好友";
        AppConstants.sysParamBean = params;
        ConversationFragment friends = open();
        assertEquals("好友", friends.singletitle.getText().toString());
        assertEquals(View.GONE, friends.switchMultiButton.getVisibility());
        assertEquals(1, friends.viewPager.getAdapter().getCount());
        RecyclerView users = (RecyclerView) friends.viewPager.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals("1002", firstUser(users).userid);
        // The friend list is expected to hold two users, with 1002 first.
        assertEquals(2, users.getAdapter().getItemCount());
    }

    @Test
    public void noParamsOpenEmpty() throws Exception {
        // Null params must leave the pager with no adapter rather than fail while opening.
        AppConstants.sysParamBean = null;
        assertNull(open().viewPager.getAdapter());
    }
}
