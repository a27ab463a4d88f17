/*
 * Fragment that inflates the fragement_commonproblem layout into the inherited rootView. Once the
 * view exists, it runs lazyLoad and then sets the inherited visibleHint flag to true; lazyLoad
 * here only forwards to the base class.
 */
package com.normelor.xyg.activity.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseFragment;

public class CommonproblemFragement extends BaseFragment {

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragement_commonproblem, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Runs before visibleHint is set, so lazyLoad still sees its earlier value.
        lazyLoad();
        visibleHint = true;
    }
}
