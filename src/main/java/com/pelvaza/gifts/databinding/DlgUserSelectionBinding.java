/*
 * Gives typed access to the three AppCompatTextViews of the dlg_user_selection layout, whose root
 * is a MaterialCardView. The inflate overloads build the tree and hand it to bind. bind looks up
 * each text view in order and creates the binding only when all three exist, reporting the first
 * one missing.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.gifts.R;

public final class DlgUserSelectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvContinueAsGuest;

  @NonNull
  public final AppCompatTextView tvContinueAsUser;

  @NonNull
  public final AppCompatTextView tvappname;

  /**
   * Private, so each instance has passed bind's three lookups.
   */
  private DlgUserSelectionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvContinueAsGuest, @NonNull AppCompatTextView tvContinueAsUser,
      @NonNull AppCompatTextView tvappname) {
    this.rootView = rootView;
    this.tvContinueAsGuest = tvContinueAsGuest;
    this.tvContinueAsUser = tvContinueAsUser;
    this.tvappname = tvappname;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the MaterialCardView root that bind
    // casts. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dlg_user_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUserSelectionBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          id = R.id.tvContinueAsGuest;
          // The result is cast to AppCompatTextView on assignment, so a plain TextView at this id
          // throws ClassCastException instead of a missing-id error. The same holds for the next
          // two lookups.
          AppCompatTextView tvContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
          if (tvContinueAsGuest == null) {
              break missingId;
          }

          id = R.id.tvContinueAsUser;
          AppCompatTextView tvContinueAsUser = ViewBindings.findChildViewById(rootView, id);
          if (tvContinueAsUser == null) {
              break missingId;
          }

          // tvappname is checked last, so it is reported only when both continue views are
          // present.
          id = R.id.tvappname;
          AppCompatTextView tvappname = ViewBindings.findChildViewById(rootView, id);
          if (tvappname == null) {
              break missingId;
          }

          // The MaterialCardView cast comes after all three lookups. A root of another class fails
          // only once every child has been found.
          return new DlgUserSelectionBinding((MaterialCardView) rootView, tvContinueAsGuest,
                  tvContinueAsUser, tvappname);
      }
      // Worked case: if only tvContinueAsUser is absent, id is R.id.tvContinueAsUser at the break,
      // and the message ends in id/tvContinueAsUser.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
