/*
 * Shows the composed picture and lets the user save it to the device's image store or share it. A
 * Save tap runs askPermDexter, whose listener calls save_frame only once every requested
 * permission is granted. save_frame renders frameLayoutContainer to a bitmap, inserts it through
 * MediaStore, and records the result in BitmapPath and saved. share_frame reads those two fields,
 * so sharing works only after a successful save in the same activity instance. Home asks for
 * confirmation, then restarts MainActivity in a cleared task.
 */
package norromex.bedroom.photo.frames;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import norromex.bedroom.photo.frames.databinding.ActivitySaveBinding;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class SaveActivity extends AppCompatActivity {

    ActivitySaveBinding mBinding;

    CommonFunctions CM;

    /**
     * Set true only by save_frame after insertImage returns a non-null result; share_frame refuses
     * to share while it is false.
     */
    boolean saved=false;
    int PermissionRequestCode = 1002;
    /**
     * Holds the URL string returned by insertImage; share_frame passes it through Uri.parse, so it
     * stays empty until a save succeeds.
     */
    String BitmapPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivitySaveBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The listener is empty, so nothing waits for ad initialization before the banner is
        // requested.
        MobileAds.initialize(SaveActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) { }
        });

        CM= new CommonFunctions();
        CM.loadBannerAd(mBinding.adViewTop);

        CM.setBitmapFromActivity(mBinding.userImage);
        setBottomBarButton();
    }
    private void setBottomBarButton() {
        mBinding.bbBackButton.setOnClickListener(view -> finish());
        mBinding.bbHomeButton.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(SaveActivity.this);
            builder.setTitle(getString(R.string.BackHomeTitle));
            builder.setMessage(getString(R.string.BackHomeDescription));
            builder.setPositiveButton("YES", (dialog, which) -> {
                Intent i = new Intent(SaveActivity.this,MainActivity.class);
                // NEW_TASK with CLEAR_TASK empties the existing task, so MainActivity becomes its
                // only activity and Back cannot return to this editor.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                dialog.dismiss();
            });
            builder.setNegativeButton("NO", (dialog, which) -> dialog.dismiss());
            builder.create().show();
        });
        // Saving happens in askPermDexter's listener, once every permission is granted: the
        // request may finish long after the tap.
        mBinding.bbSaveButton.setOnClickListener(view -> askPermDexter());
        mBinding.bbShareButton.setOnClickListener(view -> share_frame());
    }
    private void save_frame() {
        // The public Pictures folder is created if missing; the image itself is written through
        // the content resolver, not into this File.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        try {
            if (!folder.exists()){
                folder.mkdirs();
            }
            Bitmap bitmap=CM.GetBitmapFromLayout(mBinding.frameLayoutContainer);

            // The title comes from SaveFolderName and the description from app_name; the store
            // picks the actual file location.
            String path=MediaStore.Images.Media.insertImage(
                    getContentResolver(),
                    bitmap,
                    getString(R.string.SaveFolderName),
                    getString(R.string.app_name)
            );
            // insertImage returns null, not an exception, when the store refuses the picture.
            if (path==null){
                throw new IOException("the picture was not stored");
            }
            BitmapPath=path;
            saved=true;
            Toast.makeText(SaveActivity.this, "Photo Saved!", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(SaveActivity.this, "Photo could not be saved!", Toast.LENGTH_SHORT).show();
        }
        // Runs after both success and failure, asking the scanner to index the Pictures folder as
        // JPEG content.
        MediaScannerConnection.scanFile(SaveActivity.this, new String[]{folder.getPath()}, new String[]{"image/jpeg"}, null);
    }
    private void share_frame() {
        if (saved){
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Use this app "+getString(R.string.app_name)+" to Frame your photo \n"
                        +"Download Link:\n"
                        +"https://play.google.com/store/apps/details?id="+getPackageName());
                // The image travels as EXTRA_STREAM from the stored URL, and the read-grant flag
                // lets the receiving app open it.
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(BitmapPath));
                shareIntent.setType("image/jpeg");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(shareIntent);
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(SaveActivity.this,e.toString(),Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(this, getString(R.string.not_saved), Toast.LENGTH_SHORT).show();
        }
    }
    private void askPermDexter() {
        String[] perms;
        // Above S_V2 (API 33 and later) image access uses READ_MEDIA_IMAGES; older releases
        // request the read and write storage permissions instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            perms= new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }else {
            perms = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
        Dexter.withContext(SaveActivity.this)
                .withPermissions(perms)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        // The two checks are separate ifs; all-granted and permanently-denied
                        // cannot both hold, and a plain denial triggers neither.
                        if (multiplePermissionsReport.areAllPermissionsGranted()){
                            save_frame();
                        }if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()){
                            Toast.makeText(SaveActivity.this, "Please grant permissions", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continues straight to the system prompt without showing a custom
                        // rationale.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }
}
