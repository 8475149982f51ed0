/*
 * Wraps an inflated act_get_address tree and exposes its back image, recycler view and two text
 * views as typed fields. inflate creates the tree and hands it to bind. bind resolves each child
 * once, in a fixed order, and builds the instance only when all four are present. getRoot gives
 * back the root layout for display.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

/**
 * Binding for the act_get_address layout. bind looks up all four views below and throws if any is
 * missing, so every public field is non-null once a binding exists.
 */
public final class ActGetAddressBinding implements ViewBinding {
  /**
   * Private root of the tree, returned unchanged by getRoot and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvGetAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Reached only from bind after every lookup succeeded, so none of these arguments can be null.
   */
  private ActGetAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvGetAddress,
      @NonNull TextView tvAddAddress, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvGetAddress = rvGetAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and does not attach. The caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches and returns the layout's
    // own root. parent only provides layout params, and a true attachToParent with a null parent
    // cannot be added.
    View root = inflater.inflate(R.layout.act_get_address, parent, false);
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
  public static ActGetAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The block is left at the first miss. If rvGetAddress and tvNoDataFound are both absent, only
    // rvGetAddress appears in the exception.
    missingId: {
      id = R.id.ivBack;
      // A null result means no view below rootView carries this id. A view with the id but of
      // another class fails on assignment instead.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvGetAddress;
      RecyclerView rvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvGetAddress == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new ActGetAddressBinding((ConstraintLayout) rootView, ivBack, rvGetAddress,
          tvAddAddress, tvNoDataFound);
    }
    // Resolves the integer id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
