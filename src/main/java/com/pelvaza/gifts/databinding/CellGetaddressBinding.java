/*
 * Binds the cell_getaddress layout, whose root is a SwipeLayout holding a bottom LinearLayout, a
 * MaterialCardView, two text views and two image views, to typed fields. inflate builds the tree
 * and passes it to bind. bind resolves the six child ids in order and fails on the first one
 * absent. The swipe field is the root itself, so swipe and getRoot return the same SwipeLayout.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelvaza.gifts.R;

public final class CellGetaddressBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Resolved from the id bottom_wraper; the field name is that id in camel case.
   */
  @NonNull
  public final LinearLayout bottomWraper;

  @NonNull
  public final MaterialCardView clGetAddress;

  /**
   * Set to the root by a cast in bind, not found as a child.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final ImageView tvEdit;

  private CellGetaddressBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWraper, @NonNull MaterialCardView clGetAddress,
      @NonNull SwipeLayout swipe, @NonNull TextView tvAddress, @NonNull TextView tvAddressType,
      @NonNull ImageView tvDelete, @NonNull ImageView tvEdit) {
    this.rootView = rootView;
    this.bottomWraper = bottomWraper;
    this.clGetAddress = clGetAddress;
    this.swipe = swipe;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGetaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root and it receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGetaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the SwipeLayout root; the parent only supplies layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.cell_getaddress, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGetaddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_wraper;
      LinearLayout bottomWraper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWraper == null) {
        break missingId;
      }

      id = R.id.clGetAddress;
      MaterialCardView clGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (clGetAddress == null) {
        break missingId;
      }

      // The cast sits between the lookups: a root that is not a SwipeLayout throws
      // ClassCastException only after bottom_wraper and clGetAddress were found.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressType;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      // Despite the tv prefix, tvDelete and tvEdit are ImageViews.
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // rootView fills both the private root and swipe, so the two fields hold one object.
      return new CellGetaddressBinding((SwipeLayout) rootView, bottomWraper, clGetAddress, swipe,
          tvAddress, tvAddressType, tvDelete, tvEdit);
    }
    // id holds the first id not found, for example bottom_wraper when the bottom layout is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
