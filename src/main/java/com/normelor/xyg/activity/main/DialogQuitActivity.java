/*
 * Shows a centered quit-confirmation dialog with a banner ad area. Confirm broadcasts the
 * action_close_app intent for whichever receiver listens for it, then finishes. The close control
 * only finishes.
 */
package com.normelor.xyg.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normelor.xyg.R;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.BaseDialogActivity;
import com.normelor.xyg.manager.TaskManager;

public class DialogQuitActivity extends BaseDialogActivity
{
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id != R.id.view_close)
		{
			if (id == R.id.confirm_txt)
			{
				// Shutting anything else down is left to receivers of this action; this activity
				// only ends itself.
				sendBroadcast(new Intent("com.normelor.xyg.action_close_app"));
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
		setContentView(R.layout.dialog_quit);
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
		dialogHelper = new AdLoader((Activity) context);
		dialogHelper.loadAd(bannerContainer, "YOUR_AD_CODE_ID",320,0);
	}
	
	private FrameLayout bannerContainer;
	
	
}
