// Stand-in for VerticalBannerView's com.taobao.library.BaseBannerAdapter: the items of a vertical banner and how
// each one is drawn.
package com.taobao.library;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> {
    private List<T> data;
    private VerticalBannerView banner;

    public BaseBannerAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (banner != null) {
            banner.onDataChanged();
        }
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    void attach(VerticalBannerView banner) {
        this.banner = banner;
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T item);
}
