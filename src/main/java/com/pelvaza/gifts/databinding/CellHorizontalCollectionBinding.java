/*
 * Binds the cell_horizontal_collection layout, exposing its RecyclerView and its title TextView as
 * fields. Both inflate methods end in bind, which looks up the two children in turn and throws on
 * the first absent one, so a returned binding always holds both.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class CellHorizontalCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TextView tvTitle;

  private CellHorizontalCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCollection, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCollection = rvCollection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only to size layout params, then attaches by hand if asked,
    // so bind gets the new root. A true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.cell_horizontal_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHorizontalCollectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rvCollection is checked before tvTitle, so if both are absent the error names
      // rvCollection.
      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // both lookups succeed.
      return new CellHorizontalCollectionBinding((ConstraintLayout) rootView, rvCollection,
          tvTitle);
    }
    // Turns the id left by the break into its resource name so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
