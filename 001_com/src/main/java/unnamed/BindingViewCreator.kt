/*
 * Contract for a Fragment extension that builds its view from an inflater and optional container,
 * and exposes the resulting binding as VB.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

interface BindingViewCreator<VB : ViewBinding> {

    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View

    val binding: VB
}
