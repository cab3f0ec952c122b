package com.lib.base.annotation

/**
 * Marks a class (e.g. a Gson bean) that the ProGuard keep rules must not obfuscate.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class NotProguard
