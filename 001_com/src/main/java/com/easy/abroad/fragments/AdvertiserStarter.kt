/*
 * Delegates startup work to StartupTasks.execute from a suspending start call.
 */
package com.easy.abroad.fragments

import common.StartupTasks

class AdvertiserStarter {
    suspend fun start() {
        StartupTasks.execute()
    }
}
