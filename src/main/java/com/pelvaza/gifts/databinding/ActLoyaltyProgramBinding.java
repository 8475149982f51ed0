/*
 * Gives typed access to the children of the act_loyalty_program layout. Both inflate overloads
 * create the hierarchy and pass its root to bind; callers that already have an inflated root can
 * call bind directly. bind looks up each required child by its R.id value in a fixed order and
 * calls the private constructor only when every lookup succeeds, so any instance has all of its
 * fields set. When a child is absent, bind throws instead of returning, and the message names the
 * first id that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class ActLoyaltyProgramBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. It stays private and is reached only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCopyURl;

  @NonNull
  public final ConstraintLayout clLink;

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
  public final RecyclerView rvLoyality;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLoyality;

  @NonNull
  public final TextView tvLoyalityHistoy;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvProduvtPrice;

  @NonNull
  public final TextView tvProgramDesc;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvProgramYourCash;

  @NonNull
  public final TextView tvURL;

  @NonNull
  public final TextView tvYourFriend;

  @NonNull
  public final TextView tvproductCount;

  /**
   * Declared as ImageView. The lookup in bind assigns into this type, so a widget of another class
   * carrying R.id.view fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final ImageView view;

  /**
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * checked for null and stores each one in its field.
   */
  private ActLoyaltyProgramBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCopyURl,
      @NonNull ConstraintLayout clLink, @NonNull RelativeLayout clcart,
      @NonNull ConstraintLayout cluserinfo, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvLoyality,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvLoyality, @NonNull TextView tvLoyalityHistoy,
      @NonNull TextView tvMyAccount, @NonNull TextView tvProduvtPrice,
      @NonNull TextView tvProgramDesc, @NonNull TextView tvProgramTitle,
      @NonNull TextView tvProgramYourCash, @NonNull TextView tvURL, @NonNull TextView tvYourFriend,
      @NonNull TextView tvproductCount, @NonNull ImageView view) {
    this.rootView = rootView;
    this.btnCopyURl = btnCopyURl;
    this.clLink = clLink;
    this.clcart = clcart;
    this.cluserinfo = cluserinfo;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.rlCount = rlCount;
    this.rvLoyality = rvLoyality;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvLoyality = tvLoyality;
    this.tvLoyalityHistoy = tvLoyalityHistoy;
    this.tvMyAccount = tvMyAccount;
    this.tvProduvtPrice = tvProduvtPrice;
    this.tvProgramDesc = tvProgramDesc;
    this.tvProgramTitle = tvProgramTitle;
    this.tvProgramYourCash = tvProgramYourCash;
    this.tvURL = tvURL;
    this.tvYourFriend = tvYourFriend;
    this.tvproductCount = tvproductCount;
    this.view = view;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout because of the cast
   * bind applies before calling the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root element's layout attributes
   * are not turned into LayoutParams, and the view comes back detached for the caller to place.
   */
  @NonNull
  public static ActLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With true, LayoutInflater
    // would return the parent rather than the layout's root, and bind needs the root. parent is
    // still passed so that the root gets LayoutParams matching that parent.
    View root = inflater.inflate(R.layout.act_loyalty_program, parent, false);
    // Attaching happens here instead of inside inflate. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates a root that is already inflated. Either a binding with every field non-null comes
   * back, or an exception is thrown.
   */
  @NonNull
  public static ActLoyaltyProgramBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it still identifies the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks to the code after the block, and the return at its
    // end is the only normal exit. The label and the String variable below can share a name
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.btnCopyURl;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. The generic result is cast to the local's declared type, so a
      // view of another class throws ClassCastException here.
      TextView btnCopyURl = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyURl == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure. If both clLink and tvURL were
      // absent, only clLink would be reported, and tvURL would not be checked.
      id = R.id.clLink;
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.clcart;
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

      id = R.id.rvLoyality;
      RecyclerView rvLoyality = ViewBindings.findChildViewById(rootView, id);
      if (rvLoyality == null) {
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

      id = R.id.tvLoyality;
      TextView tvLoyality = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyality == null) {
        break missingId;
      }

      id = R.id.tvLoyalityHistoy;
      TextView tvLoyalityHistoy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalityHistoy == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvProduvtPrice;
      TextView tvProduvtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProduvtPrice == null) {
        break missingId;
      }

      id = R.id.tvProgramDesc;
      TextView tvProgramDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDesc == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.tvProgramYourCash;
      TextView tvProgramYourCash = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramYourCash == null) {
        break missingId;
      }

      id = R.id.tvURL;
      TextView tvURL = ViewBindings.findChildViewById(rootView, id);
      if (tvURL == null) {
        break missingId;
      }

      id = R.id.tvYourFriend;
      TextView tvYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvYourFriend == null) {
        break missingId;
      }

      id = R.id.tvproductCount;
      TextView tvproductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvproductCount == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means each of the locals is non-null.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout. A root of any other
      // class throws ClassCastException here, and only after all the child lookups have passed.
      return new ActLoyaltyProgramBinding((ConstraintLayout) rootView, btnCopyURl, clLink, clcart,
          cluserinfo, ivBack, ivCart, rlCount, rvLoyality, scrollView, toolbar, tvCount, tvLoyality,
          tvLoyalityHistoy, tvMyAccount, tvProduvtPrice, tvProgramDesc, tvProgramTitle,
          tvProgramYourCash, tvURL, tvYourFriend, tvproductCount, view);
    }
    // Turns the numeric id into a readable name so the failure names the view, e.g.
    // "com.pelvaza.gifts:id/tvURL" if tvURL were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
