/*
 * Holds one process-wide RPC client, built from h with the given Context and URL, together with
 * two service proxies made from it. a(req) runs the upload on a new thread through ReportTask and
 * blocks by polling the static lastResult, which ReportTask fills on both success and failure.
 * logCollect calls bugTrackService directly and reads a "success" flag from its JSON reply.
 * lastResult is a single static slot shared by every call.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.sdk.m.d0.a_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import common.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReportClient implements a_2 {

	/**
	 * Set once by getInstance; later calls return this same instance even when given a different
	 * context or url.
	 */
	public static DataReportClient instance = null;

	public w rpcClient = null;

	public BugTrackMessageService bugTrackService = null;
	/**
	 * 上传服务接口句柄
	 */
	public DataReportService dataReportService = null;

	/**
	 * 之前结果.
	 */
	public static DataReportResult lastResult = null;

	public DataReportClient(Context context, String url) {
		aa rpcCallOptions = new aa();
		// Both proxies are created from this one rpcCallOptions object, which is set up with url
		// before either proxy exists.
		rpcCallOptions.a(url);
		rpcClient = new h(context);
		bugTrackService = rpcClient.a(
				BugTrackMessageService.class, rpcCallOptions);
		dataReportService = rpcClient.a(
				DataReportService.class, rpcCallOptions);
	}

	public static DataReportService getDataReportService(DataReportClient client) {
		return client.dataReportService;
	}

	public static DataReportResult getLastResult() {
		return lastResult;
	}

	public static DataReportResult setLastResult(DataReportResult lastResult) {
		DataReportClient.lastResult = lastResult;
		return DataReportClient.lastResult;
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public synchronized static DataReportClient getInstance(Context context,
			String url) {
		if (instance == null) {
			instance = new DataReportClient(context, url);
		}
		return instance;
	}

	/**
	 * 上传dat.
	 */
	@Override
	public DataReportResult a(DataReportRequest req) throws InterruptedException {
		if (req == null)
			return null;
		if (dataReportService != null) {
			// Cleared first so the loop below waits for this request's result instead of returning
			// the previous one.
			lastResult = null;
			ReportTask task = new ReportTask(this, req);
			new Thread(task).start();
			// poll every 50 ms until the background upload sets a result, for at most 300 seconds
			int timeoutCount = 300 * 1000;
			// timeoutCount counts down in milliseconds from 300000 to 0, so the loop runs at most
			// 6001 sleeps. On timeout it returns null, and an InterruptedException from sleep
			// reaches the caller.
			while (lastResult == null && timeoutCount >= 0) {
				Thread.sleep(50);
				timeoutCount -= 50;
			}
		}
		return lastResult;
	}

	@Override
	public boolean logCollect(String reportLog) throws JSONException {
		if (CommonUtils.isEmpty(reportLog))
			return false;
		boolean uploadResult = false;
		if (bugTrackService != null) {
			String res = null;
			try {
				// Any Throwable from the call is swallowed, which leaves res null and makes the
				// method return false.
				res = bugTrackService.logCollect(CommonUtils
						.encode(reportLog));
			} catch (Throwable e) {
			}
			if (!CommonUtils.isEmpty(res)) {
				// Unparseable text or a missing "success" key throws JSONException to the caller,
				// and a non-Boolean value fails the cast.
				JSONObject resConfig = new JSONObject(res);
				uploadResult = ((Boolean) resConfig.get("success"));
			}
		}
		return uploadResult;
	}
}
