package unnamed

/**
 * The value of PI (pi) ≈ 3.14159265358979323846.
 */
@SinceKotlin(version = "1.2")
public const val PI: Double = kotlin.math.PI

/**
 * The value of E (Euler's number) = 2.71828182845904523536.
 */
@SinceKotlin(version = "1.2")
public const val E: Double = kotlin.math.E
