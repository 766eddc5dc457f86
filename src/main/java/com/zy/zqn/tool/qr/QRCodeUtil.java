/*
 * Renders text as a QR code bitmap with zxing. QRCodeWriter builds a module matrix at the
 * requested size, and each pixel becomes offColor, or for a dark module either onColor or the
 * matching pixel of an optional fill image. An optional logo is then drawn, scaled, at the centre
 * by addLogo. Hint options left empty are not put in the map, so zxing's defaults apply, and an
 * encoder failure returns null.
 */
package com.zy.zqn.tool.qr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * 创建二维码图片
     * 参数解释:
     *
     * @param content              要生成的二维码的文本.
     * @param widthPix             图片的宽
     * @param heightPix            图片的高
     * @param character_set        字符编码.
     * @param error_correction     容错率.
     * @param margin               白边距离.
     * @param onColor               生成二维码的，“有色”部分的颜色.
     * @param offColor              生成二维码的，“无色”部分的颜色.
     * @param logoBitmap           要添加的Logo.
     * @param logoPercent          Logo所占的比例,范围是:0~1.过大可能会导致识别失败
     * @param bitmap               用于填充“有色”部分的图片.
     * @return 最终合成的二维码图片.
     */
    public static Bitmap createQRCodeBitmap(
            String content, int widthPix, int heightPix,
            String character_set,String error_correction,String margin,
            int onColor,int offColor,Bitmap logoBitmap, float logoPercent,Bitmap bitmap) {
        // 检查条件
        if (TextUtils.isEmpty(content)) return null;

        if (widthPix < 0 || heightPix < 0) return null;
        // Only WriterException is caught here; other exceptions from the encoder or the bitmap
        // calls reach the caller.
        try {
            // 配置参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            // 设置字符编码
            if(!TextUtils.isEmpty(character_set)) hst.put(EncodeHintType.CHARACTER_SET, character_set);
            // 设置容错级别
            if(!TextUtils.isEmpty(error_correction)) hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            // 设置空白边距的宽度
            if(!TextUtils.isEmpty(margin)) hst.put(EncodeHintType.MARGIN , margin);
            // 生成二维码
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix,
                    hst);            //生成二维码矩阵信息
            //已知的，如下代码不会报空指针
            if (bitmap != null)
                bitmap = Bitmap.createScaledBitmap(bitmap, widthPix, heightPix,false);
            // The fill image was scaled above to exactly widthPix by heightPix, so getPixel(x, y)
            // below stays in bounds for every matrix coordinate. Pixels are stored row by row at y
            // * widthPix + x; at width 300, pixel (5, 2) sits at index 605.
            int[] pixels = new int[widthPix * heightPix];// 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息

            for (int y = 0; y < heightPix; y++) {// 从行开始迭代矩阵
                for (int x = 0; x < widthPix; x++) {// 迭代列
                    if (matrix.get(x, y)) {// 如果有黑块点，记录信息
                        if (bitmap != null)
                            pixels[y * widthPix + x] = bitmap.getPixel(x, y);
                        // 记录黑块信息
                        else
                            pixels[y * widthPix + x] = onColor;
                        // 记录"无色"像素块信息
                    } else {
                        pixels[y * widthPix + x] = offColor;
                    }
                }
            }

            // ARGB_8888 keeps the alpha of onColor and offColor, so a transparent offColor gives a
            // transparent background.
            Bitmap newQRBitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // 通过像素数组生成bitmap
            newQRBitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            // The logo is drawn on a copy, and the plain code bitmap is returned when there is no
            // logo.
            if (logoBitmap != null)
                return addLogo(newQRBitmap, logoBitmap,logoPercent);
            return newQRBitmap;
        }
        catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *  在二维码中间添加Logo图案
     */
    @Nullable
    private static Bitmap addLogo(@Nullable Bitmap qrBitmap, @Nullable Bitmap logoBitmap,
                                  float logoPercent) {
        if (null == qrBitmap) {
            return null;
        }

        if (null == logoBitmap) {
            return qrBitmap;
        }
        // 比例超出范围时使用默认值
        if (logoPercent < 0 || logoPercent > 1)  logoPercent = 0.2f;

        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        int qrcodeWidth=qrBitmap.getWidth();
        int qrcodeHeight=qrBitmap.getHeight();
        // Drawing onto a new bitmap leaves the caller's qrBitmap unchanged.
        Bitmap blankBitmap = Bitmap.createBitmap(qrcodeWidth, qrcodeHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blankBitmap);
        canvas.drawBitmap(qrBitmap, 0, 0, null);
        // 计算缩放比例
        float scaleWidth, scaleHeight;
        // The factors make the drawn logo take logoPercent of each side: with a 400-pixel code, a
        // 100-pixel logo and 0.2, the scale is 400 * 0.2 / 100 = 0.8, giving an 80-pixel logo.
        scaleWidth = qrcodeWidth * logoPercent / logoWidth;
        scaleHeight =qrcodeHeight * logoPercent / logoHeight;
        // Scaling about the centre and then drawing the logo centred at its own size keeps it
        // centred after scaling; in the example it lands at 160 to 240 on each axis.
        canvas.scale(scaleWidth, scaleHeight, qrcodeWidth / 2, qrcodeHeight / 2);
        canvas.drawBitmap(logoBitmap, qrcodeWidth / 2 - logoWidth / 2, qrcodeHeight / 2 - logoHeight / 2, null);

        return  blankBitmap;
    }
}
