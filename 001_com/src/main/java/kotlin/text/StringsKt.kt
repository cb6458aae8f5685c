/*
 * Gathers string helpers behind one stateless object. Every method is marked JvmStatic, so Java
 * callers reach it as a static method, and each passes its arguments unchanged to the kotlin.text
 * part that implements it and returns that result. Members ending in $default take an extra bit
 * mask, in which each set bit marks an omitted argument whose declared default the callee
 * substitutes, plus a trailing marker argument that is passed through untouched.
 */
package kotlin.text

import java.io.IOException
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.SinceKotlin
import kotlin.internal.IntrinsicConstEvaluation
import kotlin.ranges.IntRange

/**
 * Facade over the parts of the kotlin.text package; each member forwards to the part that holds it.
 */
object StringsKt : StringsKt___StringsKt() {

    /**
     * Appends element to appendable, through transform when one is given; declared to throw
     * IOException because any Appendable's append may do so.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun appendElement(appendable: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
        StringsKt__AppendableKt.appendElement(appendable, element, transform)
    }

    /**
     * Appends the system line separator rather than a fixed character, so the output depends on
     * the platform; returns the same builder for chaining.
     */
    @Deprecated(
        "Use appendLine instead. Note that the new method always appends the line feed character '\\n' regardless of the system line separator.",
        ReplaceWith("appendLine()"),
        level = DeprecationLevel.WARNING
    )
    @JvmStatic
    fun appendln(builder: StringBuilder): StringBuilder {
        return StringsKt__StringBuilderJVMKt.appendln(builder)
    }

    /**
     * Looks for other anywhere in receiver, comparing case-insensitively when ignoreCase is true,
     * so contains("Hello", "ELL", true) is true; an empty other is found in any receiver.
     */
    @JvmStatic
    fun contains(receiver: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean {
        return StringsKt__StringsKt.contains(receiver, other, ignoreCase)
    }

    /**
     * In both contains$default forms, an omitted ignoreCase becomes false.
     */
    @JvmStatic
    fun `contains$default`(receiver: CharSequence?, char: Char, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean {
        return StringsKt__StringsKt.`contains$default`(receiver, char, ignoreCase, mask, marker)
    }

    @JvmStatic
    fun `contains$default`(receiver: CharSequence?, other: CharSequence?, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean {
        return StringsKt__StringsKt.`contains$default`(receiver, other, ignoreCase, mask, marker)
    }

    /**
     * Removes the first n characters; an n beyond the length yields "" and a negative n throws
     * IllegalArgumentException, e.g. drop("kotlin", 2) is "tlin".
     */
    @JvmStatic
    fun drop(receiver: String, n: Int): String {
        return StringsKt___StringsKt.drop(receiver, n)
    }

    /**
     * Same clamping and negative-n rule as drop but from the end: dropLast("kotlin", 2) is "kotl".
     */
    @JvmStatic
    fun dropLast(receiver: String, n: Int): String {
        return StringsKt___StringsKt.dropLast(receiver, n)
    }

    /**
     * Checks suffix at the end of receiver, comparing letters case-insensitively when ignoreCase
     * is true.
     */
    @JvmStatic
    fun endsWith(receiver: String, suffix: String, ignoreCase: Boolean): Boolean {
        return StringsKt__StringsJVMKt.endsWith(receiver, suffix, ignoreCase)
    }

    @JvmStatic
    fun `endsWith$default`(receiver: CharSequence?, char: Char, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean {
        return StringsKt__StringsKt.`endsWith$default`(receiver, char, ignoreCase, mask, marker)
    }

    @JvmStatic
    fun `endsWith$default`(receiver: String?, suffix: String?, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean {
        return StringsKt__StringsJVMKt.`endsWith$default`(receiver, suffix, ignoreCase, mask, marker)
    }

    /**
     * Null-aware: two nulls are equal, a null and a string are not, and equals("Abc", "aBC", true)
     * is true.
     */
    @JvmStatic
    fun equals(receiver: String?, other: String?, ignoreCase: Boolean): Boolean {
        return StringsKt__StringsJVMKt.equals(receiver, other, ignoreCase)
    }

    @JvmStatic
    fun `equals$default`(receiver: String?, other: String?, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean {
        return StringsKt__StringsJVMKt.`equals$default`(receiver, other, ignoreCase, mask, marker)
    }

    /**
     * Throws NoSuchElementException on an empty receiver instead of returning a sentinel; last
     * behaves the same way.
     */
    @JvmStatic
    fun first(receiver: CharSequence): Char {
        return StringsKt___StringsKt.first(receiver)
    }

    /**
     * Equals length - 1, so an empty sequence gives -1; usable as the inclusive upper bound of an
     * index loop.
     */
    @JvmStatic
    fun getLastIndex(receiver: CharSequence): Int {
        return StringsKt__StringsKt.getLastIndex(receiver)
    }

    /**
     * Returns -1 when nothing is found at or after startIndex; an omitted startIndex is 0 and an
     * omitted ignoreCase is false.
     */
    @JvmStatic
    fun `indexOf$default`(receiver: CharSequence?, char: Char, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int {
        return StringsKt__StringsKt.`indexOf$default`(receiver, char, startIndex, ignoreCase, mask, marker)
    }

    @JvmStatic
    fun `indexOf$default`(receiver: CharSequence?, string: String?, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int {
        return StringsKt__StringsKt.`indexOf$default`(receiver, string, startIndex, ignoreCase, mask, marker)
    }

    /**
     * True both for an empty sequence and for one made only of whitespace, so "  \t" is blank.
     */
    @JvmStatic
    fun isBlank(receiver: CharSequence): Boolean {
        return StringsKt__StringsJVMKt.isBlank(receiver)
    }

    @JvmStatic
    fun last(receiver: CharSequence): Char {
        return StringsKt___StringsKt.last(receiver)
    }

    /**
     * Searches backwards from startIndex, which is the last index when omitted; -1 means not
     * found.
     */
    @JvmStatic
    fun `lastIndexOf$default`(receiver: CharSequence?, string: String?, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int {
        return StringsKt__StringsKt.`lastIndexOf$default`(receiver, string, startIndex, ignoreCase, mask, marker)
    }

    /**
     * Gives the index of the last occurrence of any character in chars, or -1 when none occurs.
     */
    @JvmStatic
    fun `lastIndexOfAny$default`(receiver: CharSequence?, chars: CharArray?, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int {
        return StringsKt__StringsKt.`lastIndexOfAny$default`(receiver, chars, startIndex, ignoreCase, mask, marker)
    }

    /**
     * Left-pads to length with padChar and returns receiver unchanged when it is already that
     * long; a negative length throws IllegalArgumentException. padStart("7", 3, '0') is "007".
     */
    @JvmStatic
    fun padStart(receiver: String, length: Int, padChar: Char): String {
        return StringsKt__StringsKt.padStart(receiver, length, padChar)
    }

    /**
     * Compares length characters from thisOffset in receiver with those from otherOffset in other;
     * offsets out of range give false instead of an exception.
     */
    @JvmStatic
    fun regionMatches(receiver: String, thisOffset: Int, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean {
        return StringsKt__StringsJVMKt.regionMatches(receiver, thisOffset, other, otherOffset, length, ignoreCase)
    }

    /**
     * Returns receiver unchanged when it does not start with prefix; removePrefix("v1.2", "v") is
     * "1.2".
     */
    @JvmStatic
    fun removePrefix(receiver: String, prefix: CharSequence): String {
        return StringsKt__StringsKt.removePrefix(receiver, prefix)
    }

    /**
     * Concatenates n copies: repeat("ab", 3) is "ababab", n = 0 gives "" and a negative n throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun repeat(receiver: CharSequence, n: Int): String {
        return StringsKt__StringsJVMKt.repeat(receiver, n)
    }

    /**
     * Replaces every non-overlapping occurrence, scanning left to right, so replace("aaa", "aa",
     * "b", false) is "ba".
     */
    @JvmStatic
    fun replace(receiver: String, oldValue: String, newValue: String, ignoreCase: Boolean): String {
        return StringsKt__StringsJVMKt.replace(receiver, oldValue, newValue, ignoreCase)
    }

    @JvmStatic
    fun `replace$default`(receiver: String?, oldChar: Char, newChar: Char, ignoreCase: Boolean, mask: Int, marker: Any?): String? {
        return StringsKt__StringsJVMKt.`replace$default`(receiver, oldChar, newChar, ignoreCase, mask, marker)
    }

    @JvmStatic
    fun `replace$default`(receiver: String?, oldValue: String?, newValue: String?, ignoreCase: Boolean, mask: Int, marker: Any?): String? {
        return StringsKt__StringsJVMKt.`replace$default`(receiver, oldValue, newValue, ignoreCase, mask, marker)
    }

    /**
     * The range is inclusive at both ends: replaceRange("abcd", 1..2, "X") gives "aXd".
     */
    @JvmStatic
    fun replaceRange(receiver: CharSequence, range: IntRange, replacement: CharSequence): CharSequence {
        return StringsKt__StringsKt.replaceRange(receiver, range, replacement)
    }

    /**
     * An omitted limit is 0, meaning no cap on the number of pieces; a positive limit leaves the
     * unsplit remainder in the last piece.
     */
    @JvmStatic
    fun `split$default`(receiver: CharSequence?, delimiters: CharArray?, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String>? {
        return StringsKt__StringsKt.`split$default`(receiver, delimiters, ignoreCase, limit, mask, marker)
    }

    @JvmStatic
    fun `split$default`(receiver: CharSequence?, delimiters: Array<String>?, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String>? {
        return StringsKt__StringsKt.`split$default`(receiver, delimiters, ignoreCase, limit, mask, marker)
    }

    @JvmStatic
    fun `startsWith$default`(receiver: CharSequence?, char: Char, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean {
        return StringsKt__StringsKt.`startsWith$default`(receiver, char, ignoreCase, mask, marker)
    }

    @JvmStatic
    fun `startsWith$default`(receiver: String?, prefix: String?, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean {
        return StringsKt__StringsJVMKt.`startsWith$default`(receiver, prefix, ignoreCase, mask, marker)
    }

    /**
     * Returns the text after the first delimiter; when the delimiter is absent it returns
     * missingDelimiterValue, which defaults to receiver itself.
     */
    @JvmStatic
    fun `substringAfter$default`(receiver: String?, delimiter: Char, missingDelimiterValue: String?, mask: Int, marker: Any?): String? {
        return StringsKt__StringsKt.`substringAfter$default`(receiver, delimiter, missingDelimiterValue, mask, marker)
    }

    @JvmStatic
    fun `substringAfter$default`(receiver: String?, delimiter: String?, missingDelimiterValue: String?, mask: Int, marker: Any?): String? {
        return StringsKt__StringsKt.`substringAfter$default`(receiver, delimiter, missingDelimiterValue, mask, marker)
    }

    /**
     * Uses the last delimiter: substringAfterLast("a.b.c", '.', "") is "c", and with no '.' the
     * call returns missingDelimiterValue.
     */
    @JvmStatic
    fun substringAfterLast(receiver: String, delimiter: Char, missingDelimiterValue: String): String {
        return StringsKt__StringsKt.substringAfterLast(receiver, delimiter, missingDelimiterValue)
    }

    @JvmStatic
    fun `substringAfterLast$default`(receiver: String?, delimiter: Char, missingDelimiterValue: String?, mask: Int, marker: Any?): String? {
        return StringsKt__StringsKt.`substringAfterLast$default`(receiver, delimiter, missingDelimiterValue, mask, marker)
    }

    /**
     * Returns the text before the first delimiter, or missingDelimiterValue when the delimiter is
     * absent.
     */
    @JvmStatic
    fun `substringBefore$default`(receiver: String?, delimiter: Char, missingDelimiterValue: String?, mask: Int, marker: Any?): String? {
        return StringsKt__StringsKt.`substringBefore$default`(receiver, delimiter, missingDelimiterValue, mask, marker)
    }

    @JvmStatic
    fun `substringBefore$default`(receiver: String?, delimiter: String?, missingDelimiterValue: String?, mask: Int, marker: Any?): String? {
        return StringsKt__StringsKt.`substringBefore$default`(receiver, delimiter, missingDelimiterValue, mask, marker)
    }

    /**
     * Splits at the last occurrence, so "a/b/c" with "/" gives "a/b".
     */
    @JvmStatic
    fun `substringBeforeLast$default`(receiver: String?, delimiter: String?, missingDelimiterValue: String?, mask: Int, marker: Any?): String? {
        return StringsKt__StringsKt.`substringBeforeLast$default`(receiver, delimiter, missingDelimiterValue, mask, marker)
    }

    /**
     * Returns null instead of throwing when receiver is not a decimal integer or overflows Int, so
     * "2147483648" yields null; toLongOrNull applies the same rule to Long.
     */
    @SinceKotlin("1.1")
    @JvmStatic
    fun toIntOrNull(receiver: String): Int? {
        return StringsKt__StringNumberConversionsKt.toIntOrNull(receiver)
    }

    @SinceKotlin("1.1")
    @JvmStatic
    fun toLongOrNull(receiver: String): Long? {
        return StringsKt__StringNumberConversionsKt.toLongOrNull(receiver)
    }

    /**
     * Removes leading and trailing whitespace only; whitespace inside is kept.
     */
    @JvmStatic
    fun trim(receiver: CharSequence): CharSequence {
        return StringsKt__StringsKt.trim(receiver)
    }

    /**
     * Strips only the listed characters from both ends: trim("--a-b--", '-') is "a-b".
     */
    @JvmStatic
    fun trim(receiver: String, vararg chars: Char): String {
        return StringsKt__StringsKt.trim(receiver, *chars)
    }

    /**
     * Removes trailing whitespace only and leaves the start untouched.
     */
    @JvmStatic
    fun trimEnd(receiver: CharSequence): CharSequence {
        return StringsKt__StringsKt.trimEnd(receiver)
    }

    /**
     * Drops the first and last lines when they are blank, then removes the smallest indent shared
     * by the non-blank lines, keeping relative indentation.
     */
    @IntrinsicConstEvaluation
    @JvmStatic
    fun trimIndent(receiver: String): String {
        return StringsKt__IndentKt.trimIndent(receiver)
    }
}
