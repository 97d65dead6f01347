/*
 * Robolectric tests of the save screen, each reached by Screens.saveScreen, which walks home,
 * frame, sticker and border screens with a photo of one colour. Saving goes through saveAnswering:
 * tapping save starts a permission screen, and the test answers its request and then lets the main
 * looper run. Tests that need the written picture register a byte stream at STORED with the shadow
 * content resolver, so the bytes the save writes to that Uri land in memory. The share test relies
 * on the same Uri coming back from the insert, because share sends whatever the last save stored.
 */
package norromex.bedroom.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The save screen: save, share, home and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveScreenTest {
    /** Where MediaStore stores the first picture. */
    private static final Uri STORED = Uri.parse("content://media/external/images/media/1");

    /** Taps save, then answers the permission request that Dexter's screen makes. */
    private static void saveAnswering(SaveActivity saveScreen, int answer) {
        saveScreen.mBinding.bbSaveButton.performClick();
        // Tapping save starts another activity, the permission screen. Screens.next fails if
        // nothing was started, and otherwise builds and sets up that activity.
        Activity asking = Screens.next(saveScreen);
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // The application is granted the permission only when the answer is a grant, so its
            // permission state matches the result that is passed on next.
            shadowOf(saveScreen.getApplication()).grantPermissions(request.requestedPermissions);
        }
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        // Idles the looper for a second, so work posted by the result handler (the insert, the
        // write and the toast) runs before the assertions.
        Screens.settle();
    }

    @Test
    public void saveStoresThePictureOnceThePermissionIsGranted() {
        SaveActivity saveScreen = Screens.saveScreen(Color.GREEN);
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // Without this registration the test would have no bytes to decode; STORED is the Uri
        // expected for the first inserted row.
        shadowOf(saveScreen.getContentResolver()).registerOutputStream(STORED, stored);

        saveAnswering(saveScreen, PackageManager.PERMISSION_GRANTED);
        assertEquals("Photo Saved!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(saveScreen.getContentResolver()).getInsertStatements().size());
        // The stored bytes are decoded back into a bitmap, which checks that the save wrote a
        // readable image and not only a row.
        Bitmap picture = BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size());
        int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // The bounds accept a near-pure green rather than exact 0x00FF00, leaving room for small
        // changes to the colour on its way through the screens and the encoding.
        assertTrue(Color.green(middle) > 240 && Color.red(middle) < 16 && Color.blue(middle) < 16);
    }

    @Test
    public void saveThatTheStoreRefusesIsReportedAndLeavesNothingToShare() {
        SaveActivity saveScreen = Screens.saveScreen(Color.WHITE);
        // A stream whose close throws makes the write fail after the insert, so the failure path
        // runs while a row exists.
        shadowOf(saveScreen.getContentResolver()).registerOutputStream(STORED, new ByteArrayOutputStream() {
            @Override
            public void close() throws IOException {
                throw new IOException("storage full");
            }
        });
        saveAnswering(saveScreen, PackageManager.PERMISSION_GRANTED);
        assertEquals("Photo could not be saved!", ShadowToast.getTextOfLatestToast());
        saveScreen.mBinding.bbShareButton.performClick();
        // After a failed save, share gives the same not_saved toast as when nothing was saved, so
        // the failed write left no Uri to share.
        assertEquals(saveScreen.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithThePermissionRefusedStoresNothing() {
        SaveActivity saveScreen = Screens.saveScreen(Color.WHITE);
        saveAnswering(saveScreen, PackageManager.PERMISSION_DENIED);
        assertTrue(shadowOf(saveScreen.getContentResolver()).getInsertStatements().isEmpty());
        // A denied permission leaves the saved flag false and makes no insert.
        assertFalse(saveScreen.saved);
    }

    @Test
    public void shareSendsTheStoredPictureOnlyAfterASave() {
        SaveActivity saveScreen = Screens.saveScreen(Color.WHITE);
        saveScreen.mBinding.bbShareButton.performClick();
        assertEquals(saveScreen.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
        // Before any save, share starts no activity at all.
        assertNull(shadowOf(saveScreen).getNextStartedActivity());

        saveAnswering(saveScreen, PackageManager.PERMISSION_GRANTED);
        saveScreen.mBinding.bbShareButton.performClick();
        Intent share = shadowOf(saveScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent carries the Uri of the stored row as its stream.
        assertEquals(STORED, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void homeAsksThenYesClearsTheTaskAndNoStays() {
        SaveActivity saveScreen = Screens.saveScreen(Color.WHITE);
        saveScreen.mBinding.bbHomeButton.performClick();
        Screens.tapDialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Tapping no dismisses the dialog and starts no activity.
        assertNull(shadowOf(saveScreen).getNextStartedActivity());

        saveScreen.mBinding.bbHomeButton.performClick();
        Screens.tapDialogButton(AlertDialog.BUTTON_POSITIVE);
        Intent home = shadowOf(saveScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask keeps only these two bits, so other flags may be set too. With NEW_TASK alone,
        // the AND gives NEW_TASK, which differs from cleared and fails.
        assertEquals(cleared, home.getFlags() & cleared);
    }

    @Test
    public void backClosesTheScreen() {
        SaveActivity saveScreen = Screens.saveScreen(Color.WHITE);
        saveScreen.mBinding.bbBackButton.performClick();
        // Back ends in finish, so the screen is finishing with nothing started.
        assertTrue(saveScreen.isFinishing());
    }
}
