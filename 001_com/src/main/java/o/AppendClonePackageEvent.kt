package o

/**
 * Immutable event value holding a list of package strings.
 */
data class AppendClonePackageEvent(val pkgs: List<String>)
