// Stand-in for the Pangle short-drama SDK's widget factory (what DPSdk.factory() returns). The
// SDK's content service is not rebuilt: the catalogue is a few numbered placeholder dramas with no
// cover; the history lists the dramas played in this process, last played first, each at the
// episode last played.
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class DPWidgetFactory implements IDPWidgetFactory {

    private static final int CATALOGUE_SIZE = 12;

    private final List<DPDrama> catalogue = new ArrayList<>();
    private final LinkedHashMap<Long, DPDrama> history = new LinkedHashMap<>();

    DPWidgetFactory() {
        for (int i = 1; i <= CATALOGUE_SIZE; i++) {
            DPDrama drama = new DPDrama();
            drama.id = 1000 + i;
            drama.title = "短剧" + i;
            drama.index = 1;
            drama.total = 20 + 10 * (i % 4);
            catalogue.add(drama);
        }
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPDrama drama = find(params.id);
        drama.index = params.index;
        return new DramaWidget(this, drama, params.detailConfig);
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new DramaWidget(this, null, params.detailConfig);
    }

    @Override
    public void getDramaHistory(int page, int count, DramaCallback callback) {
        List<DPDrama> played = new ArrayList<>(history.values());
        Collections.reverse(played);
        answer(played, page, count, callback);
    }

    @Override
    public void requestAllDrama(int page, int count, boolean orderByTime, DramaCallback callback) {
        answer(catalogue, page, count, callback);
    }

    /** Records that an episode of drama was played. */
    void played(DPDrama drama) {
        history.remove(drama.id);
        history.put(drama.id, drama);
    }

    private DPDrama find(long id) {
        if (history.containsKey(id)) {
            return history.get(id);
        }
        DPDrama drama = new DPDrama();
        drama.id = id;
        for (DPDrama listed : catalogue) {
            if (listed.id == id) {
                drama.title = listed.title;
                drama.total = listed.total;
                drama.coverImage = listed.coverImage;
            }
        }
        return drama;
    }

    private static void answer(List<DPDrama> all, int page, int count, DramaCallback callback) {
        if (!DPSdk.isStartSuccess()) {
            callback.onError(-1, "DPSdk is not started");
            return;
        }
        if (page < 1 || count < 1) {
            callback.onError(-2, "page and count start from 1");
            return;
        }
        int from = Math.min((page - 1) * count, all.size());
        int to = Math.min(from + count, all.size());
        Map<String, Object> extra = new HashMap<>();
        extra.put("has_more", to < all.size());
        // The callback runs synchronously on the caller's thread, while the SDK answers after a
        // request to its content service.
        callback.onSuccess(new ArrayList<>(all.subList(from, to)), extra);
    }
}
