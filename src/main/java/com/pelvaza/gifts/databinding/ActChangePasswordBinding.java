/*
 * Binds the act_change_password layout's four views to typed fields. inflate builds the tree and
 * passes its root to bind, which finds each child in order and builds the binding only when all
 * exist. Otherwise bind throws NullPointerException with the first missing id.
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
 * Binding for the act_change_password layout. bind looks up all four views below and throws if any
 * is missing, so every public field is non-null once a binding exists.
 */
public final class ActChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final EditText edConfirmPassword;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Private; only bind calls it, once every view is found.
   */
  private ActChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangePassword, @NonNull EditText edConfirmPassword,
      @NonNull EditText edPassword, @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.edConfirmPassword = edConfirmPassword;
    this.edPassword = edPassword;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's layout_ attributes are not applied, since no ViewGroup
    // builds layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result for bind. The view is then added by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_change_password, parent, false);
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
  public static ActChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnChangePassword;
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      // edConfirmPassword is checked before edPassword, so if both are absent the message names
      // edConfirmPassword. Each lookup also throws ClassCastException if its id belongs to a view
      // of another type.
      id = R.id.edConfirmPassword;
      EditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          edConfirmPassword, edPassword, ivBack);
    }
    // getResourceName turns the int id of the first missing view into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
