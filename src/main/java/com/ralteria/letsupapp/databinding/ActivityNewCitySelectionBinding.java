/*
 * Gives typed access to the eleven children of the activity_new_city_selection layout, among them
 * an EditText, a RecyclerView, a TabLayout and a ViewPager2. inflate expands the layout and hands
 * its root to bind, which looks the children up in a fixed order, builds the holder only once all
 * are found, and otherwise throws a NullPointerException naming the first missing id. No nested
 * binding is used, so every field holds a view found directly in the layout.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralteria.letsupapp.R;

public final class ActivityNewCitySelectionBinding {
  /**
   * Private and returned by getRoot; typed ConstraintLayout because bind casts the root to it.
   */
  private final ConstraintLayout rootView;

  public final ImageView addImageView;

  public final ImageView imageView24;

  public final TextView noSearchFountTextView;

  public final ProgressBar progressBar2;

  public final LinearLayout searchBoxView;

  /**
   * Typed as ImageView, so bind only requires the view under this id to be an ImageView or a
   * subclass.
   */
  public final ImageView searchButton;

  public final EditText searchCityEditText;

  public final RecyclerView searchResultRecyclerView;

  public final TabLayout tabLayout;

  public final TextView textView45;

  public final ViewPager2 viewPager;

  private ActivityNewCitySelectionBinding(ConstraintLayout rootView, ImageView addImageView,
      ImageView imageView24, TextView noSearchFountTextView, ProgressBar progressBar2,
      LinearLayout searchBoxView, ImageView searchButton, EditText searchCityEditText,
      RecyclerView searchResultRecyclerView, TabLayout tabLayout, TextView textView45,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.imageView24 = imageView24;
    this.noSearchFountTextView = noSearchFountTextView;
    this.progressBar2 = progressBar2;
    this.searchBoxView = searchBoxView;
    this.searchButton = searchButton;
    this.searchCityEditText = searchCityEditText;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.tabLayout = tabLayout;
    this.textView45 = textView45;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNewCitySelectionBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityNewCitySelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by addView below, which throws
    // NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_city_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewCitySelectionBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed check breaks to the code after this block with id still holding that lookup, so
    // later views are not looked up.
    missingId: {
      id = R.id.addImageView;
      ImageView addImageView = rootView.findViewById(id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.noSearchFountTextView;
      TextView noSearchFountTextView = rootView.findViewById(id);
      if (noSearchFountTextView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.searchBoxView;
      LinearLayout searchBoxView = rootView.findViewById(id);
      if (searchBoxView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchCityEditText;
      EditText searchCityEditText = rootView.findViewById(id);
      if (searchCityEditText == null) {
        break missingId;
      }

      id = R.id.searchResultRecyclerView;
      RecyclerView searchResultRecyclerView = rootView.findViewById(id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityNewCitySelectionBinding((ConstraintLayout) rootView, addImageView,
          imageView24, noSearchFountTextView, progressBar2, searchBoxView, searchButton,
          searchCityEditText, searchResultRecyclerView, tabLayout, textView45, viewPager);
    }
    // Example: if addImageView through tabLayout are found and textView45 is not, id holds
    // R.id.textView45 and its resource name ends the message; viewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
