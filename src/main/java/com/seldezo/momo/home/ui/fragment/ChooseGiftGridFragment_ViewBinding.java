/*
 * Looks up the required grid view in the constructor and stores it on the target, and unbind()
 * clears it. A second unbind() throws because the target reference is already null.
 */
package com.seldezo.momo.home.ui.fragment;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.seldezo.momo.R;

/**
 * Binds the gift grid of a ChooseGiftGridFragment.
 */
public class ChooseGiftGridFragment_ViewBinding<T extends ChooseGiftGridFragment> implements Unbinder {
  protected T target;

  public ChooseGiftGridFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridview = null;

    this.target = null;
  }
}
