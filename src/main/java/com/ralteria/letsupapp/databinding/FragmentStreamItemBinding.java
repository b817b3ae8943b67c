/*
 * Binds the fragment_stream_item layout, a LinearLayout root holding a list, a shimmer placeholder
 * and a subscription switch with its text. The inflate overloads inflate detached, optionally add
 * the root to the parent and then call bind. bind finds four views by id in order, turns the
 * shimmerView view into a nested MessageListShimmerBinding, and throws with the resource name of
 * the first missing view.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;

public final class FragmentStreamItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other fields this is a nested binding for the included shimmer layout; its views
   * are reached through it.
   */
  @NonNull
  public final MessageListShimmerBinding shimmerView;

  @NonNull
  public final Switch subscriptionSwitchButton;

  @NonNull
  public final TextView subscriptionSwitchTextView;

  private FragmentStreamItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MessageListShimmerBinding shimmerView,
      @NonNull Switch subscriptionSwitchButton, @NonNull TextView subscriptionSwitchTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.subscriptionSwitchButton = subscriptionSwitchButton;
    this.subscriptionSwitchTextView = subscriptionSwitchTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stream_item, parent, false);
    // Attaching happens here rather than in the inflater call, so a null parent with
    // attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding built next.
      View shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }
      MessageListShimmerBinding binding_shimmerView = MessageListShimmerBinding.bind(shimmerView);

      id = R.id.subscriptionSwitchButton;
      Switch subscriptionSwitchButton = rootView.findViewById(id);
      if (subscriptionSwitchButton == null) {
        break missingId;
      }

      id = R.id.subscriptionSwitchTextView;
      TextView subscriptionSwitchTextView = rootView.findViewById(id);
      if (subscriptionSwitchTextView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the given root is of another type.
      return new FragmentStreamItemBinding((LinearLayout) rootView, recyclerView, binding_shimmerView,
          subscriptionSwitchButton, subscriptionSwitchTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
