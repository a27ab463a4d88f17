/*
 * Renders the upload requirements of one task step in a RecyclerView, building one of six holder
 * layouts from the view type: screenshot upload cells, QR-code template cells, text inputs,
 * copyable names, links and plain demo images. The task and step entities set through
 * setTaskEntity and setStepEntity decide whether a screenshot cell accepts an upload, shows the
 * user's submitted picture or asks the user to claim the task first. replaceItems builds a list of
 * EditText slots parallel to the items, which text holders fill as they bind so getInputText can
 * read typed answers by position. Demo images from rows of requrieType 4 or 10 are gathered into
 * one gallery for full-size preview. Both entities must be set before a screenshot row binds,
 * since its bind reads them directly.
 */
package com.normelor.xyg.adapter.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.TaskUploadCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemTaskUploadItemGongzhongBinding;
import com.normelor.xyg.databinding.ItemTaskUploadItemImgBinding;
import com.normelor.xyg.databinding.ItemTaskUploadItemRqcodeBinding;
import com.normelor.xyg.databinding.ItemTaskUploadItemSimplepicBinding;
import com.normelor.xyg.databinding.ItemTaskUploadItemTxtBinding;
import com.normelor.xyg.databinding.ItemTaskUploadItemUrlBinding;
import com.normelor.xyg.entity.ImgEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadItemEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.ImageLoader2;
import com.normelor.xyg.util.RichTextUtil;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaskMoreItemAdapter extends BaseRcAdapter<TaskUploadItemEntity>{
    /**
     * Width of each demo image in a two-column layout: screen width minus 80 px of spacing,
     * halved; a 1080 px screen gives (1080 - 80) / 2 = 500.
     */
    private final int imageWidth;
    private final TaskUploadCallback itemListener;
    /**
     * Written only while still negative, so it keeps the position of the first screenshot row to
     * bind, which need not be the lowest position.
     */
    private int firstImagePosition = -1;          //记录第一个图片位置
    /**
     * Task and step state read by ImgViewHolder.bind to choose what the screenshot cell shows and
     * which click handler it gets.
     */
    private TaskEntity taskEntity;
    private TaskUploadStepEntity stepEntity;
    /**
     * One slot per item, created by replaceItems; a slot holds the EditText showing that row, a
     * detached copy keeping its text after the view was recycled, or null if the row has never
     * bound.
     */
    private List<EditText> editTexts;

    //预加载的二维码图片
    public Bitmap qrBitmap;

    /**
     * Only the callback and imageWidth are fixed here; items arrive later through replaceItems.
     */
    public TaskMoreItemAdapter(Activity activity, TaskUploadCallback itemListener) {
        super(activity);
        this.itemListener = itemListener;
        //两列  减去间隔距离
        imageWidth = (ScreenUtil.getScreenWidth(activity) - 80) / 2;
    }

    /**
     * 显示大图
     * @param item 相关条目数据
     */
    private void showImagePreview(TaskUploadItemEntity item) {
        // Index of the clicked item inside demoList, not inside the adapter; stays 0 when the item
        // is not found.
        int cur = 0;
        List<ImgEntity> demoList = new ArrayList<>();
        for (TaskUploadItemEntity i: getDatas()) {
            // Only rows of requrieType 4 or 10 add a demo image; for item types [1, 4, 2, 10],
            // clicking the type-10 row gives a two-image list and cur = 1. Matching is by
            // stepDetailId, so with duplicate ids the last match wins.
            if(i.requrieType == 4 || i.requrieType == 10){
                demoList.add(new ImgEntity(i.demo, i.demoWidth, i.demoLength));
                if(i.stepDetailId == item.stepDetailId){
                    cur = (demoList.size() - 1);
                }
            }
        }

        // With no qualifying rows the gallery is not opened at all.
        if( demoList.size()> 0) {
            //大图预览
            GotoManager.openGallery(activity, demoList, cur);
        }
    }

    //获取当前位置输入框内容
    public String getInputText(int position){
        // Returns trimmed text only for requrieType 1 rows whose slot holds an EditText; unbound
        // rows, other types and positions beyond the slot list give null.
        if(getItem(position).requrieType == 1){
            if(editTexts.size() > position && editTexts.get(position)!=null)
                return editTexts.get(position).getText().toString().trim();
        }
        return null;
    }

    //获取图片核对进度
    public String getUploadProgress(){
        // Counts only requrieType 2 rows, treating a row as done when local_img_path is non-empty,
        // without checking that the file exists; one of three done gives "1/3", an empty list
        // "0/0".
        int all = 0, already = 0;
        for (int i = 0; i < getItemCount(); i++) {
            TaskUploadItemEntity entity = getItem(i);
            if(entity.requrieType == 2){
                all ++;
                if(!TextUtils.isEmpty(entity.local_img_path)){
                    already ++;
                }
            }
        }

        return already + "/" + all;
    }

    public void setTaskEntity(TaskEntity taskEntity) {
        this.taskEntity = taskEntity;
    }
    public void setStepEntity(TaskUploadStepEntity stepEntity) {
        this.stepEntity = stepEntity;
    }

    @Override
    public void replaceItems(List<TaskUploadItemEntity> datas) {
        // A fresh null slot per item is created before delegating, so editTexts has the same size
        // as the items by the time any text holder binds; five items give five nulls. Old slots
        // are dropped, so typed text from the previous list is not carried over.
        editTexts = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            editTexts.add(i, null);
        }
        super.replaceItems(datas);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // Dispatch is by holder class; a holder made by the base class fallback is not bound here.
        if(viewHolder instanceof ImgViewHolder)
            ((ImgViewHolder) viewHolder).bind(items.get(position), position);
        else if(viewHolder instanceof SimpleImgViewHolder)
            ((SimpleImgViewHolder) viewHolder).bind(items.get(position), position);
        else if(viewHolder instanceof TxtViewHolder)
            ((TxtViewHolder) viewHolder).bind(items.get(position), position);
        else if(viewHolder instanceof GongzhongViewHolder)
            ((GongzhongViewHolder) viewHolder).bind(items.get(position), position);
        else if(viewHolder instanceof UrlViewHolder)
            ((UrlViewHolder) viewHolder).bind(items.get(position), position);
        else if(viewHolder instanceof RQCodeImgViewHolder)
            ((RQCodeImgViewHolder) viewHolder).bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each recognised view type code maps to one layout and holder; any other code falls back
        // to the base adapter.
        if (viewType == 0) {
            return new ImgViewHolder(ItemTaskUploadItemImgBinding.bind(inflater.inflate(R.layout.item_task_upload_item_img, parent, false)));
        }else if(viewType == 101){
            return new TxtViewHolder(ItemTaskUploadItemTxtBinding.bind(inflater.inflate(R.layout.item_task_upload_item_txt, parent, false)));
        }else if(viewType == 102){
            return new GongzhongViewHolder(ItemTaskUploadItemGongzhongBinding.bind(inflater.inflate(R.layout.item_task_upload_item_gongzhong, parent, false)));
        }else if(viewType == 103){
            return new SimpleImgViewHolder(ItemTaskUploadItemSimplepicBinding.bind(inflater.inflate(R.layout.item_task_upload_item_simplepic, parent, false)));
        }else if(viewType == 104){
            return new UrlViewHolder(ItemTaskUploadItemUrlBinding.bind(inflater.inflate(R.layout.item_task_upload_item_url, parent, false)));
        } else if(viewType == 106){
            return new RQCodeImgViewHolder(ItemTaskUploadItemRqcodeBinding.bind(inflater.inflate(R.layout.item_task_upload_item_rqcode, parent, false)));
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    /**
     * 查看原图  模版
     */
    public class ImgViewHolder extends BaseVH {
        ItemTaskUploadItemImgBinding binding;
        TaskUploadItemEntity entity;

        public ImgViewHolder(ItemTaskUploadItemImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sizes and loads the demo image, then sets the user-picture area and the badge click
         * handler from step status, task showStatus and task status.
         */
        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Object data, int position) {
            if (data instanceof TaskUploadItemEntity) {
                entity = (TaskUploadItemEntity) data;

                if(firstImagePosition < 0){
                    firstImagePosition = position;
                }

                RichTextUtil.setRichTextWithJump(activity, binding.countText, entity.tips);
                // Height keeps the demo's aspect ratio with integer division: width 500 and a 750
                // x 1334 demo give 500 * 1334 / 750 = 889. A zero demoWidth skips resizing to
                // avoid dividing by zero, leaving the view's previous size.
                if(entity.demoWidth>0){
                    int requireHeight = (imageWidth * entity.demoLength)/ entity.demoWidth;
                    ScreenUtil.setViewSize(activity, binding.icon, imageWidth, requireHeight);
                    ScreenUtil.setViewSize(activity, binding.badge, imageWidth, requireHeight);
                }
                ImageLoader2.loadRoundImage(activity, entity.demo, binding.icon, 10, activity.getResources().getColor(2131099902), 0.5f);
                // The row label is the 1-based adapter position.
                binding.priceText.setText((position+1)+"");

                binding.icon.setOnClickListener(this::onDemoClick);
                // Reset to a no-op first so a recycled holder cannot keep the previous row's
                // handler; the branches below replace it where the cell is clickable.
                binding.badge.setOnClickListener(this::onNothing);

                //初始化控件显示 模版不做处理
                binding.thumb.setVisibility(View.GONE);
                // Both areas start hidden; a status combination matched by no branch below leaves
                // them hidden with the no-op badge.
                binding.layout.setVisibility(View.GONE);
                LogUtils.error("打印步骤状态TaskMoreItemAdapter,status==",stepEntity.status+"");
                LogUtils.error("打印步骤状态TaskMoreItemAdapter,showStatus==",taskEntity.showStatus+"");
                //根据步骤和任务状态渲染
                if(stepEntity.status == -2){
                    // Under step status -2, showStatus 0 makes the cell accept uploads; any other
                    // showStatus only shows the user's submitted picture.
                    if(taskEntity.showStatus == 0){
                        binding.badge.setOnClickListener(v -> onItemClick(position, v));

                        // The local file is shown only when its path is non-blank and the file
                        // still exists; a deleted file brings back the upload prompt.
                        if(StringUtils.isNotBlank(entity.local_img_path)){
                            LogUtils.error("截图任务逻辑===",entity.local_img_path);
                            File file = new File(entity.local_img_path);
                            //判断文件是否存在
                            if(file.exists()){
                                binding.layout.setVisibility(View.GONE);
                                binding.thumb.setVisibility(View.VISIBLE);
                                ImageLoader2.loadRoundImageFile(activity, file, binding.thumb, 10, activity.getResources().getColor(2131099902), 0.5f);
                            }else {
                                binding.titleText.setText("点击上传截图");
                                binding.thumb.setVisibility(View.GONE);
                                binding.layout.setVisibility(View.VISIBLE);
                            }
                        }else {
                            binding.titleText.setText("点击上传截图");
                            binding.thumb.setVisibility(View.GONE);
                            binding.layout.setVisibility(View.VISIBLE);
                        }
                    }else { //只显示截图
                        binding.layout.setVisibility(View.GONE);
                        binding.thumb.setVisibility(View.VISIBLE);
                        // Without a submitted picture the thumb is cleared so a recycled view does
                        // not show another row's image, and the badge stays a no-op.
                        if(StringUtils.isNotBlank(entity.userPicFileUrl)) {
                            //set user pic
                            ImageLoader2.loadRoundImage(activity, entity.userPicFileUrl, binding.thumb, 10, activity.getResources().getColor(2131099902), 0.5f);
                            binding.badge.setOnClickListener(this::onUserPicClick);
                        }else {
                            Glide.with(activity).clear(binding.thumb);
                        }
                    }
                }else if(stepEntity.status == 4){   //显示截图
                    // Step status 4 always shows the submitted picture, opened full size on click,
                    // whatever the task state.
                    binding.layout.setVisibility(View.GONE);
                    binding.thumb.setVisibility(View.VISIBLE);
                    if(StringUtils.isNotBlank(entity.userPicFileUrl)) {
                        //set user pic
                        ImageLoader2.loadRoundImage(activity, entity.userPicFileUrl, binding.thumb, 10, activity.getResources().getColor(2131099902), 0.5f);
                        binding.badge.setOnClickListener(this::onUserPicView);
                    }else {
                        Glide.with(activity).clear(binding.thumb);
                    }
                }else if(stepEntity.status == 3){
                    // Under step status 3, showStatus 0 accepts uploads, showStatus -3 or -2 asks
                    // the user to claim the task, and otherwise task status -2 or 4 shows the
                    // submitted picture; any other combination keeps both areas hidden.
                    if(taskEntity.showStatus == 0){
                        binding.badge.setOnClickListener(v -> onUploadClick(position, v));

                        if(StringUtils.isNotBlank(entity.local_img_path)){ //如果本地有图片
                            LogUtils.error("截图任务逻辑===",entity.local_img_path);
                            File file = new File(entity.local_img_path);
                            //判断文件是否存在
                            if(file.exists()){
                                binding.layout.setVisibility(View.GONE);
                                binding.thumb.setVisibility(View.VISIBLE);
                                ImageLoader2.loadRoundImageFile(activity, file, binding.thumb, 10, activity.getResources().getColor(2131099902), 0.5f);
                            }else {
                                binding.titleText.setText("点击上传截图");
                                binding.thumb.setVisibility(View.GONE);
                                binding.layout.setVisibility(View.VISIBLE);
                            }
                        }else {
                            binding.titleText.setText("点击上传截图");
                            binding.thumb.setVisibility(View.GONE);
                            binding.layout.setVisibility(View.VISIBLE);
                        }
                    }else if(taskEntity.showStatus == -3 || taskEntity.showStatus == -2 ){  //提示先领取任务
                        binding.titleText.setText("点击上传截图");
                        binding.thumb.setVisibility(View.GONE);
                        binding.layout.setVisibility(View.VISIBLE);
                        // The prompt area stays visible but a click only shows a toast instead of
                        // starting an upload.
                        binding.badge.setOnClickListener(v -> ToastUtils.showFilteredSimple("请先领取任务"));
                    }else if(taskEntity.status == -2 || taskEntity.status == 4){    //显示截图
                        binding.layout.setVisibility(View.GONE);
                        binding.thumb.setVisibility(View.VISIBLE);
                        if(StringUtils.isNotBlank(entity.userPicFileUrl)) {
                            //set user pic
                            ImageLoader2.loadRoundImage(activity, entity.userPicFileUrl, binding.thumb, 10, activity.getResources().getColor(2131099902), 0.5f);
                            binding.badge.setOnClickListener(this::onUserPicPreview);
                        }else {
                            Glide.with(activity).clear(binding.thumb);
                        }
                    }
                }
            }
        }

        /**
         * Clicks go through the listeners set in bind, so the generic handler does nothing.
         */
        @Override
        public void onClick(View view) {}

        //模版图大图预览
        private void onDemoClick(View v) {
            GotoManager.openAnswerPhoto(activity,entity.demo);
        }
        private void onNothing(View v) { }

        //点击上传区域
        private void onItemClick(int position, View v) {
            // Hands the row's entity and position to the callback, which performs the upload;
            // entity is the holder's last bound item, so it follows recycling.
            itemListener.onUploaded(entity, position);
        }
        //点击上传区域
        private void onUploadClick(int position, View v) {
            itemListener.onUploaded(entity, position);
        }

        private void onUserPicView(View v) {
            GotoManager.openAnswerPhoto(activity,entity.userPicFileUrl);
        }

        //查看截图
        private void onUserPicClick(View v) {
            GotoManager.openAnswerPhoto(activity,entity.userPicFileUrl);
        }
        private void onUserPicPreview(View v){
            GotoManager.openAnswerPhoto(activity,entity.userPicFileUrl);
        }
    }

    //查看二维码模版
    public class RQCodeImgViewHolder extends BaseVH {
        ItemTaskUploadItemRqcodeBinding binding;
        TaskUploadItemEntity entity;
        /**
         * Decoded bitmap of this holder's current entity only, used for QR recognition; null until
         * the preload finishes.
         */
        Bitmap rowBitmap;

        public RQCodeImgViewHolder(ItemTaskUploadItemRqcodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Underlining is applied once at creation because the title text style does not change
            // per row.
            TaskManager.getInstance().setUnderlineText(binding.titleText);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Object data, int position) {
            if (data instanceof TaskUploadItemEntity) {
                entity = (TaskUploadItemEntity) data;

                RichTextUtil.setRichTextWithJump(activity, binding.hintText, entity.tips);
                binding.priceText.setText((position+1)+"");
                // Same aspect-ratio sizing as the screenshot cell; a zero demoWidth leaves the
                // size unchanged.
                if(entity.demoWidth>0){
                    int requireHeight = (imageWidth * entity.demoLength)/ entity.demoWidth;
                    ScreenUtil.setViewSize(activity, binding.qrImage, imageWidth, requireHeight);
                }

                //提前加载二维码图片，供识别使用
                rowBitmap = null;
                // rowBitmap is cleared just before this so a recycled holder cannot decode the
                // previous row's code; only isQRCode rows preload a bitmap.
                if(entity.isQRCode){
                    final TaskUploadItemEntity loading = entity;
                    ImageLoader2.loadBitmap(activity, entity.demo,new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // The shared qrBitmap takes whichever load finishes last across all
                            // holders, while rowBitmap is set only if this holder still shows the
                            // entity captured as loading; if the holder was rebound to another row
                            // first, the bitmap is dropped for it.
                            qrBitmap = bitmap;
                            if(entity == loading){
                                rowBitmap = bitmap;
                            }
                        }
                        // Nothing is released here, so rowBitmap keeps its reference after Glide
                        // clears the target.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

                }

                ImageLoader2.loadRoundImage(activity, entity.demo, binding.qrImage, 10, activity.getResources().getColor(2131099902), 0.5f);
                binding.qrImage.setOnClickListener(this::onImageClick);
                //识别二维码是否正确
                binding.titleText.setOnClickListener(this::onRecognizeClick);
            }
        }

        @Override
        public void onClick(View view) {}

        private void onImageClick(View v) {
            showImagePreview(entity);
        }

        //查看二维码是否正确
        private void onRecognizeClick(View view){

            //使用预加载的二维码图片进行二维码扫码操作
            if(entity.isQRCode && rowBitmap != null ) {
                // Decoding runs only when the preload has finished; a click before that falls to
                // the failure toast and gallery below.
                String url = TaskManager.getInstance().decodeQrCode(rowBitmap);
                LogUtils.error("打印二维码扫描", url);

                //判空
                if(StringUtils.isNotBlank(url)){
                    // A non-blank decoded string is opened as a web page.
                    GotoManager.openWebPage(activity, url, true);
                }else{
                    ToastUtils.showShort(activity,"自动识别失败，请点击右上角保存再按题目要求完成～");
                    // On a failed decode the user gets a toast and the demo gallery so the image
                    // can be saved by hand.
                    showImagePreview(entity);
                }
            }else {
                ToastUtils.showShort(activity,"自动识别失败，请点击右上角保存再按题目要求完成～");
                showImagePreview(entity);
            }
        }
    }

    /**
     * 文本输入
     */
    public class TxtViewHolder extends BaseVH {
        ItemTaskUploadItemTxtBinding binding;
        TaskUploadItemEntity entity;

        public TxtViewHolder(ItemTaskUploadItemTxtBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Object data, int position) {
            if (data instanceof TaskUploadItemEntity) {
                entity = (TaskUploadItemEntity) data;

                RichTextUtil.setRichTextWithJump(activity, binding.title, entity.tips);
                binding.text.setText((position+1)+"");
                binding.input.setHint(entity.friendlyTips);
                // The slot may already hold this same input (rebinding the same row), another
                // view, a detached copy or null.
                EditText saved = editTexts.get(position);
                // Text is restored only from a different EditText; when the slot already holds
                // this input the value is not applied below.
                String restored = saved != null && saved != binding.input ? saved.getText().toString() : "";
                // A recycled input may still be registered under an older position; before reuse
                // that slot gets a detached EditText holding the current text, so the old row's
                // answer survives. If the input last showed row 2 and now binds row 9, slot 2 gets
                // a copy with row 2's text, and the input then shows row 9's saved text.
                for (int i = 0; i < editTexts.size(); i++) {
                    if(i != position && editTexts.get(i) == binding.input){
                        EditText kept = new EditText(activity);
                        kept.setText(binding.input.getText());
                        editTexts.set(i, kept);
                    }
                }
                // Skipped when rebinding the same row so text being typed is not overwritten.
                if(saved != binding.input){
                    binding.input.setText(restored);
                }
                // Registers the input so getInputText and later binds read this row from it.
                editTexts.set(position, binding.input);
            }
        }

        @Override
        public void onClick(View view) {}
    }

    //复制公众号界面
    public class GongzhongViewHolder extends BaseVH {
        ItemTaskUploadItemGongzhongBinding binding;
        TaskUploadItemEntity entity;

        public GongzhongViewHolder(ItemTaskUploadItemGongzhongBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Object data, int position) {
            if (data instanceof TaskUploadItemEntity) {
                entity = (TaskUploadItemEntity) data;
                // Row label is the 1-based position; the name shown and copied is friendlyTips,
                // not tips.
                binding.countText.setText((position+1)+"");
                binding.nameText.setText(entity.friendlyTips);
                binding.nameText.setOnClickListener(this::onCopyClick);

                if(!TextUtils.isEmpty(entity.tips)) {
                    // Only the first segment of tips before a '|' is shown; "Follow us|extra"
                    // gives "Follow us". The length check covers tips made only of separators: "|"
                    // splits to an empty array, so nothing is set.
                    String[] strings = entity.tips.split("\\|");
                    if (strings.length > 0) {
                        RichTextUtil.setRichTextWithJump(activity, binding.priceText, strings[0]);
                    }
                }
            }
        }

        @Override
        public void onClick(View view) {}

        private void onCopyClick(View v) {
            // Copies friendlyTips even though the label may show rich text built from tips.
            ScreenUtil.copyToClipboard(entity.friendlyTips, activity);
            ToastUtils.showFiltered(activity, "已复制到剪贴板");
        }
    }

    /**
     * 查看原图  模版
     */
    public class SimpleImgViewHolder extends BaseVH {
        ItemTaskUploadItemSimplepicBinding binding;
        TaskUploadItemEntity entity;

        public SimpleImgViewHolder(ItemTaskUploadItemSimplepicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Object data, int position) {
            if (data instanceof TaskUploadItemEntity) {
                entity = (TaskUploadItemEntity) data;

                RichTextUtil.setRichTextWithJump(activity, binding.title, entity.tips);
                binding.text.setText((position+1)+"");
                // Same aspect-ratio sizing as the other demo cells; a zero demoWidth leaves the
                // size unchanged.
                if(entity.demoWidth>0){
                    int requireHeight = (imageWidth * entity.demoLength)/ entity.demoWidth;
                    ScreenUtil.setViewSize(activity, binding.image, imageWidth, requireHeight);
                }
                ImageLoader2.loadRoundImage(activity, entity.demo, binding.image, 10, activity.getResources().getColor(2131099902), 0.5f);
                binding.image.setOnClickListener(this::onImageClick);
            }
        }

        @Override
        public void onClick(View view) {}

        private void onImageClick(View v) {
            // If this row is not of requrieType 4 or 10, showImagePreview finds no match and opens
            // the gallery at its first image.
            showImagePreview(entity);
        }

    }
    //打开链接
    public class UrlViewHolder extends BaseVH {
        ItemTaskUploadItemUrlBinding binding;
        TaskUploadItemEntity entity;

        public UrlViewHolder(ItemTaskUploadItemUrlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Object data, int position) {
            if (data instanceof TaskUploadItemEntity) {
                entity = (TaskUploadItemEntity) data;
                binding.text.setText((position+1)+"");
                binding.status.setText(entity.friendlyTips);
                // Click and text are both on the label, so what opens is whatever the label ends
                // up showing.
                binding.label.setOnClickListener(this::onUrlClick);

                if(!TextUtils.isEmpty(entity.tips)) {
                    String[] strings = entity.tips.split("\\|");
                    if (strings.length > 0) {
                        // As with the name cell, only the first '|' segment of tips becomes the
                        // label text.
                        RichTextUtil.setRichTextWithJump(activity, binding.label, strings[0]);
                    }
                }
            }
        }

        @Override
        public void onClick(View view) {}

        private void onUrlClick(View v) {
            // Reads the label's displayed text, not the entity, so rich-text formatting is reduced
            // to plain characters before opening; blank text opens nothing.
            String value = binding.label.getText().toString();
            if(StringUtils.isNotBlank(value)) {
                GotoManager.openScheme(activity, value);
            }
        }
    }
}
