/*
 * Binds the dialog_stream_rotate_wheel layout to typed fields under a LinearLayout root: an inner
 * LinearLayout, a TextView, a LuckyWheelView and a Button. Callers use either inflate overload or
 * hand an existing root to bind. Either way all four views are looked up, and the object is built
 * only when every one is present.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

import rubikstudio.library.LuckyWheelView;

public final class DialogStreamRotateWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goToStream;

  @NonNull
  public final TextView goToStreamText;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final Button playButton;

  private DialogStreamRotateWheelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goToStream, @NonNull TextView goToStreamText,
      @NonNull LuckyWheelView luckyWheel, @NonNull Button playButton) {
    this.rootView = rootView;
    this.goToStream = goToStream;
    this.goToStreamText = goToStreamText;
    this.luckyWheel = luckyWheel;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStreamRotateWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStreamRotateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand below serves both attach cases with one path, while
    // the inflater can still read the parent's layout parameters.
    View root = inflater.inflate(R.layout.dialog_stream_rotate_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStreamRotateWheelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById searches the root and all its descendants, so a matching id anywhere in the
    // tree satisfies a lookup.
    missingId: {
      id = R.id.goToStream;
      LinearLayout goToStream = rootView.findViewById(id);
      if (goToStream == null) {
        break missingId;
      }

      id = R.id.goToStreamText;
      TextView goToStreamText = rootView.findViewById(id);
      if (goToStreamText == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = rootView.findViewById(id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.playButton;
      Button playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // all four lookups have passed.
      return new DialogStreamRotateWheelBinding((LinearLayout) rootView, goToStream, goToStreamText,
          luckyWheel, playButton);
    }
    // getResourceName turns the recorded integer into its full resource name; if goToStream was
    // the first miss, the message ends with id/goToStream.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
