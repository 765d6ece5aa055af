package app.gestures

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.lazy.LazyListKeyState

/** Effect that drops the cached item content of keyState when its key leaves the composition. */
class KeyDisposer(val variant: Int, val keyState: LazyListKeyState) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { keyState.content = null }
}
