/*
 * Gives typed access to the views of the cell_product layout, including a MaterialButton and a
 * nested ConstraintLayout. inflate builds the tree from R.layout.cell_product, adds it to parent
 * only when asked, and hands the root to bind. bind resolves the eight children in declaration
 * order, stops at the first missing one and throws with its resource name, and otherwise builds
 * the instance through the private constructor. The root itself is held privately and exposed
 * through getRoot.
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

public final class CellProductBinding implements ViewBinding {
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

  private CellProductBinding(@NonNull ConstraintLayout rootView,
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
  public static CellProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means the returned root
    // is always the inflated layout's own root; attaching through the inflater would return the
    // parent instead. A true attachToParent needs a non-null parent, since it is dereferenced
    // below.
    View root = inflater.inflate(R.layout.cell_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id must be updated before each lookup because the message after the block reads it. If
      // btnCheckMore is found but constraintProductInfo is not, the exception names
      // R.id.constraintProductInfo.
      id = R.id.btnCheckMore;
      // findChildViewById is generic in its return type, so the assignment casts the found view. A
      // view with this id but a different class throws ClassCastException instead of breaking out.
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

      // Reachable only after all eight checks pass. The root cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new CellProductBinding((ConstraintLayout) rootView, btnCheckMore, constraintProductInfo,
          ivProduct, ivWishList, tvCurrency, tvProductPrice, tvProductSubTitle, tvProductTitle);
    }
    // Converts the id to its package:type/entry name, so the NullPointerException carries that
    // name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
