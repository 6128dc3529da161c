/*
 * Lets ButterKnife bind DebugInfoListActivity by returning a new DebugInfoListActivity_ViewBinding
 * for the given target, finder and source.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugInfoListActivity_ViewBinder
  implements ViewBinder<DebugInfoListActivity> {
  @Override
  public Unbinder bind(Finder finder, DebugInfoListActivity target, Object source) {
    return new DebugInfoListActivity_ViewBinding<>(target, finder, source);
  }
}
