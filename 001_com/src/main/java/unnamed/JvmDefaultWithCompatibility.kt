/*
 * Source-only marker annotation applicable to classes, available since Kotlin 1.6.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@SinceKotlin("1.6")
public annotation class JvmDefaultWithCompatibility
