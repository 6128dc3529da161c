/*
 * Shows another user's profile and lets the signed-in user act on it. The id arrives in the USERID
 * extra. initData asks the server for "userinfo", and show fills the views and keeps the answer in
 * info, which the follow action later updates in place. Every server action goes through post,
 * which sends selfid and userid to the named action, and through Answer, whose shared onFail shows
 * the server's message as a toast. onViewClicked maps each view id to back, report, follow,
 * select, gift shop, chat, or a voice or video call.
 */
package com.seldezo.momo.home.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.framework.widget.CircleImageView;
import com.seldezo.momo.R;
import com.seldezo.momo.chat.ChatIntentManager;
import com.seldezo.momo.chat.ui.activity.MiChatActivity;
import com.seldezo.momo.common.base.MichatBaseActivity;
import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.common.http.HttpApi;
import com.seldezo.momo.home.HomeIntentManager;
import com.seldezo.momo.home.params.OtherUserInfoReqParam;
import com.seldezo.momo.home.entity.SelectConcubinageBean;
import com.seldezo.momo.home.ui.widget.ScaleTabLayout;
import com.seldezo.momo.personal.model.PersonalInfo;
import com.seldezo.momo.utils.ToastUtil;
import com.seldezo.momo.utils.rom.GlideLoadUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Another user's page, opened with that user's id in USERID.
 */
public class OtherUserInfoActivity4 extends MichatBaseActivity {

    /**
     * Intent extra key for the id of the user whose page this is.
     */
    public static final String USERID = "userid";

    public ImageView ivBack;
    public ImageView ivMore;
    public Toolbar toolbar;
    public TextView tvNickname;
    public ImageView mVoiceSignature;
    public LinearLayout mVoiceSignatureLayout;
    public TextView mVoicePrice;
    public TextView mVideoPrice;
    public LinearLayout mPriceLayout;
    public TextView mOtherCharm1;
    public TextView mOtherCharm2;
    public TextView rbID;
    public LinearLayout mGiftLayout;
    public ImageView mOtherSex;
    public CircleImageView mLeftHead;
    public TextView tvOtherfriendtitle;
    public TextView tvOtherfriendtitlenext;
    public ImageView mBigHeadImage;
    public FrameLayout mRelationLayout;
    public TextView tvSelftitle;
    public TextView tvFriendtitlenext;
    public TextView mEndText;
    public TextView mOnlineText;
    public TextView mFollowText;
    public CircleImageView mRightHead;
    public ImageView mConcubinageImage;
    public TextView mConcubinageText;
    public LinearLayout mConcubinageLayout;
    public ImageView mGiftImage;
    public TextView mGiftText;
    public ImageView mMessageImage;
    public TextView mMessageText;
    public ImageView mVoiceImage;
    public TextView mVoiceText;
    public ImageView mVideoImage;
    public TextView mVideoText;
    public TextView mSignatureText;
    public LinearLayout mSignatureLayout;
    public ScaleTabLayout mTabLayout;
    public ConstraintLayout mAndOtherLayout;
    public ConstraintLayout mAndSelfLayout;
    public TextView mOutText;
    public LinearLayout mVipLayout;
    public CircleImageView mLeftMyHead;
    public CircleImageView mRightMyHead;
    public ImageView tarenzhuyeJuba;
    public View ratingbarWrap;
    public MaterialRatingBar ratingBar;
    public TextView score;
    public LinearLayout llOtheruserifoVoice;
    public LinearLayout llOtheruserifoVideo;

    /**
     * Id of the viewed user, read from the intent and sent as userid with every server action.
     */
    private String userid;
    /**
     * Null until the userinfo answer arrives; show sets it and the follow answer updates isfollow
     * in it.
     */
    private PersonalInfo info;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_user_info4;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData() {
        userid = getIntent().getStringExtra(USERID);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Only onSuccess is written here; a failure falls to Answer.onFail, shows a toast and
        // leaves the views unfilled.
        post("userinfo", PersonalInfo.class, new Answer<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                show(data);
            }
        });
    }

    private void show(PersonalInfo data) {
        info = data;
        tvNickname.setText(data.nickname);
        // Shown as "ID:" followed by the id, for example ID:1001.
        rbID.setText("ID:" + data.userid);
        mSignatureText.setText(data.memo);
        mVoicePrice.setText(data.soundprice);
        mVideoPrice.setText(data.videoprice);
        mOtherCharm1.setText(data.charm);
        mOtherCharm2.setText(data.plute);
        mOnlineText.setText(data.online);
        // Gender "2" picks the lady icon and the girl default image; any other value, null
        // included, picks the man ones.
        boolean lady = "2".equals(data.gender);
        mOtherSex.setImageResource(lady ? R.drawable.ranking_age_lady_icon : R.drawable.ranking_age_man_icon);
        if (lady) {
            GlideLoadUtil.getInstance().glideGirlDefault(this, data.headpho, mBigHeadImage);
            GlideLoadUtil.getInstance().glideGirlDefault(this, data.headpho, mLeftHead);
        } else {
            GlideLoadUtil.getInstance().glideManDefault(this, data.headpho, mBigHeadImage);
            GlideLoadUtil.getInstance().glideManDefault(this, data.headpho, mLeftHead);
        }
        // A null score gives zero stars; otherwise the text is parsed as a float, so "4.5" gives
        // 4.5 stars.
        float rating = data.score == null ? 0 : Float.parseFloat(data.score);
        ratingBar.setRating(rating);
        score.setText(data.score);
        // Called only after info is set, since showFollow reads it.
        showFollow();
    }

    private void showFollow() {
        // The label follows info.isfollow, so this needs info to be non-null.
        mFollowText.setText(info.isfollow ? R.string.followed : R.string.follow);
    }

    /**
     * Picks the action by view id. The icon and text ids of one action share a case, and an id
     * with no case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // Report asks first. Cancel does nothing, and only the positive button sends the
                // report, whose string answer is shown as a toast.
                new AlertDialog.Builder(this)
                        .setMessage(R.string.report_ask)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.report, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                post("report", String.class, new Answer<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        ToastUtil.showShortToastCenter(data);
                                    }
                                });
                            }
                        }).show();
                break;
            case R.id.otheruerifo_follow:
                // The server answers with the new follow state, which replaces isfollow before the
                // label is redrawn.
                post("follow", Boolean.class, new Answer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // A follow answer that arrives before the profile has loaded is dropped,
                        // as there is no info to update.
                        if (info == null) {
                            return;
                        }
                        info.isfollow = data;
                        showFollow();
                    }
                });
                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                post("select", SelectConcubinageBean.class, new Answer<SelectConcubinageBean>() {
                    @Override
                    public void onSuccess(SelectConcubinageBean data) {
                        // Shows the content text from the server's answer.
                        ToastUtil.showShortToastCenter(data.content);
                    }
                });
                break;
            case R.id.otheruerifo_gift:
            case R.id.otheruerifo_gift_text:
                // Opens the gift shop in store mode for this user, with nickname, head and sex
                // passed as empty strings.
                HomeIntentManager.navtoGiftShopActivity(this, AppConstants.GIFTMODE_TYPE_STORE,
                        AppConstants.IMMODE_TYPE_GIFT_SHOP, userid, "", "", "");
                break;
            case R.id.otheruerifo_message:
            case R.id.otheruerifo_message_text:
                // The chat screen gets the viewed user's id wrapped in the same param type the
                // profile uses.
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid = userid;
                ChatIntentManager.navToMiChatActivity(this, param);
                break;
            case R.id.otheruerifo_voice:
            case R.id.otheruerifo_voice_text:
                // Starts the call through the instance MiChatActivity returns, passing CALL_AUDIO,
                // this user's id and "userinfo".
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(this, this, MiChatActivity.CALL_AUDIO, userid, "userinfo");
                break;
            case R.id.otheruerifo_video:
            case R.id.otheruerifo_video_text:
                // Same as the voice case, with CALL_VIDEO.
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(this, this, MiChatActivity.CALL_VIDEO, userid, "userinfo");
                break;
        }
    }

    /**
     * Explains the score.
     */
    public void doubt() {
        // The single OK button only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.score_title)
                .setMessage(R.string.score_explain)
                .setPositiveButton(R.string.ok, null).show();
    }

    /**
     * Asks the server to act on this user for the signed-in user; a refusal is shown.
     */
    private <T> void post(String action, Type type, ReqCallback<T> answer) {
        // Every action sends the signed-in user as selfid and the viewed user as userid; the
        // action name picks the server endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("selfid", AppConstants.SELF_ID);
        params.put("userid", userid);
        HttpApi.post(action, params, type, answer);
    }

    /**
     * Gives every request here the same failure handling, a toast of the message, so each call
     * site writes only onSuccess.
     */
    private abstract static class Answer<T> implements ReqCallback<T> {
        @Override
        public void onFail(int error, String message) {
            ToastUtil.showShortToastCenter(message);
        }
    }
}
