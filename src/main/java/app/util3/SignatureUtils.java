/*
 * Computes lowercase hex MD5 fingerprints of signing certificates, either for an installed package
 * through PackageManager or for an APK file through the certificates on its manifest jar entry.
 * Both paths pass certificate bytes to md5OfCertificate, which parses them as X.509, digests the
 * encoding and hex-encodes the digest with bytesToHex. The results are collected in sets, so
 * identical certificates collapse to one entry.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SignatureUtils {

  public static String bytesToHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder("");
    // Null or empty input gives null rather than an empty string.
    if (bytes == null || bytes.length <= 0) {
      return null;
    }
    for (byte b : bytes) {
      // Masking maps each byte to 0..255, so -1 becomes "ff" and 10 becomes "a", which is then
      // padded to "0a".
      String hex = Integer.toHexString(b & 0xFF);
      if (hex.length() < 2) {
        sb.append(0);
      }
      sb.append(hex);
    }
    return sb.toString().toLowerCase();
  }

  @SuppressWarnings("deprecation")
  public static HashSet<String> getSignatureHashes(Context context,
      String targetPackage) throws PackageManager.NameNotFoundException {
    HashSet<String> signHashes = new HashSet<String>();
    // An empty package name gives an empty set without asking PackageManager.
    if (TextUtils.isEmpty(targetPackage)) {
      return signHashes;
    }
    PackageManager manager = context.getPackageManager();
    // An unknown package makes this throw NameNotFoundException, which propagates to the caller.
    PackageInfo packageInfo = manager.getPackageInfo(targetPackage,
        PackageManager.GET_SIGNATURES);
    if (packageInfo != null) {
      for (int i = 0; i < packageInfo.signatures.length; i++) {
        signHashes.add(md5OfCertificate(packageInfo.signatures[i]
            .toByteArray()));
      }
    }
    return signHashes;
  }

  public static Set<String> getApkSignatures(File apkFile) throws IOException {
    Set<String> signHashes = new HashSet<String>();
    JarFile jarFile = null;
    try {
      jarFile = new JarFile(apkFile);
      // Only the manifest entry's certificates are used.
      JarEntry jarEntry = jarFile.getJarEntry("AndroidManifest.xml");
      byte[] readBuffer = new byte[8192];
      Certificate[] certs = loadCertificates(jarFile, jarEntry, readBuffer);
      if (certs != null) {
        for (Certificate cert : certs) {
          Signature apkSignature = new Signature(cert.getEncoded());
          signHashes.add(md5OfCertificate(apkSignature.toByteArray()));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (jarFile != null) {
        jarFile.close();
      }
    }
    return signHashes;

  }

  public static Certificate[] loadCertificates(JarFile jarFile, JarEntry je,
      byte[] readBuffer) {
    try {
      if ((jarFile == null) || (readBuffer == null))
        return null;
      InputStream is = jarFile.getInputStream(je);
      while (is.read(readBuffer, 0, readBuffer.length) != -1) {
        // 必须全部读完才可验证证书
      }
      is.close();
      // getCertificates returns null for an unsigned entry, and the caller then adds nothing.
      return je != null ? je.getCertificates() : null;
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns null when parsing fails, and that null is still added to the caller's HashSet, which
   * accepts null entries.
   */
  public static String md5OfCertificate(byte[] signData) {
    CertificateFactory cf;
    try {
      cf = CertificateFactory.getInstance("X.509");
      X509Certificate c = (X509Certificate) cf
          .generateCertificate(new ByteArrayInputStream(signData));

      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      // The digest covers the parsed certificate's encoding rather than the raw input bytes.
      messageDigest.update(c.getEncoded());
      return bytesToHex(messageDigest.digest());
    } catch (CertificateException e) {
      e.printStackTrace();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return null;
  }

}
