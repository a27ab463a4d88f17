/*
 * Renders URL-encoded rich text into a TextView through the RichText library and decides what a
 * tapped link does. One variant parses the link as a JSON jump description and navigates to it;
 * the other always opens the FAQ page. Blank text or a null view leaves the view untouched.
 */
package com.normelor.xyg.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.manager.GotoManager;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class RichTextUtil {
    public static void setRichTextWithJump(final Context context, final View view, final String s) {
        if (StringUtils.isNotBlank(s) && view != null) {
            // Layer type 1 is software rendering. The view must be a TextView and the context an
            // Activity, because both are cast.
            view.setLayerType(1, null);
            RichText.from(StringUtils.urlDecode(s)).urlClick(new OnUrlClickListener() {
                @Override
                public boolean urlClicked(final String s) {
                    try {
                        // The link target itself is the JSON. Text that does not parse is logged,
                        // and the click still counts as handled.
                        final JumpEntity jumpEntity = JSON.parseObject(s, JumpEntity.class);
                        if (jumpEntity != null) {
                            GotoManager.jumpByEntity((Activity) context, jumpEntity, "");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return true;
                }
            }).into((TextView) view);
        }
    }

    public static void setRichTextWithDefaultClick(final Context context, final View view, final String s) {
        if (StringUtils.isNotBlank(s) && view != null) {
            view.setLayerType(1, null);
            RichText.from(StringUtils.urlDecode(s)).urlClick(new OnUrlClickListener() {
                @Override
                public boolean urlClicked(final String s) {
                    // The link's own target is ignored, so every link leads to the FAQ.
                    GotoManager.openFaq((Activity) context);
                    return true;
                }
            }).into((TextView) view);
        }
    }
}
