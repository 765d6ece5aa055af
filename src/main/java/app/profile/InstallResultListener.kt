package app.profile

import java.io.Serializable

/** Receives the outcome of a profile installation and its diagnostics. */
interface InstallResultListener {
    fun onResult(resultCode: Int, additionalData: Serializable?)

    fun logCompressedProfile()
}
