/*
 * Binds the horoscope_fragment layout, rooted in a NestedScrollView, to four typed final fields
 * that are set once in the private constructor. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by id and throws a NullPointerException naming the first
 * id it cannot find. It builds the binding only when all four children are present.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;

public final class HoroscopeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageviewShare;

  @NonNull
  public final RecyclerView recyclerviewHoroscopeSign;

  @NonNull
  public final WhatsAppTextView textviewHoroscope;

  @NonNull
  public final View viewSeperator;

  private HoroscopeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageviewShare, @NonNull RecyclerView recyclerviewHoroscopeSign,
      @NonNull WhatsAppTextView textviewHoroscope, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.imageviewShare = imageviewShare;
    this.recyclerviewHoroscopeSign = recyclerviewHoroscopeSign;
    this.textviewHoroscope = textviewHoroscope;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HoroscopeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoroscopeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. The optional addView below attaches the root afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.horoscope_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoroscopeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageview_share;
      // findViewById searches the root and its descendants. Its generic result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException here.
      ImageView imageviewShare = rootView.findViewById(id);
      if (imageviewShare == null) {
        break missingId;
      }

      id = R.id.recyclerview_horoscope_sign;
      RecyclerView recyclerviewHoroscopeSign = rootView.findViewById(id);
      if (recyclerviewHoroscopeSign == null) {
        break missingId;
      }

      id = R.id.textview_horoscope;
      WhatsAppTextView textviewHoroscope = rootView.findViewById(id);
      if (textviewHoroscope == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = rootView.findViewById(id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // NestedScrollView therefore fails with ClassCastException, not with the missing-id message.
      return new HoroscopeFragmentBinding((NestedScrollView) rootView, imageviewShare,
          recyclerviewHoroscopeSign, textviewHoroscope, viewSeperator);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
