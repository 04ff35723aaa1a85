/*
 * Binds the av_virus_items layout, a LinearLayout root with one image and two text views. inflate
 * creates the tree and passes it to bind, which resolves the three children in order. It stops at
 * the first absent one with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.ralrobex.dorlarex.R;

public final class AvVirusItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView tvNameSize;

  @NonNull
  public final TextView tvVirusType;

  private AvVirusItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView appImage,
      @NonNull TextView tvNameSize, @NonNull TextView tvVirusType) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.tvNameSize = tvNameSize;
    this.tvVirusType = tvVirusType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvVirusItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached, and with no parent its layout_ attributes are not turned
    // into layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvVirusItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.av_virus_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvVirusItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Order matters for reporting: if both text views are absent, the message names tvNameSize,
    // the first one checked.
    missingId: {
      id = R.id.app_image;
      ImageView appImage = rootView.findViewById(id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.tvNameSize;
      TextView tvNameSize = rootView.findViewById(id);
      if (tvNameSize == null) {
        break missingId;
      }

      id = R.id.tvVirusType;
      TextView tvVirusType = rootView.findViewById(id);
      if (tvVirusType == null) {
        break missingId;
      }

      // All three children are non-null here, matching the @NonNull contract of the fields.
      return new AvVirusItemsBinding((LinearLayout) rootView, appImage, tvNameSize, tvVirusType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
