/*
 * Declares an Android touch listener that also reports each pointer's down state and coordinates,
 * and returns lists of Input touch events.
 */
package com.lorberex.android.framework.impl;

import android.view.View;

import com.lorberex.android.framework.Input;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener {
    public boolean isTouchDown(int pointer);

    public int getTouchX(int pointer);

    public int getTouchY(int pointer);

    public List<Input.TouchEvent> getTouchEvents();

}
