/*
 * The private constructor prevents instances; the class only extends SequenceBase.
 */
package unnamed

class SequencesFacade private constructor() : SequenceBase()
