/*
 * Displays a guide layout of seven text views and seven image views, sizing each image to a fixed
 * aspect ratio of the screen width. onCreateView inflates the layout into the inherited rootView.
 * onViewCreated then runs lazyLoad at once and sets visibleHint to true afterwards. lazyLoad looks
 * up the views, gives each text view the typeface from TaskManager's applyDinTypeface, and sets
 * every image's size.
 */
package com.normelor.xyg.activity.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.manager.TaskManager;

public class NewGuideFragement extends BaseFragment {
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Lookups go through rootView, so this must run after onCreateView has inflated it.
        tvGuide1 = (TextView) rootView.findViewById(R.id.tv_guide_1);
        tvGuide2 = (TextView) rootView.findViewById(R.id.tv_guide_2);
        tvGuide3 = (TextView) rootView.findViewById(R.id.tv_guide_3);
        tvGuide4 = (TextView) rootView.findViewById(R.id.tv_guide_4);
        tvGuide5 = (TextView) rootView.findViewById(R.id.tv_guide_5);
        tvGuide6 = (TextView) rootView.findViewById(R.id.tv_guide_6);
        tvGuide7 = (TextView) rootView.findViewById(R.id.tv_guide_7);

        TaskManager.getInstance().applyDinTypeface(activity, tvGuide1);
        TaskManager.getInstance().applyDinTypeface(activity, tvGuide2);
        TaskManager.getInstance().applyDinTypeface(activity, tvGuide3);
        TaskManager.getInstance().applyDinTypeface(activity, tvGuide4);
        TaskManager.getInstance().applyDinTypeface(activity, tvGuide5);
        TaskManager.getInstance().applyDinTypeface(activity, tvGuide6);
        TaskManager.getInstance().applyDinTypeface(activity, tvGuide7);

        ivGuide1 = (ImageView) rootView.findViewById(R.id.iv_guide_1);
        ivGuide2 = (ImageView) rootView.findViewById(R.id.iv_guide_2);
        ivGuide3 = (ImageView) rootView.findViewById(R.id.iv_guide_3);
        ivGuide4 = (ImageView) rootView.findViewById(R.id.iv_guide_4);
        ivGuide5 = (ImageView) rootView.findViewById(R.id.iv_guide_5);
        ivGuide6 = (ImageView) rootView.findViewById(R.id.iv_guide_6);
        ivGuide7 = (ImageView) rootView.findViewById(R.id.iv_guide_7);

        //设置宽高
        int width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 40 * 2 + 15);
        // Heights scale from a 280-wide design. Multiplying before the integer division truncates
        // once: a width of 795 px gives 795 * 140 / 280 = 397 px (397.5 truncated).
        int height = width * 140 / 280;
        ScreenUtil.setViewSize(activity, ivGuide1, width, height);

        // ivGuide2 uses 200/280, which is 567 px for a 795 px width.
        height = width * 200 / 280;
        ScreenUtil.setViewSize(activity, ivGuide2, width, height);

        // ivGuide3 uses 144/280, 408 px for a 795 px width; images 1 and 4 to 7 share 140/280,
        // half the width.
        height = width * 144 / 280;
        ScreenUtil.setViewSize(activity, ivGuide3, width, height);

        height = width * 140 / 280;
        ScreenUtil.setViewSize(activity, ivGuide4, width, height);

        height = width * 140 / 280;
        ScreenUtil.setViewSize(activity, ivGuide5, width, height);

        height = width * 140 / 280;
        ScreenUtil.setViewSize(activity, ivGuide6, width, height);

        height = width * 140 / 280;
        ScreenUtil.setViewSize(activity, ivGuide7, width, height);
    }

    /**
     * Kept as fields, though the shown code uses them only inside lazyLoad.
     */
    private TextView tvGuide1;
    private TextView tvGuide2;
    private TextView tvGuide3;
    private TextView tvGuide4;
    private TextView tvGuide5;
    private TextView tvGuide6;
    private TextView tvGuide7;

    private ImageView ivGuide1;
    private ImageView ivGuide2;
    private ImageView ivGuide3;
    private ImageView ivGuide4;
    private ImageView ivGuide5;
    private ImageView ivGuide6;
    private ImageView ivGuide7;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment's container adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_task_tab_new_guide, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs lazyLoad as soon as the view exists, then sets the inherited visibleHint flag.
        lazyLoad();
        visibleHint = true;
    }
}
