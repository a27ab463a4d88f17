package com.normelor.xyg.xianwan.entity;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

/**
 * The task detail the Xianwan host answers: the game's base info, its button, the reward tabs
 * (awardName names them in order) and the activity list.
 */
public class XianwanBaseResult extends BaseEntity {
    public boolean supportAndroidQ;
    public String userId;
    public ADInfoEntity ADInfo;
    public List<ADInfoEntity.AwardListEntity.Award0Entity> activityList;

    public static class ADInfoEntity extends BaseEntity {
        public List<String> awardName;
        public AwardListEntity awardList;
        public BaseInfoEntity baseInfo;
        public ButInfoEntity butInfo;

        public static class AwardListEntity extends BaseEntity {
            public List<Award0Entity> award0;
            public List<Award0Entity> award1;

            /**
             * One reward stage: what to reach, what it pays, and 1 in status once reached.
             */
            public static class Award0Entity extends BaseEntity {
                public String name;
                public String money;
                public int status;
            }
        }

        public static class BaseInfoEntity extends BaseEntity {
            public String stopTime;
            public String nowDate;
            public String adName;
            public String imgUrl;
            public String appAMoney;
            public String appSize;
            public String appShowMsg;
            public int limit;
            public String pageName;
            public boolean appReg;
            public boolean showQuickBind;
        }

        public static class ButInfoEntity extends BaseEntity {
            public int isLocalAPP;
            public String butName;
        }
    }
}
