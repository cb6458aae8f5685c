/*
 * Supplies the item count, the title views and the indicator for a navigator, and tells observers
 * registered here when that data changes or becomes invalid. Callers build the views through
 * getCount and getTitleView, then call notifyDataSetChanged to make registered observers rebuild.
 */
package o;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * 指示器导航适配器，类似ListView.Adapter
 */
public abstract class IndicatorAdapter {
    /**
     * One observable per adapter, so the notify methods reach only observers registered on this
     * instance.
     */
    private final DataSetObservable observable = new DataSetObservable();

    /**
     * 获取指示器数据个数
     */
    public abstract int getCount();

    /**
     * 获取某位置的指示器标题视图
     *
     * @param index 对应的位置
     */
    public abstract PagerTitleView getTitleView(Context context, int index);

    /**
     * 返回指示器对象
     */
    public abstract PagerIndicator getIndicator(Context context);

    /**
     * By default every page counts as one full width; subclasses may override this per position.
     */
    public float getPageWidth(android.content.Context context, int position) {
        return 1f;
    }

    /**
     * 请求刷新导航，相当于ListView.Adapter.notifyDataSetChanged()
     */
    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void notifyDataSetInvalidated() {
        observable.notifyInvalidated();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

}
