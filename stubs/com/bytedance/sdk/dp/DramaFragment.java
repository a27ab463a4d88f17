// Stand-in for the fragment of a Pangle short-drama SDK screen: a plain empty view that tells its
// widget when it is resumed and paused.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class DramaFragment extends Fragment {

    DramaWidget widget;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widget != null) {
            widget.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (widget != null) {
            widget.onPause();
        }
    }
}
