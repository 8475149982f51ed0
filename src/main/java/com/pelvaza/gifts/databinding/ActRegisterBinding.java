/*
 * Wraps an inflated act_register tree and gives callers its button, five edit texts and a text
 * view as typed fields. Both inflate overloads end in bind. bind resolves the seven children once,
 * in declaration order, and builds the instance only when all are present. getRoot then returns
 * the root layout for display. The binding holds only references into that one tree, so it is tied
 * to the tree's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

/**
 * Binding for the act_register layout. bind looks up all seven views below and throws if any is
 * missing, so every public field is non-null once a binding exists.
 */
public final class ActRegisterBinding implements ViewBinding {
  /**
   * The inflated tree's root. It is private, never reassigned, and returned by getRoot each time
   * it is called.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnregister;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so bind is the only caller. It passes views already checked for null and all found
   * under the same root.
   */
  private ActRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnregister, @NonNull EditText edEmailAddress,
      @NonNull EditText edFirstName, @NonNull EditText edLastName, @NonNull EditText edPassword,
      @NonNull EditText edPhoneNumber, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnregister = btnregister;
    this.edEmailAddress = edEmailAddress;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edPassword = edPassword;
    this.edPhoneNumber = edPhoneNumber;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the root carries no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching, so it returns the layout's root
    // rather than parent, which bind requires. parent still shapes the layout params. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.act_register, parent, false);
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
  public static ActRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Seven lookups run in a fixed order and stop at the first miss. With edLastName and tvLogin
    // both absent, the exception names edLastName, and tvLogin is never searched for.
    missingId: {
      id = R.id.btnregister;
      // findChildViewById searches below rootView and returns null when the id is absent. The
      // result is typed by this local, so a view of another class throws ClassCastException on
      // assignment.
      AppCompatButton btnregister = ViewBindings.findChildViewById(rootView, id);
      if (btnregister == null) {
        break missingId;
      }

      id = R.id.edEmailAddress;
      EditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAddress == null) {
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

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The constructor argument order must match
      // its parameter list, since several arguments share the type EditText.
      return new ActRegisterBinding((ConstraintLayout) rootView, btnregister, edEmailAddress,
          edFirstName, edLastName, edPassword, edPhoneNumber, tvLogin);
    }
    // getResourceName converts the integer id to package:id/name, so the exception identifies the
    // missing child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
