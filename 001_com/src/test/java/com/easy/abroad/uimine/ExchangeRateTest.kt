package com.easy.abroad.uimine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.R
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.ExchangeRateActivity
import com.easy.abroad.databinding.ActivityExchangeRateBinding
import common.ApiClient
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** E5: the converter loads the server's rates and converts what is typed into the other currency. */
@RunWith(RobolectricTestRunner::class)
class ExchangeRateTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestSupport.startBackend()
    }

    private fun openConverter(): ActivityExchangeRateBinding {
        val binding = TestSupport.open(ExchangeRateActivity::class.java).binding
        TestSupport.waitUntil("rates") { binding.tvCurrencyTwo.text.isNotEmpty() }
        return binding
    }

    @Test
    fun convertsWithServerRates() {
        val binding = openConverter()
        val rates = runCatching { kotlinx.coroutines.runBlocking { ApiClient.service().getRateInfo(1) } }.getOrThrow().data!!
        assertEquals(rates.basicCoin.name, binding.tvCurrencyOne.text.toString())
        assertEquals(rates.exchangeList[1].name, binding.tvCurrencyTwo.text.toString())

        binding.etCurrencyOne.setText("10")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(String.format("%.2f", 10 * rates.exchangeList[1].exchangeRateValue), binding.etCurrencyTwo.getText())

        binding.tvCurrencyTwo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(String.format("%.2f", 10 * rates.exchangeList[0].exchangeRateValue), binding.etCurrencyTwo.getText())
        assertEquals("人民币", binding.tvCurrencyTwo.text.toString())
    }

    @Test
    fun badAmountShowsZero() {
        val binding = openConverter()
        binding.etCurrencyOne.setText("1.2.3")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0", binding.etCurrencyTwo.getText())
    }

    /** A device whose locale writes decimals with a comma still shows (and reads back) a dot. */
    @Test
    fun aCommaLocaleStillShowsADot() {
        val saved = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            val binding = openConverter()
            binding.etCurrencyOne.setText("0.001")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("0", binding.etCurrencyTwo.getText())
            binding.etCurrencyOne.setText("10")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("1.39", binding.etCurrencyTwo.getText())
        } finally {
            java.util.Locale.setDefault(saved)
        }
    }

    @Test
    fun dotAfterTheZeroKeepsTheZero() {
        val binding = openConverter()
        for (key in listOf(R.id.iv_clear, R.id.tv_dot, R.id.tv_five)) binding.numberKeyboard.findViewById<android.view.View>(key).performClick()
        assertEquals("0.5", binding.etCurrencyOne.getText())
    }

    /** Taps swap twice; MotionLayout animates (in real time) while it is drawn, then the button is back on. */
    @Test
    fun swapMovesTheRowsAndEnablesTheButtonAgain() {
        val binding = openConverter()
        val canvas = Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888))
        assertEquals("互换", binding.tvExchange.text.toString())
        for (targetOnTop in listOf(true, false)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-tap guard
            binding.tvExchange.performClick()
            TestSupport.waitUntil("swap") { binding.root.draw(canvas); binding.tvExchange.isEnabled }
            assertEquals(targetOnTop, binding.tvCurrencyTwo.top < binding.tvCurrencyOne.top)
        }
    }
}
