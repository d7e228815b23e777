/*
 * Holds one pinned hash, normalised when it is built.
 */
package com.pridatro.common.sslpinning;

import android.support.annotation.NonNull;

/**
 * A pin: the SHA-256 of a certificate's public key (its DER SubjectPublicKeyInfo), as hex.
 */
public class SslPinner {

    @NonNull
    final String publicKeyHash;

    public SslPinner(@NonNull String publicKeyHash) {
        // Lowercased because isPinned builds lowercase hex and compares with equals, so an
        // uppercase pin would otherwise never match.
        this.publicKeyHash = publicKeyHash.toLowerCase();
    }
}
