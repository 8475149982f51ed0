/*
 * Wraps an inflated act_personal_detail tree and exposes its button, four edit texts and back
 * image as typed fields. inflate builds the tree and passes it to bind. bind resolves all six
 * children once, in declaration order, and calls the private constructor only when every one was
 * found. getRoot returns that tree's root for display, and the fields stay valid only as long as
 * the tree they came from.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

/**
 * Binding for the act_personal_detail layout. bind looks up all six views below and throws if any
 * is missing, so every public field is non-null once a binding exists.
 */
public final class ActPersonalDetailBinding implements ViewBinding {
  /**
   * The tree's root, private and never reassigned. getRoot returns this same object each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEditProfile;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Private, so callers must go through bind. That guarantees all six views came from the same
   * root and none is null.
   */
  private ActPersonalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEditProfile, @NonNull EditText edEmail,
      @NonNull EditText edFirstName, @NonNull EditText edLastName, @NonNull EditText edPhone,
      @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edPhone = edPhone;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params, and attaching is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent, which is what
    // bind needs. parent still supplies layout params. Attaching is done by hand afterwards, so a
    // true attachToParent with a null parent cannot be added.
    View root = inflater.inflate(R.layout.act_personal_detail, parent, false);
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
  public static ActPersonalDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The six lookups run in a fixed order and stop at the first miss. For example, with edEmail
    // and edPhone both absent, the exception names edEmail and edPhone is never looked up.
    missingId: {
      id = R.id.btnEditProfile;
      // findChildViewById searches below rootView and returns null when the id is absent. The type
      // comes from this local, so a view of another class throws ClassCastException here, not a
      // null check.
      AppCompatButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edFirstName;
      EditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.edLastName;
      EditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.edPhone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ActPersonalDetailBinding((ConstraintLayout) rootView, btnEditProfile, edEmail,
          edFirstName, edLastName, edPhone, ivBack);
    }
    // getResourceName yields the package:id/name form, so the message shows which child was
    // missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
