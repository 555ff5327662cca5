// Stand-in for the Qiniu Android SDK's com.qiniu.android.storage.Configuration (+ Builder).
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;

/**
 * Only a zone here; the library's holds many settings.
 */
public class Configuration {
    public final Zone zone;

    private Configuration(Builder builder) {
        this.zone = builder.zone;
    }

    public static class Builder {
        private Zone zone = Zone.httpAutoZone;

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
