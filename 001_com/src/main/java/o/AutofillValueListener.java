package o;

import androidx.annotation.Nullable;

/**
 * 自动填充值监听器接口
 */
public interface AutofillValueListener {

    /**
     * 接收自动填充值的回调方法
     *
     * @param value 自动填充的值，可能为null
     */
    void onAutofillValue(@Nullable AutofillAction value);

}
