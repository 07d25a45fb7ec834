package com.cyrotec.kidlion.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps, drawn with zxing.
 */
public class QRCodeUtil {

    /**
     * A size x size QR code of content: UTF-8, error correction H, a 2-module margin, black on
     * white. Null for empty content or a size below 1.
     */
    public static Bitmap createQRCodeBitmap(String content, int size) {
        return createQRCodeBitmap(content, size, "UTF-8", "H", "2",
                Color.BLACK, Color.WHITE, null, null, 0.2f);
    }

    /**
     * A size x size QR code of content.
     *
     * @param characterSet    content encoding, null for UTF-8
     * @param errorCorrection error correction level L, M, Q or H; null for zxing's default
     * @param margin          quiet zone in modules, null for zxing's default
     * @param colorBlack      colour of the dark modules
     * @param colorWhite      colour of the light modules
     * @param logoBitmap      drawn in the middle when not null
     * @param blackBitmap     when not null, the dark modules show this picture (scaled to size)
     *                        instead of colorBlack
     * @param logoPercent     logo side as a share of size, 0 to 1
     * @return the bitmap, or null for empty content, a size below 1 or an encoding failure
     */
    public static Bitmap createQRCodeBitmap(String content, int size, String characterSet,
                                            String errorCorrection, String margin,
                                            int colorBlack, int colorWhite,
                                            Bitmap logoBitmap, Bitmap blackBitmap,
                                            float logoPercent) {
        if (TextUtils.isEmpty(content) || size < 1) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, TextUtils.isEmpty(characterSet) ? "UTF-8" : characterSet);
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        Bitmap picture = blackBitmap == null ? null
                : Bitmap.createScaledBitmap(blackBitmap, width, height, false);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = picture != null ? picture.getPixel(x, y) : colorBlack;
                } else {
                    pixels[y * width + x] = colorWhite;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        if (logoBitmap != null) {
            addLogo(bitmap, logoBitmap, logoPercent);
        }
        return bitmap;
    }

    /**
     * Draws logo, scaled to logoPercent of the code's width, in the middle of qrCode.
     */
    private static void addLogo(Bitmap qrCode, Bitmap logo, float logoPercent) {
        if (logoPercent <= 0 || logoPercent > 1 || logo.getWidth() == 0 || logo.getHeight() == 0) {
            return;
        }
        int width = qrCode.getWidth();
        int height = qrCode.getHeight();
        float scale = width * logoPercent / logo.getWidth();
        Canvas canvas = new Canvas(qrCode);
        canvas.save();
        canvas.scale(scale, scale, width / 2f, height / 2f);
        canvas.drawBitmap(logo, (width - logo.getWidth()) / 2f, (height - logo.getHeight()) / 2f, null);
        canvas.restore();
    }
}
