/*
 * Shows invitation posters in a horizontal carousel that snaps to one card, and tracks which
 * poster is selected so the share button can pass that poster's QR download URL and register URL
 * to the OnMyClick callback given to newInstance. Posters are fetched on every resume while a
 * token is present. The first poster is preselected on each load, and scrolling then updates the
 * selection from the snapped card.
 */
package com.zy.zqn.tools;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterShare;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseFragment;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class ToolFragment extends BaseFragment {

    @BindView(R.id.mShareRecy)
    RecyclerView mShareRecy;
    @BindView(R.id.mShareButton)
    LinearLayout mShareButton;
    AdapterShare adapterShare;

    /**
     * Each successful fetch replaces the list; it starts empty, so scrolling before data arrives
     * selects nothing.
     */
    List<PortDto> mData = new ArrayList<>();

    String selectUrl;
    String selectRegisterUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tool;
    }

    /**
     * Set by newInstance and held only in this field, not in the arguments Bundle.
     */
    OnMyClick onClick;

    public interface OnMyClick {
        void Click(String url,String registerUrl);
    }

    public static ToolFragment newInstance(OnMyClick click) {
        Bundle args = new Bundle();
        ToolFragment fragment = new ToolFragment();
        fragment.onClick = click;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // No request is made while the token is empty; otherwise each resume fetches the list
        // again.
        if (!MZApplication.getApplication().getToken().isEmpty())
            getData();
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // The snap helper settles each scroll with one card centred, and the scroll listener below
        // reads that card.
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(mShareRecy);
        mShareRecy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapterShare = new AdapterShare(getContext());
        mShareRecy.setAdapter(adapterShare);
        mShareRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The card the snap helper centres is used as the current poster, not a partly
                // visible card beside it.
                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    try {
                        View snapView = helper.findSnapView(recyclerView.getLayoutManager());
                        // An exception here, such as from findSnapView returning null, is
                        // swallowed and leaves the previous selection in place.
                        int currentPosition = ((RecyclerView.LayoutParams) snapView.getLayoutParams()).getViewAdapterPosition();
                        Log.e("=====currentPosition", "" + currentPosition);
                        if (mData != null && mData.size() > 0) {
                            selectUrl = mData.get(currentPosition).getQrCodeDownUrl();
                            selectRegisterUrl=mData.get(currentPosition).getRegisterUrl();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    private void getData() {
        MzRequest.api().getInvitedPosterList().enqueue(new MzRequestCallback<List<PortDto>>() {
            @Override
            public void onSuccess(List<PortDto> data) {
                if (data != null && data.size() > 0) {
                    // The first poster is selected on each load, so the share button works before
                    // any scroll.
                    selectUrl = data.get(0).getQrCodeDownUrl();
                    selectRegisterUrl = data.get(0).getRegisterUrl();
                    mData = data;
                    adapterShare.reloadData(mData);
                }
            }
        });
    }

    @OnClick({R.id.mShareButton, R.id.mShareListButon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mShareButton:
                // Passes the current selection, which stays null until the first fetch returns a
                // non-empty list.
                onClick.Click(selectUrl,selectRegisterUrl);
                break;
            default:
                break;
        }
    }
}
