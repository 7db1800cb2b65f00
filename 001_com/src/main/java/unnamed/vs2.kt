package unnamed

/**
 * Source-only. P must be an ss2 accepting T.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@wc2
annotation class vs2<T, P : ss2<in T>>
