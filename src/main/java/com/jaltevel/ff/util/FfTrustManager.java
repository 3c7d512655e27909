/*
 * Checks chains of PEM- or DER-encoded certificate bytes against the platform's default X.509
 * trust manager, held in a lazily created singleton. If setup fails, the factory or trust manager
 * stays null, and every later verification returns false. Both public entry points are
 * synchronized.
 */
package com.jaltevel.ff.util;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class FfTrustManager {
    private static FfTrustManager instance = null;
    private X509TrustManager x509TrustManager = null;
    private CertificateFactory certificateFactory = null;

    private FfTrustManager() {
        try {
            certificateFactory = CertificateFactory.getInstance("X.509");
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CAs.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers == null) {
                return;
            }

            // Keeps the first X509TrustManager found; any later ones are ignored.
            for (int i = 0; i < trustManagers.length; i++) {
                TrustManager trustManager = trustManagers[i];
                if (trustManager instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) trustManager;
                    break;
                }
            }
        } catch (Exception exception) {
            // Setup errors are only printed; whichever fields were not yet assigned stay null.
            exception.printStackTrace();
        }
    }

    public static synchronized FfTrustManager getInstance() {
        if (instance == null) {
            instance = new FfTrustManager();
        }
        return instance;
    }

    /**
     * Verifies a chain of certificates (in PEM format as bytes) against the trusted CAs of the
     * platform.
     */
    public synchronized boolean verifyPemCertificates(byte[][] certs) {
        // Empty input or failed setup counts as not trusted.
        if (certs.length == 0 || certificateFactory == null || x509TrustManager == null) {
            return false;
        }

        try {
            X509Certificate[] parsedCerts = new X509Certificate[certs.length];
            for (int i = 0; i < certs.length; ++i) {
                ByteArrayInputStream in = new ByteArrayInputStream(certs[i]);
                // Index 0 is passed to the trust manager as the first, leaf certificate of the
                // chain.
                parsedCerts[i] = (X509Certificate) certificateFactory.generateCertificate(in);
            }
            // The first certificate's signature algorithm name is passed as the auth type;
            // rejection surfaces as a CertificateException.
            x509TrustManager.checkClientTrusted(parsedCerts, parsedCerts[0].getSigAlgName());
            return true;
        } catch (CertificateException e) {
            // Only CertificateException maps to false; other runtime exceptions reach the caller.
            e.printStackTrace();
            return false;
        }
    }
}
