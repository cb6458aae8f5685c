package o;

/**
 * 按整数参数提供 PackageInstallerSession 实例的接口。
 */
public interface SessionProvider {

    /**
     * 获取指定参数对应的 PackageInstallerSession。
     *
     * @return PackageInstallerSession 实例
     */
    PackageInstallerSession getSession(int curr);

}
