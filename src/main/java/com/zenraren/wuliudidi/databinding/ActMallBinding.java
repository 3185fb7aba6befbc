/*
 * Binds the act_mall layout and exposes its progress bar and web view as typed fields. Each
 * inflate or bind overload that takes no component passes DataBindingUtil's default component to
 * the overload that does, and that overload inflates or binds R.layout.act_mall.
 * ActMallBindingImpl supplies the concrete binding behaviour.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zenraren.wuliudidi.R;

public abstract class ActMallBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * The subclass passes the views it found in the layout together with the number of observed
   * fields it tracks.
   */
  protected ActMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static ActMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMallBinding>inflateInternal(inflater, R.layout.act_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, so the caller must add
    // it somewhere.
    return ViewDataBinding.<ActMallBinding>inflateInternal(inflater, R.layout.act_mall, null, false, component);
  }

  public static ActMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from act_mall.
    return (ActMallBinding)bind(component, view, R.layout.act_mall);
  }
}
