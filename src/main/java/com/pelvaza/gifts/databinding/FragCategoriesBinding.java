/*
 * Holds the frag_categories layout: a ConstraintLayout root plus 27 required child views, which
 * are ConstraintLayouts, RelativeLayouts, ImageViews, RoundedImageViews, TextViews, a RecyclerView
 * and a NestedScrollView. Callers either inflate the layout or pass an existing tree to bind. bind
 * looks up every view by id in a fixed order and only then calls the private constructor, so a
 * built instance has no null field. Each reference is set once and never changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelvaza.gifts.R;

public final class FragCategoriesBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the view it is given to ConstraintLayout, so this is the
   * same object that inflate produced or that the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The clCatN, ivCatN and tvCatN fields form numbered sets of five, and bind checks each set in
   * numbered order.
   */
  @NonNull
  public final ConstraintLayout clCat1;

  @NonNull
  public final ConstraintLayout clCat2;

  @NonNull
  public final ConstraintLayout clCat3;

  @NonNull
  public final ConstraintLayout clCat4;

  @NonNull
  public final ConstraintLayout clCat5;

  @NonNull
  public final ConstraintLayout clRound;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so the view with this id
   * in the layout must be of that class, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCat1;

  @NonNull
  public final RoundedImageView ivCat2;

  @NonNull
  public final RoundedImageView ivCat3;

  @NonNull
  public final RoundedImageView ivCat4;

  @NonNull
  public final RoundedImageView ivCat5;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout rlCount;

  /**
   * Only the view reference is held here; no adapter or layout manager is set, so callers must set
   * them.
   */
  @NonNull
  public final RecyclerView rvAllCategories;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCardProductdesc;

  @NonNull
  public final TextView tvCat1;

  @NonNull
  public final TextView tvCat2;

  @NonNull
  public final TextView tvCat3;

  @NonNull
  public final TextView tvCat4;

  @NonNull
  public final TextView tvCat5;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, with bind as its only caller, which passes views it has already found non-null, in
   * the same order as the fields.
   */
  private FragCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCat1, @NonNull ConstraintLayout clCat2,
      @NonNull ConstraintLayout clCat3, @NonNull ConstraintLayout clCat4,
      @NonNull ConstraintLayout clCat5, @NonNull ConstraintLayout clRound,
      @NonNull RelativeLayout clcart, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull RoundedImageView ivCat1, @NonNull RoundedImageView ivCat2,
      @NonNull RoundedImageView ivCat3, @NonNull RoundedImageView ivCat4,
      @NonNull RoundedImageView ivCat5, @NonNull ImageView ivFilter,
      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvAllCategories,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCardProductdesc, @NonNull TextView tvCat1, @NonNull TextView tvCat2,
      @NonNull TextView tvCat3, @NonNull TextView tvCat4, @NonNull TextView tvCat5,
      @NonNull TextView tvCategories, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clCat1 = clCat1;
    this.clCat2 = clCat2;
    this.clCat3 = clCat3;
    this.clCat4 = clCat4;
    this.clCat5 = clCat5;
    this.clRound = clRound;
    this.clcart = clcart;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivCat1 = ivCat1;
    this.ivCat2 = ivCat2;
    this.ivCat3 = ivCat3;
    this.ivCat4 = ivCat4;
    this.ivCat5 = ivCat5;
    this.ivFilter = ivFilter;
    this.rlCount = rlCount;
    this.rvAllCategories = rvAllCategories;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCardProductdesc = tvCardProductdesc;
    this.tvCat1 = tvCat1;
    this.tvCat2 = tvCat2;
    this.tvCat3 = tvCat3;
    this.tvCat4 = tvCat4;
    this.tvCat5 = tvCat5;
    this.tvCategories = tvCategories;
    this.tvCount = tvCount;
  }

  /**
   * Returns the root stored by bind, the same object that inflate produced or that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static FragCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params. Attaching is done in
    // the next step so it follows attachToParent.
    View root = inflater.inflate(R.layout.frag_categories, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, from clCat1 first to tvCount last, and stops at the first id
   * with no matching view. A missing view later in the list is therefore reported only once all
   * earlier views exist.
   */
  @NonNull
  public static FragCategoriesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and names the view
    // that was missing.
    int id;
    // A break skips the return below and falls through to the error path; the block ends only
    // through that return or a break.
    missingId: {
      id = R.id.clCat1;
      ConstraintLayout clCat1 = ViewBindings.findChildViewById(rootView, id);
      if (clCat1 == null) {
        break missingId;
      }

      id = R.id.clCat2;
      ConstraintLayout clCat2 = ViewBindings.findChildViewById(rootView, id);
      if (clCat2 == null) {
        break missingId;
      }

      id = R.id.clCat3;
      ConstraintLayout clCat3 = ViewBindings.findChildViewById(rootView, id);
      if (clCat3 == null) {
        break missingId;
      }

      id = R.id.clCat4;
      ConstraintLayout clCat4 = ViewBindings.findChildViewById(rootView, id);
      if (clCat4 == null) {
        break missingId;
      }

      id = R.id.clCat5;
      ConstraintLayout clCat5 = ViewBindings.findChildViewById(rootView, id);
      if (clCat5 == null) {
        break missingId;
      }

      id = R.id.clRound;
      ConstraintLayout clRound = ViewBindings.findChildViewById(rootView, id);
      if (clRound == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // The declared type of each local fixes the cast. If the view with this id is some other
      // class, the assignment throws ClassCastException rather than yielding null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivCat1;
      RoundedImageView ivCat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat1 == null) {
        break missingId;
      }

      id = R.id.ivCat2;
      RoundedImageView ivCat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat2 == null) {
        break missingId;
      }

      id = R.id.ivCat3;
      RoundedImageView ivCat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat3 == null) {
        break missingId;
      }

      id = R.id.ivCat4;
      RoundedImageView ivCat4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat4 == null) {
        break missingId;
      }

      id = R.id.ivCat5;
      RoundedImageView ivCat5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat5 == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvAllCategories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCardProductdesc;
      TextView tvCardProductdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductdesc == null) {
        break missingId;
      }

      id = R.id.tvCat1;
      TextView tvCat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat1 == null) {
        break missingId;
      }

      id = R.id.tvCat2;
      TextView tvCat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat2 == null) {
        break missingId;
      }

      id = R.id.tvCat3;
      TextView tvCat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat3 == null) {
        break missingId;
      }

      id = R.id.tvCat4;
      TextView tvCat4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat4 == null) {
        break missingId;
      }

      id = R.id.tvCat5;
      TextView tvCat5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat5 == null) {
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

      // Reached only once all 27 lookups have returned non-null views; the cast requires the root
      // itself to be a ConstraintLayout.
      return new FragCategoriesBinding((ConstraintLayout) rootView, clCat1, clCat2, clCat3, clCat4,
          clCat5, clRound, clcart, ivBack, ivCart, ivCat1, ivCat2, ivCat3, ivCat4, ivCat5, ivFilter,
          rlCount, rvAllCategories, scrollView, toolbar, tvCardProductdesc, tvCat1, tvCat2, tvCat3,
          tvCat4, tvCat5, tvCategories, tvCount);
    }
    // Example: if every view up to clcart is present but ivBack is absent, id still holds
    // R.id.ivBack, so the message ends with a name of the form package:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
