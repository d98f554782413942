/*
 * Models a reply listing hair images for a face. Each FacialFeaturesHairData entry has ids, a
 * magnified picture URL, colour, length, a flag for whether front and back hair exist, and an
 * array of HairData layers. Entries extend BaseBean themselves, so each also carries its own
 * response code and message.
 */
package com.evrefen.android.Beans;

public class BeforeAndAfterTheHairBean extends BaseBean {
    private FacialFeaturesHairData[] responseData;

    public class FacialFeaturesHairData extends BaseBean {
        private long createTime;
        private int headImageId;
        private int id;
        private String magnifyPictureUrl;
        /**
         * The only field with an initializer, so getColour returns empty text rather than null
         * when nothing assigned it, unlike HairData.colour.
         */
        String colour = "";
        /**
         * No getter reads this field.
         */
        private String originalPictureUrl;
        private boolean isHasFrontBackHair;
        private String longShort;
        private HairData[] frontBackHairList;

        public long getCreateTime() {
            return createTime;
        }

        public int getHeadImageId() {
            return headImageId;
        }

        public int getId() {
            return id;
        }

        public String getMagnifyPictureUrl() {
            return magnifyPictureUrl;
        }

        public String getColour() {
            return colour;
        }

        public boolean isHasFrontBackHair() {
            return isHasFrontBackHair;
        }

        public String getLongShort() {
            return longShort;
        }

        public HairData[] getFrontBackHairList() {
            return frontBackHairList;
        }

        public class HairData {
            private String colour;
            private long createTime;
            /**
             * An int flag; UserAvatarListAdapter reads a similar flag on its own hair entries as 0
             * for back hair and any other value for front hair.
             */
            private int frontBackHair;
            private int id;
            private String longShort;
            private String urlLocation;

            public String getColour() {
                return colour;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getFrontBackHair() {
                return frontBackHair;
            }

            public int getId() {
                return id;
            }

            public String getLongShort() {
                return longShort;
            }

            public String getUrlLocation() {
                return urlLocation;
            }
        }
    }

    public FacialFeaturesHairData[] getResponseData() {
        return responseData;
    }
}
