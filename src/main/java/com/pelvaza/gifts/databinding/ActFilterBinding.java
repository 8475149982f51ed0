/*
 * Wraps the act_filter layout and exposes seventeen of its descendants as typed final fields.
 * These are two buttons, five numbered ConstraintLayout and ImageView pairs, a
 * DoubleValueSeekBarView, a back image, a RecyclerView and two TextViews. Inflation through either
 * inflate overload ends in bind, which resolves each id in a fixed order and builds the binding
 * only when every lookup succeeds. The binding stores references and nothing else, so any value
 * shown or chosen in these views lives in the views themselves or in the code that uses them.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mohammedalaa.seekbar.DoubleValueSeekBarView;
import com.pelvaza.gifts.R;

/**
 * Binding for the act_filter layout. bind looks up all seventeen views below and throws if any is
 * missing, so every public field is non-null once a binding exists. doubleRangeSeekbar is looked up
 * by R.id.double_range_seekbar.
 */
public final class ActFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnFilter;

  /**
   * cl1star through cl5star and iv1check through iv5check share the digits 1 to 5, but the binding
   * does not tie them together; each is a separate lookup with its own id.
   */
  @NonNull
  public final ConstraintLayout cl1star;

  @NonNull
  public final ConstraintLayout cl2star;

  @NonNull
  public final ConstraintLayout cl3star;

  @NonNull
  public final ConstraintLayout cl4star;

  @NonNull
  public final ConstraintLayout cl5star;

  /**
   * The only view type here from outside the platform and AndroidX. The layout must declare
   * DoubleValueSeekBarView or a subclass under this id, or the implicit cast at its lookup throws.
   */
  @NonNull
  public final DoubleValueSeekBarView doubleRangeSeekbar;

  @NonNull
  public final ImageView iv1check;

  @NonNull
  public final ImageView iv2check;

  @NonNull
  public final ImageView iv3check;

  @NonNull
  public final ImageView iv4check;

  @NonNull
  public final ImageView iv5check;

  /**
   * Typed AppCompatImageView, while the iv*check fields are plain ImageView, so only this lookup
   * demands the AppCompat class.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * tagview gets no adapter or layout manager from this binding.
   */
  @NonNull
  public final RecyclerView tagview;

  @NonNull
  public final TextView tvminpricevalue;

  @NonNull
  public final TextView tvmxnpricevalue;

  /**
   * Private. Instances come only from bind, after every lookup has succeeded.
   */
  private ActFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnFilter, @NonNull ConstraintLayout cl1star,
      @NonNull ConstraintLayout cl2star, @NonNull ConstraintLayout cl3star,
      @NonNull ConstraintLayout cl4star, @NonNull ConstraintLayout cl5star,
      @NonNull DoubleValueSeekBarView doubleRangeSeekbar, @NonNull ImageView iv1check,
      @NonNull ImageView iv2check, @NonNull ImageView iv3check, @NonNull ImageView iv4check,
      @NonNull ImageView iv5check, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView tagview, @NonNull TextView tvminpricevalue,
      @NonNull TextView tvmxnpricevalue) {
    // Plain reference copies; no view is changed, so each keeps whatever state it held when bind
    // ran.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.cl1star = cl1star;
    this.cl2star = cl2star;
    this.cl3star = cl3star;
    this.cl4star = cl4star;
    this.cl5star = cl5star;
    this.doubleRangeSeekbar = doubleRangeSeekbar;
    this.iv1check = iv1check;
    this.iv2check = iv2check;
    this.iv3check = iv3check;
    this.iv4check = iv4check;
    this.iv5check = iv5check;
    this.ivBack = ivBack;
    this.tagview = tagview;
    this.tvminpricevalue = tvminpricevalue;
    this.tvmxnpricevalue = tvmxnpricevalue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only contributes
    // LayoutParams. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_filter, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view throws with root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static ActFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the failed one. For example, if
      // btnDelete is found and btnFilter is not, id equals R.id.btnFilter, and cl1star onward are
      // never looked up.
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.cl1star;
      ConstraintLayout cl1star = ViewBindings.findChildViewById(rootView, id);
      if (cl1star == null) {
        break missingId;
      }

      id = R.id.cl2star;
      ConstraintLayout cl2star = ViewBindings.findChildViewById(rootView, id);
      if (cl2star == null) {
        break missingId;
      }

      id = R.id.cl3star;
      ConstraintLayout cl3star = ViewBindings.findChildViewById(rootView, id);
      if (cl3star == null) {
        break missingId;
      }

      id = R.id.cl4star;
      ConstraintLayout cl4star = ViewBindings.findChildViewById(rootView, id);
      if (cl4star == null) {
        break missingId;
      }

      id = R.id.cl5star;
      ConstraintLayout cl5star = ViewBindings.findChildViewById(rootView, id);
      if (cl5star == null) {
        break missingId;
      }

      // The id uses an underscore while the field name does not; renaming the id in the XML means
      // changing this R.id reference, not the field.
      id = R.id.double_range_seekbar;
      // findChildViewById returns null when no descendant carries the id, which takes the break. A
      // view of the wrong class instead throws ClassCastException at this assignment.
      DoubleValueSeekBarView doubleRangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (doubleRangeSeekbar == null) {
        break missingId;
      }

      id = R.id.iv1check;
      ImageView iv1check = ViewBindings.findChildViewById(rootView, id);
      if (iv1check == null) {
        break missingId;
      }

      id = R.id.iv2check;
      ImageView iv2check = ViewBindings.findChildViewById(rootView, id);
      if (iv2check == null) {
        break missingId;
      }

      id = R.id.iv3check;
      ImageView iv3check = ViewBindings.findChildViewById(rootView, id);
      if (iv3check == null) {
        break missingId;
      }

      id = R.id.iv4check;
      ImageView iv4check = ViewBindings.findChildViewById(rootView, id);
      if (iv4check == null) {
        break missingId;
      }

      id = R.id.iv5check;
      ImageView iv5check = ViewBindings.findChildViewById(rootView, id);
      if (iv5check == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tagview;
      RecyclerView tagview = ViewBindings.findChildViewById(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tvminpricevalue;
      TextView tvminpricevalue = ViewBindings.findChildViewById(rootView, id);
      if (tvminpricevalue == null) {
        break missingId;
      }

      id = R.id.tvmxnpricevalue;
      TextView tvmxnpricevalue = ViewBindings.findChildViewById(rootView, id);
      if (tvmxnpricevalue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. With five ConstraintLayouts and
      // five ImageViews in a row, swapping two still compiles and binds a field to the wrong view.
      return new ActFilterBinding((ConstraintLayout) rootView, btnDelete, btnFilter, cl1star,
          cl2star, cl3star, cl4star, cl5star, doubleRangeSeekbar, iv1check, iv2check, iv3check,
          iv4check, iv5check, ivBack, tagview, tvminpricevalue, tvmxnpricevalue);
    }
    // Names only the first id found missing, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the resource name of
    // the first missing id, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
