/*
 * The chat input bar and its panels. The constructor inflates the keyboard layout into this view
 * and binds its fields through ButterKnife; the btn_ methods then act on those fields. The emoji
 * grid and the gift and red packet panels are built lazily and cached in fields. They are shown
 * through the FuncLayout, which hides a panel that is already the one shown. Chat actions read the
 * other user's id from the host activity's intent, so the keyboard must sit in an Activity started
 * with MiChatActivity.USERID. Loading gifts also needs that activity to be a FragmentActivity.
 */
package com.seldezo.momo.chat.ui.emoticons;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.seldezo.momo.R;
import com.seldezo.momo.chat.entity.GiftsListsInfo;
import com.seldezo.momo.chat.ui.activity.MiChatActivity;
import com.seldezo.momo.chat.ui.keyboard.widget.EmoticonsEditText;
import com.seldezo.momo.chat.ui.keyboard.widget.FuncLayout;
import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.common.http.HttpApi;
import com.seldezo.momo.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat keyboard: text or talk, emoji, the extra-action row, gifts, red packets and calls. It
 * lives in the chat screen and acts for the user of that chat.
 */
public class QqEmoticonsKeyBoard extends LinearLayout {

    /**
     * Twelve emoji in a six-column grid, so the panel has two rows.
     */
    private static final String[] EMOJI = {"😀", "😂", "😍", "😘", "😎", "😭", "😡", "👍", "👏", "🙏", "🌹", "❤"};
    /**
     * Sent as the mode argument to both the gift panel and the red packet panel.
     */
    private static final String GIFT_MODE = "chat";

    EmoticonsEditText etChat;
    Button btnSend;
    Button btnTalk;
    Button btnVoice;
    Button btnEmoticon;
    Button btnPlus;
    LinearLayout noShowLayout;
    LinearLayout showLayout;
    ImageView btn_sendgifts;
    ImageView btn_red_packet;
    ImageView btnCallVideo;
    ImageView btn_call_audio;
    FuncLayout lyKvml;
    LinearLayout mBottomLayout;
    LinearLayout mNoShowBottomLayout;
    EmoticonsEditText mEditTextNoShow;
    Button mVoiceBtnNoShow;
    ImageView mGiftBtnNoShow;
    ImageView mRedBtnNoShow;
    Button mTalkBtnNoShow;
    Button mEmoticonBtnNoShow;
    Button mSendBtnNoShow;
    Button mPlusBtnNoShow;
    ImageView btnCallAudioNoShow;
    ImageView btnCallVideoNoShow;

    private GridView emojiPanel;
    private RedPacketLayout giftPanel;
    private RedPacketLayout redPacketPanel;

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_keyboard_qq, this);
        // Must follow the inflate so that the bound ids exist among this view's children.
        ButterKnife.bind(this);
    }

    private String chatUserid() {
        // Null when the host intent has no USERID extra; a host that is not an Activity fails the
        // cast.
        return ((Activity) getContext()).getIntent().getStringExtra(MiChatActivity.USERID);
    }

    /**
     * Switches between the text field and the talk button.
     */
    void btn_voice() {
        // Whichever of the two is visible decides the direction, so each call flips between typing
        // and talking.
        boolean toTalk = etChat.getVisibility() == VISIBLE;
        etChat.setVisibility(toTalk ? GONE : VISIBLE);
        btnTalk.setVisibility(toTalk ? VISIBLE : GONE);
    }

    void btn_emoticon() {
        // Built once and reused, so later presses only toggle the same grid.
        if (emojiPanel == null) {
            emojiPanel = new GridView(getContext());
            emojiPanel.setNumColumns(6);
            emojiPanel.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, EMOJI));
            emojiPanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Inserts at the cursor instead of appending, so an emoji lands where the user
                    // is typing.
                    etChat.getText().insert(etChat.getSelectionStart(), EMOJI[position]);
                }
            });
        }
        // A second press while the grid is shown hides it; a press while another panel is shown
        // swaps in the grid.
        lyKvml.toggle(emojiPanel);
    }

    void btn_plug() {
        // Each press flips the extra-action row between shown and hidden.
        showLayout.setVisibility(showLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    void btn_sendgifts() {
        showGifts(false);
    }

    void btn_red_packet() {
        showGifts(true);
    }

    void btn_camera() {
        // Goes through the static accessor, so a request is sent even when no chat has registered;
        // it passes the chat partner's id and "chat" as from.
        MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getContext(), (Activity) getContext(),
                MiChatActivity.CALL_VIDEO, chatUserid(), "chat");
    }

    void btn_call_audio() {
        MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getContext(), (Activity) getContext(),
                MiChatActivity.CALL_AUDIO, chatUserid(), "chat");
    }

    /**
     * Loads the gift counter and shows the gifts, or the red packets, in the panel holder.
     */
    private void showGifts(final boolean redPacket) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", AppConstants.SELF_ID);
        // The counter is fetched again on every press, so the money and gifts are current each
        // time a panel opens.
        HttpApi.post("gifts", params, GiftsListsInfo.class, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo data) {
                FragmentActivity activity = (FragmentActivity) getContext();
                // Gifts and red packets keep separate cached panels; each is built on its first
                // success and reused afterwards.
                RedPacketLayout panel = redPacket ? redPacketPanel : giftPanel;
                if (panel == null) {
                    panel = new RedPacketLayout(activity, activity.getSupportFragmentManager(), activity);
                    panel.setId(R.id.gift_panel);
                }
                if (redPacket) {
                    redPacketPanel = panel;
                    panel.addRedPacket(data, chatUserid(), GIFT_MODE);
                } else {
                    giftPanel = panel;
                    // Fresh data is passed on every success, even to a reused panel.
                    panel.addData(data, chatUserid(), GIFT_MODE);
                }
                // If this panel was already shown, the toggle hides it, so a second press reloads
                // the data and then closes the panel.
                lyKvml.toggle(panel);
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
}
