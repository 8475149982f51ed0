/*
 * Gives typed access to the views of the dlg_feedback layout. These are two buttons, two text
 * inputs, five star ImageViews, a LinearLayout, two TextViews and a nested ConstraintLayout under
 * the ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind
 * checks thirteen ids in a fixed order and builds the binding only when all are present. Each star
 * ImageView is exposed as a separate field.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class DlgFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRateNow;

  @NonNull
  public final ConstraintLayout clConfirmPassword;

  /**
   * Declared AppCompatEditText while edTitle is a plain EditText. The view at R.id.edNote must be
   * an AppCompatEditText or a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edNote;

  /**
   * Any EditText subclass at R.id.edTitle fits this field, since the type is the broader EditText.
   */
  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout llratting;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvYour;

  /**
   * Private, so each instance is produced by bind after all thirteen lookups have succeeded.
   */
  private DlgFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnRateNow,
      @NonNull ConstraintLayout clConfirmPassword, @NonNull AppCompatEditText edNote,
      @NonNull EditText edTitle, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull LinearLayout llratting, @NonNull TextView tvProduct, @NonNull TextView tvYour) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRateNow = btnRateNow;
    this.clConfirmPassword = clConfirmPassword;
    this.edNote = edNote;
    this.edTitle = edTitle;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llratting = llratting;
    this.tvProduct = tvProduct;
    this.tvYour = tvYour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind to cast. When
    // attachToParent is true, parent must be non-null for the later addView.
    View root = inflater.inflate(R.layout.dlg_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFeedbackBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          // The two buttons are cast to AppCompatButton on assignment, so a plain Button at either
          // id throws ClassCastException before its null check.
          id = R.id.btnCancel;
          AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
          if (btnCancel == null) {
              break missingId;
          }

          id = R.id.btnRateNow;
          AppCompatButton btnRateNow = ViewBindings.findChildViewById(rootView, id);
          if (btnRateNow == null) {
              break missingId;
          }

          id = R.id.clConfirmPassword;
          ConstraintLayout clConfirmPassword = ViewBindings.findChildViewById(rootView, id);
          if (clConfirmPassword == null) {
              break missingId;
          }

          // The edNote lookup is the fourth in sequence, after the buttons and clConfirmPassword.
          id = R.id.edNote;
          AppCompatEditText edNote = ViewBindings.findChildViewById(rootView, id);
          if (edNote == null) {
              break missingId;
          }

          id = R.id.edTitle;
          EditText edTitle = ViewBindings.findChildViewById(rootView, id);
          if (edTitle == null) {
              break missingId;
          }

          // The star lookups run in ascending order. Worked case: if only ivStar4 is absent, the
          // eight lookups from btnCancel through ivStar3 pass and id becomes R.id.ivStar4. The
          // null result then breaks out, and llratting, tvProduct and tvYour are never looked up.
          id = R.id.ivStar1;
          ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
          if (ivStar1 == null) {
              break missingId;
          }

          id = R.id.ivStar2;
          ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
          if (ivStar2 == null) {
              break missingId;
          }

          id = R.id.ivStar3;
          ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
          if (ivStar3 == null) {
              break missingId;
          }

          id = R.id.ivStar4;
          ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
          if (ivStar4 == null) {
              break missingId;
          }

          id = R.id.ivStar5;
          ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
          if (ivStar5 == null) {
              break missingId;
          }

          id = R.id.llratting;
          LinearLayout llratting = ViewBindings.findChildViewById(rootView, id);
          if (llratting == null) {
              break missingId;
          }

          id = R.id.tvProduct;
          TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
          if (tvProduct == null) {
              break missingId;
          }

          // tvYour is the thirteenth and last lookup. It is reported only when every earlier view
          // exists.
          id = R.id.tvYour;
          TextView tvYour = ViewBindings.findChildViewById(rootView, id);
          if (tvYour == null) {
              break missingId;
          }

          // The root cast to ConstraintLayout happens only after every child is found. A wrong
          // root class therefore shows up as ClassCastException and never as a missing-id error.
          return new DlgFeedbackBinding((ConstraintLayout) rootView, btnCancel, btnRateNow,
                  clConfirmPassword, edNote, edTitle, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5,
                  llratting, tvProduct, tvYour);
      }
      // id holds the first id in lookup order whose view was absent. In the ivStar4 case the
      // message ends in id/ivStar4.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
