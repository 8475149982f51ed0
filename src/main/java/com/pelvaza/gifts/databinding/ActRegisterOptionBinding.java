package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the act_register_option layout. bind looks up all four views below and throws if any
 * is missing, so every public field is non-null once a binding exists. The Facebook and Google
 * entries are image views (their artwork is a drawable); only the e-mail entry is a button.
 */
public final class ActRegisterOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSignupWithFacebook;

  @NonNull
  public final AppCompatImageView btnSignupwithGoogle;

  @NonNull
  public final AppCompatButton btnSignupwithemail;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private. Instances come only from bind, after every lookup has succeeded.
   */
  private ActRegisterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSignupWithFacebook,
      @NonNull AppCompatImageView btnSignupwithGoogle, @NonNull AppCompatButton btnSignupwithemail,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnSignupWithFacebook = btnSignupWithFacebook;
    this.btnSignupwithGoogle = btnSignupwithGoogle;
    this.btnSignupwithemail = btnSignupwithemail;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only contributes
    // LayoutParams. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_register_option, parent, false);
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
  public static ActRegisterOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSignupWithFacebook;
      AppCompatImageView btnSignupWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupWithFacebook == null) {
        break missingId;
      }

      id = R.id.btnSignupwithGoogle;
      AppCompatImageView btnSignupwithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupwithGoogle == null) {
        break missingId;
      }

      id = R.id.btnSignupwithemail;
      AppCompatButton btnSignupwithemail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupwithemail == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new ActRegisterOptionBinding((ConstraintLayout) rootView, btnSignupWithFacebook,
          btnSignupwithGoogle, btnSignupwithemail, tvLogin);
    }
    // Names only the first id found missing, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
