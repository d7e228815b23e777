/*
 * Wraps the platform's default X509 trust manager so that a server chain must pass the platform
 * check and also carry the pinned public key. createPinningManager builds that manager,
 * createSslContext builds a TLS context around any trust manager, and isPinned hashes each
 * certificate's key and compares it with the pin.
 */
package com.pridatro.common.sslpinning;

import android.support.annotation.NonNull;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL contexts that trust a server only when the platform trusts its chain and one certificate of
 * the chain carries the pinned public key.
 */
public class SslPinning {

    @NonNull
    public static X509TrustManager createPinningManager(@NonNull final SslPinner pinner) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init((KeyStore) null);
        X509TrustManager platform = null;
        // When several X509 managers are returned, the last one found is used.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                platform = (X509TrustManager) manager;
            }
        }
        if (platform == null) {
            throw new GeneralSecurityException("No X509TrustManager");
        }
        final X509TrustManager trusted = platform;
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                trusted.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // The platform check runs first, so an expired or unchained certificate fails
                // before the pin is looked at, and its CertificateException propagates unchanged.
                trusted.checkServerTrusted(chain, authType);
                if (!isPinned(pinner, chain)) {
                    throw new CertificateException("No pinned public key in the server's chain");
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return trusted.getAcceptedIssuers();
            }
        };
    }

    @NonNull
    public static SSLContext createSslContext(@NonNull X509TrustManager trustManager) throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; null randomness leaves the
        // source to the provider.
        context.init(null, new TrustManager[]{trustManager}, null);
        return context;
    }

    static boolean isPinned(@NonNull SslPinner pinner, X509Certificate[] chain) throws CertificateException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Any certificate of the chain may match, whether leaf, intermediate or root. An empty
            // chain matches nothing, and checkServerTrusted then rejects it.
            for (X509Certificate certificate : chain) {
                // digest resets the MessageDigest after each call, so one instance serves every
                // certificate.
                byte[] hash = digest.digest(certificate.getPublicKey().getEncoded());
                StringBuilder hex = new StringBuilder(hash.length * 2);
                for (byte b : hash) {
                    // Masking with 0xff gives two lowercase hex digits per byte, so a byte of -1
                    // becomes ff and a 32-byte hash becomes 64 characters.
                    hex.append(String.format("%02x", b & 0xff));
                }
                if (pinner.publicKeyHash.equals(hex.toString())) {
                    return true;
                }
            }
            return false;
        } catch (GeneralSecurityException e) {
            // Wrapped so that a missing algorithm surfaces as the CertificateException the trust
            // check may throw.
            throw new CertificateException(e);
        }
    }
}
