/*
 * Wraps view lookups and ViewModelProvider calls in Kotlin lazy delegates, so nothing is resolved
 * until the property is first read, and then only once. The view finders all forward to id with
 * the same viewId. The variants differ only in receiver and name.
 */
package com.lib.base.util.ktx

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lib.base.ui.fragment.IRootView

/**
 * Named forms of the lazy finders in ViewExt.kt; each lookup runs on first access.
 */
fun <T : View> Activity.lazyFindViewInActivity(@IdRes viewId: Int): Lazy<T> = id(viewId)

/**
 * Without this JVM name the function would compile to the same static signature as the Activity
 * extension above, (Activity, int), and the two would clash.
 */
@JvmName("lazyFindViewInActivityOf")
fun <T : View> lazyFindViewInActivity(activity: Activity, @IdRes viewId: Int): Lazy<T> = activity.id(viewId)

fun <T : View> Activity.bindView(@IdRes viewId: Int): Lazy<T> = id(viewId)

fun <T : View> Dialog.lazyFindViewInDialog(@IdRes viewId: Int): Lazy<T> = id(viewId)

/**
 * Unlike the Activity and Dialog forms, the result type is nullable, so callers must handle null.
 */
fun <T : View> IRootView.lazyFindViewInRoot(@IdRes viewId: Int): Lazy<T?> = id(viewId)

fun <T : View> IRootView.bindView(@IdRes viewId: Int): Lazy<T?> = id(viewId)

/**
 * View models scoped to the activity.
 */
fun <T : ViewModel> ComponentActivity.viewModelsLazy(viewModelClass: Class<T>): Lazy<T> =
    lazy { ViewModelProvider(this)[viewModelClass] }

/**
 * Renamed on the JVM to avoid the same clash with the extension form it forwards to.
 */
@JvmName("viewModelsLazyOf")
fun <T : ViewModel> viewModelsLazy(activity: ComponentActivity, viewModelClass: Class<T>): Lazy<T> =
    activity.viewModelsLazy(viewModelClass)

fun <T : ViewModel> ComponentActivity.lazyViewModel(viewModelClass: Class<T>): Lazy<T> =
    viewModelsLazy(viewModelClass)

/**
 * View models scoped to the fragment itself.
 */
fun <T : ViewModel> Fragment.fragmentViewModelsLazy(viewModelClass: Class<T>): Lazy<T> =
    lazy { ViewModelProvider(this)[viewModelClass] }

/**
 * Renamed on the JVM for the same reason; the provider is built on the fragment, so these are
 * distinct from the activity's instances.
 */
@JvmName("fragmentViewModelsLazyOf")
fun <T : ViewModel> fragmentViewModelsLazy(fragment: Fragment, viewModelClass: Class<T>): Lazy<T> =
    fragment.fragmentViewModelsLazy(viewModelClass)
