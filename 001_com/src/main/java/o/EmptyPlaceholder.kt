package o

/**
 * Declares no members, so it holds no state or behaviour.
 */
class EmptyPlaceholder
