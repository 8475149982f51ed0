/*
 * Wraps the frag_wishlist layout in a typed holder whose child fields are fixed at construction.
 * inflate inflates the layout, optionally adds it to the given parent, then delegates to bind.
 * bind resolves each child in declaration order and builds the instance, or throws an exception
 * naming the first id it could not find.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

/**
 * Binding for the frag_wishlist layout. bind looks up all four views below and throws if any is
 * missing, so every public field is non-null once a binding exists.
 */
public final class FragWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final RecyclerView rvWishlist;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Private, so bind is the only caller and no instance exists with a null field.
   */
  private FragWishlistBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout clcart,
      @NonNull RecyclerView rvWishlist, @NonNull TextView tvCount,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.clcart = clcart;
    this.rvWishlist = rvWishlist;
    this.tvCount = tvCount;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.frag_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static FragWishlistBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.clcart;
      // Lookups start below rootView, and the result is cast to RelativeLayout, so an id on a
      // different view type throws ClassCastException instead of the missing-view error.
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.rvWishlist;
      RecyclerView rvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (rvWishlist == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // This is the last lookup: if only tvNoDataFound is absent, every earlier view is found and
      // the thrown message names tvNoDataFound.
      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new FragWishlistBinding((ConstraintLayout) rootView, clcart, rvWishlist, tvCount,
          tvNoDataFound);
    }
    // Runs only after a break, when id holds the first missing entry in the order clcart,
    // rvWishlist, tvCount, tvNoDataFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
