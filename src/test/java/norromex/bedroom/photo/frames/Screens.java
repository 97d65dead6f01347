package norromex.bedroom.photo.frames;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Test helper: walks the app's screens as a user taps through them. */
final class Screens {
    /** A second finger going down, or lifting. */
    static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    private Screens() {
    }

    /** Starts the activity that the manifest's launcher intent names. */
    static MainActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0);
        assertNotNull("no launcher activity", info);
        return (MainActivity) start(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Starts the activity that an intent names, as the system would. */
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The frame screen, opened from the home screen's Start. */
    static FrameActivity frameScreen() {
        MainActivity home = launch();
        home.mBinding.startBtn.performClick();
        return (FrameActivity) next(home);
    }

    /** The sticker screen, reached with a photo of one colour through the frame screen's Next. */
    static StickerActivity stickerScreen(int color) {
        FrameActivity frameScreen = frameScreen();
        pickFromGallery(frameScreen, photo(color, color));
        frameScreen.mBinding.bbNextButton.performClick();
        return (StickerActivity) next(frameScreen);
    }

    /** The border screen, reached with a photo of one colour through the sticker screen's Next. */
    static BorderActivity borderScreen(int color) {
        StickerActivity stickerScreen = stickerScreen(color);
        stickerScreen.mBinding.bbNextButton.performClick();
        return (BorderActivity) next(stickerScreen);
    }

    /** The save screen, reached with a photo of one colour through the border screen's Next. */
    static SaveActivity saveScreen(int color) {
        BorderActivity borderScreen = borderScreen(color);
        borderScreen.mBinding.bbNextButton.performClick();
        return (SaveActivity) next(borderScreen);
    }

    /** A photo whose left half is one colour and right half another, stored as a PNG file. */
    static File photo(int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(left);
        Canvas rightHalf = new Canvas(bitmap);
        rightHalf.clipRect(100, 0, 200, 100);
        rightHalf.drawColor(right);
        try {
            File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getFilesDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the gallery icon and hands back the photo as the gallery app would. */
    static void pickFromGallery(FrameActivity frameScreen, File photo) {
        frameScreen.mBinding.galleryIcon.performClick();
        Intent pick = shadowOf(frameScreen).getNextStartedActivity();
        shadowOf(frameScreen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Taps row `position` of a list, once it is laid out. */
    static void tapItem(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Lets the main looper run what is due within the next frames, layout passes among them. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The colour at the middle of a fraction of the way across and down the image a view shows. */
    static int shown(ImageView view, float x, float y) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel((int) (x * (bitmap.getWidth() - 1)), (int) (y * (bitmap.getHeight() - 1)));
    }

    /** Where the image matrix of a view puts a point of the image it shows. */
    static float[] mapped(ImageView view, float x, float y) {
        float[] point = {x, y};
        view.getImageMatrix().mapPoints(point);
        return point;
    }

    /** Taps a button of the dialog shown last, and lets its handler run. */
    static void tapDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a view a touch event with one pointer for each x, y pair. */
    static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** The activity that `from` started last, started in turn. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return start(intent);
    }
}
