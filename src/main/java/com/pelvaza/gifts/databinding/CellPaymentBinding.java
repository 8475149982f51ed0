/*
 * Binds the views of the cell_payment layout to typed fields so callers reach them after one
 * lookup pass. Both inflate overloads build the tree from R.layout.cell_payment and pass its root
 * to bind. bind looks up each child by id in a fixed order, throws NullPointerException naming the
 * first id it cannot find, and otherwise calls the private constructor. Every public field is
 * therefore non-null once an instance exists, and getRoot returns the root view that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class CellPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind fills it by casting rootView, because
   * ViewBindings.findChildViewById searches only the root's descendants and would never return the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivPaymentType;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  private CellPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivChecked,
      @NonNull ImageView ivPaymentType, @NonNull TextView tvPaymentDesc,
      @NonNull TextView tvPaymentName, @NonNull TextView tvTotalLabel,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivChecked = ivChecked;
    this.ivPaymentType = ivPaymentType;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentName = tvPaymentName;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while a non-null parent still
    // supplies the root's layout parameters. attachToParent true requires a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.cell_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Throws ClassCastException before any id is checked if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, with ivChecked found and ivPaymentType absent, the block exits at the second
      // check with id equal to R.id.ivPaymentType.
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivPaymentType;
      ImageView ivPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPaymentDesc;
      TextView tvPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new CellPaymentBinding((ConstraintLayout) rootView, clMain, ivChecked, ivPaymentType,
          tvPaymentDesc, tvPaymentName, tvTotalLabel, tvTotalPrice);
    }
    // getResourceName renders the numeric id in its package:type/entry form for the message. Later
    // lookups never run, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
