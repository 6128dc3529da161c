/*
 * ButterKnife binding for DebugMainActivity. It fills the title and contentViewPager fields and
 * sends clicks on the trends, personal, leftArrow and rightArrow views to the activity's methods
 * of the same names. Every clickable view is kept in a field so that unbind can remove its
 * listener. unbind then clears the fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.quatetia;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.seldezo.momo.R;

public class DebugMainActivity_ViewBinding<T extends DebugMainActivity> implements Unbinder {
  protected T target;

  private View trendsView;

  private View personalView;

  private View leftArrowView;

  private View rightArrowView;

  public DebugMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if the layout lacks the id or the view is not of the given class, so
    // the activity's fields are never left null after binding.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contentViewPager = finder.findRequiredViewAsType(source, R.id.contentViewPager, "field 'contentViewPager'", ViewPager.class);
    View view;
    view = finder.findRequiredView(source, R.id.trends, "method 'trends'");
    trendsView = view;
    // Debounced listeners drop a click that comes too soon after one already handled, so a fast
    // double tap does not start two activities or move the pager twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trends();
      }
    });
    view = finder.findRequiredView(source, R.id.personal, "method 'personal'");
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personal();
      }
    });
    view = finder.findRequiredView(source, R.id.leftArrow, "method 'leftArrow'");
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftArrow();
      }
    });
    view = finder.findRequiredView(source, R.id.rightArrow, "method 'rightArrow'");
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightArrow();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared; a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.contentViewPager = null;

    // Removing each listener releases the anonymous class holding the final target, so the views
    // stop referencing the activity.
    trendsView.setOnClickListener(null);
    trendsView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;

    this.target = null;
  }
}
