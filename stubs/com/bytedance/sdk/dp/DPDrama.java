// Stand-in for com.bytedance.sdk.dp.DPDrama (Pangle short-drama SDK): one drama and the episode at
// hand. Plain public fields, as the app reads them and Gson fills them.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    /** The episode, from 1. */
    public int index;
    /** The number of episodes. */
    public int total;
    public String coverImage;
}
