/*
 * Binds the cell_orderdetailslist layout, a ConstraintLayout root holding a MaterialCardView, two
 * inner ConstraintLayouts, two ImageViews and five TextViews. Both inflate methods end in bind,
 * which looks up all ten children in a fixed order and throws on the first absent one, naming its
 * resource id. A returned binding therefore never has a null field.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.gifts.R;

public final class CellOrderdetailslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clReturnOrder;

  @NonNull
  public final ImageView ivReturn;

  /**
   * ivWishList and tvWishlist differ only in the case of one letter, yet they are separate views
   * looked up by separate ids.
   */
  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvReturnItem;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvWishlist;

  /**
   * Private; only bind calls it, after every argument has passed its null check, passing them in
   * the order the lookups ran.
   */
  private CellOrderdetailslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout clReturnOrder, @NonNull ImageView ivReturn,
      @NonNull ImageView ivWishList, @NonNull TextView tvPrice, @NonNull TextView tvQty,
      @NonNull TextView tvReturnItem, @NonNull TextView tvVariantName,
      @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.card = card;
    this.cl1 = cl1;
    this.clReturnOrder = clReturnOrder;
    this.ivReturn = ivReturn;
    this.ivWishList = ivWishList;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvReturnItem = tvReturnItem;
    this.tvVariantName = tvVariantName;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderdetailslistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and has no layout params fitted to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOrderdetailslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked, so bind always works on the new root.
    // Asking to attach with a null parent throws in addView.
    View root = inflater.inflate(R.layout.cell_orderdetailslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderdetailslistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // card is checked first, so when several children are absent the error names the earliest in
      // this sequence; for example, it names card rather than tvQty.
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

      id = R.id.clReturnOrder;
      ConstraintLayout clReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (clReturnOrder == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvReturnItem;
      TextView tvReturnItem = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnItem == null) {
        break missingId;
      }

      // The layout id tvVariant_name maps to the camel-cased field tvVariantName, and this line is
      // what links them.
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

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all ten lookups succeed.
      return new CellOrderdetailslistBinding((ConstraintLayout) rootView, card, cl1, clReturnOrder,
          ivReturn, ivWishList, tvPrice, tvQty, tvReturnItem, tvVariantName, tvWishlist);
    }
    // id keeps the value from the step that broke out. If everything through tvQty is found but
    // tvReturnItem is not, the message names tvReturnItem in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
