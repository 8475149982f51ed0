/*
 * Binds the cell_ratting layout to typed fields: a ConstraintLayout root holding a nested review
 * layout, a RoundedImageView, a ScaleRatingBar and five text views. inflate creates the tree and
 * forwards its root to bind. bind resolves each child by id, fails fast with a
 * NullPointerException naming the first id it cannot find, and otherwise passes every view to the
 * private constructor. Because construction only follows a full set of lookups, callers can use
 * any field without a null check.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.gifts.R;

public final class CellRattingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintReview;

  @NonNull
  public final RoundedImageView ivProfile;

  /**
   * Typed as ScaleRatingBar; the view under R.id.ivratting must be of that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar ivratting;

  @NonNull
  public final AppCompatTextView tvClientName;

  @NonNull
  public final AppCompatTextView tvReviewDescription;

  @NonNull
  public final AppCompatTextView tvReviewTitle;

  @NonNull
  public final AppCompatTextView tvUserMaxRatting;

  @NonNull
  public final AppCompatTextView tvUserRatting;

  private CellRattingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintReview, @NonNull RoundedImageView ivProfile,
      @NonNull ScaleRatingBar ivratting, @NonNull AppCompatTextView tvClientName,
      @NonNull AppCompatTextView tvReviewDescription, @NonNull AppCompatTextView tvReviewTitle,
      @NonNull AppCompatTextView tvUserMaxRatting, @NonNull AppCompatTextView tvUserRatting) {
    this.rootView = rootView;
    this.constraintReview = constraintReview;
    this.ivProfile = ivProfile;
    this.ivratting = ivratting;
    this.tvClientName = tvClientName;
    this.tvReviewDescription = tvReviewDescription;
    this.tvReviewTitle = tvReviewTitle;
    this.tvUserMaxRatting = tvUserMaxRatting;
    this.tvUserRatting = tvUserRatting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately returns the layout root itself. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_ratting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRattingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before every lookup so the failure path can name the view. For example, if
      // constraintReview and ivProfile exist but ivratting does not, the block breaks with id
      // equal to R.id.ivratting and the five text lookups never run.
      id = R.id.constraintReview;
      // The lookup searches the root's descendants only, so constraintReview must be a child
      // layout, not the root.
      ConstraintLayout constraintReview = ViewBindings.findChildViewById(rootView, id);
      if (constraintReview == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The assignment casts the result to the declared type, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivratting;
      ScaleRatingBar ivratting = ViewBindings.findChildViewById(rootView, id);
      if (ivratting == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      AppCompatTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvReviewDescription;
      AppCompatTextView tvReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDescription == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      AppCompatTextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvUserMaxRatting;
      AppCompatTextView tvUserMaxRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMaxRatting == null) {
        break missingId;
      }

      id = R.id.tvUserRatting;
      AppCompatTextView tvUserRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRatting == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. Casting rootView fails if the layout's root
      // is not a ConstraintLayout.
      return new CellRattingBinding((ConstraintLayout) rootView, constraintReview, ivProfile,
          ivratting, tvClientName, tvReviewDescription, tvReviewTitle, tvUserMaxRatting,
          tvUserRatting);
    }
    // The message carries the id's package:type/entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
