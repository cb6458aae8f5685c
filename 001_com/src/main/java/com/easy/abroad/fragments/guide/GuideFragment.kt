/*
 * Runs a five-step onboarding walkthrough over a two-page ViewPager2 with custom tabs, then opens
 * MainActivity and finishes the host activity. onViewInitialized sets up tab styling, the page
 * adapter and the TabLayoutMediator, then posts showGuideStep. Each step shows the shared
 * GuidePopup anchored to a view. The popup's button listener calls showGuideStep again, which
 * moves pageIndex forward. The popup's dismiss callback, or the last step's button, launches
 * MainActivity on a chosen tab. pageIndex is saved one step behind, so a recreated fragment shows
 * the interrupted step again.
 */
package com.easy.abroad.fragments.guide

import common.AccountStore
import common.EventTracker
import common.LogUtils
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.easy.abroad.R
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.databinding.FragmentThirdAppControllerBinding
import com.easy.abroad.fragments.AppCategoryControllerFragment
import com.easy.abroad.fragments.BaseCompatFragment
import com.easy.abroad.popup.GuidePopup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BasePopupView
import util.GuidePopupCallback
import util.getAppConfig
class GuideFragment : BaseCompatFragment<FragmentThirdAppControllerBinding>() {
    /**
     * Index of the next step showGuideStep will show. It is incremented after every call,
     * including values above 4, where nothing is shown.
     */
    var pageIndex: Int = 0
    /**
     * Filled either from restored child fragments or when the adapter creates the page. While it
     * is null, steps 0 and 1 show nothing, but pageIndex still advances.
     */
    private var firstFragment: GuildeFirstFragment? = null
    private var secondFragment: GuideSecondFragment? = null
    /**
     * Created once by ensurePopup and reused for every step, so each step replaces the previous
     * button listener through setlistener.
     */
    var popup: GuidePopup? = null

    // 保存基准字号
    private val baseTextSize = 16f

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentThirdAppControllerBinding {
        return inflateBinding(layoutInflater, container)
    }

    protected fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThirdAppControllerBinding {
        // Inflates without attaching to container; the fragment framework adds the returned root
        // view itself.
        return FragmentThirdAppControllerBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restores the step written by onSaveInstanceState. That value is stored one behind, so
        // the step that was on screen is shown again.
        if (savedInstanceState != null) {
            pageIndex = savedInstanceState.getInt("showPageIndex", 0)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewInitialized() {

        binding.tab.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
                    tvTab?.let {
                        // 选中状态：放大字体和颜色
                        animateTabText(baseTextSize, 22f, it)
                        it.setTextColor(resources.getColor(R.color.color_303332))
                        it.paint?.isFakeBoldText = true 
                    }
                    // Position 1 is the region tab, the only tab with a visible arrow; its arrow
                    // turns dark while it is selected.
                    if (tab.position == 1) {
                        val ivRegion = tab.customView?.findViewById<ImageView>(R.id.iv_region)
                        ivRegion?.setImageResource(R.drawable.ic_app_region_arrow_down_dark)
                    }


                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
                    tvTab?.let {
                        //未选中状态
                        animateTabText(22f, baseTextSize, it)
                        it.setTextColor(resources.getColor(R.color.color_626665))
                        it.paint?.isFakeBoldText = false
                    }

                    
                    // 当国家/地区Tab位于非选中状态时，设置为灰色箭头
                    if (tab.position == 1) {
                        val ivRegion = tab.customView?.findViewById<ImageView>(R.id.iv_region)
                        ivRegion?.setImageResource(R.drawable.ic_app_region_arrow_down_grey)
                    }
                    

                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
        binding.vp.apply {
            // Swiping is disabled, so pages change only through tab taps or the select() call in
            // step 2.
            isUserInputEnabled = false
        }
        //查找是否有fragment及缓存状态
        if (childFragmentManager.fragments.isNotEmpty()) {
            firstFragment =
                childFragmentManager.findFragmentByTag("f0") as GuildeFirstFragment?
            secondFragment =
                childFragmentManager.findFragmentByTag("f1") as GuideSecondFragment?

        }
        // Keeps both pages alive, so secondFragment is created without the user opening page 1
        // first.
        binding.vp.offscreenPageLimit = 2
        binding.vp.adapter = object :
            FragmentStateAdapter(childFragmentManager, this.lifecycle) {

            override fun createFragment(position: Int): Fragment {
                // Reuses a tagged fragment when one exists, otherwise creates one and stores its
                // reference. With getItemCount fixed at 2, the third branch is never requested.
                return childFragmentManager.findFragmentByTag("f$position") ?: if (position == 0
                ) GuildeFirstFragment().also { firstFragment = it }
                else if (position == 1) GuideSecondFragment().also { secondFragment = it }
                else AppCategoryControllerFragment()
            }

            override fun getItemCount(): Int {
                return 2
            }
        }

        // Builds each tab's custom view and label. The arrow shows only for position 1, and its
        // image follows the page current when the mediator runs.
        TabLayoutMediator(
            binding.tab, binding.vp
        ) { tab, position ->
            // 设置自定义布局
            tab.setCustomView(R.layout.layout_app_tab)
            val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val ivRegion = tab.customView?.findViewById<ImageView>(R.id.iv_region)
            
            // 设置标签文本
            tvTab?.text = if (position == 0) "推荐" else "中国港澳"
            
            // 只在"中国港澳"Tab显示箭头
            ivRegion?.visibility = if (position > 0) View.VISIBLE else View.GONE
            
            // 根据当前页面设置箭头图片
            ivRegion?.setImageResource(
                if (binding.vp.currentItem > 0) R.drawable.ic_app_region_arrow_down_dark
                else R.drawable.ic_app_region_arrow_down_grey
            )
        }.attach()
        //无充值信息时隐藏充值入口
        binding.ivRecharge.visibility = if (getAppConfig().rechargeObj == null) View.GONE else View.VISIBLE

        // Posted so the tabs and pages have been laid out before a step measures its anchor view.
        binding.tab.post { showGuideStep() }
    }

    /**
     * Example: with pageIndex 2, this selects the region tab and schedules the country tip, then
     * sets pageIndex to 3. When that tip's button is tapped, the listener calls back here and step
     * 3 shows. Each case after 0 also requires the fragment to still have an activity.
     */
    private fun showGuideStep() {
        LogUtils.log("page $pageIndex")

        when (pageIndex) {
            0 -> {
                firstFragment?.let {
                    EventTracker.track(this, "A47011")
                    it.setAnimatorEnabled(true)
                    val target = it.getTabView(0)
                    target.post {
                        showFirstStepTip(target)
                    }
                }
            }

            1 -> {
                if (activity != null) {
                    EventTracker.track(this, "A47012")
                    firstFragment?.let {
                        it.setAnimatorEnabled(false)
                        val target = it.getTabView(1)
                        target.post {
                            showSecondStepTip(target)
                        }
                    }
                }
            }

            2 -> {
                if (activity != null) {
                    EventTracker.track(this, "A47010")
                    val regionTab = binding.tab.getTabAt(1)
                    // Selecting the tab switches the pager to page 1 and runs onTabSelected
                    // styling. The tip is anchored to the tab's custom view 100 ms later, not
                    // immediately.
                    regionTab?.select()
                    if (secondFragment != null) {
                        val regionTab = binding.tab.getTabAt(1)
                        val regionView = regionTab?.customView
                        regionView?.let {
                            regionView.postDelayed({ showCountryTip(regionView) }, 100)
                        }
                    }
                }
            }

            3 -> {
                if (activity != null) {
                    EventTracker.track(this, "A47013")
                    secondFragment?.let { fragment ->
                        val target = fragment.getAnchorView()
                        target.post {
                            showAllAppsTip(target)
                        }
                    }
                }
            }

            4 -> {
                if (activity != null) {
                    EventTracker.track(this, "A47014")
                    binding.tab.post {
                        showSwipeTip()
                    }
                }
            }
        }

        // 下次调用时显示下一步引导
        pageIndex++
    }

    // Step 1: guide home "hot list"
    private fun showFirstStepTip(target: View) {
        ensurePopup()
        popup?.showGuide(
            target,
            "这里给您推荐本月全球热门榜单。",
            "下一步",
            80,
            needMask = true,
            highlightPadding = 20,
            textMarginEnd = 20
        )
        // The button moves the walkthrough on: it records the step's event, then calls
        // showGuideStep for the next index.
        popup?.setlistener { finishFirstStep(it) }
    }

    private fun finishFirstStep(anchor: View?) {
        EventTracker.track(this, "A47016")
        showGuideStep()
    }

    // Step 2: guide second tab
    private fun showSecondStepTip(target: View) {
        ensurePopup()
        popup?.showGuide(
            target,
            "这里可以切换到当地生活热门应用。",
            "下一步",
            150,
            needMask = true,
            highlightPadding = 20,
            textMarginEnd = 20
        )
        popup?.setlistener { onSecondStepNext(it) }
    }

    private fun onSecondStepNext(anchor: View?) {
        EventTracker.track(this, "A47017")
        showGuideStep()
    }

    // Step 3: guide country selector
    private fun showCountryTip(anchor: View) {
        ensurePopup()
        popup?.showGuide(
            anchor,
            "这里切换国家/地区，为您推荐当地应用",
            "下一步",
            200,
            needMask = false,
            highlightPadding = 20,
            textMarginStart = 10,
            textMarginEnd = 20,
            textMarginBottom = 10
        )
        popup?.setlistener { onCountryTipNext(it) }
    }

    private fun onCountryTipNext(anchor: View?) {
        EventTracker.track(this, "A47015")
        showGuideStep()
    }

    private fun showAllAppsTip(target: View) {
        ensurePopup()
        popup?.showGuide(
            target,
            "这里有全部应用分类，还有海量应用供您挑选使用。",
            "下一步",
            80,
            needMask = true
        )
        popup?.setlistener { onAllAppsNext(it) }
    }

    private fun onAllAppsNext(anchor: View?) {
        EventTracker.track(this, "A47018")
        showGuideStep()
    }

    private fun showSwipeTip() {
        ensurePopup()
        // Anchored to the tab bar itself with isTop set, unlike earlier steps that anchor to views
        // inside the pages.
        val target = binding.tab
        popup?.showGuide(
            target,
            "左右滑动可切换推荐和应用分类页面。",
            "我知道了",
            100,
            needMask = false,
            highlightPadding = 20,
            textMarginEnd = 20,
            isTop = true
        )
        // Last step: its button launches MainActivity on tab 1 instead of calling showGuideStep.
        popup?.setlistener { onSwipeTipDismissed(it) }
    }

    private fun onSwipeTipDismissed(anchor: View?) {
        // Runs only while the fragment is still attached to an activity.
        activity?.let { launchMainTab(1) }
    }

    // 首次使用时创建引导弹窗，关闭后跳转到首页对应Tab
    private fun ensurePopup() {
        // If there is no activity, popup stays null, and the calling step's popup?. calls do
        // nothing.
        if (popup == null) {
            val context = activity ?: return
            popup = GuidePopup(context).setCallback(object : GuidePopupCallback {
                // Defaults to tab 1; onSkip switches it to 0, so a dismiss after skipping opens
                // MainActivity on tab 0.
                var indicatorIndex = 1
                override fun onSkip() {
                    indicatorIndex = 0
                }

                override fun onDismiss(anchor: BasePopupView?) {
                    launchMainTab(indicatorIndex)
                }
            })
        }
    }

    /**
     * Passes the tab through the "tabPosition" extra, then finishes the host activity so the
     * walkthrough is not left on the back stack. Tab 0 uses the slide transition and any other
     * index uses the fade.
     */
    private fun launchMainTab(index: Int) {
        EventTracker.track(this, "A47019")
        val activity = activity ?: return
        activity.startActivity(Intent(activity, MainActivity::class.java).apply {
            putExtra("tabPosition", index)
        })
        if (index == 0) {
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        } else {
            activity.overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
        }
        activity.finish()
    }

    // 字号切换动画
    private fun animateTabText(startSize: Float, endSize: Float, textView: TextView) {
        // Animates textSize over 50 ms. The running animator is kept in the TextView's tag so a
        // later call can cancel it first; otherwise two animators would set the size at once
        // during quick tab switches.
        val animator = ValueAnimator.ofFloat(startSize, endSize)
        animator.duration = 50
        animator.addUpdateListener { animation ->
            textView.textSize = animation.animatedValue as Float
        }

        // 取消之前的动画
        if (textView.tag != null && textView.tag is ValueAnimator) {
            (textView.tag as ValueAnimator).cancel()
        }
        textView.tag = animator
        animator.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // pageIndex already points past the step on screen, so one is subtracted. Example: while
        // step 2's tip shows, pageIndex is 3 and 2 is saved. coerceAtLeast keeps 0 when no step
        // has run yet.
        outState.putInt("showPageIndex", (pageIndex - 1).coerceAtLeast(0))
    }
}
