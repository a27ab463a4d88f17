/*
 * Holds one episode's number, lock flag and cover image.
 */
package com.normelor.xyg.csjdrama.entity;

import com.normelor.xyg.entity.BaseEntity;

public class DramaSetDataEntity extends BaseEntity {
	public int num;
	public boolean isLock;
	public String coverImage;
}
