/*
 * Checks how the app's start-up config reaches LogProducer under Robolectric. Consent or a direct
 * init starts the config SDK's two fetches, and their results configure the log producer. A search
 * that finds nothing then writes a line to the producer's file. Every test begins with
 * freshProcess, which uses reflection to clear both loaders' flags and results and LogProducer's
 * static initialized flag and config, so no test sees a producer that an earlier test started.
 * producerSettings reads the settings map back out of LogProducer's private config, and the
 * assertions compare its endpoint, project, logstore and credential entries.
 */
package com.lorrerel.config

import com.lorrerel.waitFor
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.bus.helper.IntentNavigator
import app.config2.AliTokenManager
import app.config2.ApolloConfigManager
import app.config3.AppConfig
import app.log2.LogProducer
import app.ui2.PrivacyBaseDialog
import app.util3.AppInfo
import com.galdetix.confsdk.ConfigureSDK
import com.google.gson.JsonObject
import com.lorrerel.R
import com.lorrerel.StandIn
import com.lorrerel.core.ui.activity.BusSearchActivity
import com.lorrerel.core.ui.activity.FlashActivity
import com.lorrerel.core.ui.viewmodel.BusSearchViewModel
import com.lorrerel.core.utils.ConfigureSDKUtils
import com.lorrerel.os.AppInitializer
import config.ConfigStore
import com.lorrerel.resetClickGuard
import com.lorrerel.tap
import com.lorrerel.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/** The remote config at start (config SDK against the stand-in's config centre) and the remote log it starts. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once per class, before any @Before runs, so the server is already up when
            // freshProcess and the first test run.
            StandIn.start()
        }
    }

    /**
     * This is a getter, not a stored value, because Robolectric creates a new Application for each
     * test; caching the first one would point later tests at a dead instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Where the producer stand-in keeps the logs (LogProducer's persistent file). */
    private val logFile get() = File(app.filesDir, "alilog/log_data.dat")

    /** A new process: the SDK's loaders and the log producer live as long as the process, and Robolectric keeps them across tests. */
    @Before
    fun freshProcess() {
        resetClickGuard()
        // All four members are cleared for both loaders, so each one looks as it did before its
        // first start and the next init has to fetch again.
        for (loader in listOf(ApolloConfigManager.instance, AliTokenManager.instance)) {
            loader.loading.set(false)
            loader.started.set(false)
            loader.completed.set(false)
            loader.result = null
        }
        (field("initialized").get(null) as AtomicBoolean).set(false)
        // Together with the static initialized flag cleared just above, nulling config puts
        // LogProducer back in the unstarted state, which producerSettings reports as null.
        field("config").set(null, null)
    }

    /**
     * Reflection on a private static field of LogProducer; callers pass null as the receiver
     * because the fields are static.
     */
    private fun field(name: String) = LogProducer::class.java.getDeclaredField(name).apply { isAccessible = true }

    /** The settings LogProducer started the producer with (its config, as the stand-in keeps them); null while unstarted. */
    private fun producerSettings(): Map<*, *>? {
        // A null config means the producer has not started since freshProcess, so callers can poll
        // until this returns non-null.
        val config = field("config").get(null) ?: return null
        // The map sits in a private field named values on the config object's own class, keyed by
        // setting names such as endpoint, project and securityToken.
        return config.javaClass.getDeclaredField("values").apply { isAccessible = true }.get(config) as Map<*, *>
    }

    /** A line search that finds nothing, which the app logs (BusSearchViewModel). */
    private fun searchNothing() {
        // Clears the started-intent queue, so the nextStartedActivity below is the intent that
        // openBusSearch fires and not one left over from an earlier step.
        shadowOf(app).clearNextStartedActivities()
        IntentNavigator.openBusSearch("901")
        // The search screen is built from that intent, so it starts with whatever extras
        // openBusSearch put on it.
        val a = Robolectric.buildActivity(BusSearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        a.findViewById<EditText>(R.id.et_search_line)!!.setText("无此线路")
        tap(a.findViewById(R.id.tv_search)!!)
        // The answer arrives off the main thread; the wait ends as soon as the result LiveData is
        // non-null, whatever it holds.
        waitFor("search results") { ViewModelProvider(a)[BusSearchViewModel::class.java].searchResultsLiveData.value != null }
    }

    @Test
    fun afterConsentTheConfigCentreStartsTheRemoteLog() {
        // Idling the main looper after setup lets the dialog's fragment be added before it is
        // looked up by tag.
        val flash = Robolectric.buildActivity(FlashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val privacy = flash.supportFragmentManager.findFragmentByTag("PmsPrivacyDialog") as PrivacyBaseDialog
        println("[PmsPrivacyDialog] " + texts(privacy.requireView()).first())
        // Agreeing to the terms is the only step this test takes to start the config fetches.
        tap(privacy.positiveButton)

        // the Apollo settings and the token from bus-data.json's remoteConfig, whichever arrives first
        waitFor("the log producer with the token") { producerSettings()?.get("securityToken") == "demo-sts-token-0001" }
        // accessKeySecret is asserted but left out of the printed list, so the secret never
        // reaches the test output.
        val s = producerSettings()!!
        println("[LogProducer] " + listOf("endpoint", "project", "logstore", "accessKeyId", "securityToken").map { s[it] })
        assertEquals(listOf("cn-demo.log.example", "demo-bus-project", "demo-app-log", "DEMO-KEY-ID", "demo-key-secret"),
            listOf(s["endpoint"], s["project"], s["logstore"], s["accessKeyId"], s["accessKeySecret"]))

        searchNothing()
        // Passes only once the file exists and contains the zero-lines message that the empty
        // search produces.
        waitFor("the app's log in the producer's file") { logFile.exists() && logFile.readText().contains("线路搜索接口成功但返回线路数为0") }
        println("[alilog] " + logFile.readLines().last())
    }

    @Test
    fun aLaterStartThatIsRefusedStartsTheLogFromTheStoredConfig() {
        // This first start uses the app's own sign key, so its fetches can succeed and ConfigStore
        // ends up holding both configs.
        AppInitializer.initConfigure(app)
        waitFor("the stored config and token") { ConfigStore.getApolloConfig() != null && ConfigStore.getAliTokenConfig() != null }
        // the next start's fetches are refused: the log comes from what this one stored
        freshProcess()
        // The arguments are those of a normal start except the sign key, which makes the config
        // centre refuse this start's fetches.
        ConfigureSDKUtils.instance.init(app, AppConfig.confAppCode, AppInfo.getChannel(), "wrong-sign-key",
            AppConfig.confAesKey, AppConfig.confAesIv)
        waitFor("the log producer from the stored config") { producerSettings()?.get("securityToken") == "demo-sts-token-0001" }
        val s = producerSettings()!!
        println("[LogProducer from the stored config] " + listOf("endpoint", "project", "logstore", "accessKeyId").map { s[it] })
        assertEquals(listOf("cn-demo.log.example", "demo-bus-project", "demo-app-log", "DEMO-KEY-ID"),
            listOf(s["endpoint"], s["project"], s["logstore"], s["accessKeyId"]))
    }

    @Test
    fun aWrongSignKeyIsRefusedAndTheLogStaysOff() {
        // Only the sign key differs from the app's own start arguments.
        ConfigureSDKUtils.instance.init(app, AppConfig.confAppCode, AppInfo.getChannel(), "wrong-sign-key",
            AppConfig.confAesKey, AppConfig.confAesIv)
        // a fetch while the SDK's own start-up fetch is in flight is dropped without an answer, so ask until one comes
        fun ask(fetch: ((JsonObject) -> Unit, (Int, String) -> Unit) -> Unit): String {
            val answer = AtomicReference<String>()
            waitFor("the config centre's answer") {
                // Sends the fetch again on each poll while no callback has set the answer; once an
                // answer is set, no further fetch goes out.
                if (answer.get() == null) fetch({ answer.set("ok $it") }, { code, msg -> answer.set("$code $msg") })
                answer.get() != null
            }
            return answer.get()
        }
        val apollo = ask { ok, failed -> ConfigureSDK.fetchConfig(app, ok, failed) }
        val token = ask { ok, failed -> ConfigureSDK.fetchAliTokenConfig(app, ok, failed) }
        println("[config centre] apollo: $apollo, aliToken: $token")
        // Both fetches must fail with code 401 and the config centre's message.
        assertEquals(listOf("401 sign mismatch", "401 sign mismatch"), listOf(apollo, token))

        // The search still runs, but with both fetches refused, LogProducer's config must stay
        // null and its file must never be created.
        searchNothing()
        assertNull(producerSettings())
        assertFalse(logFile.exists())
    }
}
