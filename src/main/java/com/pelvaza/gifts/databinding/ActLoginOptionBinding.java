/*
 * Gives typed access to the four views of the act_login_option layout: two image entries, one
 * button and a sign-up text. inflate creates the tree and delegates to bind, which checks every id
 * in the fixed order btnFacebook, btnGoogle, btnLoginwithemail, tvSignup and builds the binding
 * only if all are present. Nothing is cached: each bind call repeats the lookups and returns a new
 * binding.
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

/**
 * Binding for the act_login_option layout, the login counterpart of act_register_option. bind
 * looks up all four views below and throws if any is missing. The Facebook and Google entries are
 * image views; only the e-mail entry is a button.
 */
public final class ActLoginOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an image view, so the layout must hold an AppCompatImageView or a subclass under this
   * id, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatImageView btnFacebook;

  @NonNull
  public final AppCompatImageView btnGoogle;

  @NonNull
  public final AppCompatButton btnLoginwithemail;

  @NonNull
  public final TextView tvSignup;

  /**
   * Arguments are positional, and btnFacebook and btnGoogle share one type, so swapping them at
   * the call in bind would still compile.
   */
  private ActLoginOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFacebook, @NonNull AppCompatImageView btnGoogle,
      @NonNull AppCompatButton btnLoginwithemail, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLoginwithemail = btnLoginwithemail;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, so layout_ attributes on
    // the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_login_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnFacebook;
      AppCompatImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      AppCompatImageView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnLoginwithemail;
      AppCompatButton btnLoginwithemail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginwithemail == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      return new ActLoginOptionBinding((ConstraintLayout) rootView, btnFacebook, btnGoogle,
          btnLoginwithemail, tvSignup);
    }
    // Only the first missing id is reported: with btnGoogle and tvSignup both absent, the message
    // names btnGoogle alone, and tvSignup's absence only shows once that is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
