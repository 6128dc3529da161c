/*
 * Connects a DebugPersonalFragment to its view hierarchy. The constructor looks up each required
 * view in source through the Finder and stores it in the matching field of target. For ten
 * clickable views it also keeps its own reference and attaches a debouncing click listener that
 * forwards to target.onViewClicked. unbind reverses this: it nulls every field it set on target,
 * detaches and drops the ten listeners, and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.seldezo.momo.home.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.seldezo.momo.R;
import com.seldezo.momo.common.widget.FlowLayout;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;

/**
 * T lets the binding serve DebugPersonalFragment or a subclass, since fields and onViewClicked are
 * reached through target.
 */
public class DebugPersonalFragment_ViewBinding<T extends DebugPersonalFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of the ten View fields keeps a clickable view so unbind can remove its listener after
   * target's own field has been nulled.
   */
  private View selfVoiceLayoutView;

  private View selfVoiceView;

  private View stvMorephoView;

  private View stvMorethendsView;

  private View ivAddphotoView;

  private View ivAddtrendsView;

  private View stvMoregiftsView;

  private View stvMorehonorsView;

  private View debugPersonalEditImageView;

  private View debugPersonalSettingImageView;

  /**
   * A missing id or a wrong view type makes the Finder throw, so the layout behind source must
   * contain every id used here.
   */
  public DebugPersonalFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one call; the quoted description names the field
    // so an error can say which binding failed.
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.self_vip_layout, "field 'mVipLayout'", FlowLayout.class);
    // Reused for each clickable view, where the uncast view is needed as well as the typed field.
    View view;
    // Clickable views are found and cast in two steps, because the uncast view is saved in
    // selfVoiceLayoutView and gets the listener.
    view = finder.findRequiredView(source, R.id.self_voice_layout, "field 'mVoiceLayout' and method 'onViewClicked'");
    target.mVoiceLayout = finder.castView(view, R.id.self_voice_layout, "field 'mVoiceLayout'", FrameLayout.class);
    selfVoiceLayoutView = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mName = finder.findRequiredViewAsType(source, R.id.self_name, "field 'mName'", TextView.class);
    target.mId = finder.findRequiredViewAsType(source, R.id.debug_personal_id, "field 'mId'", TextView.class);
    // Same find, cast, save and listen steps as the voice layout, this time for the voice image.
    view = finder.findRequiredView(source, R.id.self_voice, "field 'mVoiceImage' and method 'onViewClicked'");
    target.mVoiceImage = finder.castView(view, R.id.self_voice, "field 'mVoiceImage'", ImageView.class);
    selfVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no saved reference; only the target field is set here
    // and nulled in unbind.
    target.llLadyPrice = finder.findRequiredViewAsType(source, R.id.ll_lady_price, "field 'llLadyPrice'", LinearLayout.class);
    target.tvSoundprice = finder.findRequiredViewAsType(source, R.id.tv_soundprice, "field 'tvSoundprice'", TextView.class);
    target.tvVideoprice = finder.findRequiredViewAsType(source, R.id.tv_videoprice, "field 'tvVideoprice'", TextView.class);
    target.tvLadycharm = finder.findRequiredViewAsType(source, R.id.tv_ladycharm, "field 'tvLadycharm'", TextView.class);
    target.rlLadycharm = finder.findRequiredViewAsType(source, R.id.rl_ladycharm, "field 'rlLadycharm'", RelativeLayout.class);
    target.tvLadyresponseRate = finder.findRequiredViewAsType(source, R.id.tv_ladyresponseRate, "field 'tvLadyresponseRate'", TextView.class);
    target.rlLadyresponseRate = finder.findRequiredViewAsType(source, R.id.rl_ladyresponseRate, "field 'rlLadyresponseRate'", RelativeLayout.class);
    target.llLadyParams = finder.findRequiredViewAsType(source, R.id.ll_lady_params, "field 'llLadyParams'", LinearLayout.class);
    target.tvMancharm = finder.findRequiredViewAsType(source, R.id.tv_mancharm, "field 'tvMancharm'", TextView.class);
    target.rlMancharm = finder.findRequiredViewAsType(source, R.id.rl_mancharm, "field 'rlMancharm'", RelativeLayout.class);
    target.tvManplute = finder.findRequiredViewAsType(source, R.id.tv_manplute, "field 'tvManplute'", TextView.class);
    target.rlManplute = finder.findRequiredViewAsType(source, R.id.rl_manplute, "field 'rlManplute'", RelativeLayout.class);
    target.llManParams = finder.findRequiredViewAsType(source, R.id.ll_man_params, "field 'llManParams'", LinearLayout.class);
    target.llUserparams = finder.findRequiredViewAsType(source, R.id.ll_userparams, "field 'llUserparams'", LinearLayout.class);
    target.layoutPhoto = finder.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    // In the photo section the more-photos button and the add-photo image are clickable; the photo
    // list and its hint only display.
    view = finder.findRequiredView(source, R.id.stv_morepho, "field 'stvMorepho' and method 'onViewClicked'");
    target.stvMorepho = finder.castView(view, R.id.stv_morepho, "field 'stvMorepho'", SuperTextView.class);
    stvMorephoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.easyrectclerviewPhoto = finder.findRequiredViewAsType(source, R.id.easyrectclerview_photo, "field 'easyrectclerviewPhoto'", EasyRecyclerView.class);
    target.tvPhotohint = finder.findRequiredViewAsType(source, R.id.tv_photohint, "field 'tvPhotohint'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_addphoto, "field 'ivAddphoto' and method 'onViewClicked'");
    target.ivAddphoto = finder.castView(view, R.id.iv_addphoto, "field 'ivAddphoto'", ImageView.class);
    ivAddphotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In the trends section the more-trends button and the add-trends image are clickable; the
    // list, hint and container only display.
    view = finder.findRequiredView(source, R.id.stv_morethends, "field 'stvMorethends' and method 'onViewClicked'");
    target.stvMorethends = finder.castView(view, R.id.stv_morethends, "field 'stvMorethends'", SuperTextView.class);
    stvMorethendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_addtrends, "field 'ivAddtrends' and method 'onViewClicked'");
    target.ivAddtrends = finder.castView(view, R.id.iv_addtrends, "field 'ivAddtrends'", ImageView.class);
    ivAddtrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.easyrectclerviewTrends = finder.findRequiredViewAsType(source, R.id.easyrectclerview_trends, "field 'easyrectclerviewTrends'", EasyRecyclerView.class);
    target.tvTrendhint = finder.findRequiredViewAsType(source, R.id.tv_trendhint, "field 'tvTrendhint'", TextView.class);
    target.layoutTrends = finder.findRequiredViewAsType(source, R.id.layout_trends, "field 'layoutTrends'", LinearLayout.class);
    // In the gifts section only the more-gifts button is clickable.
    view = finder.findRequiredView(source, R.id.stv_moregifts, "field 'stvMoregifts' and method 'onViewClicked'");
    target.stvMoregifts = finder.castView(view, R.id.stv_moregifts, "field 'stvMoregifts'", SuperTextView.class);
    stvMoregiftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.easyrectclerviewGift = finder.findRequiredViewAsType(source, R.id.easyrectclerview_gift, "field 'easyrectclerviewGift'", EasyRecyclerView.class);
    target.layoutGifts = finder.findRequiredViewAsType(source, R.id.layout_gifts, "field 'layoutGifts'", LinearLayout.class);
    // In the honors section only the more-honors button is clickable.
    view = finder.findRequiredView(source, R.id.stv_morehonors, "field 'stvMorehonors' and method 'onViewClicked'");
    target.stvMorehonors = finder.castView(view, R.id.stv_morehonors, "field 'stvMorehonors'", SuperTextView.class);
    stvMorehonorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.easyrectclerviewHonors = finder.findRequiredViewAsType(source, R.id.easyrectclerview_honors, "field 'easyrectclerviewHonors'", EasyRecyclerView.class);
    target.layoutHonors = finder.findRequiredViewAsType(source, R.id.layout_honors, "field 'layoutHonors'", LinearLayout.class);
    // The flow layout, counts, labels, memo and head image are display only.
    target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.self_flowlayout, "field 'mFlowLayout'", FlowLayout.class);
    target.mFansTextNumber = finder.findRequiredViewAsType(source, R.id.personal_fans_number, "field 'mFansTextNumber'", TextView.class);
    target.mFollowTextNumber = finder.findRequiredViewAsType(source, R.id.personal_follow_number, "field 'mFollowTextNumber'", TextView.class);
    target.mFriendTextNumber = finder.findRequiredViewAsType(source, R.id.personal_friend_number, "field 'mFriendTextNumber'", TextView.class);
    target.mFansText = finder.findRequiredViewAsType(source, R.id.personal_fans_text, "field 'mFansText'", TextView.class);
    target.mFollowText = finder.findRequiredViewAsType(source, R.id.personal_follow_text, "field 'mFollowText'", TextView.class);
    target.mFriendText = finder.findRequiredViewAsType(source, R.id.personal_friend_text, "field 'mFriendText'", TextView.class);
    target.tvMemotext = finder.findRequiredViewAsType(source, R.id.tv_memotext, "field 'tvMemotext'", TextView.class);
    target.mHeadImage = finder.findRequiredViewAsType(source, R.id.self_head_image, "field 'mHeadImage'", ImageView.class);
    // The field name rbEditUserinfo differs from the id; the id decides which view is found, and
    // the name only decides which field receives it.
    view = finder.findRequiredView(source, R.id.debug_personal_edit_image, "field 'rbEditUserinfo' and method 'onViewClicked'");
    target.rbEditUserinfo = finder.castView(view, R.id.debug_personal_edit_image, "field 'rbEditUserinfo'", ImageView.class);
    debugPersonalEditImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tenth and last clickable view, the settings image.
    view = finder.findRequiredView(source, R.id.debug_personal_setting_image, "field 'mSettingImage' and method 'onViewClicked'");
    target.mSettingImage = finder.castView(view, R.id.debug_personal_setting_image, "field 'mSettingImage'", ImageView.class);
    debugPersonalSettingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must follow the constructor; a second call throws because the first one set target to null.
   */
  @Override
  public void unbind() {
    // Reads the field once into a local, so the null check and the clearing below work on the same
    // object while this.target is cleared last.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the fragment from holding old views after its view hierarchy is
    // destroyed.
    target.mVipLayout = null;
    target.mVoiceLayout = null;
    target.mName = null;
    target.mId = null;
    target.mVoiceImage = null;
    target.llLadyPrice = null;
    target.tvSoundprice = null;
    target.tvVideoprice = null;
    target.tvLadycharm = null;
    target.rlLadycharm = null;
    target.tvLadyresponseRate = null;
    target.rlLadyresponseRate = null;
    target.llLadyParams = null;
    target.tvMancharm = null;
    target.rlMancharm = null;
    target.tvManplute = null;
    target.rlManplute = null;
    target.llManParams = null;
    target.llUserparams = null;
    target.layoutPhoto = null;
    target.stvMorepho = null;
    target.easyrectclerviewPhoto = null;
    target.tvPhotohint = null;
    target.ivAddphoto = null;
    target.stvMorethends = null;
    target.ivAddtrends = null;
    target.easyrectclerviewTrends = null;
    target.tvTrendhint = null;
    target.layoutTrends = null;
    target.stvMoregifts = null;
    target.easyrectclerviewGift = null;
    target.layoutGifts = null;
    target.stvMorehonors = null;
    target.easyrectclerviewHonors = null;
    target.layoutHonors = null;
    target.mFlowLayout = null;
    target.mFansTextNumber = null;
    target.mFollowTextNumber = null;
    target.mFriendTextNumber = null;
    target.mFansText = null;
    target.mFollowText = null;
    target.mFriendText = null;
    target.tvMemotext = null;
    target.mHeadImage = null;
    target.rbEditUserinfo = null;
    target.mSettingImage = null;

    // Listeners are removed through the saved views because target's fields were nulled above;
    // each anonymous listener captures target, so leaving it in place would keep the fragment
    // reachable from the views.
    selfVoiceLayoutView.setOnClickListener(null);
    selfVoiceLayoutView = null;
    selfVoiceView.setOnClickListener(null);
    selfVoiceView = null;
    stvMorephoView.setOnClickListener(null);
    stvMorephoView = null;
    ivAddphotoView.setOnClickListener(null);
    ivAddphotoView = null;
    stvMorethendsView.setOnClickListener(null);
    stvMorethendsView = null;
    ivAddtrendsView.setOnClickListener(null);
    ivAddtrendsView = null;
    stvMoregiftsView.setOnClickListener(null);
    stvMoregiftsView = null;
    stvMorehonorsView.setOnClickListener(null);
    stvMorehonorsView = null;
    debugPersonalEditImageView.setOnClickListener(null);
    debugPersonalEditImageView = null;
    // All ten clickable views are covered here, matching the ten listeners set in the constructor.
    debugPersonalSettingImageView.setOnClickListener(null);
    debugPersonalSettingImageView = null;

    // Cleared last, so the check at the top of unbind throws on any later call.
    this.target = null;
  }
}
