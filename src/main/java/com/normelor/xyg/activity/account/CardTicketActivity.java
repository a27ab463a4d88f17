/*
 * Wires the title bar's back button to finish, then passes the key_index extra unchanged to a new
 * CardTicketFragment under the same key and places the fragment in fl_container.
 */
package com.normelor.xyg.activity.account;

import android.os.Bundle;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;

/**
 * 我的卡券: hosts the card list of the kind given as the key_index extra.
 */
public class CardTicketActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_ticket);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setTitle("我的卡券");
        titleView.setBackListener(view -> finish());
        CardTicketFragment fragment = new CardTicketFragment();
        Bundle args = new Bundle();
        // A missing extra becomes 0, the same default the fragment uses when the argument is
        // absent.
        args.putInt("com.normelor.xyg.key_index", getIntent().getIntExtra("com.normelor.xyg.key_index", 0));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
