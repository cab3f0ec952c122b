package app.viewmodel

import androidx.lifecycle.OooOOOO_2

public class CompositeViewModel : ViewModel() {
    /**
     * Insertion-ordered, so iterating children follows the order they were added.
     */
    val children: MutableMap<String, OooOOOO_2> = LinkedHashMap()
}
