/*
 * Inflates or wraps the recycler_item_poll layout, whose RelativeLayout root is exposed both
 * through getRoot and as pollView, alongside a LinearLayout, a RecyclerView for poll options and a
 * TextView for the question. Both inflate overloads inflate detached, optionally add the view to
 * parent, and call bind. bind looks up the three children in order, then takes pollView from the
 * root, so only those three can be reported missing through the NullPointerException.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class RecyclerItemPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearRecycler;

  @NonNull
  public final RecyclerView pollOptionRecyclerView;

  @NonNull
  public final TextView pollQuestion;

  /**
   * The same object as rootView; bind casts the root for it instead of searching by id.
   */
  @NonNull
  public final RelativeLayout pollView;

  private RecyclerItemPollBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearRecycler, @NonNull RecyclerView pollOptionRecyclerView,
      @NonNull TextView pollQuestion, @NonNull RelativeLayout pollView) {
    this.rootView = rootView;
    this.linearRecycler = linearRecycler;
    this.pollOptionRecyclerView = pollOptionRecyclerView;
    this.pollQuestion = pollQuestion;
    this.pollView = pollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.recycler_item_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the message below names the first
      // child that was not found.
      id = R.id.linear_recycler;
      LinearLayout linearRecycler = rootView.findViewById(id);
      if (linearRecycler == null) {
        break missingId;
      }

      id = R.id.pollOptionRecyclerView;
      RecyclerView pollOptionRecyclerView = rootView.findViewById(id);
      if (pollOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.pollQuestion;
      TextView pollQuestion = rootView.findViewById(id);
      if (pollQuestion == null) {
        break missingId;
      }

      // Unlike the video cell bindings, the root is cast only after all lookups succeed, so a root
      // of another class passes the id checks and then throws ClassCastException.
      RelativeLayout pollView = (RelativeLayout) rootView;

      return new RecyclerItemPollBinding((RelativeLayout) rootView, linearRecycler,
          pollOptionRecyclerView, pollQuestion, pollView);
    }
    // A missing pollQuestion, for example, gives "Missing required view with ID:
    // com.ralteria.letsupapp:id/pollQuestion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
