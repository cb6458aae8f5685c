package o

import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import androidx.annotation.IdRes

/**
 * Almost every member returns ConnectStats, so calls can be chained. Only the overloads returning
 * Boolean, and the properties, end a chain.
 */
interface RefreshLayout {
    fun `$r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI`(enabled: Boolean): RefreshLayout

    fun ActivityViewModelLazyKt(): RefreshLayout

    fun ActivityViewModelLazyKt(value: Int): RefreshLayout

    fun ActivityViewModelLazyKt(enabled: Boolean): RefreshLayout

    fun isUninstalled(value: Int): RefreshLayout

    fun isUninstalled(enabled: Boolean): RefreshLayout

    fun isInstalled(enabled: Boolean): RefreshLayout

    fun Api19Impl(enabled: Boolean): RefreshLayout

    fun Api26Impl(enabled: Boolean): RefreshLayout

    fun IconCompatParcelizer(): RefreshLayout

    /**
     * Lint flags arguments outside 1.0 to 10.0 at build time, and nothing checks them at runtime.
     */
    fun IconCompatParcelizer(@FloatRange(from = 1.0, to = 10.0) value: Float): RefreshLayout

    /**
     * An Int literal picks this IdRes overload over the Float one, so IconCompatParcelizer(5)
     * passes a resource ID, not 5.0.
     */
    fun IconCompatParcelizer(@IdRes id: Int): RefreshLayout

    fun IconCompatParcelizer(enabled: Boolean): RefreshLayout

    fun RemoteActionCompatParcelizer(): RefreshLayout

    fun RemoteActionCompatParcelizer(value: Float): RefreshLayout

    fun RemoteActionCompatParcelizer(@IdRes id: Int): RefreshLayout

    fun RemoteActionCompatParcelizer(enabled: Boolean): RefreshLayout

    fun ResultReceiver(value: Float): RefreshLayout

    fun ResultReceiver(value: Int): RefreshLayout

    fun ResultReceiver(enabled: Boolean): RefreshLayout

    /**
     * Only this no-argument overload returns Boolean, and the others return RefreshLayout.
     */
    fun ResultReceiver(): Boolean

    /**
     * This takes a fraction from 0.0 to 1.0, unlike the Float overloads of IconCompatParcelizer
     * and read, which take 1.0 to 10.0.
     */
    fun asBinder(@FloatRange(from = 0.0, to = 1.0) value: Float): RefreshLayout

    fun asBinder(value: Int): RefreshLayout

    fun asBinder(value: Int, enabled: Boolean, flag: Boolean): RefreshLayout

    fun asBinder(view: View, width: Int, height: Int): RefreshLayout

    fun asBinder(enabled: Boolean): RefreshLayout

    fun asBinder(): Boolean

    fun asInterface(): RefreshLayout

    fun asInterface(value: Float): RefreshLayout

    fun asInterface(value: Int): RefreshLayout

    fun asInterface(view: View): RefreshLayout

    fun asInterface(header: DhcpClientEvent): RefreshLayout

    fun asInterface(listener: IpUtils): RefreshLayout

    fun asInterface(listener: WimaxManagerConstants): RefreshLayout

    fun asInterface(enabled: Boolean): RefreshLayout

    /**
     * This takes packed color values, while setDefaultImpl(vararg) takes color resource IDs. Both
     * are Int, so passing the wrong kind still compiles and only lint warns.
     */
    fun asInterface(@ColorInt vararg colors: Int): RefreshLayout

    fun getDefaultImpl(listener: ApduList): RefreshLayout

    fun getDefaultImpl(header: DhcpClientEvent, width: Int, height: Int): RefreshLayout

    fun getDefaultImpl(): Boolean

    fun getDefaultImpl(value: Int): Boolean

    fun getDefaultImpl(first: Int, second: Int, rate: Float, enabled: Boolean): Boolean

    val layout: ViewGroup

    /**
     * This is nullable, so check it before use, unlike layout and state.
     */
    val refreshFooter: DefaultNetworkEvent?

    val refreshHeader: DhcpClientEvent?

    val state: RaEvent

    fun invoke(value: Int): RefreshLayout

    fun invoke(enabled: Boolean): RefreshLayout

    fun isAttachedToWindow(enabled: Boolean): RefreshLayout

    fun onTransact(value: Float): RefreshLayout

    fun onTransact(value: Int, enabled: Boolean, flag: Boolean?): RefreshLayout

    fun onTransact(listener: BeamShareData): RefreshLayout

    fun onTransact(footer: DefaultNetworkEvent): RefreshLayout

    fun onTransact(listener: WakeupStats): RefreshLayout

    fun onTransact(enabled: Boolean): RefreshLayout

    fun onTransact(): Boolean

    fun read(): RefreshLayout

    fun read(@FloatRange(from = 1.0, to = 10.0) value: Float): RefreshLayout

    fun read(@IdRes id: Int): RefreshLayout

    fun read(enabled: Boolean): RefreshLayout

    fun setDefaultImpl(interpolator: Interpolator): RefreshLayout

    fun setDefaultImpl(footer: DefaultNetworkEvent, width: Int, height: Int): RefreshLayout

    fun setDefaultImpl(enabled: Boolean): RefreshLayout

    fun setDefaultImpl(@ColorRes vararg colorIds: Int): RefreshLayout

    fun setDefaultImpl(): Boolean

    fun setDefaultImpl(value: Int): Boolean

    fun setDefaultImpl(first: Int, second: Int, rate: Float, enabled: Boolean): Boolean

    fun setPipParamsSourceRectHint(enabled: Boolean): RefreshLayout

    fun viewModels(@IdRes id: Int): RefreshLayout

    fun viewModels(enabled: Boolean): RefreshLayout

    fun viewModels(): Boolean

    fun getDefaultImpl(@FloatRange(from = 0.0, to = 1.0) value: Float): RefreshLayout

    fun getDefaultImpl(enabled: Boolean): RefreshLayout

    fun write(): RefreshLayout

    fun write(@FloatRange(from = 0.0, to = 1.0) value: Float): RefreshLayout

    fun write(value: Int): RefreshLayout

    fun write(enabled: Boolean): RefreshLayout
}
