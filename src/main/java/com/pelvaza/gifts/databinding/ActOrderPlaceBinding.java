/*
 * Wraps an inflated act_order_place tree and gives callers its button and three text views as
 * typed fields. Both inflate overloads create the tree and pass it to bind. bind looks up the four
 * children in declaration order and builds the instance only when none is missing. getRoot returns
 * the root layout for the caller to show.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

/**
 * Binding for the act_order_place layout. bind looks up all four views below and throws if any is
 * missing, so every public field is non-null once a binding exists.
 */
public final class ActOrderPlaceBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, the one member ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBackToHome;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvyouorder;

  @NonNull
  public final TextView tvyouordersuccess;

  /**
   * Only bind calls this, and only after all four lookups returned non-null, so each public field
   * is set exactly once to a view under rootView.
   */
  private ActOrderPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBackToHome, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvyouorder, @NonNull TextView tvyouordersuccess) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.tvOrderNumber = tvOrderNumber;
    this.tvyouorder = tvyouorder;
    this.tvyouordersuccess = tvyouordersuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind expects.
    // Attaching, when requested, happens by hand afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.act_order_place, parent, false);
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
  public static ActOrderPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The four lookups run in a fixed order. With tvOrderNumber and tvyouordersuccess both absent,
    // the exception names tvOrderNumber, because the block is left there.
    missingId: {
      id = R.id.btnBackToHome;
      // The generic lookup returns null when the id is absent below rootView. A view of another
      // class with the same id throws ClassCastException at this assignment.
      AppCompatButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvyouorder;
      TextView tvyouorder = ViewBindings.findChildViewById(rootView, id);
      if (tvyouorder == null) {
        break missingId;
      }

      id = R.id.tvyouordersuccess;
      TextView tvyouordersuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvyouordersuccess == null) {
        break missingId;
      }

      return new ActOrderPlaceBinding((ConstraintLayout) rootView, btnBackToHome, tvOrderNumber,
          tvyouorder, tvyouordersuccess);
    }
    // getResourceName turns the integer id into package:id/name, so the exception text identifies
    // which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
