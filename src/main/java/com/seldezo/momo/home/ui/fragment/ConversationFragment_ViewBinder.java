/*
 * Lets ButterKnife bind a ConversationFragment: bind builds a ConversationFragment_ViewBinding
 * from target, finder and source, and returns it as the Unbinder.
 */
package com.seldezo.momo.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationFragment_ViewBinder implements ViewBinder<ConversationFragment> {
  @Override public Unbinder bind(Finder finder, ConversationFragment target, Object source) {
    return new ConversationFragment_ViewBinding<>(target, finder, source);
  }
}
