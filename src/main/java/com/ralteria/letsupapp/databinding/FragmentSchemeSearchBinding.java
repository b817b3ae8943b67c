/*
 * Inflates the fragment_scheme_search layout and exposes its LinearLayout root, eight child views
 * and the binding of an included back layout as final fields. Both inflate overloads delegate to
 * bind. bind resolves the ids in a fixed order and stops at the first absent one, throwing with
 * that id's resource name. The included layout is found as one View and handed to
 * BackBlueBinding.bind, which checks its inner views before this holder is built.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralteria.letsupapp.R;

public final class FragmentSchemeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText editSearch;

  /**
   * Holds the included layout's own binding rather than a View; its inner views are reached
   * through that object's fields.
   */
  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final ProgressBar progressLoadSchemes;

  @NonNull
  public final RecyclerView recyclerSchemes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentSchemeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull EditText editSearch, @NonNull BackBlueBinding includeBack,
      @NonNull ProgressBar progressLoadSchemes, @NonNull RecyclerView recyclerSchemes,
      @NonNull Toolbar toolbar, @NonNull TextView txtHeader, @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.editSearch = editSearch;
    this.includeBack = includeBack;
    this.progressLoadSchemes = progressLoadSchemes;
    this.recyclerSchemes = recyclerSchemes;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so bind receives the layout root. With true, inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.fragment_scheme_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = rootView.findViewById(id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.include_back;
      // Found as a plain View; only its presence is checked at this level.
      View includeBack = rootView.findViewById(id);
      if (includeBack == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, the exception comes from
      // BackBlueBinding.bind with its own message, and the lookups below are never run.
      BackBlueBinding binding_includeBack = BackBlueBinding.bind(includeBack);

      id = R.id.progress_load_schemes;
      ProgressBar progressLoadSchemes = rootView.findViewById(id);
      if (progressLoadSchemes == null) {
        break missingId;
      }

      id = R.id.recycler_schemes;
      RecyclerView recyclerSchemes = rootView.findViewById(id);
      if (recyclerSchemes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Lookups run in a fixed order, so when several views are absent the message names the
      // earliest one; toolbar is reported before txt_header.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_no_data_found;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; the nested binding is
      // stored, not the included View.
      return new FragmentSchemeSearchBinding((LinearLayout) rootView, appBarLayout2,
          constraintLayout3, editSearch, binding_includeBack, progressLoadSchemes, recyclerSchemes,
          toolbar, txtHeader, txtNoDataFound);
    }
    // Every break leaves id set to the failed lookup, so this names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
