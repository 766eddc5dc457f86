/*
 * Shows the tips_dialog layout in a plain dialog at full width and content height, and binds its
 * one image view through ButterKnife.
 */
package com.zy.zqn.mine.cards;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.zqn.R;

public class TipDialog extends Dialog
{
    @BindView(R.id.mImageView)
    ImageView mImageView;

    private final View mLayout;

    public TipDialog(Context context)
    {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so its size comes only from the layout params given to
        // addContentView below.
        mLayout = inflater.inflate(R.layout.tips_dialog, null, false);

        if (mLayout != null && mLayout.getParent() != null)
        {
            ((ViewGroup) mLayout.getParent()).removeView(mLayout);
        }
        addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding has to come after addContentView, because it searches the dialog window's decor
        // view for mImageView.
        ButterKnife.bind(this);
    }
}
