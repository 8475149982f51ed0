/*
 * Gives typed access to the twenty-two views of the act_order_confirm layout: a checkout button,
 * two lists, two type icons, and text fields for billing contact, delivery contact, coupon and
 * price lines. inflate creates the view tree and passes it to bind, which resolves the ids
 * strictly in field order and stops at the first one that is absent. The binding holds references
 * only; this class sets no text or adapter itself.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

/**
 * Binding for the act_order_confirm layout. bind looks up all twenty-two views below and throws if
 * any is missing, so every public field is non-null once a binding exists.
 */
public final class ActOrderConfirmBinding implements ViewBinding {
  /**
   * The view given to bind, not found by id; getRoot returns this same reference every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckout;

  /**
   * Declared as plain View, so any widget class under this id passes the lookup, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View emptyview;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * ImageView rather than the AppCompatImageView used for ivBack; the wider type accepts either
   * class in the layout.
   */
  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final ImageView ivPaymentType;

  /**
   * rvOrderDetails and rvTax are two separate lists; the binding only holds the views and attaches
   * no adapter to either.
   */
  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final RecyclerView rvTax;

  /**
   * The four tvBillUser fields form one contact block and the four tvDeliveryUser fields below
   * form a parallel one; all are plain TextViews, so the types cannot tell the two blocks apart.
   */
  @NonNull
  public final TextView tvBillUserAddress;

  @NonNull
  public final TextView tvBillUserEmail;

  @NonNull
  public final TextView tvBillUserName;

  @NonNull
  public final TextView tvBillUserPhone;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponCodeName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDeliveryUserAddress;

  @NonNull
  public final TextView tvDeliveryUserEmail;

  @NonNull
  public final TextView tvDeliveryUserName;

  @NonNull
  public final TextView tvDeliveryUserPhone;

  @NonNull
  public final TextView tvDescountDesc;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Plain View like emptyview, and the last id that bind resolves.
   */
  @NonNull
  public final View view2;

  /**
   * Private. Instances come only from bind, after every lookup has succeeded.
   */
  private ActOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCheckout, @NonNull View emptyview,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivDeliveryType,
      @NonNull ImageView ivPaymentType, @NonNull RecyclerView rvOrderDetails,
      @NonNull RecyclerView rvTax, @NonNull TextView tvBillUserAddress,
      @NonNull TextView tvBillUserEmail, @NonNull TextView tvBillUserName,
      @NonNull TextView tvBillUserPhone, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponCodeName, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvDeliveryUserAddress, @NonNull TextView tvDeliveryUserEmail,
      @NonNull TextView tvDeliveryUserName, @NonNull TextView tvDeliveryUserPhone,
      @NonNull TextView tvDescountDesc, @NonNull TextView tvSub, @NonNull TextView tvTotalPrice,
      @NonNull View view2) {
    // Arguments are positional and many share the TextView type, so a swapped pair such as
    // tvBillUserName and tvDeliveryUserName in bind's call would compile and bind the wrong view.
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.emptyview = emptyview;
    this.ivBack = ivBack;
    this.ivDeliveryType = ivDeliveryType;
    this.ivPaymentType = ivPaymentType;
    this.rvOrderDetails = rvOrderDetails;
    this.rvTax = rvTax;
    this.tvBillUserAddress = tvBillUserAddress;
    this.tvBillUserEmail = tvBillUserEmail;
    this.tvBillUserName = tvBillUserName;
    this.tvBillUserPhone = tvBillUserPhone;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponCodeName = tvCouponCodeName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDeliveryUserAddress = tvDeliveryUserAddress;
    this.tvDeliveryUserEmail = tvDeliveryUserEmail;
    this.tvDeliveryUserName = tvDeliveryUserName;
    this.tvDeliveryUserPhone = tvDeliveryUserPhone;
    this.tvDescountDesc = tvDescountDesc;
    this.tvSub = tvSub;
    this.tvTotalPrice = tvTotalPrice;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same reference the constructor stored, so repeated calls never inflate again.
    return rootView;
  }

  @NonNull
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-generated LayoutParams, so layout_ attributes
    // on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only contributes
    // LayoutParams. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_order_confirm, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a lookup then throws, the inflated tree stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static ActOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which view the error names: btnCheckout is checked
      // first, view2 last.
      id = R.id.btnCheckout;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException here instead of reaching the missing-view message.
      AppCompatButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.emptyview;
      // Assigned to View, so this lookup can fail only by the view being absent, never by its
      // class.
      View emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDeliveryType;
      ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryType == null) {
        break missingId;
      }

      id = R.id.ivPaymentType;
      ImageView ivPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentType == null) {
        break missingId;
      }

      id = R.id.rvOrderDetails;
      RecyclerView rvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetails == null) {
        break missingId;
      }

      id = R.id.rvTax;
      RecyclerView rvTax = ViewBindings.findChildViewById(rootView, id);
      if (rvTax == null) {
        break missingId;
      }

      id = R.id.tvBillUserAddress;
      TextView tvBillUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserAddress == null) {
        break missingId;
      }

      id = R.id.tvBillUserEmail;
      TextView tvBillUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserEmail == null) {
        break missingId;
      }

      id = R.id.tvBillUserName;
      TextView tvBillUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserName == null) {
        break missingId;
      }

      id = R.id.tvBillUserPhone;
      TextView tvBillUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserPhone == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvCouponCodeName;
      TextView tvCouponCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodeName == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserAddress;
      TextView tvDeliveryUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserEmail;
      TextView tvDeliveryUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserEmail == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserName;
      TextView tvDeliveryUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserPhone;
      TextView tvDeliveryUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserPhone == null) {
        break missingId;
      }

      id = R.id.tvDescountDesc;
      TextView tvDescountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDescountDesc == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the ConstraintLayout cast of rootView
      // is the last check.
      return new ActOrderConfirmBinding((ConstraintLayout) rootView, btnCheckout, emptyview, ivBack,
          ivDeliveryType, ivPaymentType, rvOrderDetails, rvTax, tvBillUserAddress, tvBillUserEmail,
          tvBillUserName, tvBillUserPhone, tvCouponCode, tvCouponCodeName, tvCouponPrice,
          tvDeliveryUserAddress, tvDeliveryUserEmail, tvDeliveryUserName, tvDeliveryUserPhone,
          tvDescountDesc, tvSub, tvTotalPrice, view2);
    }
    // Names only the first id found missing, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with the first eight views present and tvBillUserEmail absent, id holds
    // R.id.tvBillUserEmail and the message ends in ":id/tvBillUserEmail". NullPointerException is
    // the type a caller would have to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
