/*
 * Binds the eight views of the cell_products layout, two images and six texts, to typed fields.
 * inflate produces the tree from R.layout.cell_products and optionally adds it to a parent before
 * calling bind. bind checks each id in the order the fields are declared and exits its labelled
 * block at the first absent one. It turns that id into a resource name for a NullPointerException,
 * and otherwise hands all views to the private constructor, so a built instance has no null
 * fields.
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

import com.pelvaza.gifts.R;

public final class CellProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvFrame;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvQuantity;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check
   * there.
   */
  private CellProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMinus, @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvFrame, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvQuantity) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.ivProduct = ivProduct;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvFrame = tvFrame;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the return value the layout root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.cell_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id first, then looks it up, so after a break the variable names the
      // failing view. For example, with ivMinus and ivProduct present but tvAmount absent, id ends
      // as R.id.tvAmount and the lookups from tvCurrency onward are skipped.
      id = R.id.ivMinus;
      // Returns null both when no descendant has this id and when rootView has no children to
      // search.
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      AppCompatTextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new CellProductsBinding((ConstraintLayout) rootView, ivMinus, ivProduct, tvAmount,
          tvCurrency, tvFrame, tvProductName, tvProductPrice, tvQuantity);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
