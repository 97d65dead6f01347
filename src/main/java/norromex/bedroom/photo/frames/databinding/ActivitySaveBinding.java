/*
 * Binds the activity_save layout, whose root is a RelativeLayout, to nine typed view references.
 * The inflate overloads build the tree and delegate to bind. bind resolves each view by ID in a
 * fixed order and then calls the private constructor, so a returned binding never holds a null
 * field. A layout lacking any of these IDs makes bind throw a NullPointerException naming the
 * first missing ID.
 */
package norromex.bedroom.photo.frames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import norromex.bedroom.photo.frames.R;

public final class ActivitySaveBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout; the other references are public and
   * final, so they cannot be reassigned after bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewTop;

  @NonNull
  public final ImageView bbBackButton;

  @NonNull
  public final ImageView bbHomeButton;

  @NonNull
  public final ImageView bbSaveButton;

  @NonNull
  public final ImageView bbShareButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout constraintLayoutFrame;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final ImageView userImage;

  private ActivitySaveBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewTop,
      @NonNull ImageView bbBackButton, @NonNull ImageView bbHomeButton,
      @NonNull ImageView bbSaveButton, @NonNull ImageView bbShareButton,
      @NonNull LinearLayout bottomBar, @NonNull ConstraintLayout constraintLayoutFrame,
      @NonNull FrameLayout frameLayoutContainer, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.bbBackButton = bbBackButton;
    this.bbHomeButton = bbHomeButton;
    this.bbSaveButton = bbSaveButton;
    this.bbShareButton = bbShareButton;
    this.bottomBar = bottomBar;
    this.constraintLayoutFrame = constraintLayoutFrame;
    this.frameLayoutContainer = frameLayoutContainer;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's top view. With true it
    // would return parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The checks stop at the first failure, so the order decides which ID is reported. For
      // example, if ad_view_top and user_image were both absent, only ad_view_top would appear in
      // the message.
      id = R.id.ad_view_top;
      AdView adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.bb_back_button;
      ImageView bbBackButton = ViewBindings.findChildViewById(rootView, id);
      if (bbBackButton == null) {
        break missingId;
      }

      id = R.id.bb_home_button;
      ImageView bbHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (bbHomeButton == null) {
        break missingId;
      }

      id = R.id.bb_save_button;
      ImageView bbSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (bbSaveButton == null) {
        break missingId;
      }

      id = R.id.bb_share_button;
      ImageView bbShareButton = ViewBindings.findChildViewById(rootView, id);
      if (bbShareButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // The result is assigned to a typed local, so a view of a different class under bottom_bar
      // would raise ClassCastException here rather than return null.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.constraint_layout_frame;
      ConstraintLayout constraintLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFrame == null) {
        break missingId;
      }

      id = R.id.frame_layout_container;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Casts the root, which requires the layout's top element to be a RelativeLayout.
      return new ActivitySaveBinding((RelativeLayout) rootView, adViewTop, bbBackButton,
          bbHomeButton, bbSaveButton, bbShareButton, bottomBar, constraintLayoutFrame,
          frameLayoutContainer, userImage);
    }
    // id still holds the ID whose lookup returned null. Its resource name is added to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
