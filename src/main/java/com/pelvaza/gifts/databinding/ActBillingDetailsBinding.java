/*
 * Wraps the view tree of the act_billing_details layout and hands out typed references to
 * twenty-four of its descendants. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves each id in a fixed order and stops at the first one it cannot find. Only when all of
 * them are present does it call the private constructor, which just stores the references. After
 * that the binding holds no state beyond those final references and the root returned by getRoot.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

/**
 * Binding for the act_billing_details layout: the saved addresses of a signed-in user
 * (billingAddressLayout), the guest's form (clGuestAddressLayout) with its separate delivery
 * address (clDelivery), the same-address box AddressSelectListener reads, and Continue. bind throws
 * if a view is missing, so every field is non-null once a binding exists.
 */
public final class ActBillingDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; every public view below is found by searching under
   * this root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Bill-suffixed fields, such as autoCompleteCityBill, are separate views with their own ids,
   * not aliases of the unsuffixed ones, so writing to one leaves the other unchanged.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteCity;

  @NonNull
  public final AutoCompleteTextView autoCompleteCityBill;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountryBill;

  @NonNull
  public final AutoCompleteTextView autoCompleteState;

  @NonNull
  public final AutoCompleteTextView autoCompleteStateBill;

  @NonNull
  public final LinearLayout billingAddressLayout;

  /**
   * Declared as AppCompatButton, so the view under this id must be that class or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CheckBox chbTermsCondition;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clGuestAddressLayout;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edBillingAddress;

  @NonNull
  public final EditText edBillingPostCode;

  @NonNull
  public final EditText edCompanyName;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final EditText edPostCode;

  @NonNull
  public final ImageView ivBack;

  /**
   * The binding attaches no adapter or layout manager, so this RecyclerView shows nothing until a
   * caller sets them.
   */
  @NonNull
  public final RecyclerView rvGetAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Private. Instances come only from bind, after every lookup has succeeded.
   */
  private ActBillingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCity,
      @NonNull AutoCompleteTextView autoCompleteCityBill,
      @NonNull AutoCompleteTextView autoCompleteCountry,
      @NonNull AutoCompleteTextView autoCompleteCountryBill,
      @NonNull AutoCompleteTextView autoCompleteState,
      @NonNull AutoCompleteTextView autoCompleteStateBill,
      @NonNull LinearLayout billingAddressLayout,
      @NonNull AppCompatButton btnContinue,
      @NonNull CheckBox chbTermsCondition,
      @NonNull ConstraintLayout clDelivery,
      @NonNull ConstraintLayout clGuestAddressLayout,
      @NonNull EditText edAddress,
      @NonNull EditText edBillingAddress,
      @NonNull EditText edBillingPostCode,
      @NonNull EditText edCompanyName,
      @NonNull EditText edEmailAddress,
      @NonNull EditText edFirstName,
      @NonNull EditText edLastName,
      @NonNull EditText edPhoneNumber,
      @NonNull EditText edPostCode,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView rvGetAddress,
      @NonNull TextView tvAddAddress,
      @NonNull TextView tvNoDataFound) {
    // Only stores references; no listeners, text or visibility are set, so each view keeps
    // whatever state it had when bind ran.
    this.rootView = rootView;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteCityBill = autoCompleteCityBill;
    this.autoCompleteCountry = autoCompleteCountry;
    this.autoCompleteCountryBill = autoCompleteCountryBill;
    this.autoCompleteState = autoCompleteState;
    this.autoCompleteStateBill = autoCompleteStateBill;
    this.billingAddressLayout = billingAddressLayout;
    this.btnContinue = btnContinue;
    this.chbTermsCondition = chbTermsCondition;
    this.clDelivery = clDelivery;
    this.clGuestAddressLayout = clGuestAddressLayout;
    this.edAddress = edAddress;
    this.edBillingAddress = edBillingAddress;
    this.edBillingPostCode = edBillingPostCode;
    this.edCompanyName = edCompanyName;
    this.edEmailAddress = edEmailAddress;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edPhoneNumber = edPhoneNumber;
    this.edPostCode = edPostCode;
    this.ivBack = ivBack;
    this.rvGetAddress = rvGetAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static ActBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only contributes
    // LayoutParams. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_billing_details, parent, false);
    // The view is added to parent before bind runs, so if bind then throws for a missing view,
    // root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so the missing-view check runs on every inflation.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static ActBillingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // break missingId leaves this labeled block and falls through to the throw below. The label
    // and the String declared after the block share a name, but Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    missingId: {
      // id is assigned before each lookup, so at a break it still names the lookup that failed.
      // For example, if autoCompleteCity and autoCompleteCityBill are found but
      // autoCompleteCountry is not, id holds R.id.autoCompleteCountry and the later lookups never
      // run.
      id = R.id.autoCompleteCity;
      // findChildViewById is generic in its return type, so this assignment carries an implicit
      // cast to AutoCompleteTextView. A null result takes the break. A view of another class under
      // this id throws ClassCastException here instead of taking the break path.
      AutoCompleteTextView autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.id.autoCompleteCityBill;
      AutoCompleteTextView autoCompleteCityBill = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCityBill == null) {
        break missingId;
      }

      id = R.id.autoCompleteCountry;
      AutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.autoCompleteCountryBill;
      AutoCompleteTextView autoCompleteCountryBill = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountryBill == null) {
        break missingId;
      }

      id = R.id.autoCompleteState;
      AutoCompleteTextView autoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteState == null) {
        break missingId;
      }

      id = R.id.autoCompleteStateBill;
      AutoCompleteTextView autoCompleteStateBill = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteStateBill == null) {
        break missingId;
      }

      id = R.id.billingAddressLayout;
      LinearLayout billingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chbTermsCondition;
      CheckBox chbTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (chbTermsCondition == null) {
        break missingId;
      }

      // clDelivery and clGuestAddressLayout are ConstraintLayouts found under the root and are
      // distinct views from rootView itself.
      id = R.id.clDelivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.clGuestAddressLayout;
      ConstraintLayout clGuestAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGuestAddressLayout == null) {
        break missingId;
      }

      id = R.id.edAddress;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.edBillingAddress;
      EditText edBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBillingAddress == null) {
        break missingId;
      }

      id = R.id.edBillingPostCode;
      EditText edBillingPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillingPostCode == null) {
        break missingId;
      }

      id = R.id.edCompanyName;
      EditText edCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyName == null) {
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

      id = R.id.edPhoneNumber;
      EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edPostCode;
      EditText edPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edPostCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvGetAddress;
      RecyclerView rvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvGetAddress == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. With many EditTexts in a row,
      // swapping two still compiles and binds each field to the other's view.
      return new ActBillingDetailsBinding((ConstraintLayout) rootView, autoCompleteCity,
          autoCompleteCityBill, autoCompleteCountry, autoCompleteCountryBill, autoCompleteState,
          autoCompleteStateBill, billingAddressLayout, btnContinue, chbTermsCondition, clDelivery,
          clGuestAddressLayout, edAddress, edBillingAddress, edBillingPostCode, edCompanyName,
          edEmailAddress, edFirstName, edLastName, edPhoneNumber, edPostCode, ivBack, rvGetAddress,
          tvAddAddress, tvNoDataFound);
    }
    // Names only the first id found missing, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, so code that handles this case must catch that type. The
    // message is "Missing required view with ID: " followed by the name from getResourceName, in
    // package:type/entry form, for example ending in id/autoCompleteCountry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
