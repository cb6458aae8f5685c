package o;

/**
 * RadioManager 的单例子类。
 */
public class InstanceHolder extends RadioManager{

    /**
     * 私有构造函数，防止外部直接创建实例。
     */
    private InstanceHolder() {

    }

    /**
     * 获取InstanceHolder的单例实例。
     *
     * @return InstanceHolder实例
     */
    public static InstanceHolder getInstance() {
        // Holder is initialised on first access, so the instance is created once, lazily, under
        // the JVM's class-initialisation locking.
        return InstanceHolder.Holder.INSTANCE;
    }

    /**
     * 单例模式的内部静态类持有者。
     *
     * 利用Java类加载机制，在首次访问时线程安全地创建实例。
     */
    static class Holder {
        /** InstanceHolder的单例实例 */
        private static final InstanceHolder INSTANCE = new InstanceHolder();

        /**
         * Holder only carries the instance and is never created.
         */
        private Holder() {
        }
    }

}
