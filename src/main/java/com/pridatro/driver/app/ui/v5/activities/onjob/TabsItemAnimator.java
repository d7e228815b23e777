package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Animation;

/**
 * Plays the given animations on tabs that are added to or removed from the job tab list.
 */
public class TabsItemAnimator extends DefaultItemAnimator {

    private final Animation addAnimation;
    private final Animation removeAnimation;

    public TabsItemAnimator(Animation addAnimation, Animation removeAnimation) {
        this.addAnimation = addAnimation;
        this.removeAnimation = removeAnimation;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.startAnimation(addAnimation);
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        holder.itemView.startAnimation(removeAnimation);
        dispatchRemoveFinished(holder);
        return false;
    }
}
