/*
 * Gives typed access to the two TextViews of the cell_tax layout, plus its ConstraintLayout root.
 * The inflate overloads build the tree and hand it to bind. bind looks up each child in a fixed
 * order and builds the instance only when both lookups succeed, so a partly bound object never
 * escapes.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class CellTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatLabel;

  /**
   * Private, so each instance comes out of bind with both TextViews already found.
   */
  private CellTaxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVat,
      @NonNull TextView tvVatLabel) {
    this.rootView = rootView;
    this.tvVat = tvVat;
    this.tvVatLabel = tvVatLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cell_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTaxBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          // Lookups run in this order, so if both views are absent the error names tvVat, because
          // id is never advanced to tvVatLabel.
          id = R.id.tvVat;
          TextView tvVat = ViewBindings.findChildViewById(rootView, id);
          if (tvVat == null) {
              break missingId;
          }

          id = R.id.tvVatLabel;
          TextView tvVatLabel = ViewBindings.findChildViewById(rootView, id);
          if (tvVatLabel == null) {
              break missingId;
          }

          // The cast to ConstraintLayout happens only after both children are found. A root of the
          // wrong class therefore surfaces as ClassCastException, not as a missing-id error.
          return new CellTaxBinding((ConstraintLayout) rootView, tvVat, tvVatLabel);
      }
      // id holds the first id whose lookup returned null. getResourceName turns it into text of
      // the form package:id/name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
