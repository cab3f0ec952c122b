/*
 * Holds child ViewModels by string key, kept in insertion order.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

public class CompositeViewModel : ViewModel() {
    val children: MutableMap<String, ViewModel> = LinkedHashMap()
}
