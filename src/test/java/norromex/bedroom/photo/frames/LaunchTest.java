/*
 * Launches MainActivity through Screens.launch and checks that its root is shown, the bottom
 * banner view is visible and the name text matches the app_name resource.
 */
package norromex.bedroom.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsHomeScreenWithBanner() {
        MainActivity home = Screens.launch();
        assertTrue(home.mBinding.getRoot().isShown());
        assertEquals(View.VISIBLE, home.mBinding.adViewBottom.getVisibility());
        assertEquals(home.getString(R.string.app_name), home.mBinding.appNameText.getText().toString());
    }
}
