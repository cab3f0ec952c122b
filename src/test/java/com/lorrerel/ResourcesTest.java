/*
 * Checks under Robolectric that R.string.app_name resolves to the entry app_name in package
 * com.lorrerel, and that it equals the id in com.lib.base.R, so both R classes point at one
 * compiled resource.
 */
package com.lorrerel;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The compiled resources keep the ids of the hand-written R classes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void handWrittenIdsResolveToTheCompiledResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.lorrerel", context.getPackageName());
        assertEquals("app_name", context.getResources().getResourceEntryName(R.string.app_name));
        assertEquals(com.lib.base.R.string.app_name, R.string.app_name);
    }
}
