/*
 * Holds a display claim: a tag plus an absolute expiry time in milliseconds. Equality and hashing
 * use only the tag, so a token built with the same tag matches in collection lookups such as
 * remove, whatever its expiry.
 */
package com.pridatro.driver.internal.service.component.jobqueuemanager;

import android.support.annotation.Nullable;

class ConcurrentDisplayToken {
    @Nullable
    String tag;
    long expiryTime;

    ConcurrentDisplayToken(@Nullable String tag, long expiryTime) {
        this.tag = tag;
        this.expiryTime = expiryTime;
    }

    @Override
    public int hashCode() {
        // Hashes the tag alone to stay consistent with equals, which ignores expiryTime. A null
        // tag hashes to 31.
        return 31 + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ConcurrentDisplayToken other = (ConcurrentDisplayToken) obj;
        if (tag == null) {
            if (other.tag != null) {
                return false;
            }
        } else if (!tag.equals(other.tag)) {
            return false;
        }
        return true;
    }
}
