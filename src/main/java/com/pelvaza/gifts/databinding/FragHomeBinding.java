/*
 * Wraps the views of the frag_home layout in one object, with a typed final field for each child,
 * so callers reach them without separate lookups. A caller either uses one of the inflate
 * overloads, which inflate the layout and pass the root to bind, or passes a root inflated
 * elsewhere straight to bind. bind looks up 44 child ids in a fixed order and builds the object
 * only when every one is present. The first absent id stops the search and is reported by its
 * resource name in a NullPointerException. Instances hold nothing beyond these references, and
 * getRoot returns the layout root.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelvaza.gifts.R;

/**
 * Instances cannot change once built, because every reference is final and set once by the private
 * constructor. They can be obtained only through bind or the inflate overloads, and both check
 * every view first.
 */
public final class FragHomeBinding implements ViewBinding {

    /**
     * Held privately and exposed through getRoot. It is the same view that was passed to bind,
     * cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * None of the public view fields can be null in a built instance, because bind throws before
     * construction if any lookup fails. Callers may use them without null checks.
     */
    public final MaterialButton btnCheckMore;

    public final AppCompatTextView btnShowMoreProduct;

    public final CheckBox chbTermsCondition;

    public final ConstraintLayout clSearch;

    public final ConstraintLayout clToolbar;

    public final RelativeLayout clcart;

    public final ConstraintLayout constraintClientInfo;

    public final CardView cvGiftAllOccasions;

    public final AppCompatTextView edSearch;

    public final AppCompatEditText edSubscription;

    public final ImageSlider imageSlider;

    public final ImageView ivCart;

    public final AppCompatImageView ivComma;

    public final AppCompatImageView ivGift1;

    public final AppCompatImageView ivGift2;

    public final AppCompatImageView ivMenu;

    public final RoundedImageView ivProfile;

    public final ImageView ivSearch;

    public final LinearLayoutCompat linearSubscription;

    public final RelativeLayout rlCount;

    public final RecyclerView rvBestsellers;

    public final RecyclerView rvCategory;

    public final RecyclerView rvProducts;

    public final Guideline topGuideLine;

    public final AppCompatTextView tvAllOccasions;

    public final AppCompatTextView tvAllOccasionsTitle;

    public final AppCompatTextView tvAppTitle;

    public final AppCompatTextView tvCategoryTitle;

    public final AppCompatTextView tvClientName;

    public final TextView tvCount;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvGift1Description;

    public final AppCompatTextView tvGift1SubTitle;

    public final AppCompatTextView tvGift2Description;

    public final AppCompatTextView tvGift2SubTitle;

    public final AppCompatTextView tvGiftyDescription;

    public final AppCompatTextView tvGiftySubTitle;

    public final AppCompatTextView tvGiftyTitle;

    public final TextView tvNewsDescription;

    public final AppCompatTextView tvReview;

    public final AppCompatTextView tvShowMoreAllOccasions;

    public final AppCompatTextView tvSubscribeDescription;

    public final AppCompatTextView tvSubscribeTitle;

    /**
     * Bound to the child whose id is R.id.view; it is not the root, which is kept in rootView.
     */
    public final View view;

    /**
     * The constructor is private so that every instance passes through the checks in bind. The
     * parameter order must match both the assignments below and the call at the end of bind. Many
     * parameters share a type, so a swapped pair would still compile and bind the wrong views.
     */
    private FragHomeBinding(ConstraintLayout rootView, MaterialButton btnCheckMore,
            AppCompatTextView btnShowMoreProduct, CheckBox chbTermsCondition, ConstraintLayout clSearch,
            ConstraintLayout clToolbar, RelativeLayout clcart, ConstraintLayout constraintClientInfo,
            CardView cvGiftAllOccasions,
            AppCompatTextView edSearch, AppCompatEditText edSubscription, ImageSlider imageSlider, ImageView ivCart,
            AppCompatImageView ivComma, AppCompatImageView ivGift1, AppCompatImageView ivGift2,
            AppCompatImageView ivMenu, RoundedImageView ivProfile, ImageView ivSearch,
            LinearLayoutCompat linearSubscription, RelativeLayout rlCount,
            RecyclerView rvBestsellers, RecyclerView rvCategory, RecyclerView rvProducts, Guideline topGuideLine,
            AppCompatTextView tvAllOccasions, AppCompatTextView tvAllOccasionsTitle, AppCompatTextView tvAppTitle,
            AppCompatTextView tvCategoryTitle, AppCompatTextView tvClientName, TextView tvCount,
            AppCompatTextView tvDescription, AppCompatTextView tvGift1Description, AppCompatTextView tvGift1SubTitle,
            AppCompatTextView tvGift2Description, AppCompatTextView tvGift2SubTitle,
            AppCompatTextView tvGiftyDescription, AppCompatTextView tvGiftySubTitle, AppCompatTextView tvGiftyTitle,
            TextView tvNewsDescription, AppCompatTextView tvReview, AppCompatTextView tvShowMoreAllOccasions,
            AppCompatTextView tvSubscribeDescription, AppCompatTextView tvSubscribeTitle, View view) {
        this.rootView = rootView;
        this.btnCheckMore = btnCheckMore;
        this.btnShowMoreProduct = btnShowMoreProduct;
        this.chbTermsCondition = chbTermsCondition;
        this.clSearch = clSearch;
        this.clToolbar = clToolbar;
        this.clcart = clcart;
        this.constraintClientInfo = constraintClientInfo;
        this.cvGiftAllOccasions = cvGiftAllOccasions;
        this.edSearch = edSearch;
        this.edSubscription = edSubscription;
        this.imageSlider = imageSlider;
        this.ivCart = ivCart;
        this.ivComma = ivComma;
        this.ivGift1 = ivGift1;
        this.ivGift2 = ivGift2;
        this.ivMenu = ivMenu;
        this.ivProfile = ivProfile;
        this.ivSearch = ivSearch;
        this.linearSubscription = linearSubscription;
        this.rlCount = rlCount;
        this.rvBestsellers = rvBestsellers;
        this.rvCategory = rvCategory;
        this.rvProducts = rvProducts;
        this.topGuideLine = topGuideLine;
        this.tvAllOccasions = tvAllOccasions;
        this.tvAllOccasionsTitle = tvAllOccasionsTitle;
        this.tvAppTitle = tvAppTitle;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvClientName = tvClientName;
        this.tvCount = tvCount;
        this.tvDescription = tvDescription;
        this.tvGift1Description = tvGift1Description;
        this.tvGift1SubTitle = tvGift1SubTitle;
        this.tvGift2Description = tvGift2Description;
        this.tvGift2SubTitle = tvGift2SubTitle;
        this.tvGiftyDescription = tvGiftyDescription;
        this.tvGiftySubTitle = tvGiftySubTitle;
        this.tvGiftyTitle = tvGiftyTitle;
        this.tvNewsDescription = tvNewsDescription;
        this.tvReview = tvReview;
        this.tvShowMoreAllOccasions = tvShowMoreAllOccasions;
        this.tvSubscribeDescription = tvSubscribeDescription;
        this.tvSubscribeTitle = tvSubscribeTitle;
        this.view = view;
    }

    /**
     * Returns the inflated layout root itself, never the parent it may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached. The caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
     * When attachToParent is false, parent may be null, and if one is given only the inflater uses
     * it.
     */
    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false even when a parent is given stops the inflater from attaching the view and
        // returning the parent instead. The root still takes layout params from parent, and bind
        // needs this root, not the parent, to find its children.
        View root = inflater.inflate(R.layout.frag_home, parent, false);
        if (attachToParent) {
            // Attaching after inflation gives the same hierarchy as attaching during it, while
            // still leaving root as the view handed to bind.
            parent.addView(root);
        }
        // If bind throws here after the addView above, root stays attached to parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere, which must hold every required child id and be a
     * ConstraintLayout. A missing id throws NullPointerException, and a root of another type makes
     * the cast at the end throw ClassCastException.
     */
    @NonNull
    public static FragHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        // The labeled block gives all failures one exit. A successful run returns from inside the
        // block, so the code after it runs only when a break fires, with id still holding the id
        // that failed.
        missingId: {
            // Lookups run in the order of the fields, and only the first absent view in that order
            // is reported. For example, a layout lacking both clSearch and ivCart reports
            // clSearch.
            id = R.id.btnCheckMore;
            // findChildViewById searches below rootView and returns null when no child has the id.
            // The assignment then casts the result to the declared type, so a view of another
            // class under this id fails with ClassCastException rather than taking the null path.
            MaterialButton btnCheckMore = ViewBindings.findChildViewById(rootView, id);
            // A null result leaves id set to R.id.btnCheckMore, which the code after the block
            // turns into a name.
            if (btnCheckMore == null) {
                break missingId;
            }

            id = R.id.btnShowMoreProduct;
            AppCompatTextView btnShowMoreProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnShowMoreProduct == null) {
                break missingId;
            }

            id = R.id.chbTermsCondition;
            CheckBox chbTermsCondition = ViewBindings.findChildViewById(rootView, id);
            if (chbTermsCondition == null) {
                break missingId;
            }

            id = R.id.clSearch;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.clcart;
            RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
            if (clcart == null) {
                break missingId;
            }

            id = R.id.constraintClientInfo;
            ConstraintLayout constraintClientInfo = ViewBindings.findChildViewById(rootView, id);
            if (constraintClientInfo == null) {
                break missingId;
            }

            id = R.id.cvGiftAllOccasions;
            CardView cvGiftAllOccasions = ViewBindings.findChildViewById(rootView, id);
            if (cvGiftAllOccasions == null) {
                break missingId;
            }

            id = R.id.edSearch;
            AppCompatTextView edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.edSubscription;
            AppCompatEditText edSubscription = ViewBindings.findChildViewById(rootView, id);
            if (edSubscription == null) {
                break missingId;
            }

            // The resource id here is image_slider, with an underscore, while the field is
            // imageSlider. A missing view is therefore reported under the name image_slider.
            id = R.id.image_slider;
            ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
            if (imageSlider == null) {
                break missingId;
            }

            id = R.id.ivCart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.ivComma;
            AppCompatImageView ivComma = ViewBindings.findChildViewById(rootView, id);
            if (ivComma == null) {
                break missingId;
            }

            id = R.id.ivGift1;
            AppCompatImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift1 == null) {
                break missingId;
            }

            id = R.id.ivGift2;
            AppCompatImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift2 == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.linearSubscription;
            LinearLayoutCompat linearSubscription = ViewBindings.findChildViewById(rootView, id);
            if (linearSubscription == null) {
                break missingId;
            }

            id = R.id.rlCount;
            RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
            if (rlCount == null) {
                break missingId;
            }

            id = R.id.rvBestsellers;
            RecyclerView rvBestsellers = ViewBindings.findChildViewById(rootView, id);
            if (rvBestsellers == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            // A Guideline is a ConstraintLayout helper view, yet it is required here like any
            // other child; without it the whole bind fails.
            id = R.id.topGuideLine;
            Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (topGuideLine == null) {
                break missingId;
            }

            id = R.id.tvAllOccasions;
            AppCompatTextView tvAllOccasions = ViewBindings.findChildViewById(rootView, id);
            if (tvAllOccasions == null) {
                break missingId;
            }

            id = R.id.tvAllOccasionsTitle;
            AppCompatTextView tvAllOccasionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAllOccasionsTitle == null) {
                break missingId;
            }

            id = R.id.tvAppTitle;
            AppCompatTextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAppTitle == null) {
                break missingId;
            }

            id = R.id.tvCategoryTitle;
            AppCompatTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryTitle == null) {
                break missingId;
            }

            id = R.id.tvClientName;
            AppCompatTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
            if (tvClientName == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvGift1Description;
            AppCompatTextView tvGift1Description = ViewBindings.findChildViewById(rootView, id);
            if (tvGift1Description == null) {
                break missingId;
            }

            id = R.id.tvGift1SubTitle;
            AppCompatTextView tvGift1SubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGift1SubTitle == null) {
                break missingId;
            }

            id = R.id.tvGift2Description;
            AppCompatTextView tvGift2Description = ViewBindings.findChildViewById(rootView, id);
            if (tvGift2Description == null) {
                break missingId;
            }

            id = R.id.tvGift2SubTitle;
            AppCompatTextView tvGift2SubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGift2SubTitle == null) {
                break missingId;
            }

            id = R.id.tvGiftyDescription;
            AppCompatTextView tvGiftyDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftyDescription == null) {
                break missingId;
            }

            id = R.id.tvGiftySubTitle;
            AppCompatTextView tvGiftySubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftySubTitle == null) {
                break missingId;
            }

            id = R.id.tvGiftyTitle;
            AppCompatTextView tvGiftyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftyTitle == null) {
                break missingId;
            }

            id = R.id.tvNewsDescription;
            TextView tvNewsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsDescription == null) {
                break missingId;
            }

            id = R.id.tvReview;
            AppCompatTextView tvReview = ViewBindings.findChildViewById(rootView, id);
            if (tvReview == null) {
                break missingId;
            }

            id = R.id.tvShowMoreAllOccasions;
            AppCompatTextView tvShowMoreAllOccasions = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMoreAllOccasions == null) {
                break missingId;
            }

            id = R.id.tvSubscribeDescription;
            AppCompatTextView tvSubscribeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeDescription == null) {
                break missingId;
            }

            id = R.id.tvSubscribeTitle;
            AppCompatTextView tvSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeTitle == null) {
                break missingId;
            }

            // This is the last required lookup. The local named view is the child with id
            // R.id.view, not rootView.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only once all 44 lookups have succeeded. The root is cast to
            // ConstraintLayout only now, so a missing child is reported before a wrong root type
            // would be.
            return new FragHomeBinding((ConstraintLayout) rootView, btnCheckMore, btnShowMoreProduct, chbTermsCondition,
                    clSearch, clToolbar, clcart, constraintClientInfo,
                    cvGiftAllOccasions, edSearch, edSubscription, imageSlider, ivCart, ivComma, ivGift1, ivGift2, ivMenu,
                    ivProfile, ivSearch, linearSubscription, rlCount, rvBestsellers, rvCategory, rvProducts,
                    topGuideLine, tvAllOccasions, tvAllOccasionsTitle, tvAppTitle, tvCategoryTitle, tvClientName, tvCount,
                    tvDescription, tvGift1Description, tvGift1SubTitle, tvGift2Description, tvGift2SubTitle,
                    tvGiftyDescription, tvGiftySubTitle, tvGiftyTitle, tvNewsDescription, tvReview,
                    tvShowMoreAllOccasions, tvSubscribeDescription, tvSubscribeTitle, view);
        }
        // getResourceName turns the failing integer id into its package-qualified name, such as
        // com.pelvaza.gifts:id/clSearch. The message therefore names the layout child rather than
        // a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with absent
        // views. Both inflate overloads pass the exception on unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
