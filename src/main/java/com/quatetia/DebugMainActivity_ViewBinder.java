package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for DebugMainActivity. The returned Unbinder clears it.
 */
public final class DebugMainActivity_ViewBinder implements ViewBinder<DebugMainActivity> {
  @Override
  public Unbinder bind(Finder finder, DebugMainActivity target, Object source) {
    return new DebugMainActivity_ViewBinding<>(target, finder, source);
  }
}
