/*
 * Binds the four views of the lib_dialog_duck layout (two images, a LinearLayout and a title text)
 * to fields. inflate builds the layout and passes its root to bind, which looks up each view by ID
 * and throws for the first one missing.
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

public final class LibDialogDuckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDuckBack;

  @NonNull
  public final ImageView ivDuckImg;

  @NonNull
  public final LinearLayout llDuckLayout;

  @NonNull
  public final TextView tvDuckTitle;

  /**
   * Only bind constructs this, once all four lookups have succeeded.
   */
  private LibDialogDuckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDuckBack,
      @NonNull ImageView ivDuckImg, @NonNull LinearLayout llDuckLayout,
      @NonNull TextView tvDuckTitle) {
    this.rootView = rootView;
    this.ivDuckBack = ivDuckBack;
    this.ivDuckImg = ivDuckImg;
    this.llDuckLayout = llDuckLayout;
    this.tvDuckTitle = tvDuckTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDialogDuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDialogDuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is what bind receives and casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.lib_dialog_duck, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDialogDuckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run ivDuckBack, ivDuckImg, ll_duck_layout, tvDuckTitle; if ivDuckImg is missing, id
    // holds R.id.ivDuckImg at the break, and the message names it.
    missingId: {
      id = R.id.ivDuckBack;
      ImageView ivDuckBack = rootView.findViewById(id);
      if (ivDuckBack == null) {
        break missingId;
      }

      id = R.id.ivDuckImg;
      ImageView ivDuckImg = rootView.findViewById(id);
      if (ivDuckImg == null) {
        break missingId;
      }

      id = R.id.ll_duck_layout;
      LinearLayout llDuckLayout = rootView.findViewById(id);
      if (llDuckLayout == null) {
        break missingId;
      }

      id = R.id.tvDuckTitle;
      TextView tvDuckTitle = rootView.findViewById(id);
      if (tvDuckTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
      // children exist.
      return new LibDialogDuckBinding((ConstraintLayout) rootView, ivDuckBack, ivDuckImg,
          llDuckLayout, tvDuckTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
