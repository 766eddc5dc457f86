/*
 * Builds a dialog that shows a QR code image in the my_qr_code_content layout, sized to 85% of the
 * screen width. A Builder holds the context and an optional bitmap, and create() inflates the
 * layout, attaches it with the width params and falls back to the icon_kefu_qr drawable when no
 * bitmap was set.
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
public class MyQRCodeDialog extends Dialog {
	
	public MyQRCodeDialog(Context context) {
		super(context);
	}

	public MyQRCodeDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * create() reads the image once, so setImage must be called first; later calls don't change a
	 * dialog that already exists.
	 */
	public static class Builder {
		private Context context;
		private Bitmap image;
		
		public Builder(Context context) {
			this.context = context;
		}
		
		public Bitmap getImage(){
			return image;
		}

		public void setImage(Bitmap image){
			this.image = image;
		}
		
		public MyQRCodeDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			final MyQRCodeDialog dialog = new MyQRCodeDialog(context,R.style.Dialog);
			View messageView = inflater.inflate(R.layout.my_qr_code_content,null);
			float scaleX=0.85f;
			// For example, on a screen 1080 pixels wide the width is (int)(1080 * 0.85) = 918
			// pixels, and the height wraps the content.
			WindowManager.LayoutParams lp=new WindowManager.LayoutParams((int)(getResolutionX(context)*scaleX),
					WindowManager.LayoutParams.WRAP_CONTENT);
			dialog.addContentView(messageView, lp);
			// setContentView runs after addContentView and replaces the view, keeping its width
			// params.
			dialog.setContentView(messageView, lp);
			ImageView img_qrcode = messageView.findViewById(R.id.img_qrcode);
			if(getImage() == null)	img_qrcode.setImageResource(R.mipmap.icon_kefu_qr);
			else	img_qrcode.setImageBitmap(getImage());
			return dialog;
		}


	}

	/**
	 * Returns the current display width in pixels; context must be an Activity, because it is cast
	 * to one to reach its window manager.
	 */
	public static int getResolutionX(Context context){  
	    DisplayMetrics dm = new DisplayMetrics();
	    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
	    return dm.widthPixels;
	}
}
