/*
 * Binds the border_rv_img layout, a LinearLayout root around a single ImageView. The inflate
 * overloads build the tree and pass its root to bind, which finds the image by rv_img_id. bind
 * either returns a complete binding or throws a NullPointerException naming the missing ID.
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

public final class BorderRvImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rvImgId;

  /**
   * Private; bind calls it only after the image lookup succeeds.
   */
  private BorderRvImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView rvImgId) {
    this.rootView = rootView;
    this.rvImgId = rvImgId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderRvImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderRvImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's LinearLayout root rather than
    // parent. A non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.border_rv_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderRvImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The search runs under this binding's own root, so FrameRvImgBinding can use the same
      // rv_img_id in its layout without a clash.
      id = R.id.rv_img_id;
      ImageView rvImgId = ViewBindings.findChildViewById(rootView, id);
      if (rvImgId == null) {
        break missingId;
      }

      // Casts the root, so the layout's top view must be a LinearLayout.
      return new BorderRvImgBinding((LinearLayout) rootView, rvImgId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
