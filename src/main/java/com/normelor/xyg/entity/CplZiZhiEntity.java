/*
 * Game name, logo, version and authority text, with a list of CplZiZhiListEntity name-value rows.
 */
package com.normelor.xyg.entity;

import java.util.List;

public class CplZiZhiEntity extends BaseEntity {
    public String appAuthority;
    public String gameLogo;
    public String gameName;
    public String gameVersion;
    public List<CplZiZhiListEntity> infoList;
    public String privacyAuthorityUrl;
}
