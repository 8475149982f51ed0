/*
 * Holds typed references to the card, button, image and two text views of the cell_category
 * layout, so callers skip repeated id lookups. Both inflate overloads end in bind, which looks the
 * four child ids up in a fixed order and builds the holder only when every one is found. getRoot
 * hands back the CardView that all the references sit under.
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

public final class CellCategoryBinding implements ViewBinding {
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

  private CellCategoryBinding(@NonNull CardView rootView,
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
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is attached nowhere and gets no layout params from a
    // container, so the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the cell root itself rather than the
    // parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.cell_category, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCheckMore;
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

      // The cast comes only after all four lookups succeed; a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      return new CellCategoryBinding((CardView) rootView, btnCheckMore, ivImg, tvCatDesc,
          tvCatTitle);
    }
    // id still holds the first id not found, so if only tvCatDesc is absent the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
