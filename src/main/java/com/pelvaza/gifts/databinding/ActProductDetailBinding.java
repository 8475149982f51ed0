/*
 * Holds typed references to the views of the product detail layout so callers avoid repeated id
 * lookups. Callers obtain an instance through inflate, which inflates R.layout.act_product_detail
 * and passes the result to bind, or through bind directly with an already inflated root. bind
 * looks up 42 child views by id in a fixed order and calls the private constructor only when every
 * lookup succeeds. A missing view aborts with an exception, so no instance exists with a null
 * field. The object keeps no state beyond these final references, so one binding stays tied to the
 * single view tree it was built from.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.gifts.R;

/**
 * Every public field is final and assigned once in the constructor, so the references never change
 * after bind returns; replacing a view in the tree leaves the binding pointing at the old one.
 */
public final class ActProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with a
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddtoCard;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ConstraintLayout clviewPager;

  @NonNull
  public final ConstraintLayout constraintRecentProduct;

  /**
   * Typed as LinearLayout, so the layout must declare this id on a LinearLayout or a subclass; any
   * other type fails the cast when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivComma;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final ImageView ivReturnTruck;

  @NonNull
  public final AppCompatImageView ivWishlist;

  /**
   * ScaleRatingBar comes from the com.willy.ratingbar library, so the layout must use that class
   * or a subclass for this id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar ivratting;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvCapacity;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final RecyclerView rvRecentProducts;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final RecyclerView rvVariant;

  @NonNull
  public final AppCompatTextView tvCapacityTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOutStock;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final AppCompatTextView tvProductType;

  @NonNull
  public final TextView tvRatting;

  @NonNull
  public final AppCompatTextView tvRecentProductTitle;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final AppCompatTextView tvTestimonials;

  @NonNull
  public final TextView tvtotalRatting;

  /**
   * Uses the androidx ViewPager from the viewpager package, not ViewPager2, so the XML tag for
   * this id must match that class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared as plain View, so any view type under this id satisfies the lookup; vieww and viewww
   * are the only fields with no narrower type.
   */
  @NonNull
  public final View vieww;

  @NonNull
  public final View viewww;

  /**
   * Private, so bind is the only path that builds an instance, and it calls this only after all 42
   * lookups have returned non-null views.
   */
  private ActProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddtoCard, @NonNull TextView btnFeedback,
      @NonNull TextView btnMore, @NonNull ConstraintLayout clReturn,
      @NonNull ConstraintLayout clReview, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout clTopLayout, @NonNull RelativeLayout clcart,
      @NonNull ConstraintLayout clviewPager, @NonNull ConstraintLayout constraintRecentProduct,
      @NonNull LinearLayout indicatorContainer, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull ImageView ivComma, @NonNull AppCompatImageView ivProduct,
      @NonNull ImageView ivReturnTruck, @NonNull AppCompatImageView ivWishlist,
      @NonNull ScaleRatingBar ivratting, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvCapacity, @NonNull RecyclerView rvDescription,
      @NonNull RecyclerView rvRecentProducts, @NonNull RecyclerView rvReview,
      @NonNull RecyclerView rvVariant, @NonNull AppCompatTextView tvCapacityTitle,
      @NonNull TextView tvCount, @NonNull TextView tvCurrency, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvOutStock, @NonNull TextView tvProductDesc,
      @NonNull AppCompatTextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTag, @NonNull AppCompatTextView tvProductType,
      @NonNull TextView tvRatting, @NonNull AppCompatTextView tvRecentProductTitle,
      @NonNull TextView tvReturn, @NonNull AppCompatTextView tvTestimonials,
      @NonNull TextView tvtotalRatting, @NonNull ViewPager viewPager, @NonNull View vieww,
      @NonNull View viewww) {
    // Only stores references and performs no lookups or checks; the non-null guarantee of every
    // field depends on bind having validated each argument first.
    this.rootView = rootView;
    this.btnAddtoCard = btnAddtoCard;
    this.btnFeedback = btnFeedback;
    this.btnMore = btnMore;
    this.clReturn = clReturn;
    this.clReview = clReview;
    this.clToolbar = clToolbar;
    this.clTopLayout = clTopLayout;
    this.clcart = clcart;
    this.clviewPager = clviewPager;
    this.constraintRecentProduct = constraintRecentProduct;
    this.indicatorContainer = indicatorContainer;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivComma = ivComma;
    this.ivProduct = ivProduct;
    this.ivReturnTruck = ivReturnTruck;
    this.ivWishlist = ivWishlist;
    this.ivratting = ivratting;
    this.rlCount = rlCount;
    this.rvCapacity = rvCapacity;
    this.rvDescription = rvDescription;
    this.rvRecentProducts = rvRecentProducts;
    this.rvReview = rvReview;
    this.rvVariant = rvVariant;
    this.tvCapacityTitle = tvCapacityTitle;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOutStock = tvOutStock;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTag = tvProductTag;
    this.tvProductType = tvProductType;
    this.tvRatting = tvRatting;
    this.tvRecentProductTitle = tvRecentProductTitle;
    this.tvReturn = tvReturn;
    this.tvTestimonials = tvTestimonials;
    this.tvtotalRatting = tvtotalRatting;
    this.viewPager = viewPager;
    this.vieww = vieww;
    this.viewww = viewww;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as rootView, already cast to ConstraintLayout, so no
    // lookup or allocation happens here.
    return rootView;
  }

  @NonNull
  public static ActProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML get no LayoutParams
    // from a parent; use the three-argument form when those attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // LayoutParams here and the root is returned instead of the parent, which keeps bind receiving
    // the layout's own root.
    View root = inflater.inflate(R.layout.act_product_detail, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same result as attaching during inflation;
      // attachToParent true needs a non-null parent to add to.
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // The break statements jump straight past the return to the error code, so the return is
    // reached only when every lookup succeeded; the order of the lookups decides which id is
    // reported, e.g. if both btnMore and tvCount are missing, the error names btnMore because its
    // lookup comes first.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that failed
      // rather than the last one found.
      id = R.id.btnAddtoCard;
      // findChildViewById returns a generic type inferred from the assignment, so a view of the
      // wrong class under this id throws ClassCastException here rather than returning null.
      AppCompatTextView btnAddtoCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddtoCard == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.clReturn;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.clReview;
      ConstraintLayout clReview = ViewBindings.findChildViewById(rootView, id);
      if (clReview == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clTopLayout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.clviewPager;
      ConstraintLayout clviewPager = ViewBindings.findChildViewById(rootView, id);
      if (clviewPager == null) {
        break missingId;
      }

      id = R.id.constraintRecentProduct;
      ConstraintLayout constraintRecentProduct = ViewBindings.findChildViewById(rootView, id);
      if (constraintRecentProduct == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivComma;
      ImageView ivComma = ViewBindings.findChildViewById(rootView, id);
      if (ivComma == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivReturnTruck;
      ImageView ivReturnTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTruck == null) {
        break missingId;
      }

      id = R.id.ivWishlist;
      AppCompatImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlist == null) {
        break missingId;
      }

      // Same pattern as the other lookups, but the view must be a ScaleRatingBar; a standard
      // RatingBar under this id would fail the cast, not the null check.
      id = R.id.ivratting;
      ScaleRatingBar ivratting = ViewBindings.findChildViewById(rootView, id);
      if (ivratting == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvCapacity;
      RecyclerView rvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (rvCapacity == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.rvRecentProducts;
      RecyclerView rvRecentProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentProducts == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.rvVariant;
      RecyclerView rvVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvVariant == null) {
        break missingId;
      }

      id = R.id.tvCapacityTitle;
      AppCompatTextView tvCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOutStock;
      TextView tvOutStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutStock == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTag;
      TextView tvProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTag == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      AppCompatTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvRatting;
      TextView tvRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvRatting == null) {
        break missingId;
      }

      id = R.id.tvRecentProductTitle;
      AppCompatTextView tvRecentProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentProductTitle == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTestimonials;
      AppCompatTextView tvTestimonials = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonials == null) {
        break missingId;
      }

      id = R.id.tvtotalRatting;
      TextView tvtotalRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalRatting == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Declared as View, so this lookup can only fail when the id is absent; no type mismatch is
      // possible.
      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // The last lookup; reaching the line after this check means all 42 views exist, which is the
      // condition for building the binding.
      id = R.id.viewww;
      View viewww = ViewBindings.findChildViewById(rootView, id);
      if (viewww == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is the only check on the root itself; a root of
      // another type throws ClassCastException even when every child id was found.
      return new ActProductDetailBinding((ConstraintLayout) rootView, btnAddtoCard, btnFeedback,
          btnMore, clReturn, clReview, clToolbar, clTopLayout, clcart, clviewPager,
          constraintRecentProduct, indicatorContainer, ivBack, ivCart, ivComma, ivProduct,
          ivReturnTruck, ivWishlist, ivratting, rlCount, rvCapacity, rvDescription,
          rvRecentProducts, rvReview, rvVariant, tvCapacityTitle, tvCount, tvCurrency,
          tvDiscountPrice, tvOutStock, tvProductDesc, tvProductName, tvProductPrice, tvProductTag,
          tvProductType, tvRatting, tvRecentProductTitle, tvReturn, tvTestimonials, tvtotalRatting,
          viewPager, vieww, viewww);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the full package:type/entry form, e.g. a name ending in id/tvCount, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown to signal a required view missing from the layout; calls to
    // inflate or bind therefore fail immediately instead of later, when a null field would be
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
