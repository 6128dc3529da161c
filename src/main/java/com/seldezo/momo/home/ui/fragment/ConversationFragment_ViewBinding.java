/*
 * Fills three fields of the target in the constructor, each with a required view of the given
 * type, and clears them in unbind() together with its own target reference. The singletitle field
 * is bound to the view with id fragment_conversation_title. Calling unbind() twice throws
 * IllegalStateException, since the first call leaves target null.
 */
package com.seldezo.momo.home.ui.fragment;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mm.framework.tablayout.CommonTabLayout;
import com.seldezo.momo.R;

/**
 * Binds the tab strip, the pager and the single title of a ConversationFragment.
 */
public class ConversationFragment_ViewBinding<T extends ConversationFragment> implements Unbinder {
  protected T target;

  public ConversationFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.switchMultiButton = finder.findRequiredViewAsType(source, R.id.switchMultiButton, "field 'switchMultiButton'", CommonTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.singletitle = finder.findRequiredViewAsType(source, R.id.fragment_conversation_title, "field 'singletitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.switchMultiButton = null;
    target.viewPager = null;
    target.singletitle = null;

    this.target = null;
  }
}
