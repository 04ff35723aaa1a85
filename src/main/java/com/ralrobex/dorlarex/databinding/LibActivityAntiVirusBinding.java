/*
 * Maps the lib_activity_anti_virus layout to typed fields: a back image, a title bar and title
 * text, two RecyclerViews, an image, three text views and a plain View. A caller gets an instance
 * from inflate, which builds the layout under an optional parent, or from bind on an existing
 * tree. bind finds all ten views by ID in a fixed order and throws for the first that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrobex.dorlarex.R;

public final class LibActivityAntiVirusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout myTitle;

  /**
   * rvScanItems and rvVirusItems are distinct views under separate IDs; bind looks up
   * rv_scan_items first.
   */
  @NonNull
  public final RecyclerView rvScanItems;

  @NonNull
  public final RecyclerView rvVirusItems;

  @NonNull
  public final ImageView spaceImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLoading2;

  @NonNull
  public final TextView tvNum;

  /**
   * Declared as View, so any widget type with ID view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind, after all ten lookups returned non-null.
   */
  private LibActivityAntiVirusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout myTitle,
      @NonNull RecyclerView rvScanItems, @NonNull RecyclerView rvVirusItems,
      @NonNull ImageView spaceImage, @NonNull TextView title, @NonNull TextView tvLoading,
      @NonNull TextView tvLoading2, @NonNull TextView tvNum, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.myTitle = myTitle;
    this.rvScanItems = rvScanItems;
    this.rvVirusItems = rvVirusItems;
    this.spaceImage = spaceImage;
    this.title = title;
    this.tvLoading = tvLoading;
    this.tvLoading2 = tvLoading2;
    this.tvNum = tvNum;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibActivityAntiVirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibActivityAntiVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false guarantees the returned view is the layout root; passing true
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.lib_activity_anti_virus, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityAntiVirusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that a break leaves it pointing at the view not
    // found. For example, a layout lacking tvLoading2 passes the first seven checks and breaks
    // with id equal to R.id.tvLoading2.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rv_scan_items;
      RecyclerView rvScanItems = rootView.findViewById(id);
      if (rvScanItems == null) {
        break missingId;
      }

      id = R.id.rv_virus_items;
      RecyclerView rvVirusItems = rootView.findViewById(id);
      if (rvVirusItems == null) {
        break missingId;
      }

      id = R.id.space_image;
      ImageView spaceImage = rootView.findViewById(id);
      if (spaceImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading2;
      TextView tvLoading2 = rootView.findViewById(id);
      if (tvLoading2 == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new LibActivityAntiVirusBinding((ConstraintLayout) rootView, backImg, myTitle,
          rvScanItems, rvVirusItems, spaceImage, title, tvLoading, tvLoading2, tvNum, view);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
