package app

import common.DialogCallback

/** The download dialogs' callbacks: the app's one dialog callback type under the name their callers use. */
typealias DownloadCallback = DialogCallback
