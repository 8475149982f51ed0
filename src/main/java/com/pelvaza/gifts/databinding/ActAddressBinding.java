/*
 * Binds the act_address layout's views to typed fields. inflate builds the view tree, optionally
 * adds it to a parent, and passes the root to bind. bind finds each required child by id in a
 * fixed order and hands them to the private constructor. Because bind is that constructor's only
 * caller, a binding either holds every view or is never made, and a missing view ends in a
 * NullPointerException naming its id.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

/**
 * Binding for the act_address layout. bind looks up all ten views below and throws if any is
 * missing, so every public field is non-null once a binding exists. edPostCode is a plain EditText
 * on purpose: ActAddress reads its text without a null check, which AppCompatEditText#getText
 * (annotated @Nullable) would not allow.
 */
public final class ActAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows
   * ViewBinding's View, so callers get the layout type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AutoCompleteTextView, the same type AutoCompleteAdapter casts the focused view to
   * when a row tap closes the drop-down.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteCity;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AutoCompleteTextView autoCompleteState;

  @NonNull
  public final AppCompatButton btnSaveChanges;

  @NonNull
  public final EditText edAddressName;

  @NonNull
  public final EditText edPostCode;

  @NonNull
  public final EditText edSaveas;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  /**
   * Private, so bind is its only caller and each argument has already passed a null check there.
   */
  private ActAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCity,
      @NonNull AutoCompleteTextView autoCompleteCountry,
      @NonNull AutoCompleteTextView autoCompleteState, @NonNull AppCompatButton btnSaveChanges,
      @NonNull EditText edAddressName, @NonNull EditText edPostCode, @NonNull EditText edSaveas,
      @NonNull AppCompatImageView ivBack, @NonNull RadioButton radioNo,
      @NonNull RadioButton radioYes) {
    this.rootView = rootView;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteCountry = autoCompleteCountry;
    this.autoCompleteState = autoCompleteState;
    this.btnSaveChanges = btnSaveChanges;
    this.edAddressName = edAddressName;
    this.edPostCode = edPostCode;
    this.edSaveas = edSaveas;
    this.ivBack = ivBack;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because true would return the parent instead of
    // the new root that bind needs. The view is then added by hand, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_address, parent, false);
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
  public static ActAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.autoCompleteCity;
      // findChildViewById searches rootView's descendants but not rootView itself. Its generic
      // return type is taken from this local, so a view of another class under the same id throws
      // ClassCastException here rather than giving null.
      AutoCompleteTextView autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.id.autoCompleteCountry;
      AutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.autoCompleteState;
      AutoCompleteTextView autoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteState == null) {
        break missingId;
      }

      id = R.id.btnSaveChanges;
      AppCompatButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.edAddressName;
      EditText edAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edAddressName == null) {
        break missingId;
      }

      // Order decides the report: if edPostCode and radioYes were both absent, the block breaks at
      // this lookup and the message names edPostCode only.
      id = R.id.edPostCode;
      EditText edPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edPostCode == null) {
        break missingId;
      }

      id = R.id.edSaveas;
      EditText edSaveas = ViewBindings.findChildViewById(rootView, id);
      if (edSaveas == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view.
      return new ActAddressBinding((ConstraintLayout) rootView, autoCompleteCity,
          autoCompleteCountry, autoCompleteState, btnSaveChanges, edAddressName, edPostCode,
          edSaveas, ivBack, radioNo, radioYes);
    }
    // This local shares its name with the block label without conflict, since Java keeps labels
    // and variables apart. getResourceName turns the int in id into the resource's package, type
    // and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
