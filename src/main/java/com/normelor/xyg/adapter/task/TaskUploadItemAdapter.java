/*
 * Drives the list of a task's upload steps by turning each entity into one of six row layouts.
 * onCreateViewHolder picks the layout by view type, and onBindViewHolder, after the base class
 * binding, calls the matching holder's bind. The rows share adapter state: mode decides how
 * screenshot rows look and react, editTexts and inputTexts keep typed answers across recycling for
 * getInputText, and qrBitmap takes the last loaded QR demo bitmap. replaceItems must run before
 * any text row binds or getInputText reads a text item, because it sizes editTexts to the new
 * list. Taps go to the TaskUploadCallback, to GotoManager pages or to a gallery of demo images.
 */
package com.normelor.xyg.adapter.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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
import com.normelor.xyg.entity.task.TaskUploadItemEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.RichTextUtil;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaskUploadItemAdapter extends BaseRcAdapter<TaskUploadItemEntity> {
    public TaskUploadItemAdapter(Activity activity, TaskUploadCallback actionListener) {
        super(activity);
        // Half the screen width less 80 px: a 1080 px screen gives (1080 - 80) / 2 = 500. The
        // image rows use this as the demo width and derive each height from it.
        itemImageWidth = (ScreenUtil.getScreenWidth(activity) - 80) / 2;
        this.actionListener = actionListener;
    }

    /**
     * Receives taps on the badge of screenshot rows in mode 1, together with the row's item and
     * adapter position.
     */
    private final TaskUploadCallback actionListener;
    /**
     * Indexed by adapter position, it holds the EditText currently bound to that text row, or null
     * when no holder shows it. replaceItems creates it and fills it with nulls, so it stays null
     * until the first replaceItems call.
     */
    private List<EditText> editTexts;
    /**
     * Keyed by adapter position, it holds text typed into a row whose EditText was later rebound
     * to another position. That text is read back when the position binds again, or by
     * getInputText.
     */
    private final SparseArray<String> inputTexts = new SparseArray<>();
    private final int itemImageWidth;//图片宽
    //二维码示例图，用于自动识别
    public Bitmap qrBitmap;

    /**
     * Returns the trimmed answer of a requrieType 1 item. The live EditText wins, then the text
     * saved when its view was recycled, and otherwise null. Every other type also gives null, and
     * editTexts must already exist from replaceItems.
     */
    public String getInputText(int i) {
        TaskUploadItemEntity item = getItem(i);
        if (item.requrieType == 1) {
            //文本输入类型
            if (editTexts.size() > i && editTexts.get(i) != null) {
                return editTexts.get(i).getText().toString().trim();
            }
            String saved = inputTexts.get(i);
            if (saved != null) {
                return saved.trim();
            }
        }
        return null;
    }

    /**
     * Counts only requrieType 2 items and, among them, those with a non-empty local_img_path.
     * Three such items of which one has a path give "(1/3)", and a list without any gives "(0/0)".
     */
    public String getUploadProgress() {
        int total = 0;
        int completed = 0;
        for (int i = 0; i < getItemCount(); i++) {
            TaskUploadItemEntity item = getItem(i);
            if (item.requrieType == 2) {
                total += 1;
                if (!TextUtils.isEmpty(item.local_img_path)) {
                    completed += 1;
                }
            }
        }
        return "(" + completed + "/" + total + ")";
    }

    /**
     * 记录第一张图片显示的位置
     */
    private int firstPosition = -1;

    /**
     * Resets the per-row input state before the base class takes the list. editTexts gets one null
     * slot per item so later set(pos) calls stay in range. Saved texts of the previous list are
     * dropped so they cannot reappear in rows of the new one.
     */
    @Override
    public void replaceItems(List<TaskUploadItemEntity> items) {
        editTexts = new ArrayList<>();
        inputTexts.clear();
        for (int i = 0; i < items.size(); i++) {
            editTexts.add(i, null);
        }
        super.replaceItems(items);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        // Types 0, 101, 102, 103, 104 and 106 each get their own layout and binding, and every
        // other type is left to the base class.
        if (itemType == 0) {
            View v = inflater.inflate(R.layout.item_task_upload_item_img, parent, false);
            return new ImgViewHolder(ItemTaskUploadItemImgBinding.bind(v));
        } else if (itemType == 101) {
            View v = inflater.inflate(R.layout.item_task_upload_item_txt, parent, false);
            return new TxtViewHolder(ItemTaskUploadItemTxtBinding.bind(v));
        } else if (itemType == 102) {
            View v = inflater.inflate(R.layout.item_task_upload_item_gongzhong, parent, false);
            return new GongzhongViewHolder(ItemTaskUploadItemGongzhongBinding.bind(v));
        } else if (itemType == 103) {
            View v = inflater.inflate(R.layout.item_task_upload_item_simplepic, parent, false);
            return new SimpleImgViewHolder(ItemTaskUploadItemSimplepicBinding.bind(v));
        } else if (itemType == 104) {
            View v = inflater.inflate(R.layout.item_task_upload_item_url, parent, false);
            return new UrlViewHolder(ItemTaskUploadItemUrlBinding.bind(v));
        } else if (itemType == 106) {
            View v = inflater.inflate(R.layout.item_task_upload_item_rqcode, parent, false);
            return new RQCodeImgViewHolder(ItemTaskUploadItemRqcodeBinding.bind(v));
        }
        return super.onCreateViewHolder(parent, itemType);
    }

    /**
     * Screenshot row: it shows the demo image and tip, then, depending on mode, the user's
     * uploaded picture, the local screenshot or an upload prompt.
     */
    public class ImgViewHolder extends BaseVH {
        TaskUploadItemEntity itemData;
        //这里对UI进行赋值
        ItemTaskUploadItemImgBinding binding;

        public ImgViewHolder(ItemTaskUploadItemImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
        }

        private void previewDemo(View view) {
            GotoManager.openAnswerPhoto(activity, itemData.demo);
        }

        private void previewUserPic(View view) {
            GotoManager.openAnswerPhoto(activity, itemData.userPicFileUrl);
        }

        /**
         * Only forwards the item and position; nothing in the row changes until it is bound again.
         */
        private void onUploadClick(final int pos, View view) {
            actionListener.onUploaded(itemData, pos);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object o, int pos) {
            if (o instanceof TaskUploadItemEntity) {
                itemData = (TaskUploadItemEntity) o;
                // Records the position of the first screenshot row ever bound. Once set, the value
                // is kept, and replaceItems does not reset it.
                if (firstPosition < 0) {
                    firstPosition = pos;
                }
                RichTextUtil.setRichTextWithJump(activity, binding.countText, itemData.tips);
                // The height follows the demo's aspect ratio: a width of 500 with demoWidth 800
                // and demoLength 1600 gives 500 * 1600 / 800 = 1000. A demoWidth of 0 or less
                // skips resizing, which also avoids a division by zero. The badge gets the same
                // size as the icon.
                if (itemData.demoWidth > 0) {
                    int imgWidth = itemImageWidth * itemData.demoLength / itemData.demoWidth;
                    ScreenUtil.setViewSize(activity, binding.icon, itemImageWidth, imgWidth);
                    ScreenUtil.setViewSize(activity, binding.badge, itemImageWidth, imgWidth);
                }
                com.normelor.xyg.util.ImageLoader2.loadRoundImage(activity, itemData.demo,
                        binding.icon, 10,
                        activity.getResources().getColor(R.color.package_stroke_color),
                        0.5f);
                binding.priceText.setText("" + (pos + 1));

                // The badge listener is first reset to a no-op so a recycled row cannot keep the
                // previous item's action; the mode branches below may replace it.
                binding.icon.setOnClickListener(this::previewDemo);
                binding.badge.setOnClickListener(callIT -> {
                });

                // Both result views start hidden so a recycled row shows nothing stale, and each
                // mode branch turns on what it needs. A mode outside 0, -1, 1 and -2 leaves both
                // hidden and the badge inert.
                binding.thumb.setVisibility(View.GONE);
                binding.layout.setVisibility(View.GONE);

                // In the result modes the badge previews the user's picture only when its URL is
                // not blank; otherwise it keeps the no-op listener.
                if (mode == 0 || mode == -1) {
                    //显示结果
                    binding.thumb.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotBlank(itemData.userPicFileUrl)) {
                        com.normelor.xyg.util.ImageLoader2.loadRoundImage(activity,
                                itemData.userPicFileUrl,
                                binding.thumb, 10,
                                activity.getResources().getColor(R.color.package_stroke_color),
                                0.5f);
                        binding.badge.setOnClickListener(this::previewUserPic);
                    } else {
                        // Clears any image that a recycled row still shows when this item has no
                        // user picture.
                        com.bumptech.glide.Glide.with(activity).clear(binding.thumb);
                    }
                } else if (mode == 1) {
                    //上传数据
                    binding.badge.setOnClickListener(e -> onUploadClick(pos, e));
                    // A local path is shown only if the file still exists on disk. A missing file
                    // falls back to the upload prompt, just like an empty path.
                    if (StringUtils.isNotBlank(itemData.local_img_path)) {
                        //已有数据
                        LogUtils.error("截图任务逻辑===",itemData.local_img_path);
                        File file = new File(itemData.local_img_path);
                        if (file.exists()) {
                            binding.layout.setVisibility(View.GONE);
                            binding.thumb.setVisibility(View.VISIBLE);
                            com.normelor.xyg.util.ImageLoader2.loadRoundImageFromFile(activity,
                                    file,
                                    binding.thumb, 10,
                                    activity.getResources().getColor(R.color.package_stroke_color),
                                    0.5f);
                        } else {
                            binding.titleText.setText("点击上传截图");
                            binding.thumb.setVisibility(View.GONE);
                            binding.layout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.titleText.setText("点击上传截图");
                        binding.thumb.setVisibility(View.GONE);
                        binding.layout.setVisibility(View.VISIBLE);
                    }
                } else if (mode == -2) {
                    binding.layout.setVisibility(View.VISIBLE);
                    binding.thumb.setVisibility(View.GONE);
                    binding.titleText.setText("点击上传截图");
                    binding.badge.setOnClickListener(v -> ToastUtils.showFilteredSimple("请先领取任务"));
                }
            }
        }

    }

    /**
     * Only ImgViewHolder.bind reads this, so after setMode the screenshot rows change only once
     * they are bound again.
     */
    private int mode;

    //0、-1：显示结果；1：可上传截图；-2：未领取任务
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The base class binds first, then the concrete holder gets the item at this position. Holders
     * of any other class get only the base binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ImgViewHolder) {
            ((ImgViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof SimpleImgViewHolder) {
            ((SimpleImgViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof TxtViewHolder) {
            ((TxtViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof GongzhongViewHolder) {
            ((GongzhongViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof UrlViewHolder) {
            ((UrlViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof RQCodeImgViewHolder) {
            ((RQCodeImgViewHolder) holder).bind(items.get(position), position);
        }
    }

    /**
     * Text-answer row whose EditText is registered in editTexts under the position it currently
     * shows.
     */
    public class TxtViewHolder extends BaseVH {
        TaskUploadItemEntity itemData;
        ItemTaskUploadItemTxtBinding binding;

        public TxtViewHolder(ItemTaskUploadItemTxtBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object o, int pos) {
            if (o instanceof TaskUploadItemEntity) {
                itemData = (TaskUploadItemEntity) o;
                RichTextUtil.setRichTextWithJump(activity, binding.title, itemData.tips);
                binding.text.setText("" + (pos + 1));
                binding.input.setHint(itemData.friendlyTips);
                // A recycled holder's EditText may still be registered under its old position, so
                // its text is saved and the slot cleared before setText below overwrites it.
                // Example: the view last shown at position 0 now binds position 7. inputTexts[0]
                // gets its text and editTexts[0] becomes null. The field then shows inputTexts[7]
                // or an empty string, and editTexts[7] points to it.
                int old = editTexts.indexOf(binding.input);
                if (old >= 0) {
                    inputTexts.put(old, binding.input.getText().toString());
                    editTexts.set(old, null);
                }
                binding.input.setText(inputTexts.get(pos, ""));
                // Needs a slot at pos, which replaceItems provides for each item of the list it
                // received.
                editTexts.set(pos, binding.input);
            }
        }

    }

    /**
     * Read-only demo row with the tip, the number and a scaled demo image that opens the demo
     * gallery when tapped.
     */
    public class SimpleImgViewHolder extends BaseVH {
        TaskUploadItemEntity itemData;
        ItemTaskUploadItemSimplepicBinding binding;

        public SimpleImgViewHolder(ItemTaskUploadItemSimplepicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
        }

        private void previewDemo(View view) {
            openImagePreview(itemData);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object o, int pos) {
            if (o instanceof TaskUploadItemEntity) {
                itemData = (TaskUploadItemEntity) o;
                RichTextUtil.setRichTextWithJump(activity, binding.title, itemData.tips);
                binding.text.setText("" + (pos + 1));
                if (itemData.demoWidth > 0) {
                    int imgWidth = itemImageWidth * itemData.demoLength / itemData.demoWidth;
                    ScreenUtil.setViewSize(activity, binding.image, itemImageWidth, imgWidth);
                }
                com.normelor.xyg.util.ImageLoader2.loadRoundImage(activity, itemData.demo,
                        binding.image, 10,
                        activity.getResources().getColor(R.color.package_stroke_color),
                        0.5f);

                binding.image.setOnClickListener(this::previewDemo);
            }
        }

    }

    /**
     * Row that shows friendlyTips as its status and a part of tips as its label.
     */
    public class UrlViewHolder extends BaseVH {
        TaskUploadItemEntity itemData;
        ItemTaskUploadItemUrlBinding binding;

        public UrlViewHolder(ItemTaskUploadItemUrlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object o, int pos) {
            if (o instanceof TaskUploadItemEntity) {
                itemData = (TaskUploadItemEntity) o;
                binding.text.setText("" + (pos + 1));
                binding.status.setText(itemData.friendlyTips);
                // Replaces, with a no-op, any click listener a recycled label may still carry.
                binding.label.setOnClickListener(view -> {

                });
                if (!TextUtils.isEmpty(itemData.tips)) {
                    //只取“|”分隔的第一段
                    String[] tipsArr = itemData.tips.split("\\|");
                    // split drops trailing empty strings, so tips of just "|" give an empty array
                    // and the label keeps its earlier text. "|abc" gives an empty first segment.
                    if (tipsArr.length > 0) {
                        RichTextUtil.setRichTextWithJump(activity, binding.label, tipsArr[0]);
                    }
                }
            }
        }

    }

    /**
     * Row that shows friendlyTips; tapping it copies that text to the clipboard and confirms with
     * a toast.
     */
    public class GongzhongViewHolder extends BaseVH {
        TaskUploadItemEntity itemData;
        ItemTaskUploadItemGongzhongBinding binding;

        public GongzhongViewHolder(ItemTaskUploadItemGongzhongBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
        }

        private void copyFriendlyTips(View view) {
            ScreenUtil.copyText(itemData.friendlyTips, activity);
            ToastUtils.showFiltered(activity, "已复制到剪贴板");
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object o, int pos) {
            if (o instanceof TaskUploadItemEntity) {
                itemData = (TaskUploadItemEntity) o;
                binding.priceText.setText("" + (pos + 1));
                binding.nameText.setText(itemData.friendlyTips);
                binding.nameText.setOnClickListener(this::copyFriendlyTips);
                if (!TextUtils.isEmpty(itemData.tips)) {
                    //只取“|”分隔的第一段
                    String[] tipsArr = itemData.tips.split("\\|");
                    // As in UrlViewHolder, tips made only of separators yield no segments and
                    // leave countText as an earlier bind set it.
                    if (tipsArr.length > 0) {
                        RichTextUtil.setRichTextWithJump(activity, binding.countText, tipsArr[0]);
                    }
                }
            }
        }

    }

    /**
     * QR demo row: it shows the demo, and a tap on the title decodes the same image and opens the
     * decoded text as a web page.
     */
    public class RQCodeImgViewHolder extends BaseVH {
        TaskUploadItemEntity itemData;
        ItemTaskUploadItemRqcodeBinding binding;
        /**
         * Bitmap of this row's own demo. It is set only when the load finishes while the same item
         * is still bound, and it stays null until then or when the item is not a QR code.
         */
        Bitmap itemQrBitmap;

        public RQCodeImgViewHolder(ItemTaskUploadItemRqcodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Done once per holder, since the title view stays with the holder across binds.
            TaskManager.getInstance().setUnderlineText(binding.titleText);
        }

        @Override
        public void onClick(View v) {
        }

        private void previewDemo(View view) {
            openImagePreview(itemData);
        }

        /**
         * Decoding needs both a QR item and a loaded bitmap. If either is missing, or decoding
         * gives blank text, the user gets the toast and the demo gallery instead.
         */
        private void onScanClick(View view) {
            if (itemData.isQRCode && itemQrBitmap != null) {

                String result = TaskManager.getInstance().decodeQrCode(itemQrBitmap);
                LogUtils.error("打印二维码扫描",result);
                if (StringUtils.isNotBlank(result)) {
                    GotoManager.openWebPage(activity, result, true);
                } else {
                    ToastUtils.showLong(activity, "自动识别失败，请点击右上角保存再按题目要求完成～");
                    openImagePreview(itemData);
                }
            } else {
                ToastUtils.showLong(activity, "自动识别失败，请点击右上角保存再按题目要求完成～");
                openImagePreview(itemData);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object o, int pos) {
            if (o instanceof TaskUploadItemEntity) {
                itemData = (TaskUploadItemEntity) o;
                RichTextUtil.setRichTextWithJump(activity, binding.hintText, itemData.tips);
                binding.priceText.setText("" + (pos + 1));
                if (itemData.demoWidth > 0) {
                    int imgWidth = itemImageWidth * itemData.demoLength / itemData.demoWidth;
                    ScreenUtil.setViewSize(activity, binding.qrImage, itemImageWidth, imgWidth);
                }
                // Cleared before the new load so that a recycled row cannot decode the previous
                // item's bitmap while this one is still loading.
                itemQrBitmap = null;
                if (itemData.isQRCode) {
                    // Captures the item of this bind. If the holder is rebound before the load
                    // finishes, itemData no longer matches and the late bitmap stays out of
                    // itemQrBitmap. The shared qrBitmap takes every bitmap that arrives, so it
                    // ends up with whichever load finished last.
                    final TaskUploadItemEntity boundItem = itemData;
                    com.normelor.xyg.util.ImageLoader2.loadBitmap(activity, itemData.demo, new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            qrBitmap = bitmap;
                            if (itemData == boundItem) {
                                itemQrBitmap = bitmap;
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
                // The demo is loaded a second time for display; the bitmap load above only feeds
                // itemQrBitmap and qrBitmap.
                com.normelor.xyg.util.ImageLoader2.loadRoundImage(activity, itemData.demo,
                        binding.qrImage, 10,
                        activity.getResources().getColor(R.color.package_stroke_color),
                        0.5f);

                binding.qrImage.setOnClickListener(this::previewDemo);
                binding.titleText.setOnClickListener(this::onScanClick);
            }
        }

    }

    /**
     * Builds a gallery from the demos of requrieType 4 and 10 items in list order and opens it at
     * the tapped item. Example: types [4, 1, 10, 4] with the last one tapped give three images and
     * start index 2. If no collected item shares the stepDetailId, the gallery starts at 0; if
     * several do, the last one wins. Without such items nothing opens.
     */
    private void openImagePreview(TaskUploadItemEntity itemData) {
        List<ImgEntity> imgs = new ArrayList<>();
        int counter = 0;
        int pos = 0;
        for (TaskUploadItemEntity subItem : getDatas()) {
            if (subItem.requrieType == 4 || subItem.requrieType == 10) {
                imgs.add(new ImgEntity(subItem.demo, subItem.demoWidth, subItem.demoLength));
                if (subItem.stepDetailId == itemData.stepDetailId) {
                    pos = counter;
                }
                counter++;
            }
        }
        if (counter > 0) {
            GotoManager.openGallery(activity, imgs, pos);
        }
    }
}
