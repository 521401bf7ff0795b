/*
 * Turns a drawable into Base64 JPEG text. It uses the drawable's bitmap when there is one,
 * otherwise draws the drawable at its intrinsic size, then compresses the bitmap to JPEG and
 * encodes it.
 */
package com.telbero.app.lib.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns what an image view shows into the Base64 JPEG text that the backend stores as a file's
 * contents.
 */
public class DrawableHelper {

    /**
     * quality is JPEG's, 0 to 100. Returns null when there is no drawable or it has no size.
     */
    public static String drawableToBase64String(Drawable drawable, Float quality) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap;
        // A BitmapDrawable's own bitmap is compressed as it is, at full size, without redrawing.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables with no intrinsic size, which report -1 such as plain colours, cannot be
            // drawn into a bitmap here.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                return null;
            }
            // JPEG has no alpha channel, so transparency in the drawable is lost when this bitmap
            // is compressed.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // quality must not be null, since unboxing it for Math.round throws; e.g. 85.4 rounds to
        // 85.
        bitmap.compress(Bitmap.CompressFormat.JPEG, Math.round(quality), out);
        // NO_WRAP gives a single line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
