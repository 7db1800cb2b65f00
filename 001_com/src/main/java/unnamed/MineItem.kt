package unnamed

import com.pellavia.www.company.ysnk.mine.ui.MineItemType

/** An entry of the mine page: its title and tip, icon, route [path] or web [url], and its kind. */
data class MineItem(
    val titleId: Int,
    val tipId: Int? = null,
    val icon: Int? = null,
    val path: String? = null,
    val url: String? = null,
    val needLogin: Boolean = true,
    val type: MineItemType = MineItemType.NORMAL,
    val switchOn: Boolean = false
)
