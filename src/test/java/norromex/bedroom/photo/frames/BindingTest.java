/*
 * Binds ActivityFrameBinding to a layout that lacks the frame screen's views and checks that bind
 * fails with a NullPointerException naming the first required id it could not find.
 */
package norromex.bedroom.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import norromex.bedroom.photo.frames.databinding.ActivityFrameBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bindings' error path, which every screen's start rests on. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void bindNamesTheFirstMissingViewByItsResourceName() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.frame_rv_img, null);
        NullPointerException missing = assertThrows(NullPointerException.class, () -> ActivityFrameBinding.bind(row));
        // ad_view_top is the first id bind looks up, so it is the one named.
        assertEquals("Missing required view with ID: norromex.bedroom.photo.frames:id/ad_view_top", missing.getMessage());
    }
}
