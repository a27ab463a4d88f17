package com.normelor.xyg.xianwan.http;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.normelor.xyg.entity.BaseEntity;

import cz.msebera.android.httpclient.Header;

/**
 * Answer of a request to the Xianwan host: the body is plain JSON (no envelope), parsed into the
 * given class and handed to onSuccess. onComplete follows every answer, good or bad.
 */
public class EntityCallback extends AsyncHttpResponseHandler {

    protected final Activity activity;
    private final Class<? extends BaseEntity> entityClass;

    public EntityCallback(Activity activity, Class<? extends BaseEntity> entityClass) {
        this.activity = activity;
        this.entityClass = entityClass;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        BaseEntity entity = null;
        try {
            entity = JSON.parseObject(new String(responseBody, "UTF-8"), entityClass);
        } catch (Exception e) {
            LogUtils.error("数据解析异常" + entityClass.getSimpleName(), e.toString());
        }
        onSuccess(entity);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showFiltered(activity, "网络连接失败");
    }

    @Override
    public void onFinish() {
        onComplete();
    }

    public void onSuccess(BaseEntity entity) {
    }

    public void onComplete() {
    }
}
