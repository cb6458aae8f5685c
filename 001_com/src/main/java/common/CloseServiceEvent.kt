package common

/**
 * 事件总线事件：请求常驻服务退出前台
 */
class CloseServiceEvent private constructor() {

    companion object {
        @JvmStatic
        val instance: CloseServiceEvent = CloseServiceEvent()
    }
}
