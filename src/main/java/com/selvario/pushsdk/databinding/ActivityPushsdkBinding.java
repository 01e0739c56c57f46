/*
 * Gives typed access to the activity_pushsdk layout, whose root view is itself a
 * FragmentContainerView. Both inflate overloads lead to bind, which needs no child lookup and
 * stores that single view twice, as the binding root and as fragmentContainerView, so both fields
 * always name the same object.
 */
package com.selvario.pushsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.selvario.pushsdk.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPushsdkBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView fragmentContainerView;

  private ActivityPushsdkBinding(FragmentContainerView rootView,
      FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityPushsdkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPushsdkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached leaves addView below as the only attach; attachToParent true with a
    // null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_pushsdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPushsdkBinding bind(View rootView) {
    // A null root ends in a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityPushsdkBinding((FragmentContainerView) rootView, fragmentContainerView);
  }
}
