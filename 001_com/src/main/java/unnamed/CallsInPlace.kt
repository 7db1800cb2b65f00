/*
 * Marker type extending Effect for the contracts DSL, declaring no members of its own.
 */
package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

@ContractsDsl
@ExperimentalContracts
@SinceKotlin("1.3")
public interface CallsInPlace : Effect
