// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity; must be declared in the
// manifest). There is no interactive crop frame: on creation it reads the source image (turned
// upright by its EXIF orientation), cuts the largest centred area of the asked aspect ratio,
// scales it down to the largest result size asked for, writes it to the output Uri (PNG, WebP or
// JPEG by the output's extension, at the asked quality) and finishes with RESULT_OK and the output
// Uri, or with UCrop.RESULT_ERROR and the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Finishes inside onCreate without showing anything, unlike uCrop, whose screen lets the user move
 * and zoom the crop frame before saving.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("both input and output Uri must be given");
            }
            // Only the ratio, largest size and quality are read here; the toolbar title, hidden
            // bottom controls and crop grid options are ignored, while uCrop applies them to its
            // screen.
            int[] size = crop(input, output,
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
                    request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0),
                    request.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90));
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0])
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]));
        } catch (Exception | OutOfMemoryError e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private int[] crop(Uri input, Uri output, float ratioX, float ratioY, int maxW, int maxH,
                       int quality) throws IOException {
        Bitmap source;
        try (InputStream in = open(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("cannot decode image " + input);
        }
        int rotation = 0;
        try (InputStream in = open(input)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        } catch (IOException ignored) {
            // no EXIF: keep as is
        }
        if (rotation != 0) {
            Matrix m = new Matrix();
            m.postRotate(rotation);
            source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int cw = w;
        int ch = h;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (w / (float) h > ratio) {
                cw = Math.max(1, Math.round(h * ratio));
            } else {
                ch = Math.max(1, Math.round(w / ratio));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
        float scale = 1f;
        if (maxW > 0 && cw > maxW) {
            scale = Math.min(scale, maxW / (float) cw);
        }
        if (maxH > 0 && ch > maxH) {
            scale = Math.min(scale, maxH / (float) ch);
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cw * scale)),
                    Math.max(1, Math.round(ch * scale)), true);
        }
        // The format here follows the output's extension; uCrop takes it from its options instead
        // and writes JPEG when none is set.
        String name = output.getLastPathSegment() == null ? "" : output.getLastPathSegment().toLowerCase();
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = create(output)) {
            if (!cropped.compress(format, Math.max(0, Math.min(100, quality)), out)) {
                throw new IOException("cannot write " + output);
            }
        }
        return new int[]{cropped.getWidth(), cropped.getHeight()};
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    private OutputStream create(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("cannot open " + uri);
        }
        return out;
    }
}
