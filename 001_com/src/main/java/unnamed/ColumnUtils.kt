/*
 * Returns a new list sorted by channelName with a Chinese-locale Collator. A null name sorts as an
 * empty string, so it comes first.
 */
package unnamed

import com.pellavia.comm.entity.ColumnEntity
import java.text.Collator
import java.util.Locale

object ColumnUtils {
    /** The columns in the order of their names' initials (by pinyin for Chinese names). */
    fun getSortAndInitialList(list: List<ColumnEntity>): List<ColumnEntity> =
        list.sortedWith(compareBy(Collator.getInstance(Locale.CHINA)) { it.channelName.orEmpty() })
}
