package o;

/**
 * 按整数参数提供 WindowManagerImpl 实例的接口。
 */
public interface SessionProvider {

    /**
     * 获取指定参数对应的 WindowManagerImpl。
     *
     * @return WindowManagerImpl 实例
     */
    WindowManagerImpl getSession(int curr);

}
