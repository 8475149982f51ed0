/*
 * Wraps the inflated shopping-cart layout and thirteen of its child views in one object. inflate
 * turns the layout resource into a view tree, optionally adds it to a parent, then hands it to
 * bind. bind resolves each id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. Fields are final and set once in the private constructor, so a
 * binding stays tied to the view tree it was built from.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvaza.gifts.R;

/**
 * Binding for the act_shopping_cart layout (ActShoppingCart): the lines, the coupon entry
 * (clCoupon), the taxes and totals (clPaymentDetails) and the checkout button. bind throws if a
 * view is missing, so every field is non-null once a binding exists.
 */
public final class ActShoppingCartBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Both the container clCoupon and the views inside it (edCouponCode, btnApply) are held
   * directly, so callers can hide the whole coupon block without walking its children.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final EditText edCouponCode;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ConstraintLayout clPaymentDetails;

  @NonNull
  public final RecyclerView rvTax;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvCouponCodeName;

  @NonNull
  public final TextView tvCouponCodePrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final MaterialButton btnProceedtoCheckout;

  /**
   * Private, so the only way to get an instance is through bind, after all thirteen lookups have
   * returned non-null views.
   */
  private ActShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView rvShoppingCart,
      @NonNull TextView tvNoDataFound,
      @NonNull ConstraintLayout clCoupon,
      @NonNull EditText edCouponCode,
      @NonNull MaterialButton btnApply,
      @NonNull ConstraintLayout clPaymentDetails,
      @NonNull RecyclerView rvTax,
      @NonNull TextView tvSubtotal,
      @NonNull TextView tvCouponCodeName,
      @NonNull TextView tvCouponCodePrice,
      @NonNull TextView tvTotal,
      @NonNull MaterialButton btnProceedtoCheckout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvShoppingCart = rvShoppingCart;
    this.tvNoDataFound = tvNoDataFound;
    this.clCoupon = clCoupon;
    this.edCouponCode = edCouponCode;
    this.btnApply = btnApply;
    this.clPaymentDetails = clPaymentDetails;
    this.rvTax = rvTax;
    this.tvSubtotal = tvSubtotal;
    this.tvCouponCodeName = tvCouponCodeName;
    this.tvCouponCodePrice = tvCouponCodePrice;
    this.tvTotal = tvTotal;
    this.btnProceedtoCheckout = btnProceedtoCheckout;
  }

  /**
   * Returns the same root that was passed to bind, typically the view handed to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the parent supplies only
    // LayoutParams. The method then adds the root to the parent itself, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of act_shopping_cart; any other root type passes
   * every lookup and then fails the cast on return with ClassCastException.
   */
  @NonNull
  public static ActShoppingCartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvShoppingCart;
      RecyclerView rvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCart == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Each id, nested ones included, is searched from rootView rather than from its enclosing
      // container, so moving a view into or out of clCoupon or clPaymentDetails needs no change
      // here.
      id = R.id.clCoupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.edCouponCode;
      EditText edCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (edCouponCode == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clPaymentDetails;
      ConstraintLayout clPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentDetails == null) {
        break missingId;
      }

      id = R.id.rvTax;
      RecyclerView rvTax = ViewBindings.findChildViewById(rootView, id);
      if (rvTax == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvCouponCodeName;
      TextView tvCouponCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodeName == null) {
        break missingId;
      }

      id = R.id.tvCouponCodePrice;
      TextView tvCouponCodePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodePrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.btnProceedtoCheckout;
      MaterialButton btnProceedtoCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedtoCheckout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new ActShoppingCartBinding((ConstraintLayout) rootView, ivBack, rvShoppingCart,
          tvNoDataFound, clCoupon, edCouponCode, btnApply, clPaymentDetails, rvTax, tvSubtotal,
          tvCouponCodeName, tvCouponCodePrice, tvTotal, btnProceedtoCheckout);
    }
    // Only the first missing id is reported. If edCouponCode (fifth lookup) and tvTotal (twelfth)
    // are both absent, the block exits at edCouponCode and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
