/*
 * Gives typed access to the views of the dlg_confirm layout: four TextViews, three plain Views and
 * the ConstraintLayout root. The inflate overloads build the tree and hand it to bind, which looks
 * up all seven children in order. The object is created only when none is missing, so callers can
 * use every field without null checks.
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

public final class DlgConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvContinueShopping;

  @NonNull
  public final TextView tvProductDesc;

  /**
   * Typed as plain View, so any view class at R.id.view satisfies bind. view1 and view2 follow the
   * same rule.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to obtain an instance with all seven children found.
   */
  private DlgConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCheckOut, @NonNull TextView tvContinueShopping,
      @NonNull TextView tvProductDesc, @NonNull View view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCheckOut = tvCheckOut;
    this.tvContinueShopping = tvContinueShopping;
    this.tvProductDesc = tvProductDesc;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, which bind then casts. Attaching
    // is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgConfirmBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before each lookup. That way the single throw below can report whichever
      // view was absent without a separate branch per view.
      missingId: {
          id = R.id.tvCancel;
          // The TextView lookups cast on assignment, so a view at one of these ids that is not a
          // TextView throws ClassCastException rather than reaching the null check.
          TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
          if (tvCancel == null) {
              break missingId;
          }

          id = R.id.tvCheckOut;
          TextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
          if (tvCheckOut == null) {
              break missingId;
          }

          id = R.id.tvContinueShopping;
          TextView tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
          if (tvContinueShopping == null) {
              break missingId;
          }

          id = R.id.tvProductDesc;
          TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
          if (tvProductDesc == null) {
              break missingId;
          }

          // A lookup for a plain View fails only when no view carries the id, because any view
          // class fits the declared type.
          id = R.id.view;
          View view = ViewBindings.findChildViewById(rootView, id);
          if (view == null) {
              break missingId;
          }

          id = R.id.view1;
          View view1 = ViewBindings.findChildViewById(rootView, id);
          if (view1 == null) {
              break missingId;
          }

          id = R.id.view2;
          View view2 = ViewBindings.findChildViewById(rootView, id);
          if (view2 == null) {
              break missingId;
          }

          // The root cast comes last, so a non-ConstraintLayout root is detected only after all
          // seven children have been found.
          return new DlgConfirmBinding((ConstraintLayout) rootView, tvCancel, tvCheckOut,
                  tvContinueShopping, tvProductDesc, view, view1, view2);
      }
      // Worked case: if tvCheckOut is absent, tvCancel passes and id becomes R.id.tvCheckOut
      // before the break. The message then ends in id/tvCheckOut, and the later five lookups never
      // run.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
