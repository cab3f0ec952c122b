/*
 * Wraps one log producer client for the whole process. init builds a config from the options,
 * attaches app and device tags, and tunes batching, timeouts and on-disk persistence under
 * filesDir/alilog. It then creates the client and applies the credentials. updateAccessKey and
 * sendLog return silently until init has set the initialized flag. addLog turns LogData into a
 * map, and sendLog wraps that map in a Log item handed to the client. Throwables in init,
 * credential updates or sending are caught and printed, not rethrown.
 */
package app.log2

import android.content.Context
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerResult
import com.lib.base.util.FileUtils

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import app.log3.AppLogger

import app.config3.AppContextHolder
import app.util3.AppInfo
import app.util3.DeviceUtils

object LogProducer {
    private var config: LogProducerConfig? = null
    private var client: LogProducerClient? = null
    /**
     * Set once by the compare-and-set in init and never reset, so later init calls do nothing,
     * even with different options.
     */
    private val initialized = AtomicBoolean(false)

    fun init(context: Context, options: LogProducerOptions) {
        // Incomplete options return before the flag is touched, so a later call with endpoint,
        // project and logstore filled can still initialise.
        if (options.isIncomplete()) {
            return
        }
        // Only the first complete call gets past this check; any concurrent or repeated caller
        // loses the compare-and-set and returns.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        try {
            AppLogger.logDebugWithTag("AliLogProducer", "initProducer: $options")
            config = LogProducerConfig(
                context,
                options.endpoint,
                options.project,
                options.logstore
            ).also { cfg ->
                cfg.setTopic(AppInfo.getAppName())
                addConfigTags(cfg)
                // 1024 * 1024 is 1 MiB per packet, paired with at most 1024 logs per packet.
                cfg.setPacketLogBytes(1024 * 1024);
                cfg.setPacketLogCount(1024);
                cfg.setPacketTimeout(3000);
                // 64 * 1024 * 1024 bytes gives a 64 MiB buffer limit.
                cfg.setMaxBufferLimit(64 * 1024 * 1024);
                cfg.setConnectTimeoutSec(10);
                cfg.setSendTimeoutSec(10);
                cfg.setDestroyFlusherWaitSec(2);
                cfg.setDestroySenderWaitSec(2);
                cfg.setCompressType(1);
                cfg.setNtpTimeOffset(3);
                // 7 * 86400 seconds is seven days.
                cfg.setMaxLogDelayTime(7 * 86400);
                cfg.setDropDelayLog(0);
                cfg.setDropUnauthorizedLog(0);
                cfg.setCallbackFromSenderThread(false);
                cfg.setPersistent(1);
                val path = context.filesDir.absolutePath + "/alilog/"
                // The directory is created before persistence is pointed at a file inside it.
                FileUtils.ensureDir(path)
                cfg.setPersistentFilePath(path + String.format("%slog_data.dat", File.separator))
                cfg.setPersistentForceFlush(0);
                cfg.setPersistentMaxFileCount(10);
                cfg.setPersistentMaxFileSize(1024 * 1024);
                cfg.setPersistentMaxLogCount(1024 * 64);
                cfg.logProducerDebug()
            }

            // The callback logs each send result, with its request id and its raw and compressed
            // byte counts.
            client = LogProducerClient(config!!) { resultCode, reqId, errorMessage, logBytes, compressedBytes ->
                AppLogger.logDebugWithTag("AliLogProducer", "initProducer: resultCode=$resultCode, reqId=$reqId, errorMessage=$errorMessage, logBytes=$logBytes, compressedBytes=$compressedBytes")
                val result = LogProducerResult.fromInt(resultCode)
                when (result) {
                    LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED -> {
                    }

                    LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID -> {

                    }

                    else -> {

                    }
                }
            }

            // Credentials are applied last, once the flag is set and the config exists, so the
            // initialized check in updateAccessKey passes.
            updateAccessKey(options.accessKeyId, options.accessKeySecret, options.securityToken)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    fun updateAccessKey(
        accessKeyId: String,
        accessKeySecret: String,
        securityToken: String,
    ) {
        if (!initialized.get())
            return
        AppLogger.logDebugWithTag("AliLogProducer", "updateAccessKey: $accessKeyId")
        try {
            // With a blank token, the plain key pair is set; otherwise resetSecurityToken sets id,
            // secret and token together.
            if (securityToken.isBlank()) {
                config?.setAccessKeyId(accessKeyId)
                config?.setAccessKeySecret(accessKeySecret)
            } else {
                config?.resetSecurityToken(accessKeyId, accessKeySecret, securityToken);
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    fun addLog(data: LogData) {
        AppLogger.logDebugWithTag("AliLogProducer", "addLog: ${data.title}")
        sendLog(data.toMap())
    }

    /**
     * This is called on the config before the client is built, so these tags apply to every log
     * the client sends.
     */
    fun addConfigTags(config: LogProducerConfig) {
        config.addTag("appName", AppInfo.getAppName())
        config.addTag("packageName", AppContextHolder.getPackageName())
        config.addTag("platform", DeviceUtils.getPlatformName())
        config.addTag("osVerName", DeviceUtils.getReleaseVersion())
        config.addTag("osVerCode", DeviceUtils.getSdkInt().toString())
        config.addTag("channel", AppInfo.getChannel())
        config.addTag("versionName", AppInfo.getVersionName())
        config.addTag("versionCode", AppInfo.getVersionCode().toString())
    }

    fun sendLog(params: Map<String, String>) {
        if (!initialized.get())
            return
        try {
            val logItem = Log()
            logItem.putContents(params);
            // The safe call means the log is dropped when no client was created.
            client?.addLog(logItem)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }
}
