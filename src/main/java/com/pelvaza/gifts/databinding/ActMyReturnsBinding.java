/*
 * Holds typed references to the children of the act_my_returns layout, among them a RecyclerView,
 * a NestedScrollView and an AppCompatTextView. Both inflate overloads funnel into bind. bind finds
 * each child by id in field order and constructs the binding only after every lookup succeeds. The
 * first absent id ends the search and is reported in a NullPointerException, so instances carry no
 * null fields.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class ActMyReturnsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is a ConstraintLayout because bind casts the root it
   * receives before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ConstraintLayout cluserinfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvMyReturn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyReturns;

  /**
   * Typed as AppCompatTextView rather than TextView. A plain TextView at R.id.tvNoDataFound would
   * fail the cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNoDataFound;

  @NonNull
  public final TextView tvProduvtPrice;

  @NonNull
  public final TextView tvproductCount;

  /**
   * Private and called only from bind with views that have already passed their null checks; it
   * stores each one unchanged.
   */
  private ActMyReturnsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout clcart,
      @NonNull ConstraintLayout cluserinfo, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvMyReturn,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvMyAccount, @NonNull TextView tvMyReturns,
      @NonNull AppCompatTextView tvNoDataFound, @NonNull TextView tvProduvtPrice,
      @NonNull TextView tvproductCount) {
    this.rootView = rootView;
    this.clcart = clcart;
    this.cluserinfo = cluserinfo;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.rlCount = rlCount;
    this.rvMyReturn = rvMyReturn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvMyAccount = tvMyAccount;
    this.tvMyReturns = tvMyReturns;
    this.tvNoDataFound = tvNoDataFound;
    this.tvProduvtPrice = tvProduvtPrice;
    this.tvproductCount = tvproductCount;
  }

  /**
   * Returns the root passed to bind, so getRoot().findViewById reaches the same views as the
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): no parent, so the root element's layout
    // attributes get no LayoutParams, and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which bind
    // requires. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.act_my_returns, parent, false);
    // Attaching manually here means attachToParent true needs a non-null parent; a null one throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be given an already inflated act_my_returns root, for example one created elsewhere
   * with LayoutInflater. The same checks and exception apply.
   */
  @NonNull
  public static ActMyReturnsBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on a break, so the code after the block knows
    // which id failed.
    int id;
    // Every failed check breaks to the exception code after this block; the return at the end is
    // the only way out with a result.
    missingId: {
      id = R.id.clcart;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id. Its generic result is cast to the declared local type.
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.cluserinfo;
      ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
      if (cluserinfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvMyReturn;
      RecyclerView rvMyReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvMyReturn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvMyReturns;
      TextView tvMyReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReturns == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      // Lookup order decides the report. If tvNoDataFound and tvproductCount were both absent,
      // only tvNoDataFound would be named, because the search stops here.
      AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvProduvtPrice;
      TextView tvProduvtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProduvtPrice == null) {
        break missingId;
      }

      id = R.id.tvproductCount;
      TextView tvproductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvproductCount == null) {
        break missingId;
      }

      // Reached only when every local above is non-null. The cast requires the layout's root
      // element to be a ConstraintLayout, or it throws ClassCastException.
      return new ActMyReturnsBinding((ConstraintLayout) rootView, clcart, cluserinfo, ivBack,
          ivCart, rlCount, rvMyReturn, scrollView, toolbar, tvCount, tvMyAccount, tvMyReturns,
          tvNoDataFound, tvProduvtPrice, tvproductCount);
    }
    // Builds a message such as "Missing required view with ID: com.pelvaza.gifts:id/rvMyReturn"
    // when rvMyReturn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
