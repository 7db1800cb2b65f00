package unnamed

/**
 * <pre>
 *     desc   : 注解单例
 * </pre>
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
annotation class Singleton
