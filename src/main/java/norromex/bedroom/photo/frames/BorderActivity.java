/*
 * Shows the photo left in MyBitmap by the previous screen, lets the user pick a border image from
 * assets or draw a custom stroke, and lets them drag, pinch-zoom and rotate the photo under the
 * border. A tap in the horizontal border list lands in onClickFrame, which shows that bitmap and
 * only then turns on touch handling for the photo. The seek bar and colour dialog feed
 * UpdateBorder, which draws the stroke and insets the photo by the stroke width. An interstitial
 * is loaded ahead of time, and Next either shows it or goes straight on. In both cases the
 * container is captured into MyBitmap before SaveActivity starts.
 */
package norromex.bedroom.photo.frames;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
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
import norromex.bedroom.photo.frames.databinding.ActivityBorderBinding;

import java.io.IOException;
import java.io.InputStream;

public class BorderActivity extends AppCompatActivity implements FrameAdapter.OnClickListener, View.OnTouchListener {
    ActivityBorderBinding mBinding;
    /**
     * Null until a load succeeds, and null again once the ad is dismissed or fails to show; the
     * Next button checks it to choose between showing the ad and moving on directly.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Stroke width in px from the seek bar, and stroke colour. UpdateBorder reapplies both in
     * onResume.
     */
    int progressSelected = 0;
    int colorSelected = Color.BLACK;
    /**
     * Set by onClickFrame; UpdateBorder resizes the border overlay only when this is true, so
     * before a frame is picked only the photo is inset.
     */
    boolean borderSelected = false;
    /**
     * Decoded once in setBorderRv and given to the adapter; onClickFrame indexes it with the
     * adapter position, so both must agree on order.
     */
    Bitmap[] borders;
    CommonFunctions CM;
    /**
     * Current transform of the photo; savedMatrix is a snapshot taken when a gesture starts, and
     * each move rebuilds matrix from that snapshot plus the total change since then, so per-event
     * deltas never pile up (drag from (100,200) to (130,260) gives a translation of (30,60) on the
     * snapshot).
     */
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();

    // We can be in one of these 3 states
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Gesture state: DRAG after one finger, ZOOM after a second finger more than 10 px from the
     * first, NONE once any finger lifts.
     */
    private int mode = NONE;

    // Remember some things for zooming
    private PointF start = new PointF();
    /**
     * Pivot for scaling: midpoint of the two fingers when the second one went down.
     */
    private PointF mid = new PointF();
    /**
     * Finger spacing when the second finger went down; the zoom scale is newDist / oldDist, so 80
     * px growing to 120 px gives 1.5.
     */
    private float oldDist = 1f;
    /**
     * Angle of the line between the two fingers when the second went down; each move rotates by
     * the current angle minus this one.
     */
    private float startRotation = 0f;
    private float newRot = 0f;
    /**
     * Finger positions saved on a second-finger press; only its null state is read, so rotation
     * runs only in gestures where a second finger has gone down.
     */
    private float[] lastEvent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBorderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        CM = new CommonFunctions();
        // Starts preloading the interstitial during onCreate, so an ad can be ready before Next is
        // tapped.
        loadInt();
        CM.loadBannerAd(mBinding.adViewTop);
        // Puts the photo passed from the previous screen through MyBitmap's static slot into the
        // image view.
        CM.setBitmapFromActivity(mBinding.userImage);

        // Decodes every border asset before the bottom bar and the border editor are wired.
        setBorderRv();
        setBottomBarButton();
        setBorderMaker();
    }

    /**
     * Must run only after mInterstitialAd is assigned, which is why onAdLoaded calls it. Dismissal
     * clears the ad, starts the next load and then navigates. A failure to show clears and reloads
     * but does not navigate, so the user stays here and the next tap on Next goes straight on
     * unless a new ad has loaded by then.
     */
    private void setIntListener() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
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
     * On success it stores the ad and attaches its callbacks. On failure it clears the field and
     * calls itself again at once, so loads repeat as long as they keep failing.
     */
    private void loadInt() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_id3), adRequest, new InterstitialAdLoadCallback() {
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

    // hands the composed image to the save screen
    private void GoToNextActivity() {
        // The capture reads the container's drawing cache, so it holds the photo with its current
        // matrix, the stroke and the border overlay exactly as laid out now; it is stored before
        // SaveActivity starts.
        MyBitmap.setBitmap_transfer(CM.GetBitmapFromLayout(mBinding.frameLayoutContainer));
        startActivity(new Intent(BorderActivity.this, SaveActivity.class));
    }

    /**
     * Each of the two panel buttons toggles its own panel. A tap hides both when its panel is
     * showing; otherwise it shows its own panel and hides the other, so opening one always closes
     * the other.
     */
    private void setBottomBarButton() {

        mBinding.bbBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to the previous screen without capturing anything.
                finish();
            }
        });

        mBinding.bbBorderButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mBinding.borderRv.getVisibility() == View.VISIBLE) {
                    CM.HideNSeek(null, mBinding.borderRv, mBinding.borderEditor);
                } else {
                    CM.HideNSeek(mBinding.borderRv, mBinding.borderEditor);
                }
            }
        });

        mBinding.bbCustomBorderButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mBinding.borderEditor.getVisibility() == View.VISIBLE) {
                    CM.HideNSeek(null, mBinding.borderRv, mBinding.borderEditor);
                } else {
                    CM.HideNSeek(mBinding.borderEditor, mBinding.borderRv);
                }
            }
        });

        mBinding.bbNextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When an ad is shown, navigation waits for onAdDismissedFullScreenContent;
                // otherwise it happens at once.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(BorderActivity.this);
                } else {
                    GoToNextActivity();
                }
            }
        });
    }

    private void setBorderRv() {
        mBinding.borderRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The count is stored as a string resource and parsed here; a non-numeric value throws
        // NumberFormatException.
        int size = Integer.parseInt(getString(R.string.border_count));
        borders = new Bitmap[size];
        for (int i = 0; i < size; i++) {
            try {
                // Asset names are folder/prefix plus index plus ".png" for indices 0 to count-1,
                // so a count of 3 needs prefix0.png, prefix1.png and prefix2.png. A missing file
                // ends onCreate with a RuntimeException.
                borders[i] = getBitmapFromAsset(getString(R.string.border_folder) + "/" + getString(R.string.border_prefix) + i + ".png");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        FrameAdapter frameAdapter = new FrameAdapter(this, borders, R.layout.border_rv_img);
        mBinding.borderRv.setAdapter(frameAdapter);
        // Clicks from the list are delivered to onClickFrame.
        frameAdapter.setClick(this);
    }

    private void setBorderMaker() {

        mBinding.borderWidthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is used directly as stroke width and margin in pixels.
                progressSelected = progress;
                UpdateBorder(progressSelected, colorSelected);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mBinding.borderColorBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog always opens on blue, whatever colour is in use. Only the OK button
                // applies a colour: the live selection listener and cancel do nothing.
                ColorPickerDialogBuilder
                        .with(BorderActivity.this)
                        .setTitle("Choose color")
                        .initialColor(Color.BLUE)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                colorSelected = selectedColor;
                                UpdateBorder(progressSelected, colorSelected);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }
        });

    }

    /**
     * The customBorder view's background must be a GradientDrawable, or the cast throws. The photo
     * gets equal margins of the stroke width on every side so the stroke shows around it: progress
     * 20 makes the photo 40 px narrower and 40 px shorter than the container. Fresh MATCH_PARENT
     * params replace any earlier margins on each call.
     */
    private void UpdateBorder(int progress, int color) {
        GradientDrawable gd = (GradientDrawable) mBinding.customBorder.getBackground();
        gd.setStroke(progress, color);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(progress, progress, progress, progress);
        mBinding.userImage.setLayoutParams(layoutParams);
        if (borderSelected) {
            mBinding.border.setLayoutParams(layoutParams);
        }

        // Uses the field, not the argument, so onResume restores the bar. From the seek bar
        // listener the value is already set, and setting the same progress again does not raise
        // another change callback.
        mBinding.borderWidthBar.setProgress(progressSelected);
    }

    private Bitmap getBitmapFromAsset(String strName) throws IOException {
        AssetManager assetManager = getAssets();
        InputStream istr = assetManager.open(strName);
        // decodeStream returns null for data that is not a decodable image, and that null is
        // stored as the border.
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Masking removes the pointer index bits, so POINTER_DOWN and POINTER_UP match whichever
        // finger caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                // Any touch on the photo closes both editing panels.
                CM.HideNSeek(null, mBinding.borderRv, mBinding.borderEditor);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                lastEvent = null;
                // Dims the border overlay while the photo moves so the image underneath stays
                // visible; it goes back to full opacity when a finger lifts.
                mBinding.border.setAlpha(0.7f);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Zooms only when the fingers are more than 10 px apart, which keeps the scale
                // ratio away from a near-zero divisor; closer fingers leave the mode as DRAG.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                // Stored in the order x0, x1, y0, y1.
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                startRotation = rotation(event);
                mBinding.border.setAlpha(0.7f);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture, so the finger still down does not drag
                // until a fresh ACTION_DOWN.
                mode = NONE;
                lastEvent = null;
                mBinding.border.setAlpha(1f);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // getX() reads the first pointer, so the drag follows that finger.
                    float dx = event.getX() - start.x;
                    float dy = event.getY() - start.y;
                    matrix.postTranslate(dx, dy);
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);

                    // Scales from the snapshot, so the scale is absolute for this gesture rather
                    // than compounded per move.
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                    if (lastEvent != null && event.getPointerCount() == 2) {
                        newRot = rotation(event);
                        // r is the total turn since the second finger went down, applied on top of
                        // a matrix just rebuilt from the snapshot: from 30° to 75° gives 45°.
                        float r = newRot - startRotation;

                        // The pivot is the image centre as placed by the matrix, with whatever
                        // scale and rotation it already has.
                        float[] centre = {mBinding.userImage.getDrawable().getIntrinsicWidth() / 2f,
                                mBinding.userImage.getDrawable().getIntrinsicHeight() / 2f};
                        matrix.mapPoints(centre);

                        matrix.postRotate(r, centre[0], centre[1]);
                    }
                }
                break;
        }

        // Applied after every event; an ImageView uses this matrix only when its scale type is
        // MATRIX.
        mBinding.userImage.setImageMatrix(matrix);
        // Consuming the event keeps the rest of the gesture (moves and lifts) coming to this
        // listener.
        return true;
    }

    /**
     * Degrees of the vector from pointer 1 to pointer 0, from -180 to 180 via atan2; screen y
     * grows downward, so positive angles turn clockwise on screen. Pointer 0 at (200,100) and
     * pointer 1 at (100,100) give 0°; swapping them gives 180°.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Writes the average of the first two pointers into the given PointF: (100,200) and (300,400)
     * give (200,300).
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Straight-line distance between the first two pointers: offsets of 30 and 40 give 50.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies stroke, margins and the seek bar position whenever the screen comes back into
        // view, for example on return from SaveActivity.
        UpdateBorder(progressSelected, colorSelected);
    }

    @Override
    public void onClickFrame(int position) {
        mBinding.border.setImageBitmap(borders[position]);
        // Touch handling on the photo starts only once a border has been picked.
        mBinding.userImage.setOnTouchListener(this);
        // Does not call UpdateBorder, so the overlay only picks up the stroke inset at the next
        // width or colour change or on resume.
        borderSelected = true;
    }
}
