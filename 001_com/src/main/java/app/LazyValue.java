package app;

/**
 * 描述：值懒加载的封装
 */
public abstract class LazyValue<T> {

    private volatile T value;

    /**
     * 如果之前没有创建过值，则通过 create 方法创建一个值（如果 create 创建失败，则抛出异常，会直接 crash）
     *
     * 注：值创建过程中只支持独占访问，也就是在 create 过程中其它线程访问也会阻塞，这样能确保 create 不会并发执行
     *
     * @return 一个创建好的值
     * @see #create()
     */
    public final T get() {
        if (value == null) {
            synchronized (this) {
                // Rechecked under the lock so racing threads call create only once; a null result
                // is not cached, so create runs again.
                if (value == null) {
                    value = create();
                }
            }
        }

        return value;
    }

    /**
     * 创建一个值
     *
     * @return [T] 返回创建的值，创建异常则抛异常，会直接 crash
     */
    protected abstract T create();

}
