/*
 * Wraps one inflated frag_settings view tree and gives typed references to its sixteen id'd
 * children. inflate builds the tree from R.layout.frag_settings, may add it to a parent, then
 * hands it to bind. bind resolves each id in a fixed order with ViewBindings.findChildViewById and
 * calls the private constructor only when every lookup has found a view. The object holds only
 * final references, so each binding belongs to the one tree it was built from. If the layout drops
 * a view, bind throws instead of leaving a null field.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelvaza.gifts.R;

/**
 * Binding for the frag_settings layout. bind looks up all sixteen views below and throws if any is
 * missing, so every public field is non-null once a binding exists.
 */
public final class FragSettingsBinding implements ViewBinding {
  /**
   * The view handed to bind, not a looked-up child; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnEditProfile;

  @NonNull
  public final CardView card;

  /**
   * Each ConstraintLayout field is a child distinct from the root. Its declared type must match
   * the element in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clLoyality;

  @NonNull
  public final ConstraintLayout clMyLogin;

  @NonNull
  public final ConstraintLayout clMyLogout;

  @NonNull
  public final ConstraintLayout clMyReturn;

  @NonNull
  public final ConstraintLayout clPassword;

  /**
   * R.id.clcart is the same id that FragProductsBinding and FragWishlistBinding look up; each
   * binding finds it in its own tree.
   */
  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ConstraintLayout cleditprofile;

  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so that library must be on
   * the classpath for this class to load.
   */
  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private. Instances come only from bind, after every lookup has succeeded.
   */
  private FragSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnEditProfile, @NonNull CardView card,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clLoyality, @NonNull ConstraintLayout clMyLogin,
      @NonNull ConstraintLayout clMyLogout, @NonNull ConstraintLayout clMyReturn,
      @NonNull ConstraintLayout clPassword, @NonNull RelativeLayout clcart,
      @NonNull ConstraintLayout cleditprofile, @NonNull AppCompatImageView ivMenu,
      @NonNull RoundedImageView ivUserImage, @NonNull TextView tvCount,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName) {
    // No null checks are needed here, because bind has already rejected every null lookup before
    // calling this.
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.card = card;
    this.clAddress = clAddress;
    this.clHistory = clHistory;
    this.clLoyality = clLoyality;
    this.clMyLogin = clMyLogin;
    this.clMyLogout = clMyLogout;
    this.clMyReturn = clMyReturn;
    this.clPassword = clPassword;
    this.clcart = clcart;
    this.cleditprofile = cleditprofile;
    this.ivMenu = ivMenu;
    this.ivUserImage = ivUserImage;
    this.tvCount = tvCount;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes get no parent to size them,
    // and the caller must add the view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only contributes
    // LayoutParams. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_settings, parent, false);
    // The view is added before bind runs, so if bind then throws, the view stays attached to
    // parent with no binding for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind behaves the same whether or not the root was just attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static FragSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Break jumps straight past the return. For example, if card is absent, id still holds
    // R.id.card and the lookups from clAddress onward never run.
    missingId: {
      id = R.id.btnEditProfile;
      AppCompatImageView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      // Order matters when several views are missing. If both clHistory and tvUserName are absent,
      // only clHistory is reported.
      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clLoyality;
      ConstraintLayout clLoyality = ViewBindings.findChildViewById(rootView, id);
      if (clLoyality == null) {
        break missingId;
      }

      id = R.id.clMyLogin;
      ConstraintLayout clMyLogin = ViewBindings.findChildViewById(rootView, id);
      if (clMyLogin == null) {
        break missingId;
      }

      id = R.id.clMyLogout;
      ConstraintLayout clMyLogout = ViewBindings.findChildViewById(rootView, id);
      if (clMyLogout == null) {
        break missingId;
      }

      id = R.id.clMyReturn;
      ConstraintLayout clMyReturn = ViewBindings.findChildViewById(rootView, id);
      if (clMyReturn == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.cleditprofile;
      ConstraintLayout cleditprofile = ViewBindings.findChildViewById(rootView, id);
      if (cleditprofile == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      RoundedImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // By this point all sixteen locals are non-null; the root cast is the only step left that
      // can fail.
      return new FragSettingsBinding((ConstraintLayout) rootView, btnEditProfile, card, clAddress,
          clHistory, clLoyality, clMyLogin, clMyLogout, clMyReturn, clPassword, clcart,
          cleditprofile, ivMenu, ivUserImage, tvCount, tvUserEmail, tvUserName);
    }
    // Names only the first id found missing, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, which includes the package
    // and type, not just the short id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
