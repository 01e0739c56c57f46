/*
 * Base activity that inflates a view binding from the given factory, sets the binding's root as
 * content, and wraps the base context with the SDK's forced layout direction; any failure during
 * creation goes to the SDK's global throwable catcher.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixsafen.blazesdk.shared.BlazeSDK

abstract class BaseBindingActivity(
    @JvmField val bindingFactory: (LayoutInflater) -> ScreenBinding
) : SplashBaseActivity() {

    @JvmField
    var binding: ScreenBinding? = null

    final override fun attachBaseContext(context: Context) {
        val wrappedContext = DeviceUtils.wrapWithLayoutDirection(context, BlazeSDK.forceLayoutDirection)
        super.attachBaseContext(wrappedContext)
    }

    /**
     * Throws if called before onCreate has assigned the binding, or after a failure in onCreate
     * left it null.
     */
    fun getBinding(): ScreenBinding {
        val binding = this.binding
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val inflater = layoutInflater
            this.binding = bindingFactory(inflater)
            setContentView(getBinding().root)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }
}
