package app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** XML bodies are laid out one element a line for the network log. */
@RunWith(RobolectricTestRunner::class)
class BodyFormatterTest {
    @Test
    fun xmlWithDoctypeIsLaidOut() {
        val lines = """<?xml version="1.0"?><!DOCTYPE note SYSTEM "note.dtd"><note><to>Tove</to></note>""".xmlLines()
        assertTrue(lines.toString(), lines.any { it.trim() == "<to>Tove</to>" })
    }
}
