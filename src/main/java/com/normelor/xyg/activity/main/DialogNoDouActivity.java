/*
 * Shows a centered dialog screen with a confirm button, a close control and a banner ad area.
 * onCreate inflates the layout, centers the window and calls initViews, which wires both controls
 * to onClick and starts the ad load. Confirm opens the VIP list and then finishes, while close
 * only finishes.
 */
package com.normelor.xyg.activity.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normelor.xyg.R;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.BaseDialogActivity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;

public class DialogNoDouActivity extends BaseDialogActivity
{
	@Override
	public void onClick(View v)
	{
		// Clicks from views with other ids fall through both checks and do nothing.
		int id = v.getId();
		if (id != R.id.view_close)
		{
			if (id == R.id.confirm_txt)
			{
				GotoManager.openVipList(context, "");
				finish();
			}
		}
		else
		{
			finish();
		}
	}
	
	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_no_dou);
		getWindow().setGravity(Gravity.CENTER);
		initViews();
	}
	
	@Override protected void onDestroy()
	{
		super.onDestroy();
	}
	
	protected void initViews()
	{
		findViewById(R.id.confirm_txt).setOnClickListener(this);
		findViewById(R.id.view_close).setOnClickListener(this);
		SimpleDraweeView draweeImage = findViewById(R.id.img_close);
		TaskManager.getInstance().showDraweeImage(this, draweeImage, 114, TaskManager.getInstance().getCloseImgText());
		bannerContainer = findViewById(R.id.banner_container);
		// The loader is kept in the inherited dialogHelper field, and context is cast to Activity,
		// so it has to hold an Activity or the cast throws.
		dialogHelper = new AdLoader((Activity) context);
		dialogHelper.loadAd(bannerContainer, "YOUR_AD_CODE_ID",320,0);
	}
	
	private FrameLayout bannerContainer;
	
	
}
