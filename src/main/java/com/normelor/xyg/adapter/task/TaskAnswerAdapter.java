/*
 * Renders each task-upload step as a question card and passes the user's answers to an
 * AnswerListener. onCreateViewHolder makes a DataAnswerViewHolder for view type 0, and
 * onBindViewHolder hands it the step. bindData empties the row's container and adds one card
 * chosen by requrieType: 5 builds a list of options, and 6 and 7 build an input card with optional
 * copyable text and a question picture. Option taps and the input card's hint view send the
 * answer, with the step's stepDetailId and questionId, to onSubmitAnswer. Option taps call the
 * listener without checking it, so setAnswerListener must be called before choice rows can be
 * tapped.
 */
package com.normelor.xyg.adapter.task;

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
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemTaskAnswerChoiceBinding;
import com.normelor.xyg.databinding.ItemTaskAnswerChoiceItemBinding;
import com.normelor.xyg.databinding.ItemTaskAnswerItemBinding;
import com.normelor.xyg.databinding.ItemTaskAnswerPhotoBinding;
import com.normelor.xyg.entity.task.TaskAnswerEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.ImageLoader2;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class TaskAnswerAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    /**
     * Prefixes indexed by option position, from "A. " to "I. ". Nine entries means a question with
     * more than nine options throws ArrayIndexOutOfBoundsException while binding.
     */
    private final String[] optionLabels = {"A. ", "B. ", "C. ", "D. ", "E. ", "F. ", "G. ", "H. ", "I. "};
    /**
     * Null until setAnswerListener is called. Text submissions and focus events are skipped while
     * it is null.
     */
    private AnswerListener answerListener;


    public TaskAnswerAdapter(Activity activity) {
        super(activity);
    }

    /**
     * onSubmitAnswer receives either the tapped option's text or the trimmed input text.
     * onFocusChangeEdit receives the input view each time it gains focus.
     */
    public interface AnswerListener {
        void onSubmitAnswer(String answer, int stepDetailId, int questionId);

        void onFocusChangeEdit(View v);
    }

    public void setAnswerListener(AnswerListener answerListener) {
        this.answerListener = answerListener;
    }


    /**
     * Only DataAnswerViewHolder rows get the step here. Holders created by the base class for
     * other view types are bound by BaseRcAdapter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataAnswerViewHolder) {
            DataAnswerViewHolder dataAnswerViewHolder = (DataAnswerViewHolder) holder;
            dataAnswerViewHolder.bindData(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 uses the data-bound answer row. Every other type is built by BaseRcAdapter.
        if (viewType == 0) {//列表
            ItemTaskAnswerItemBinding contentBinding = ItemTaskAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataAnswerViewHolder(contentBinding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    /**
     * entity holds the step from the latest bind. The click lambdas created in bindData read it
     * when tapped, so a recycled row always acts on the step it currently shows.
     */
    public class DataAnswerViewHolder extends BaseVH {
        ItemTaskAnswerItemBinding binding;
        TaskUploadStepEntity entity;

        public DataAnswerViewHolder(ItemTaskAnswerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * A null item leaves the row's views as they were.
         */
        @SuppressLint({"SetTextI18n", "InflateParams"})
        @Override
        public void bindData(Object obj, int position) {
            if (obj != null) {
                entity = (TaskUploadStepEntity) obj;
                if (entity.taskAnswerEntity != null) {
                    // Recycled rows still hold the previous card, so the container is cleared
                    // first to stop two cards from stacking.
                    binding.contentLayout.removeAllViews();
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    // Stays null when requrieType is not 5, 6 or 7. In that case the container
                    // stays visible but empty.
                    View inflate = null;
                    if (entity.taskAnswerEntity.requrieType == 5) {//选择题
                        inflate = inflater.inflate(R.layout.item_task_answer_choice, null);
                        ItemTaskAnswerChoiceBinding choiceBinding = ItemTaskAnswerChoiceBinding.bind(inflate);
                        if (entity.taskAnswerEntity.isError) {
                            choiceBinding.statusText.setVisibility(View.VISIBLE);
                        } else {
                            choiceBinding.statusText.setVisibility(View.GONE);
                        }
                        choiceBinding.titleText.setText(entity.taskAnswerEntity.qTitle);
                        // One row is inflated per option. Each row's label combines the letter
                        // prefix with the option text, for example "B. Blue".
                        for (int i = 0; i < entity.taskAnswerEntity.qOptions.length; i++) {
                            View viewInflate = inflater.inflate(R.layout.item_task_answer_choice_item, null);
                            ItemTaskAnswerChoiceItemBinding viewBinding = ItemTaskAnswerChoiceItemBinding.bind(viewInflate);
                            // The icon appears only on an error step, and only on the option whose
                            // text equals isClickName. With options {"Red","Blue"} and isClickName
                            // "Blue", only the second row shows the icon, in the unselected state.
                            if (entity.taskAnswerEntity.isError) {
                                if (StringUtils.isNotBlank(entity.taskAnswerEntity.isClickName)) {
                                    if (entity.taskAnswerEntity.isClickName.equals(entity.taskAnswerEntity.qOptions[i])) {
                                        viewBinding.icon.setVisibility(View.VISIBLE);
                                        viewBinding.icon.setSelected(false);
                                    } else {
                                        viewBinding.icon.setVisibility(View.GONE);
                                    }
                                } else {
                                    viewBinding.icon.setVisibility(View.GONE);
                                }
                            } else {
                                viewBinding.icon.setVisibility(View.GONE);
                            }
                            viewBinding.labelText.setText(optionLabels[i] + entity.taskAnswerEntity.qOptions[i]);
                            // The lambda needs an effectively final copy of the loop index.
                            final int finalI = i;
                            viewBinding.contentLayout.setOnClickListener(v -> onOptionClick(finalI, v));
                            choiceBinding.firstOption.addView(viewInflate);
                        }
                        // The picture area is shown only when qPic is not blank.
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            choiceBinding.secondOption.setVisibility(View.VISIBLE);
                            loadQuestionPic(choiceBinding.icon, entity);
                        } else {
                            choiceBinding.secondOption.setVisibility(View.GONE);
                        }
                        choiceBinding.icon.setOnClickListener(v -> onQuestionPicClick(v));
                    } else if (entity.taskAnswerEntity.requrieType == 6) {
                        inflate = inflater.inflate(R.layout.item_task_answer_photo, null);
                        ItemTaskAnswerPhotoBinding photoBinding = ItemTaskAnswerPhotoBinding.bind(inflate);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.copyContent)) {
                            photoBinding.photoLayout.setVisibility(View.VISIBLE);
                            photoBinding.titleText.setText(entity.taskAnswerEntity.copyContent);
                            photoBinding.titleText.setOnClickListener(v -> onCopyClick(v));
                        } else {
                            photoBinding.photoLayout.setVisibility(View.GONE);
                        }
                        photoBinding.hintText.setOnClickListener(v -> submitTextAnswer(photoBinding, v));
                        photoBinding.photoImage.setOnClickListener(v -> onPicClick(v));
                        photoBinding.subtitleText.setText(entity.taskAnswerEntity.qTitle);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            photoBinding.photoImage.setVisibility(View.VISIBLE);
                            loadQuestionPic(photoBinding.photoImage, entity);
                        } else {
                            photoBinding.photoImage.setVisibility(View.GONE);
                        }
                        if (entity.taskAnswerEntity.isError) {
                            photoBinding.statusText.setVisibility(View.VISIBLE);
                        } else {
                            photoBinding.statusText.setVisibility(View.GONE);
                        }
                        photoBinding.inputEdit.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChange(v, hasFocus));
                    } else if (entity.taskAnswerEntity.requrieType == 7) {
                        inflate = inflater.inflate(R.layout.item_task_answer_photo, null);
                        ItemTaskAnswerPhotoBinding photoBinding = ItemTaskAnswerPhotoBinding.bind(inflate);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.copyContent)) {
                            photoBinding.photoLayout.setVisibility(View.VISIBLE);
                            photoBinding.titleText.setText(entity.taskAnswerEntity.copyContent);
                            photoBinding.titleText.setOnClickListener(v -> onCopyContentClick(v));
                        } else {
                            photoBinding.photoLayout.setVisibility(View.GONE);
                        }
                        photoBinding.hintText.setOnClickListener(v -> submitPhotoAnswer(photoBinding, v));
                        photoBinding.subtitleText.setText(entity.taskAnswerEntity.qTitle);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            photoBinding.photoImage.setVisibility(View.VISIBLE);
                            loadQuestionPic(photoBinding.photoImage, entity);
                        } else {
                            photoBinding.photoImage.setVisibility(View.GONE);
                        }
                        if (entity.taskAnswerEntity.isError) {
                            photoBinding.statusText.setVisibility(View.VISIBLE);
                        } else {
                            photoBinding.statusText.setVisibility(View.GONE);
                        }
                    }
                    if (inflate != null) {
                        binding.contentLayout.addView(inflate);
                    }
                } else {
                    // A step without an answer entity hides the container, so a recycled row shows
                    // nothing from its previous step.
                    binding.contentLayout.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Left empty because each clickable view gets its own listener in bindData.
         */
        @Override
        public void onClick(View v) {

        }

        /**
         * Sizes the picture from the demo's aspect ratio, then loads qPic. A wide demo (demoWidth
         * > demoLength) gets a fixed 300dp width. Any other demo gets the screen width minus
         * 220dp. Height is width × demoLength / demoWidth, using integer division.
         */
        private void loadQuestionPic(ImageView questionPic, TaskUploadStepEntity entity) {
            if (questionPic != null && entity != null) {
                try {
                    int questionPicWidth;
                    // For example, at 3 px/dp with a 240×135 demo, the width is 900px and the
                    // height is 900*135/240 = 506. On a 1080px screen, a 135×240 demo gets a width
                    // of 1080-660 = 420 and a height of 420*240/135 = 746.
                    if (entity.taskAnswerEntity.demoWidth > entity.taskAnswerEntity.demoLength) {
                        questionPicWidth = ScreenUtil.dpToPx(activity, 300);
                    } else {
                        questionPicWidth = ScreenUtil.screenWidth(activity) - ScreenUtil.dpToPx(activity, 220);
                    }
                    ScreenUtil.setViewSize(activity, questionPic, questionPicWidth,
                            questionPicWidth * entity.taskAnswerEntity.demoLength / entity.taskAnswerEntity.demoWidth);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached when demoWidth is 0 in the non-wide branch (division by zero), among
                    // other exceptions. It falls back to the non-wide width with a 240:135 height
                    // ratio.
                    int questionPicWidth = ScreenUtil.screenWidth(activity) - ScreenUtil.dpToPx(activity, 220);
                    ScreenUtil.setViewSize(activity, questionPic, questionPicWidth, questionPicWidth * 240 / 135);

                }
                // The image loads even when sizing failed, because the catch only changes the
                // size.
                ImageLoader2.loadRoundedImage(activity, entity.taskAnswerEntity.qPic,
                        questionPic, 10.0f, activity.getResources().getColor(R.color.font_gray_color), 0.5f);
            }
        }

        private void onQuestionPicClick(View v) {
            GotoManager.saveBitmapToAlbum(activity, entity.taskAnswerEntity.qPic);
        }

        /**
         * A blank option is ignored. Otherwise the option text itself is the submitted answer.
         */
        private void onOptionClick(int position, View v) {
            String optionAnswer = entity.taskAnswerEntity.qOptions[position];
            if (StringUtils.isNotBlank(optionAnswer)) {
                answerListener.onSubmitAnswer(optionAnswer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
            }
        }

        /**
         * Only gaining focus is forwarded. Losing focus is ignored.
         */
        private void onEditFocusChange(View v, boolean hasFocus) {
            if (hasFocus && answerListener != null) {
                answerListener.onFocusChangeEdit(v);
            }
        }


        /**
         * Copies copyContent to the clipboard and confirms with a toast. Used by type 7 cards.
         */
        private void onCopyContentClick(View v) {
            ScreenUtil.copyToClipboard(entity.taskAnswerEntity.copyContent, activity);
            ToastUtils.showFiltered(activity, "已复制到剪贴板");
        }

        /**
         * Trims the input before checking it. A blank answer shows a prompt toast instead of
         * submitting, and nothing happens at all without a listener.
         */
        private void submitPhotoAnswer(ItemTaskAnswerPhotoBinding photoBinding, View v) {
            if (answerListener != null) {
                String inputAnswer = photoBinding.inputEdit.getText().toString().trim();
                if (StringUtils.isNotBlank(inputAnswer)) {
                    answerListener.onSubmitAnswer(inputAnswer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
                } else {
                    ToastUtils.showFiltered(activity, "请输入上方问题的答案");
                }
            }
        }

        /**
         * Same action as a tap on the choice card's picture. Used by type 6 cards.
         */
        private void onPicClick(View v) {
            GotoManager.saveBitmapToAlbum(activity, entity.taskAnswerEntity.qPic);
        }


        /**
         * Same check and submission as submitPhotoAnswer, used by type 6 cards.
         */
        private void submitTextAnswer(ItemTaskAnswerPhotoBinding photoBinding, View v) {
            if (answerListener != null) {
                String inputAnswer = photoBinding.inputEdit.getText().toString().trim();
                if (StringUtils.isNotBlank(inputAnswer)) {
                    answerListener.onSubmitAnswer(inputAnswer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
                } else {
                    ToastUtils.showFiltered(activity, "请输入上方问题的答案");
                }
            }
        }

        /**
         * Same copy and toast as onCopyContentClick, wired to type 6 cards.
         */
        private void onCopyClick(View v) {
            ScreenUtil.copyToClipboard(entity.taskAnswerEntity.copyContent, activity);
            ToastUtils.showFiltered(activity, "已复制到剪贴板");
        }


    }


}
