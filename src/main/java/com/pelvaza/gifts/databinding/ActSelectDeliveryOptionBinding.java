/*
 * Holds direct references to the views of the act_select_delivery_option layout so callers can
 * reach them without repeated id lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind can also be called alone on a root inflated elsewhere. bind finds each of the
 * 17 required children by id and only then calls the private constructor. If any child is absent,
 * bind throws before an instance exists, so every field of a returned binding is non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class ActSelectDeliveryOptionBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatButton btnContinue;

@NonNull
public final RelativeLayout clcart;

@NonNull
public final AppCompatEditText edNote;

@NonNull
public final ImageView ivBack;

@NonNull
public final ImageView ivCart;

@NonNull
public final ImageView ivShppingCart;

@NonNull
public final RelativeLayout rlCount;

@NonNull
public final RecyclerView rvDelivery;

@NonNull
public final ConstraintLayout toolbar;

@NonNull
public final TextView tvComments;

@NonNull
public final TextView tvCount;

@NonNull
public final TextView tvDeliveryinfo;

@NonNull
public final TextView tvDetails;

@NonNull
public final TextView tvProduvtPrice;

@NonNull
public final TextView tvproductCount;

@NonNull
public final ImageView view;

@NonNull
public final View vieww;

/**
 * Only bind calls this, and only after every lookup succeeded, so no argument is null; the final
 * fields never change afterwards.
 */
private ActSelectDeliveryOptionBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatButton btnContinue, @NonNull RelativeLayout clcart,
    @NonNull AppCompatEditText edNote, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
    @NonNull ImageView ivShppingCart, @NonNull RelativeLayout rlCount,
    @NonNull RecyclerView rvDelivery, @NonNull ConstraintLayout toolbar,
    @NonNull TextView tvComments, @NonNull TextView tvCount, @NonNull TextView tvDeliveryinfo,
    @NonNull TextView tvDetails, @NonNull TextView tvProduvtPrice,
    @NonNull TextView tvproductCount, @NonNull ImageView view, @NonNull View vieww) {
  this.rootView = rootView;
  this.btnContinue = btnContinue;
  this.clcart = clcart;
  this.edNote = edNote;
  this.ivBack = ivBack;
  this.ivCart = ivCart;
  this.ivShppingCart = ivShppingCart;
  this.rlCount = rlCount;
  this.rvDelivery = rvDelivery;
  this.toolbar = toolbar;
  this.tvComments = tvComments;
  this.tvCount = tvCount;
  this.tvDeliveryinfo = tvDeliveryinfo;
  this.tvDetails = tvDetails;
  this.tvProduvtPrice = tvProduvtPrice;
  this.tvproductCount = tvproductCount;
  this.view = view;
  this.vieww = vieww;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the narrower ConstraintLayout type, so callers can treat the root as one without
  // casting.
  return rootView;
}

@NonNull
public static ActSelectDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root receives no layout params from a container until it is
  // added to one.
  return inflate(inflater, null, false);
}

@NonNull
public static ActSelectDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation never attaches here; the parent only supplies layout params, and the addView below
  // does any attaching. Passing attachToParent as true requires a non-null parent, because addView
  // is called on it.
  View root = inflater.inflate(R.layout.act_select_delivery_option, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // Attaching before binding means a missing child still throws after the root was already added
  // to the parent.
  return bind(root);
}

@NonNull
public static ActSelectDeliveryOptionBinding bind(@NonNull View rootView) {
  // Each lookup keeps its id so the first missing view can be reported by name.
  int id;
  // A failed lookup breaks out of this labeled block to the error path while id still holds the
  // failing id; the success path returns from inside the block.
  missingId: {
    // Lookups run in this fixed order, so only the first absent view is reported: with btnContinue
    // present and clcart absent, the message names clcart even if later views are also missing.
    id = R.id.btnContinue;
    AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
    if (btnContinue == null) {
      break missingId;
    }

    id = R.id.clcart;
    RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
    if (clcart == null) {
      break missingId;
    }

    id = R.id.edNote;
    AppCompatEditText edNote = ViewBindings.findChildViewById(rootView, id);
    if (edNote == null) {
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

    id = R.id.ivShppingCart;
    ImageView ivShppingCart = ViewBindings.findChildViewById(rootView, id);
    if (ivShppingCart == null) {
      break missingId;
    }

    id = R.id.rlCount;
    RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
    if (rlCount == null) {
      break missingId;
    }

    id = R.id.rvDelivery;
    RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
    if (rvDelivery == null) {
      break missingId;
    }

    id = R.id.toolbar;
    ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.tvComments;
    TextView tvComments = ViewBindings.findChildViewById(rootView, id);
    if (tvComments == null) {
      break missingId;
    }

    id = R.id.tvCount;
    TextView tvCount = ViewBindings.findChildViewById(rootView, id);
    if (tvCount == null) {
      break missingId;
    }

    id = R.id.tvDeliveryinfo;
    TextView tvDeliveryinfo = ViewBindings.findChildViewById(rootView, id);
    if (tvDeliveryinfo == null) {
      break missingId;
    }

    id = R.id.tvDetails;
    TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
    if (tvDetails == null) {
      break missingId;
    }

    id = R.id.tvProduvtPrice;
    TextView tvProduvtPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvProduvtPrice == null) {
      break missingId;
    }

    id = R.id.tvproductCount;
    TextView tvproductCount = ViewBindings.findChildViewById(rootView, id);
    if (tvproductCount == null) {
      break missingId;
    }

    id = R.id.view;
    // findChildViewById is generic, so a view found under this id that is not an ImageView throws
    // ClassCastException at this assignment rather than reaching the null check.
    ImageView view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      break missingId;
    }

    id = R.id.vieww;
    View vieww = ViewBindings.findChildViewById(rootView, id);
    if (vieww == null) {
      break missingId;
    }

    // The cast requires the root itself to be a ConstraintLayout; any other root type throws
    // ClassCastException here even when every child was found.
    return new ActSelectDeliveryOptionBinding((ConstraintLayout) rootView, btnContinue, clcart,
        edNote, ivBack, ivCart, ivShppingCart, rlCount, rvDelivery, toolbar, tvComments, tvCount,
        tvDeliveryinfo, tvDetails, tvProduvtPrice, tvproductCount, view, vieww);
  }
  // getResourceName returns the package:type/entry form, so a missing tvCount gives a message
  // ending in id/tvCount.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
