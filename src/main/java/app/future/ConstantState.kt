package app.future

import androidx.compose.runtime.State

/** A state whose value is known from the start and never changes. */
class ConstantState<T>(override val value: T) : State<T>
