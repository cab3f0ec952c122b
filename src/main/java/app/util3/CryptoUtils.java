/*
 * Encrypts and decrypts bytes with AES in CBC mode with PKCS5 padding, and wraps that in Base64
 * string helpers and hex conversion. Key and IV strings pass through createKey and createIv, which
 * force them to sixteen characters before the Cipher is built. encrypt and decrypt report any
 * failure as null, and the Base64 wrappers turn that null into an empty string. The *Default
 * wrappers read the static DEFAULT_KEY and DEFAULT_IV at call time, so setKeys changes what every
 * later default call uses.
 */
package app.util3;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
	public static final String ALGORITHM = "AES";
	public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	public static final Charset CHARSET = StandardCharsets.UTF_8;
	// 默认 key/iv（可被外部修改）
	public static String DEFAULT_KEY = "YOUR_AES_KEY_16B"; // 16字节
	public static String DEFAULT_IV = "YOUR_AES_IV_16BY"; // 16字节

	/**
	 * AES 加密函数 - CBC模式 + PKCS7填充
	 * 
	 * @param data 要加密的原始数据
	 * @param key  密钥字符串（建议16位）
	 * @param iv   初始化向量 - 16字节
	 * @return 加密后的字节数组，失败返回null
	 */
	public static byte[] encrypt(byte[] data, String key, String iv) {
		// An empty key or IV is rejected here even though createKey and createIv would pad it, so
		// padding never has to fill the whole value.
		if (data == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) {
			return null;
		}
		try {
			SecretKeySpec secretKeySpec = createKey(key);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			IvParameterSpec ivParameterSpec = createIv(iv);
			cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
			return cipher.doFinal(data);
		} catch (Exception e) {
			// Any cipher failure is printed and reported as null, including a key whose UTF-8
			// bytes are not a valid AES length.
			e.printStackTrace();
		}
		return null;
	}

	public static IvParameterSpec createIv(String iv) {
		// 标准化IV长度为16字节
		if (iv == null) {
			iv = "";
		}
		StringBuilder ivBuilder = new StringBuilder(16);
		ivBuilder.append(iv);
		// 长度不足补'0'
		while (ivBuilder.length() < 16) {
			ivBuilder.append("0");
		}
		// 长度过长截取16字节
		if (ivBuilder.length() > 16) {
			ivBuilder.setLength(16);
		}
		byte[] ivBytes = null;
		try {
			ivBytes = ivBuilder.toString().getBytes(CHARSET);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 创建固定初始化向量(IV)
		IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
		return ivParameterSpec;
	}

	public static SecretKeySpec createKey(String key) {
		// 标准化密钥长度为16位
		if (key == null) {
			key = "";
		}
		StringBuilder keyBuilder = new StringBuilder(16);
		keyBuilder.append(key);
		// 长度不足补'0'
		while (keyBuilder.length() < 16) {
			keyBuilder.append("0");
		}
		// 长度过长截取16位
		if (keyBuilder.length() > 16) {
			keyBuilder.setLength(16);
		}
		byte[] keyBytes = null;
		try {
			keyBytes = keyBuilder.toString().getBytes(CHARSET);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 创建AES密钥规范
		SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, ALGORITHM);
		return secretKeySpec;
	}

	/**
	 * AES 解密 - CBC + PKCS7 填充
	 *
	 * @param encryptedData 待解密的数据
	 * @param key           AES密钥（建议16位）
	 * @param iv            初始化向量（16字节）
	 * @return 解密后的字节数组，失败返回null
	 */

	public static byte[] decrypt(byte[] encryptedData, String key, String iv) {
		if (encryptedData == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) {
			return null;
		}
		try {
			SecretKeySpec secretKeySpec = createKey(key);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			IvParameterSpec ivParameterSpec = createIv(iv);
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
			return cipher.doFinal(encryptedData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 解密 Base64 后的字符串（使用默认 Key/IV）
	 */
	public static String decryptBase64Default(String base64) {
		return decryptBase64(base64, DEFAULT_KEY, DEFAULT_IV);
	}

	/**
	 * - CBC + PKCS7 解密
	 *
	 * @param base64 Base64 编码的密文
	 * @param key    AES密钥（16位）
	 * @param iv     初始化向量（16位）
	 * @return 解密后的UTF-8字符串
	 */
	public static String decryptBase64(String base64, String key, String iv) {
		if (TextUtils.isEmpty(base64)) {
			return "";
		}
		byte[] encryptedData = null;
		try {
			// Malformed Base64 throws and leaves encryptedData null, which decrypt turns into null
			// and this method into an empty string, so an empty result can't tell bad input from a
			// wrong key.
			encryptedData = Base64.decode(base64, Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
		}
		byte[] result = decrypt(encryptedData, key, iv);
		if (result != null) {
			try {
				return new String(result, CHARSET);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	/**
	 * 加密字符串并输出 Base64（使用默认 Key/IV）
	 */
	public static String encryptBase64Default(String base64) {
		return encryptBase64(base64, DEFAULT_KEY, DEFAULT_IV);
	}

	/**
	 * - CBC + PKCS7 加密
	 *
	 * @param base64 待加密的明文（UTF-8）
	 * @param key    AES密钥（16位）
	 * @param iv     初始化向量（16位）
	 * @return Base64 编码的密文，失败返回空字符串
	 */
	public static String encryptBase64(String base64, String key, String iv) {
		if (TextUtils.isEmpty(base64)) {
			return "";
		}
		String s = "";
		try {
			// encrypt returns null on failure, and passing that to Base64.encode throws, so the
			// catch leaves s as the empty string.
			s = new String(Base64.encode(encrypt(base64.getBytes(CHARSET), key, iv), Base64.DEFAULT), CHARSET);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * 将字节数组转换为紧凑大写十六进制字符串（两位一字节）
	 */
	public static String toHex(byte[] data) {
		if (data == null)
			return "";
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			// Masking with 0xFF turns a signed byte such as -1 into 255, which prints as "ff".
			// Single digits get a leading zero, so 10 becomes "0a", and the whole string is
			// uppercased at the end.
			int v = b & 0xFF;
			String h = Integer.toHexString(v);
			if (h.length() == 1)
				sb.append('0');
			sb.append(h);
		}
		return sb.toString().toUpperCase();
	}

	/**
	 * 将十六进制字符串转换为字节数组，解析失败返回空数组
	 */
	public static byte[] hexToBytes(String hex) {
		if (hex == null || hex.length() < 2)
			return new byte[0];
		String s = hex.toLowerCase();
		// An odd-length input drops its last character, and any non-hex pair returns an empty
		// array rather than a partial result. Example: "0aFF" gives {0x0A, (byte) 0xFF}.
		int len = s.length() / 2;
		byte[] out = new byte[len];
		for (int i = 0; i < len; i++) {
			String byteStr = s.substring(i * 2, i * 2 + 2);
			try {
				int v = Integer.parseInt(byteStr, 16);
				out[i] = (byte) (v & 0xFF);
			} catch (Exception e) {
				return new byte[0];
			}
		}
		return out;
	}

	/**
	 * Values are stored unchecked, and an empty or null one makes both default wrappers return an
	 * empty string.
	 */
	public static void setKeys(String key, String iv) {
		DEFAULT_KEY = key;
		DEFAULT_IV = iv;
	}
}
