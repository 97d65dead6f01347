/*
 * Holds typed references to the views of the activity_border layout, giving each required child
 * view as a non-null final field. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or call bind directly on a root inflated
 * elsewhere. bind searches below the root for fourteen child IDs in a fixed order and builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * absent view.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import norromex.bedroom.photo.frames.R;

/**
 * Implements ViewBinding so getRoot gives the inflated layout's root; every other field is a child
 * found under it.
 */
public final class ActivityBorderBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind and never itself searched for by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewTop;

  @NonNull
  public final ImageView bbBackButton;

  @NonNull
  public final ImageView bbBorderButton;

  @NonNull
  public final ImageView bbCustomBorderButton;

  @NonNull
  public final ImageView bbNextButton;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView borderColorBtn;

  @NonNull
  public final RelativeLayout borderEditor;

  @NonNull
  public final RecyclerView borderRv;

  @NonNull
  public final AppCompatSeekBar borderWidthBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView customBorder;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final ImageView userImage;

  /**
   * Private so instances come only from bind, which passes each view only after its lookup came
   * back non-null.
   */
  private ActivityBorderBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewTop, @NonNull ImageView bbBackButton,
      @NonNull ImageView bbBorderButton, @NonNull ImageView bbCustomBorderButton,
      @NonNull ImageView bbNextButton, @NonNull ImageView border, @NonNull ImageView borderColorBtn,
      @NonNull RelativeLayout borderEditor, @NonNull RecyclerView borderRv,
      @NonNull AppCompatSeekBar borderWidthBar, @NonNull LinearLayout bottomBar,
      @NonNull ImageView customBorder, @NonNull FrameLayout frameLayoutContainer,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.bbBackButton = bbBackButton;
    this.bbBorderButton = bbBorderButton;
    this.bbCustomBorderButton = bbCustomBorderButton;
    this.bbNextButton = bbNextButton;
    this.border = border;
    this.borderColorBtn = borderColorBtn;
    this.borderEditor = borderEditor;
    this.borderRv = borderRv;
    this.borderWidthBar = borderWidthBar;
    this.bottomBar = bottomBar;
    this.customBorder = customBorder;
    this.frameLayoutContainer = frameLayoutContainer;
    this.userImage = userImage;
  }

  /**
   * Narrows ViewBinding's View return to RelativeLayout, so callers get the layout's root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, because inflating with
    // attachToRoot true would return the parent instead of the layout's root; this way the parent
    // only supplies layout params and bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_border, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBorderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Labelled block: any failed lookup breaks out to the code after it with id still holding the
    // missing view's ID, so one throw serves all fourteen checks.
    missingId: {
      id = R.id.ad_view_top;
      // findChildViewById looks below rootView, so rootView itself is never matched against these
      // IDs.
      AdView adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.bb_back_button;
      ImageView bbBackButton = ViewBindings.findChildViewById(rootView, id);
      if (bbBackButton == null) {
        break missingId;
      }

      id = R.id.bb_border_button;
      ImageView bbBorderButton = ViewBindings.findChildViewById(rootView, id);
      if (bbBorderButton == null) {
        break missingId;
      }

      id = R.id.bb_custom_border_button;
      ImageView bbCustomBorderButton = ViewBindings.findChildViewById(rootView, id);
      if (bbCustomBorderButton == null) {
        break missingId;
      }

      id = R.id.bb_next_button;
      ImageView bbNextButton = ViewBindings.findChildViewById(rootView, id);
      if (bbNextButton == null) {
        break missingId;
      }

      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_color_btn;
      ImageView borderColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (borderColorBtn == null) {
        break missingId;
      }

      id = R.id.border_editor;
      RelativeLayout borderEditor = ViewBindings.findChildViewById(rootView, id);
      if (borderEditor == null) {
        break missingId;
      }

      id = R.id.border_rv;
      RecyclerView borderRv = ViewBindings.findChildViewById(rootView, id);
      if (borderRv == null) {
        break missingId;
      }

      id = R.id.border_width_bar;
      AppCompatSeekBar borderWidthBar = ViewBindings.findChildViewById(rootView, id);
      if (borderWidthBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.custom_border;
      ImageView customBorder = ViewBindings.findChildViewById(rootView, id);
      if (customBorder == null) {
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

      // The cast needs the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here even after every lookup has passed.
      return new ActivityBorderBinding((RelativeLayout) rootView, adViewTop, bbBackButton,
          bbBorderButton, bbCustomBorderButton, bbNextButton, border, borderColorBtn, borderEditor,
          borderRv, borderWidthBar, bottomBar, customBorder, frameLayoutContainer, userImage);
    }
    // Gives the full resource name, such as "norromex.bedroom.photo.frames:id/border", so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The IDs are checked in alphabetical order, so a layout lacking both border and user_image
    // reports only border, and the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
