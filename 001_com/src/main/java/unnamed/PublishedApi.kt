/*
 * Annotation kept in class files but not visible at runtime, allowed on classes, constructors,
 * functions and properties.
 */
package unnamed

@Retention(value = AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY
)
@MustBeDocumented
@SinceKotlin("1.1")
annotation class PublishedApi()
