/*
 * Builds one grid page from fragment arguments. newInstance packs the gift list, page number,
 * receiving user id and mode into a Bundle, and initView reads them back to fill the grid. A tap
 * opens ChooseGiftCountDialog for the tapped gift with the same user id and mode. Views are bound
 * after the base class inflates the layout and unbound when the view is destroyed.
 */
package com.seldezo.momo.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mm.framework.base.BaseFragment;
import com.seldezo.momo.R;
import com.seldezo.momo.chat.adapter.GiftsGridViewAdapter;
import com.seldezo.momo.chat.entity.GiftsListsInfo;

import java.util.ArrayList;

/**
 * One page of the gift shop: up to eight gifts; a tap chooses the count and sends.
 */
public class ChooseGiftGridFragment extends BaseFragment {

    private static final String GIFTS = "gifts";
    private static final String PAGE = "page";
    private static final String USERID = "userid";
    private static final String MODE = "mode";

    GridView gridview;
    Unbinder unbinder;

    /**
     * The values travel as arguments in a Bundle, so the system can restore them if it recreates
     * the fragment.
     */
    public static ChooseGiftGridFragment newInstance(ArrayList<GiftsListsInfo.GiftBean> gifts, int page, String userid, String mode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(GIFTS, gifts);
        bundle.putInt(PAGE, page);
        bundle.putString(USERID, userid);
        bundle.putString(MODE, mode);
        ChooseGiftGridFragment fragment = new ChooseGiftGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.item_sendgifts_gridview;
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
        unbinder.unbind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        // Declared final so the click listener below can read it. The list comes back from the
        // Bundle as a Serializable, hence the unchecked cast.
        final ArrayList<GiftsListsInfo.GiftBean> gifts = (ArrayList<GiftsListsInfo.GiftBean>) getArguments().getSerializable(GIFTS);
        gridview.setAdapter(new GiftsGridViewAdapter(getActivity(), gifts, getArguments().getInt(PAGE)));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id is used as the index into gifts, and the activity serves as both the
                // Activity and the Context of the dialog.
                new ChooseGiftCountDialog(getActivity(), getActivity(), gifts.get((int) id),
                        getArguments().getString(USERID), getArguments().getString(MODE), 7).show(getFragmentManager());
            }
        });
    }

    /**
     * Left empty, because everything the page shows comes from its arguments.
     */
    @Override
    protected void initData() {
    }
}
