/*
 * Holds the esqueleto_personas layout, a LinearLayout root with one required TextView child, so
 * callers reach that TextView as a field instead of looking it up by id. Both inflate overloads
 * build the view tree and pass it to bind, which checks that the child exists before creating the
 * holder.
 */
package com.pelvaza.gifts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.gifts.R;

public final class EsqueletoPersonasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewEdad;

  /**
   * Private, so every instance comes from bind, which has already found the TextView non-null.
   */
  private EsqueletoPersonasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewEdad) {
    this.rootView = rootView;
    this.textviewEdad = textviewEdad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsqueletoPersonasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsqueletoPersonasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params. Attaching is done in
    // the next step so it follows attachToParent, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.esqueleto_personas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsqueletoPersonasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textviewEdad;
      TextView textviewEdad = ViewBindings.findChildViewById(rootView, id);
      if (textviewEdad == null) {
        break missingId;
      }

      return new EsqueletoPersonasBinding((LinearLayout) rootView, textviewEdad);
    }
    // Reached only when the lookup returned null, and id still holds that lookup's id, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
