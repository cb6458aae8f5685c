/*
 * Lists the accounts of type "com.google" that the EngineFacade service reports, lets the user
 * remove each one, and offers an add button that is shown while fewer than five accounts are held.
 * The add button first asks ForceLoginChecker for a category: categories 1 and 2 run one-key
 * login, and categories 3 and 4 open the add-account page directly. The one-key token goes to the
 * view model, and the result comes back through the LiveData observed in initViews. A successful
 * result opens the add-account page, and a failed one opens phone verification. The list is
 * reloaded on every resume, so accounts added elsewhere show up when the user returns.
 */
package com.easy.abroad.activities

import common.LogUtils
import android.accounts.Account
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.adapters.diff.DiffAccountsCallback
import com.easy.abroad.databinding.ActivityAccountsGplistBinding
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.OnKeyLoginViewModel
import com.calvitia.sdk.EngineFacade
import com.calvitia.sdk.proxy.GPAddAccountActivity
import common.ClickHelper
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import common.OneKeyLoginHelper
import kotlinx.coroutines.launch
import o.ForceLoginChecker

class AccountsGpListActivity : BaseCompatActivity<ActivityAccountsGplistBinding>() {

    private val viewModel : OnKeyLoginViewModel by viewModels()
    private val accountAdapter : AccountAdapter by lazy {
        AccountAdapter()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityAccountsGplistBinding {
        return ActivityAccountsGplistBinding.inflate(inflater)
    }

    override fun initViews() {
        // Registered before any click handler exists, so every one-key login result passes through
        // handleLoginResult.
        viewModel.oneKeyLoginLiveData.observe(this) { baseResponse ->
            handleLoginResult(baseResponse)
        }

        setupList()
        initLister()
    }

    private fun handleLoginResult(baseResponse: BaseResponse<UserInfoCard>) {
        lifecycleScope.launch {
            if (baseResponse.isSucceed()) {
                ToastUtils.showShort("登录成功")
                openGpAddAccount()
            } else {
                startActivity(Intent(this@AccountsGpListActivity, LoginVerifyTelActivity::class.java))
               ToastUtils.showShort("登陆失败,切换到其他登陆方式")
            }

        }
    }

    fun openGpAddAccount() {

         // The add-account page only opens when this package is installed; otherwise the user sees
         // a toast and nothing retries.
         if (EngineFacade.getService().isPackageInstalled("com.google.android.gms")) {//加载Google的账号添加页面
            startActivity(Intent(this, GPAddAccountActivity::class.java))
        } else {
            ToastUtils.showShort("加载中,请稍等")
        }
    }

    private fun setupList(){
        accountAdapter.setDiffCallback(DiffAccountsCallback())
        accountAdapter.addChildClickViewIds(R.id.tv_login_out)
        accountAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // Indexing data with -1 would throw, so this case only logs and returns.
                if (position == -1) {
                    LogUtils.e("删除帐号列表异常")
                    return
                }
                LogUtils.i("删除帐号" + accountAdapter.data[position].name)
                // Removes the account from the service first and then from the adapter, then
                // recomputes visibility so the empty label and add button match the new count.
                EngineFacade.getService().removeAccountExplicitly(accountAdapter.data[position])
                accountAdapter.removeAt(position)
                updateVisibility()
                ToastUtils.showShort("删除成功")

            }
        })

                binding.rvAccountView.layoutManager = LinearLayoutManager(this)
                binding.rvAccountView.adapter = accountAdapter
    }

    override fun onResume() {
        super.onResume()
        // Queried on each resume so that accounts added in GPAddAccountActivity appear on return.
        val list = EngineFacade.getService().getAccounts(accountType = "com.google", authTokenType = "com.android.vending")
        // A null list or null entries become an empty list; the Runnable runs after the diff is
        // applied, so visibility reflects the new data.
        accountAdapter.setDiffNewData(list?.filterNotNull().orEmpty().toMutableList(), Runnable { updateVisibility() })
    }

    private fun updateVisibility() {
        binding.rvAccountView.visibility = if(accountAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvEmptyAccounts.visibility = if(accountAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        // Hidden at five or more accounts, matching the five-row cap in AccountAdapter.
        binding.btAddAccount.visibility = if(accountAdapter.data.size < 5) View.VISIBLE else View.GONE
    }

    private fun initLister() {

       ClickHelper.setOnClick(binding.btAddAccount) {

            ForceLoginChecker.isForceLoginGrayscale
            // Category values other than 1 to 4 leave the click with no effect.
            ForceLoginChecker.checkState { currentItemCategoryType ->
                when (currentItemCategoryType) {
                    1, 2 -> onKeyLogin()
                    3, 4 -> openGpAddAccount()
                }
            }
        }


        ClickHelper.setOnClick(binding.goBack) {
            finish()
        }

    }

    private fun onKeyLogin() {
        //一键登录

        OneKeyLoginHelper.create(this, object : OneKeyLoginHelper.Callback {
            override fun onToken(token: String?) {
                // A null token is sent as an empty string, and the view model reports the outcome
                // through oneKeyLoginLiveData.
                viewModel.oneKeyLogin(token ?: "")
            }
        }).login()
    }

    fun formatAccountName(name: String): String {
        if (TextUtils.isEmpty(name)) {
            return "unKnown"
        }
        // With no '@' the index is -1, which is below 14, so the name is returned unchanged.
        val index = name.indexOf('@')

        //@前不足14个字符时不换行
        if (index < 14) {
            return name
        }

        //将包含@的地址添加一个换行符\n
        val builder = StringBuilder(name)
        builder.insert(index, '\n')
        return builder.toString()
    }

    //最多显示5个账号
    private inner class AccountAdapter : BaseQuickAdapter<Account, BaseViewHolder>(R.layout.item_gplist_layout) {
        override fun getDefItemCount(): Int {
            // Shows at most five rows even when data holds more.
            return if (data.size <= 5) data.size else 5
        }

        override fun convert(holder: BaseViewHolder, item: Account) {
            holder.setText(R.id.tv_account, formatAccountName(item.name))
        }
    }
}
