package com.easy.abroad

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The JVM has no default handler for uncaught exceptions, so Bugly, which the app installs after
 * the agreement, would end the whole test run on one. With this handler in place first, Bugly hands
 * the exception on to it, and it is printed.
 */
class UncaughtExceptionPrinter : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("uncaught in ${thread.name}")
            e.printStackTrace()
        }
    }
}
