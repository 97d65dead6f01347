/*
 * The picked photo arrives in onActivityResult, told apart by the two request codes, and is set on
 * userImage. The frame bitmaps are all decoded from assets up front in setFrameRv and set on the
 * frame view by onClickFrame. Colour edits and flips change only how userImage draws, through a
 * colour filter and negative scales, so nothing is baked into a bitmap until GoToNextActivity
 * renders frameLayoutContainer and parks the result in MyBitmap for the next screen. The
 * interstitial ad is shared asynchronous state: loadInt fills mInterstitialAd and attaches its
 * callback, Next shows the ad when present, and dismissing it starts a fresh load and then
 * navigates.
 */
package norromex.bedroom.photo.frames;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import norromex.bedroom.photo.frames.Adapter.FrameAdapter;
import norromex.bedroom.photo.frames.databinding.ActivityFrameBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a photo with the camera or picks one from the gallery, then lets the user lay a frame over
 * it, adjust its colours and flip it before the composite goes to StickerActivity.
 */
public class FrameActivity extends AppCompatActivity implements FrameAdapter.OnClickListener {
    /**
     * Created in onCreate before any setup method runs, since every listener below reaches its
     * views through it; the tests in the same package read it directly, which needs package
     * access.
     */
    ActivityFrameBinding mBinding;
    /**
     * Null until a load succeeds, and set back to null once the ad is dismissed; the Next button
     * checks it to choose between showing the ad and navigating at once.
     */
    private InterstitialAd mInterstitialAd;
    CommonFunctions CM;
    /**
     * Indexed by adapter position and filled once in setFrameRv; onClickFrame reads
     * frames[position] directly, so positions must stay below frame_count.
     */
    Bitmap[] frames;

    /**
     * These codes only tell onActivityResult which picker answered, so the two just need to differ
     * from each other.
     */
    int CameraRequestCode = 1000;
    int GalleryRequestCode = 1001;
    /**
     * The camera app writes the full photo here, through the FileProvider declared in the
     * manifest.
     */
    File photoFile;

    /**
     * The binding must be inflated and set as the content view before the set... calls, because
     * each of them attaches listeners to views of that binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFrameBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The initialization result is ignored, and loadInt below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        CM = new CommonFunctions();
        // Starts the first interstitial load early, so an ad may be ready by the time Next is
        // pressed; until one is, Next navigates straight away.
        loadInt();
        CM.loadBannerAd(mBinding.adViewTop);

        setTakeImage();
        setFrameRv();
        setImageEditor();
        setBottomBarButton();
    }

    /**
     * The callback belongs to one ad object, so it has to be attached to each newly loaded ad;
     * onAdLoaded calls this every time.
     */
    private void setIntListener() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // An interstitial can be shown only once, so the reference is dropped and a new
                // one requested before navigating on.
                mInterstitialAd = null;
                loadInt();
                GoToNextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                mInterstitialAd = null;
                loadInt();
            }
        });
    }

    /**
     * Asynchronous: it returns at once and mInterstitialAd is filled later from the callback; the
     * ad unit id comes from the interstitial_id string resource.
     */
    private void loadInt() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                setIntListener();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
                loadInt();
            }
        });
    }

    // hands the framed photo to the sticker screen
    private void GoToNextActivity() {
        // Renders the container as it looks now, with the colour filter, the flips and the chosen
        // frame. Because it renders again on each call, a second Next after coming back carries
        // the later changes.
        MyBitmap.setBitmap_transfer(CM.GetBitmapFromLayout(mBinding.frameLayoutContainer));
        startActivity(new Intent(FrameActivity.this, StickerActivity.class));
    }

    private void setTakeImage() {
        mBinding.cameraIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The same cache file is reused for every capture, so each new photo overwrites
                // the last one, and onActivityResult decodes from this path.
                photoFile = new File(getCacheDir(), "photo.jpg");
                // The authority is the package name plus .fileprovider; getUriForFile throws
                // IllegalArgumentException if no provider with that authority covers the cache
                // directory.
                Uri photoUri = FileProvider.getUriForFile(FrameActivity.this, getPackageName() + ".fileprovider", photoFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera app stores the full-size photo at the URI instead
                // of returning a small thumbnail in the result data.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Without this grant the camera app could not write to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, CameraRequestCode);
            }
        });

        mBinding.galleryIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, GalleryRequestCode);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the screen as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == CameraRequestCode) {
            // The camera result carries no data to read, so the photo is decoded from photoFile;
            // decodeFile returns null for a missing or unreadable file, which the check below
            // handles.
            bitmap = BitmapFactory.decodeFile(photoFile.getPath());
        } else if (requestCode == GalleryRequestCode && data != null && data.getData() != null) {
            try {
                InputStream istr = getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The take-photo panel is hidden only when a photo actually decoded, so after a failed
        // decode the user can try again.
        if (bitmap != null) {
            mBinding.userImage.setImageBitmap(bitmap);
            // HideNSeek takes the view to show first (null for none) and the views to hide after
            // it; the tests see imageTakeCon go GONE here.
            CM.HideNSeek(null, mBinding.imageTakeCon);
        }
    }

    private void setFrameRv() {
        mBinding.frameRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Files are read as folder/prefix + index + ".png" for indices 0 to frame_count-1.
        int size = Integer.parseInt(getString(R.string.frame_count));
        // Every frame is decoded here at start-up and kept for the activity's life, so memory
        // grows with frame_count and image size.
        frames = new Bitmap[size];
        for (int i = 0; i < size; i++) {
            try {
                frames[i] = getBitmapFromAsset(getString(R.string.frame_folder) + "/" + getString(R.string.frame_prefix) + i + ".png");
            } catch (IOException e) {
                // A missing frame asset makes open throw, and rethrowing it unchecked stops
                // onCreate rather than leaving the adapter with a gap.
                throw new RuntimeException(e);
            }
        }
        FrameAdapter frameAdapter = new FrameAdapter(this, frames, R.layout.frame_rv_img);
        mBinding.frameRv.setAdapter(frameAdapter);
        // Taps reach onClickFrame with the item's position.
        frameAdapter.setClick(this);
    }

    private void setImageEditor() {
        // One listener serves all three bars, and each change recomputes the matrix from all three
        // progress values, so the order in which the bars are moved does not matter.
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This runs whether or not fromUser is true, so setProgress from code applies the
                // colours too, which the tests rely on.
                UpdateColors();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        mBinding.brightnessBar.setOnSeekBarChangeListener(listener);
        mBinding.contrastBar.setOnSeekBarChangeListener(listener);
        mBinding.saturationBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * Each bar runs from 0 to twice its middle, and the middle leaves the photo as it was.
     * Brightness adds up to 255 or takes it away, contrast scales the colours about mid grey from
     * 0 to 2 times, and saturation runs from grey to twice as vivid.
     */
    private void UpdateColors() {
        // Example with a max of 200: progress 150 gives (150 - 100) / 100 * 255 = 127.5, and
        // progress 100 gives 0.
        float brightness = (mBinding.brightnessBar.getProgress() - mBinding.brightnessBar.getMax() / 2f)
                / (mBinding.brightnessBar.getMax() / 2f) * 255f;
        // Progress at the max gives 2 and progress 0 gives 0, which flattens every channel to the
        // translate value.
        float contrast = mBinding.contrastBar.getProgress() / (mBinding.contrastBar.getMax() / 2f);
        // setSaturation(0) turns the photo grey, and 1 leaves it as it was.
        float saturation = mBinding.saturationBar.getProgress() / (mBinding.saturationBar.getMax() / 2f);

        ColorMatrix colorMatrix = new ColorMatrix();
        // The saturation matrix is set first and postConcat applies the contrast-and-brightness
        // matrix after it, so greying happens before scaling.
        colorMatrix.setSaturation(saturation);
        // With contrast c, a channel v becomes c*v + (1 - c)*128 + brightness, so 128 maps to
        // itself when brightness is 0. Example: c = 2 and v = 40 give 80 - 128 = -48, which clamps
        // to 0.
        float translate = (1 - contrast) * 128f + brightness;
        colorMatrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, translate,
                0, contrast, 0, 0, translate,
                0, 0, contrast, 0, translate,
                0, 0, 0, 1, 0}));
        // Only the drawing changes and the bitmap stays as it was; the edit reaches the next
        // screen because GoToNextActivity renders the view.
        mBinding.userImage.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    private void setBottomBarButton() {
        mBinding.bbBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.bbFrameButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With the list open both panels close; otherwise the list opens and the editor
                // closes, so at most one panel shows at a time.
                if (mBinding.frameRv.getVisibility() == View.VISIBLE) {
                    CM.HideNSeek(null, mBinding.frameRv, mBinding.imageEditor);
                } else {
                    CM.HideNSeek(mBinding.frameRv, mBinding.imageEditor);
                }
            }
        });

        mBinding.bbEditButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This mirrors the Frame button with the roles swapped.
                if (mBinding.imageEditor.getVisibility() == View.VISIBLE) {
                    CM.HideNSeek(null, mBinding.frameRv, mBinding.imageEditor);
                } else {
                    CM.HideNSeek(mBinding.imageEditor, mBinding.frameRv);
                }
            }
        });

        mBinding.bbFlipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the photo flips; the frame above it stays as it is.
                AlertDialog.Builder builder = new AlertDialog.Builder(FrameActivity.this);
                builder.setPositiveButton(getString(R.string.flip_dialogue_horizontal),
                        (dialog, which) -> mBinding.userImage.setScaleX(-mBinding.userImage.getScaleX()));
                builder.setNeutralButton(getString(R.string.flip_dialogue_vertical),
                        (dialog, which) -> mBinding.userImage.setScaleY(-mBinding.userImage.getScaleY()));
                builder.setNegativeButton(getString(R.string.flip_dialogue_no), (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }
        });

        mBinding.bbRetakeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The old photo stays in userImage until a new pick replaces it in
                // onActivityResult.
                CM.HideNSeek(mBinding.imageTakeCon, mBinding.frameRv, mBinding.imageEditor);
            }
        });

        mBinding.bbNextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With an ad loaded, navigation waits for the ad to be dismissed; otherwise it
                // happens now.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(FrameActivity.this);
                } else {
                    GoToNextActivity();
                }
            }
        });
    }

    /**
     * The path is relative to the assets folder. open throws IOException for a missing asset, and
     * decodeStream returns null for data it cannot decode.
     */
    private Bitmap getBitmapFromAsset(String strName) throws IOException {
        AssetManager assetManager = getAssets();
        InputStream istr = assetManager.open(strName);
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }

    /**
     * FrameAdapter calls this with the tapped position; the bitmap is the one preloaded in frames
     * and is not read again.
     */
    @Override
    public void onClickFrame(int position) {
        mBinding.frame.setImageBitmap(frames[position]);
    }
}
