/*
 * A two-field currency converter screen that fetches an ExchangeRateCard through the view model
 * and shows the converted amount as the user types. The fetch result reaches handleResult through
 * observeData, which stores the card, picks the basic coin and the second list entry as the
 * target, and sets the target rate. Each field's TextWatcher passes its text to convertInput,
 * which writes the converted value into the other field using the shared basicRate and targetRate.
 * Picking a coin from the popup replaces one side and calls recalculate, which converts from
 * whichever field isForward marks as the source. switchDirection flips isForward alongside a
 * MotionLayout transition.
 */
package com.easy.abroad.activities

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import com.easy.abroad.databinding.ActivityExchangeRateBinding
import com.easy.abroad.model.ExchangeCard
import com.easy.abroad.model.ExchangeRateCard
import com.easy.abroad.popup.ExchangeRateListPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.view.NumberEditTextView
import com.easy.abroad.viewmodels.ExchangeRateViewModel
import common.ClickHelper
import common.track
import core.CrashReporter
import java.util.Locale

class ExchangeRateActivity : BaseCompatActivity<ActivityExchangeRateBinding>() {

    private var basicCoin: ExchangeCard? = null //主币种
    private var targetCoin: ExchangeCard? = null
    /**
     * The conversion divides by the source coin's rate and multiplies by the other coin's rate.
     * While targetRate is still 0.0, a forward conversion comes out as 0, which is shown as "0".
     */
    private var basicRate = 1.0
    private var targetRate = 0.0
    /**
     * True while field one is the source. recalculate then writes field two from it, and
     * switchDirection toggles this flag.
     */
    private var isForward = true

    /**
     * Holds the last successful response. While it is null, showCoinList fetches again instead of
     * opening the popup.
     */
    private var exchangeRateCard: ExchangeRateCard? = null

    private val viewModel: ExchangeRateViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ActivityExchangeRateBinding =
        ActivityExchangeRateBinding.inflate(inflater)

    override fun observeData() {
        viewModel.exchangeRate.observe(this) {
            handleResult(it)
        }
    }

    override fun initViews() {
        setupListeners()
        // The result arrives asynchronously through the observer registered in observeData.
        viewModel.fetchExchangeRate(1)
    }

    private fun setupListeners() {
        ClickHelper.setOnClick(binding.ivBack) { finish() }
        ClickHelper.setOnClick(binding.flNetError.tvNetErrorRefresh) {
            binding.flNetError.root.visibility = View.GONE
            viewModel.fetchExchangeRate(1)
        }
        // Focusing either field attaches the custom number keyboard to it, and convertInput
        // compares the keyboard's mEditText against its target to tell which field is being typed
        // into.
        binding.etCurrencyOne.setOnFocusChangeListener { v, _ ->
            binding.numberKeyboard.attachEditText(v as EditText)
        }
        binding.etCurrencyTwo.setOnFocusChangeListener { v, hasFocus ->
            binding.numberKeyboard.attachEditText(v as EditText)
        }

        ClickHelper.setOnClick(binding.tvExchange) {
            switchDirection()
        }

        ClickHelper.setOnClick(binding.tvCurrencyOne) {
            showCoinList(true, basicCoin?.id ?: -1)
        }
        ClickHelper.setOnClick(binding.tvCurrencyTwo) {
            showCoinList(false, targetCoin?.id ?: -1)
        }

        // Typing in field one writes field two. That write fires field two's watcher, but its
        // target is the focused field one, so the guard in convertInput stops an endless echo back
        // and forth.
        binding.etCurrencyOne.getView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                convertInput(binding.etCurrencyTwo, text.toString())
            }

        })

        binding.etCurrencyTwo.getView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                convertInput(binding.etCurrencyOne, text.toString())
            }
        })

        binding.etCurrencyOne.requestEditFocus()
    }

    /**
     * The parameter is the field to write into and shadows the property, hence this.binding. For
     * example, with basicRate 1.0 and targetRate 7.2, typing "10." strips the dot, and 10 / 1 *
     * 7.2 writes "72.00" into field two. Empty text does nothing, and unparsable text writes "0".
     */
    private fun convertInput(binding: NumberEditTextView, text: String?) {
        // Skip the field the keyboard is currently typing into
        if ((text?.length ?: 0) > 0 && this.binding.numberKeyboard.mEditText != binding.getView()) {
            var targetText = text!!
            if (targetText.endsWith(".")) {
                targetText = targetText.substring(0, targetText.length - 1)
            }
            try {
                // A target other than field one means field one is the source, so the amount
                // converts from the basic coin to the target coin.
                if (binding != this.binding.etCurrencyOne) {
                    binding.setText(formatRate(targetText.toDouble() / basicRate * targetRate))
                } else {
                    binding.setText(formatRate(targetText.toDouble() / targetRate * basicRate))
                }
            } catch (e: Exception) {
                binding.setText("0")
            }
        }
    }

    /**
     * isBasic chooses the side to replace, and selectedIndex passes the current coin's id, or -1
     * when none is set. In the popup callback, a null rate keeps the previous rate, and
     * recalculate then refreshes the dependent field.
     */
    private fun showCoinList(isBasic: Boolean, selectedIndex: Int) {
        exchangeRateCard?.let {
            ExchangeRateListPopup(
                this,
                selectedIndex,
                it.exchangeList,
            ) { exchangeCard ->
                if (isBasic) {
                    basicCoin = exchangeCard
                    basicRate = basicCoin?.exchangeRateValue ?: basicRate
                    binding.tvCurrencyOne.text = basicCoin?.name
                    basicCoin?.let {
                        it.track("A14030") { params, card ->
                            params["mainCoin"] = card.name
                        }
                    }
                } else {
                    targetCoin = exchangeCard
                    targetRate = targetCoin?.exchangeRateValue ?: targetRate
                    binding.tvCurrencyTwo.text = targetCoin?.name
                    targetCoin?.let {
                        it.track("A14040") { params, card ->
                            params["minorCoin"] = card.name
                        }
                    }
                }
                recalculate()
            }.show()
        }

        if (exchangeRateCard == null) {
            viewModel.fetchExchangeRate(1)
        }
    }

    /**
     * When both fields hold the same text, for example both empty on first display, both are reset
     * to "0".
     */
    override fun onResume() {
        super.onResume()
        if (binding.etCurrencyOne.getText() == binding.etCurrencyTwo.getText()) {
            binding.etCurrencyOne.setText("0")
            binding.etCurrencyTwo.setText("0")
        }
    }

    /**
     * Reconverts from the current source field after a rate change. If the source text cannot be
     * parsed, the error goes to CrashReporter and both fields are left as they are.
     */
    private fun recalculate() {
        try {
            if (isForward) {
                binding.etCurrencyTwo.setText(
                    formatRate(binding.etCurrencyOne.getText().toDouble() / basicRate * targetRate))
            } else {
                binding.etCurrencyOne.setText(
                    formatRate(binding.etCurrencyTwo.getText().toDouble() / targetRate * basicRate))
            }
        } catch (e: Exception) {
            CrashReporter.handle(e)
        }
    }

    /**
     * On success, the error view is hidden and the converter is shown. The target becomes the
     * second list entry, or null with fewer than two entries, which leaves targetRate at 0.0. On
     * failure, only the error view with its refresh button stays visible.
     */
    private fun handleResult(it: BaseResponse<ExchangeRateCard>) {
        if (it.isSucceed()) {
            binding.flNetError.root.visibility = View.GONE
            binding.tvExchange.visibility = View.VISIBLE
            binding.motionLayout.visibility = View.VISIBLE
            it.data?.let {
                exchangeRateCard = it
                basicCoin = it.basicCoin
                targetCoin = if (it.exchangeList.size >= 2) it.exchangeList[1] else null
                basicCoin?.name?.let {
                    binding.tvCurrencyOne.text = it
                }
                targetCoin?.name?.let {
                    binding.tvCurrencyTwo.text = it
                }
                targetRate = targetCoin?.exchangeRateValue ?: 0.0
            }
        } else {
            binding.flNetError.root.visibility = View.VISIBLE
            binding.motionLayout.visibility = View.GONE
            binding.tvExchange.visibility = View.GONE
        }
    }

    private fun switchDirection() {
        // The button stays disabled until the transition completes, which blocks repeated taps
        // mid-animation. The listener is replaced on each call.
        binding.tvExchange.isEnabled = false
        binding.motionLayout.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                binding.tvExchange.isEnabled = true
            }
        })
        basicCoin?.let {
            it.track("A14050")
        }
        // Focus moves to the field that becomes the new source.
        if (isForward) {
            binding.motionLayout.transitionToEnd()
            binding.etCurrencyTwo.requestEditFocus()
        } else {
            binding.motionLayout.transitionToStart()
            binding.etCurrencyOne.requestEditFocus()
        }
        isForward = !isForward
    }

    private fun formatRate(rate: Double): String {
        val formatRate = String.format(Locale.US, "%.2f", rate)
        if (formatRate == "0.00") {
            return "0"
        }
        return formatRate
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 检查屏幕尺寸和方向
        Log.i(
            "test",
            "newConfig.screenHeightDp:" + newConfig.screenHeightDp + ", newConfig.screenWidthDp" + newConfig.screenWidthDp
                    + "，width:height=" + newConfig.screenHeightDp.toDouble() / newConfig.screenWidthDp
        )
        // This is height divided by width. For example, 800/360 ≈ 2.22 forces portrait, 640/360 ≈
        // 1.78 unlocks orientation, 0.4 forces portrait, and ratios from 0.5 to 1 leave the
        // current request unchanged.
        val width_height = newConfig.screenHeightDp.toDouble() / newConfig.screenWidthDp
        if (width_height > 1.9) {
            // 对于极端屏幕，强制竖屏或使用特殊布局
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } else if (width_height > 1) {
            // 普通竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        } else if (width_height < 0.5) {
            // 对于极端屏幕，强制竖屏或使用特殊布局
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }
}
