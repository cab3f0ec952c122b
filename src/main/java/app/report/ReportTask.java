/*
 * Runnable started by DataReportClient.a. It makes the blocking reportData call and publishes the
 * outcome through the static lastResult, which the caller polls.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import common.CommonUtils;

public class ReportTask implements Runnable {
	public final DataReportClient client;
	public final DataReportRequest request;

	public ReportTask(DataReportClient client, DataReportRequest request) {
		this.client = client;
		this.request = request;
	}

	@Override
	public void run() {
		try {
			DataReportClient.setLastResult(DataReportClient.getDataReportService(client).reportData(request));
		} catch (Throwable e) {
			// Any Throwable becomes a non-null failure result, so the polling loop ends at once
			// instead of waiting out its timeout; resultCode carries the error text.
			DataReportClient.setLastResult(new DataReportResult());
			DataReportClient.getLastResult().success=false;
			DataReportClient.getLastResult().resultCode = "static data rpc upload error, " + CommonUtils.toErrorString(e);
			String error_string  = CommonUtils.toErrorString(e);
		}
	}
	
}
