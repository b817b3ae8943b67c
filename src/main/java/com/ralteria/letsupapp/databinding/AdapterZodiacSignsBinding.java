/*
 * Holds the view tree of one sign item, made of its root card, an image, a linear layout and a
 * name text view. The inflate overloads inflate the sign layout and pass it to bind. bind resolves
 * the three children by ID, then either builds the holder or throws a NullPointerException naming
 * the first child it could not find.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralteria.letsupapp.R;

public final class AdapterZodiacSignsBinding {
  /**
   * The root card, exposed only through getRoot and getRoot_2.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageviewZodiacSign;

  @NonNull
  public final LinearLayout linearZodiacSign;

  @NonNull
  public final TextView textviewZodiacName;

  private AdapterZodiacSignsBinding(@NonNull CardView rootView,
      @NonNull ImageView imageviewZodiacSign, @NonNull LinearLayout linearZodiacSign,
      @NonNull TextView textviewZodiacName) {
    this.rootView = rootView;
    this.imageviewZodiacSign = imageviewZodiacSign;
    this.linearZodiacSign = linearZodiacSign;
    this.textviewZodiacName = textviewZodiacName;
  }

  @NonNull
  public View getRoot() {
    // Same instance as getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AdapterZodiacSignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterZodiacSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of inflation and done here instead. A true attachToParent with a null
    // parent therefore throws at addView.
    View root = inflater.inflate(R.layout.adapter_zodiac_signs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterZodiacSignsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, in the order imageview_zodiac_sign, linear_zodiac_sign,
    // textview_zodiac_name, so a break carries the first one missing.
    missingId: {
      id = R.id.imageview_zodiac_sign;
      ImageView imageviewZodiacSign = (ImageView) rootView.findViewById(id);
      if (imageviewZodiacSign == null) {
        break missingId;
      }

      id = R.id.linear_zodiac_sign;
      LinearLayout linearZodiacSign = (LinearLayout) rootView.findViewById(id);
      if (linearZodiacSign == null) {
        break missingId;
      }

      id = R.id.textview_zodiac_name;
      TextView textviewZodiacName = (TextView) rootView.findViewById(id);
      if (textviewZodiacName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new AdapterZodiacSignsBinding((CardView) rootView, imageviewZodiacSign,
          linearZodiacSign, textviewZodiacName);
    }
    // For example, if linear_zodiac_sign is missing, the message ends with that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
