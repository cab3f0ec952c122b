/*
 * Maps string keys to ViewModels in insertion order, calling OooO0o0 on any one displaced by put
 * and OooO0O0 on every entry before clear empties the map.
 */
package app.viewmodel

import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel

/**
 * 容纳ViewModel的容器。
 */
public open class ViewModelStore {
    private val viewModels: MutableMap<String, ViewModel> = LinkedHashMap()

    /**
     * 将ViewModel放入容器，并通知被替换的旧ViewModel。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public fun put(key: String, viewModel: ViewModel) {
        // Putting the same instance again under its own key still calls OooO0o0 on it, because put
        // returns the previous entry.
        val oldViewModel = viewModels.put(key, viewModel)
        if (oldViewModel != null) {
            oldViewModel.OooO0o0()
        }
    }

    /**
     * 从容器中取出ViewModel。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public operator fun get(key: String): ViewModel? {
        return viewModels[key]
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public fun keys(): Set<String> {
        // Returns a copy, so callers cannot change the store through it, and insertion order is
        // not kept.
        return HashSet(viewModels.keys)
    }

    /**
     * 通知容器中所有的ViewModel，然后清空容器。
     */
    public fun clear() {
        for (vm in viewModels.values) {
            vm.OooO0O0()
        }
        viewModels.clear()
    }
}
