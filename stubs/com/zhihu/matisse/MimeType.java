// Stand-in for Matisse's MimeType (gallery picker library): the image types a pick may return.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
