/*
 * Keeps skin settings in MMKV: the name and version as delegated strings defaulting to empty, plus
 * a gray flag stored per index.
 */
package unnamed

import com.pellavia.comm.mmkv
import com.pellavia.comm.string

object SkinConfig {
    private const val SKIN_NAME_KEY = "SKIN_NAME"
    private const val SKIN_VERSION_KEY = "SKIN_VERSION"

    /**
     * 皮肤名称
     */
    var skinName by mmkv.string(SKIN_NAME_KEY, "")

    /**
     * 皮肤版本
     */
    var skinVersion by mmkv.string(SKIN_VERSION_KEY, "")

    /**
     * 是否灰度
     */
    private const val SKIN_GRAY_KEY = "SKIN_GRAY"
    private const val SKIN_GRAY_INDEX_KEY = "SKIN_GRAY"
    /**
     * Index 3 maps to key SKIN_GRAY_3, and an unset key reads false.
     */
    fun isGray(index: Int) = mmkv.decodeBool("${SKIN_GRAY_INDEX_KEY}_$index", false)

    /**
     * 设置灰度状态
     */
    fun setGrayIndex(indexs: List<Int>, gray: Boolean) {
        // An empty list writes nothing, and a repeated index rewrites the same key.
        indexs.forEach { mmkv.encode("${SKIN_GRAY_INDEX_KEY}_$it", gray) }
    }
}
