package common

import com.easy.abroad.model.FeedbackQrCodeBean

/**
 * Callbacks of the "solved?" feedback popup: the popup events, plus the answer once the server has
 * stored it (isSolve as chosen, and the official QR code the server sends back, if any).
 */
interface FeedbackListener : PopupListener {
    fun onFeedbackSuccess(isSolve: Boolean, qrCode: FeedbackQrCodeBean?)
}
