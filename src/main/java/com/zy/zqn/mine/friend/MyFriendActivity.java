/*
 * Shows the user's team as a paged list plus a header card for their superior, using the myFriends
 * and myFriendsSuperior requests. Team members accumulate in mDataArr, and the same list object is
 * handed to MyFriendAdapter through reloadData each time it changes. Pull-down refresh resets
 * pageNo to 1 and fetches both the list and the superior again. Load-more raises pageNo first, and
 * getData's callbacks step it back when that page fails or comes back empty. Each request's
 * onFinally stops both the refresh and load-more indicators.
 */
package com.zy.zqn.mine.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zy.zqn.R;
import com.zy.zqn.base.BaseActivity;
import com.zy.zqn.bean.MyFriendsBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRequestCallback;
import com.zy.zqn.tool.ServiceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//我的团队
public class MyFriendActivity extends BaseActivity {
    @BindView(R.id.c_title)
    TextView mTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.mNum)
    TextView mNum;
    @BindView(R.id.mfi_head)
    CircleImageView mfiHead;
    @BindView(R.id.mfi_name)
    TextView mfiName;
    @BindView(R.id.mfi_time)
    TextView mfiTime;
    @BindView(R.id.mfi_phone)
    TextView mfiPhone;
    @BindView(R.id.call_phone)
    ImageView callPhone;

    MyFriendAdapter myFriendAdapter;//适配器

    /**
     * pageNo is the page the next getData asks for. For example, at page 3 a load-more asks for
     * page 4; if page 4 is empty or fails, pageNo drops back to 3, so the next load-more asks for
     * page 4 again.
     */
    Integer pageSize=10;//每页条数
    Integer pageNo=1;//默认加载第一页

    MyFriendsBean mData;
    /**
     * Stays null until the superior request succeeds; the call button checks it before dialling.
     */
    MyFriendsBean.ListBean parentBean;

    /**
     * Filled in place and passed to the adapter, which keeps this same reference, so clearing or
     * appending here changes what the adapter reads.
     */
    List<MyFriendsBean.ListBean> mDataArr = new ArrayList();

    @Override
    public int getLayoutId() {
        return R.layout.my_friend;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitle.setText("我的团队");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myFriendAdapter = new MyFriendAdapter(this);//实例化适配器
        mRecyclerView.setAdapter(myFriendAdapter);//控件绑定适配器
        //设置可以上拉加载更多
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }
            //刷新
            @Override
            public void onRefresh() {
                // Setting page 1 makes getData clear the list before sending the request.
                pageNo = 1;//刷新页数变为1
                getData();//刷新数据
                getMyFriendsSuperior();//上级
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Raised before the request, so getData sends the new page number.
                pageNo++;//加载的页数+1
                getData();//刷新数据
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        // The list and superior requests run independently; whichever finishes first stops both
        // indicators in its onFinally.
        getData();//刷新数据
        getMyFriendsSuperior();//上级

    }

    /**
     * Both ids route here through MyFriendActivity_ViewBinding, whose debouncing listeners forward
     * the tapped view.
     */
    @OnClick({R.id.c_leftimg, R.id.call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_leftimg:
                finish();
                break;
            case R.id.call_phone:
                // parentBean stays null until the superior request succeeds, so a tap before then,
                // or after a failed request, has no mobile to dial and does nothing.
                if (parentBean != null) {
                    ServiceUtils.callPhone(this, parentBean.getMobile());
                }
                break;
        }
    }

    //上级
    private void getMyFriendsSuperior(){
        MzRequest.api().myFriendsSuperior().enqueue(new MzRequestCallback<MyFriendsBean.ListBean>() {
            @Override
            public void onSuccess(MyFriendsBean.ListBean response) {
                parentBean=response;
                mfiName.setText(parentBean.getUserName());//上级姓名
                // Masks the mobile as its first four characters, then "****", then its last four.
                // For example, 13812345678 becomes 1381****5678. Both substring calls need at
                // least four characters.
                mfiPhone.setText(parentBean.getMobile().substring(0,4)+"****"+parentBean.getMobile().substring(parentBean.getMobile().length()-4,parentBean.getMobile().length()));//上级手机号
                mfiTime.setText(parentBean.getLevelName());//上级级别
                RequestOptions options=new RequestOptions()
                        .error(R.mipmap.header_defut)//请求失败，显示的图片
                        .fallback(R.mipmap.header_defut)//请求或者加载的图片为 null的时候，显示的图片
                        .placeholder(R.mipmap.header_defut);//源 未加载出来前的图片
                Glide.with(MyFriendActivity.this)
                        .load(parentBean.getHeadImgUrl())
                        .apply(options)
                        .into(mfiHead);//头像
            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // Stops both indicators because this callback cannot tell whether a refresh or the
                // first load started it.
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }

    //加载团队列表
    private void getData(){
        // On page 1 the adapter is shown an empty list right away, before the response arrives.
        if (pageNo==1){
            mDataArr.clear();
            myFriendAdapter.reloadData(mDataArr);//刷新数据
        }
        MzRequest.api().myFriends(pageNo, pageSize).enqueue(new MzRequestCallback<MyFriendsBean>() {
            @Override
            public void onSuccess(MyFriendsBean response) {
                mNum.setText(response.getExtra().getTotal());//团队人数
                // Later pages append to the shared list; an empty page is asked again on the next
                // load-more.
                if (response.getList().isEmpty() && pageNo > 1) pageNo--;
                // Appends rather than replaces, so earlier pages stay above the new rows.
                mDataArr.addAll(response.getList());
                myFriendAdapter.reloadData(mDataArr);//刷新数据

            }

            @Override
            public void onFinally(boolean isSuccess) {
                super.onFinally(isSuccess);
                // A failed load-more page is asked again on the next load-more.
                if (!isSuccess && pageNo > 1) pageNo--;
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
            }
        });
    }
}
