/*
 * Builds a RecyclerView list of task upload steps that uses two kinds of row. View type 0 rows
 * host a TaskMoreItemsView, which is handed the task, the step, the progress listener and a relay
 * for selected photos. View type 26 rows render a step's question as a text-answer card or a
 * multiple-choice card. The caller first calls setTask and setListeners, and every holder reads
 * those adapter fields at bind time. Answers leave through AnswerActionListener and selected
 * photos through PicInfoCallback.
 */
package com.normelor.xyg.activity.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.PicInfoCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemTaskAnswerChoiceBinding;
import com.normelor.xyg.databinding.ItemTaskAnswerChoiceItemBinding;
import com.normelor.xyg.databinding.ItemTaskAnswerItemBinding;
import com.normelor.xyg.databinding.ItemTaskAnswerPhotoBinding;
import com.normelor.xyg.databinding.ItemTaskMoreBinding;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.listener.ProgressListener;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.ImageLoader2;
import com.normelor.xyg.widget.TaskMoreItemsView;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

import java.util.List;

public class TaskTypeMoreAdapter extends BaseRcAdapter<TaskUploadStepEntity> {
    /**
     * Receives both text and option answers from the question rows; when it is null, submit taps
     * and focus changes do nothing and no toast is shown.
     */
    private AnswerActionListener answerListener;
    /**
     * Reassigned by each DataViewHolder constructor, so it points at the view of the most recently
     * created "more" row, not necessarily a visible one.
     */
    public TaskMoreItemsView moreItemsView;
    /**
     * Passed unchanged into each TaskMoreItemsView when a step with upload items is bound.
     */
    public ProgressListener flowListener;

    public TaskTypeMoreAdapter(Activity context) {
        super(context);
    }


    /**
     * Package-private and set only through setListeners; onPhotosSelected checks it for null
     * before forwarding.
     */
    PicInfoCallback photoSelectCallback;


    /**
     * Stored for later binds only: rows already bound keep the task they were given, so this must
     * run before binding for the value to reach them.
     */
    public void setTask(TaskEntity task) {
        this.task = task;
    }

    /**
     * The index argument is not stored. All three callbacks replace the previous ones and take
     * effect on the next bind of each row.
     */
    public void setListeners(AnswerActionListener listener, int index, ProgressListener flowListener, PicInfoCallback photoSelectCallback) {
        this.answerListener = listener;
        this.flowListener = flowListener;
        this.photoSelectCallback = photoSelectCallback;
    }

    /**
     * Implemented by the host to receive answers from question rows and to learn when an answer
     * field gains focus.
     */
    public interface AnswerActionListener {

        /**
         * The answer is the trimmed text from inputEdit or the raw text of the tapped option, and
         * the two ids are copied from the step's taskAnswerEntity.
         */
        void onAnswerSubmit(String answer, int stepDetailId, int questionId);

        /**
         * Called only when the text field of a requrieType 6 question gains focus, never when it
         * loses focus.
         */
        void onFocusChangeEdit(View view);

    }

    /**
     * Row for view type 0 that wraps a TaskMoreItemsView and passes its selected photos on to the
     * adapter's PicInfoCallback.
     */
    public class DataViewHolder extends com.normelor.xyg.widget.recyclerpager.BaseVH {

        TaskUploadStepEntity entity;
        ItemTaskMoreBinding binding;


        public DataViewHolder(ItemTaskMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Writes the adapter-level field, so creating a second holder overwrites the reference
            // to the first.
            moreItemsView = binding.moreItemsView;
        }

        @Override
        public void bind(Object object, final int position) {
            if (object != null) {
                entity = (TaskUploadStepEntity) object;

                // setData runs on every bind, before the check below, so a step without upload
                // items still gets this call but no listeners.
                binding.moreItemsView.setData();

                // A null list and an empty list are treated alike; in both cases the view keeps
                // whatever listeners a previous bind of this recycled holder attached.
                if (entity.taskUploadItemEntities != null&&!entity.taskUploadItemEntities.isEmpty()) {
                    // The task passed here is the adapter field at bind time, which is null if
                    // setTask has not been called yet.
                    binding.moreItemsView.setFlowListener(task, entity, flowListener, EmptyMoreItemsListener.INSTANCE);
                    binding.moreItemsView.setPhotoSelectFinishListener(photo -> {
                        onPhotosSelected(photo);
                    });
                }
            }
        }

        /**
         * The raw List from the view is forwarded as is, and nothing happens when no callback is
         * registered.
         */
        private void onPhotosSelected(List photo) {
            if (photoSelectCallback != null) {
                photoSelectCallback.onPicInfo(photo);
            }
        }

        @Override
        public void onClick(View v) {
        }
    }

    private TaskEntity task;


    /**
     * Dispatches on the holder's class rather than the view type: both custom holders get
     * items.get(position), and any other holder is bound by BaseRcAdapter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            TaskUploadStepEntity item = items.get(position);
            ((DataViewHolder) holder).bind(item, position);
        }else if(holder instanceof DataAnswerViewHolder){
            TaskUploadStepEntity item = items.get(position);
            ((DataAnswerViewHolder) holder).bind(item, position);
        }
        else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Only view types 26 and 0 get holders from this class; every other type, including the one
     * BaseRcAdapter handles, falls through to super.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 26) {
            ItemTaskAnswerItemBinding binding = ItemTaskAnswerItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DataAnswerViewHolder(binding);
        } else if (viewType == 0) {//更多
            ItemTaskMoreBinding binding = ItemTaskMoreBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }
    /**
     * Prefix for the option at the same index, so qOptions[2] with text "Red" is shown as "C.
     * Red". The array has nine entries.
     */
    private final String[] optionLabels = {"A. ", "B. ", "C. ", "D. ", "E. ", "F. ", "G. ", "H. ", "I. "};




    /**
     * Row for view type 26. It replaces its content with a layout chosen by requrieType: 7 and 6
     * share the photo layout with a text field, and 5 builds a list of choices.
     */
    public class DataAnswerViewHolder extends BaseVH {
        ItemTaskAnswerItemBinding binding;
        TaskUploadStepEntity entity;

        public DataAnswerViewHolder(ItemTaskAnswerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void onClick(View v) {
        }

        @SuppressLint({"SetTextI18n", "InflateParams"})
        @Override
        public void bind(Object object, int position) {
            if (object != null) {
                entity = (TaskUploadStepEntity) object;
                if (entity.taskAnswerEntity != null) {
                    // Holders are reused, so the previous question's layout is removed first;
                    // otherwise each rebind would stack another card under the old one.
                    binding.contentLayout.removeAllViews();

                    //显示内容
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    // Stays null for any requrieType other than 5, 6 or 7, which leaves
                    // contentLayout visible but empty.
                    View viewItem = null;
                    if (entity.taskAnswerEntity.requrieType == 7) {
                        viewItem = inflater.inflate(R.layout.item_task_answer_photo, null);
                        ItemTaskAnswerPhotoBinding subBinding = ItemTaskAnswerPhotoBinding.bind(viewItem);


                        // The copy block is shown only for non-blank copyContent, and tapping its
                        // text copies that same content.
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.copyContent)) {
                            subBinding.photoLayout.setVisibility(View.VISIBLE);
                            subBinding.titleText.setText(entity.taskAnswerEntity.copyContent);
                            subBinding.titleText.setOnClickListener(v -> {
                                copyAnswerContent(v);
                            });
                        } else {
                            subBinding.photoLayout.setVisibility(View.GONE);
                        }

                        // Tapping the hint submits whatever is in inputEdit. Unlike type 6, this
                        // branch attaches no image tap and no focus listener.
                        subBinding.hintText.setOnClickListener(v -> {
                            submitPhotoAnswer(subBinding, v);
                        });
                        subBinding.subtitleText.setText(entity.taskAnswerEntity.qTitle);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            subBinding.photoImage.setVisibility(View.VISIBLE);
                            showQuestionPic(subBinding.photoImage, entity);
                        } else {
                            subBinding.photoImage.setVisibility(View.GONE);
                        }
                        // isError decides whether statusText is shown, here and in the other two
                        // branches.
                        if (entity.taskAnswerEntity.isError) {
                            subBinding.statusText.setVisibility(View.VISIBLE);
                        } else {
                            subBinding.statusText.setVisibility(View.GONE);
                        }

                    } else if (entity.taskAnswerEntity.requrieType == 6) { // 键盘输入
                        viewItem = inflater.inflate(R.layout.item_task_answer_photo, null);
                        ItemTaskAnswerPhotoBinding subBinding = ItemTaskAnswerPhotoBinding.bind(viewItem);

                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.copyContent)) {
                            subBinding.photoLayout.setVisibility(View.VISIBLE);
                            subBinding.titleText.setText(entity.taskAnswerEntity.copyContent);
                            subBinding.titleText.setOnClickListener(v -> {
                                copyAnswerText(v);
                            });
                        } else {
                            subBinding.photoLayout.setVisibility(View.GONE);
                        }

                        subBinding.hintText.setOnClickListener(v -> {
                            submitTypedAnswer(subBinding, v);
                        });
                        // Only this branch opens the question picture full size when it is tapped.
                        subBinding.photoImage.setOnClickListener(v -> {
                            openQuestionPic(v);
                        });
                        subBinding.subtitleText.setText(entity.taskAnswerEntity.qTitle);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            subBinding.photoImage.setVisibility(View.VISIBLE);
                            showQuestionPic(subBinding.photoImage, entity);
                        } else {
                            subBinding.photoImage.setVisibility(View.GONE);
                        }
                        if (entity.taskAnswerEntity.isError) {
                            subBinding.statusText.setVisibility(View.VISIBLE);
                        } else {
                            subBinding.statusText.setVisibility(View.GONE);
                        }

                        // Lets the host react when the keyboard field gains focus, for example to
                        // scroll it into view.
                        subBinding.inputEdit.setOnFocusChangeListener((v, hasFocus) -> {
                            onAnswerFocusChange(v, hasFocus);
                        });


                    } else if (entity.taskAnswerEntity.requrieType == 5) { // 选择题
                        viewItem = inflater.inflate(R.layout.item_task_answer_choice, null);
                        ItemTaskAnswerChoiceBinding subBinding = ItemTaskAnswerChoiceBinding.bind(viewItem);

                        if (entity.taskAnswerEntity.isError) {
                            subBinding.statusText.setVisibility(View.VISIBLE);
                        } else {
                            subBinding.statusText.setVisibility(View.GONE);
                        }

                        subBinding.titleText.setText(entity.taskAnswerEntity.qTitle);

                        // Each option becomes its own inflated row added to firstOption, labeled
                        // with optionLabels by index.
                        for (int i = 0; i < entity.taskAnswerEntity.qOptions.length; i++) {
                            //循环
                            View viewChoiceItem = inflater.inflate(R.layout.item_task_answer_choice_item, null);
                            ItemTaskAnswerChoiceItemBinding subItemBinding = ItemTaskAnswerChoiceItemBinding.bind(viewChoiceItem);
                            // The marker icon appears only when the answer was wrong and
                            // isClickName equals this option's text; it is shown unselected. Every
                            // other option hides its icon.
                            if (entity.taskAnswerEntity.isError) {
                                if (StringUtils.isNotBlank(entity.taskAnswerEntity.isClickName)) {
                                    if (entity.taskAnswerEntity.isClickName.equals(entity.taskAnswerEntity.qOptions[i])) {
                                        subItemBinding.icon.setVisibility(View.VISIBLE);
                                        subItemBinding.icon.setSelected(false);
                                    } else {
                                        subItemBinding.icon.setVisibility(View.GONE);
                                    }
                                } else {
                                    subItemBinding.icon.setVisibility(View.GONE);
                                }
                            } else {
                                subItemBinding.icon.setVisibility(View.GONE);
                            }
                            subItemBinding.labelText.setText(optionLabels[i] + entity.taskAnswerEntity.qOptions[i]);
                            // A copy of i is needed because the lambda can capture only an
                            // effectively final local.
                            int finalI = i;
                            subItemBinding.contentLayout.setOnClickListener(v -> {
                                onOptionClick(finalI, v);
                            });
                            subBinding.firstOption.addView(viewChoiceItem);
                        }
                        // The picture goes into subBinding.icon, but it is secondOption whose
                        // visibility follows whether qPic is blank.
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            subBinding.secondOption.setVisibility(View.VISIBLE);
                            showQuestionPic(subBinding.icon, entity);
                        } else {
                            subBinding.secondOption.setVisibility(View.GONE);
                        }
                        subBinding.icon.setOnClickListener(v -> {
                            openQuestionPicFromChoice(v);
                        });
                    }

                    if (viewItem != null) {
                        binding.contentLayout.addView(viewItem);
                    }
                } else {
                    // A step without a question hides the whole content area, and the views from
                    // the last bind stay in it.
                    binding.contentLayout.setVisibility(View.GONE);
                }

            }
        }

        private void onAnswerFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (answerListener != null) {
                    answerListener.onFocusChangeEdit(view);

                }
            }
        }

        /**
         * Copies the same copyContent as copyAnswerContent and shows the same toast; this one is
         * wired to the type 6 card.
         */
        private void copyAnswerText(View v) {
            ScreenUtil.copyToClipboard(entity.taskAnswerEntity.copyContent, activity);
            ToastUtils.showFiltered(activity, "已复制到剪贴板");
        }

        private void openQuestionPic(View v) {
            GotoManager.openAnswerPhoto(activity, entity.taskAnswerEntity.qPic);
        }

        /**
         * Blank or whitespace-only input gives a toast asking for an answer, and valid input goes
         * to the listener trimmed. With no listener the tap is ignored.
         */
        private void submitTypedAnswer(ItemTaskAnswerPhotoBinding subBinding, View v) {
            if (answerListener != null) {
                String answer = subBinding.inputEdit.getText().toString().trim();
                if (StringUtils.isNotBlank(answer)) {
                    answerListener.onAnswerSubmit(answer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
                } else {
                    ToastUtils.showFiltered(activity, "请输入上方问题的答案");
                }
            }
        }

        private void openQuestionPicFromChoice(View v) {
            GotoManager.openAnswerPhoto(activity, entity.taskAnswerEntity.qPic);
        }

        /**
         * Sends the option's own text, without its letter prefix, so tapping "B. Blue" submits
         * "Blue". Blank option text is ignored.
         */
        private void onOptionClick(int optionIndex, View v) {
            String answer = entity.taskAnswerEntity.qOptions[optionIndex];
            if (StringUtils.isNotBlank(answer) && answerListener != null) {
                answerListener.onAnswerSubmit(answer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
            }
        }

        private void copyAnswerContent(View v) {
            ScreenUtil.copyToClipboard(entity.taskAnswerEntity.copyContent, activity);
            ToastUtils.showFiltered(activity, "已复制到剪贴板");
        }

        /**
         * Same logic as submitTypedAnswer, wired to the type 7 card.
         */
        private void submitPhotoAnswer(ItemTaskAnswerPhotoBinding subBinding, View v) {
            if (answerListener != null) {
                String answer = subBinding.inputEdit.getText().toString().trim();
                if (StringUtils.isNotBlank(answer)) {
                    answerListener.onAnswerSubmit(answer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
                } else {
                    ToastUtils.showFiltered(activity, "请输入上方问题的答案");
                }
            }
        }

        /**
         * Sizes the image from the demo dimensions before loading qPic into it with rounded
         * corners of radius 10 and a 0.5 border in the theme colour.
         */
        private void showQuestionPic(ImageView photoImage, TaskUploadStepEntity entity) {
            if (photoImage != null && entity != null) {

                int width = 0;
                try {
                    // When the demo is wider than it is long, the width is fixed at 300dp.
                    // Otherwise it is the screen width less 220dp, and the height keeps the demo
                    // ratio. If dp2px(300) returned 900, a 400 by 300 demo would give 900 by
                    // 900*300/400 = 675.
                    if (entity.taskAnswerEntity.demoWidth > entity.taskAnswerEntity.demoLength) {
                        //横向的长方形
                        width = ScreenUtil.dp2px(activity, 300);
                    } else {
                        width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 220);
                    }
                    ScreenUtil.setViewSize(activity, photoImage, width, width * entity.taskAnswerEntity.demoLength / entity.taskAnswerEntity.demoWidth);
                } catch (Exception ex) {
                    width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 220);
                    ScreenUtil.setViewSize(activity, photoImage, width, width * 240 / 135);
                }

                ImageLoader2.loadRoundedImage(activity, entity.taskAnswerEntity.qPic,
                        photoImage, 10f, activity.getResources().getColor(R.color.app_theme_min_color), 0.5f);
            }
        }
    }

}
