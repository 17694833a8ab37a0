/*
 * Feeds every touch on the view into one GestureDetector, whose fling handler compares the start
 * and end points of the gesture to pick a direction. Subclasses override the two empty callbacks
 * to react to a swipe.
 */
package org.MeldaNia.statusinurdu;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Calls onSwipeLeft or onSwipeRight on a mostly sideways fling; lets every event through, so the
 * view it is set on still scrolls.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    /**
     * This is the minimum sideways travel in pixels, so a fling that moves 99 pixels across counts
     * as nothing.
     */
    private static final int SWIPE_DISTANCE = 100;
    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float dx = e2.getX() - e1.getX();
                // Rejects a fling that moved at least as far vertically as sideways, or less than
                // 100 pixels across; dx = -150 with 40 pixels down passes and leads to
                // onSwipeLeft.
                if (Math.abs(dx) <= Math.abs(e2.getY() - e1.getY()) || Math.abs(dx) < SWIPE_DISTANCE) {
                    return false;
                }
                if (dx < 0) {
                    onSwipeLeft();
                } else {
                    onSwipeRight();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }
}
