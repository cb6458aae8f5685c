/*
 * Takes an integer code and an optional label as plain constructor parameters, which are not
 * stored as properties.
 */
package app

class LabeledCode(code: Int, label: String = "")
