/*
 * Binds the frame_rv_img layout, a LinearLayout root holding one ImageView. Both inflate overloads
 * build the tree and hand its root to bind, which resolves the image by rv_img_id. bind either
 * returns a fully populated binding or throws a NullPointerException naming the missing ID.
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

public final class FrameRvImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rvImgId;

  /**
   * Private, so instances exist only after bind has found a non-null image.
   */
  private FrameRvImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView rvImgId) {
    this.rootView = rootView;
    this.rvImgId = rvImgId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameRvImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameRvImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so the inflater returns the layout's own root for bind.
    // Attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_rv_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameRvImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This is the same ID that BorderRvImgBinding uses, but the search is confined to rootView,
      // so the two layouts do not interfere.
      id = R.id.rv_img_id;
      ImageView rvImgId = ViewBindings.findChildViewById(rootView, id);
      if (rvImgId == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new FrameRvImgBinding((LinearLayout) rootView, rvImgId);
    }
    // Only a failed lookup reaches here; getResourceName turns the numeric id into text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
