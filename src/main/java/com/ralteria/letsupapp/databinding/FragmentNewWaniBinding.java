/*
 * Binds the layout whose root is a CoordinatorLayout into typed fields. inflate creates the tree
 * from fragment_new_wani and calls bind. bind looks up each view by id in order and throws at the
 * first one missing. Two of the ids belong to included layouts: for those, bind finds the included
 * root view and wraps it in its own WaniActionBarBinding. Callers then reach those children
 * through includeFixedAction and includeScrolledAction rather than through fields of this class.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jama.carouselviewjama.CarouselViewJamaJama;
import com.ralteria.letsupapp.R;

public final class FragmentNewWaniBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * One of two WaniActionBarBinding instances, each scoped to its own included view. The same
   * child ids inside the two includes therefore resolve separately.
   */
  @NonNull
  public final WaniActionBarBinding includeFixedAction;

  @NonNull
  public final WaniActionBarBinding includeScrolledAction;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Typed as CarouselViewJamaJama from the imported carousel library; a view of any other class
   * under this id fails the implicit cast in bind.
   */
  @NonNull
  public final CarouselViewJamaJama posterCarousel;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final View waniFirstTooltipsView;

  @NonNull
  public final RecyclerView waniGenresRecyclerView;

  @NonNull
  public final RecyclerView waniRecyclerView;

  private FragmentNewWaniBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WaniActionBarBinding includeFixedAction,
      @NonNull WaniActionBarBinding includeScrolledAction,
      @NonNull NestedScrollView nestedScroll, @NonNull CarouselViewJamaJama posterCarousel,
      @NonNull TextView textView66, @NonNull View waniFirstTooltipsView,
      @NonNull RecyclerView waniGenresRecyclerView, @NonNull RecyclerView waniRecyclerView) {
    this.rootView = rootView;
    this.includeFixedAction = includeFixedAction;
    this.includeScrolledAction = includeScrolledAction;
    this.nestedScroll = nestedScroll;
    this.posterCarousel = posterCarousel;
    this.textView66 = textView66;
    this.waniFirstTooltipsView = waniFirstTooltipsView;
    this.waniGenresRecyclerView = waniGenresRecyclerView;
    this.waniRecyclerView = waniRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewWaniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. The view is added to parent
    // below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_new_wani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewWaniBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.include_fixed_action;
      // Held as a plain View because only its presence is checked here; lookups of its children
      // happen inside WaniActionBarBinding.bind.
      View includeFixedAction = rootView.findViewById(id);
      if (includeFixedAction == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining ids are checked. If a later
      // lookup fails, it is dropped along with the throw. An exception from the nested bind also
      // leaves this method before later ids are checked.
      WaniActionBarBinding binding_includeFixedAction = WaniActionBarBinding.bind(includeFixedAction);

      id = R.id.include_scrolled_action;
      View includeScrolledAction = rootView.findViewById(id);
      if (includeScrolledAction == null) {
        break missingId;
      }
      WaniActionBarBinding binding_includeScrolledAction = WaniActionBarBinding.bind(includeScrolledAction);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.posterCarousel;
      CarouselViewJamaJama posterCarousel = rootView.findViewById(id);
      if (posterCarousel == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      // Kept as a plain View with no narrower type, so any class of view under
      // wani_first_tooltips_view passes.
      id = R.id.wani_first_tooltips_view;
      View waniFirstTooltipsView = rootView.findViewById(id);
      if (waniFirstTooltipsView == null) {
        break missingId;
      }

      id = R.id.waniGenresRecyclerView;
      RecyclerView waniGenresRecyclerView = rootView.findViewById(id);
      if (waniGenresRecyclerView == null) {
        break missingId;
      }

      id = R.id.waniRecyclerView;
      RecyclerView waniRecyclerView = rootView.findViewById(id);
      if (waniRecyclerView == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout throws ClassCastException if the layout's top
      // element is of another type.
      return new FragmentNewWaniBinding((CoordinatorLayout) rootView, binding_includeFixedAction,
          binding_includeScrolledAction, nestedScroll, posterCarousel, textView66,
          waniFirstTooltipsView, waniGenresRecyclerView, waniRecyclerView);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
