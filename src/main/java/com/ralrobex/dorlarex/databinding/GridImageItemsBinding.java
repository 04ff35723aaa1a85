/*
 * Binds the three views of the grid_image_items layout, two images and a text view, to fields for
 * direct access. inflate builds the layout and calls bind, which finds each view by ID and throws
 * naming the first missing one.
 */
package com.ralrobex.dorlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrobex.dorlarex.R;

public final class GridImageItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileImage;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private; bind is the sole path to an instance, so all three fields are set and non-null.
   */
  private GridImageItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFileImage,
      @NonNull ImageView ivSel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivFileImage = ivFileImage;
    this.ivSel = ivSel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridImageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridImageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind needs, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.grid_image_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridImageItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivFileImage, ivSel and tvDuration are checked in that order; if ivSel is absent, the block
    // exits with id equal to R.id.ivSel, and tvDuration is never looked up.
    missingId: {
      id = R.id.ivFileImage;
      ImageView ivFileImage = rootView.findViewById(id);
      if (ivFileImage == null) {
        break missingId;
      }

      id = R.id.ivSel;
      ImageView ivSel = rootView.findViewById(id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new GridImageItemsBinding((ConstraintLayout) rootView, ivFileImage, ivSel,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
