/*
 * Turns millisecond durations into clock-style strings, Chinese-unit phrases or component arrays.
 * Each method splits the input the same way: whole seconds by integer division, then seconds mod
 * 60, minutes mod 60, and uncapped hours, with any sub-second digits taken from the millisecond
 * remainder. format is the shared path for the second-precision variants, and the others call
 * String.format directly with one of the constant patterns.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * 时间与时长格式化工具
 * - 统一管理式样定义与格式化逻辑
 */
public class TimeFormatter {

	public static final long SECONDS_PER_HOUR = 3600;

	/**
	 * 格式化为 minutes:seconds
	 */
	public static final String FORMAT_MM_SS = "%02d:%02d";
	/**
	 * 格式化为 hours:minutes:seconds
	 */
	public static final String FORMAT_HH_MM_SS = "%02d:%02d:%02d";
	/**
	 * 格式化为 hours:minutes:seconds.deci
	 */
	public static final String FORMAT_HH_MM_SS_D = "%02d:%02d:%02d.%01d";
	/**
	 * 格式化为 hours:minutes:seconds.ms
	 */
	public static final String FORMAT_HH_MM_SS_MS = "%02d:%02d:%02d.%03d";
	/**
	 * 格式化为 hours:minutes:seconds.centis，如 00:12:34.56
	 */
	public static final String FORMAT_HH_MM_SS_CS = "%02d:%02d:%02d.%02d";
	/**
	 * 格式化为 minutes:seconds.centis，如 12:34.56
	 */
	public static final String FORMAT_MM_SS_CS = "%02d:%02d.%02d";

	@NonNull
	public static String formatMinutesSeconds(long ms) {
		return format(FORMAT_MM_SS, ms);
	}


	@NonNull
	public static String toChineseDuration(long millis) {
		// 计算各个时间单位
		int totalSeconds = (int) (millis / 1000);
		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;
		// 构建结果字符串
		if (hours > 0) {
			if (minutes <= 0) {
				return hours + "小时";
			}
			return hours + "小时" + minutes + "分钟";
		}

		if (minutes > 0) {
			return minutes + "分钟";
		}
		if (seconds > 0) {
			return seconds + "秒";
		}
		return "";
	}

	public static String formatWithCentiseconds(long millis) {
		// Centiseconds are the hundreds and tens digits of the millisecond part. Examples:
		// 3,723,456 ms gives "01:02:03.45", while 83,450 ms has no hours and gives "01:23.45".
		long centis = (millis % 1000) / 10;
		long totalSeconds = millis / 1000;
		long seconds = totalSeconds % 60;
		long minutes = (totalSeconds / 60) % 60;
		long hours = totalSeconds / 3600;

		if (hours > 0) {
			return String.format(Locale.getDefault(), FORMAT_HH_MM_SS_CS,
					hours, minutes, seconds, centis);
		} else {
			return String.format(Locale.getDefault(), FORMAT_MM_SS_CS,
					minutes, seconds, centis);
		}
	}

	/**
	 * 按自定义格式格式化时间（毫秒）
	 */
	public static String formatWithPattern(long timeMillis, String pattern) {
		// 默认格式（小时:分钟:秒.厘秒）
		if (TextUtils.isEmpty(pattern)) {
			pattern = FORMAT_HH_MM_SS_CS;
		}
		try {
			// Always passes four longs. A pattern with fewer specifiers ignores the extras, and
			// one needing a non-integer conversion throws and yields an empty string.
			long centis = (timeMillis % 1000) / 10;
			long totalSeconds = timeMillis / 1000;
			long seconds = totalSeconds % 60;
			long minutes = (totalSeconds / 60) % 60;
			long hours = totalSeconds / 3600;
			return String.format(Locale.getDefault(), pattern, hours, minutes,
					seconds, centis);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 将时间（毫秒）拆分为数字数组
	 * - 填充结构：{hours, minutes, seconds, centis}，数组长度须为 4
	 */
	public static void splitTime(long timeMillis, int[] outColorIndices) {
		// A null or wrong-sized array is ignored and left untouched.
		if (outColorIndices == null || outColorIndices.length != 4) {
			return;
		}

		// 计算厘秒（取两位）
		long centis = (timeMillis % 1000) / 10;
		long totalSeconds = timeMillis / 1000;
		long seconds = totalSeconds % 60;
		long minutes = (totalSeconds / 60) % 60;
		long hours = totalSeconds / 3600;

		// 填充结果数组
		outColorIndices[0] = (int) hours;
		outColorIndices[1] = (int) minutes;
		outColorIndices[2] = (int) seconds;
		outColorIndices[3] = (int) centis;
	}

	public static String formatMillis(long millis) {
		// Example: 61,005 ms gives "00:01:01.005".
		long ms = millis % 1000;
		long totalSeconds = millis / 1000;
		long seconds = totalSeconds % 60;
		long minutes = (totalSeconds / 60) % 60;
		long hours = totalSeconds / 3600;
		return String.format(Locale.getDefault(), FORMAT_HH_MM_SS_MS, hours,
				minutes, seconds, ms);
	}

	public static String formatDeciseconds(long millis) {
		// Only the tenths digit survives, so 1,234 ms gives "00:00:01.2".
		long deci = (millis % 1000) / 100;
		long totalSeconds = millis / 1000;
		long seconds = totalSeconds % 60;
		long minutes = (totalSeconds / 60) % 60;
		long hours = totalSeconds / 3600;
		return String.format(Locale.getDefault(), FORMAT_HH_MM_SS_D, hours,
				minutes, seconds, deci);
	}

	/**
	 * 依据时长选择输出格式（<1小时: minutes:seconds；>=1小时: hours:minutes:seconds）
	 */
	public static String pickFormat(long ms) {
		// Exactly one hour qualifies: 3,600,000 ms is 3600 seconds, which picks the hours pattern.
		return (int) (ms / 1000) >= SECONDS_PER_HOUR ? FORMAT_HH_MM_SS : FORMAT_MM_SS;
	}

	/**
	 * 统一执行格式化
	 */
	public static String format(String fmt, long ms) {
		// Negative durations clamp to zero, so -5 ms formats as "00:00".
		long safeMs = ms <= 0 ? 0 : ms;
		int totalSeconds = (int) (safeMs / 1000);// 截断处理
		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;

		// FORMAT_MM_SS omits hours and keeps minutes mod 60, so 3,723,000 ms prints "02:03".
		// formatAuto avoids that by choosing the hours pattern from one hour up. Any other pattern
		// receives hours, minutes and seconds in that order.
		if (FORMAT_MM_SS.equals(fmt)) {
			return String.format(fmt, minutes, seconds);
		} else if (FORMAT_HH_MM_SS.equals(fmt)) {
			return String.format(fmt, hours, minutes, seconds);
		}

		// 空格式时使用 时:分:秒
		if (TextUtils.isEmpty(fmt)) {
			fmt = FORMAT_HH_MM_SS;
		}
		return String.format(fmt, hours, minutes, seconds);
	}

	public static String formatHms(long ms) {
		return format(FORMAT_HH_MM_SS, ms);
	}

	public static String formatAuto(long ms) {
		return (int) (ms / 1000) >= SECONDS_PER_HOUR ? formatHms(ms) : formatMinutesSeconds(ms);
	}

	/**
	 * 拆分为字符串数组（时/分/秒）
	 */
	public static void splitToStrings(long ms, String[] parts) {
		// The replacement array is local, so results reach the caller only when it passes a
		// three-element array.
		if (parts == null || parts.length != 3) {
			parts = new String[3];
		}

		int totalSeconds = (int) (ms / 1000);
		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;

		parts[0] = String.format("%02d", hours);
		parts[1] = String.format("%02d", minutes);
		parts[2] = String.format("%02d", seconds);
	}
}
