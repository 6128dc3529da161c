/*
 * Looks up the chat keyboard's child views by resource id in `source` and stores them in the
 * keyboard's fields. It attaches debounced click listeners that forward to the keyboard's handler
 * methods. Two sets of controls are bound, a normal set and a "no show" set, and each clickable
 * pair calls the same handler, so `btn_voice` and `btn_voice_no_show` both run `btn_voice()`. The
 * constructor does all binding once, and `unbind()` reverses it once. A second `unbind()` throws
 * because `target` has already been cleared.
 */
package com.seldezo.momo.chat.ui.emoticons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.seldezo.momo.R;
import com.seldezo.momo.chat.ui.keyboard.widget.EmoticonsEditText;
import com.seldezo.momo.chat.ui.keyboard.widget.FuncLayout;

/**
 * The type parameter lets the same binding fill the fields of any subclass of
 * `QqEmoticonsKeyBoard`, because every assignment goes through `target`.
 */
public class QqEmoticonsKeyBoard_ViewBinding<T extends QqEmoticonsKeyBoard> implements Unbinder {
    /**
     * Holds the bound keyboard until `unbind()`; a null value here is how `unbind()` detects that
     * the bindings were already cleared.
     */
    protected T target;

    /**
     * Each `*View` field keeps the untyped view that received a click listener, so that `unbind()`
     * can remove exactly that listener later; the typed `Button` or `ImageView` reference lives on
     * the target.
     */
    private View btnVoiceView;

    private View btnEmoticonView;

    private View btnPlusView;

    private View btnSendgiftsView;

    private View btnSendRedPacketView;

    private View btnCallVideoView;

    private View btnCallAudioView;

    private View btnVoiceNoShowView;

    private View btnSendgiftsNoShowView;

    private View btnSendRedPacketNoShowView;

    private View btnEmoticonNoShowView;

    private View btnPlusNoShowView;

    private View btnCallAudioNoShowView;

    private View btnCallVideoNoShowView;

    /**
     * Each `findRequired*` lookup fails when the id is absent from `source`, and the quoted
     * description names the field and method in that failure. An incomplete layout therefore stops
     * binding at the first missing view instead of leaving a null field.
     */
    public QqEmoticonsKeyBoard_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.etChat = finder.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
        target.btnSend = finder.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
        target.btnTalk = finder.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", Button.class);
        // One local `view` is reused for every clickable control in turn: find it, cast it into
        // the typed target field, remember it in its own field, then attach the listener.
        View view = finder.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btn_voice'");
        target.btnVoice = finder.castView(view, R.id.btn_voice, "field 'btnVoice'", Button.class);
        btnVoiceView = view;
        // `DebouncingOnClickListener` drops a click that arrives while an earlier debounced click
        // is still being handled. A quick double tap therefore reaches `btn_voice()` only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_voice();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_emoticon, "field 'btnEmoticon' and method 'btn_emoticon'");
        target.btnEmoticon = finder.castView(view, R.id.btn_emoticon, "field 'btnEmoticon'", Button.class);
        btnEmoticonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_emoticon();
            }
        });
        // The view is stored as `btnPlus`, but its clicks go to the target method named
        // `btn_plug()`.
        view = finder.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'btn_plug'");
        target.btnPlus = finder.castView(view, R.id.btn_plus, "field 'btnPlus'", Button.class);
        btnPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_plug();
            }
        });
        // The show and no-show containers are bound as plain fields with no listener; the keyboard
        // toggles between them itself.
        target.noShowLayout = finder.findRequiredViewAsType(source, R.id
                .michat_no_show_layout, "field 'noShowLayout'", LinearLayout.class);
        target.showLayout = finder.findRequiredViewAsType(source, R.id.michat_show_layout, "field 'showLayout'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.btn_sendgifts, "field 'btn_sendgifts' and method 'btn_sendgifts'");
        target.btn_sendgifts = finder.castView(view, R.id.btn_sendgifts, "field 'btn_sendgifts'", ImageView.class);
        btnSendgiftsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_sendgifts();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_send_red_packet, "field 'btn_red_packet' and method 'btn_red_packet'");
        target.btn_red_packet = finder.castView(view, R.id.btn_send_red_packet, "field 'btn_red_packet'", ImageView.class);
        btnSendRedPacketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_red_packet();
            }
        });
        // The video call view forwards to `btn_camera()`, not to a method named after the view.
        view = finder.findRequiredView(source, R.id.btn_call_video, "field 'btnCallVideo' and method 'btn_camera'");
        target.btnCallVideo = finder.castView(view, R.id.btn_call_video, "field 'btnCallVideo'", ImageView.class);
        btnCallVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_camera();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_call_audio, "field 'btn_call_audio' and method 'btn_call_audio'");
        target.btn_call_audio = finder.castView(view, R.id.btn_call_audio, "field 'btn_call_audio'", ImageView.class);
        btnCallAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_call_audio();
            }
        });
        // `lyKvml` and the two bottom layouts are containers only, so they get no click handling
        // and no entry in the listener fields.
        target.lyKvml = finder.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
        target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        target.mNoShowBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout_no_show, "field 'mNoShowBottomLayout'", LinearLayout.class);
        target.mEditTextNoShow = finder.findRequiredViewAsType(source, R.id.et_chat_no_show, "field 'mEditTextNoShow'", EmoticonsEditText.class);
        // The no-show voice button reuses the `btn_voice()` handler. Both voice buttons behave the
        // same, whichever set is visible.
        view = finder.findRequiredView(source, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow' and method 'btn_voice'");
        target.mVoiceBtnNoShow = finder.castView(view, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow'", Button.class);
        btnVoiceNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_voice();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow' and method 'btn_sendgifts'");
        target.mGiftBtnNoShow = finder.castView(view, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow'", ImageView.class);
        btnSendgiftsNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_sendgifts();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow' and method 'btn_red_packet'");
        target.mRedBtnNoShow = finder.castView(view, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow'", ImageView.class);
        btnSendRedPacketNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_red_packet();
            }
        });
        // The no-show talk button, like `btnTalk`, is bound without a listener; its touch
        // handling, if any, is set up by the keyboard.
        target.mTalkBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_talk_no_show, "field 'mTalkBtnNoShow'", Button.class);
        view = finder.findRequiredView(source, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow' and method 'btn_emoticon'");
        target.mEmoticonBtnNoShow = finder.castView(view, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow'", Button.class);
        btnEmoticonNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_emoticon();
            }
        });
        // The no-show send button, like `btnSend`, gets no listener here.
        target.mSendBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_send_no_show, "field 'mSendBtnNoShow'", Button.class);
        view = finder.findRequiredView(source, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow' and method 'btn_plug'");
        target.mPlusBtnNoShow = finder.castView(view, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow'", Button.class);
        btnPlusNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_plug();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow' and method 'btn_call_audio'");
        target.btnCallAudioNoShow = finder.castView(view, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow'", ImageView.class);
        btnCallAudioNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_call_audio();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow' and method 'btn_camera'");
        target.btnCallVideoNoShow = finder.castView(view, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow'", ImageView.class);
        btnCallVideoNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_camera();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local before the check, so the rest of the method works on that
        // reference even though the field is cleared at the end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every target field drops the keyboard's references to views from this layout, so
        // it holds none after unbinding.
        target.etChat = null;
        target.btnSend = null;
        target.btnTalk = null;
        target.btnVoice = null;
        target.btnEmoticon = null;
        target.btnPlus = null;
        target.noShowLayout = null;
        target.showLayout = null;
        target.btn_sendgifts = null;
        target.btn_red_packet = null;
        target.btnCallVideo = null;
        target.btn_call_audio = null;
        target.lyKvml = null;
        target.mBottomLayout = null;
        target.mNoShowBottomLayout = null;
        target.mEditTextNoShow = null;
        target.mVoiceBtnNoShow = null;
        target.mGiftBtnNoShow = null;
        target.mRedBtnNoShow = null;
        target.mTalkBtnNoShow = null;
        target.mEmoticonBtnNoShow = null;
        target.mSendBtnNoShow = null;
        target.mPlusBtnNoShow = null;
        target.btnCallAudioNoShow = null;
        target.btnCallVideoNoShow = null;

        // The anonymous listeners capture `target`, so removing them breaks the link from each
        // view back to the keyboard. This must run before the view fields are nulled, or the views
        // could no longer be reached.
        btnVoiceView.setOnClickListener(null);
        btnVoiceView = null;
        btnEmoticonView.setOnClickListener(null);
        btnEmoticonView = null;
        btnPlusView.setOnClickListener(null);
        btnPlusView = null;
        btnSendgiftsView.setOnClickListener(null);
        btnSendgiftsView = null;
        btnSendRedPacketView.setOnClickListener(null);
        btnSendRedPacketView = null;
        btnCallVideoView.setOnClickListener(null);
        btnCallVideoView = null;
        btnCallAudioView.setOnClickListener(null);
        btnCallAudioView = null;
        btnVoiceNoShowView.setOnClickListener(null);
        btnVoiceNoShowView = null;
        btnSendgiftsNoShowView.setOnClickListener(null);
        btnSendgiftsNoShowView = null;
        btnSendRedPacketNoShowView.setOnClickListener(null);
        btnSendRedPacketNoShowView = null;
        btnEmoticonNoShowView.setOnClickListener(null);
        btnEmoticonNoShowView = null;
        btnPlusNoShowView.setOnClickListener(null);
        btnPlusNoShowView = null;
        btnCallAudioNoShowView.setOnClickListener(null);
        btnCallAudioNoShowView = null;
        btnCallVideoNoShowView.setOnClickListener(null);
        btnCallVideoNoShowView = null;

        // Cleared last so that a repeated `unbind()` fails at the null check instead of partway
        // through.
        this.target = null;
    }
}
