/*
 * Guide host screen: it draws edge-to-edge under a transparent status bar, keeps the bottom
 * navigation above the system bars through an insets listener, selects menu2, and shows a single
 * GuideFragment in fragment_container.
 */
package com.easy.abroad.activities

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.easy.abroad.R
import com.easy.abroad.databinding.NewMainActivityBinding
import com.easy.abroad.fragments.guide.GuideFragment
import common.logError

class GuideActivity : BaseCompatActivity<NewMainActivityBinding>() {

    private val viewBinding get() = binding

    override fun inflateBinding(inflater: LayoutInflater): NewMainActivityBinding =
        NewMainActivityBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        val decorView = window.decorView
        // Content is laid out behind the status and navigation bars; the bottom padding set in
        // initViews keeps the navigation view clear of them.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewBinding.bottomNavigationView.setPadding(0, 0, 0, systemBarsInsets.bottom)
            // Returning CONSUMED stops the insets from reaching child views, so only the bottom
            // navigation gets padded.
            WindowInsetsCompat.CONSUMED
        }
        viewBinding.bottomNavigationView.selectedItemId = R.id.menu2
        showGuideFragment()
    }

    private fun showGuideFragment() {
        val ft = supportFragmentManager.beginTransaction()
        val fragmentName = GuideFragment::class.java.name
        // Reuses a fragment already registered under the class-name tag, for example after
        // recreation, so no duplicate is added.
        var mainFragment = supportFragmentManager.findFragmentByTag(fragmentName)
        if (mainFragment == null) {
            mainFragment = GuideFragment()
        }
        if (!mainFragment.isAdded && mainFragment.tag != mainFragment.javaClass.name) {
            ft.add(R.id.fragment_container, mainFragment, mainFragment.javaClass.name)
        }
        ft.show(mainFragment)
        try {
            // A failed commit, such as one made after state is saved, is only logged, and the
            // fragment stays unshown.
            ft.commit()
        } catch (e: Exception) {
            e.logError()
        }
    }
}
