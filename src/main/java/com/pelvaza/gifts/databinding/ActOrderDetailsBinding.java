/*
 * Turns an act_order_details view tree into one object with seventeen typed view fields. inflate
 * builds the tree and passes its root to bind; bind checks each id in field order, the same order
 * the constructor takes them, and creates the binding only when every view is found. The first
 * absent id ends the checks with an exception naming it, so a binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvaza.gifts.R;

/**
 * Binding for the act_order_details layout (ActOrderDetails): the order's number, date and status,
 * track and cancel, its products (rvOrderDetails), taxes and totals with the coupon (clCoupon), the
 * billing and delivery addresses and the ways of payment and delivery. bind throws if a view is
 * missing, so every field is non-null once a binding exists.
 */
public final class ActOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageView here, where the other bindings in this package type their back view as
   * AppCompatImageView; either class in the layout satisfies it.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTrackOrder;

  /**
   * Typed as MaterialButton, so the layout must use that class or a subclass under this id, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final RecyclerView rvTax;

  @NonNull
  public final TextView tvSubtotal;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final TextView tvCouponCodeName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvBillingInfo;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvDelivery;

  /**
   * The parameters follow the field order one for one; many are TextViews, so a misordered
   * argument in bind's call compiles and silently binds the wrong view.
   */
  private ActOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvOrderID,
      @NonNull TextView tvDate,
      @NonNull TextView tvOrderStatus,
      @NonNull TextView tvTrackOrder,
      @NonNull MaterialButton btnCancel,
      @NonNull RecyclerView rvOrderDetails,
      @NonNull RecyclerView rvTax,
      @NonNull TextView tvSubtotal,
      @NonNull ConstraintLayout clCoupon,
      @NonNull TextView tvCouponCodeName,
      @NonNull TextView tvCouponPrice,
      @NonNull TextView tvTotal,
      @NonNull TextView tvBillingInfo,
      @NonNull TextView tvDeliveryInfo,
      @NonNull TextView tvPayment,
      @NonNull TextView tvDelivery) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvOrderID = tvOrderID;
    this.tvDate = tvDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTrackOrder = tvTrackOrder;
    this.btnCancel = btnCancel;
    this.rvOrderDetails = rvOrderDetails;
    this.rvTax = rvTax;
    this.tvSubtotal = tvSubtotal;
    this.clCoupon = clCoupon;
    this.tvCouponCodeName = tvCouponCodeName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvTotal = tvTotal;
    this.tvBillingInfo = tvBillingInfo;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvPayment = tvPayment;
    this.tvDelivery = tvDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, and parent, which may
    // be null unless attachToParent is true, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.act_order_details, parent, false);
    if (attachToParent) {
      // Added before bind runs, so a failing lookup still leaves the tree inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Setting id before every lookup lets each break leave it naming the failed view; that is
      // also what allows the code after the block to read id.
      id = R.id.ivBack;
      // Cast to the declared type on assignment; a differently typed view under this id throws
      // ClassCastException here, not the missing-view exception.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvOrderID;
      TextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvTrackOrder;
      TextView tvTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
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

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvBillingInfo;
      TextView tvBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingInfo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfo;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView is cast to ConstraintLayout
      // last, so a root of another class throws only after every child was found.
      return new ActOrderDetailsBinding((ConstraintLayout) rootView, ivBack, tvOrderID, tvDate,
          tvOrderStatus, tvTrackOrder, btnCancel, rvOrderDetails, rvTax, tvSubtotal, clCoupon,
          tvCouponCodeName, tvCouponPrice, tvTotal, tvBillingInfo, tvDeliveryInfo, tvPayment,
          tvDelivery);
    }
    // For example, if tvOrderStatus is the first absent view, the later views are never looked up
    // and the message ends in ":id/tvOrderStatus", even if tvTotal is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
