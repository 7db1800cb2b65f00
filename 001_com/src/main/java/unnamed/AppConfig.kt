/*
 * Wraps the key-value store in typed properties. Each getter reads and each setter writes straight
 * through, with a default when the key is absent, so nothing is cached in the object. goldCount
 * and isGold are plain fields that reset when the process ends.
 */
package unnamed

import com.google.gson.Gson
import com.pellavia.comm.FontSize
import com.pellavia.comm.entity.UserConfigEntity
import com.pellavia.comm.mmkv

/**
 * The user's and the session's state. Login, codes, reading and display choices are kept in the
 * key-value store and survive a restart; the gold figures last for the session.
 */
object AppConfig {
    /** The logged-in user's id; 0 when nobody is logged in. */
    var uid: Int
        get() = mmkv.decodeInt("uid", 0)
        set(value) {
            mmkv.encode("uid", value)
        }

    /**
     * Any non-zero uid counts as logged in, so logging out means setting uid back to 0.
     */
    fun isLogin(): Boolean = uid != 0

    /** The identification code the user entered, uploaded after each login. */
    var authCode: String?
        get() = mmkv.decodeString("authCode", null)
        set(value) {
            mmkv.encode("authCode", value)
        }

    var fontSize: Int
        get() = mmkv.decodeInt("fontSize", FontSize.NORMAL.size)
        set(value) {
            mmkv.encode("fontSize", value)
        }

    var darkMode: Boolean
        get() = mmkv.decodeBool("darkMode", false)
        set(value) {
            mmkv.encode("darkMode", value)
        }

    /** Debug mode: server errors then show their code, message and address. */
    var debug: Boolean
        get() = mmkv.decodeBool("debug", false)
        set(value) {
            mmkv.encode("debug", value)
        }

    /** The user's configuration from the server (activity, shop, gold and ad addresses). */
    var config: UserConfigEntity
        get() = Gson().fromJson(mmkv.decodeString("config", null) ?: "{}", UserConfigEntity::class.java)
        set(value) {
            // Stored as Gson JSON. The getter parses a new object on every read, from {} when
            // nothing is stored, so changing a field of the returned object is not saved until it
            // is assigned back.
            mmkv.encode("config", Gson().toJson(value))
        }

    /**
     * Uses one boolean key per item, such as read_42. Nothing here removes these keys.
     */
    fun isReadNews(id: Int): Boolean = mmkv.decodeBool("read_$id", false)

    fun setReadNews(id: Int) {
        mmkv.encode("read_$id", true)
    }

    /** The user's gold (integral) count, as last loaded. */
    var goldCount: Int? = null

    /** Whether the gold task is on, so that the integral is loaded. */
    var isGold: Boolean = false
}
