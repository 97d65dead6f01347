/*
 * Holds direct references to the views of the activity_main layout, so callers can reach them
 * without repeated ID lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up nine views by ID in a fixed order and hands them, with the root, to the
 * private constructor. Once built, every reference is final and non-null, and the root is read
 * through getRoot. If any required view is absent, bind throws rather than returning a partial
 * binding.
 */
package norromex.bedroom.photo.frames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import norromex.bedroom.photo.frames.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewBottom;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardCloseButton;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView privacyPolicyIcon;

  @NonNull
  public final ImageView startBtn;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewBottom,
      @NonNull TextView appNameText, @NonNull CardView card, @NonNull ImageView cardCloseButton,
      @NonNull TextView cardDescription, @NonNull TextView cardTitle,
      @NonNull ImageView helpIcon, @NonNull ImageView privacyPolicyIcon,
      @NonNull ImageView startBtn) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.appNameText = appNameText;
    this.card = card;
    this.cardCloseButton = cardCloseButton;
    this.cardDescription = cardDescription;
    this.cardTitle = cardTitle;
    this.helpIcon = helpIcon;
    this.privacyPolicyIcon = privacyPolicyIcon;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent and no attaching, the caller must place getRoot in the
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters. The
    // inflater then returns the layout's own top view rather than the parent, and bind receives
    // the right root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order, and id always holds the ID being tried. If both card and
      // start_btn were absent, the error would name card, because it is checked first.
      id = R.id.ad_view_bottom;
      AdView adViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_close_button;
      ImageView cardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCloseButton == null) {
        break missingId;
      }

      id = R.id.card_description;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.privacy_policy_icon;
      ImageView privacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ImageView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, adViewBottom, appNameText, card,
          cardCloseButton, cardDescription, cardTitle, helpIcon, privacyPolicyIcon, startBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
