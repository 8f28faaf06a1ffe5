/*
 * A Runnable reposts itself every 16 ms: each run moves the list down 2 px, or jumps back to row 0
 * once it can scroll no further. Posting starts when the view is attached and stops when it is
 * detached, so the loop ends with the window. At 2 px per 16 ms step, 500 ms is about 31 steps, or
 * roughly 62 px.
 */
package com.app.callhistorypro.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that scrolls its rows by itself while it is on screen, starting over at the
 * top once the last row is shown.
 */
public final class AutoScrollRecyclerView extends RecyclerView {

    private static final long FRAME_DELAY_MS = 16L;
    private static final int STEP_PX = 2;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            if (canScrollVertically(1)) {
                scrollBy(0, STEP_PX);
            } else {
                scrollToPosition(0);
            }
            postDelayed(this, FRAME_DELAY_MS);
        }
    };

    public AutoScrollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view sets its own vertical LinearLayoutManager, so layouts do not need to declare
        // one.
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(scroller, FRAME_DELAY_MS);
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Removed before super so that no pending run fires on a view that has left its window.
        removeCallbacks(scroller);
        super.onDetachedFromWindow();
    }
}
