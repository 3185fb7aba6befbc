// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (not served): the registered view is moved
// into a frame that takes its place in the parent; showCallback swaps between the view (SuccessCallback)
// and one of the state views.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moves the target view into a FrameLayout at its old place, and shows a state view on top of it;
 * showCallback moves to the main thread, and it throws for a state class that was not committed.
 */
public class LoadService {

    private final FrameLayout loadLayout;
    private final View successView;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private View currentStateView;

    LoadService(View target, List<Callback> prototypes, Callback.OnReloadListener onReloadListener) {
        Context context = target.getContext();
        successView = target;
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each registration gets its own callback objects, so their views and listeners are not shared.
        for (Callback prototype : prototypes) {
            try {
                // Each state is a fresh instance from the no-arg constructor, so fields set on the
                // committed object are lost; the library copies it by serialization instead.
                Callback callback = prototype.getClass().newInstance();
                callback.setCallback(null, context, onReloadListener);
                callbacks.put(callback.getClass(), callback);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Callback needs a public no-arg constructor: " + prototype.getClass(), e);
            }
        }
    }

    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showCallback(callback);
                }
            });
            return;
        }
        if (currentStateView != null) {
            loadLayout.removeView(currentStateView);
            currentStateView = null;
        }
        if (callback == SuccessCallback.class) {
            successView.setVisibility(View.VISIBLE);
            return;
        }
        Callback state = callbacks.get(callback);
        if (state == null) {
            throw new IllegalArgumentException(callback.getSimpleName() + " was not added with LoadSir.beginBuilder().addCallback()");
        }
        successView.setVisibility(View.GONE);
        currentStateView = state.getRootView();
        if (currentStateView.getParent() != null) {
            ((ViewGroup) currentStateView.getParent()).removeView(currentStateView);
        }
        loadLayout.addView(currentStateView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
