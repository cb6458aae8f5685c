package common

import androidx.lifecycle.MediatorLiveData

/**
 * 登录状态：账号信息变化时发出当前是否已登录
 */
class UserService private constructor() {

    private val loggedIn = MediatorLiveData<Boolean>().apply {
        addSource(AccountStore.userLiveData()) { value = AccountStore.isLoggedIn() }
    }

    fun dataLiveData(): MediatorLiveData<Boolean> = loggedIn

    companion object {
        val instance: UserService by lazy { UserService() }
    }
}
