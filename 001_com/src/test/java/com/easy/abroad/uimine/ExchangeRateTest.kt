package com.easy.abroad.uimine

import android.os.Looper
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
    }

    @Test
    fun badAmountShowsZero() {
        val binding = openConverter()
        binding.etCurrencyOne.setText("1.2.3")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0", binding.etCurrencyTwo.getText())
    }
}
