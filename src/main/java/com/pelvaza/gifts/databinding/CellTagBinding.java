/*
 * Gives typed access to the views of the cell_tag layout: the root, which is also exposed as card,
 * and a single TextView. Both inflate overloads create the tree and defer to bind. bind verifies
 * the child is present before any instance exists, so the public fields are always populated.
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

public final class CellTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView tagName;

  /**
   * Private, so bind is the only path that creates an instance. The same root object fills both
   * rootView and card.
   */
  private CellTagBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.card = card;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, so bind
    // receives the view it expects. Attaching happens afterwards through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the root view is of any class other than ConstraintLayout, this cast throws before the
      // tagName lookup runs.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.tagName;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      return new CellTagBinding((ConstraintLayout) rootView, card, tagName);
    }
    // The labeled block exits to here only after a failed lookup. Resolving id to its resource
    // name gives a message such as one ending in id/tagName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
