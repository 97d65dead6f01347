/*
 * Runs FrameActivity under Robolectric with native graphics, feeding results back through
 * shadowOf(...).receiveResult in place of real camera and gallery apps. Pixel checks go through
 * Screens.shown and the local rendered helper, so they test what the views draw, colour filter and
 * flips included. Most tests start from Screens.frameScreen; one builds the activity with
 * Robolectric.buildActivity and presses Next straight after setup.
 */
package norromex.bedroom.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.nio.file.Files;

/** The frame screen: gallery and camera photos, frames, colours, flip, retake, Next and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameScreenTest {
    @Test
    public void galleryPhotoShowsAndHidesThePanel() {
        FrameActivity frameScreen = Screens.frameScreen();
        Screens.pickFromGallery(frameScreen, Screens.photo(Color.RED, Color.RED));
        assertEquals(Color.RED, Screens.shown(frameScreen.mBinding.userImage, 0.5f, 0.5f));
        assertEquals(View.GONE, frameScreen.mBinding.imageTakeCon.getVisibility());
    }

    @Test
    public void cancelledPickChangesNothing() {
        FrameActivity frameScreen = Screens.frameScreen();
        frameScreen.mBinding.galleryIcon.performClick();
        // Robolectric records the intent the activity started, so the test can answer it.
        Intent pick = shadowOf(frameScreen).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        // A cancelled result with null data takes the early return, which leaves the photo and the
        // panel untouched.
        shadowOf(frameScreen).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(frameScreen.mBinding.userImage.getDrawable());
        assertEquals(View.VISIBLE, frameScreen.mBinding.imageTakeCon.getVisibility());
    }

    @Test
    public void cameraWritesFullPhotoThroughFileProvider() throws Exception {
        FrameActivity frameScreen = Screens.frameScreen();
        frameScreen.mBinding.cameraIcon.performClick();
        Intent capture = shadowOf(frameScreen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A content scheme shows the URI came from FileProvider and is not a file path.
        assertEquals("content", output.getScheme());

        // The camera app writes the photo where the URI points, then reports success.
        try (OutputStream out = frameScreen.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(Screens.photo(Color.BLUE, Color.BLUE).toPath()));
        }
        // The result data is null on purpose: the camera branch never reads data and decodes
        // photoFile instead.
        shadowOf(frameScreen).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(Color.BLUE, Screens.shown(frameScreen.mBinding.userImage, 0.5f, 0.5f));
        assertEquals(View.GONE, frameScreen.mBinding.imageTakeCon.getVisibility());
    }

    @Test
    public void tappedFrameFromAssetsShowsOverThePhoto() throws Exception {
        FrameActivity frameScreen = Screens.frameScreen();
        frameScreen.mBinding.bbFrameButton.performClick();
        assertEquals(View.VISIBLE, frameScreen.mBinding.frameRv.getVisibility());
        // The count asserted here has to match the frame_count resource.
        assertEquals(3, frameScreen.mBinding.frameRv.getAdapter().getItemCount());

        Screens.tapItem(frameScreen.mBinding.frameRv, 1);
        // Position 1 resolves to frames/frame1.png through folder + "/" + prefix + index + ".png".
        Bitmap asset = BitmapFactory.decodeStream(frameScreen.getAssets().open("frames/frame1.png"));
        assertTrue(asset.sameAs(((BitmapDrawable) frameScreen.mBinding.frame.getDrawable()).getBitmap()));
    }

    /** The colour at the middle of what a view draws. */
    private static int rendered(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void adjustBarsChangeColoursAndTheirMiddleLeavesThem() {
        FrameActivity frameScreen = Screens.frameScreen();
        int original = Color.rgb(100, 60, 40);
        Screens.pickFromGallery(frameScreen, Screens.photo(original, original));
        frameScreen.mBinding.bbEditButton.performClick();
        assertEquals(View.VISIBLE, frameScreen.mBinding.imageEditor.getVisibility());
        View photo = frameScreen.mBinding.userImage;

        // With the middle at 100, progress 150 adds about 127 to each channel: red 100 becomes
        // about 227.
        frameScreen.mBinding.brightnessBar.setProgress(150);
        assertTrue(Color.red(rendered(photo)) > 200);
        frameScreen.mBinding.brightnessBar.setProgress(100);
        // Contrast 2 about 128 turns blue 40 into 2*40 - 128 = -48, which clamps to 0.
        frameScreen.mBinding.contrastBar.setProgress(200);
        assertTrue(Color.blue(rendered(photo)) < 10);
        frameScreen.mBinding.contrastBar.setProgress(100);
        // Saturation 0 gives each pixel a single grey level, so red and blue come out equal.
        frameScreen.mBinding.saturationBar.setProgress(0);
        int grey = rendered(photo);
        assertEquals(Color.red(grey), Color.blue(grey), 1);
        // With all three bars at their middles every matrix is identity, so the original colour
        // comes back within rounding.
        frameScreen.mBinding.saturationBar.setProgress(100);
        int back = rendered(photo);
        assertEquals(Color.red(original), Color.red(back), 1);
        assertEquals(Color.green(original), Color.green(back), 1);
        assertEquals(Color.blue(original), Color.blue(back), 1);
    }

    @Test
    public void flipTurnsThePhotoOnTheChosenAxisAndNoLeavesIt() {
        FrameActivity frameScreen = Screens.frameScreen();
        // photo(RED, BLUE) is red on the left and blue on the right, as the asserts after the
        // horizontal flip show by finding them swapped.
        Screens.pickFromGallery(frameScreen, Screens.photo(Color.RED, Color.BLUE));

        frameScreen.mBinding.bbFlipButton.performClick();
        Screens.tapDialogButton(AlertDialog.BUTTON_NEGATIVE);
        // Choosing No leaves both scales at exactly 1.
        assertEquals(1f, frameScreen.mBinding.userImage.getScaleX(), 0f);
        assertEquals(1f, frameScreen.mBinding.userImage.getScaleY(), 0f);

        frameScreen.mBinding.bbFlipButton.performClick();
        Screens.tapDialogButton(AlertDialog.BUTTON_POSITIVE);
        // Composes the container the same way Next does, so the check covers what would be handed
        // on.
        Bitmap composed = frameScreen.CM.GetBitmapFromLayout(frameScreen.mBinding.frameLayoutContainer);
        assertEquals(Color.BLUE, composed.getPixel(composed.getWidth() / 4, composed.getHeight() / 2));
        assertEquals(Color.RED, composed.getPixel(composed.getWidth() * 3 / 4, composed.getHeight() / 2));

        frameScreen.mBinding.bbFlipButton.performClick();
        Screens.tapDialogButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(-1f, frameScreen.mBinding.userImage.getScaleY(), 0f);
        // The frame's two scales multiply to 1, showing the vertical flip left it alone.
        assertEquals(1f, frameScreen.mBinding.frame.getScaleX() * frameScreen.mBinding.frame.getScaleY(), 0f);
    }

    @Test
    public void retakeShowsThePanelAndANewPickReplacesThePhoto() {
        FrameActivity frameScreen = Screens.frameScreen();
        Screens.pickFromGallery(frameScreen, Screens.photo(Color.RED, Color.RED));
        frameScreen.mBinding.bbRetakeButton.performClick();
        assertEquals(View.VISIBLE, frameScreen.mBinding.imageTakeCon.getVisibility());

        Screens.pickFromGallery(frameScreen, Screens.photo(Color.GREEN, Color.GREEN));
        assertEquals(Color.GREEN, Screens.shown(frameScreen.mBinding.userImage, 0.5f, 0.5f));
        assertEquals(View.GONE, frameScreen.mBinding.imageTakeCon.getVisibility());
    }

    @Test
    public void nextShowsPhotoAndFrameComposedOnTheStickerScreen() {
        FrameActivity frameScreen = Screens.frameScreen();
        Screens.pickFromGallery(frameScreen, Screens.photo(Color.GREEN, Color.GREEN));
        frameScreen.mBinding.bbFrameButton.performClick();
        Screens.tapItem(frameScreen.mBinding.frameRv, 0);

        frameScreen.mBinding.bbNextButton.performClick();
        StickerActivity stickerScreen = (StickerActivity) Screens.next(frameScreen);
        // Sampled 1% in from the left, where frame 0 covers the photo; the centre still shows the
        // green photo.
        assertEquals(Color.parseColor("#B71C1C"), Screens.shown(stickerScreen.mBinding.userImage, 0.01f, 0.5f));
        assertEquals(Color.GREEN, Screens.shown(stickerScreen.mBinding.userImage, 0.5f, 0.5f));
    }

    @Test
    public void nextBeforeAnAdHasLoadedGoesStraightOn() {
        // Built directly, and Next is pressed at once after setup.
        FrameActivity frameScreen = Robolectric.buildActivity(FrameActivity.class).setup().get();
        frameScreen.mBinding.bbNextButton.performClick();
        assertTrue(Screens.next(frameScreen) instanceof StickerActivity);
    }

    @Test
    public void nextAgainAfterComingBackHandsOnTheChangedPicture() {
        FrameActivity frameScreen = Screens.frameScreen();
        Screens.pickFromGallery(frameScreen, Screens.photo(Color.GREEN, Color.GREEN));
        frameScreen.mBinding.bbNextButton.performClick();
        // Finishing the sticker screen brings this one back with its state intact.
        Screens.next(frameScreen).finish();

        Screens.pickFromGallery(frameScreen, Screens.photo(Color.BLUE, Color.BLUE));
        // The second Next renders the container again, so the sticker screen gets blue and not the
        // first green hand-off.
        frameScreen.mBinding.bbNextButton.performClick();
        StickerActivity stickerScreen = (StickerActivity) Screens.next(frameScreen);
        assertEquals(Color.BLUE, Screens.shown(stickerScreen.mBinding.userImage, 0.5f, 0.5f));
    }

    @Test
    public void backClosesTheScreen() {
        FrameActivity frameScreen = Screens.frameScreen();
        frameScreen.mBinding.bbBackButton.performClick();
        // finish() marks the activity as finishing, which is what this reads.
        assertTrue(frameScreen.isFinishing());
    }
}
