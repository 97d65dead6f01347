/*
 * Binds the activity_sticker layout to seventeen typed view references under a RelativeLayout
 * root: buttons, two RecyclerViews, a horizontal scroller with its inner LinearLayout, a plain
 * View and several images. Both inflate overloads build the tree and hand its root to bind. bind
 * resolves the views one by one in a fixed order and builds the binding only if all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing ID, so no instance
 * ever carries a null field.
 */
package norromex.bedroom.photo.frames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import norromex.bedroom.photo.frames.R;

public final class ActivityStickerBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. The remaining fields are public and final, set
   * once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewTop;

  @NonNull
  public final ImageView bbBackButton;

  @NonNull
  public final ImageView bbListStickerBtn;

  @NonNull
  public final ImageView bbNextButton;

  @NonNull
  public final ImageView bbStickerButton;

  @NonNull
  public final ImageView bbTextStickerButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView deleteStickerBtn;

  @NonNull
  public final ImageView fixStickerBtn;

  /**
   * Despite its name, this is bound as an ImageView, because bind assigns the R.id.frame lookup to
   * an ImageView local.
   */
  @NonNull
  public final ImageView frame;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final HorizontalScrollView stickerItemScroll;

  @NonNull
  public final LinearLayout stickerItemScrollLinearLayout;

  @NonNull
  public final RecyclerView stickerRv;

  @NonNull
  public final RecyclerView textStickerRv;

  /**
   * Typed as a plain View, so any view class under touchView satisfies bind.
   */
  @NonNull
  public final View touchView;

  @NonNull
  public final ImageView userImage;

  /**
   * Private; bind is the only caller and supplies the arguments in this exact positional order, so
   * reordering either list would silently swap references of the same type.
   */
  private ActivityStickerBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewTop,
      @NonNull ImageView bbBackButton, @NonNull ImageView bbListStickerBtn,
      @NonNull ImageView bbNextButton, @NonNull ImageView bbStickerButton,
      @NonNull ImageView bbTextStickerButton, @NonNull LinearLayout bottomBar,
      @NonNull ImageView deleteStickerBtn, @NonNull ImageView fixStickerBtn,
      @NonNull ImageView frame, @NonNull FrameLayout frameLayoutContainer,
      @NonNull HorizontalScrollView stickerItemScroll,
      @NonNull LinearLayout stickerItemScrollLinearLayout, @NonNull RecyclerView stickerRv,
      @NonNull RecyclerView textStickerRv, @NonNull View touchView, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.bbBackButton = bbBackButton;
    this.bbListStickerBtn = bbListStickerBtn;
    this.bbNextButton = bbNextButton;
    this.bbStickerButton = bbStickerButton;
    this.bbTextStickerButton = bbTextStickerButton;
    this.bottomBar = bottomBar;
    this.deleteStickerBtn = deleteStickerBtn;
    this.fixStickerBtn = fixStickerBtn;
    this.frame = frame;
    this.frameLayoutContainer = frameLayoutContainer;
    this.stickerItemScroll = stickerItemScroll;
    this.stickerItemScrollLinearLayout = stickerItemScrollLinearLayout;
    this.stickerRv = stickerRv;
    this.textStickerRv = textStickerRv;
    this.touchView = touchView;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must place getRoot in
    // the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind later
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_sticker, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step first sets id, then looks the view up; a null result breaks out with id still
      // naming that view. The order therefore decides the report: with both bb_next_button and
      // user_image absent, bb_next_button is named.
      id = R.id.ad_view_top;
      // The lookup's return type follows the local it is assigned to, so a view of another class
      // under this ID would throw ClassCastException instead of breaking out.
      AdView adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.bb_back_button;
      ImageView bbBackButton = ViewBindings.findChildViewById(rootView, id);
      if (bbBackButton == null) {
        break missingId;
      }

      id = R.id.bb_list_sticker_btn;
      ImageView bbListStickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (bbListStickerBtn == null) {
        break missingId;
      }

      id = R.id.bb_next_button;
      ImageView bbNextButton = ViewBindings.findChildViewById(rootView, id);
      if (bbNextButton == null) {
        break missingId;
      }

      id = R.id.bb_sticker_button;
      ImageView bbStickerButton = ViewBindings.findChildViewById(rootView, id);
      if (bbStickerButton == null) {
        break missingId;
      }

      id = R.id.bb_text_sticker_button;
      ImageView bbTextStickerButton = ViewBindings.findChildViewById(rootView, id);
      if (bbTextStickerButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.delete_sticker_btn;
      ImageView deleteStickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteStickerBtn == null) {
        break missingId;
      }

      id = R.id.fix_sticker_btn;
      ImageView fixStickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (fixStickerBtn == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frame_layout_container;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.sticker_item_scroll;
      // The scroller and the LinearLayout after it are checked separately, so a layout holding
      // only one of them still fails.
      HorizontalScrollView stickerItemScroll = ViewBindings.findChildViewById(rootView, id);
      if (stickerItemScroll == null) {
        break missingId;
      }

      id = R.id.sticker_item_scroll_linear_layout;
      LinearLayout stickerItemScrollLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerItemScrollLinearLayout == null) {
        break missingId;
      }

      id = R.id.sticker_rv;
      // The two RecyclerViews use different IDs, so each field refers to its own list.
      RecyclerView stickerRv = ViewBindings.findChildViewById(rootView, id);
      if (stickerRv == null) {
        break missingId;
      }

      id = R.id.text_sticker_rv;
      RecyclerView textStickerRv = ViewBindings.findChildViewById(rootView, id);
      if (textStickerRv == null) {
        break missingId;
      }

      id = R.id.touchView;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityStickerBinding((RelativeLayout) rootView, adViewTop, bbBackButton,
          bbListStickerBtn, bbNextButton, bbStickerButton, bbTextStickerButton, bottomBar,
          deleteStickerBtn, fixStickerBtn, frame, frameLayoutContainer, stickerItemScroll,
          stickerItemScrollLinearLayout, stickerRv, textStickerRv, touchView, userImage);
    }
    // Reached only by a break; the resource name of the failed id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
