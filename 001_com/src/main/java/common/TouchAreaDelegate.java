/*
 * Decides for a SmartRefreshLayout whether pull-to-refresh and load-more may start: a set delegate
 * answers both questions, otherwise SmartUtil checks the view against touchPoint.
 */
package common;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * delegate 不为空时交给它判断
 * touchPoint 目标组件的击中点
 * enabled 判断加载更多时使用的开关
 */
public class TouchAreaDelegate implements ScrollBoundaryDecider {
    public ScrollBoundaryDecider delegate;
    public PointF touchPoint;
    public boolean enabled = true;

    @Override
    public boolean canRefresh(View view) {
        // Reading the field once keeps the null check and the call on the same object even if
        // delegate is reassigned meanwhile.
        ScrollBoundaryDecider delegate = this.delegate;
        if (delegate != null) {
            return delegate.canRefresh(view);
        }
        return SmartUtil.canRefresh(view, this.touchPoint);
    }

    @Override
    public boolean canLoadMore(View view) {
        ScrollBoundaryDecider delegate = this.delegate;
        if (delegate != null) {
            return delegate.canLoadMore(view);
        }
        // enabled only affects load-more; canRefresh never reads it.
        return SmartUtil.canLoadMore(view, this.touchPoint, this.enabled);
    }
}
