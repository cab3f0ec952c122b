/*
 * Extends Error rather than Exception, so catch (Exception) blocks let it pass; it carries only
 * its cause.
 */
package com.lib.base.util.exception;

/**
 * Thrown by SoLoader when a native library failed to load and no handler dealt with it.
 */
public class SoLoadError extends Error {
    public SoLoadError(Throwable cause) {
        super(cause);
    }
}
