/*
 * Static entry points that return the shared DataReportClient and a config read by ConfigReader,
 * each returning null when the context is null.
 */
package app.report;

import android.content.Context;

import com.alipay.sdk.m.d0.a_2;

import config.ConfigReader;

/**
 * 
 * 客户端创建
 *
 */
public class ReportClientFactory {
	/**
	 * createClient.
	 */
	public static a_2 createClient(Context context, String serviceUrl) {
		if (context != null) {
			return DataReportClient.getInstance(context, serviceUrl);
		}
		return null;
	}

	public static String getDefaultString() {
		return null;
	}
	
	/**
	 * createConfig.
	 */
	public static com.alipay.sdk.m.g0.a_2 createConfig(Context context, String configFile) {
		if (context != null) {
			return ConfigReader.read(context, configFile);
		}
		return null;
	}
}
