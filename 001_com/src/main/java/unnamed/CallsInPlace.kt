package unnamed

/**
 * Declares no members of its own beyond those inherited from Effect.
 */
@qg2
@sh2
@SinceKotlin("1.3")
public interface CallsInPlace : Effect
