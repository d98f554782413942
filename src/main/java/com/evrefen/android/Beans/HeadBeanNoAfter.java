/*
 * Holds the same data as HeadBean minus the behind-hair url: a whole-image url, a front-hair url
 * and a type.
 */
package com.evrefen.android.Beans;

public class HeadBeanNoAfter {
    String allImageUrl;
    String frontHairUrl;
    String type;

    /**
     * Takes type last, the reverse of HeadBean's order, so switching between the classes needs the
     * arguments reordered.
     */
    public HeadBeanNoAfter(String allImageUrl, String frontHairUrl, String type) {
        this.allImageUrl = allImageUrl;
        this.frontHairUrl = frontHairUrl;
        this.type = type;
    }

    public String getAllImageUrl() {
        return allImageUrl;
    }

    public String getFrontHairUrl() {
        return frontHairUrl;
    }

    public String getType() {
        return type;
    }

}
