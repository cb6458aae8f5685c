/*
 * Builds a network-status listener that resumes all paused install tasks on each reconnection, but
 * only when the install manager reports any. Disconnection does nothing, and each invoke() returns
 * a new listener.
 */
package com.easy.abroad.fragments.desk.ui

import com.blankj.utilcode.util.NetworkUtils
import common.AppInstallManager
import common.PausedTaskResumer

internal object DeskAppDragFragmentNetworkListenerFactory : Function0<NetworkUtils.OnNetworkStatusChangedListener> {

  override fun invoke(): NetworkUtils.OnNetworkStatusChangedListener {
    return object : NetworkUtils.OnNetworkStatusChangedListener {
      override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        if (AppInstallManager.hasPausedTasks()) {
          PausedTaskResumer.resumeAll()
        }
      }

      override fun onDisconnected() {}
    }
  }
}
