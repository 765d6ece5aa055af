/*
 * Fills the report screen's lazy list from the current entries. Each entry becomes a card with its
 * date and category and a second line that depends on the category. A tap navigates to
 * entry/<category>/<id>, the route that MainActivity maps to the registration form.
 */
package listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.data.Entry
import app.forms.formatTwoDecimals
import java.text.SimpleDateFormat
import java.util.Date

/** Rows of the report screen's entry list; a tap opens the entry in the entry form. */
class EntryListContent(
    val entries: State<List<Entry>>,
    val format: SimpleDateFormat,
    val navController: NavHostController,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Reading entries.value here rebuilds the list when the State changes; ids serve as keys,
        // so rows keep their state when the order changes, and the keys have to be unique.
        scope.items(entries.value, key = { it.id }) { entry -> EntryRow(entry, format, navController) }
    }
}

@Composable
private fun EntryRow(entry: Entry, format: SimpleDateFormat, navController: NavHostController) {
    Card(onClick = { navController.navigate("entry/${entry.category}/${entry.id}") }, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(8.dp)) {
            Text("${format.format(Date(entry.date))}  ${entry.category}", style = MaterialTheme.typography.titleSmall)
            // Entries of category "Wettkampf" show start and end time, competition name and
            // kilometres; every other category shows value as hours and the location or route,
            // with both numbers formatted by formatTwoDecimals.
            Text(
                if (entry.category == "Wettkampf") {
                    "${entry.startTime}–${entry.endTime}  ${entry.competitionName}  ${formatTwoDecimals(entry.kilometers)} km"
                } else {
                    "${formatTwoDecimals(entry.value)} Std.  ${entry.locationOrRoute}"
                },
            )
        }
    }
}
