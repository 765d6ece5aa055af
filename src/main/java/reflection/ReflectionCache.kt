package reflection

import java.lang.reflect.Method

object ReflectionCache {
    /** Throwable.addSuppressed looked up by reflection, null where the runtime lacks it. */
    @JvmField
    val addSuppressed: Method? = Throwable::class.java.methods.find {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }
}
