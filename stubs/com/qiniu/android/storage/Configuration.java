// Stand-in for Qiniu's Configuration (cloud storage upload settings): only taken; uploads go to the server stand-in.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public class Configuration {

    public static class Builder {

        public Builder zone(FixedZone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
