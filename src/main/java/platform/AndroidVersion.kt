package platform

object AndroidVersion {
    /** Build.VERSION.SDK_INT when running on Android, else null. */
    @JvmField
    val sdkInt: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }?.takeIf { it > 0 }
}
