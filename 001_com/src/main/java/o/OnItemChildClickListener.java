package o;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 子项点击监听器接口
 *
 * 监听基础适配器中子项View的点击事件，并提供被点击项的位置信息。
 */
public interface OnItemChildClickListener {

    /**
     * 子项点击回调。
     *
     * @param adapter  适配器
     * @param view     被点击的子View
     * @param position 子View所属项在适配器中的位置
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

}
