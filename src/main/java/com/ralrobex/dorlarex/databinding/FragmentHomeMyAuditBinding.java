/*
 * Holds direct references to the views of the fragment_home_my_audit layout, so callers can reach
 * each row and label without repeated lookups. A caller gets an instance from inflate, which
 * builds the layout and hands its root to bind, or calls bind on a view tree that already exists.
 * bind looks up fifteen views by ID under the root in a fixed order. It either builds the binding
 * or throws, naming the first ID it could not find. Each instance only stores these references and
 * keeps no other state.
 */
package com.ralrobex.dorlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrobex.dorlarex.R;

public final class FragmentHomeMyAuditBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; typed as ConstraintLayout because bind casts the
   * root view to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutUsLayout;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final ConstraintLayout cancelYourAccountLayout;

  @NonNull
  public final ImageView cancelYourAccountLayoutImg;

  @NonNull
  public final TextView cancelYourAccountText;

  /**
   * The one LinearLayout among these fields; if the view with this ID were another type, the
   * assignment in bind would fail with ClassCastException rather than break to the missing-ID
   * path.
   */
  @NonNull
  public final LinearLayout goICP;

  @NonNull
  public final ConstraintLayout helpAndFeedbackLayout;

  @NonNull
  public final TextView helpAndFeedbackText;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userServiceAgreement;

  @NonNull
  public final ConstraintLayout userServiceAgreementLayout;

  /**
   * Typed as plain View, so bind accepts any widget carrying this ID.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentHomeMyAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutUsLayout, @NonNull TextView aboutUsText,
      @NonNull ConstraintLayout cancelYourAccountLayout,
      @NonNull ImageView cancelYourAccountLayoutImg, @NonNull TextView cancelYourAccountText,
      @NonNull LinearLayout goICP, @NonNull ConstraintLayout helpAndFeedbackLayout,
      @NonNull TextView helpAndFeedbackText, @NonNull ConstraintLayout myTitle,
      @NonNull ConstraintLayout privacyPolicyLayout, @NonNull TextView privacyPolicyText,
      @NonNull TextView title, @NonNull TextView userServiceAgreement,
      @NonNull ConstraintLayout userServiceAgreementLayout, @NonNull View view) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.aboutUsText = aboutUsText;
    this.cancelYourAccountLayout = cancelYourAccountLayout;
    this.cancelYourAccountLayoutImg = cancelYourAccountLayoutImg;
    this.cancelYourAccountText = cancelYourAccountText;
    this.goICP = goICP;
    this.helpAndFeedbackLayout = helpAndFeedbackLayout;
    this.helpAndFeedbackText = helpAndFeedbackText;
    this.myTitle = myTitle;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.title = title;
    this.userServiceAgreement = userServiceAgreement;
    this.userServiceAgreementLayout = userServiceAgreementLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMyAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMyAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attachment is left off:
    // with attach true, inflate would return the parent instead of the inflated root, and bind
    // would then look up IDs and cast from the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_my_audit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMyAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out of
    // the block, id still names the missing view. For example, if about_us_layout and
    // about_us_text are present but cancel_your_account_layout is not, the third step breaks with
    // id set to R.id.cancel_your_account_layout, and later IDs are never looked up.
    missingId: {
      id = R.id.about_us_layout;
      ConstraintLayout aboutUsLayout = rootView.findViewById(id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.about_us_text;
      TextView aboutUsText = rootView.findViewById(id);
      if (aboutUsText == null) {
        break missingId;
      }

      id = R.id.cancel_your_account_layout;
      ConstraintLayout cancelYourAccountLayout = rootView.findViewById(id);
      if (cancelYourAccountLayout == null) {
        break missingId;
      }

      id = R.id.cancel_your_account_layout_img;
      ImageView cancelYourAccountLayoutImg = rootView.findViewById(id);
      if (cancelYourAccountLayoutImg == null) {
        break missingId;
      }

      id = R.id.cancel_your_account_text;
      TextView cancelYourAccountText = rootView.findViewById(id);
      if (cancelYourAccountText == null) {
        break missingId;
      }

      id = R.id.goICP;
      LinearLayout goICP = rootView.findViewById(id);
      if (goICP == null) {
        break missingId;
      }

      id = R.id.help_and_feedback_layout;
      ConstraintLayout helpAndFeedbackLayout = rootView.findViewById(id);
      if (helpAndFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.help_and_feedback_text;
      TextView helpAndFeedbackText = rootView.findViewById(id);
      if (helpAndFeedbackText == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      ConstraintLayout privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = rootView.findViewById(id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_service_agreement;
      TextView userServiceAgreement = rootView.findViewById(id);
      if (userServiceAgreement == null) {
        break missingId;
      }

      id = R.id.user_service_agreement_layout;
      ConstraintLayout userServiceAgreementLayout = rootView.findViewById(id);
      if (userServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root itself is not a ConstraintLayout.
      return new FragmentHomeMyAuditBinding((ConstraintLayout) rootView, aboutUsLayout, aboutUsText,
          cancelYourAccountLayout, cancelYourAccountLayoutImg, cancelYourAccountText, goICP,
          helpAndFeedbackLayout, helpAndFeedbackText, myTitle, privacyPolicyLayout,
          privacyPolicyText, title, userServiceAgreement, userServiceAgreementLayout, view);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
