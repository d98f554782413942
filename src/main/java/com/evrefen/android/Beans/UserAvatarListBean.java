/*
 * Reply whose responseData is an array of avatars. Each avatar has its own image location and an
 * array of hair entries, and each entry is an int value plus an image location.
 */
package com.evrefen.android.Beans;

/**
 * 用户拼好的头像列表，每个头像带前后头发
 */
public class UserAvatarListBean extends BaseBean {
    private UserAvatarListData[] responseData;

    public UserAvatarListData[] getResponseData() {
        return responseData;
    }

    public class UserAvatarListData {
        private String urlLocation;
        private FrontBackHairData[] frontBackHairList;

        public String getUrlLocation() {
            return urlLocation;
        }

        /**
         * Returns the frontBackHairList field, although the getter's name differs from the
         * field's.
         */
        public FrontBackHairData[] getFrontBackHairData() {
            return frontBackHairList;
        }

        public class FrontBackHairData {
            private int frontBackHair;
            private String urlLocation;

            public int getFrontBackHair() {
                return frontBackHair;
            }

            public String getUrlLocation() {
                return urlLocation;
            }
        }
    }
}
