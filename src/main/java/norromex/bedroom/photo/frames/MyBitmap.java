/*
 * Static slot that passes one Bitmap between screens; each set replaces the last, and it is null
 * until first set.
 */
package norromex.bedroom.photo.frames;

import android.graphics.Bitmap;

import java.io.Serializable;

public class MyBitmap implements Serializable {

    public static Bitmap bitmap_transfer;

    public static Bitmap getBitmap_transfer() {
        return bitmap_transfer;
    }

    public static void setBitmap_transfer(Bitmap bitmap) {
        bitmap_transfer = bitmap;
    }
}
