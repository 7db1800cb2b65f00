package unnamed

/**
 * Facade over [UComparisonsKt___UComparisonsKt].
 */
public class UComparisonsKt private constructor() : UComparisonsKt___UComparisonsKt()
