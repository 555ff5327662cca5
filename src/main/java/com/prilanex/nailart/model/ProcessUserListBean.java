/*
 * Holds the users who can be chosen as approvers, each with a position name, avatar, id and name,
 * plus a flag for the on-screen selection. ReturnObjectBean wraps the list. ListBean and its
 * BelongPosBean implement Serializable so a chosen user can be handed on whole; the wrapper does
 * not. flag is false on every new object and changes only through setFlag.
 */
package com.prilanex.nailart.model;

import java.io.Serializable;
import java.util.List;

/**
 * 可选审批人员;接口的 data 即 ReturnObjectBean,flag 为本地勾选状态
 */
public class ProcessUserListBean {

    public static class ReturnObjectBean {
        /**
         * list : [{"belongPos":{"posName":"店长"},"userAvatar":"","userId":"2","userName":""}]
         */

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean can be serialized only because BelongPosBean, the type of its belongPos field,
         * is Serializable too; a new field of a non-serializable type would make serialization
         * throw NotSerializableException.
         */
        public static class ListBean implements Serializable {
            /**
             * belongPos : {"posName":"店长"}
             * userAvatar : 头像
             * userId : 用户id
             * userName : 姓名
             */

            private BelongPosBean belongPos;
            private String userAvatar;
            private String userId;
            private String userName;
            private boolean flag;//是否选中

            /**
             * belongPos is null until set, so check it before calling getPosName.
             */
            public BelongPosBean getBelongPos() {
                return belongPos;
            }

            public void setBelongPos(BelongPosBean belongPos) {
                this.belongPos = belongPos;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public static class BelongPosBean implements Serializable {
                /**
                 * posName : 职务名称
                 */

                private String posName;

                public String getPosName() {
                    return posName;
                }

                public void setPosName(String posName) {
                    this.posName = posName;
                }
            }
        }
    }
}
