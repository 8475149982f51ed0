/*
 * Gives typed access to the views of the cell_wishlist layout, whose root is a SwipeLayout. The
 * inflate overloads create the tree and hand it to bind, which runs ten child lookups in a fixed
 * order. The binding is built only when every lookup succeeds, so all twelve fields are non-null.
 * The root object is exposed twice, as getRoot and as swipe.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelvaza.gifts.R;

public final class CellWishlistBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWraper;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivWishList;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final SwipeLayout swipe;

  /**
   * Typed ImageView, so the view at R.id.tvAddtocart must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAddtocart;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvWishlist;

  /**
   * Private, so every instance comes from bind with all references filled in.
   */
  private CellWishlistBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout bottomWraper,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout cl1, @NonNull ImageView ivDelete,
      @NonNull ImageView ivWishList, @NonNull SwipeLayout swipe, @NonNull ImageView tvAddtocart,
      @NonNull TextView tvPrice, @NonNull TextView tvQty, @NonNull TextView tvVariantName,
      @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.bottomWraper = bottomWraper;
    this.card = card;
    this.cl1 = cl1;
    this.ivDelete = ivDelete;
    this.ivWishList = ivWishList;
    this.swipe = swipe;
    this.tvAddtocart = tvAddtocart;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvVariantName = tvVariantName;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the SwipeLayout root that bind casts, not parent.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cell_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWishlistBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup breaks out to the throw with id left on the failing entry. Because the
      // checks run top to bottom, the first absent view in this order is the one reported.
      missingId: {

          id = R.id.bottom_wraper;
          LinearLayout bottomWraper = ViewBindings.findChildViewById(rootView, id);
          if (bottomWraper == null) {
              break missingId;
          }

          id = R.id.card;
          MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
          if (card == null) {
              break missingId;
          }

          id = R.id.cl1;
          ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
          if (cl1 == null) {
              break missingId;
          }

          id = R.id.ivDelete;
          ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
          if (ivDelete == null) {
              break missingId;
          }

          id = R.id.ivWishList;
          ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
          if (ivWishList == null) {
              break missingId;
          }

          // The root cast sits between lookups. If the root is not a SwipeLayout, the five lookups
          // before it have already run and ClassCastException replaces any missing-id error for
          // the five that follow.
          SwipeLayout swipe = (SwipeLayout) rootView;

          id = R.id.tvAddtocart;
          ImageView tvAddtocart = ViewBindings.findChildViewById(rootView, id);
          if (tvAddtocart == null) {
              break missingId;
          }

          id = R.id.tvPrice;
          TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvPrice == null) {
              break missingId;
          }

          // Worked case: if only tvQty is absent, the lookups from bottom_wraper through tvPrice
          // pass and id becomes R.id.tvQty. The null result then breaks to the throw.
          id = R.id.tvQty;
          TextView tvQty = ViewBindings.findChildViewById(rootView, id);
          if (tvQty == null) {
              break missingId;
          }

          id = R.id.tvVariant_name;
          TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
          if (tvVariantName == null) {
              break missingId;
          }

          id = R.id.tvWishlist;
          TextView tvWishlist = ViewBindings.findChildViewById(rootView, id);
          if (tvWishlist == null) {
              break missingId;
          }

          // rootView and swipe receive the same object, cast twice.
          return new CellWishlistBinding((SwipeLayout) rootView, bottomWraper, card, cl1, ivDelete,
                  ivWishList, swipe, tvAddtocart, tvPrice, tvQty, tvVariantName, tvWishlist);
      }
      // Continuing the tvQty case, getResourceName yields text of the form package:id/tvQty, which
      // is appended to the fixed prefix.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
