/*
 * Binds the act_category_product layout's ten views to typed fields. inflate builds the tree and
 * hands its root to bind, which looks up each child in a fixed order. The private constructor runs
 * only when all are present; otherwise a NullPointerException names the first id that was not
 * found.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

/**
 * Binding for the act_category_product layout. bind looks up all ten views below and throws if any
 * is missing, so every public field is non-null once a binding exists. Shared by ActCategoryProduct
 * and ActMenuCatProduct. rvFeaturedProduct is looked up by R.id.rvFeatured_product.
 */
public final class ActCategoryProductBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivProductBanner;

  @NonNull
  public final RecyclerView rvFeaturedProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFoundproduct;

  @NonNull
  public final TextView tvmess;

  /**
   * Typed as plain View, so any widget carrying the vieww id passes the lookup, and only its
   * absence fails bind.
   */
  @NonNull
  public final View vieww;

  /**
   * Private; bind calls it only after all ten lookups succeed.
   */
  private ActCategoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clcart, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivProductBanner, @NonNull RecyclerView rvFeaturedProduct,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCategories,
      @NonNull TextView tvCount, @NonNull TextView tvFoundproduct, @NonNull TextView tvmess,
      @NonNull View vieww) {
    this.rootView = rootView;
    this.clcart = clcart;
    this.ivBack = ivBack;
    this.ivProductBanner = ivProductBanner;
    this.rvFeaturedProduct = rvFeaturedProduct;
    this.scrollView = scrollView;
    this.tvCategories = tvCategories;
    this.tvCount = tvCount;
    this.tvFoundproduct = tvFoundproduct;
    this.tvmess = tvmess;
    this.vieww = vieww;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent, and bind needs the root.
    // The root is then added by hand, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_category_product, parent, false);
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
  public static ActCategoryProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProductBanner;
      ImageView ivProductBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivProductBanner == null) {
        break missingId;
      }

      // The id keeps its underscore while the field is camelCase, so searching the layout for the
      // field name will not find this view.
      id = R.id.rvFeatured_product;
      // The lookup's generic type comes from this local, so a view under this id that is not a
      // RecyclerView throws ClassCastException instead of giving null.
      RecyclerView rvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Example: with tvFoundproduct missing, id is left at R.id.tvFoundproduct, and tvmess and
      // vieww are never searched for.
      id = R.id.tvFoundproduct;
      TextView tvFoundproduct = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundproduct == null) {
        break missingId;
      }

      id = R.id.tvmess;
      TextView tvmess = ViewBindings.findChildViewById(rootView, id);
      if (tvmess == null) {
        break missingId;
      }

      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      return new ActCategoryProductBinding((ConstraintLayout) rootView, clcart, ivBack,
          ivProductBanner, rvFeaturedProduct, scrollView, tvCategories, tvCount, tvFoundproduct,
          tvmess, vieww);
    }
    // id names the first missing view, and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
