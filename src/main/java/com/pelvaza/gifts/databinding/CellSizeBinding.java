/*
 * Gives typed access to the views of the cell_size layout, so callers skip repeated id lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind checks the one required
 * child and builds the instance, and it can also wrap a tree that was inflated elsewhere.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class CellSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView tvsize;

  /**
   * The constructor is private, so every instance goes through bind's checks. card and rootView
   * receive the same root object.
   */
  private CellSizeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull TextView tvsize) {
    this.rootView = rootView;
    this.card = card;
    this.tvsize = tvsize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return parent instead of the layout's
    // root, which bind casts. parent still shapes the layout params. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cell_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as card, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.tvsize;
      TextView tvsize = ViewBindings.findChildViewById(rootView, id);
      if (tvsize == null) {
        break missingId;
      }

      return new CellSizeBinding((ConstraintLayout) rootView, card, tvsize);
    }
    // Only the break reaches this point, and id still holds the id whose lookup returned null. The
    // message therefore ends in id/tvsize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
