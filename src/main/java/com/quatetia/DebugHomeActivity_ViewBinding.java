/*
 * ButterKnife binding for DebugHomeActivity. It fills the four planet ViewGroup fields from the
 * source and sends clicks on the select and noselect views to the activity's methods through
 * debouncing listeners. The two clickable views are kept so that unbind can detach their
 * listeners. unbind clears every reference, and a second call throws.
 */
package com.quatetia;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.seldezo.momo.R;

public class DebugHomeActivity_ViewBinding<T extends DebugHomeActivity> implements Unbinder {
  protected T target;

  private View selectView;

  private View noselectView;

  public DebugHomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.chihuo = finder.findRequiredViewAsType(source, R.id.chihuo, "field 'chihuo'", ViewGroup.class);
    target.chire = finder.findRequiredViewAsType(source, R.id.chire, "field 'chire'", ViewGroup.class);
    target.yishu = finder.findRequiredViewAsType(source, R.id.yishu, "field 'yishu'", ViewGroup.class);
    target.langhua = finder.findRequiredViewAsType(source, R.id.langhua, "field 'langhua'", ViewGroup.class);
    View view;
    view = finder.findRequiredView(source, R.id.select, "method 'select'");
    selectView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one already handled, so one
    // quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
    view = finder.findRequiredView(source, R.id.noselect, "method 'noselect'");
    noselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noselect();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chihuo = null;
    target.chire = null;
    target.yishu = null;
    target.langhua = null;

    // The listeners are cleared first so the views no longer hold the anonymous classes that
    // capture the activity.
    selectView.setOnClickListener(null);
    selectView = null;
    noselectView.setOnClickListener(null);
    noselectView = null;

    this.target = null;
  }
}
