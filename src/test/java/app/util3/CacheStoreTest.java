/*
 * Robolectric tests of CacheStore. Each test puts values under named stores and reads them back,
 * checking that a key is kept apart per store name and that reads from an unwritten store return
 * the default.
 */
package app.util3;

import static org.junit.Assert.assertEquals;

import app.config3.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Values are kept per named store, and the former DataStore callers share the one store. */
@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {

    @Before
    public void setUp() {
        // Each test first attaches the Robolectric application to AppContextHolder.
        AppContextHolder.INSTANCE.attach(RuntimeEnvironment.getApplication());
    }

    @Test
    public void sameKeyInTwoStoresStaysApart() {
        CacheStore.putString("home", "key", "home value");
        CacheStore.putString("main", "key", "main value");
        CacheStore.put("key", "default value");

        assertEquals("home value", CacheStore.getString("home", "key", ""));
        assertEquals("main value", CacheStore.getString("main", "key", ""));
        // The two-argument form reads the value put without a store name; a store name never
        // written returns the default.
        assertEquals("default value", CacheStore.getString("key", ""));
        assertEquals("", CacheStore.getString("launch", "key", ""));
    }

    @Test
    public void fetchTimeWrittenByHomeLauncherIsReadByMainActivity() {
        // AppInitializer.initBaseLibs, then HomeLauncher writes and MainActivity reads the same key.
        CacheStore.init(RuntimeEnvironment.getApplication());
        CacheStore.putLong("home", "key_fetch_remote_config_time", 1234L);

        assertEquals(1234L, CacheStore.getLong("home", "key_fetch_remote_config_time", 0L));
        // The same key under main stays at the default 0.
        assertEquals(0L, CacheStore.getLong("main", "key_fetch_remote_config_time", 0L));
    }
}
