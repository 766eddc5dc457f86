/*
 * Shows a fixed set of full-screen pages whose background colour and text come from two parallel
 * arrays indexed by position. The page count is COLORS.length, and only the last page shows the
 * start button. Its click records the guide as seen, starts MainActivity and finishes the hosting
 * Activity.
 */
package com.zy.zqn.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;

/**
 * 引导页: full-screen pages in a row; the last page's button marks the guide seen and opens
 * MainActivity.
 */
public class AdapterYindao extends RecyclerView.Adapter<AdapterYindao.ViewHolder> {
    /**
     * Parallel to WORDS, and its length sets the page count, so WORDS needs at least as many
     * entries or binding throws.
     */
    private static final String[] COLORS = {"#0180FF", "#FF8A3D", "#1DB36A"};
    private static final String[] WORDS = {"信用卡管理", "智能还款", "会员权益"};
    Context mContext;

    public AdapterYindao(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_yindao, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(Color.parseColor(COLORS[position]));
        holder.mWord.setText(WORDS[position]);
        // With three colours, position 2 is the only page that has the button; GONE hides it on
        // the other pages, so it cannot be tapped there.
        holder.mStart.setVisibility(position == COLORS.length - 1 ? View.VISIBLE : View.GONE);
        holder.mStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MZApplication.getApplication().setShowYindao();
                // MainActivity is started before finishing, and the cast on the next line needs
                // mContext to be an Activity.
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                ((Activity) mContext).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mWord;
        TextView mStart;

        public ViewHolder(View view) {
            super(view);
            mWord = view.findViewById(R.id.mWord);
            mStart = view.findViewById(R.id.mStart);
        }
    }
}
