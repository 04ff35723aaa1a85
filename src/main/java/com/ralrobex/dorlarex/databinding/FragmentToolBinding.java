/*
 * Gives direct typed access to the views of the fragment_tool layout: a guideline, six numbered
 * image and container pairs, a title bar with its text, a RecyclerView and a plain View. inflate
 * builds the layout under an optional parent and passes the root to bind. bind looks up all
 * seventeen views by ID in a fixed order and either builds the binding or throws for the first ID
 * it cannot find. Instances only hold these references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrobex.dorlarex.R;

public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that positions other views rather than drawn content,
   * but bind still requires it to be present like any other view.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The image fields share their numbered suffixes with the llDuck fields; bind looks up the six
   * images first in alphabetical order of those suffixes (Five, Four, One, Six, Three, Two), then
   * the six containers in the same order.
   */
  @NonNull
  public final ImageView ivDuckFive;

  @NonNull
  public final ImageView ivDuckFour;

  @NonNull
  public final ImageView ivDuckOne;

  @NonNull
  public final ImageView ivDuckSix;

  @NonNull
  public final ImageView ivDuckThree;

  @NonNull
  public final ImageView ivDuckTwo;

  @NonNull
  public final LinearLayout llDuckFive;

  @NonNull
  public final LinearLayout llDuckFour;

  @NonNull
  public final LinearLayout llDuckOne;

  @NonNull
  public final LinearLayout llDuckSix;

  @NonNull
  public final LinearLayout llDuckThree;

  @NonNull
  public final LinearLayout llDuckTwo;

  @NonNull
  public final ConstraintLayout myTitle;

  /**
   * Only the view is looked up here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private FragmentToolBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivDuckFive, @NonNull ImageView ivDuckFour, @NonNull ImageView ivDuckOne,
      @NonNull ImageView ivDuckSix, @NonNull ImageView ivDuckThree, @NonNull ImageView ivDuckTwo,
      @NonNull LinearLayout llDuckFive, @NonNull LinearLayout llDuckFour,
      @NonNull LinearLayout llDuckOne, @NonNull LinearLayout llDuckSix,
      @NonNull LinearLayout llDuckThree, @NonNull LinearLayout llDuckTwo,
      @NonNull ConstraintLayout myTitle, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivDuckFive = ivDuckFive;
    this.ivDuckFour = ivDuckFour;
    this.ivDuckOne = ivDuckOne;
    this.ivDuckSix = ivDuckSix;
    this.ivDuckThree = ivDuckThree;
    this.ivDuckTwo = ivDuckTwo;
    this.llDuckFive = llDuckFive;
    this.llDuckFour = llDuckFour;
    this.llDuckOne = llDuckOne;
    this.llDuckSix = llDuckSix;
    this.llDuckThree = llDuckThree;
    this.llDuckTwo = llDuckTwo;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the inflated root, not the parent;
    // attachment, if requested, is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from guideline to view, and the first null breaks out with id still holding that
    // lookup's ID. If both guideline and recyclerView were missing, only guideline would be
    // reported, because the block stops at the first gap.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivDuckFive;
      ImageView ivDuckFive = rootView.findViewById(id);
      if (ivDuckFive == null) {
        break missingId;
      }

      id = R.id.ivDuckFour;
      ImageView ivDuckFour = rootView.findViewById(id);
      if (ivDuckFour == null) {
        break missingId;
      }

      id = R.id.ivDuckOne;
      ImageView ivDuckOne = rootView.findViewById(id);
      if (ivDuckOne == null) {
        break missingId;
      }

      id = R.id.ivDuckSix;
      ImageView ivDuckSix = rootView.findViewById(id);
      if (ivDuckSix == null) {
        break missingId;
      }

      id = R.id.ivDuckThree;
      ImageView ivDuckThree = rootView.findViewById(id);
      if (ivDuckThree == null) {
        break missingId;
      }

      id = R.id.ivDuckTwo;
      ImageView ivDuckTwo = rootView.findViewById(id);
      if (ivDuckTwo == null) {
        break missingId;
      }

      id = R.id.llDuckFive;
      LinearLayout llDuckFive = rootView.findViewById(id);
      if (llDuckFive == null) {
        break missingId;
      }

      id = R.id.llDuckFour;
      LinearLayout llDuckFour = rootView.findViewById(id);
      if (llDuckFour == null) {
        break missingId;
      }

      id = R.id.llDuckOne;
      LinearLayout llDuckOne = rootView.findViewById(id);
      if (llDuckOne == null) {
        break missingId;
      }

      id = R.id.llDuckSix;
      LinearLayout llDuckSix = rootView.findViewById(id);
      if (llDuckSix == null) {
        break missingId;
      }

      id = R.id.llDuckThree;
      LinearLayout llDuckThree = rootView.findViewById(id);
      if (llDuckThree == null) {
        break missingId;
      }

      id = R.id.llDuckTwo;
      LinearLayout llDuckTwo = rootView.findViewById(id);
      if (llDuckTwo == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // The root cast is the last check and throws ClassCastException if the top element of
      // fragment_tool is not a ConstraintLayout.
      return new FragmentToolBinding((ConstraintLayout) rootView, guideline, ivDuckFive,
          ivDuckFour, ivDuckOne, ivDuckSix, ivDuckThree, ivDuckTwo, llDuckFive, llDuckFour,
          llDuckOne, llDuckSix, llDuckThree, llDuckTwo, myTitle, recyclerView, title, view);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
