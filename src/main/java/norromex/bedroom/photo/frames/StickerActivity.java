/*
 * Places bitmap stickers from the app's assets over the user image and lets the user drag,
 * pinch-scale and rotate the active one before moving on. Tapping an adapter item calls
 * onClickSticker or onClickTextSticker, which call AddNewSticker. That method adds a MATRIX-scaled
 * ImageView to frameLayoutContainer and a thumbnail to the sticker strip, then makes the new
 * sticker active through stickerIV, activeStickerID and matrix. touchView's listener, onTouch,
 * edits the shared matrix and writes it back into stickerIV. FixSticker detaches the listener;
 * GoToNextActivity renders the container and opens BorderActivity, after an interstitial when one
 * is loaded.
 */
package norromex.bedroom.photo.frames;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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

import norromex.bedroom.photo.frames.Adapter.StickerAdapter;
import norromex.bedroom.photo.frames.Adapter.TextStickerAdapter;
import norromex.bedroom.photo.frames.databinding.ActivityStickerBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class StickerActivity extends AppCompatActivity implements StickerAdapter.onClickListener,
        View.OnTouchListener,
        TextStickerAdapter.onClickListener
{

    ActivityStickerBinding mBinding;

    CommonFunctions CM;
    private InterstitialAd mInterstitialAd;

    /**
     * Indexed by adapter position; an entry stays null if its asset fails to open.
     */
    Bitmap[] stickers;
    Bitmap[] textStickers;

    /**
     * The sticker that touches move, or null when none is active; touchView has a touch listener
     * only while this is set.
     */
    ImageView stickerIV;
    /**
     * Compared with listStickerID by the delete button to find which sticker to remove.
     */
    int activeStickerID;

    /**
     * Working transform of the active sticker. savedMatrix snapshots it at each gesture start, and
     * every MOVE rebuilds matrix from that snapshot rather than adding to the last frame.
     */
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    /**
     * start is the first finger's position at ACTION_DOWN; mid is the two-finger midpoint used as
     * the scale pivot.
     */
    private PointF start = new PointF();
    private PointF mid = new PointF();

    private static final int NONE = 0,DRAG = 1,ZOOM = 2;

    private int mode = NONE;
    /**
     * oldDist is the finger spacing when zoom begins; startRotation is the angle of the line
     * between the fingers at that moment.
     */
    private float oldDist = 1, startRotation = 0, newRot = 0;
    /**
     * Non-null only between a second finger going down and the next up event; it gates rotation in
     * ACTION_MOVE.
     */
    private float[] lastEvent = null;

    /**
     * The three lists run in parallel: index i of each describes the same sticker, so they are
     * added to and removed from together.
     */
    ArrayList<ImageView> listStickerIV = new ArrayList<>();
    ArrayList<ImageView> listStickerIconIV = new ArrayList<>();
    ArrayList<Integer> listStickerID = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityStickerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        MobileAds.initialize(StickerActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) { }
        });

        CM= new CommonFunctions();
        loadInt();
        CM.loadBannerAd(mBinding.adViewTop);
        CM.setBitmapFromActivity(mBinding.userImage);
        setStickerRv();
        setTextStickerRv();
        setBottomBarButton();
        setStickerButtons();
        toggleStickerButtons();
    }
    /**
     * After dismissal the ad is dropped, a new one is requested, and navigation continues; if
     * showing fails, only a reload happens and the user stays here.
     */
    private void setIntListener() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                mInterstitialAd=null;
                loadInt();
                GoToNextActivity();
            }
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                mInterstitialAd=null;
                loadInt();
            }
        });
    }
    /**
     * A failed load calls loadInt again at once, with no delay or retry limit.
     */
    private void loadInt() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_id2), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                setIntListener();
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd=null;
                loadInt();
            }
        });
    }
    /**
     * The fix and delete buttons are visible only while a sticker is active.
     */
    private void toggleStickerButtons() {
        if (stickerIV==null){
            CM.HideNSeek(null,
                    mBinding.fixStickerBtn,
                    mBinding.deleteStickerBtn);
        }else {
            mBinding.fixStickerBtn.setVisibility(View.VISIBLE);
            mBinding.deleteStickerBtn.setVisibility(View.VISIBLE);
        }
    }
    private void setStickerButtons() {
        mBinding.fixStickerBtn.setOnClickListener(view -> {
            FixSticker();
            toggleStickerButtons();
        });
        // Finds the index whose id matches activeStickerID, removes that sticker's view and
        // thumbnail, deactivates it, then drops index i from all three lists.
        mBinding.deleteStickerBtn.setOnClickListener(view -> {
            for (int i=0;i<listStickerID.size();i++){
                if (listStickerID.get(i)==activeStickerID){
                    ImageView iv = listStickerIV.get(i);
                    ImageView icon = listStickerIconIV.get(i);
                    mBinding.frameLayoutContainer.removeView(iv);
                    mBinding.stickerItemScrollLinearLayout.removeView(icon);
                    FixSticker();
                    listStickerID.remove(i);
                    listStickerIV.remove(i);
                    listStickerIconIV.remove(i);
                    toggleStickerButtons();
                }
            }
        });
    }
    private void setBottomBarButton() {
        mBinding.bbBackButton.setOnClickListener(view -> finish());
        mBinding.bbListStickerBtn.setOnClickListener(view -> {
            // Each bar button toggles its own panel: when it is visible, all three panels go to
            // HideNSeek after a null; otherwise its panel is passed first, followed by the other
            // two.
            if (mBinding.stickerItemScroll.getVisibility()==View.VISIBLE){
                CM.HideNSeek(null,
                        mBinding.stickerRv,
                        mBinding.textStickerRv,
                        mBinding.stickerItemScroll);
            }else {
                CM.HideNSeek(mBinding.stickerItemScroll,
                        mBinding.stickerRv,
                        mBinding.textStickerRv);
            }
        });
        mBinding.bbStickerButton.setOnClickListener(view -> {
            if (mBinding.stickerRv.getVisibility()==View.VISIBLE){
                CM.HideNSeek(null,
                        mBinding.stickerRv,
                        mBinding.textStickerRv,
                        mBinding.stickerItemScroll);
            }else {
                CM.HideNSeek(mBinding.stickerRv,
                        mBinding.textStickerRv,
                        mBinding.stickerItemScroll);
            }
        });
        mBinding.bbTextStickerButton.setOnClickListener(view -> {
            if (mBinding.textStickerRv.getVisibility()==View.VISIBLE){
                CM.HideNSeek(null,
                        mBinding.stickerRv,
                        mBinding.textStickerRv,
                        mBinding.stickerItemScroll);
            }else {
                CM.HideNSeek(mBinding.textStickerRv,
                        mBinding.stickerRv,
                        mBinding.stickerItemScroll);
            }
        });
        mBinding.bbNextButton.setOnClickListener(view -> {
            // When an ad is loaded, navigation waits for onAdDismissedFullScreenContent; otherwise
            // it happens at once.
            if (mInterstitialAd!=null){
                mInterstitialAd.show(StickerActivity.this);
            }else {
                GoToNextActivity();
            }
        });
    }
    private void GoToNextActivity() {
        // Deactivating first hides the fix and delete buttons before the container is rendered
        // into the bitmap handed to MyBitmap.
        FixSticker();
        toggleStickerButtons();
        MyBitmap.setBitmap_transfer(CM.GetBitmapFromLayout(mBinding.frameLayoutContainer));
        startActivity(new Intent(this,BorderActivity.class));
    }
    private void AddNewSticker(Bitmap b) {
        // Each sticker view fills the whole container, so its position comes only from its image
        // matrix.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Thumbnails are 50sdp squares with 5sdp margins on every side.
        int size = (int)getResources().getDimension(com.intuit.sdp.R.dimen._50sdp);
        int margin = (int)getResources().getDimension(com.intuit.sdp.R.dimen._5sdp);
        RelativeLayout.LayoutParams itemLayout = new RelativeLayout.LayoutParams(size,size);
        itemLayout.setMargins(margin,margin,margin,margin);

        ImageView iv = new ImageView(this);
        ImageView iconIV = new ImageView(this);


        Matrix mat = new Matrix();

        // Example: a 1000x800 container and a 200x100 bitmap give offsets (400,350). Scaling by 2
        // about (500,400) maps the bitmap corner to (300,300) and its center (100,50) to
        // (500,400), so the sticker starts centered at twice its size.
        float centerX = (mBinding.frameLayoutContainer.getWidth() - b.getWidth()) / 2.0f;
        float centerY = (mBinding.frameLayoutContainer.getHeight() - b.getHeight()) / 2.0f;

        float initialScale = 2.0f;
        mat.setScale(initialScale, initialScale,
                mBinding.frameLayoutContainer.getWidth() / 2.0f,
                mBinding.frameLayoutContainer.getHeight() / 2.0f);

        mat.preTranslate(centerX, centerY);
        iv.setImageMatrix(mat);

        iconIV.setLayoutParams(itemLayout);

        int id = View.generateViewId();
        iv.setId(id);
        iv.setScaleType(ImageView.ScaleType.MATRIX);
        iv.setLayoutParams(params);
        iv.setImageBitmap(b);
        // Gestures on the new sticker start from this placement transform.
        matrix.set(mat);
        // touchView is raised above the new ImageView so it keeps receiving the touches.
        mBinding.touchView.setOnTouchListener(StickerActivity.this);
        stickerIV = iv;
        mBinding.frameLayoutContainer.addView(iv);
        mBinding.touchView.bringToFront();

        listStickerIV.add(iv);
        listStickerID.add(id);
        listStickerIconIV.add(iconIV);

        iconIV.setImageBitmap(b);
        iconIV.setScaleType(ImageView.ScaleType.FIT_XY);
        mBinding.stickerItemScrollLinearLayout.addView(iconIV);

        activeStickerID=id;
        toggleStickerButtons();

        // Reselects this sticker: raises its view and then touchView above it, and loads its
        // current image matrix so the next gesture continues from where it was left.
        iconIV.setOnClickListener(view -> {
            for (int i =0;i<listStickerID.size();i++){
                if (listStickerID.get(i)==id){
                    ImageView iv2 = listStickerIV.get(i);
                    iv2.bringToFront();
                    stickerIV =iv2;
                    activeStickerID=id;
                    mBinding.touchView.bringToFront();
                    matrix.set(iv2.getImageMatrix());
                    mBinding.touchView.setOnTouchListener(StickerActivity.this);
                    toggleStickerButtons();
                }
            }
        });
    }
    /**
     * Leaves the sticker where it is; further touches do nothing until a thumbnail is tapped or a
     * new sticker is added.
     */
    private void FixSticker() {
        stickerIV=null;
        mBinding.touchView.setOnTouchListener(null);
    }
    private void setStickerRv() {
        mBinding.stickerRv.setLayoutManager(new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false));
        // The count comes from a string resource; files are read as folder/prefix plus 0 to
        // count-1 plus .png, so a count of 3 loads indices 0, 1 and 2.
        int count = Integer.parseInt(getString(R.string.sticker_count));
        stickers= new Bitmap[count];
        for(int i=0;i<count;i++){
            try {
                stickers[i]=getBitmapFromAsset(getString(R.string.sticker_folder)+"/"+ getString(R.string.sticker_prefix)+i+".png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        StickerAdapter adapter= new StickerAdapter(this, stickers, R.layout.sticker_rv_img);
        mBinding.stickerRv.setAdapter(adapter);
        adapter.setClick(this);
    }
    private void setTextStickerRv() {
        mBinding.textStickerRv.setLayoutManager(new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false));
        int count = Integer.parseInt(getString(R.string.text_sticker_count));
        textStickers= new Bitmap[count];
        for(int i=0;i<count;i++){
            try {
                textStickers[i]=getBitmapFromAsset(getString(R.string.text_sticker_folder)+"/"+ getString(R.string.text_sticker_prefix)+i+".png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        TextStickerAdapter adapter= new TextStickerAdapter(this, textStickers, R.layout.sticker_rv_img);
        mBinding.textStickerRv.setAdapter(adapter);
        adapter.setClick(this);
    }
    private Bitmap getBitmapFromAsset(String strName) throws IOException {
        AssetManager assetManager = getAssets();
        InputStream istr = assetManager.open(strName);
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Masking drops the pointer-index bits, so POINTER_DOWN and POINTER_UP match whichever
        // finger caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            // A first finger starts a drag from a fresh snapshot and clears any rotation state.
            case MotionEvent.ACTION_DOWN:
                CM.HideNSeek(null,
                        mBinding.stickerRv,
                        mBinding.textStickerRv,
                        mBinding.stickerItemScroll);
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom starts only if the fingers are more than 10 px apart, which keeps the scale
                // ratio from exploding; otherwise the mode stays DRAG, but rotation state is still
                // recorded.
                oldDist = spacing(event);
                if (oldDist > 10f)
                {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                startRotation = rotation(event);
                break;
            // After either up event the mode is NONE, so moves are ignored until a new
            // ACTION_DOWN.
            case MotionEvent.ACTION_UP:
                mode = NONE;
                lastEvent = null;
                mBinding.frame.setAlpha(1);
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;
                mBinding.frame.setAlpha(1);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a finger moving from (100,100) to (130,90) translates the snapshot by
                // (30,-10).
                if (mode == DRAG)
                {
                    matrix.set(savedMatrix);
                    float dx = event.getX() - start.x;
                    float dy = event.getY() - start.y;
                    matrix.postTranslate(dx, dy);
                }
                else if (mode == ZOOM)
                {
                    // Example: spacing growing from 200 px to 300 px scales the snapshot by 1.5
                    // about mid.
                    float newDist = spacing(event);
                    if (newDist > 10f)
                    {
                        matrix.set(savedMatrix);
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                    // The matrix is rebuilt from the snapshot on every move, so r is the total
                    // angle since the gesture began, applied after the scale.
                    if (lastEvent != null && event.getPointerCount() == 2)
                    {
                        // rotate around the sticker's center, where the matrix puts the middle
                        // of its bitmap, whatever scale and rotation it already has
                        newRot = rotation(event);
                        // r is the angle change since the second finger went down.
                        float r = newRot - startRotation;
                        float[] center = {stickerIV.getDrawable().getIntrinsicWidth() / 2f,
                                stickerIV.getDrawable().getIntrinsicHeight() / 2f};
                        matrix.mapPoints(center);
                        matrix.postRotate(r, center[0], center[1]);
                    }
                }
                break;
        }
        // The matrix is written back on every event, and returning true keeps MOVE and UP events
        // coming to this listener.
        stickerIV.setImageMatrix(matrix);
        return true;
    }
    /**
     * Angle in degrees of the vector from pointer 1 to pointer 0, from -180 to 180; dx=100 with
     * dy=100 gives 45. Screen y grows downward.
     */
    private float rotation(MotionEvent event)
    {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }
    private void midPoint(PointF point, MotionEvent event)
    {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }
    /**
     * Euclidean distance between the first two pointers; offsets of 30 and 40 give 50.
     */
    private float spacing(MotionEvent event)
    {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);

    }
    /**
     * position indexes the array built in setStickerRv; onClickTextSticker does the same with
     * textStickers.
     */
    @Override
    public void onClickSticker(int position) {
        AddNewSticker(stickers[position]);
    }

    @Override
    public void onClickTextSticker(int position) {
        AddNewSticker(textStickers[position]);
    }
}
