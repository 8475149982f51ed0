/*
 * Provides typed access to the cell_drop_down layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a Spinner and two text views. inflate builds the views and delegates to bind;
 * bind looks up the four ids in a fixed order and fails on the first one absent. Once built, the
 * holder gives callers the spinner and its labels without further lookups, with getRoot returning
 * the container.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class CellDropDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clspinner;

  @NonNull
  public final Spinner spinnerItem;

  @NonNull
  public final TextView tvSelectedItem;

  @NonNull
  public final TextView tvTitle;

  private CellDropDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clspinner, @NonNull Spinner spinnerItem,
      @NonNull TextView tvSelectedItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clspinner = clspinner;
    this.spinnerItem = spinnerItem;
    this.tvSelectedItem = tvSelectedItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the cell root itself; any attaching happens by hand
    // afterwards.
    View root = inflater.inflate(R.layout.cell_drop_down, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDropDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clspinner;
      ConstraintLayout clspinner = ViewBindings.findChildViewById(rootView, id);
      if (clspinner == null) {
        break missingId;
      }

      id = R.id.spinnerItem;
      // Lookup order is clspinner, spinnerItem, tvSelectedItem, tvTitle; with the spinner absent,
      // the error reports spinnerItem even if later views are also absent.
      Spinner spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
        break missingId;
      }

      id = R.id.tvSelectedItem;
      TextView tvSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four ids resolved; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new CellDropDownBinding((ConstraintLayout) rootView, clspinner, spinnerItem,
          tvSelectedItem, tvTitle);
    }
    // getResourceName converts the stored id into its full resource name so the error identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
