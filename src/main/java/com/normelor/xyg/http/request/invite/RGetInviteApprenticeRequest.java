/*
 * Builds a paged request to user/recom/apprentice/list with page index, page size and a keyword;
 * the keyword is added as given, while the two ints become decimal text.
 */
package com.normelor.xyg.http.request.invite;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetInviteApprenticeRequest extends AnRequestBase {

    public RGetInviteApprenticeRequest(int pageIndex, int pageSize, String keyword) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/recom/apprentice/list", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
        mRequestParams.add("keyword", keyword);
    }

}
