/*
 * Composable label for one quarter chip, written as a function of composer and changed flags, that
 * emits "Q" followed by the quarter number, so quarter 3 shows "Q3".
 */
package chips;

import androidx.compose.runtime.Composer;

import app.material.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Label of a quarter chip on the report screen: "Q1" .. "Q4". */
public final class ChipLabel extends Lambda implements Function2 {
    public final int quarter;

    public ChipLabel(int quarter) {
        super(2);
        this.quarter = quarter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed flags masked with 0xb equal 2 and the composer reports it may skip, the
        // existing text is kept and nothing is emitted again.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComponent.text("Q" + quarter, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
