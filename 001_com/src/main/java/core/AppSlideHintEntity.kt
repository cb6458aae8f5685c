/*
 * An immutable value that carries one isShow flag, false by default.
 */
package core

data class AppSlideHintEntity(
    val isShow: Boolean = false
)
