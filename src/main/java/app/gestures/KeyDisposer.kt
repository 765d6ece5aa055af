package app.gestures

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.lazy.CachedItemContent

/** Effect that drops the content of cachedContent when its key leaves the composition. */
class KeyDisposer(val variant: Int, val cachedContent: CachedItemContent) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { cachedContent.content = null }
}
