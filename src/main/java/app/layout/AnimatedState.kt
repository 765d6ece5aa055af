package app.layout

import androidx.compose.runtime.State

/** Holds the state that decides whether reusable content is active. */
class AnimatedState(val state: State<*>)
