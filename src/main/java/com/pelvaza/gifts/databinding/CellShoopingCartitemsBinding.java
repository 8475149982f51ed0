/*
 * Binds the cell_shooping_cartitems layout, whose root is a SwipeLayout, to typed fields: a bottom
 * LinearLayout, a MaterialCardView, a ConstraintLayout, four images and four texts. inflate builds
 * the tree and passes its root to bind. bind looks up each child by id in declaration order,
 * throws a NullPointerException naming the first missing one, and otherwise calls the private
 * constructor. The root is exposed twice, through getRoot and through the public swipe field, and
 * both refer to the same SwipeLayout.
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

public final class CellShoopingCartitemsBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWraper;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivminus;

  @NonNull
  public final ImageView ivplus;

  /**
   * Same object as rootView, so changes made through swipe and through getRoot() act on one view.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvCardProductName;

  @NonNull
  public final TextView tvCardProductsize;

  @NonNull
  public final TextView tvShoopingCartPrice;

  @NonNull
  public final TextView tvorderitem;

  private CellShoopingCartitemsBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWraper, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout cl1, @NonNull ImageView ivCart, @NonNull ImageView ivDelete,
      @NonNull ImageView ivminus, @NonNull ImageView ivplus, @NonNull SwipeLayout swipe,
      @NonNull TextView tvCardProductName, @NonNull TextView tvCardProductsize,
      @NonNull TextView tvShoopingCartPrice, @NonNull TextView tvorderitem) {
    this.rootView = rootView;
    this.bottomWraper = bottomWraper;
    this.card = card;
    this.cl1 = cl1;
    this.ivCart = ivCart;
    this.ivDelete = ivDelete;
    this.ivminus = ivminus;
    this.ivplus = ivplus;
    this.swipe = swipe;
    this.tvCardProductName = tvCardProductName;
    this.tvCardProductsize = tvCardProductsize;
    this.tvShoopingCartPrice = tvShoopingCartPrice;
    this.tvorderitem = tvorderitem;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoopingCartitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShoopingCartitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cell_shooping_cartitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoopingCartitemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path names it. For example, with
      // bottom_wraper, card and cl1 found but iv_cart missing, id ends as R.id.iv_cart, and the
      // remaining lookups, including the swipe cast, are skipped.
      id = R.id.bottom_wraper;
      // Searches only the root's descendants and casts the result to the declared type. A view of
      // another class under this id throws ClassCastException instead of breaking out.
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

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivminus;
      ImageView ivminus = ViewBindings.findChildViewById(rootView, id);
      if (ivminus == null) {
        break missingId;
      }

      id = R.id.ivplus;
      ImageView ivplus = ViewBindings.findChildViewById(rootView, id);
      if (ivplus == null) {
        break missingId;
      }

      // No lookup here: the swipe view is the root itself, which findChildViewById would not
      // return. The cast throws ClassCastException if the root is not a SwipeLayout.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvCardProductName;
      TextView tvCardProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductName == null) {
        break missingId;
      }

      id = R.id.tvCardProductsize;
      TextView tvCardProductsize = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductsize == null) {
        break missingId;
      }

      id = R.id.tvShoopingCart_Price;
      TextView tvShoopingCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShoopingCartPrice == null) {
        break missingId;
      }

      id = R.id.tvorderitem;
      TextView tvorderitem = ViewBindings.findChildViewById(rootView, id);
      if (tvorderitem == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed, with rootView passed both as the private root
      // and as swipe.
      return new CellShoopingCartitemsBinding((SwipeLayout) rootView, bottomWraper, card, cl1,
          ivCart, ivDelete, ivminus, ivplus, swipe, tvCardProductName, tvCardProductsize,
          tvShoopingCartPrice, tvorderitem);
    }
    // The message names the id in package:type/entry form, and only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
