/*
 * Fragment that fetches the home discovery data and shows it through AdapterSubcribe, whose
 * callbacks open web pages or other screens. getData stores the answer in mData and passes it to
 * the adapter, so the click handler reads the same object the list shows. The data loads when the
 * view is created and again on each resume while a token is present. Item clicks build a JSON
 * share payload for go2WebView, and button clicks start WelfareActivity or HotArtActivity.
 */
package com.zy.zqn.subscibe;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.R;
import com.zy.zqn.adapters.AdapterSubcribe;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.base.BaseFragment;
import com.zy.zqn.bean.SubscribeBean;
import com.zy.zqn.network.ConfigurationInformation;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;

public class SubscibeFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    AdapterSubcribe adpater;
    /**
     * Last successful answer. It stays null until the first one arrives, and only onSuccess
     * replaces it, so a failed request leaves the old value in place.
     */
    SubscribeBean mData;
    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static SubscibeFragment newInstance() {
        Bundle bundle = new Bundle();
        SubscibeFragment fragment = new SubscibeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_subscribe;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, but only while a token is set.
        if(!MZApplication.getApplication().getToken().isEmpty()){
            getData();
        }
    }

    @Override
    public void finishCreateView(Bundle state) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adpater = new AdapterSubcribe(getActivity());
        mRecyclerView.setAdapter(adpater);
        adpater.setCustomOnClickListener(new AdapterSubcribe.ClickListener() {
            @Override
            public void Click(Integer type, String url, Integer id, Integer position) {
                // Cases 1 and 3 open a page with a share payload, and case 2 opens the guide URL
                // without one; any other type does nothing.
                switch (type){
                    case 1:
                        if(mData != null && mData.getActivityDto() != null){
                            JSONObject object = new JSONObject();
                            object.put("url",mData.getActivityDto().getUrl());
                            object.put("imgUrl",mData.getActivityDto().getPicture());
                            object.put("title",mData.getActivityDto().getTitle());
                            object.put("desc",mData.getActivityDto().getSubtitle() == null ? "" : mData.getActivityDto().getSubtitle());

                            // The page loaded is the adapter's url argument, while the payload's
                            // url comes from mData's activity entry. A null subtitle becomes an
                            // empty description.
                            go2WebView(url,object.toJSONString());
                        }
                        break;
                    case 2://新手指南
                        String guideUrl = ConfigurationInformation.getBaseH5Url() +"pages/help/guide?token=" + MZApplication.getApplication().getToken();
                        go2WebView(guideUrl);
                        break;
                    case 3:

                        // position is used as the index into the popular article list, and id goes
                        // into the article URL.
                        if(mData != null && mData.getPopularArticlesDtoList() != null && mData.getPopularArticlesDtoList().size() != 0){
                            JSONObject object = new JSONObject();
                            object.put("imgUrl",mData.getPopularArticlesDtoList().get(position).getPicture());
                            object.put("title",mData.getPopularArticlesDtoList().get(position).getTitle());
                            object.put("desc",mData.getPopularArticlesDtoList().get(position).getSubtitle());
                            String articleUrl = ConfigurationInformation.getBaseH5Url() +"pages/find/newsDetail?token=" + MZApplication.getApplication().getToken() + "&id=" + id;
                            object.put("url",articleUrl);
                            go2WebView(articleUrl,object.toJSONString());
                        }
                        break;
                }

            }

            @Override
            public void ClickButton(Integer position, String url, Integer type) {
                // Type 1 opens WelfareActivity and type 3 opens HotArtActivity; other values are
                // ignored.
                if(type == 1){
                    Intent intent = new Intent(getContext(), WelfareActivity.class);
                    getContext().startActivity(intent);
                }else if(type == 3){
                    Intent intent = new Intent(getContext(), HotArtActivity.class);
                    getContext().startActivity(intent);
                }

            }
        });
        getData();

    }


    private void getData(){
        MzRequest.api().getHomePageDiscovery().enqueue(new MzRequestCallback<SubscribeBean>() {
            @Override
            public void onSuccess(SubscribeBean data) {
                // Saved before reloadData so that a click never reads an older object than the one
                // displayed.
                mData = data;
                adpater.reloadData(data);
            }

        });
    }
}
