/*
 * Lets ButterKnife bind a DebugPersonalFragment: bind builds a DebugPersonalFragment_ViewBinding
 * from target, finder and source, and returns it as the Unbinder.
 */
package com.seldezo.momo.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugPersonalFragment_ViewBinder implements ViewBinder<DebugPersonalFragment> {
  @Override public Unbinder bind(Finder finder, DebugPersonalFragment target, Object source) {
    return new DebugPersonalFragment_ViewBinding<>(target, finder, source);
  }
}
