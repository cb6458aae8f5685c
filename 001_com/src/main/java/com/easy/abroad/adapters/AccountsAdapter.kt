/*
 * Binds Android accounts into item_accounts rows. Each row shows a formatted account name and the
 * name's first character. The list shows at most five rows, however many accounts the data holds.
 */
package com.easy.abroad.adapters

import android.accounts.Account
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R

/**
 * Adapter to show account
 */
class AccountsAdapter : BaseQuickAdapter<Account, BaseViewHolder>(R.layout.item_accounts) {

    /**
     * Bind the formatted account name and its first letter
     */
    override fun convert(holder: BaseViewHolder, item: Account) {
         holder.getView<TextView>(R.id.tv_account).text = formatAccountName(item.name)
         // Uses the first character of the raw name, not the formatted one.
         holder.getView<TextView>(R.id.image_add_google).text = item.name.first().toString()
    }

    public override fun getDefItemCount(): Int {
        // Caps the visible rows: for example, 8 accounts show 5 rows and 3 accounts show 3.
        return if(data.size <= 5) data.size else {
            5
        }
    }

    fun formatAccountName(name: String): String {
        if(TextUtils.isEmpty(name)){
            return "unKnown"
        }
        // wrap line by '@'
        val index = name.indexOf('@')
        // A name without '@' gives index -1 and is returned unchanged. A name whose '@' sits at
        // index 20 gets a line break inserted just before the '@', so the '@' part starts the
        // second line.
        if(index < 16){
            return name
        }else{
            val sb = StringBuilder(name)
            sb.insert(index,'\n')
            return sb.toString()
        }
    }

}
