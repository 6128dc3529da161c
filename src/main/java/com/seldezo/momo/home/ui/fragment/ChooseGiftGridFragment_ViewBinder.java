/*
 * Lets ButterKnife bind a ChooseGiftGridFragment: bind builds a ChooseGiftGridFragment_ViewBinding
 * from target, finder and source, and returns it as the Unbinder.
 */
package com.seldezo.momo.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseGiftGridFragment_ViewBinder implements ViewBinder<ChooseGiftGridFragment> {
  @Override public Unbinder bind(Finder finder, ChooseGiftGridFragment target, Object source) {
    return new ChooseGiftGridFragment_ViewBinding<>(target, finder, source);
  }
}
