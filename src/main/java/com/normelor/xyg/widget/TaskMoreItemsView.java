/*
 * Shows a task step's required items in a vertical RecyclerView and gathers the user's answers
 * into a ReqShenheEntity for submission. setFlowListener must run first: it stores the step, the
 * package and the progress listener, then setupItems builds the adapter rows and the matching
 * submission entries in the same order. Tapping a row's upload action picks one image and copies
 * its path and timestamps into that row and into the submission entry at the same index. submit
 * validates the text and screenshot rows, uploads each screenshot, and posts the serialized entity
 * once every upload has succeeded; progress and messages go to the ProgressListener.
 */
package com.normelor.xyg.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.PicInfoCallback;
import com.normelor.xyg.activity.callback.TaskUploadCallback;
import com.normelor.xyg.adapter.task.TaskMoreItemAdapter;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.entity.PicInfoEntity;
import com.normelor.xyg.entity.task.ReqShenheEntity;
import com.normelor.xyg.entity.task.ReqShenheItemEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadItemEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RPostTaskShenheRequest;
import com.normelor.xyg.http.request.ad.UploadPhotoRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.FileUploadResult;
import com.normelor.xyg.listener.ProgressListener;
import com.normelor.xyg.manager.ImagePickerManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.PhoneInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskMoreItemsView extends LinearLayout implements ActivityCallback {
    Context context;
    Activity activity;
    TaskMoreItemAdapter adapter;
    /**
     * Set from the step; when it is non-blank, uploading is allowed only after that package is
     * installed on the device.
     */
    public String packageId;
    /**
     * When true, every upload tap is refused with a toast.
     */
    public boolean isMine;
    /**
     * Row index of the latest upload tap; stays -1 until a tap happens and is read by
     * handlePicInfo when the picker returns.
     */
    private int selectedIndex = -1;
    /**
     * Optional; receives the picked images after the row and the submission entry have been
     * updated.
     */
    private PicInfoCallback photoSelectListener;

    public interface FlowCallback{

    }
    /**
     * The step being filled in: setupItems reads its status, and uploadPhoto sends its stepId, or
     * 0 when it is null.
     */
    private TaskUploadStepEntity stepEntity;
    /**
     * Receives onBegin, onMessage, onResult and onEnd during submission; the calls have no null
     * checks, so setFlowListener must set it before submit.
     */
    ProgressListener flowListener;

    public TaskMoreItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The cast has no check, so this view must be inflated with an Activity context or
        // construction throws ClassCastException.
        activity = (Activity) context;
        //加载布局文件
        LayoutInflater.from(context).inflate(R.layout.view_item_task_more, this);

        adapter = new TaskMoreItemAdapter(activity, new TaskUploadCallback() {
            @Override
            public void onUploaded(TaskUploadItemEntity taskUploadItemEntity, int index) {
                // The checks run in order: the already-installed flag refuses first, then a
                // missing required package; the picker opens only after both pass.
                if(isMine){
                    ToastUtils.showFiltered(activity,"已安装过，不符合试玩条件");
                    return;
                }
                if(StringUtils.isNotBlank(packageId)){
                        if (!TaskManager.getInstance().isPackageInstalled(activity,packageId)) {
                            ToastUtils.showFiltered(activity,"请先下载安装哦~");
                            return;
                        }
                }
                // Stored before picking because the picker result arrives in a separate callback
                // that still needs the row index.
                selectedIndex = index;
                LogUtils.error("moreAdapter==", "位置==" + selectedIndex);
                ImagePickerManager.getInstance().pickSingleImage(activity, picInfoEntityList -> {

                    handlePicInfo(picInfoEntityList);

                });
            }


            private void handlePicInfo(List<PicInfoEntity> picInfoEntityList) {
                if (picInfoEntityList != null && !picInfoEntityList.isEmpty()) {
                    // Only the first element of the picked list is used.
                    adapter.getDatas().get(selectedIndex).local_img_path = picInfoEntityList.get(0).localPath;
                    adapter.notifyItemChanged(selectedIndex);

                    if (shenheEntity != null) {
                        // When adExDetails has no entry for this index, this guard skips the
                        // submission copy and only the adapter row is updated.
                        if (shenheEntity.adExDetails.size() > selectedIndex) {
                            ReqShenheItemEntity item = shenheEntity.adExDetails.get(selectedIndex);
                            item.local_img_path=picInfoEntityList.get(0).localPath;
                            item.local_img_real_path=picInfoEntityList.get(0).localRealPath;
                            item.dateTime=picInfoEntityList.get(0).dateTime;
                            item.dateTimeOriginal=picInfoEntityList.get(0).dateTimeOriginal;
                            item.dateTimeDigitized=picInfoEntityList.get(0).dateTimeDigitized;
                        }

                    }

                    if (photoSelectListener != null) {
                        photoSelectListener.onPicInfo(picInfoEntityList);
                    }
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true); // 使用固定大小
        // Change animations are turned off below, so notifyItemChanged after a pick redraws the
        // row without a cross-fade; requireNonNull throws if the RecyclerView has no item
        // animator.
        recyclerView.setAdapter(adapter);
        //关闭item变更动画
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator()))
                .setSupportsChangeAnimations(false);
    }

    /**
     * Null until setupItems runs. Its adExDetails list is built in the same order as the adapter
     * rows, so submit and handlePicInfo use one index for both, and submitShenhe serializes the
     * whole object.
     */
    private ReqShenheEntity shenheEntity;


    /**
     * Uploads one screenshot with its image timestamps and the device description. On success, the
     * returned fileUrl and fileId are written back into the same entry held by shenheEntity, so
     * the later JSON submission carries them. adId and stepId fall back to 0 when their source
     * object is null.
     */
    private void uploadPhoto(ReqShenheItemEntity item) {

        ApiResponseHandler handler = new ApiResponseHandler(context, FileUploadResult.class) {

            @Override
            public void onStart() {
                flowListener.onMessage("上传失败.");
            }

            @Override
            public void onFinish() {
                // Trace with two screenshots: uploadTotal and uploadPending both start at 2. If
                // both succeed, the request that finishes after uploadTotal reaches 0 calls
                // submitShenhe and returns. If one fails, uploadTotal never reaches 0, each finish
                // lowers uploadPending, and onEnd fires at 0 with nothing submitted.
                if(uploadTotal <=0){
                    submitShenhe();
                    return;
                }
                uploadPending--;
                if(uploadPending <=0){
                    flowListener.onEnd();
                }
            }

            @Override
            public void onResult(BaseResult r) {
                FileUploadResult result = (FileUploadResult) r;
                if (result != null && result.isSuccess() && result.data != null) {
                    item.local_img_url = result.data.fileUrl;
                    item.fileId=result.data.fileId;
                    // Only successes are counted, so a failed upload leaves uploadTotal above zero
                    // and onFinish never submits.
                    uploadTotal--;



                } else {
                    // On failure the server message is reported when a result exists; otherwise a
                    // generic text is used.
                    if (result != null) {
                        flowListener.onMessage(result.msg);
                    } else {
                        flowListener.onMessage("上传失败");
                    }
                }
            }

        };
        // Progress is only logged. Example: 512 of 2048 gives 512*100/2048 = 25.
        handler.setProgressListener((current, total) -> {
            int progress = (int) (current * 100 / total);
            LogUtils.error("progress" + item.stepDetailId, progress + "");
        });

        String deviceDesc= PhoneInfoUtils.getDeviceDescription();

        HttpUtil.send(new UploadPhotoRequest(shenheEntity!=null? shenheEntity.adId:0, item.local_img_path,
                item.local_img_real_path, item.dateTime, item.dateTimeOriginal, item.dateTimeDigitized,
                deviceDesc,stepEntity!=null?stepEntity.stepId:0, item.stepDetailId,1), handler);
    }

    /**
     * Sends the whole shenheEntity, including the typed contents and the uploaded file ids, as one
     * JSON string. onFinish ends the flow; a null result produces no message, success calls
     * onResult with the tag "succ", and failure reports the server message.
     */
    private void submitShenhe() {
        HttpUtil.send(new RPostTaskShenheRequest(JSON.toJSONString(shenheEntity)), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, getResources().getString(R.string.submitting));
            }

            @Override
            public void onFinish() {

                flowListener.onEnd();
            }

            @Override
            public void onResult(BaseResult r) {
                if (r == null) {
                    return;
                }
                if (r.isSuccess()) {
                    flowListener.onResult(r.msg, "succ");
                } else {
                    flowListener.onMessage(r.msg);
                }
            }
        });
    }

    /**
     * Linear scan of the fixed set 1, 2, 3, 11 and 12: aimType 11 returns true and 4 returns
     * false.
     */
    public boolean isSupportedAimType(int aimType) {
        int[] listType = new int[]{1, 2, 3, 11, 12};
        for (int j : listType) {
            if (j == aimType) {
                return true;
            }
        }
        return false;
    }

    /** Adds the item's entry to the submission; adId and stepId end up taken from the last item added. */
    private void addShenheItem(TaskUploadItemEntity item) {
        shenheEntity.adId= item.adId;
        shenheEntity.stepId= item.stepId;
        // Only demo, requrieType and stepDetailId are copied here. submit fills in content, the
        // picker callback fills in the image fields, and uploadPhoto fills in the URL and fileId.
        ReqShenheItemEntity shenhItem=new ReqShenheItemEntity();
        shenhItem.demo=item.demo;
        shenhItem.requrieType= item.requrieType;
        shenhItem.stepDetailId= item.stepDetailId;
        shenheEntity.adExDetails.add(shenhItem);
    }

    /**
     * Rebuilds the submission from scratch on every call, which drops entries from any earlier
     * step; stepEntity must already be set because its status is read below.
     */
    private void setupItems(TaskEntity taskEntity, List<TaskUploadItemEntity> results) {
        shenheEntity=new ReqShenheEntity();
        shenheEntity.userId= YdApplication.getInstance().getUserEntity().userId;
        shenheEntity.adExDetails=new ArrayList<>();

        LogUtils.error("打印步骤状态setFlowListener==", "taskEntity.aimType==" + taskEntity.aimType + "\nmTaskUploadStepEntity.status==" + stepEntity.status + "\n" +
                "taskEntity.showStatus==" + taskEntity.showStatus + "\n");
        //支持的aim类型、步骤状态为-2或4且showStatus不为0时，只显示截图项
        if (isSupportedAimType(taskEntity.aimType) && (stepEntity.status == -2 || stepEntity.status == 4) && taskEntity.showStatus != 0) {
            // Example: aimType 2, status 4 and showStatus 1 take this branch, and only requrieType
            // 2 items go into both the adapter list and adExDetails, which keeps the two aligned.
            List<TaskUploadItemEntity> result = new ArrayList<>();
            for (TaskUploadItemEntity item : results) {
                if (item.requrieType == 2) {
                    result.add(item);
                    addShenheItem(item);
                }
            }
            adapter.setTaskEntity(taskEntity);
            adapter.setStepEntity(stepEntity);
            adapter.replaceItems(result);
            return;
        }
        // Makes sure only the first requrieType 10 item gets isQRCode: with three such items, just
        // the first is marked, though all three get view type 106.
        int a = 0;
        for (TaskUploadItemEntity item : results) {
            LogUtils.error("打印数据类型","====" + item.requrieType);
            // Items of any other type, including 2, keep the view type they already carry.
            if (item.requrieType == 1) {
                item.setViewType(101);//输入文本
            } else if (item.requrieType == 3) {
                item.setViewType(102);
            } else if (item.requrieType == 4) {
                item.setViewType(103);
            } else if (item.requrieType == 8) {
                item.setViewType(104);
            } else if (item.requrieType == 10) {
                if (a == 0) {
                    item.isQRCode = true;
                    a = 1;
                }
                item.setViewType(106);//二维码
            }
            // Every item, whatever its type, gets a submission entry, so adapter row i matches
            // adExDetails entry i.
            addShenheItem(item);
        }
        adapter.setTaskEntity(taskEntity);
        adapter.setStepEntity(stepEntity);
        adapter.replaceItems(results);
    }








    /**
     * Returns the adapter's upload progress text, or an empty string when there is no adapter.
     */
    public String getImgStr() {
        if(adapter==null){
            return "";
        }
        return adapter.getUploadProgress();
    }

    /**
     * Walks the rows in adapter order and uses the same index into adExDetails. Text rows (type 1)
     * must not be empty and are stored as content; screenshot rows (type 2) must have a picked
     * image; other types are not checked. The first row that fails reports a message and stops the
     * submission before onBegin.
     */
    public void submit() {
        if(shenheEntity==null){
            ToastUtils.showFiltered(context,getResources().getString(R.string.data_error));
            return;
        }

        List<ReqShenheItemEntity> itemList = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).requrieType == 1) {
                String value = adapter.getInputText(i);
                if (TextUtils.isEmpty(value)) {
                    flowListener.onMessage("请填写" + StringUtils.fromHtmlDecoded(adapter.getItem(i).tips));
                    return;
                }
                shenheEntity.adExDetails.get(i).content = value;
            } else if (adapter.getItem(i).requrieType == 2) {
                ReqShenheItemEntity entity = shenheEntity.adExDetails.get(i);
                if (TextUtils.isEmpty(entity.local_img_path)) {
                    flowListener.onMessage("请上传截图");
                    return;
                }
                itemList.add(entity);
            }
        }


        flowListener.onBegin();
        // With no screenshots, nothing is uploaded and the entity is posted at once.
        if (itemList.isEmpty()) {
            submitShenhe();
            return;
        }



        // Both counters are set to the screenshot count before any upload starts, because each
        // request's onFinish reads them.
        uploadTotal = itemList.size();
        uploadPending = itemList.size();
        for (ReqShenheItemEntity item : itemList) {

            uploadPhoto(item);
        }

    }

    public void setPhotoSelectFinishListener(PicInfoCallback photoSelectListener) {
        this.photoSelectListener = photoSelectListener;
    }

    /**
     * Must be called before submit: it sets stepEntity, which setupItems dereferences, and the
     * listener used throughout the flow.
     */
    public void setFlowListener(TaskEntity taskEntity,
            TaskUploadStepEntity p, ProgressListener flowListener, FlowCallback fc) {
        this.packageId=p.packageId;
        this.isMine=p.isMmine;
        this.stepEntity=p;
        this.flowListener = flowListener;
        setupItems(taskEntity, p.taskUploadItemEntities);

    }

    /**
     * Count of successful uploads still outstanding; once it reaches zero, a finishing upload
     * triggers the submission.
     */
    private int uploadTotal;
    /**
     * Count of uploads not yet finished, whether they succeed or fail; reaching zero while
     * successes are still outstanding ends the flow without submitting.
     */
    private int uploadPending;

    /**
     * Empties the rows and resets isMine; shenheEntity, packageId and the counters keep their
     * values until setFlowListener runs again.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData() {

        isMine = false;
        adapter.getDatas().clear();
        adapter.notifyDataSetChanged();
    }
}
