/*
 * Drives BorderActivity through the Screens helpers under native graphics, so drawing and sameAs
 * comparisons use real pixels. The tests check that the picture ignores touches until a border is
 * chosen, then pans, pinch-scales and turns about its centre. They check that the custom border's
 * width bar and colour dialog change what customBorder draws and the photo's margins, that Next
 * carries the bordered picture to SaveActivity, and that Back finishes the screen.
 */
package norromex.bedroom.photo.frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The border screen: border images, the custom border, Next and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderScreenTest {
    /**
     * Copies the nine matrix entries out so the tests can read MTRANS_X, MSCALE_X and the rest by
     * index.
     */
    private static float[] values(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    @Test
    public void pickedBorderShowsAndThePictureThenMovesUnderIt() throws Exception {
        BorderActivity borderScreen = Screens.borderScreen(Color.WHITE);
        View picture = borderScreen.mBinding.frameLayoutContainer;
        // Before a border is picked the picture does not move.
        Screens.touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
        Screens.touch(picture, MotionEvent.ACTION_MOVE, 140, 120);
        Screens.touch(picture, MotionEvent.ACTION_UP, 140, 120);
        // An identity image matrix means the drag moved nothing.
        assertTrue(borderScreen.mBinding.userImage.getImageMatrix().isIdentity());

        borderScreen.mBinding.bbBorderButton.performClick();
        assertEquals(View.VISIBLE, borderScreen.mBinding.borderRv.getVisibility());
        Screens.tapItem(borderScreen.mBinding.borderRv, 2);
        // Item 2 is read from borders/border2.png, and sameAs compares pixels rather than object
        // identity.
        Bitmap asset = BitmapFactory.decodeStream(borderScreen.getAssets().open("borders/border2.png"));
        assertTrue(asset.sameAs(((BitmapDrawable) borderScreen.mBinding.border.getDrawable()).getBitmap()));

        Screens.touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
        // The first touch after a border is picked closes the border list.
        assertEquals(View.GONE, borderScreen.mBinding.borderRv.getVisibility());
        Screens.touch(picture, MotionEvent.ACTION_MOVE, 140, 120);
        Screens.touch(picture, MotionEvent.ACTION_UP, 140, 120);
        float[] dragged = values(borderScreen.mBinding.userImage.getImageMatrix());
        // Dragging from (100,100) to (140,120) moves the image by the finger's offset: 40 across
        // and 20 down.
        assertEquals(40, dragged[Matrix.MTRANS_X], 0.01f);
        assertEquals(20, dragged[Matrix.MTRANS_Y], 0.01f);

        Screens.touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
        // A second finger down at x 200 starts a pinch 100 px wide; moving it to 300 doubles the
        // gap, so the scale goes from 1 to 2.
        Screens.touch(picture, Screens.SECOND_DOWN, 100, 100, 200, 100);
        Screens.touch(picture, MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
        Screens.touch(picture, MotionEvent.ACTION_UP, 100, 100, 300, 100);
        assertEquals(2, values(borderScreen.mBinding.userImage.getImageMatrix())[Matrix.MSCALE_X], 0.01f);

        // A quarter turn, then a second gesture that turns it back: both about the picture's centre.
        Bitmap shown = ((BitmapDrawable) borderScreen.mBinding.userImage.getDrawable()).getBitmap();
        float middleX = shown.getWidth() / 2f, middleY = shown.getHeight() / 2f;
        // The centre's on-screen position is recorded before the turns, so the later asserts can
        // show that both turns pivot on it.
        float[] centre = Screens.mapped(borderScreen.mBinding.userImage, middleX, middleY);
        Screens.touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
        Screens.touch(picture, Screens.SECOND_DOWN, 100, 100, 200, 100);
        // The second finger moves from (200,100) to (100,200), so the line between the fingers
        // turns from pointing right to pointing down: 90 degrees.
        Screens.touch(picture, MotionEvent.ACTION_MOVE, 100, 100, 100, 200);
        Screens.touch(picture, MotionEvent.ACTION_UP, 100, 100, 100, 200);
        float[] turned = values(borderScreen.mBinding.userImage.getImageMatrix());
        // With scale s and angle t, MSCALE_X = s*cos t and MSKEW_Y = s*sin t, so atan2 of the two
        // gives t and the scale cancels out.
        assertEquals(90, Math.toDegrees(Math.atan2(turned[Matrix.MSKEW_Y], turned[Matrix.MSCALE_X])), 0.5);
        assertArrayEquals(centre, Screens.mapped(borderScreen.mBinding.userImage, middleX, middleY), 0.5f);

        Screens.touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
        Screens.touch(picture, Screens.SECOND_DOWN, 100, 100, 100, 200);
        Screens.touch(picture, MotionEvent.ACTION_MOVE, 100, 100, 200, 100);
        // No UP is sent before this read, so the turn must already apply during MOVE.
        turned = values(borderScreen.mBinding.userImage.getImageMatrix());
        assertEquals(0, Math.toDegrees(Math.atan2(turned[Matrix.MSKEW_Y], turned[Matrix.MSCALE_X])), 0.5);
        assertArrayEquals(centre, Screens.mapped(borderScreen.mBinding.userImage, middleX, middleY), 0.5f);
    }

    /**
     * Breadth-first search of the dialog's view tree for the colour wheel; if none is found it
     * throws AssertionError, which fails the test.
     */
    private static ColorPickerView picker(Dialog dialog) {
        ViewGroup parent = (ViewGroup) dialog.getWindow().getDecorView();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(parent);
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof ColorPickerView) {
                return (ColorPickerView) view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no colour picker in the dialog");
    }

    /** The colour at a point of what custom_border draws. */
    private static int stroke(BorderActivity borderScreen, int x) {
        View customBorder = borderScreen.mBinding.customBorder;
        Bitmap bitmap = Bitmap.createBitmap(customBorder.getWidth(), customBorder.getHeight(), Bitmap.Config.ARGB_8888);
        customBorder.draw(new Canvas(bitmap));
        // Samples the middle row; with a width of 20, x = 1 lies inside the stroke and x = 25 lies
        // past it.
        return bitmap.getPixel(x, customBorder.getHeight() / 2);
    }

    @Test
    public void customBorderTakesTheWidthAndThePickedColour() {
        BorderActivity borderScreen = Screens.borderScreen(Color.WHITE);
        borderScreen.mBinding.bbCustomBorderButton.performClick();
        assertEquals(View.VISIBLE, borderScreen.mBinding.borderEditor.getVisibility());

        borderScreen.mBinding.borderWidthBar.setProgress(20);
        Screens.settle();
        assertEquals(Color.BLACK, stroke(borderScreen, 1));
        assertEquals(Color.TRANSPARENT, stroke(borderScreen, 25));
        FrameLayout.LayoutParams inset = (FrameLayout.LayoutParams) borderScreen.mBinding.userImage.getLayoutParams();
        // The photo's margins equal the border width, which keeps it inside the stroke.
        assertEquals(20, inset.leftMargin);
        assertEquals(20, inset.bottomMargin);

        // Cancel keeps the colour; a touch on the wheel's outer ring, a third of the way round,
        // picks the initial blue's hue turned by a third: red.
        borderScreen.mBinding.borderColorBtn.performClick();
        Screens.tapDialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Color.BLACK, stroke(borderScreen, 1));

        borderScreen.mBinding.borderColorBtn.performClick();
        Screens.settle();
        ColorPickerView wheel = picker(ShadowDialog.getLatestDialog());
        float radius = Math.min(wheel.getWidth(), wheel.getHeight()) / 2f;
        double angle = Math.toRadians(135);
        // The touch lies at 135 degrees from the x-axis and 0.95 of the radius from the centre,
        // just inside the wheel's edge.
        Screens.touch(wheel, MotionEvent.ACTION_UP, wheel.getWidth() / 2f + (float) Math.cos(angle) * radius * 0.95f,
                wheel.getHeight() / 2f + (float) Math.sin(angle) * radius * 0.95f);
        Screens.tapDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.RED, stroke(borderScreen, 1));
        assertEquals(Color.TRANSPARENT, stroke(borderScreen, 25));
    }

    @Test
    public void nextShowsTheBorderedPictureOnTheSaveScreen() {
        BorderActivity borderScreen = Screens.borderScreen(Color.WHITE);
        borderScreen.mBinding.bbBorderButton.performClick();
        Screens.tapItem(borderScreen.mBinding.borderRv, 0);
        borderScreen.mBinding.bbNextButton.performClick();
        SaveActivity saveScreen = (SaveActivity) Screens.next(borderScreen);
        // Samples the save screen's picture at the top middle, where border 0 is expected to show
        // its colour.
        assertEquals(Color.parseColor("#F9A825"), Screens.shown(saveScreen.mBinding.userImage, 0.5f, 0.01f));
    }

    @Test
    public void backClosesTheScreen() {
        BorderActivity borderScreen = Screens.borderScreen(Color.WHITE);
        borderScreen.mBinding.bbBackButton.performClick();
        // finish() marks the activity as finishing, which is what this reads.
        assertTrue(borderScreen.isFinishing());
    }
}
