/*
 * Gives typed access to the views of the recycler_service_question_item layout: an answer text
 * with its container, and a question text with its container. The inflate methods inflate that
 * layout, optionally attach it, and pass the tree to bind. bind resolves the four children by id
 * in order and returns a holder only if none is missing. Otherwise it throws, naming the first
 * missing id.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class RecyclerServiceQuestionItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LinearLayout answerBox;

  @NonNull
  public final CustomTextView question;

  @NonNull
  public final LinearLayout questionBox;

  private RecyclerServiceQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answer, @NonNull LinearLayout answerBox,
      @NonNull CustomTextView question, @NonNull LinearLayout questionBox) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerBox = answerBox;
    this.question = question;
    this.questionBox = questionBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerServiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerServiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater generate layout parameters for the root, while the false
    // flag keeps it detached until the next step.
    View root = inflater.inflate(R.layout.recycler_service_question_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerServiceQuestionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is answer, answerBox, question, questionBox; a break leaves id on the first
    // one not found, which is the one reported.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answerBox;
      LinearLayout answerBox = ViewBindings.findChildViewById(rootView, id);
      if (answerBox == null) {
        break missingId;
      }

      id = R.id.question;
      CustomTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionBox;
      LinearLayout questionBox = ViewBindings.findChildViewById(rootView, id);
      if (questionBox == null) {
        break missingId;
      }

      // Reached only with all four references non-null; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new RecyclerServiceQuestionItemBinding((LinearLayout) rootView, answer, answerBox,
          question, questionBox);
    }
    // Converts the failing id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
