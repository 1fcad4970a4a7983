/*
 * Collects input for the game. Touches go to a MultiTouchHandler attached to the same view. Key
 * events reach onKey, are turned into KEY_DOWN or KEY_UP records and wait in a list until
 * getKeyEvents takes them. The view is made focusable and given focus so that it receives key
 * events at all.
 */
package com.lorberex.android.framework.impl;

import android.view.View;
import android.view.View.OnKeyListener;

import com.lorberex.android.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Touches come through the TouchHandler; key events of the view are buffered here.
 */
public class AndroidInput implements Input, OnKeyListener {
    TouchHandler touchHandler;
    List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();

    public AndroidInput(View view, int frameBufferWidth, int frameBufferHeight) {
        touchHandler = new MultiTouchHandler(view, frameBufferWidth, frameBufferHeight);
        view.setOnKeyListener(this);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        // ACTION_MULTIPLE events are not recorded, and every other action that is not ACTION_DOWN
        // counts as KEY_UP.
        if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
            return false;
        KeyEvent keyEvent = new KeyEvent();
        keyEvent.keyCode = keyCode;
        if (event.getAction() == android.view.KeyEvent.ACTION_DOWN)
            keyEvent.type = KeyEvent.KEY_DOWN;
        else
            keyEvent.type = KeyEvent.KEY_UP;
        synchronized (this) {
            keyEvents.add(keyEvent);
        }
        // Returning false leaves the key unconsumed, so the system still handles it as usual.
        return false;
    }

    public synchronized List<KeyEvent> getKeyEvents() {
        // The list is swapped rather than cleared, so the caller owns the returned events and each
        // event is handed out once.
        List<KeyEvent> events = keyEvents;
        keyEvents = new ArrayList<KeyEvent>();
        return events;
    }

    public List<TouchEvent> getTouchEvents() {
        return touchHandler.getTouchEvents();
    }
}
