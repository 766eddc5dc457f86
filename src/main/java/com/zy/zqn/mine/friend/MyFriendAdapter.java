/*
 * Supplies the team rows to the RecyclerView in MyFriendActivity. The list comes from reloadData,
 * and each row is inflated from my_friend_item and wrapped in a MyExpHolder. onBindViewHolder
 * fills the row from its bean: name, team count, masked mobile, level, join time and avatar. It
 * also sets the phone icon to dial that member.
 */
package com.zy.zqn.mine.friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zy.zqn.R;
import com.zy.zqn.bean.MyFriendsBean;
import com.zy.zqn.tool.DateUtils;
import com.zy.zqn.tool.ServiceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//适配器
class MyFriendAdapter extends RecyclerView.Adapter<MyFriendAdapter.MyExpHolder>{
    public Context context;
    /**
     * Starts empty so getItemCount returns 0 until the activity first calls reloadData.
     */
    List<MyFriendsBean.ListBean> mDataArr = new ArrayList();
    public MyFriendAdapter(Context context) {
        this.context=context;
    }

    //刷新数据
    public void reloadData(List<MyFriendsBean.ListBean> mDataArr){
        // Keeps the caller's list itself; notifyDataSetChanged then redraws every visible row.
        this.mDataArr = mDataArr;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyFriendAdapter.MyExpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_friend_item, parent, false);
        return new MyFriendAdapter.MyExpHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyFriendAdapter.MyExpHolder viewHolder, int position) {
        // Declared final so the click listener below captures the bean for this position.
        final MyFriendsBean.ListBean subBean = mDataArr.get(position);
        viewHolder.mfi_name.setText(subBean.getUserName());//名称
        viewHolder.mfi_num.setText("团队人数("+subBean.getNumberCommunities()+")");//团队人数
        //手机号
        viewHolder.mfi_phone.setText(subBean.getMobile().substring(0,4)+"****"+subBean.getMobile().substring(subBean.getMobile().length()-4,subBean.getMobile().length()));
        viewHolder.mLevel.setText(subBean.getLevelName());//级别
        //时间
        viewHolder.mfi_time.setText(DateUtils.getTime(subBean.getCreateTime()));
        RequestOptions options=new RequestOptions()
                .error(R.mipmap.header_defut)//请求失败，显示的图片
                .fallback(R.mipmap.header_defut)//请求或者加载的图片为 null的时候，显示的图片
                .placeholder(R.mipmap.header_defut);//源 未加载出来前的图片
        Glide.with(context)
                .load(subBean.getHeadImgUrl())
                .apply(options)
                .into(viewHolder.mfi_head);//头像

        //电话
        viewHolder.call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceUtils.callPhone(context,subBean.getMobile());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataArr.size();
    }

    class MyExpHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mfi_head)
        CircleImageView mfi_head;
        @BindView(R.id.mfi_name)
        TextView mfi_name;
        @BindView(R.id.mfi_num)
        TextView mfi_num;
        @BindView(R.id.mfi_time)
        TextView mfi_time;
        @BindView(R.id.mfi_phone)
        TextView mfi_phone;
        @BindView(R.id.call_phone)
        ImageView call_phone;
        @BindView(R.id.mLevel)
        TextView mLevel;

        public MyExpHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through MyFriendAdapter$MyExpHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
