/*
 * Builds TLS socket factories for OkHttp from an optional BKS client keystore, optional X.509
 * certificate streams and an optional trust manager. Every create method funnels into
 * buildSslConfig, which loads key managers and trust managers, picks one X509 trust manager and
 * returns it with a socket factory from an SSLContext. The companion keeps a mutable default trust
 * manager, initialised from the platform store, and a hostname verifier. setTrustManager changes
 * what later builds fall back to, while the verifier is only stored and handed out here.
 */
package com.lib.remote

import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SslHelper {
    companion object SslFactory {
        // 默认使用系统的证书校验
        private var trustManager: X509TrustManager = platformTrustManager()

        // 默认使用系统的主机名校验
        private var hostnameVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

        /**
         * Passing a null KeyStore makes the factory use the system CA store; first() throws if the
         * factory yields no X509 trust manager, which would fail loading the companion.
         */
        private fun platformTrustManager(): X509TrustManager {
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(null as KeyStore?)
            return tmf.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        /**
         * Carries the socket factory together with the trust manager it was initialised with,
         * since OkHttp's sslSocketFactory takes both.
         */
        class SslConfig {
            var socketFactory: SSLSocketFactory? = null
            var trustManager: X509TrustManager? = null
        }

        /**
         * 获取默认的信任管理器
         */
        fun getDefaultTrustManager(): X509TrustManager = trustManager

        fun findX509TrustManager(trustManagers: Array<TrustManager>): X509TrustManager? =
            trustManagers.find { it is X509TrustManager } as? X509TrustManager

        fun createDefault(): SslConfig = buildSslConfig(null, null, null)

        fun createWithTrustManager(
            bksFile: InputStream?,
            password: String?,
            trustManager: X509TrustManager?
        ): SslConfig =
            buildSslConfig(trustManager, bksFile, password)

        /**
         * @param bksFile BKS (BouncyCastle Keystore) 格式证书文件的输入流
         */
        fun createWithCertificates(
            bksFile: InputStream?,
            password: String?,
            vararg certificates: InputStream
        ): SslConfig =
            buildSslConfig(null, bksFile, password, *certificates)

        fun createFromCertificates(vararg certificates: InputStream): SslConfig =
            buildSslConfig(null, null, null, *certificates)

        fun createWithTrustManagerOnly(trustManager: X509TrustManager?): SslConfig =
            buildSslConfig(trustManager, null, null)

        fun buildSslConfig(
            trustManager: X509TrustManager?,
            bksFile: InputStream?,
            password: String?,
            vararg certificates: InputStream
        ): SslConfig {
            val sslConfig = SslConfig()
            try {
                val keyManagers = loadKeyManagers(bksFile, password)
                val trustManagers = loadTrustManagers(*certificates)
                // An explicit trust manager wins; otherwise the first X509 manager built from the
                // certificates is used, and with no certificates the stored default is used. For
                // example, createFromCertificates() with no streams ends at
                // getDefaultTrustManager().
                val tm = trustManager
                    ?: if (trustManagers != null) findX509TrustManager(trustManagers) else getDefaultTrustManager()

                val sslContext = SSLContext.getInstance("TLS")
                // Null key managers leave key manager selection to the installed providers, and a
                // null SecureRandom makes the context use its default source.
                sslContext.init(keyManagers, arrayOf<TrustManager?>(tm), null)
                sslConfig.socketFactory = sslContext.socketFactory
                sslConfig.trustManager = tm
            } catch (e: NoSuchAlgorithmException) {
                throw AssertionError(e)
            } catch (e: KeyManagementException) {
                throw AssertionError(e)
            }
            return sslConfig
        }

        fun getDefaultHostnameVerifier(): HostnameVerifier = hostnameVerifier

        /**
         * @param bksFile BKS (BouncyCastle Keystore) 格式证书文件的输入流
         */
        fun loadKeyManagers(
            bksFile: InputStream?,
            password: String?
        ): Array<KeyManager>? {
            // Both a stream and a password are needed, and the same password unlocks the store and
            // its keys. Any load failure is printed and yields null, so the context is built
            // without these client keys.
            if (bksFile == null || password == null) return null
            return try {
                val clientKeyStore = KeyStore.getInstance("BKS").apply {
                    load(bksFile, password.toCharArray())
                }
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply {
                    init(clientKeyStore, password.toCharArray())
                }.keyManagers
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun loadTrustManagers(vararg certificates: InputStream): Array<TrustManager>? {
            if (certificates.isNotEmpty()) {
                try {
                    // Load CAs from an InputStream
                    val cf = CertificateFactory.getInstance("X.509")

                    // Create a KeyStore containing our trusted CAs
                    val keyStoreType = KeyStore.getDefaultType()
                    // Loading with null creates an empty store that will hold only the given
                    // certificates.
                    val keyStore = KeyStore.getInstance(keyStoreType).apply {
                        load(null)
                    }

                    // load all certificates
                    certificates.forEachIndexed { index, certStream ->
                        val cert = cf.generateCertificate(certStream)
                        // Aliases are the stream positions, "0", "1" and so on; each stream is
                        // closed once its certificate has been read.
                        keyStore.setCertificateEntry(index.toString(), cert)
                        certStream?.let {
                            try {
                                it.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Create a TrustManager that trusts the CAs in our KeyStore
                    val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
                    val tmf = TrustManagerFactory.getInstance(tmfAlgorithm).apply {
                        init(keyStore)
                    }

                    return tmf.trustManagers
                } catch (e: Exception) {
                    // Any parse or init failure is passed on to the caller, so the given
                    // certificates are never silently replaced by the default trust manager.
                    throw e
                }
            }
            // No certificates means null, which buildSslConfig treats as a signal to use the
            // stored default trust manager.
            return null
        }

        fun setHostnameVerifier(verifier: HostnameVerifier) {
            hostnameVerifier = verifier
        }

        fun setTrustManager(manager: X509TrustManager) {
            trustManager = manager
        }
    }
}
