/*
 * Shows a home screen with a swipeable stack of recommended user cards and a horizontal photo
 * strip underneath. initView builds the card list, its swipe handling, a one-time hand hint and
 * the photo strip; initData then requests the first page of the "recomm" list through HomeService.
 * The cards, the photo strip and next() all work over mUserlistInfos: each swipe or dislike tap
 * moves its last entry to the front and rebuilds photoList from it. The request callback uses both
 * adapters, so setmRecyclerView and setPhotoRecycler must have run before a response arrives.
 */
package com.seldezo.momo.home.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldezo.momo.R;
import com.seldezo.momo.app.MiChatApplication;
import com.seldezo.momo.app.ui.activity.ShareUtil;
import com.seldezo.momo.chat.ChatIntentManager;
import com.seldezo.momo.chat.ui.activity.MiChatActivity;
import com.seldezo.momo.common.base.MichatBaseActivity;
import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.home.adapter.HomePhotoRecyclerAdapter;
import com.seldezo.momo.home.entity.SelectConcubinageBean;
import com.seldezo.momo.home.entity.UserlistInfo;
import com.seldezo.momo.home.params.OtherUserInfoReqParam;
import com.seldezo.momo.home.params.UserlistReqParam;
import com.seldezo.momo.home.service.HomeService;
import com.seldezo.momo.home.ui.widget.OverLayCardLayoutManager;
import com.seldezo.momo.home.ui.widget.RenRenCallback;
import com.seldezo.momo.utils.GetUnReadListTopUtils;
import com.seldezo.momo.utils.ProgressDialogUtils;
import com.seldezo.momo.utils.rom.GlideLoadUtil;
import com.mm.framework.widget.RoundButton;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 类描述： 首页.
 *
 */
public class HomeActivity extends MichatBaseActivity {

    private String TAG = getClass().getSimpleName();

    private RecommendAdapter mAdapter;
    /**
     * Backing list of the card adapter. The request appends to it, next() rotates it and the click
     * handlers read it by position, so any change here must be followed by a notify call.
     */
    private List<UserlistInfo> mUserlistInfos = new ArrayList<>();
    /**
     * Swipe counter: grows by one per swipe and drops to 0 once it passes the swiped adapter
     * position.
     */
    private int mIndex;
    private SelectConcubinageBean mData;
    /**
     * Becomes true once the hint is dismissed or the screen is destroyed; while it is false, every
     * end of the hint animation restarts it.
     */
    private boolean isShow = false;
    /**
     * Hint animator, created only on the first entry to this screen and otherwise null.
     */
    private ObjectAnimator mTranslationX;

    @BindView(R.id.concubinage_animator_bg)
    public ImageView bgImage;
    @BindView(R.id.concubinage_animator_hand)
    public ImageView handImage;

    @BindView(R.id.concubinage_recycler)
    public RecyclerView mRecyclerView;

    @BindView(R.id.photoRecycler)
    public RecyclerView photoRecycler;

    private HomePhotoRecyclerAdapter photoRecyclerAdapter;
    /**
     * Cards shown in the photo strip: mUserlistInfos without its first and last entries, in
     * reverse order. It is created once in setPhotoRecycler and refilled in place by updatePhotos.
     */
    private List<UserlistInfo> photoList;


    /**
     * Reused for every request; getSelectItemData overwrites its paging, tab and location fields
     * each time.
     */
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    /**
     * Created lazily on the first request.
     */
    private HomeService homeService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires next() to the dislike button; until this runs,
        // those view fields are null.
        ButterKnife.bind(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Paired with MobclickAgent.onPause below so Umeng analytics can time this screen's
        // sessions.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTranslationX != null) {
            // As in the overlay's click, isShow comes first, so the end that cancel() fires does
            // not start the hint again.
            isShow = true;
            mTranslationX.cancel();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the task to the background and is consumed, so the default back handling does
        // not finish this screen. With false, Android moves the task only when this activity is its
        // root.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // Static flag on the application object, set each time the views are built.
        MiChatApplication.isLoginHomeActivity = true;
        setImmersive();
        setmRecyclerView();

        setHand();

        setPhotoRecycler();
    }

    @Override
    protected void initData() {
        getSelectItemData();
    }

    //获取首页数据
    private void getSelectItemData(){
        // The dialog is closed in every callback branch: success with data, success without data,
        // and failure.
        ProgressDialogUtils.showProgressDialog2(this, getResourceString(R.string.loading));
        if(homeService==null){
            homeService = new HomeService();
        }
        // Always asks for the first page of the "recomm" tab with lasttime 0, using the location
        // held in HomeActivity2's static fields.
        userlistReqParam.lasttime = 0L;
        userlistReqParam.tab = "recomm";
        userlistReqParam.page = 1;
        userlistReqParam.latitude = HomeActivity2.STR_LATITUDE;
        userlistReqParam.longitude=HomeActivity2.STR_LONGITUDE;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam data) {

                if(data.dataList!=null && data.dataList.size()>0){

                    // Appends without clearing, so calling this method again would add the new
                    // page after the existing cards.
                    mUserlistInfos.addAll(data.dataList);

                    mAdapter.notifyDataSetChanged();
                    updatePhotos();
                    ProgressDialogUtils.closeProgressDialog();
                }else{
                    // A null or empty list keeps the current cards and only shows a toast.
                    Toast.makeText(HomeActivity.this,HomeActivity.this.getText(R.string.no_list_data),Toast.LENGTH_SHORT).show();
                    ProgressDialogUtils.closeProgressDialog();
                }

            }

            @Override
            public void onFail(int error, String message) {
                // Failure only logs the message and closes the dialog; the cards stay as they
                // were.
                Log.e(TAG,message);
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }


    /**
     * Rebuilds photoList from mUserlistInfos, walking from index size-2 down to 1. With five cards
     * [A,B,C,D,E] the strip becomes [D,C,B]; with two or fewer cards it is empty. The strip is
     * then scrolled back to its start.
     */
    private void updatePhotos(){
        photoList.clear();
        int size=mUserlistInfos.size();
        for (int i=size-2;i>0;i--){
            photoList.add(mUserlistInfos.get(i));
        }
        photoRecyclerAdapter.notifyDataSetChanged();
        photoRecycler.scrollToPosition(0);
    }

    private void setmRecyclerView() {

        OverLayCardLayoutManager layCardLayoutManager = new OverLayCardLayoutManager(this);
        layCardLayoutManager.setHasOverLap(false);
        mRecyclerView.setLayoutManager(layCardLayoutManager);

        // The adapter is built over mUserlistInfos itself, which the click handlers below index by
        // position.
        mAdapter = new RecommendAdapter(mUserlistInfos);
        mRecyclerView.setAdapter(mAdapter);

        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserlistInfo userlistInfo = mUserlistInfos.get(position);
                navToMiChatActivity(userlistInfo.userid);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the ids registered through addOnClickListener in RecommendAdapter.convert
                // reach here, and each one opens a different contact route for the card's user.
                switch (view.getId()) {
                    case R.id.video:
                        navToVideoChat(mUserlistInfos.get(i).userid);
                        break;
                    case R.id.chat:
                        navToMiChatActivity(mUserlistInfos.get(i).userid);
                        break;
                    case R.id.voice:
                        navToVoiceChat(mUserlistInfos.get(i).userid);
                        break;
                }
            }
        });

        RenRenCallback callback = new RenRenCallback();
        callback.setSwipeListener(new RenRenCallback.OnSwipeListener() {
            @Override
            public void onSwiped(int adapterPosition, int swipeDirection) {
                // Example: with mIndex 3 and a swipe at position 2, the counter resets to 0; with
                // mIndex 1 and position 2, it becomes 2. Either way the deck is then rotated by
                // next().
                if (mIndex > adapterPosition) {
                    //已经请求完一轮
                    mIndex = 0;
                } else {
                    mIndex++;
                }
                next();
            }

            @Override
            public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float offset) {

            }
        });

        // ItemTouchHelper turns touch gestures on the cards into calls to RenRenCallback, which
        // reports completed swipes to the listener above.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mRecyclerView);
    }

    private void setHand(){
        // The "home_select" preference defaults to true and is written false right away, so the
        // hint appears only on the first entry.
        boolean isFirstEnter= (boolean) ShareUtil.get(this,"home_select",true);
        if(isFirstEnter){
            ShareUtil.put(this,"home_select",false);
            // Animates translationX between -130 and 130 pixels over 1200 ms.
            mTranslationX = ObjectAnimator.ofFloat(handImage, "translationX", -130f, 130f);
            mTranslationX.setDuration(1200).start();
            mTranslationX.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Restarts the 1200 ms sweep at each end, looping until isShow is set.
                    if (!isShow) {
                        mTranslationX.setDuration(1200).start();
                    }
                }
            });
            // Tapping the overlay stops the loop and hides both hint images for good.
            bgImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShow = true;
                    mTranslationX.cancel();
                    bgImage.setVisibility(View.GONE);
                    handImage.setVisibility(View.GONE);
                }
            });
        }else{
            // Later entries skip the hint entirely, leaving mTranslationX null.
            handImage.setVisibility(View.GONE);
            bgImage.setVisibility(View.GONE);
        }
    }


    /**
     * Called from the dislike button and after every swipe. It moves the last card to the front,
     * so [A,B,C,D] becomes [D,A,B,C], and the photo strip is then rebuilt as [B,A].
     */
    @OnClick(R.id.recommend_dislike)
    public void next() {
        // With no cards there is nothing to rotate; otherwise remove(size - 1) would be given
        // index -1.
        if (mAdapter.getData().isEmpty()) {
            return;
        }
        mUserlistInfos.add(0, mUserlistInfos.remove(mAdapter.getData().size() - 1));
        mRecyclerView.getAdapter().notifyDataSetChanged();
        updatePhotos();
    }


    /**
     * 跳转文字聊天界面.*/

    private void navToMiChatActivity(String id){
        OtherUserInfoReqParam infoReqparam = new OtherUserInfoReqParam();
        infoReqparam.userid = id;
        // Asks GetUnReadListTopUtils about this user id, with a null second argument, before the
        // chat screen is opened through ChatIntentManager.
        GetUnReadListTopUtils.getInstance().getUnReadTop(infoReqparam.userid,null);
        ChatIntentManager.navToMiChatActivity(this,infoReqparam);
    }

    /**
     * 声音.*/

    private void navToVoiceChat(String id){
        // Goes through the static MiChatActivity instance. The only difference from navToVideoChat
        // is CALL_AUDIO instead of CALL_VIDEO.
        MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(HomeActivity.this, HomeActivity.this,
                MiChatActivity.CALL_AUDIO, id,"userinfo");
    }

    /***
     * 视频.*/

    private void navToVideoChat(String id){
        MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(HomeActivity.this, HomeActivity.this,
                MiChatActivity.CALL_VIDEO, id,"userinfo");
    }



    private void setPhotoRecycler(){
        // Created only if absent, so the list handed to the adapter stays the same object that
        // updatePhotos clears and refills.
        if(photoList==null){
            photoList = new ArrayList<>();
        }
        photoRecyclerAdapter = new HomePhotoRecyclerAdapter(this,photoList);
        photoRecycler.setAdapter(photoRecyclerAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRecycler.setLayoutManager(manager);
    }



    /**
     * Inner class so convert can pass HomeActivity.this to the image loader. Each card shows the
     * user's head photo, nickname and an age button with a gender icon.
     */
    class RecommendAdapter extends BaseQuickAdapter<UserlistInfo, BaseViewHolder>  {

        public RecommendAdapter(@Nullable List<UserlistInfo> data) {
            super(R.layout.home_select_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, UserlistInfo item) {
            ImageView imageView = holder.getView(R.id.item_concubinage_head);

            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(HomeActivity.this,item.headpho,imageView);
            RoundButton ageBtn = holder.getView(R.id.item_concubinage_age);

            holder.setText(R.id.item_concubinage_name, item.nickname);
            // "2" selects the lady icon; any other value, null included, gets the man icon.
            // setBounds is needed because setCompoundDrawables draws with the drawable's own
            // bounds.
            if("2".equals(item.gender)){
                Drawable drawable= mContext.getResources().getDrawable(R.drawable.ranking_age_lady_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ageBtn.setCompoundDrawables(drawable,null,null,null);
            }else{
                Drawable drawable= mContext.getResources().getDrawable(R.drawable.ranking_age_man_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ageBtn.setCompoundDrawables(drawable,null,null,null);
            }

            // The age shown is random: 18 plus 0 to 14, so 18 to 32. It is drawn again each time a
            // card is bound, for example after every notifyDataSetChanged.
            Random rand = new Random();
            ageBtn.setText(""+(18+rand.nextInt(15)));

            // Registers these child views so their taps go to onItemChildClick in
            // setmRecyclerView.
            holder.addOnClickListener(R.id.chat);
            holder.addOnClickListener(R.id.voice);
            holder.addOnClickListener(R.id.video);

        }
    }
}
