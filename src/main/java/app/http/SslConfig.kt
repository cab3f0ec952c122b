/*
 * Builds a TLS socket factory and its matching X509 trust manager. createSettings takes key
 * managers from an optional BKS key store and trust managers from optional X.509 certificate
 * streams. It chooses one trust manager and initialises an SSLContext with them. The platform
 * default trust manager is resolved once, when the companion loads.
 */
package app.http

import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * SSL/TLS Configuration
 */
class SslConfig {

    companion object {

        /**
         * Platform default X509TrustManager, used when no certificates are supplied
         */
        private var defaultTrustManager: X509TrustManager = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .let { factory ->
                factory.init(null as KeyStore?)
                // A null KeyStore means the platform's installed trust anchors; first throws
                // NoSuchElementException if no X509 manager is returned.
                factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
            }

        private var hostnameVerifier = HostnameVerifier { hostname, session -> verifyHostname(hostname, session) }

        /**
         * Returns false if either argument is null; otherwise HttpsURLConnection's default
         * verifier decides.
         */
        fun verifyHostname(hostname: String?, session: SSLSession?): Boolean {
            return hostname != null && session != null &&
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }

        class SslSettings {
            var socketFactory: SSLSocketFactory? = null
            var trustManager: X509TrustManager? = null
        }

        fun createFromCertificates(vararg certificates: InputStream?): SslSettings {
            // With no explicit trust manager or key store, only the given certificates shape
            // trust, or the default trust manager when none are given.
            return createSettings(null, null, null, *certificates)
        }

        fun createSettings(
            trustManager: X509TrustManager?,
            keyStore: InputStream?,
            keyStorePassword: String?,
            vararg certificates: InputStream?
        ): SslSettings {
            val settings = SslSettings()

            try {
                var trustResult: X509TrustManager?
                val keyManagers: Array<KeyManager?>? = buildKeyManagers(keyStore, keyStorePassword)
                val trustManagers: Array<TrustManager?>? = buildTrustManagers(*certificates)

                // The explicit argument is used first, then the first X509TrustManager built from
                // the certificates, then the platform default. Example: no argument and no
                // certificates gives trustManagers null, so the default is used.
                if (trustManager != null) {
                    trustResult = trustManager
                } else {
                    if (trustManagers != null) {
                        trustResult = findX509TrustManager(trustManagers)
                    } else {
                        trustResult = getDefaultTrustManager()
                    }
                }

                // A null SecureRandom in init makes the context use its default randomness source.
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(keyManagers, arrayOf<TrustManager?>(trustResult), null)
                settings.socketFactory = sslContext.socketFactory
                settings.trustManager = trustResult

                return settings
            } catch (e: NoSuchAlgorithmException) {
                throw AssertionError(e)
            } catch (e: KeyManagementException) {
                throw AssertionError(e)
            }
        }

        fun getDefaultTrustManager(): X509TrustManager {
            return defaultTrustManager
        }

        fun findX509TrustManager(trustManagers: Array<TrustManager?>): X509TrustManager? {
            for (tm: TrustManager? in trustManagers) {
                if (tm is X509TrustManager) {
                    return tm
                }
            }
            return null
        }

        fun buildTrustManagers(vararg certificates: InputStream?): Array<TrustManager?>? {
            var trustManagers: Array<TrustManager?>? = null
            // An empty vararg returns null, which createSettings takes as a request for the
            // default trust manager.
            if (certificates.size > 0) {
                // Any failure while parsing or building is passed on to the caller, so the given
                // certificates are never silently replaced by default trust.
                try {
                    val certificateFactory = CertificateFactory.getInstance("X.509")
                    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

                    // load(null) creates an empty store; setCertificateEntry throws on a store
                    // that was never loaded.
                    keyStore.load(null)

                    var index = 0
                    for (inputStream: InputStream? in certificates) {
                        // Aliases are zero-based positions: three streams give "0", "1" and "2",
                        // so no entry overwrites another.
                        val entryIndex = index++
                        keyStore.setCertificateEntry(
                            entryIndex.toString(), certificateFactory.generateCertificate(inputStream)
                        )
                        // Each stream is closed once its certificate is read; a close failure is
                        // only printed.
                        if (inputStream != null) {
                            try {
                                inputStream.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    val trustManagerFactory = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm())

                    // Only the certificates in this store are trusted.
                    trustManagerFactory.init(keyStore)

                    trustManagers = trustManagerFactory.getTrustManagers()
                } catch (e: Exception) {
                    throw e
                }
            }

            return trustManagers
        }

        fun buildKeyManagers(keyStore: InputStream?, keyStorePassword: String?): Array<KeyManager?>? {
            var keyManagers: Array<KeyManager?>? = null
            // Both the stream and the password are required; if either is null, null is returned.
            if (keyStore != null && keyStorePassword != null) {
                try {
                    val bks = KeyStore.getInstance("BKS")
                    bks.load(keyStore, keyStorePassword.toCharArray())
                    val keyManagerFactory =
                        KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                    keyManagerFactory.init(bks, keyStorePassword.toCharArray())
                    keyManagers = keyManagerFactory.getKeyManagers()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return keyManagers
        }
    }
}
