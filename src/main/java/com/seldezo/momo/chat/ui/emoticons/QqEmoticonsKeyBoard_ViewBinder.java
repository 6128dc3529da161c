/*
 * Gives ButterKnife a factory for QqEmoticonsKeyBoard bindings.
 */
package com.seldezo.momo.chat.ui.emoticons;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds QqEmoticonsKeyBoard through ButterKnife; the returned Unbinder clears it.
 */
public final class QqEmoticonsKeyBoard_ViewBinder implements ViewBinder<QqEmoticonsKeyBoard> {
    @Override
    public Unbinder bind(Finder finder, QqEmoticonsKeyBoard target, Object source) {
        // Each call makes a new binding for that target and source; the caller keeps the returned
        // Unbinder to clear it.
        return new QqEmoticonsKeyBoard_ViewBinding<>(target, finder, source);
    }
}
