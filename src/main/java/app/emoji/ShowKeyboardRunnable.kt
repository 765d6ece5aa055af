package app.emoji

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows the soft keyboard for the view (posted to the view once its window has focus). */
class ShowKeyboardRunnable(val kind: Int, private val view: View) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
