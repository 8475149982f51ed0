/*
 * Binds the frag_occassions layout, holding one final field for each of six required children. It
 * is built either by inflate, which inflates the layout and passes the root to bind, or directly
 * by bind with a root inflated elsewhere. bind checks the six ids in a fixed order and throws a
 * NullPointerException naming the first absent one, so every public field of a built instance is
 * non-null.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class FragOccassionsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clToolbar;

    public final ConstraintLayout clTopLayout;

    public final AppCompatImageView ivFilter;

    public final RecyclerView rvOccasions;

    public final NestedScrollView scrollView;

    public final AppCompatTextView tvOccasionTitle;

    private FragOccassionsBinding(ConstraintLayout rootView, ConstraintLayout clToolbar,
            ConstraintLayout clTopLayout, AppCompatImageView ivFilter, RecyclerView rvOccasions,
            NestedScrollView scrollView, AppCompatTextView tvOccasionTitle) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.clTopLayout = clTopLayout;
        this.ivFilter = ivFilter;
        this.rvOccasions = rvOccasions;
        this.scrollView = scrollView;
        this.tvOccasionTitle = tvOccasionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragOccassionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragOccassionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout root rather than the parent.
        // Attachment, if requested, is done by addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.frag_occassions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragOccassionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        // A successful run returns inside this block. The lines after it run only after a break,
        // with id holding the failing child id.
        missingId: {
            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.clTopLayout;
            ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTopLayout == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.rvOccasions;
            RecyclerView rvOccasions = ViewBindings.findChildViewById(rootView, id);
            if (rvOccasions == null) {
                break missingId;
            }

            // Each lookup searches from rootView, so scrollView and rvOccasions are found
            // independently wherever they sit beneath it.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvOccasionTitle;
            AppCompatTextView tvOccasionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOccasionTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six lookups pass, so a root of
            // another type surfaces here as ClassCastException.
            return new FragOccassionsBinding((ConstraintLayout) rootView, clToolbar, clTopLayout, ivFilter, rvOccasions,
                    scrollView, tvOccasionTitle);
        }
        // For example, a root without ivFilter fails at the third lookup, and the message ends in
        // id/ivFilter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
