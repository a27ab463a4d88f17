/*
 * Describes an episode range from startSet to endSet, with a flag for whether it is selected.
 */
package com.normelor.xyg.csjdrama.entity;

import com.normelor.xyg.entity.BaseEntity;

public class DramaSetEntity extends BaseEntity {
	public int startSet;
	public int endSet;
	public boolean isSelect;
}
