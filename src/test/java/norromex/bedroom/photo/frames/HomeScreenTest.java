/*
 * Opens MainActivity through Screens.launch and checks the info card. It is hidden at first, the
 * help and privacy icons each fill the same title and description views from their string
 * resources, and the close button hides it again. Start opens FrameActivity.
 */
package norromex.bedroom.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen: the info card and Start. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void infoCardShowsHelpThenPolicyThenHides() {
        MainActivity home = Screens.launch();
        assertEquals(View.GONE, home.mBinding.card.getVisibility());

        home.mBinding.helpIcon.performClick();
        assertEquals(View.VISIBLE, home.mBinding.card.getVisibility());
        assertEquals(home.getString(R.string.helpTitle), home.mBinding.cardTitle.getText().toString());
        assertEquals(home.getString(R.string.helpDescription), home.mBinding.cardDescription.getText().toString());

        // The policy icon swaps the card's text in place while the help text is showing.
        home.mBinding.privacyPolicyIcon.performClick();
        assertEquals(home.getString(R.string.policyTitle), home.mBinding.cardTitle.getText().toString());
        assertEquals(home.getString(R.string.policyDescription), home.mBinding.cardDescription.getText().toString());

        home.mBinding.cardCloseButton.performClick();
        assertEquals(View.GONE, home.mBinding.card.getVisibility());
    }

    @Test
    public void startOpensFrameScreen() {
        MainActivity home = Screens.launch();
        home.mBinding.startBtn.performClick();
        // Screens.next gives the activity that Start launched.
        assertTrue(Screens.next(home) instanceof FrameActivity);
    }
}
