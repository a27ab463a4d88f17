/*
 * Narrows EntityCallback's parsed answer to XianwanDownUrlResult: the final onSuccess(BaseEntity)
 * casts the entity and forwards it to the typed onSuccess, which subclasses override.
 */
package com.normelor.xyg.xianwan.http;

import android.app.Activity;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.xianwan.entity.XianwanDownUrlResult;

/**
 * Answer of the Xianwan download-link request, handed on as a XianwanDownUrlResult.
 */
public class DownUrlCallback extends EntityCallback {

    public DownUrlCallback(Activity activity, Class<XianwanDownUrlResult> resultClass) {
        super(activity, resultClass);
    }

    @Override
    public final void onSuccess(BaseEntity entity) {
        // When parsing failed, the entity is null, and the cast passes that null on.
        onSuccess((XianwanDownUrlResult) entity);
    }

    public void onSuccess(XianwanDownUrlResult result) {
    }
}
