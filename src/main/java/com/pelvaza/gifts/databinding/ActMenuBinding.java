/*
 * Binds the act_menu layout, exposing an ImageView, four AppCompatImageViews, a RecyclerView and
 * three TextViews as public final fields. inflate creates the hierarchy and hands its root to
 * bind. bind finds the children one by one in declaration order and builds the binding only if
 * each is found; otherwise it throws, naming the first missing id. getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class ActMenuBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot. It is cast from View in bind, so it is only ever a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as AppCompatImageView, which is narrower than ImageView. The view at
   * R.id.ivInstragram must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivInstragram;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final RecyclerView rvMenulist;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvShareInfo;

  /**
   * Only bind calls this, and only after every view has been found, so no field of an instance is
   * null.
   */
  private ActMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivInstragram, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivTwitter, @NonNull AppCompatImageView ivYoutube,
      @NonNull RecyclerView rvMenulist, @NonNull TextView tvLogin, @NonNull TextView tvNavigation,
      @NonNull TextView tvShareInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivInstragram = ivInstragram;
    this.ivMessage = ivMessage;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.rvMenulist = rvMenulist;
    this.tvLogin = tvLogin;
    this.tvNavigation = tvNavigation;
    this.tvShareInfo = tvShareInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // LayoutParams from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root rather than
    // the parent. Passing parent still gives the root matching LayoutParams.
    View root = inflater.inflate(R.layout.act_menu, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found. Views after the first missing one are never checked.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInstragram;
      // The search covers descendants of rootView only. A view with this id but of a class other
      // than AppCompatImageView throws ClassCastException here instead of breaking.
      AppCompatImageView ivInstragram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstragram == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      AppCompatImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      AppCompatImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.rvMenulist;
      RecyclerView rvMenulist = ViewBindings.findChildViewById(rootView, id);
      if (rvMenulist == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvShareInfo;
      TextView tvShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActMenuBinding((ConstraintLayout) rootView, ivClose, ivInstragram, ivMessage,
          ivTwitter, ivYoutube, rvMenulist, tvLogin, tvNavigation, tvShareInfo);
    }
    // getResourceName yields package, type and entry, e.g. "com.pelvaza.gifts:id/tvLogin" when
    // tvLogin is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
