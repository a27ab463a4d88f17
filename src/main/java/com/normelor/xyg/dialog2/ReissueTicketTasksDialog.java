/*
 * Shows a dialog that says how many gold or silver tasks earn a make-up sign-in card, marks
 * progress on a row of step icons, and previews one task at a time from a supplied list. initData
 * picks a five-icon or four-icon row from ticket.consumeTaskNum, fills that row from doneTaskNum,
 * and then shows the task at taskIndex. The next button moves taskIndex through the list and wraps
 * to the start. showTask records the task it shows in currentTask, and the jump button opens that
 * task before dismissing.
 */
package com.normelor.xyg.dialog2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogReissueTicketNoFinishBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.sign.TaskTuiListEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.sign15.entity.ReissueTicketEntity;

import java.util.List;

public class ReissueTicketTasksDialog extends BaseDialog<DialogReissueTicketNoFinishBinding> {

    private ReissueTicketEntity ticket;
    private List<TaskTuiListEntity> tasks;
    /**
     * Index into tasks of the task on screen; it starts at 0 and stays between 0 and tasks.size()
     * - 1 because onNextClick wraps it.
     */
    private int taskIndex;
    /**
     * The last task passed to showTask. It stays null when the task list is null or empty, and
     * then the jump button does nothing.
     */
    private TaskTuiListEntity currentTask;

    public ReissueTicketTasksDialog(Activity activity, ReissueTicketEntity ticket, List<TaskTuiListEntity> tasks, ActionCallback listener) {
        super(activity, false, false, listener);
        this.ticket = ticket;
        this.tasks = tasks;
    }

    @Override
    public void initView() {
        binding = DialogReissueTicketNoFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtil.dp2px(activity, 270);
    }

    @Override
    public void bindListeners() {
        binding.buttonOne.setOnClickListener(this::onNextClick);
        binding.buttonTwo.setOnClickListener(this::onJumpClick);
        binding.draweeImage.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initData() {
        if(ticket != null){
            // The text embeds consumeTaskNum, the number of tasks needed for the card; when ticket
            // is null, this text and both icon rows keep their layout defaults.
            binding.textTwo.setText("完成" + ticket.consumeTaskNum + "个金/银牌任务即可领补签卡");
            // A requirement of exactly 5 uses the footer row of five icons; any other value uses
            // the body row of four icons, iconSix to iconNine.
            if(ticket.consumeTaskNum == 5){
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.bodyLayout.setVisibility(View.GONE);
                // Selected icons mark finished steps and fill from the left: for doneTaskNum 2,
                // iconOne and iconTwo are selected and the other three are not. Values outside 0
                // to 4, including 5, match no case and leave every icon unchanged.
                switch (ticket.doneTaskNum){
                    case 0 :
                        setStepSelected(binding.iconOne,false);
                        setStepSelected(binding.iconTwo,false);
                        setStepSelected(binding.iconThree,false);
                        setStepSelected(binding.iconFour,false);
                        setStepSelected(binding.iconFive,false);
                        break;
                    case 1 :
                        setStepSelected(binding.iconOne,true);
                        setStepSelected(binding.iconTwo,false);
                        setStepSelected(binding.iconThree,false);
                        setStepSelected(binding.iconFour,false);
                        setStepSelected(binding.iconFive,false);
                        break;
                    case 2 :
                        setStepSelected(binding.iconOne,true);
                        setStepSelected(binding.iconTwo,true);
                        setStepSelected(binding.iconThree,false);
                        setStepSelected(binding.iconFour,false);
                        setStepSelected(binding.iconFive,false);
                        break;
                    case 3 :
                        setStepSelected(binding.iconOne,true);
                        setStepSelected(binding.iconTwo,true);
                        setStepSelected(binding.iconThree,true);
                        setStepSelected(binding.iconFour,false);
                        setStepSelected(binding.iconFive,false);
                        break;
                    case 4 :
                        setStepSelected(binding.iconOne,true);
                        setStepSelected(binding.iconTwo,true);
                        setStepSelected(binding.iconThree,true);
                        setStepSelected(binding.iconFour,true);
                        setStepSelected(binding.iconFive,false);
                        break;
                }
            }else{
                binding.bodyLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.GONE);
                // The four-icon row fills from the left in the same way: doneTaskNum 3 selects
                // iconSix to iconEight, and values outside 0 to 3 change nothing.
                switch (ticket.doneTaskNum){
                    case 0 :
                        setStepSelected(binding.iconSix,false);
                        setStepSelected(binding.iconSeven,false);
                        setStepSelected(binding.iconEight,false);
                        setStepSelected(binding.iconNine,false);
                        break;
                    case 1 :
                        setStepSelected(binding.iconSix,true);
                        setStepSelected(binding.iconSeven,false);
                        setStepSelected(binding.iconEight,false);
                        setStepSelected(binding.iconNine,false);
                        break;
                    case 2 :
                        setStepSelected(binding.iconSix,true);
                        setStepSelected(binding.iconSeven,true);
                        setStepSelected(binding.iconEight,false);
                        setStepSelected(binding.iconNine,false);
                        break;
                    case 3 :
                        setStepSelected(binding.iconSix,true);
                        setStepSelected(binding.iconSeven,true);
                        setStepSelected(binding.iconEight,true);
                        setStepSelected(binding.iconNine,false);
                        break;
                }
            }
        }
        // On a fresh dialog taskIndex is 0, so the first task is shown; a null or empty list
        // leaves the task views as laid out.
        if(tasks != null && tasks.size() > 0){
            showTask(tasks.get(taskIndex));
        }
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.container, "YOUR_AD_POSITION_ID",270, 0);
    }

    @Override
    public void onClick(View v) {

    }

    private void setStepSelected(ImageView imageView,boolean isSelected){
        imageView.setSelected(isSelected);
    }

    /**
     * Fills the task card from one entry and makes it the target of the jump button. The reward
     * text is always rewritten as a plus sign, the step reward and the currency suffix. Logo,
     * title and comment are replaced only when they are non-blank, so a blank field keeps whatever
     * the previous task showed.
     */
    @SuppressLint("SetTextI18n")
    public void showTask(TaskTuiListEntity taskTuiListEntity) {
        currentTask = taskTuiListEntity;
        binding.textThree.setText("+" + currentTask.step.reward + "元");
        if (StringUtils.isNotBlank(currentTask.logo)) {
            ImageLoader.load(binding.logoImage, Uri.parse(currentTask.logo));
        }
        if (StringUtils.isNotBlank(currentTask.title)) {
            binding.titleText.setText(currentTask.title);
        }
        if (StringUtils.isNotBlank(currentTask.step.comment)) {
            binding.textOne.setText(currentTask.step.comment);
        }
    }

    /**
     * Moves to the next task and wraps around: with 3 tasks, taskIndex goes 0, 1, 2 and then back
     * to 0. It does nothing for a null or empty list.
     */
    private void onNextClick(View view) {
        if (tasks != null && tasks.size() > 0) {
            taskIndex++;
            if (taskIndex > tasks.size() - 1) {
                taskIndex = 0;
            }
            showTask(tasks.get(taskIndex));
        }
    }

    /**
     * Opens the current task's jumpData through GotoManager and then closes the dialog; before any
     * task has been shown, the click is ignored and the dialog stays open.
     */
    private void onJumpClick(View view) {
        if (currentTask != null) {
            GotoManager.jumpByJson(activity, currentTask.jumpData, "");
            dismiss();
        }
    }

    /**
     * Unlike the jump button, this only calls dismiss and opens nothing.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

}
