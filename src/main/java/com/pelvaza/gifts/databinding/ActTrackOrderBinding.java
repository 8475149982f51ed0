/*
 * Wraps the act_track_order layout and exposes its views as typed final fields, so callers reach
 * them without their own id lookups. Both inflate overloads build the view tree and pass its root
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up every
 * required child id in a fixed order and throws a NullPointerException naming the first one
 * absent. Only when all twenty are found does it call the private constructor. The fields are set
 * once there and never reassigned, so an instance reflects the tree as it was at bind time.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class ActTrackOrderBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it receives to ConstraintLayout, so a layout with
   * any other root type fails with a ClassCastException once every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderAccepted;

  @NonNull
  public final ConstraintLayout clOrderCompleted;

  @NonNull
  public final ConstraintLayout clOrderPlaced;

  @NonNull
  public final ConstraintLayout clOrderReady;

  @NonNull
  public final ConstraintLayout clordertrack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderConfirm;

  @NonNull
  public final ImageView ivOrderDelivered;

  @NonNull
  public final ImageView ivOrderOutforDelivery;

  @NonNull
  public final ImageView ivOrderShipped;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvOrderAccepted;

  @NonNull
  public final TextView tvOrderCompleted;

  @NonNull
  public final TextView tvOrderConfirm;

  @NonNull
  public final TextView tvOrderReady;

  @NonNull
  public final TextView tvTrack;

  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  /**
   * Private, so the only way to obtain an instance is through bind, after each child view has
   * passed its null check.
   */
  private ActTrackOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderAccepted, @NonNull ConstraintLayout clOrderCompleted,
      @NonNull ConstraintLayout clOrderPlaced, @NonNull ConstraintLayout clOrderReady,
      @NonNull ConstraintLayout clordertrack, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrderConfirm, @NonNull ImageView ivOrderDelivered,
      @NonNull ImageView ivOrderOutforDelivery, @NonNull ImageView ivOrderShipped,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvOrderAccepted, @NonNull TextView tvOrderCompleted,
      @NonNull TextView tvOrderConfirm, @NonNull TextView tvOrderReady, @NonNull TextView tvTrack,
      @NonNull ImageView view, @NonNull ImageView view1, @NonNull ImageView view2) {
    this.rootView = rootView;
    this.clOrderAccepted = clOrderAccepted;
    this.clOrderCompleted = clOrderCompleted;
    this.clOrderPlaced = clOrderPlaced;
    this.clOrderReady = clOrderReady;
    this.clordertrack = clordertrack;
    this.ivBack = ivBack;
    this.ivOrderConfirm = ivOrderConfirm;
    this.ivOrderDelivered = ivOrderDelivered;
    this.ivOrderOutforDelivery = ivOrderOutforDelivery;
    this.ivOrderShipped = ivOrderShipped;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvOrderAccepted = tvOrderAccepted;
    this.tvOrderCompleted = tvOrderCompleted;
    this.tvOrderConfirm = tvOrderConfirm;
    this.tvOrderReady = tvOrderReady;
    this.tvTrack = tvTrack;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the view handed to bind, which is the ancestor of every view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the layout's root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent produce layout params for the
    // root without adding it; the attach is then done explicitly by addView.
    View root = inflater.inflate(R.layout.act_track_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so with attachToParent true the root is already inside
    // parent when the binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActTrackOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if clOrderAccepted through ivBack are found but ivOrderConfirm is not, control
    // leaves with id equal to R.id.ivOrderConfirm and skips every later lookup.
    missingId: {
      id = R.id.clOrderAccepted;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches, which is what sends control out of the block.
      ConstraintLayout clOrderAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAccepted == null) {
        break missingId;
      }

      id = R.id.clOrderCompleted;
      ConstraintLayout clOrderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (clOrderCompleted == null) {
        break missingId;
      }

      id = R.id.clOrderPlaced;
      ConstraintLayout clOrderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPlaced == null) {
        break missingId;
      }

      id = R.id.clOrderReady;
      ConstraintLayout clOrderReady = ViewBindings.findChildViewById(rootView, id);
      if (clOrderReady == null) {
        break missingId;
      }

      id = R.id.clordertrack;
      ConstraintLayout clordertrack = ViewBindings.findChildViewById(rootView, id);
      if (clordertrack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOrderConfirm;
      ImageView ivOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderConfirm == null) {
        break missingId;
      }

      id = R.id.ivOrderDelivered;
      ImageView ivOrderDelivered = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDelivered == null) {
        break missingId;
      }

      id = R.id.ivOrderOutforDelivery;
      ImageView ivOrderOutforDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderOutforDelivery == null) {
        break missingId;
      }

      id = R.id.ivOrderShipped;
      ImageView ivOrderShipped = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShipped == null) {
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

      id = R.id.tvOrderAccepted;
      TextView tvOrderAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccepted == null) {
        break missingId;
      }

      id = R.id.tvOrderCompleted;
      TextView tvOrderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCompleted == null) {
        break missingId;
      }

      id = R.id.tvOrderConfirm;
      TextView tvOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirm == null) {
        break missingId;
      }

      id = R.id.tvOrderReady;
      TextView tvOrderReady = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReady == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      // These are the last three lookups, so a layout missing several views still reports only the
      // earliest one in this order.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the cast of rootView here is the
      // last step that can fail.
      return new ActTrackOrderBinding((ConstraintLayout) rootView, clOrderAccepted,
          clOrderCompleted, clOrderPlaced, clOrderReady, clordertrack, ivBack, ivOrderConfirm,
          ivOrderDelivered, ivOrderOutforDelivery, ivOrderShipped, scrollView, toolbar,
          tvOrderAccepted, tvOrderCompleted, tvOrderConfirm, tvOrderReady, tvTrack, view, view1,
          view2);
    }
    // The id left in id is turned into its full resource name, in package:type/entry form, so the
    // message ends with something like id/ivOrderConfirm rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an empty field, and an inflate call
    // passes the same exception on to its own caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
