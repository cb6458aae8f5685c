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
interface ConnectStats {
    fun `$r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI`(enabled: Boolean): ConnectStats

    fun ActivityViewModelLazyKt(): ConnectStats

    fun ActivityViewModelLazyKt(value: Int): ConnectStats

    fun ActivityViewModelLazyKt(enabled: Boolean): ConnectStats

    fun isUninstalled(value: Int): ConnectStats

    fun isUninstalled(enabled: Boolean): ConnectStats

    fun isInstalled(enabled: Boolean): ConnectStats

    fun Api19Impl(enabled: Boolean): ConnectStats

    fun Api26Impl(enabled: Boolean): ConnectStats

    fun IconCompatParcelizer(): ConnectStats

    /**
     * Lint flags arguments outside 1.0 to 10.0 at build time, and nothing checks them at runtime.
     */
    fun IconCompatParcelizer(@FloatRange(from = 1.0, to = 10.0) value: Float): ConnectStats

    /**
     * An Int literal picks this IdRes overload over the Float one, so IconCompatParcelizer(5)
     * passes a resource ID, not 5.0.
     */
    fun IconCompatParcelizer(@IdRes id: Int): ConnectStats

    fun IconCompatParcelizer(enabled: Boolean): ConnectStats

    fun RemoteActionCompatParcelizer(): ConnectStats

    fun RemoteActionCompatParcelizer(value: Float): ConnectStats

    fun RemoteActionCompatParcelizer(@IdRes id: Int): ConnectStats

    fun RemoteActionCompatParcelizer(enabled: Boolean): ConnectStats

    fun ResultReceiver(value: Float): ConnectStats

    fun ResultReceiver(value: Int): ConnectStats

    fun ResultReceiver(enabled: Boolean): ConnectStats

    /**
     * Only this no-argument overload returns Boolean, and the others return ConnectStats.
     */
    fun ResultReceiver(): Boolean

    /**
     * This takes a fraction from 0.0 to 1.0, unlike the Float overloads of IconCompatParcelizer
     * and read, which take 1.0 to 10.0.
     */
    fun asBinder(@FloatRange(from = 0.0, to = 1.0) value: Float): ConnectStats

    fun asBinder(value: Int): ConnectStats

    fun asBinder(value: Int, enabled: Boolean, flag: Boolean): ConnectStats

    fun asBinder(view: View, width: Int, height: Int): ConnectStats

    fun asBinder(enabled: Boolean): ConnectStats

    fun asBinder(): Boolean

    fun asInterface(): ConnectStats

    fun asInterface(value: Float): ConnectStats

    fun asInterface(value: Int): ConnectStats

    fun asInterface(view: View): ConnectStats

    fun asInterface(header: DhcpClientEvent): ConnectStats

    fun asInterface(listener: IpUtils): ConnectStats

    fun asInterface(listener: WimaxManagerConstants): ConnectStats

    fun asInterface(enabled: Boolean): ConnectStats

    /**
     * This takes packed color values, while setDefaultImpl(vararg) takes color resource IDs. Both
     * are Int, so passing the wrong kind still compiles and only lint warns.
     */
    fun asInterface(@ColorInt vararg colors: Int): ConnectStats

    fun getDefaultImpl(listener: ApduList): ConnectStats

    fun getDefaultImpl(header: DhcpClientEvent, width: Int, height: Int): ConnectStats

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

    fun invoke(value: Int): ConnectStats

    fun invoke(enabled: Boolean): ConnectStats

    fun isAttachedToWindow(enabled: Boolean): ConnectStats

    fun onTransact(value: Float): ConnectStats

    fun onTransact(value: Int, enabled: Boolean, flag: Boolean?): ConnectStats

    fun onTransact(listener: BeamShareData): ConnectStats

    fun onTransact(footer: DefaultNetworkEvent): ConnectStats

    fun onTransact(listener: WakeupStats): ConnectStats

    fun onTransact(enabled: Boolean): ConnectStats

    fun onTransact(): Boolean

    fun read(): ConnectStats

    fun read(@FloatRange(from = 1.0, to = 10.0) value: Float): ConnectStats

    fun read(@IdRes id: Int): ConnectStats

    fun read(enabled: Boolean): ConnectStats

    fun setDefaultImpl(interpolator: Interpolator): ConnectStats

    fun setDefaultImpl(footer: DefaultNetworkEvent, width: Int, height: Int): ConnectStats

    fun setDefaultImpl(enabled: Boolean): ConnectStats

    fun setDefaultImpl(@ColorRes vararg colorIds: Int): ConnectStats

    fun setDefaultImpl(): Boolean

    fun setDefaultImpl(value: Int): Boolean

    fun setDefaultImpl(first: Int, second: Int, rate: Float, enabled: Boolean): Boolean

    fun setPipParamsSourceRectHint(enabled: Boolean): ConnectStats

    fun viewModels(@IdRes id: Int): ConnectStats

    fun viewModels(enabled: Boolean): ConnectStats

    fun viewModels(): Boolean

    fun getDefaultImpl(@FloatRange(from = 0.0, to = 1.0) value: Float): ConnectStats

    fun getDefaultImpl(enabled: Boolean): ConnectStats

    fun write(): ConnectStats

    fun write(@FloatRange(from = 0.0, to = 1.0) value: Float): ConnectStats

    fun write(value: Int): ConnectStats

    fun write(enabled: Boolean): ConnectStats
}
