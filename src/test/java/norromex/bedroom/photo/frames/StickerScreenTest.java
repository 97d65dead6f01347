/*
 * Robolectric tests of the sticker screen, each starting from Screens.stickerScreen with a white
 * photo. addSticker opens the plain or text sticker list, taps a row, and returns the newest
 * sticker view from the activity's listStickerIV. The tests read sticker placement through
 * Screens.mapped, which maps drawable points through the view's image matrix into container
 * pixels. Touches are synthesized MotionEvents sent to touchView, which moves the active sticker.
 * The activity keeps three parallel lists (views, ids and icons) that the delete test checks stay
 * aligned.
 */
package norromex.bedroom.photo.frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The sticker screen: adding, moving and managing stickers, Next and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerScreenTest {
    /**
     * Relies on each added sticker being appended to the end of listStickerIV.
     */
    private static ImageView addSticker(StickerActivity stickerScreen, boolean text, int position) {
        (text ? stickerScreen.mBinding.bbTextStickerButton : stickerScreen.mBinding.bbStickerButton).performClick();
        // tapItem lays the list out at 320 by 100 px first, because without layout there is no
        // view holder for the row.
        Screens.tapItem(text ? stickerScreen.mBinding.textStickerRv : stickerScreen.mBinding.stickerRv, position);
        return stickerScreen.listStickerIV.get(stickerScreen.listStickerIV.size() - 1);
    }

    @Test
    public void tappedStickerAndTextStickerAreAddedCentredAtDoubleSize() {
        StickerActivity stickerScreen = Screens.stickerScreen(Color.WHITE);
        View container = stickerScreen.mBinding.frameLayoutContainer;
        // The same checks run for a plain sticker and then for a text sticker.
        for (boolean text : new boolean[]{false, true}) {
            ImageView sticker = addSticker(stickerScreen, text, 1);
            int width = sticker.getDrawable().getIntrinsicWidth();
            int height = sticker.getDrawable().getIntrinsicHeight();
            // Mapping the drawable's middle gives where the sticker's centre lands in the
            // container; the container's centre is expected within half a pixel.
            float[] centre = Screens.mapped(sticker, width / 2f, height / 2f);
            assertEquals(container.getWidth() / 2f, centre[0], 0.5f);
            assertEquals(container.getHeight() / 2f, centre[1], 0.5f);
            // The mapped top edge spans twice the intrinsic width, so a 64 px drawable covers 128
            // px. This holds only while the sticker is unrotated.
            assertEquals(2 * width, Screens.mapped(sticker, width, 0)[0] - Screens.mapped(sticker, 0, 0)[0], 0.5f);
            assertSame(sticker.getParent(), container);
        }
        // One icon per added sticker: two adds give two children.
        assertEquals(2, stickerScreen.mBinding.stickerItemScrollLinearLayout.getChildCount());
        assertEquals(View.VISIBLE, stickerScreen.mBinding.deleteStickerBtn.getVisibility());
    }

    @Test
    public void dragPinchAndTwistMoveScaleAndRotateTheActiveSticker() {
        StickerActivity stickerScreen = Screens.stickerScreen(Color.WHITE);
        ImageView sticker = addSticker(stickerScreen, false, 0);
        View touchView = stickerScreen.mBinding.touchView;
        float[] before = Screens.mapped(sticker, 0, 0);

        Screens.touch(touchView, MotionEvent.ACTION_DOWN, 100, 100);
        // From (100, 100) to (130, 90) the finger moves +30 in x and -10 in y, and the top-left
        // corner is expected to move by exactly that.
        Screens.touch(touchView, MotionEvent.ACTION_MOVE, 130, 90);
        Screens.touch(touchView, MotionEvent.ACTION_UP, 130, 90);
        float[] dragged = Screens.mapped(sticker, 0, 0);
        assertEquals(before[0] + 30, dragged[0], 0.01f);
        assertEquals(before[1] - 10, dragged[1], 0.01f);

        // Two fingers 100 px apart move to 200 px apart, along the same line: twice the size.
        Screens.touch(touchView, MotionEvent.ACTION_DOWN, 100, 100);
        // SECOND_DOWN encodes pointer index 1 into ACTION_POINTER_DOWN, so this event adds the
        // second finger.
        Screens.touch(touchView, Screens.SECOND_DOWN, 100, 100, 200, 100);
        // The gap grows from 100 to 200 px while the midpoint stays at (150, 100), a pure doubling
        // with no drag.
        Screens.touch(touchView, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
        Screens.touch(touchView, Screens.SECOND_UP, 50, 100, 250, 100);
        float[] values = new float[9];
        sticker.getImageMatrix().getValues(values);
        // The sticker was added at 2x and then doubled, so the scale is 4. MSCALE_X equals the
        // scale only because there is no rotation yet.
        assertEquals(4f, values[Matrix.MSCALE_X], 0.01f);

        // The second finger turns a quarter round the first: the sticker turns about its centre.
        int width = sticker.getDrawable().getIntrinsicWidth();
        int height = sticker.getDrawable().getIntrinsicHeight();
        float[] centre = Screens.mapped(sticker, width / 2f, height / 2f);
        Screens.touch(touchView, MotionEvent.ACTION_DOWN, 100, 100);
        Screens.touch(touchView, Screens.SECOND_DOWN, 100, 100, 200, 100);
        // The second finger moves around the first: the vector between them turns from (100, 0) to
        // (0, 100). That is a quarter turn with the same length, so the size stays the same.
        Screens.touch(touchView, MotionEvent.ACTION_MOVE, 100, 100, 100, 200);
        sticker.getImageMatrix().getValues(values);
        // For a scale-and-rotate matrix, MSKEW_Y is s·sin θ and MSCALE_X is s·cos θ, so atan2 of
        // the two gives θ regardless of s.
        assertEquals(90, Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])), 0.5);
        // The centre is unmoved, so the rotation pivots on the sticker's centre and not on the
        // first finger.
        assertArrayEquals(centre, Screens.mapped(sticker, width / 2f, height / 2f), 0.5f);
    }

    @Test
    public void listReselectsFixFreezesAndDeleteRemovesOnlyTheActiveSticker() {
        StickerActivity stickerScreen = Screens.stickerScreen(Color.WHITE);
        ImageView first = addSticker(stickerScreen, false, 0);
        ImageView second = addSticker(stickerScreen, true, 0);
        // The icon is kept before the delete, so the test can later check that it was detached.
        View firstIcon = stickerScreen.listStickerIconIV.get(0);

        stickerScreen.mBinding.bbListStickerBtn.performClick();
        assertEquals(View.VISIBLE, stickerScreen.mBinding.stickerItemScroll.getVisibility());
        firstIcon.performClick();
        assertSame(first, stickerScreen.stickerIV);
        // Tapping an icon makes its sticker the active one and records that sticker's view id.
        assertEquals(first.getId(), stickerScreen.activeStickerID);

        stickerScreen.mBinding.fixStickerBtn.performClick();
        assertNull(stickerScreen.stickerIV);
        assertEquals(View.GONE, stickerScreen.mBinding.fixStickerBtn.getVisibility());
        assertEquals(View.GONE, stickerScreen.mBinding.deleteStickerBtn.getVisibility());
        // A copy is taken, so the later comparison is against the matrix as it was when the
        // sticker was fixed.
        Matrix frozen = new Matrix(first.getImageMatrix());
        Screens.touch(stickerScreen.mBinding.touchView, MotionEvent.ACTION_DOWN, 100, 100);
        Screens.touch(stickerScreen.mBinding.touchView, MotionEvent.ACTION_MOVE, 150, 150);
        // With no active sticker, a drag leaves the fixed sticker's matrix unchanged.
        assertEquals(frozen, first.getImageMatrix());

        // Reselecting through the icon is what lets the fixed sticker be deleted.
        firstIcon.performClick();
        stickerScreen.mBinding.deleteStickerBtn.performClick();
        assertNull(first.getParent());
        assertNull(firstIcon.getParent());
        // Only the active sticker goes. The other sticker stays in the container, and all three
        // lists shift so that index 0 refers to it.
        assertSame(stickerScreen.mBinding.frameLayoutContainer, second.getParent());
        assertEquals(1, stickerScreen.mBinding.stickerItemScrollLinearLayout.getChildCount());
        assertEquals(1, stickerScreen.listStickerIV.size());
        assertSame(second, stickerScreen.listStickerIV.get(0));
        assertEquals(second.getId(), (int) stickerScreen.listStickerID.get(0));
        assertSame(stickerScreen.mBinding.stickerItemScrollLinearLayout.getChildAt(0), stickerScreen.listStickerIconIV.get(0));
        // After a delete no sticker is active, so the delete button is hidden.
        assertEquals(View.GONE, stickerScreen.mBinding.deleteStickerBtn.getVisibility());
    }

    @Test
    public void nextShowsPictureAndStickersComposedOnTheBorderScreen() {
        StickerActivity stickerScreen = Screens.stickerScreen(Color.WHITE);
        addSticker(stickerScreen, false, 0);
        stickerScreen.mBinding.bbNextButton.performClick();
        BorderActivity borderScreen = (BorderActivity) Screens.next(stickerScreen);
        // The middle of the composed picture shows the sticker's colour as the test expects it, so
        // the sticker was drawn into the image passed to the border screen.
        assertEquals(Color.parseColor("#E91E63"), Screens.shown(borderScreen.mBinding.userImage, 0.5f, 0.5f));
        // A tenth of the way across, outside the centred sticker, the white photo still shows.
        assertEquals(Color.WHITE, Screens.shown(borderScreen.mBinding.userImage, 0.1f, 0.5f));
    }

    @Test
    public void backClosesTheScreen() {
        StickerActivity stickerScreen = Screens.stickerScreen(Color.WHITE);
        stickerScreen.mBinding.bbBackButton.performClick();
        // Back ends in finish.
        assertTrue(stickerScreen.isFinishing());
    }
}
