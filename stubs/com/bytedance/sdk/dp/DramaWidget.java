// Stand-in for a Pangle short-drama SDK screen (an IDPWidget). The detail player plays no video: it
// models the episode state. On resume it plays the current episode, reporting to the app's
// listener: a locked episode (isNeedBlock) goes through showAdIfNeeded and plays once the app
// calls the reward callback; moving to another episode reports a page change; pause reports pause.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

class DramaWidget implements IDPWidget {

    private final DPWidgetFactory factory;
    private final DPDrama drama;
    private final DPDramaDetailConfig config;
    private final DramaFragment fragment = new DramaFragment();
    private boolean resumed;
    private boolean destroyed;

    DramaWidget(DPWidgetFactory factory, DPDrama drama, DPDramaDetailConfig config) {
        this.factory = factory;
        this.drama = drama;
        this.config = config;
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public int getCurrentDramaIndex() {
        return drama == null ? 0 : drama.index;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (drama == null || destroyed) {
            return;
        }
        drama.index = index;
        IDPDramaListener listener = listener();
        if (listener != null) {
            listener.onDPPageChange(index, extra());
        }
        if (resumed) {
            play();
        }
    }

    void onResume() {
        resumed = true;
        play();
    }

    void onPause() {
        resumed = false;
        IDPDramaListener listener = listener();
        if (drama != null && listener != null && !destroyed) {
            listener.onDPVideoPause(extra());
        }
    }

    private void play() {
        IDPDramaListener listener = listener();
        if (drama == null || destroyed) {
            return;
        }
        final int index = drama.index;
        if (listener != null && listener.isNeedBlock(drama, index, extra())) {
            listener.showAdIfNeeded(drama, () -> {
                if (resumed && !destroyed && drama.index == index) {
                    start();
                }
            }, extra());
            return;
        }
        start();
    }

    private void start() {
        factory.played(drama);
        IDPDramaListener listener = listener();
        if (listener != null) {
            listener.onDPVideoPlay(extra());
        }
    }

    private IDPDramaListener listener() {
        return config == null ? null : config.listener;
    }

    private Map<String, Object> extra() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("index", drama.index);
        return extra;
    }
}
