/*
 * Fills a tab slot with a blank View; newInstance keeps the tab's index in the arguments under
 * "index".
 */
package com.pellavia.comm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** The page of a tab whose screen is not part of this app: an empty page. */
class SimpleFragment : Fragment() {
    /**
     * The view has no content, so the page is the same whatever its index.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    companion object {
        fun newInstance(index: Int): Fragment = SimpleFragment().apply {
            arguments = Bundle().apply { putInt("index", index) }
        }
    }
}
