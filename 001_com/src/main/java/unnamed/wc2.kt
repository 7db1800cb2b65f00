package unnamed

/**
 * the annotation to mark other annotations as repeatable
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class wc2
