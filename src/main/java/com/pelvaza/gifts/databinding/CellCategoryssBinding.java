/*
 * Gives typed access to the views of the cell_categoryss layout: a CardView root with a button, an
 * image and two text views. The inflate overloads build the view tree and pass it to bind. bind
 * resolves the four ids in order and stops at the first one absent. A finished instance keeps
 * every reference non-null for as long as it lives.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvaza.gifts.R;

public final class CellCategoryssBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCheckMore;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvCatDesc;

  @NonNull
  public final AppCompatTextView tvCatTitle;

  private CellCategoryssBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCheckMore, @NonNull AppCompatImageView ivImg,
      @NonNull AppCompatTextView tvCatDesc, @NonNull AppCompatTextView tvCatTitle) {
    this.rootView = rootView;
    this.btnCheckMore = btnCheckMore;
    this.ivImg = ivImg;
    this.tvCatDesc = tvCatDesc;
    this.tvCatTitle = tvCatTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoryssBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that will place the root themselves; no parent means no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoryssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView cell, not the parent; the
    // parent only shapes layout params until the manual addView below.
    View root = inflater.inflate(R.layout.cell_categoryss, parent, false);
    // Calling with attachToParent true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoryssBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCheckMore;
      // Lookups run in the order btnCheckMore, ivImg, tvCatDesc, tvCatTitle, so when several are
      // absent only the first is reported.
      MaterialButton btnCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMore == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvCatDesc;
      AppCompatTextView tvCatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCatDesc == null) {
        break missingId;
      }

      id = R.id.tvCatTitle;
      AppCompatTextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException at this point.
      return new CellCategoryssBinding((CardView) rootView, btnCheckMore, ivImg, tvCatDesc,
          tvCatTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
