/*
 * Passes each intercepted touch to a GestureDetector that returns true only on the up event of a
 * single tap, and finds the touched row from the event's coordinates.
 */
package org.MeldaNia.statusinurdu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Calls its OnItemClickListener with the row under a single tap and that row's position. */
public class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes onTouchEvent report true for the tap's up event, which is
                // the only trigger for a click.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // The detector is called first, so it sees every event, even over empty space; returning
        // true consumes the tap so the row's own views do not get it.
        if (gestureDetector.onTouchEvent(e) && child != null) {
            listener.onItemClick(child, view.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }
}
