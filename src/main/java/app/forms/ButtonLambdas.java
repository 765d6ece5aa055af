/*
 * Wraps five FormLabels values and one DialogButtons value in composable lambda holders, each
 * created by composableLambdaInstance with its own integer key and false as the tracked flag, so
 * callers share a single instance per holder.
 */
package app.forms;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * These holders are built once during static initialization. Only deleteEntryButton wraps a
 * DialogButtons instance (variant 0); the others wrap FormLabels values.
 */
public abstract class ButtonLambdas {
    /**
     * ScreenContent variant 0 uses this as the content of an IconButton whose click handler is
     * NavLambda number 2.
     */
    public static final Function2 backButton = ComposableLambdaKt.composableLambdaInstance(-723586280, false, FormLabels.backButton);
    public static final Function2 competitionNameLabel = ComposableLambdaKt.composableLambdaInstance(-1975881547, false, FormLabels.competitionNameLabel);
    public static final Function2 hoursLabel = ComposableLambdaKt.composableLambdaInstance(235259262, false, FormLabels.hoursLabel);
    public static final Function2 locationLabel = ComposableLambdaKt.composableLambdaInstance(-141457867, false, FormLabels.locationLabel);
    public static final Function2 kilometersLabel = ComposableLambdaKt.composableLambdaInstance(1691209132, false, FormLabels.kilometersLabel);
    public static final Function3 deleteEntryButton = ComposableLambdaKt.composableLambdaInstance(1639952528, false, DialogButtons.DELETE_ENTRY);
}
