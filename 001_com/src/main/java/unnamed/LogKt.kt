package unnamed

/**
 * 用于描述标准的info级别Log
 */
fun loggerI(msg: String) {
}

/**
 * 用于描述标准的debug调试级别Log
 */
fun loggerD(msg: String) {
}
