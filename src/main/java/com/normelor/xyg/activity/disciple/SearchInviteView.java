/*
 * Compound search bar that inflates view_serach_invite into itself and forwards a typed disciple
 * ID to a listener. Each of the three constructors stores the context and calls initView, which
 * finds the input and button and wires the click. onSearchClick trims the input, rejects it with a
 * toast when it is empty or shorter than five characters, and otherwise hands it to the listener
 * set through setOnKeywordSearchListener.
 */
package com.normelor.xyg.activity.disciple;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.xianwan.sdklibrary.utils.ToastUtil;
import com.jaltetix.comm_dealer.util.KeyboardUtils;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.normelor.xyg.R;

public class SearchInviteView extends LinearLayout {
    private Context context;
    private EditText inviteIdEdit;
    private NoDoubleClickTextView searchButton;
    private OnKeywordSearchListener keywordListener;

    private void setListeners() {
        searchButton.setOnClickListener(this::onSearchClick);
    }

    private void initView() {
        View view = View.inflate(context, R.layout.view_serach_invite, this);
        inviteIdEdit = view.findViewById(R.id.edi_invite_id);
        searchButton = view.findViewById(R.id.tv_search);
        setListeners();
    }

    /**
     * For example " 12345 " is trimmed to "12345" and passed on, while "1234" stops at the length
     * check and the listener is not called.
     */
    private void onSearchClick(View view) {
        String keyword = inviteIdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast(context, "请输入徒弟ID");
            return;
        }
        if (keyword.length() < 5){
            ToastUtil.showToast(context, "请输入正确的徒弟ID（5位数及以上）");
            return;
        }
        KeyboardUtils.toggleSoftInput(context, inviteIdEdit, true);
        // There is no null check here, so setOnKeywordSearchListener must have been called before
        // the first valid search.
        keywordListener.onKeywordSearch(keyword);
    }

    /**
     * Empties the field without calling the listener.
     */
    public void clearInput(){
        inviteIdEdit.setText("");
    }

    public void setOnKeywordSearchListener(OnKeywordSearchListener listener){
        keywordListener = listener;
    }

    public interface OnKeywordSearchListener{
        void onKeywordSearch(String keyword);
    }


    public SearchInviteView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SearchInviteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SearchInviteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
}
