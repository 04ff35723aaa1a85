/*
 * Binds the fragment_clean layout, a ConstraintLayout root with nine children, among them a
 * Guideline and several text views. inflate builds the tree, and bind resolves every child by id
 * in order and hands them to the private constructor. A caller may also pass an existing view to
 * bind. An instance is only built when all nine children are found with their declared types.
 */
package com.ralrobex.dorlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralrobex.dorlarex.R;

public final class FragmentCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goVirusDetect;

  /**
   * A Guideline is itself a view in the hierarchy, so it is found by id like the other children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView homeOccupancyLayout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMemoryPercent;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvStoragePercent;

  @NonNull
  public final View view;

  /**
   * Only stores what bind found and does no checks of its own; being private, it cannot be called
   * past bind's checks.
   */
  private FragmentCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goVirusDetect, @NonNull Guideline guideline,
      @NonNull TextView homeOccupancyLayout, @NonNull ConstraintLayout myTitle,
      @NonNull TextView title, @NonNull TextView tvMemoryPercent, @NonNull TextView tvStorage,
      @NonNull TextView tvStoragePercent, @NonNull View view) {
    this.rootView = rootView;
    this.goVirusDetect = goVirusDetect;
    this.guideline = guideline;
    this.homeOccupancyLayout = homeOccupancyLayout;
    this.myTitle = myTitle;
    this.title = title;
    this.tvMemoryPercent = tvMemoryPercent;
    this.tvStorage = tvStorage;
    this.tvStoragePercent = tvStoragePercent;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the fragment's root even when the caller wants it attached,
    // which bind relies on.
    View root = inflater.inflate(R.layout.fragment_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The nine lookups run in the order listed; for example, with the first four present and title
    // absent, the break leaves id at R.id.title.
    missingId: {
      id = R.id.goVirusDetect;
      TextView goVirusDetect = rootView.findViewById(id);
      if (goVirusDetect == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.homeOccupancyLayout;
      TextView homeOccupancyLayout = rootView.findViewById(id);
      if (homeOccupancyLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMemoryPercent;
      TextView tvMemoryPercent = rootView.findViewById(id);
      if (tvMemoryPercent == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = rootView.findViewById(id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvStoragePercent;
      TextView tvStoragePercent = rootView.findViewById(id);
      if (tvStoragePercent == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so any class found under this id is accepted and only its absence fails.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException once all
      // lookups have succeeded.
      return new FragmentCleanBinding((ConstraintLayout) rootView, goVirusDetect, guideline,
          homeOccupancyLayout, myTitle, title, tvMemoryPercent, tvStorage, tvStoragePercent, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
