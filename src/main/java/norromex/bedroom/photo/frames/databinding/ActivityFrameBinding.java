/*
 * Holds typed, non-null references to the views of the activity_frame layout: twenty-five children
 * plus the RelativeLayout root. Either inflate overload inflates the layout and passes its root to
 * bind, and bind may also be called on a root inflated elsewhere. bind looks up each child ID in
 * alphabetical order, from ad_view_top to user_image, and builds the binding only if all are
 * present, otherwise throwing a NullPointerException that names the first absent one.
 */
package norromex.bedroom.photo.frames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import norromex.bedroom.photo.frames.R;

/**
 * All fields are final and set once by the private constructor, so a binding never points at a
 * different view later.
 */
public final class ActivityFrameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to RelativeLayout and does not look it up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewTop;

  @NonNull
  public final ImageView bbBackButton;

  @NonNull
  public final ImageView bbEditButton;

  @NonNull
  public final ImageView bbFlipButton;

  @NonNull
  public final ImageView bbFrameButton;

  @NonNull
  public final ImageView bbNextButton;

  @NonNull
  public final ImageView bbRetakeButton;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * The view found under this ID must be an AppCompatSeekBar or a subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar brightnessBar;

  @NonNull
  public final TextView brightnessTxt;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ConstraintLayout constraintLayoutFrame;

  @NonNull
  public final AppCompatSeekBar contrastBar;

  @NonNull
  public final TextView contrastTxt;

  @NonNull
  public final ImageView frame;

  /**
   * Typed RelativeLayout here, while the border layout binding types its view of the same ID as
   * FrameLayout; each binding follows its own layout.
   */
  @NonNull
  public final RelativeLayout frameLayoutContainer;

  @NonNull
  public final RecyclerView frameRv;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final RelativeLayout imageEditor;

  @NonNull
  public final RelativeLayout imageTakeCon;

  @NonNull
  public final AppCompatSeekBar saturationBar;

  @NonNull
  public final TextView saturationTxt;

  @NonNull
  public final TextView takeText;

  @NonNull
  public final ImageView takeTextUnderline;

  @NonNull
  public final ImageView userImage;

  private ActivityFrameBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewTop,
      @NonNull ImageView bbBackButton, @NonNull ImageView bbEditButton,
      @NonNull ImageView bbFlipButton, @NonNull ImageView bbFrameButton,
      @NonNull ImageView bbNextButton, @NonNull ImageView bbRetakeButton,
      @NonNull LinearLayout bottomBar, @NonNull AppCompatSeekBar brightnessBar,
      @NonNull TextView brightnessTxt, @NonNull ImageView cameraIcon,
      @NonNull ConstraintLayout constraintLayoutFrame, @NonNull AppCompatSeekBar contrastBar,
      @NonNull TextView contrastTxt, @NonNull ImageView frame,
      @NonNull RelativeLayout frameLayoutContainer, @NonNull RecyclerView frameRv,
      @NonNull ImageView galleryIcon, @NonNull RelativeLayout imageEditor,
      @NonNull RelativeLayout imageTakeCon, @NonNull AppCompatSeekBar saturationBar,
      @NonNull TextView saturationTxt, @NonNull TextView takeText,
      @NonNull ImageView takeTextUnderline, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.bbBackButton = bbBackButton;
    this.bbEditButton = bbEditButton;
    this.bbFlipButton = bbFlipButton;
    this.bbFrameButton = bbFrameButton;
    this.bbNextButton = bbNextButton;
    this.bbRetakeButton = bbRetakeButton;
    this.bottomBar = bottomBar;
    this.brightnessBar = brightnessBar;
    this.brightnessTxt = brightnessTxt;
    this.cameraIcon = cameraIcon;
    this.constraintLayoutFrame = constraintLayoutFrame;
    this.contrastBar = contrastBar;
    this.contrastTxt = contrastTxt;
    this.frame = frame;
    this.frameLayoutContainer = frameLayoutContainer;
    this.frameRv = frameRv;
    this.galleryIcon = galleryIcon;
    this.imageEditor = imageEditor;
    this.imageTakeCon = imageTakeCon;
    this.saturationBar = saturationBar;
    this.saturationTxt = saturationTxt;
    this.takeText = takeText;
    this.takeTextUnderline = takeTextUnderline;
    this.userImage = userImage;
  }

  /**
   * Narrows the return type to RelativeLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root is
   * returned detached.
   */
  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attachToRoot true would return the
    // parent instead of the layout's root; attaching by hand keeps bind's argument the layout
    // root.
    View root = inflater.inflate(R.layout.activity_frame, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths get the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityFrameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Labelled block: each failed lookup breaks to the code after it, leaving id at the missing
    // view's ID, so one throw serves all twenty-five checks.
    missingId: {
      id = R.id.ad_view_top;
      // findChildViewById searches the descendants of rootView, never rootView itself, and its
      // generic result is cast to the declared variable type.
      AdView adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.bb_back_button;
      ImageView bbBackButton = ViewBindings.findChildViewById(rootView, id);
      if (bbBackButton == null) {
        break missingId;
      }

      id = R.id.bb_edit_button;
      ImageView bbEditButton = ViewBindings.findChildViewById(rootView, id);
      if (bbEditButton == null) {
        break missingId;
      }

      id = R.id.bb_flip_button;
      ImageView bbFlipButton = ViewBindings.findChildViewById(rootView, id);
      if (bbFlipButton == null) {
        break missingId;
      }

      id = R.id.bb_frame_button;
      ImageView bbFrameButton = ViewBindings.findChildViewById(rootView, id);
      if (bbFrameButton == null) {
        break missingId;
      }

      id = R.id.bb_next_button;
      ImageView bbNextButton = ViewBindings.findChildViewById(rootView, id);
      if (bbNextButton == null) {
        break missingId;
      }

      id = R.id.bb_retake_button;
      ImageView bbRetakeButton = ViewBindings.findChildViewById(rootView, id);
      if (bbRetakeButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.brightness_bar;
      AppCompatSeekBar brightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.brightness_txt;
      TextView brightnessTxt = ViewBindings.findChildViewById(rootView, id);
      if (brightnessTxt == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.constraint_layout_frame;
      // ConstraintLayout comes from the androidx constraintlayout library, so the layout must use
      // that class for this ID.
      ConstraintLayout constraintLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFrame == null) {
        break missingId;
      }

      id = R.id.contrast_bar;
      AppCompatSeekBar contrastBar = ViewBindings.findChildViewById(rootView, id);
      if (contrastBar == null) {
        break missingId;
      }

      id = R.id.contrast_txt;
      TextView contrastTxt = ViewBindings.findChildViewById(rootView, id);
      if (contrastTxt == null) {
        break missingId;
      }

      // Looked up before frame_layout_container and frame_rv, because the IDs run in alphabetical
      // order and frame sorts first.
      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frame_layout_container;
      RelativeLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.frame_rv;
      // The RecyclerView is returned as found; the binding sets no adapter or layout manager on
      // it.
      RecyclerView frameRv = ViewBindings.findChildViewById(rootView, id);
      if (frameRv == null) {
        break missingId;
      }

      id = R.id.gallery_icon;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.image_editor;
      RelativeLayout imageEditor = ViewBindings.findChildViewById(rootView, id);
      if (imageEditor == null) {
        break missingId;
      }

      id = R.id.image_take_con;
      RelativeLayout imageTakeCon = ViewBindings.findChildViewById(rootView, id);
      if (imageTakeCon == null) {
        break missingId;
      }

      id = R.id.saturation_bar;
      AppCompatSeekBar saturationBar = ViewBindings.findChildViewById(rootView, id);
      if (saturationBar == null) {
        break missingId;
      }

      id = R.id.saturation_txt;
      TextView saturationTxt = ViewBindings.findChildViewById(rootView, id);
      if (saturationTxt == null) {
        break missingId;
      }

      id = R.id.take_text;
      TextView takeText = ViewBindings.findChildViewById(rootView, id);
      if (takeText == null) {
        break missingId;
      }

      id = R.id.take_text_underline;
      ImageView takeTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (takeTextUnderline == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      // user_image is the last ID checked, so passing this test means every earlier lookup already
      // returned a view.
      if (userImage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityFrameBinding((RelativeLayout) rootView, adViewTop, bbBackButton,
          bbEditButton, bbFlipButton, bbFrameButton, bbNextButton, bbRetakeButton,
          bottomBar, brightnessBar, brightnessTxt, cameraIcon, constraintLayoutFrame, contrastBar,
          contrastTxt, frame, frameLayoutContainer, frameRv, galleryIcon, imageEditor, imageTakeCon,
          saturationBar, saturationTxt, takeText, takeTextUnderline, userImage);
    }
    // Gives the full resource name, such as "norromex.bedroom.photo.frames:id/frame_rv", so
    // the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported: if both take_text and user_image were absent, the
    // lookups stop at take_text and the message names it alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
