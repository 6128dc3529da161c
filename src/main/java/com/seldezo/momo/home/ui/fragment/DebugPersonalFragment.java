/*
 * Requests the signed-in user's profile in initData. When it arrives, show() fills the bound views
 * and keeps the result in info for later clicks. onViewClicked routes taps on the page to voice
 * playback, picture previews, the trends and gift shop screens, image picking and an edit dialog,
 * and it ignores taps until info is set. Changes go through save(), which posts them and then
 * reloads the whole page by calling initData again. The voice MediaPlayer is shared state: it is
 * non-null while a clip is loading or playing and is released by stopVoice().
 */
package com.seldezo.momo.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;
import com.quatetia.DebugTrendsActivity;
import com.seldezo.momo.R;
import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.constants.AppConstants;
import com.seldezo.momo.common.http.HttpApi;
import com.seldezo.momo.common.widget.FlowLayout;
import com.seldezo.momo.home.HomeIntentManager;
import com.seldezo.momo.personal.UserIntentManager;
import com.seldezo.momo.personal.model.PersonalInfo;
import com.seldezo.momo.utils.ToastUtil;
import com.seldezo.momo.utils.rom.GlideLoadUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's own page, filled from the server.
 */
public class DebugPersonalFragment extends BaseFragment {

    /**
     * Request codes for picking an image. onActivityResult uses them to choose which server call
     * receives the picked image.
     */
    private static final int REQUEST_ADD_PHOTO = 1;
    private static final int REQUEST_ADD_TREND = 2;

    FlowLayout mVipLayout;
    FrameLayout mVoiceLayout;
    TextView mName;
    TextView mId;
    ImageView mVoiceImage;
    LinearLayout llLadyPrice;
    TextView tvSoundprice;
    TextView tvVideoprice;
    TextView tvLadycharm;
    RelativeLayout rlLadycharm;
    TextView tvLadyresponseRate;
    RelativeLayout rlLadyresponseRate;
    LinearLayout llLadyParams;
    TextView tvMancharm;
    RelativeLayout rlMancharm;
    TextView tvManplute;
    RelativeLayout rlManplute;
    LinearLayout llManParams;
    LinearLayout llUserparams;
    LinearLayout layoutPhoto;
    SuperTextView stvMorepho;
    EasyRecyclerView easyrectclerviewPhoto;
    TextView tvPhotohint;
    ImageView ivAddphoto;
    SuperTextView stvMorethends;
    ImageView ivAddtrends;
    EasyRecyclerView easyrectclerviewTrends;
    TextView tvTrendhint;
    LinearLayout layoutTrends;
    SuperTextView stvMoregifts;
    EasyRecyclerView easyrectclerviewGift;
    LinearLayout layoutGifts;
    SuperTextView stvMorehonors;
    EasyRecyclerView easyrectclerviewHonors;
    LinearLayout layoutHonors;
    FlowLayout mFlowLayout;
    TextView mFansTextNumber;
    TextView mFollowTextNumber;
    TextView mFriendTextNumber;
    TextView mFansText;
    TextView mFollowText;
    TextView mFriendText;
    TextView tvMemotext;
    ImageView mHeadImage;
    ImageView rbEditUserinfo;
    ImageView mSettingImage;

    Unbinder unbinder;
    PersonalInfo info;
    /**
     * Non-null from playVoice() until stopVoice(). onViewClicked uses this to toggle between play
     * and stop.
     */
    MediaPlayer voicePlayer;

    @Override
    protected int getContentView() {
        return R.layout.debug_personal_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops playback before unbinding, while the voice icon field is still set.
        stopVoice();
        unbinder.unbind();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", AppConstants.SELF_ID);
        HttpApi.post("userinfo", params, PersonalInfo.class, new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                // The reply can arrive after the view is gone, and the bound fields are null then.
                // Checking one of them skips filling views that no longer exist.
                if (mName != null) {
                    show(data);
                }
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    private void show(PersonalInfo data) {
        info = data;
        mName.setText(data.nickname);
        mId.setText("ID:" + data.userid);
        tvMemotext.setText(data.memo);
        mFansTextNumber.setText(String.valueOf(data.fans));
        mFollowTextNumber.setText(String.valueOf(data.follows));
        mFriendTextNumber.setText(String.valueOf(data.friends));
        // Gender "2" selects the lady layout: girl default avatar, voice and video prices, charm
        // and response rate. Any other value, including null, gets the man layout.
        boolean lady = "2".equals(data.gender);
        if (lady) {
            GlideLoadUtil.getInstance().glideGirlDefault(getActivity(), data.headpho, mHeadImage);
            tvSoundprice.setText(data.soundprice);
            tvVideoprice.setText(data.videoprice);
            tvLadycharm.setText(data.charm);
            tvLadyresponseRate.setText(data.responseRate);
        } else {
            GlideLoadUtil.getInstance().glideManDefault(getActivity(), data.headpho, mHeadImage);
            tvMancharm.setText(data.charm);
            tvManplute.setText(data.plute);
        }
        // Visibility is set on every call, so a reload after a change shows only the section for
        // the current gender.
        llLadyPrice.setVisibility(lady ? View.VISIBLE : View.GONE);
        llLadyParams.setVisibility(lady ? View.VISIBLE : View.GONE);
        llManParams.setVisibility(lady ? View.GONE : View.VISIBLE);
        fillTags(mFlowLayout, data.tags);
        fillTags(mVipLayout, data.vips);
        showPictures(easyrectclerviewPhoto, tvPhotohint, data.photos);
        showPictures(easyrectclerviewTrends, tvTrendhint, data.trendpics);
        // Gifts and honors have no empty-list hint view, so null is passed and the hint step is
        // skipped.
        showPictures(easyrectclerviewGift, null, data.gifts);
        showPictures(easyrectclerviewHonors, null, data.honors);
    }

    /**
     * Clears the layout first, so reloading after save() replaces the tags instead of adding them
     * twice. A null list adds nothing. The padding values are in pixels.
     */
    private void fillTags(FlowLayout layout, List<String> tags) {
        layout.removeAllViews();
        for (String tag : tags == null ? new ArrayList<String>() : tags) {
            TextView text = new TextView(getActivity());
            text.setText(tag);
            text.setPadding(12, 4, 12, 4);
            layout.addView(text);
        }
    }

    /**
     * Sets a new adapter on each call, with one picture view per URL loaded through Glide and a
     * placeholder shown while loading. A null list is treated as empty, and the hint, when given,
     * shows only when there are no pictures.
     */
    private void showPictures(EasyRecyclerView list, TextView hint, List<String> pictures) {
        List<String> data = pictures == null ? new ArrayList<String>() : pictures;
        list.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                Glide.with(mContext).load(item).placeholder(R.drawable.photo_default).into((ImageView) helper.getView(R.id.picture));
            }
        });
        if (hint != null) {
            hint.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void onViewClicked(View view) {
        // Every branch reads info, so taps before the profile has loaded are ignored.
        if (info == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.self_voice_layout:
            case R.id.self_voice:
                // A second tap while the clip is loading or playing stops it.
                if (voicePlayer != null) {
                    stopVoice();
                } else {
                    playVoice();
                }
                break;
            case R.id.stv_morepho:
                // Opens the preview at the first photo with the self flag set.
                UserIntentManager.navToTrendPhoPrevierActivity(getActivity(), info.photos, 0, true);
                break;
            case R.id.stv_morethends:
                Intent trends = new Intent(getActivity(), DebugTrendsActivity.class);
                trends.putExtra(DebugTrendsActivity.USERID, info.userid);
                startActivity(trends);
                break;
            case R.id.stv_moregifts:
                // Opens the gift shop in store mode for this user, with the remaining three string
                // arguments empty.
                HomeIntentManager.navtoGiftShopActivity(getActivity(), AppConstants.GIFTMODE_TYPE_STORE,
                        AppConstants.IMMODE_TYPE_GIFT_SHOP, info.userid, "", "", "");
                break;
            case R.id.stv_morehonors:
                UserIntentManager.navToTrendPhoPrevierActivity(getActivity(), info.honors, 0, true);
                break;
            case R.id.iv_addphoto:
                pickImage(REQUEST_ADD_PHOTO);
                break;
            case R.id.iv_addtrends:
                pickImage(REQUEST_ADD_TREND);
                break;
            case R.id.debug_personal_edit_image:
                edit();
                break;
            case R.id.debug_personal_setting_image:
                // Opens this app's system details screen, addressed by a package: URI built from
                // its package name.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getActivity().getPackageName())));
                break;
        }
    }

    /**
     * Swaps the icon to the playing image at once, then prepares the clip asynchronously. The clip
     * starts in onPrepared, and stopVoice() runs on completion. If setting the source or the
     * listeners throws, the player is released and a failure toast is shown.
     */
    private void playVoice() {
        voicePlayer = new MediaPlayer();
        mVoiceImage.setImageResource(R.drawable.voice_playing);
        try {
            voicePlayer.setDataSource(info.voiceurl);
            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopVoice();
                }
            });
            voicePlayer.prepareAsync();
        } catch (Exception e) {
            stopVoice();
            ToastUtil.showShortToastCenter(getString(R.string.voice_failed));
        }
    }

    private void stopVoice() {
        if (voicePlayer != null) {
            // Releasing frees the player, and nulling the field lets the next tap start a new one.
            voicePlayer.release();
            voicePlayer = null;
        }
        // Playback can complete after the views are unbound, when this field is null.
        if (mVoiceImage != null) {
            mVoiceImage.setImageResource(R.drawable.voice_idle);
        }
    }

    /**
     * Starts the system content picker limited to images. The result returns to onActivityResult
     * with the given request code.
     */
    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI are ignored.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userid", AppConstants.SELF_ID);
        params.put("url", data.getData().toString());
        // The picked content URI is sent as text in the url field. REQUEST_ADD_PHOTO goes to
        // addphoto, and any other code goes to addtrend.
        save(requestCode == REQUEST_ADD_PHOTO ? "addphoto" : "addtrend", params);
    }

    /**
     * Builds a dialog with two fields prefilled from info, nickname above memo, and on save posts
     * both texts to edituser through save(). Its only caller, onViewClicked, has already checked
     * that info is set.
     */
    private void edit() {
        final EditText nickname = new EditText(getActivity());
        nickname.setText(info.nickname);
        final EditText memo = new EditText(getActivity());
        memo.setText(info.memo);
        LinearLayout fields = new LinearLayout(getActivity());
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(nickname);
        fields.addView(memo);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.edit_userinfo)
                .setView(fields)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.save, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        Map<String, String> params = new HashMap<>();
                        params.put("userid", AppConstants.SELF_ID);
                        params.put("nickname", nickname.getText().toString());
                        params.put("memo", memo.getText().toString());
                        save("edituser", params);
                    }
                }).show();
    }

    /**
     * Sends a change to the server, then shows the page again as the server has it.
     */
    private void save(String action, Map<String, String> params) {
        HttpApi.post(action, params, String.class, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The reply text is toasted as is. The reload goes through initData(), whose own
                // null check covers a view destroyed in the meantime.
                ToastUtil.showShortToastCenter(data);
                initData();
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
}
