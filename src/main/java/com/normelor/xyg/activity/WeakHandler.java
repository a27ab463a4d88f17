/*
 * Passes each incoming message to a callback that is held only weakly, so a queued message does
 * not keep the callback's owner alive. Once the callback has been collected, messages are silently
 * dropped.
 */
package com.normelor.xyg.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler
{
    private final WeakReference<MessageCallback> listenerRef;

    public WeakHandler (MessageCallback listener)
    {
        listenerRef = new WeakReference<> (listener);
    }

    @Override
    public void handleMessage (final Message msg)
    {
        // Read the reference once into a local so it cannot be cleared between the null check and
        // the call.
        final MessageCallback listener = listenerRef.get ();
        if ( null != listener && null != msg )
            listener.onMessage (msg);
    }

    public interface MessageCallback
    {
        void onMessage (Message msg);
    }
}
