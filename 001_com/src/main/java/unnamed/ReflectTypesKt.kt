package unnamed

import kotlin.reflect.KType

@SinceKotlin("1.6")
inline fun <reified T> typeOf(): KType {
        // Only reached when a call is not handled as an intrinsic, and then it always throws.
        throw UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.")
}
