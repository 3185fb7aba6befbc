/*
 * Holds typed references to the act_one_car_one_comment layout: a FrameLayout container and an
 * included toolbar binding. Its static inflate and bind helpers all resolve against that same
 * layout resource, and it declares no bindable variable.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenraren.wuliudidi.R;

public abstract class ActOneCarOneCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutWhiteToolbarBinding titleBar;

  /**
   * Stores both views and registers titleBar as a contained binding, so rebind requests from the
   * toolbar are routed through this binding.
   */
  protected ActOneCarOneCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, LayoutWhiteToolbarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActOneCarOneCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOneCarOneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOneCarOneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActOneCarOneCommentBinding>inflateInternal(inflater, R.layout.act_one_car_one_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActOneCarOneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActOneCarOneCommentBinding>inflateInternal(inflater, R.layout.act_one_car_one_comment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from act_one_car_one_comment for the
   * cast to hold.
   */
  public static ActOneCarOneCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOneCarOneCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActOneCarOneCommentBinding)bind(component, view, R.layout.act_one_car_one_comment);
  }
}
