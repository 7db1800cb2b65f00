/*
 * Toggle listener that chooses its action by the mine item's title resource.
 */
package com.pellavia.www.company.ysnk.mine.ui

import android.widget.CompoundButton
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.mine.R
import kotlin.jvm.functions.Function3
import unnamed.MineItem

internal object ThemeSwitchHandler : Function3<CompoundButton, MineItem, Boolean, Unit> {
    override fun invoke(
        buttonView: CompoundButton,
        item: MineItem,
        isChecked: Boolean
    ) {
        // Only the night_mode title does anything: it passes isChecked to SkinHelper.setDarkMode,
        // and any other title does nothing.
        when (item.titleId) {
            R.string.night_mode -> SkinHelper.setDarkMode(isChecked)
        }
    }
}
