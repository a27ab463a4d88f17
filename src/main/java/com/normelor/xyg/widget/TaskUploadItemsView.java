/*
 * Shows the items a task step asks the user to complete, collects text and picked photos, uploads
 * the photos and then posts the whole review request. setFlowListener must run before
 * setStepEntity, because setStepEntity loads the items through getData straight away. In most
 * cases getData also builds shenheEntity with one detail entry per item, in the same order, so
 * adapter positions index adExDetails. Picking a photo for a row writes its paths into both the
 * row and the matching entry. uploadAll checks every row and uploads the photos in parallel, and
 * once all of them succeed, submitShenhe sends shenheEntity as JSON.
 */
package com.normelor.xyg.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.PicInfoCallback;
import com.normelor.xyg.activity.callback.TaskUploadCallback;
import com.normelor.xyg.adapter.task.TaskUploadItemAdapter;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.entity.FileUploadEntity;
import com.normelor.xyg.entity.task.ReqShenheEntity;
import com.normelor.xyg.entity.task.ReqShenheItemEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadItemEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RGetTaskUploadItemRequest;
import com.normelor.xyg.http.request.ad.RPostTaskShenheRequest;
import com.normelor.xyg.http.request.ad.UploadPhotoRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.FileUploadResult;
import com.normelor.xyg.http.result.task.TaskUploadItemResult;
import com.normelor.xyg.listener.ProgressListener;
import com.normelor.xyg.manager.ImagePickerManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.PhoneInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskUploadItemsView extends LinearLayout implements ActivityCallback {
    private final TaskUploadItemAdapter adapter;
    private final Context context;
    private final Activity activity;
    private ProgressListener uploadListener;
    private ProgressListener dataListener;
    private PicInfoCallback photoSelectListener;
    private ReqShenheEntity shenheEntity;
    private TaskEntity taskEntity;
    /**
     * Starts as an empty entity so uploadPhoto always has a stepId to read; setStepEntity replaces
     * it before any load.
     */
    private TaskUploadStepEntity stepEntity = new TaskUploadStepEntity();
    /**
     * Row whose upload button was tapped last; the image picker callback reads it, so a second tap
     * before the first pick returns sends that result to the newer row.
     */
    private int currentPosition = RecyclerView.NO_POSITION;
    private ItemsLoadedListener stepCallback;

    /**
     * 上传项
     */
    private int pendingUploads;
    /**
     * Uploads of the current batch not yet finished, whether they succeeded or failed;
     * pendingUploads, by contrast, counts only uploads still waiting for a success.
     */
    private int remainingUploads;

    private int totalCount = 0;

    public TaskUploadItemsView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.context = paramContext;
        // The cast requires the view to be inflated with an Activity context; any other Context
        // type throws ClassCastException here.
        this.activity = (Activity) paramContext;
        LayoutInflater.from(paramContext).inflate(R.layout.layout_task_upload_items, this);
        TaskUploadCallback taskUploadCallback = new TaskUploadCallback() {
            @Override
            public void onUploaded(TaskUploadItemEntity paramTaskUploadItemEntity, int paramInt) {
                // When the task names an app package, photo picking is refused with a toast until
                // that package is installed.
                if (taskEntity != null && StringUtils.isNotBlank(taskEntity.packageId)) {
                    if (!TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                        ToastUtils.showFiltered((activity),"");
                        return;
                    }
                }

                // Stored before picking so the asynchronous picker result knows which row to
                // update.
                TaskUploadItemsView.this.currentPosition = paramInt;
                ImagePickerManager.getInstance().pickSingleImage(activity, paramList -> {
                    if (paramList != null && !paramList.isEmpty()) {
                        TaskUploadItemEntity taskUploadItemEntity = TaskUploadItemsView.this.adapter.getDatas().get(TaskUploadItemsView.this.currentPosition);
                        taskUploadItemEntity.local_img_path = paramList.get(0).localPath;
                        TaskUploadItemsView.this.adapter.notifyItemChanged(TaskUploadItemsView.this.currentPosition);
                        // adExDetails parallels the adapter rows only after a full load; the null
                        // and size checks skip the copy when shenheEntity is absent or shorter.
                        if (shenheEntity != null && shenheEntity.adExDetails.size() > currentPosition) {
                            ReqShenheItemEntity reqShenheItemEntity = shenheEntity.adExDetails.get(currentPosition);
                            reqShenheItemEntity.local_img_path = paramList.get(0).localPath;
                            reqShenheItemEntity.local_img_real_path = paramList.get(0).localRealPath;
                            reqShenheItemEntity.dateTime = paramList.get(0).dateTime;
                            reqShenheItemEntity.dateTimeOriginal = paramList.get(0).dateTimeOriginal;
                            reqShenheItemEntity.dateTimeDigitized = paramList.get(0).dateTimeDigitized;
                        }

                        // Hands the full picked list, with its capture times, to the screen's
                        // listener only after both copies are updated.
                        if (TaskUploadItemsView.this.photoSelectListener != null) {
                            TaskUploadItemsView.this.photoSelectListener.onPicInfo(paramList);
                        }
                    }
                });
            }
        };
        this.adapter = new TaskUploadItemAdapter(this.activity, taskUploadCallback);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_task_upload_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(paramContext, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator()))
                .setSupportsChangeAnimations(false);
    }

    /**
     * Requests the step's items and fills the adapter; dataListener, taskEntity, stepEntity and
     * stepCallback must all be set first, which the three-argument setStepEntity does.
     */
    private void getData() {
        dataListener.onBegin();
        HttpUtil.send(new RGetTaskUploadItemRequest(taskEntity.aimType, stepEntity.stepId, -1), new ApiResponseHandler(context, TaskUploadItemResult.class) {

            @Override
            public void onStart() {
                dataListener.onMessage(getResources().getString(R.string.qe_loading));
            }


            @Override
            public void onFinish() {
                dataListener.onEnd();
            }

            @Override
            public void onResult(BaseResult result) {
                TaskUploadItemResult itemResult = (TaskUploadItemResult) result;
                // A failed, null or empty result only reports an error message; the adapter keeps
                // its previous rows and stepCallback is not called.
                if (itemResult == null || !itemResult.isSuccess() || itemResult.data == null || itemResult.data.isEmpty()) {
                    dataListener.onMessage(getResources().getString(R.string.qe_request_wrong));
                    return;
                }

                List<TaskUploadItemEntity> itemEntities = itemResult.data;
                // For upload aim types (1, 2, 3, 11, 12) while the step's showStatus is 0 or -1,
                // only photo rows (requrieType 2) are shown and no new shenheEntity is built.
                if (isUploadAimType(taskEntity.aimType) && (stepEntity.showStatus == 0 || stepEntity.showStatus == -1)) {
                    List<TaskUploadItemEntity> newItemEntities = new ArrayList<>();
                    for (TaskUploadItemEntity itemEntity : itemEntities) {
                        if (itemEntity.requrieType == 2) {
                            newItemEntities.add(itemEntity);
                        }
                    }

                    LogUtils.error("", "" + stepEntity.showStatus);
                    adapter.setMode(stepEntity.showStatus);
                    adapter.replaceItems(newItemEntities);

                    dataListener.onResult(itemResult.msg, "");
                    stepCallback.onItemsLoaded(newItemEntities);
                } else {

                    // Every other case rebuilds shenheEntity from scratch with one
                    // ReqShenheItemEntity per item, in adapter order, which uploadAll and the
                    // picker callback rely on when indexing by position.
                    shenheEntity = new ReqShenheEntity();
                    shenheEntity.userId = YdApplication.getInstance().getUserEntity().userId;
                    shenheEntity.adExDetails = new ArrayList<>();
                    boolean hasQr = false;
                    for (TaskUploadItemEntity itemEntity : itemEntities) {

                        LogUtils.error("", "====" + itemEntity.requrieType);

                        // requrieType picks the row layout: 1 gives 101, 3 gives 102, 4 gives 103,
                        // 8 gives 104 and 10 gives 106; other types keep the view type they
                        // already have.
                        if (itemEntity.requrieType == 1) {
                            itemEntity.setViewType(101);
                        } else if (itemEntity.requrieType == 3) {
                            itemEntity.setViewType(102);
                        } else if (itemEntity.requrieType == 4) {
                            itemEntity.setViewType(103);
                        } else if (itemEntity.requrieType == 8) {
                            itemEntity.setViewType(104);
                        } else if (itemEntity.requrieType == 10) {   //生成二维码
                            // Only the first type-10 row gets isQRCode, so two such rows yield one
                            // flagged row and one plain 106 row.
                            if (!hasQr) {
                                itemEntity.isQRCode = true;
                                hasQr = true;
                            }
                            itemEntity.setViewType(106);
                        } else if (itemEntity.requrieType == 2) {
                            // Photo rows only bump totalCount; for example, three type-2 rows
                            // raise the count by three.
                            TaskUploadItemsView.this.setTotal();
                        }

                        // adId and stepId are overwritten for each item, so the request carries
                        // the last item's values.
                        shenheEntity.adId = itemEntity.adId;
                        shenheEntity.stepId = itemEntity.stepId;
                        ReqShenheItemEntity itemE = new ReqShenheItemEntity();
                        itemE.demo = itemEntity.demo;
                        itemE.requrieType = itemEntity.requrieType;
                        itemE.stepDetailId = itemEntity.stepDetailId;
                        shenheEntity.adExDetails.add(itemE);
                    }

                    LogUtils.error("", "" + stepEntity.showStatus);
                    adapter.setMode(stepEntity.showStatus);
                    adapter.replaceItems(itemEntities);

                    dataListener.onResult(itemResult.msg, "");
                    stepCallback.onItemsLoaded(itemEntities);
                }
            }
        });
    }

    /**
     * Uploads one photo with its local paths, capture timestamps and a device description; on
     * success the returned URL and fileId are written back into the same ReqShenheItemEntity that
     * submitShenhe later serializes.
     */
    private void uploadPhoto(ReqShenheItemEntity reqShenheItemEntity) {
        ApiResponseHandler apiResponseHandler = new ApiResponseHandler(context, FileUploadResult.class) {
            @Override
            public void onStart() {
                uploadListener.onMessage("");
            }

            @Override
            public void onFinish() {
                // pendingUploads drops only on success, so submission starts only once every photo
                // of the batch has succeeded; a single failure keeps it above zero and nothing is
                // posted.
                if (pendingUploads <= 0) {
                    submitShenhe();
                }
                // remainingUploads drops on every finish, so the upload progress ends once all
                // requests return, even if some failed.
                remainingUploads--;

                if (remainingUploads <= 0) {
                    uploadListener.onEnd();
                }
            }

            @Override
            public void onResult(BaseResult result) {
                FileUploadResult fileUploadResult = (FileUploadResult) result;
                if (fileUploadResult == null || !fileUploadResult.isSuccess() || fileUploadResult.data == null) {
                    if (fileUploadResult != null) {
                        uploadListener.onMessage(fileUploadResult.msg);
                    } else {
                        uploadListener.onMessage("");
                    }
                } else {
                    FileUploadEntity fileUploadEntity = fileUploadResult.data;
                    reqShenheItemEntity.local_img_url = fileUploadEntity.fileUrl;
                    reqShenheItemEntity.fileId = fileUploadEntity.fileId;
                    pendingUploads--;
                }
            }
        };

        apiResponseHandler.setProgressListener((paramLong1, paramLong2) -> {
            // Percent sent: 512 of 2048 bytes gives 512*100/2048 = 25. The multiplication is done
            // in long before the cast, so large files do not overflow an int. The value is only
            // logged.
            int j = (int) (paramLong1 * 100L / paramLong2);
            LogUtils.error("" + reqShenheItemEntity.stepDetailId, "" + j);
        });

        String deviceDescription = PhoneInfoUtils.getDeviceDescription();

        // Falls back to 0 when the step or review entity is absent.
        int stepId = this.stepEntity != null ? this.stepEntity.stepId : 0;
        int adId = this.shenheEntity != null ? this.shenheEntity.adId : 0;

        HttpUtil.send(new UploadPhotoRequest(adId, reqShenheItemEntity.local_img_path, reqShenheItemEntity.local_img_real_path, reqShenheItemEntity.dateTime, reqShenheItemEntity.dateTimeOriginal, reqShenheItemEntity.dateTimeDigitized, deviceDescription,
                stepId, reqShenheItemEntity.stepDetailId, 1), apiResponseHandler);
    }

    /**
     * Posts shenheEntity as JSON; its details must already hold the text contents and file ids
     * filled in by uploadAll and uploadPhoto.
     */
    private void submitShenhe() {

        HttpUtil.send(new RPostTaskShenheRequest(com.alibaba.fastjson.JSON.toJSONString(shenheEntity)), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, getResources().getString(R.string.qe_loading));
            }

            @Override
            public void onFinish() {
                uploadListener.onEnd();
            }

            @Override
            public void onResult(BaseResult result) {
                // A null result gives no message; onFinish still ends the progress.
                if (result != null) {
                    if (result.isSuccess()) {
                        uploadListener.onResult(result.msg, "");
                    } else {
                        uploadListener.onMessage(result.msg);
                    }
                }
            }
        });
    }

    /**
     * Prefers the adapter's progress text and falls back to the photo-row count only when that
     * text is empty.
     */
    public String getImgStr() {
        if (adapter != null && !"".equals(adapter.getUploadProgress())) {
            return adapter.getUploadProgress();
        }
        return getOriginImgStr();
    }

    public String getOriginImgStr() {
        return "" + totalCount + "";
    }

    /**
     * True only for aim types 1, 2, 3, 11 and 12.
     */
    public boolean isUploadAimType(int paramInt) {
        int[] arrayOfInt = {1, 2, 3, 11, 12};
        for (byte b = 0; b < 5; b++) {
            if (arrayOfInt[b] == paramInt)
                return true;
        }
        return false;
    }

    /**
     * 监听
     *
     * @param progressListener  上传
     * @param progressListener1 数据
     */
    public void setFlowListener(ProgressListener progressListener, ProgressListener progressListener1) {
        this.uploadListener = progressListener;
        this.dataListener = progressListener1;
    }

    public void setPhotoSelectFinishListener(PicInfoCallback paramPhotoSelectFinishListener) {
        this.photoSelectListener = paramPhotoSelectFinishListener;
    }

    /**
     * Sets the task, the step and the load callback, then loads immediately, so setFlowListener
     * must already have been called.
     */
    public void setStepEntity(TaskEntity taskEntity, TaskUploadStepEntity paramTaskUploadStepEntity, ItemsLoadedListener itemsLoadedListener) {
        this.taskEntity = taskEntity;
        this.stepEntity = paramTaskUploadStepEntity;
        this.stepCallback = itemsLoadedListener;
        getData();
    }

    public void setTotal() {
        totalCount++;
    }

    /**
     * Checks rows in adapter order and stops at the first empty text row, showing its tips, or at
     * the first photo row with no picked image; in either case nothing is uploaded.
     */
    public void uploadAll() {
        if (shenheEntity == null) {
            ToastUtils.showFiltered(context, getResources().getString(R.string.qe_data_empty));
            return;
        }

        List<ReqShenheItemEntity> itemEntitys = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {

            if (adapter.getItem(i).requrieType == 1) {
                String text = adapter.getInputText(i);
                if (TextUtils.isEmpty(text)) {
                    uploadListener.onMessage("" + StringUtils.fromHtmlDecoded(adapter.getItem(i).tips));
                    return;
                } else {
                    // The text goes into the detail at the same index, relying on adExDetails
                    // matching the adapter rows.
                    shenheEntity.adExDetails.get(i).content = text;
                }
            } else if (adapter.getItem(i).requrieType == 2) {
                ReqShenheItemEntity itemEntity = shenheEntity.adExDetails.get(i);
                if (TextUtils.isEmpty(itemEntity.local_img_path)) {
                    uploadListener.onMessage("");
                    return;
                } else {
                    itemEntitys.add(itemEntity);
                }
            }
        }

        uploadListener.onBegin();
        // With no photo rows, the request is posted directly.
        if (itemEntitys.isEmpty()) {
            submitShenhe();
            return;
        }
        // Both counters start at the batch size before any request is sent, so no callback can see
        // a stale count.
        pendingUploads = itemEntitys.size();
        remainingUploads = itemEntitys.size();
        for (ReqShenheItemEntity itemEntity : itemEntitys) {
            uploadPhoto(itemEntity);
        }
    }

    /**
     * Reloads for a new step while reusing the task and callback from the three-argument
     * setStepEntity, which must have run first.
     */
    public void setStepEntity(TaskUploadStepEntity paramTaskUploadStepEntity) {
        this.stepEntity = paramTaskUploadStepEntity;
        getData();
    }

    /**
     * Receives the rows actually shown after each successful load; in the photo-only case this is
     * the filtered list.
     */
    public interface ItemsLoadedListener {
        void onItemsLoaded(List<TaskUploadItemEntity> itemEntities);
    }
}
