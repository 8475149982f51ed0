/*
 * Wraps the act_wish_list layout and exposes six child views as typed final fields, among them a
 * RecyclerView. Both inflate overloads build the tree and hand its root to bind, which can also be
 * used on its own for a tree inflated elsewhere. bind checks the six child ids in turn and throws
 * a NullPointerException naming the first missing one, so a returned binding holds a view in every
 * field.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class ActWishListBinding implements ViewBinding {
  /**
   * Holds the view given to bind after a cast to ConstraintLayout; a root of another type fails at
   * that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBackToAccount;

  @NonNull
  public final ConstraintLayout constraintTopBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageButton ivCart;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final AppCompatTextView tvMyAccountTitle;

  private ActWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBackToAccount, @NonNull ConstraintLayout constraintTopBar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageButton ivCart,
      @NonNull RecyclerView rvWishList, @NonNull AppCompatTextView tvMyAccountTitle) {
    this.rootView = rootView;
    this.btnBackToAccount = btnBackToAccount;
    this.constraintTopBar = constraintTopBar;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.rvWishList = rvWishList;
    this.tvMyAccountTitle = tvMyAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attach, so the root's layout params are not derived from any
   * container.
   */
  @NonNull
  public static ActWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params, while the
    // actual attach is left to the addView below.
    View root = inflater.inflate(R.layout.act_wish_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWishListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if btnBackToAccount through ivCart are found but rvWishList is not, id is left
    // as R.id.rvWishList and tvMyAccountTitle is never looked up.
    missingId: {
      id = R.id.btnBackToAccount;
      AppCompatTextView btnBackToAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToAccount == null) {
        break missingId;
      }

      id = R.id.constraintTopBar;
      ConstraintLayout constraintTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageButton ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.rvWishList;
      RecyclerView rvWishList = ViewBindings.findChildViewById(rootView, id);
      if (rvWishList == null) {
        break missingId;
      }

      id = R.id.tvMyAccountTitle;
      AppCompatTextView tvMyAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccountTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups returned a view.
      return new ActWishListBinding((ConstraintLayout) rootView, btnBackToAccount, constraintTopBar,
          ivBack, ivCart, rvWishList, tvMyAccountTitle);
    }
    // getResourceName turns the leftover id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
