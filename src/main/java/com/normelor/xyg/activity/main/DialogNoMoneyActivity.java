/*
 * Shows a centered dialog with confirm, close and a banner ad area, built the same way as the
 * other dialogs in this package. Confirm closes the dialog and, unless the application's stored
 * is_cpl value is 1, broadcasts the action_to_cpl intent for whatever receiver listens for it.
 * Close only finishes.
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
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.BaseDialogActivity;
import com.normelor.xyg.manager.TaskManager;

public class DialogNoMoneyActivity extends BaseDialogActivity
{
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id != R.id.view_close)
		{
			if (id == R.id.confirm_txt)
			{
				// finish only marks the activity to close, so the broadcast below still goes out
				// from this same call.
				finish();
				if(YdApplication.getInstance().getInt("is_cpl",0)!=1){
					sendBroadcast(new Intent("com.normelor.xyg.action_to_cpl"));
				}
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
		setContentView(R.layout.dialog_money_no);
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
		// As in the other dialogs, the ad loader is held in the inherited dialogHelper field, and
		// context must be an Activity for the cast.
		dialogHelper = new AdLoader((Activity) context);
		dialogHelper.loadAd(bannerContainer, "YOUR_AD_CODE_ID",320,0);
	}
	
	private FrameLayout bannerContainer;
	
	
}
