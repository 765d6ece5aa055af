package app.insets

import android.view.View
import app.compose.CompositeHolder

/** The soft keyboard controller used from API 30 on; it keeps its own reference to the view. */
class ImeController(kind: Int, view: View) : CompositeHolder(kind, view) {
    var view: View? = null
}
