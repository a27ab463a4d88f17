// Stand-in for com.bytedance.sdk.dp.IDPWidget (Pangle short-drama SDK): a drama screen as a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    int getCurrentDramaIndex();

    void setCurrentDramaIndex(int index);
}
