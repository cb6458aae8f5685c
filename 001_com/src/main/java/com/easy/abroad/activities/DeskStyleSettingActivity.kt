package com.easy.abroad.activities

import org.greenrobot.eventbus.EventBus
import common.EventTracker
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityDeskStyleSettingBinding
import com.easy.abroad.model.DeskInfoData
import com.easy.abroad.viewmodels.SettingsViewModel
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSize
import o.DeskChangedEvent
import o.DeskKeys
import o.DeskTypeStore
import o.FoldScreenUtil
import common.ClickHelper

/**
 * 桌面风格设置
 */
class DeskStyleSettingActivity : BaseCompatActivity<ActivityDeskStyleSettingBinding>() {
    /**
     * Supplies deskConfigLiveData, which initViews observes to fill the wallpaper strip and the
     * two preview images after loadDeskConfig is requested.
     */
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Returns the same binding that inflateBinding creates, by delegating to it.
     */
    private fun getViewBinding(inflater: LayoutInflater): ActivityDeskStyleSettingBinding {
        return inflateBinding(inflater)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityDeskStyleSettingBinding {
        return ActivityDeskStyleSettingBinding.inflate(inflater)
    }

    override fun onPreCreate() {
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        // Called for every view the inflater creates, so the global AutoSize density conversion is
        // applied before each view is built.
        AutoSize.autoConvertDensityOfGlobal(this)
        return super.onCreateView(parent, name, context, attrs)
    }


    override fun initViews() {
        viewModel.loadDeskConfig()
        ClickHelper.setOnClick(binding.ivBack) { onCloseClick(it) }
        // An unset type reads as -1, which updateDeskType handles like type 1, so a first visit
        // starts on the desk-only style with the wallpaper strip shown.
        updateDeskType(MMKV.defaultMMKV().getInt(DeskKeys.keyDeskType(), -1))
        binding.deskStyleCheck.setOnClickListener { onType1Click(it) }
        binding.appStyleCheck.setOnClickListener { onType2Click(it) }
        binding.rvAppDesk.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The deskAdapter property is set up during construction, so it already exists here even
        // though it is declared further down the class.
        binding.rvAppDesk.adapter = deskAdapter
        binding.tvCheckedDeskStyle.setOnClickListener { onConfirmClick(it) }

        // Fold screens list foldingScreenBgImg, others normalScreenBgImg. An item is checked only
        // when it exactly matches the stored resource. A null config gives an empty list. Each
        // image is both the thumbnail and the full-size wallpaper that the desk shows.
        viewModel.deskConfigLiveData.observe(this) {
            val deskInfoDatas = mutableListOf<DeskInfoData>()
            if (FoldScreenUtil.isFoldScreen(this)) {
                it?.foldingScreenBgImg?.forEach {
                    deskInfoDatas.add(
                        DeskInfoData(
                            it,
                            it,
                            MMKV.defaultMMKV().getString(DeskKeys.keyDeskResource(), "").equals(it, false)
                        )
                    )
                }
            } else {
                it?.normalScreenBgImg?.forEach {
                    deskInfoDatas.add(
                        DeskInfoData(
                            it,
                            it,
                            MMKV.defaultMMKV().getString(DeskKeys.keyDeskResource(), "").equals(it, false)
                        )
                    )
                }
            }
            deskAdapter.setList(deskInfoDatas)
            deskAdapter.notifyDataSetChanged()
            // A null config loads an empty string into both previews.
            Glide.with(this).asDrawable().load(it?.desktopVersionPic ?: "").dontAnimate()
                .into(binding.sivDesk)
            Glide.with(this).asDrawable().load(it?.normalVersionPic ?: "").dontAnimate().into(binding.sivApp)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onType1Click(view: View) {
        updateDeskType(1)
    }

    private fun onType2Click(view: View) {
        updateDeskType(2)
    }

    /**
     * The visibility of llOnlyDeskShow holds the chosen style: VISIBLE means type 1 and GONE means
     * type 2. The wallpaper is saved and DeskChangedEvent is posted only for type 1. The event is
     * posted even when no item is checked, and in that case no resource is written.
     */
    private fun onConfirmClick(view: View) {
        if (binding.llOnlyDeskShow.visibility == View.VISIBLE) {
            // If several items are checked, for example when the config lists the same image twice
            // and it matches the stored resource, each is written in turn and the last one wins.
            deskAdapter.data.forEach {
                if (it.check) {
                    MMKV.defaultMMKV().putString(DeskKeys.keyDeskResource(), it.resource)
                    MMKV.defaultMMKV().putString(DeskKeys.keyDeskBigResource(), it.big_resource)
                }
            }
            EventBus.getDefault().post(DeskChangedEvent())
        }
        // The type is persisted and MainActivity is restarted only when the choice differs from
        // the stored type. For example, a stored -1 with type 2 chosen gives 2 != -1, so 2 is
        // saved. Choosing the already stored type skips this block.
        if ((if (binding.llOnlyDeskShow.visibility == View.VISIBLE) 1 else 2) != MMKV.defaultMMKV()
                .getInt(DeskKeys.keyDeskType(), -1)
        ) {
            MMKV.defaultMMKV()
                .putInt(DeskKeys.keyDeskType(), if (binding.llOnlyDeskShow.visibility == View.VISIBLE) 1 else 2)
            // Reads back the value written just above; the default of 2 only applies if that write
            // is missing.
            DeskTypeStore.setDeskType(MMKV.defaultMMKV().decodeInt(DeskKeys.keyDeskType(), 2))
            val intent = Intent(this, MainActivity::class.java)
            // The changeDeskType extra is set on the MainActivity intent.
            intent.putExtra("changeDeskType", true)
            startActivity(intent)
            // Reports the newly chosen type as the deskType parameter, worked out again from the
            // same visibility.
            EventTracker.report(this, "A32040") { params, _ ->
                params["deskType"] = (if (binding.llOnlyDeskShow.visibility == View.VISIBLE) 1 else 2).toString()
            }
        }
        // Closes the screen on every path, whether or not anything changed.
        finish()
    }

    /**
     * Only type 2 selects the app style and hides the wallpaper strip. Every other value,
     * including -1, selects the desk style. The resulting visibility is the state that
     * onConfirmClick reads.
     */
    private fun updateDeskType(type: Int) {
        if (type == 2) {
            binding.ivCheckApp.setBackgroundResource(R.mipmap.desk_check)
            binding.ivCheckDesk.setBackgroundResource(R.mipmap.desk_un_check)
            binding.deskStyleCheck.background = ContextCompat.getDrawable(this, R.drawable.shape_desk_un_check)
            binding.appStyleCheck.background = ContextCompat.getDrawable(this, R.drawable.shape_desk_check)
            binding.llOnlyDeskShow.visibility = View.GONE
        } else {
            binding.ivCheckDesk.setBackgroundResource(R.mipmap.desk_check)
            binding.ivCheckApp.setBackgroundResource(R.mipmap.desk_un_check)
            binding.deskStyleCheck.background = ContextCompat.getDrawable(this, R.drawable.shape_desk_check)
            binding.appStyleCheck.background = ContextCompat.getDrawable(this, R.drawable.shape_desk_un_check)
            binding.llOnlyDeskShow.visibility = View.VISIBLE
        }
    }

    private val deskAdapter = DeskAdapter().apply {
        // Single selection: clears every check and then marks the tapped position, then redraws
        // the whole list so the previous selection loses its highlight.
        setOnItemClickListener { _, _, position ->
            this.data.forEach {
                it.check = false
            }
            this.data[position].check = true
            notifyDataSetChanged()
        }
    }

    /**
     * Binds each item's check icon and frame from its check flag. The thumbnail is loaded from
     * resource with Glide's DATA disk cache strategy, which stores the downloaded source data
     * instead of transformed results.
     */
    inner class DeskAdapter : BaseQuickAdapter<DeskInfoData, BaseViewHolder>(R.layout.item_app_desk_img) {
        override fun convert(helper: BaseViewHolder, item: DeskInfoData) {
            if (item.check) {
                helper.setImageResource(R.id.iv_check_desk, R.mipmap.desk_check)
                helper.setBackgroundResource(R.id.desk_style_check, R.drawable.shape_desk_check)
            } else {
                helper.setImageResource(R.id.iv_check_desk, R.mipmap.desk_un_check)
                helper.setBackgroundResource(R.id.desk_style_check, R.drawable.shape_desk_un_check)
            }
            Glide.with(context).asDrawable().load(item.resource).diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(helper.getView(R.id.siv_desk_check) as ImageView)
        }
    }
}
