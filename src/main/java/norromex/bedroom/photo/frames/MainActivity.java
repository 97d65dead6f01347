/*
 * Home screen: it loads the bottom banner, opens FrameActivity from the start button, and shows
 * help or privacy text in one shared card that the close button hides. The help and privacy icons
 * both fill the same card from string resources, so whichever was tapped last sets its title and
 * description.
 */
package norromex.bedroom.photo.frames;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import norromex.bedroom.photo.frames.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding mBinding;
    CommonFunctions CM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        // CommonFunctions is used here only as a helper object, for its banner loading.
        CM = new CommonFunctions();
        CM.loadBannerAd(mBinding.adViewBottom);
        setStartButton();
        setCard();
    }

    private void setCard() {
        mBinding.helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the other icon while the card is open replaces its text in place rather
                // than opening a second card.
                mBinding.card.setVisibility(View.VISIBLE);
                mBinding.cardTitle.setText(getString(R.string.helpTitle));
                mBinding.cardDescription.setText(getString(R.string.helpDescription));
            }
        });

        mBinding.privacyPolicyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.card.setVisibility(View.VISIBLE);
                mBinding.cardTitle.setText(getString(R.string.policyTitle));
                mBinding.cardDescription.setText(getString(R.string.policyDescription));
            }
        });

        mBinding.cardCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.card.setVisibility(View.GONE);
            }
        });
    }

    private void setStartButton() {
        // MainActivity stays on the back stack, so going back from FrameActivity returns here.
        mBinding.startBtn.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, FrameActivity.class)));
    }
}
