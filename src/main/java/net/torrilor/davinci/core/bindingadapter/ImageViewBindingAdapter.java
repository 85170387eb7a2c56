/*
 * Decodes an image file into an ImageView at reduced size: one pass reads only the bounds, and a
 * second decodes with a sample size.
 */
package net.torrilor.davinci.core.bindingadapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    /** Shows the image file at path, decoded at about size pixels, and the placeholder while there is none. */
    public static void loadThumbnail(ImageView view, int size, Drawable placeholder, String path) {
        // Setting the placeholder first means a null path or a failed decode leaves the
        // placeholder showing.
        view.setImageDrawable(placeholder);
        if (path == null) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Example: a 4000x3000 file with size 270 gives 3000 / 270 = 11. If the bounds pass fails,
        // outWidth is -1, which gives 0, and the max raises it to 1. size must be non-zero, or the
        // division throws.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / size);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
