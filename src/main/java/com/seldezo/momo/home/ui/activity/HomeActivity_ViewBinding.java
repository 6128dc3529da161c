/*
 * Connects a HomeActivity to its views. The constructor looks up four required views into the
 * target's fields and routes clicks on the dislike view to target.next(); unbind undoes all of it.
 * The binding keeps the target and the dislike view so unbind can clear them, and it can be
 * unbound only once.
 */
package com.seldezo.momo.home.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.seldezo.momo.R;

/**
 * Binds the hint overlay, the card stack and the head strip, and wires dislike to next().
 */
public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View recommendDislikeView;

    public HomeActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.bgImage = finder.findRequiredViewAsType(source, R.id.concubinage_animator_bg, "field 'bgImage'", ImageView.class);
        target.handImage = finder.findRequiredViewAsType(source, R.id.concubinage_animator_hand, "field 'handImage'", ImageView.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.concubinage_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.photoRecycler = finder.findRequiredViewAsType(source, R.id.photoRecycler, "field 'photoRecycler'", RecyclerView.class);
        // The description string names the method in the error ButterKnife throws when the view is
        // missing.
        View view = finder.findRequiredView(source, R.id.recommend_dislike, "method 'next'");
        recommendDislikeView = view;
        // DebouncingOnClickListener drops repeated clicks until the main thread has moved on, so a
        // quick double tap calls next() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bgImage = null;
        target.handImage = null;
        target.mRecyclerView = null;
        target.photoRecycler = null;

        recommendDislikeView.setOnClickListener(null);
        recommendDislikeView = null;

        this.target = null;
    }
}
