/*
 * Binds the sticker_rv_img layout, a LinearLayout root with one ImageView found by
 * sticker_rv_img_id. The inflate overloads build the tree and pass its root to bind. bind returns
 * a binding whose image reference is never null, or throws a NullPointerException naming the
 * missing ID.
 */
package norromex.bedroom.photo.frames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norromex.bedroom.photo.frames.R;

public final class StickerRvImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stickerRvImgId;

  /**
   * Private; bind calls it only after the lookup has produced a non-null ImageView.
   */
  private StickerRvImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView stickerRvImgId) {
    this.rootView = rootView;
    this.stickerRvImgId = stickerRvImgId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerRvImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerRvImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root and not parent; the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sticker_rv_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerRvImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.sticker_rv_img_id;
      // Assigning to an ImageView local means a different view class under this ID throws
      // ClassCastException rather than breaking out.
      ImageView stickerRvImgId = ViewBindings.findChildViewById(rootView, id);
      if (stickerRvImgId == null) {
        break missingId;
      }

      // Casts the root, so the layout's top view must be a LinearLayout.
      return new StickerRvImgBinding((LinearLayout) rootView, stickerRvImgId);
    }
    // id still holds the ID that was not found, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
