/*
 * Turns touch events on a RecyclerView into swipe and vertical-scroll callbacks.
 * onInterceptTouchEvent feeds each event to a gesture detector. The detector's scroll handler
 * reports large vertical moves and sets isScrolling. Its fling handler clears the flag and reports
 * left or right swipes. When the finger lifts while isScrolling is set, onScrollUp is reported and
 * that release is intercepted instead of reaching the detector.
 */
package com.elvator.shiftshedule.ui.main.graph;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class MyTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Shared by both gesture handlers and onInterceptTouchEvent. A qualifying scroll sets it; a
     * fling or the release that reports onScrollUp clears it.
     */
    private boolean isScrolling;

    public interface OnTouchActionListener {
        void onLeftSwipe();

        void onRightSwipe();

        void onScroll(float distanceY);

        void onScrollUp();
    }

    private OnTouchActionListener mOnTouchActionListener;
    private GestureDetectorCompat mGestureDetector;
    /**
     * Distances are in pixels and velocity in pixels per second, as MotionEvent and
     * GestureDetector report them.
     */
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    public MyTouchListener(Context context, OnTouchActionListener onTouchActionListener) {
        mOnTouchActionListener = onTouchActionListener;
        mGestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                    float distanceX, float distanceY) {
                // Only steps of more than 18 pixels that are more vertical than horizontal count.
                // Returning false leaves the events unconsumed.
                if (Math.abs(distanceY) > 18 && (Math.abs(distanceY) > Math.abs(distanceX))) {
                    mOnTouchActionListener.onScroll(distanceY);
                    isScrolling = true;
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,
                                   float velocityX, float velocityY) {
                isScrolling = false;
                try {
                    // A fling that travels more than 250 pixels vertically is not treated as a
                    // swipe.
                    if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                        return false;
                    }
                    // Example: a fling starting at x 400 and ending at x 250 moves 150 pixels
                    // left, which is above 120, so with a horizontal speed over 200 it reports a
                    // left swipe. The mirrored movement reports a right swipe.
                    if (((e1.getX() - e2.getX()) > SWIPE_MIN_DISTANCE)
                            && (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
                        if (mOnTouchActionListener != null) {
                            mOnTouchActionListener.onLeftSwipe();
                        }
                    } else {
                        if (((e2.getX() - e1.getX()) > SWIPE_MIN_DISTANCE)
                                && (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
                            if (mOnTouchActionListener !=null){
                                mOnTouchActionListener.onRightSwipe();
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event){
        int action = event.getAction();
        // Returning true makes the RecyclerView intercept the gesture, so this release reaches
        // neither the detector nor the child views.
        if (isScrolling && action == MotionEvent.ACTION_UP) {
            mOnTouchActionListener.onScrollUp();
            isScrolling = false;
            return true;
        }
        mGestureDetector.onTouchEvent(event);
        return false;
    }
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e){
    }
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept){
    }
}
