package app.model

import androidx.compose.runtime.State

/** Holds the state whose value selects the content to show. */
class ContentKeyState(val state: State<*>)
