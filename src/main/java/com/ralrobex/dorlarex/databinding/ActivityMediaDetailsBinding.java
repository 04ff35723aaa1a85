/*
 * Gives typed, non-null references to the root and nine child views of the activity_media_details
 * layout. Both inflate overloads build the view tree and hand its root to bind, which finds each
 * child by id in a fixed order and passes them to the private constructor. Code that already holds
 * an inflated tree calls bind directly. A built instance never holds a missing view, because bind
 * throws first.
 */
package com.ralrobex.dorlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrobex.dorlarex.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityMediaDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ShapeLinearLayout btnDelete;

  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final LinearLayout rvParent;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Private, so each instance comes from bind, after every lookup has succeeded.
   */
  private ActivityMediaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ShapeLinearLayout btnDelete,
      @NonNull TextView emptyLayout, @NonNull ConstraintLayout myTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDetails,
      @NonNull LinearLayout rvParent, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnDelete = btnDelete;
    this.emptyLayout = emptyLayout;
    this.myTitle = myTitle;
    this.progressBar = progressBar;
    this.rvDetails = rvDetails;
    this.rvParent = rvParent;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent layout params and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because inflating with attach set returns the parent rather than the new
    // root, and bind needs the new root; the parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_media_details, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.back_img;
      // The assignment checks the found view's class, so a child with this id but another type
      // throws ClassCastException instead of breaking out.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ShapeLinearLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      TextView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = rootView.findViewById(id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rv_parent;
      LinearLayout rvParent = rootView.findViewById(id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a missing child is reported before a root
      // of the wrong type.
      return new ActivityMediaDetailsBinding((ConstraintLayout) rootView, backImg, btnDelete,
          emptyLayout, myTitle, progressBar, rvDetails, rvParent, title, view);
    }
    // Each step sets id before searching, so id names the missing view: with back_img found and
    // btnDelete absent, it holds R.id.btnDelete, which getResourceName turns into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
