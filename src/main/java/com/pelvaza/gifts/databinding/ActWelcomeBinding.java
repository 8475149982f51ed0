/*
 * Wraps the act_welcome layout and exposes its buttons, images and texts as typed final fields.
 * Callers get an instance from either inflate overload, both of which end in bind, or they call
 * bind on a tree they inflated themselves. bind checks eight child ids in turn and throws a
 * NullPointerException naming the first one missing. The private constructor runs only after all
 * of them are found.
 */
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

public final class ActWelcomeBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so this layout must have that type at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnGuest;

  @NonNull
  public final AppCompatImageView btnLogin;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivOr;

  @NonNull
  public final AppCompatImageView ivapplogo;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvWelcome;

  private ActWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnGuest, @NonNull AppCompatImageView btnLogin,
      @NonNull AppCompatButton btnSignup, @NonNull AppCompatImageView ivFirst,
      @NonNull AppCompatImageView ivOr, @NonNull AppCompatImageView ivapplogo,
      @NonNull TextView tvLoginNow, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnGuest = btnGuest;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.ivFirst = ivFirst;
    this.ivOr = ivOr;
    this.ivapplogo = ivapplogo;
    this.tvLoginNow = tvLoginNow;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; adding the root to it is left to
    // the check below.
    View root = inflater.inflate(R.layout.act_welcome, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, with btnGuest and btnLogin present but btnSignup absent, id holds
    // R.id.btnSignup when the block is left, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.btnGuest;
      // Each lookup searches below rootView and yields null when nothing matches; a null result
      // triggers the break.
      AppCompatImageView btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatImageView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivOr;
      AppCompatImageView ivOr = ViewBindings.findChildViewById(rootView, id);
      if (ivOr == null) {
        break missingId;
      }

      id = R.id.ivapplogo;
      AppCompatImageView ivapplogo = ViewBindings.findChildViewById(rootView, id);
      if (ivapplogo == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached once all eight views are found; the cast of rootView is the last step that can
      // fail.
      return new ActWelcomeBinding((ConstraintLayout) rootView, btnGuest, btnLogin, btnSignup,
          ivFirst, ivOr, ivapplogo, tvLoginNow, tvWelcome);
    }
    // Converts the leftover id into its full package:type/entry name, so the message points at the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
