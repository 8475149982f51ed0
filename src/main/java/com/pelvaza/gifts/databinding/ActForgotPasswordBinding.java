/*
 * Binds the act_forgot_password layout's four views to typed fields. inflate builds the tree and
 * hands its root to bind, which finds every child in a fixed order and builds the binding only
 * when all are there; otherwise it throws NullPointerException naming the first missing id.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

/**
 * Binding for the act_forgot_password layout. bind looks up all four views below and throws if any
 * is missing, so every public field is non-null once a binding exists.
 */
public final class ActForgotPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so callers skip the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvContactUs;

  /**
   * Private; bind reaches it only after all four lookups succeed.
   */
  private ActForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull EditText edEmailAddress,
      @NonNull AppCompatImageView ivBack, @NonNull TextView tvContactUs) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.edEmailAddress = edEmailAddress;
    this.ivBack = ivBack;
    this.tvContactUs = tvContactUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built, so layout_ attributes on the layout's root
    // element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root that bind needs instead of the parent. Adding it
    // by hand requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_forgot_password, parent, false);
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
  public static ActForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSendCode;
      AppCompatButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      // If btnSendCode exists but edEmailAddress does not, the block breaks here with id set to
      // R.id.edEmailAddress, and ivBack and tvContactUs are never searched for.
      id = R.id.edEmailAddress;
      EditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ActForgotPasswordBinding((ConstraintLayout) rootView, btnSendCode, edEmailAddress,
          ivBack, tvContactUs);
    }
    // id still holds the first missing view, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
