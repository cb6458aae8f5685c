package common

/**
 * Immutable holder pairing a string name with an integer value.
 */
class NamedValue(val name: String, val value: Int)
