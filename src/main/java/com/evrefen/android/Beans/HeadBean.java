/*
 * Stores a type string and three image urls, for the whole image, the front hair and the behind
 * hair, all set once in the constructor.
 */
package com.evrefen.android.Beans;

public class HeadBean {
    String type;
    String allImageUrl;
    String frontHairUrl;
    String beihindHairUrl;

    /**
     * Takes type first, while HeadBeanNoAfter takes it last.
     */
    public HeadBean(String type, String allImageUrl, String frontHairUrl, String beihindHairUrl) {
        this.type = type;
        this.allImageUrl = allImageUrl;
        this.frontHairUrl = frontHairUrl;
        this.beihindHairUrl = beihindHairUrl;
    }

    public String getAllImageUrl() {
        return allImageUrl;
    }

    public String getFrontHairUrl() {
        return frontHairUrl;
    }

    public String getBeihindHairUrl() {
        return beihindHairUrl;
    }

    public String getType() {
        return type;
    }

}
