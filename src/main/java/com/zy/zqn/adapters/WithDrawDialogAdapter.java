/*
 * Lists cash-out cards in a RecyclerView for a withdrawal dialog, marking the currently selected
 * card with a confirm icon. reloadData replaces both the card list and the selected card and
 * redraws. onBindViewHolder shows the bank name with the last four card digits, loads the bank
 * icon and compares card ids to decide the mark. Taps on a row's re1 area go to the registered
 * OnItemClickListener with the bind-time position.
 */
package com.zy.zqn.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zy.zqn.R;
import com.zy.zqn.mine.balane.CashCardListDto;

import java.util.ArrayList;
import java.util.List;

public class WithDrawDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

   private  OnItemClickListener mOnItemClickListener;
    List<CashCardListDto> mBean=new ArrayList<>();
    /**
     * A placeholder selection until reloadData supplies one; its card id decides which row is
     * marked.
     */
    CashCardListDto selectData=new CashCardListDto();
    Context mContext;

    public WithDrawDialogAdapter(Context context){
        this.mContext=context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount(){
        return mBean.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        // Inflates with the adapter's Context rather than the parent's, and attachToRoot is false
        // because RecyclerView attaches the row.
        View   view=LayoutInflater.from(mContext).inflate(R.layout.adapter_withdraw_dialog,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Acts only when both arguments are non-null, otherwise list and selection stay as they were;
     * the list is kept by reference, and the first log prints the size before the swap.
     */
    public void reloadData(List<CashCardListDto> cards,CashCardListDto selectData){
        if (cards!=null && selectData!=null){
            Log.v("mbean",this.mBean.size()+"");
            Log.v("selectData",selectData.toString());
            this.mBean=cards;
            this.selectData=selectData;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        CashCardListDto resultBean=mBean.get(position);
        ViewHolder cardHolder=(ViewHolder)holder;
        cardHolder.mBankName.setText(getName(resultBean.getBankName(),resultBean.getCardNo()));
        Glide.with(mContext)
                .load(resultBean.getIcon())
                .into(cardHolder.bank_icon);
        // Both branches set visibility so a recycled row does not keep the mark of its previous
        // card.
        if(resultBean.getCardId().equals(selectData.getCardId())){
            cardHolder.selected.setImageResource(R.mipmap.withdraw_comfirm);
            cardHolder.selected.setVisibility(View.VISIBLE);
        }else {
            cardHolder.selected.setVisibility(View.GONE);
        }


        // The tap target is the re1 area, not the whole row, and the captured position is the one
        // from this bind.
        cardHolder.re1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                mOnItemClickListener.onItemClick(view,position);
            }
        });

    }

    /**
     * cardNo needs at least four characters, or substring throws; e.g. bank "X" with card
     * "6222001234567" (length 13) takes substring(9), giving "X(4567)".
     */
    private String getName(String bankName, String cardNo) {
        return bankName+"("+cardNo.substring(cardNo.length()-4)+")";
    }

    /**
     * Fields are package-private so the generated binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.bank_icon)
        ImageView bank_icon;
        @BindView(R.id.mBankName)
        TextView mBankName;
        @BindView(R.id.re1_img)
        RelativeLayout re1;
        @BindView(R.id.selected)
        ImageView selected;

        public ViewHolder(@NonNull View itemView){
            super(itemView);
            // Fills the @BindView fields through the generated binding; this must run before
            // onBindViewHolder touches them.
            ButterKnife.bind(this,itemView);
        }
    }
}
