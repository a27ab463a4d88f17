/*
 * Plain data holder for one drama; the history screen fills id, cover, title, total and index from
 * an SDK DPDrama.
 */
package com.normelor.xyg.csjdrama.entity;

import com.normelor.xyg.entity.BaseEntity;

public class DramaEntity extends BaseEntity {
    public long id;
    public String scriptAuthor;
    public String scriptName;
    public String coverImage;
    public String title;
    public String desc;

    public String type;
    // 剧集总数
    public int total;
    // 当前剧集号
    public int index = 0;
    //是否锁定
    public int status = 0;
}
