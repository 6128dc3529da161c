/*
 * Wires a DebugInfoListActivity to its layout. The constructor stores the fragment container in
 * the target's field and makes taps on the back view call target.back(); unbind undoes both. The
 * back view is kept so that unbind can remove its listener, and unbind may run only once.
 */
package com.quatetia;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.seldezo.momo.R;

/**
 * Binds the fragment container and wires back.
 */
public class DebugInfoListActivity_ViewBinding<T extends DebugInfoListActivity> implements Unbinder {
  protected T target;

  private View backView;

  public DebugInfoListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws when the id is missing or the view is not a FrameLayout; the quoted text names the
    // field in that error.
    target.infolistfragment = finder.findRequiredViewAsType(source, R.id.infolistfragment, "field 'infolistfragment'", FrameLayout.class);
    View view = finder.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so
    // back() runs once per quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infolistfragment = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
