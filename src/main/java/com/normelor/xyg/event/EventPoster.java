/*
 * Lazily created singleton that turns each call into a new event object and posts it on EventBus's
 * default bus, where subscribers registered for that event type receive it. NoticeEvent,
 * SignalEvent and RefreshEvent carry no fields, so only their type reaches subscribers.
 */
package com.normelor.xyg.event;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {
    private static EventPoster instance;

    private EventPoster() {
    }

    public static EventPoster getInstance() {
        if (instance == null) {
            // The lock is taken only while the instance is still null; the second check stops two
            // threads that both passed the first from each creating one.
            synchronized (EventPoster.class) {
                if (instance == null) {
                    instance = new EventPoster();
                }
            }
        }
        return instance;
    }

    public void postTitleEvent(String title, String text) {
        EventBus.getDefault().post(new TitleEvent(title, text));
    }

    public void postPairEvent(String first, String second) {
        EventBus.getDefault().post(new PairEvent(first, second));
    }

    public void postSignalEvent() {
        EventBus.getDefault().post(new SignalEvent());
    }

    public void postNoticeEvent(String title, String text) {
        EventBus.getDefault().post(new NoticeEvent(title, text));
    }

    public void postRefreshEvent() {
        EventBus.getDefault().post(new RefreshEvent());
    }

    public void postToastEvent(String message){
        EventBus.getDefault().post(new ToastEvent(message));
    }

    public void postDataEvent(String data, String message){
        // DataEvent keeps only its first constructor argument, so subscribers receive data and
        // message is dropped.
        EventBus.getDefault().post(new DataEvent(data, message));
    }
}
