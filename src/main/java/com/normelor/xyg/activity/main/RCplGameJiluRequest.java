/*
 * Describes a TYPE_NORMAL request to the dfw/recent/record path; all settings go through the
 * superclass constructor.
 */
package com.normelor.xyg.activity.main;

import com.normelor.xyg.http.request.AnRequestBase;

public class RCplGameJiluRequest extends AnRequestBase
{
    public RCplGameJiluRequest()
    {
        super(AnRequestBase.TYPE_NORMAL,0,"dfw/recent/record","");
    }
}
