/*
 * Takes the user through three fragment steps for changing a bound phone number, all inside one
 * container. Step fragments are added once and then only hidden or shown, and currentFragment
 * tracks the visible one so each switch hides exactly that fragment. showStep is the public way to
 * move between steps. Back moves one step toward step 1, and only step 1 lets the activity itself
 * go back.
 */
package com.easy.abroad.activities

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityUpdateBindTelBinding
import com.easy.abroad.fragments.UpdateTelStep1Fragment
import com.easy.abroad.fragments.UpdateTelStep2Fragment
import com.easy.abroad.fragments.UpdateTelStep3Fragment

class UpdateBindTelActivity : BaseCompatActivity<ActivityUpdateBindTelBinding>() {
    private var currentFragment: Fragment? = null

    /**
     * Each step fragment is created once, or taken back from the fragment manager after recreation,
     * and reused, so hide/show keeps its views and state while moving between steps.
     */
    private val step1Fragment by lazy { findStep<UpdateTelStep1Fragment>() ?: UpdateTelStep1Fragment() }
    private val step2Fragment by lazy { findStep<UpdateTelStep2Fragment>() ?: UpdateTelStep2Fragment() }
    private val step3Fragment by lazy { findStep<UpdateTelStep3Fragment>() ?: UpdateTelStep3Fragment() }

    /**
     * Looks up by class name, the same tag that showFragment adds under, so a restored fragment is
     * found instead of a second copy being created.
     */
    private inline fun <reified T : Fragment> findStep(): T? =
        supportFragmentManager.findFragmentByTag(T::class.java.name) as? T

    /**
     * These start empty and are kept on the activity rather than in any one step fragment; nothing
     * in this class fills them.
     */
    var phone = ""
    var code = ""
    var countryCode = ""

    override fun inflateBinding(inflater: LayoutInflater): ActivityUpdateBindTelBinding {
        return ActivityUpdateBindTelBinding.inflate(inflater)
    }

    override fun initViews() {
        // After recreation the manager already holds restored fragments, and the one not hidden
        // becomes currentFragment so showFragment can hide it. On a first start the list is empty
        // and this is null.
        currentFragment = supportFragmentManager.fragments.firstOrNull { !it.isHidden }
        showFragment(step1Fragment)
    }

    /**
     * Step numbers other than 1, 2 and 3 are ignored.
     */
    fun showStep(step: Int) {
        when (step) {
            1 -> showFragment(step1Fragment)
            2 -> showFragment(step2Fragment)
            3 -> showFragment(step3Fragment)
        }
    }

    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            transaction.hide(it)
        }
        // The fragment is added with its class-name tag the first time and only shown after that,
        // so the same instance is never added twice.
        if (!fragment.isAdded) {
            transaction.add(R.id.lay_container, fragment, fragment.javaClass.name)
        } else {
            transaction.show(fragment)
        }
        currentFragment = fragment
        // Allowing state loss lets a switch go through even after state is saved, but such a
        // switch may not be restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // Reading the lazy properties here can create a step fragment that was never shown; it is
        // compared but never added.
        when (currentFragment) {
            step3Fragment -> {
                showFragment(step2Fragment)
            }
            step2Fragment -> {
                showFragment(step1Fragment)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }
}
