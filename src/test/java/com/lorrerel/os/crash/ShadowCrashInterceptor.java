/*
 * Replaces postLoop on CrashInterceptor's companion object with an empty method. Robolectric
 * matches the companion by its class-name string, so no compile-time reference to it is needed.
 */
package com.lorrerel.os.crash;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's main looper runs on the test thread, where the crash interceptor's endless
 * Looper.loop() would block every test; under the host the loop is not entered.
 */
@Implements(className = "com.lorrerel.os.crash.CrashInterceptor$Companion")
public class ShadowCrashInterceptor {
    @Implementation
    public void postLoop() {
    }
}
