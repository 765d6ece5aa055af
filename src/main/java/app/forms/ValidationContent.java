/*
 * Backs three unrelated bodies that share one class and four fields. Variant 0 assembles a top app
 * bar titled by EntryTitleContent with ScreenContent variant 0 beside it. Variant 1 may show a
 * line of text saying kilometers were already recorded for the day, colored by Buttons.error. Any
 * other variant handles a scroll by launching DispatchScroll in a coroutine scope.
 */
package app.forms;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import app.data.Entry;
import app.gestures.DispatchScroll;
import app.material.AppBars;
import app.material.Buttons;
import app.material.TextComponent;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The fields are untyped. Each variant casts first and second to its own types, so a mismatch
 * throws when invoke runs.
 */
public final class ValidationContent extends Lambda implements Function2 {
    public final int variant;
    /**
     * Its meaning depends on the variant: it goes to EntryTitleContent in variant 0, enables the
     * kilometer check in variant 1, and chooses y over x in the scroll variant.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;

    public ValidationContent(int variant, Object first, Object second, boolean flag) {
        super(2);
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0:
                {
                    // first must be a String and second a NavHostController. The nested ScreenContent variant
                    // 0 shows the cancel button.
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The title is an EntryTitleContent built from first and flag. Both nested
                        // pieces are created through the current composer on every pass that is
                        // not skipped.
                        AppBars.topAppBar((Function2) ComposableLambdaKt.composableLambda(composer, -1051781511, true, new EntryTitleContent((String) first, this.flag)), null,
                                (Function2) ComposableLambdaKt.composableLambda(composer, 705845627, true, new ScreenContent((NavHostController) second, 0)), null, null, null, null,
                                composer, 390, 122);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (!((Boolean) ((MutableState) first).getValue())) {
                        // No hint when the current entry already carries kilometers.
                        if (this.flag) {
                            Entry value = (Entry) ((MutableState) second).getValue();
                            // A null entry counts as 0.0 kilometers, so the text still shows; an
                            // entry with 12.5 kilometers returns early with no text.
                            if ((value != null ? value.getKilometers() : 0.0) > 0.0) {
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached only when the Boolean in first is false and the kilometer check
                        // has not returned early. The color is read from LocalColorScheme through
                        // the composer, so it follows the active Material theme.
                        TextComponent.text("Für diesen Tag wurden bereits Kilometer erfasst.", null,
                                Buttons.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this variant the two arguments are numbers, not a composer and a mask.
                    float x = ((Number) arg1).floatValue();
                    float y = ((Number) arg2).floatValue();
                    // With flag true and arguments (3, -8) the delta is -8; with flag false it is
                    // 3.
                    float delta = this.flag ? y : x;
                    DispatchScroll scrollBlock = new DispatchScroll((ScrollableState) second, delta);
                    // launch returns at once, so TRUE comes back before the scroll runs. first
                    // must be a CoroutineScope and second a ScrollableState.
                    BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollBlock);
                    return Boolean.TRUE;
                }
        }
    }
}
