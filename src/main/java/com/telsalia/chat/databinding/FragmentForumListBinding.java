/*
 * Binds the fragment_forum_list layout, a FrameLayout root with a LinearLayout, a RecyclerView and
 * a SwipeRefreshView, to typed fields. inflate builds the layout and passes the root to bind. bind
 * looks up forumPost, recycler and refresh in that order before calling the private constructor.
 * Each field is non-null once bind returns; the first absent view makes it throw a
 * NullPointerException with that id's resource name.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;

public final class FragmentForumListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout forumPost;

  /**
   * This class sets no adapter or layout manager on it; a caller must set both before items show.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshView refresh;

  private FragmentForumListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout forumPost,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshView refresh) {
    this.rootView = rootView;
    this.forumPost = forumPost;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only for layout params and never lets it attach. Attaching is
   * done by addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.forumPost;
      LinearLayout forumPost = ViewBindings.findChildViewById(rootView, id);
      if (forumPost == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // every child was found.
      return new FragmentForumListBinding((FrameLayout) rootView, forumPost, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
