package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias ValueSource = Flow<Any?>

typealias ValueCollector = FlowCollector<Any?>
