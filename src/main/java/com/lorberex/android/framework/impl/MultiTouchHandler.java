/*
 * Listens for touches on the view, maps each Android action to TOUCH_DOWN, TOUCH_UP or
 * TOUCH_DRAGGED, and scales pointer coordinates to the framebuffer. Each accepted pointer updates
 * its down flag and position, which isTouchDown, getTouchX and getTouchY read. It also adds an
 * event to a list that getTouchEvents hands over and replaces. Every member is synchronized on the
 * handler, so the list and arrays are changed and read as one.
 */
package com.lorberex.android.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.lorberex.android.framework.Input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Scales touches from the view to the framebuffer and keeps the down state and position of up to
 * ten pointers.
 */
public class MultiTouchHandler implements TouchHandler {
    /**
     * The arrays are indexed by pointer id, so ids of 10 and above are dropped.
     */
    static final int MAX_TOUCHPOINTS = 10;

    boolean[] isTouched = new boolean[MAX_TOUCHPOINTS];
    int[] touchX = new int[MAX_TOUCHPOINTS];
    int[] touchY = new int[MAX_TOUCHPOINTS];
    List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
    int frameBufferWidth;
    int frameBufferHeight;

    public MultiTouchHandler(View view, int frameBufferWidth, int frameBufferHeight) {
        this.frameBufferWidth = frameBufferWidth;
        this.frameBufferHeight = frameBufferHeight;
        view.setOnTouchListener(this);
    }

    public synchronized boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        int type;
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN)
            type = TouchEvent.TOUCH_DOWN;
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_CANCEL)
            type = TouchEvent.TOUCH_UP;
        else if (action == MotionEvent.ACTION_MOVE)
            type = TouchEvent.TOUCH_DRAGGED;
        else
            return true;

        // The scale is framebuffer size over view size: on a 1200x2048 view, a touch at (300,
        // 1000) becomes (150, 500).
        float scaleX = (float) frameBufferWidth / v.getWidth();
        float scaleY = (float) frameBufferHeight / v.getHeight();
        for (int i = 0; i < event.getPointerCount(); i++) {
            // A move reports every pointer; the other actions only the one that changed.
            if (type != TouchEvent.TOUCH_DRAGGED && i != event.getActionIndex())
                continue;
            int pointer = event.getPointerId(i);
            if (pointer >= MAX_TOUCHPOINTS)
                continue;
            TouchEvent touchEvent = new TouchEvent();
            touchEvent.type = type;
            touchEvent.x = touchX[pointer] = (int) (event.getX(i) * scaleX);
            touchEvent.y = touchY[pointer] = (int) (event.getY(i) * scaleY);
            // ACTION_CANCEL counts as an up, so a cancelled gesture leaves no pointer marked down.
            isTouched[pointer] = type != TouchEvent.TOUCH_UP;
            touchEvents.add(touchEvent);
        }
        return true;
    }

    /**
     * The pointer must be below 10; a larger one falls outside the arrays.
     */
    public synchronized boolean isTouchDown(int pointer) {
        return isTouched[pointer];
    }

    public synchronized int getTouchX(int pointer) {
        return touchX[pointer];
    }

    public synchronized int getTouchY(int pointer) {
        return touchY[pointer];
    }

    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> events = touchEvents;
        touchEvents = new ArrayList<TouchEvent>();
        return events;
    }
}
