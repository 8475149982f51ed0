/*
 * Binds the views of the cell_home_product layout into one object with a typed field for each
 * required child, so callers reach those views without repeated lookups. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or hand an already
 * inflated view straight to bind. bind checks each of the eight children in a fixed order and
 * throws on the first one absent, so a returned instance always has every child field set.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvaza.gifts.R;

public final class CellHomeProductBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; it is the same object
   * that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckMore;

  @NonNull
  public final ConstraintLayout constraintProductInfo;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivWishList;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductSubTitle;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private CellHomeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckMore, @NonNull ConstraintLayout constraintProductInfo,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatImageView ivWishList,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvProductPrice,
      @NonNull AppCompatTextView tvProductSubTitle, @NonNull AppCompatTextView tvProductTitle) {
    this.rootView = rootView;
    this.btnCheckMore = btnCheckMore;
    this.constraintProductInfo = constraintProductInfo;
    this.ivProduct = ivProduct;
    this.ivWishList = ivWishList;
    this.tvCurrency = tvCurrency;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSubTitle = tvProductSubTitle;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params fitted to a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only so the inflater can build layout params
    // that fit it. Attaching is done by hand below so that bind runs on the new root, not on the
    // parent that LayoutInflater returns when told to attach.
    View root = inflater.inflate(R.layout.cell_home_product, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so
    // callers asking for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup. If btnCheckMore and constraintProductInfo are found but
      // ivProduct is not, the break leaves id at R.id.ivProduct and the exception names that view.
      id = R.id.btnCheckMore;
      MaterialButton btnCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMore == null) {
        break missingId;
      }

      id = R.id.constraintProductInfo;
      ConstraintLayout constraintProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintProductInfo == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      AppCompatImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSubTitle;
      AppCompatTextView tvProductSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSubTitle == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type fails with
      // ClassCastException here even when all eight children were found.
      return new CellHomeProductBinding((ConstraintLayout) rootView, btnCheckMore,
          constraintProductInfo, ivProduct, ivWishList, tvCurrency, tvProductPrice,
          tvProductSubTitle, tvProductTitle);
    }
    // Reached only through a break. The integer id is turned into its resource name, in
    // package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
