/*
 * Builds a three-tab header from the view_tab layout: the tab captions come from XML attributes,
 * and a blank second or third caption hides its subtitle layout. A click on a tab layout goes
 * through onClick to setTvStrong, which bolds and selects that tab's text and, unless setTabsColor
 * has run, shows only that tab's indicator. The index 0, 1 or 2 is then passed to the listener if
 * one is set. The tabsColorSet flag is state shared by setTabsColor and setTvStrong, and nothing
 * in this class sets it back to false.
 */
package com.normelor.xyg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.manager.TaskManager;

/**
 * Tab view
 */

public class TabView extends LinearLayout implements View.OnClickListener {
    /**
     * Optional; onClick checks it for null, so clicks still update the tab styling when no
     * listener is set.
     */
    private TabSelectListener listener;

    private TextView tab1Text;
    private TextView tab2Text;
    private TextView tab3Text;

    private View indicator1;
    private View indicator2;
    private View indicator3;

    private RelativeLayout tab1Layout;
    private RelativeLayout tab2Layout;
    private RelativeLayout tab3Layout;
    private LinearLayout subtitle1Layout;
    private LinearLayout subtitle2Layout;
    private View bottomView;
    /**
     * Set by setTabsColor; while true, setTvStrong leaves all three indicators hidden.
     */
    private boolean tabsColorSet;
    /**
     * Kept from the constructor so initView can inflate the layout and read the styled attributes.
     */
    private Context context;

    public TabView(Context context) {
        this(context, null);

    }

    public TabView(Context context2, AttributeSet attrs) {
        this(context2, attrs, 0);
    }

    /**
     * initView reads the context field, so the field is assigned before initView runs.
     */
    public TabView(Context context2, AttributeSet attrs, int defStyle) {
        super(context2, attrs, defStyle);
        this.context = context2;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below search that inflated tree.
        View topview = LayoutInflater.from(this.context).inflate(R.layout.view_tab, this);
        LinearLayout linearLayout = topview.findViewById(R.id.linearLayout);
        subtitle1Layout = topview.findViewById(R.id.subtitle1_layout);
        subtitle2Layout = topview.findViewById(R.id.subtitle2_layout);
        LinearLayout linearLayout1 = topview.findViewById(R.id.linear_layout1_06d8);
        tab1Layout = topview.findViewById(R.id.tab_layout1);
        tab2Layout = topview.findViewById(R.id.tab_layout2);
        tab3Layout = topview.findViewById(R.id.tab_layout3);
        tab1Text = topview.findViewById(R.id.tab_text1);
        tab2Text = topview.findViewById(R.id.tab_text2);
        tab3Text = topview.findViewById(R.id.tab_text3);
        indicator1 = topview.findViewById(R.id.indicator1);
        indicator2 = topview.findViewById(R.id.indicator2);
        indicator3 = topview.findViewById(R.id.indicator3);
        bottomView = topview.findViewById(R.id.bottom_view);
        // Styleable indexes 1, 2 and 3 are read as the three captions, and index 0 is not read
        // here; the TypedArray is recycled as soon as the strings are taken.
        TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.TabView);
        String sTab1Text = a.getString(1);
        String sTab2Text = a.getString(2);
        String sTab3Text = a.getString(3);
        a.recycle();
        // A blank second caption hides subtitle1Layout, and a non-blank one leaves it as inflated;
        // subtitle2Layout below is set explicitly in both cases.
        if (!StringUtils.isNotBlank(sTab2Text)) {
            subtitle1Layout.setVisibility(View.GONE);
        }
        if (!StringUtils.isNotBlank(sTab3Text)) {
            subtitle2Layout.setVisibility(View.GONE);
        } else {
            subtitle2Layout.setVisibility(View.VISIBLE);
        }
        // Captions are assigned even when blank, so a hidden section still holds its text.
        tab1Text.setText(sTab1Text);
        tab2Text.setText(sTab2Text);
        tab3Text.setText(sTab3Text);
        // Selects the first tab before any click listener is attached, so no listener hears about
        // this initial state.
        setTvStrong(0);
        tab1Layout.setOnClickListener(this);
        tab2Layout.setOnClickListener(this);
        tab3Layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tab layout maps to a fixed index: tab_layout1 to 0, tab_layout2 to 1, tab_layout3
        // to 2. Styling is updated before the listener is called, so the listener runs with the
        // new selection already applied. A click from any other id returns with no change.
        switch (v.getId()) {
            case R.id.tab_layout1:
                setTvStrong(0);
                if (this.listener != null) {
                    this.listener.select(0);
                    break;
                }
                break;
            case R.id.tab_layout2:
                setTvStrong(1);
                if (this.listener != null) {
                    this.listener.select(1);
                }
                break;
            case R.id.tab_layout3:
                setTvStrong(2);
                if (this.listener != null) {
                    this.listener.select(2);
                }
                break;
            default:
                return;
        }
    }

    /**
     * GONE removes bottomView from layout and frees its space; VISIBLE restores it.
     */
    public void setGoneBottomView(boolean isGone) {
        if (isGone) {
            this.bottomView.setVisibility(GONE);
        } else {
            this.bottomView.setVisibility(VISIBLE);
        }
    }

    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Hides every indicator and sets tabsColorSet, so from then on the selected tab is shown only
     * by its bold, selected text.
     */
    public void setTabsColor() {
        this.indicator1.setVisibility(GONE);
        this.indicator2.setVisibility(GONE);
        this.indicator3.setVisibility(GONE);
        this.tabsColorSet = true;
    }

    public void setTextTab1(String tab1TextContent) {
        this.tab1Text.setText(tab1TextContent);
    }

    /**
     * Changes only the text; subtitle1Layout keeps the visibility chosen in initView, so a section
     * hidden at inflation stays hidden.
     */
    public void setTextTab2(String tab2TextContent) {
        this.tab2Text.setText(tab2TextContent);
    }

    /**
     * Only 0, 1 and 2 have an effect, and any other value leaves the styling unchanged. Each
     * branch bolds one caption through TaskManager, unbolds the other two, and sets the selected
     * state so that selector-based text colours follow. For example, setTvStrong(1) bolds and
     * selects tab2Text and, when tabsColorSet is false, shows indicator2 and hides indicators 1
     * and 3.
     */
    public void setTvStrong(int i) {
        if (i == 0) {
            TaskManager.getInstance().setFakeBoldText(this.tab1Text, true);
            TaskManager.getInstance().setFakeBoldText(this.tab2Text, false);
            TaskManager.getInstance().setFakeBoldText(this.tab3Text, false);
            this.tab1Text.setSelected(true);
            this.tab2Text.setSelected(false);
            this.tab3Text.setSelected(false);
            if (!this.tabsColorSet) {
                this.indicator1.setVisibility(VISIBLE);
                this.indicator1.setSelected(true);
                this.indicator2.setVisibility(GONE);
                this.indicator3.setVisibility(GONE);
            }
        } else if (i == 1) {
            TaskManager.getInstance().setFakeBoldText(this.tab2Text, true);
            TaskManager.getInstance().setFakeBoldText(this.tab1Text, false);
            TaskManager.getInstance().setFakeBoldText(this.tab3Text, false);
            this.tab2Text.setSelected(true);
            this.tab1Text.setSelected(false);
            this.tab3Text.setSelected(false);
            if (!this.tabsColorSet) {
                this.indicator2.setVisibility(VISIBLE);
                this.indicator2.setSelected(true);
                this.indicator1.setVisibility(GONE);
                this.indicator3.setVisibility(GONE);
            }
        } else if (i == 2) {
            TaskManager.getInstance().setFakeBoldText(this.tab3Text, true);
            TaskManager.getInstance().setFakeBoldText(this.tab2Text, false);
            TaskManager.getInstance().setFakeBoldText(this.tab1Text, false);
            this.tab3Text.setSelected(true);
            this.tab1Text.setSelected(false);
            this.tab2Text.setSelected(false);
            if (!this.tabsColorSet) {
                this.indicator3.setVisibility(VISIBLE);
                this.indicator3.setSelected(true);
                this.indicator1.setVisibility(GONE);
                this.indicator2.setVisibility(GONE);
            }
        }
    }

    /**
     * Receives the 0-based index of the tab the user clicked; direct calls to setTvStrong do not
     * reach it.
     */
    public interface TabSelectListener {
        void select(int i);
    }
}
