/*
 * Runs a binding-typed block on a NavigationView header, yielding null when no header exists at
 * index or getBinding returns null.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.google.android.material.navigation.NavigationView

inline fun <reified VB : ViewBinding> NavigationView.updateHeaderView(
    index: Int = 0,
    block: VB.() -> Unit
): Unit? = getHeaderView(index)?.getBinding(VB::class.java)?.block()
