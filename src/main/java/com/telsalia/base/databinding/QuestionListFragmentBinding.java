package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.SwipeRefreshView;

/**
 * A view binding class for the layout "question_list_fragment.xml".
 *
 * <p>Instances of this class can be used to inflate or bind the contents
 * of this layout file to views without needing to perform a call to findViewById.
 */
@SuppressWarnings("all")
public final class QuestionListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView questionList;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  private QuestionListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView questionList, @NonNull SwipeRefreshView swipeRefresh) {
    this.rootView = rootView;
    this.questionList = questionList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens once via addView below.
    View root = inflater.inflate(R.layout.question_list_fragment, parent, false);
    // If attachToParent is true but parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view's ID is reported below.
    int id;
    // Both views are required; if both are absent, questionList is the one reported because it is
    // checked first.
    missingId: {
      id = R.id.questionList;
      ListView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the fragment layout's root is not a LinearLayout.
      return new QuestionListFragmentBinding((LinearLayout) rootView, questionList, swipeRefresh);
    }
    // id holds the ID of the first view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
