/*
 * View helpers used by the activities as a plain object: putting the MyBitmap photo into an
 * ImageView, snapshotting a view, loading banner ads and switching panels.
 */
package norromex.bedroom.photo.frames;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CommonFunctions extends AppCompatActivity {
    public void setBitmapFromActivity(ImageView userImage) {
        userImage.setImageBitmap(MyBitmap.getBitmap_transfer());
    }

    public Bitmap GetBitmapFromLayout(View frameLayoutContainer) {
        // Dropping the old cache before rebuilding makes the snapshot show the current content
        // rather than an earlier frame.
        frameLayoutContainer.destroyDrawingCache();
        frameLayoutContainer.setDrawingCacheEnabled(true);
        frameLayoutContainer.buildDrawingCache();
        return frameLayoutContainer.getDrawingCache();
    }

    public void loadBannerAd(AdView... ads) {
        for (AdView adView : ads) {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * A null seeView only hides the listed views.
     */
    public void HideNSeek(View seeView, View... hideView){
        if (seeView != null) {
            seeView.setVisibility(View.VISIBLE);
        }
        for(View v : hideView) {
            v.setVisibility(View.GONE);
        }
    }

}
