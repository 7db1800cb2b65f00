package unnamed

import kotlin.reflect.KType

@SinceKotlin("1.6")
inline fun <reified T> typeOf(): KType {
        // Not the compiler intrinsic (that is kotlin.reflect.typeOf), so every call throws.
        throw UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.")
}
