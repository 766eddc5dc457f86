/*
 * Builds a dialog that shows a QR code in the qr_code_content layout at 85% of the screen width,
 * with a close icon that dismisses it. The Builder takes the bitmap either in its constructor or
 * through setImage, and create() falls back to the kefuweixin1 drawable when no bitmap is set.
 */
package com.zy.zqn.tool.qr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zy.zqn.R;

/**
 * 二维码弹出对话框
 */
public class QRCodeDialog extends Dialog {
	
	public QRCodeDialog(Context context) {
		super(context);
	}

	public QRCodeDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private Bitmap image;
		
		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Convenience form that sets the image at construction, so setImage isn't needed before
		 * create().
		 */
		public Builder(Context context,Bitmap bitmap) {
			this.context = context;
			this.image=bitmap;
		}
		
		public Bitmap getImage(){
			return image;
		}

		public void setImage(Bitmap image){
			this.image = image;
		}
		
		public QRCodeDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			final QRCodeDialog dialog = new QRCodeDialog(context,R.style.Dialog);
			View messageView = inflater.inflate(R.layout.qr_code_content,null);
			float scaleX=0.85f;
			WindowManager.LayoutParams lp=new WindowManager.LayoutParams((int)(getResolutionX(context)*scaleX),
					WindowManager.LayoutParams.WRAP_CONTENT);
			dialog.addContentView(messageView, lp);
			// This call replaces the view added just above and passes the same 85% width params.
			dialog.setContentView(messageView, lp);
			ImageView img_qrcode = messageView.findViewById(R.id.img_qrcode);
			// The close icon is found in the same inflated view so that its listener can dismiss
			// this dialog.
			ImageView img_del_dialog = messageView.findViewById(R.id.img_del_dialog);
			if(getImage() == null)	img_qrcode.setImageResource(R.mipmap.kefuweixin1);
			else	img_qrcode.setImageBitmap(getImage());
			// The listener captures the final dialog reference, so a click closes the instance
			// returned below.
			img_del_dialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			return dialog;
		}
	}

	/**
	 * The context must be an Activity because it is cast to one; the width is in physical pixels,
	 * not dp.
	 */
	public static int getResolutionX(Context context){  
	    DisplayMetrics dm = new DisplayMetrics();
	    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
	    return dm.widthPixels;
	}
}
