package unnamed

import com.torvetia.app.sdk.AppSdk

/** The Nielsen measurement: its SDK instance, which the page views skip while it is disabled. */
class NielsenHolder(@JvmField val appSdk: AppSdk) {
    var isDisabled = false
}
