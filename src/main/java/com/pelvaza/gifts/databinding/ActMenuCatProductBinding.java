/*
 * Binds the act_menu_cat_product layout. Its binding exposes only the ConstraintLayout root: bind
 * checks for no child ids and simply wraps the given view after a null check.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvaza.gifts.R;

public final class ActMenuCatProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActMenuCatProductBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMenuCatProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMenuCatProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_menu_cat_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMenuCatProductBinding bind(@NonNull View rootView) {
    // This check fails at once with the message "rootView". Without it, casting null would succeed
    // and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any class other than ConstraintLayout throws ClassCastException.
    return new ActMenuCatProductBinding((ConstraintLayout) rootView);
  }
}
