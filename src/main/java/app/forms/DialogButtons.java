/*
 * Renders the body of a button inside a RowScope: a fixed German label, and for one variant a
 * Clear icon and a spacer before it. Nine shared instances differ only in variant, and each is
 * wrapped by one holder in ButtonLambdas, ConfirmLambdas, FormLambdas, ListLambdas or
 * SheetLambdas. Compose calls invoke with the row scope, the current composer and a changed mask.
 * Each case first tests whether it may skip, then either jumps to the group end or emits its
 * content.
 */
package app.forms;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.Checks;
import app.material.TextComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves every button label. The variant picks the case in invoke, so the constants below
 * differ only in that number.
 */
public final class DialogButtons extends Lambda implements Function3 {
    /**
     * Variant 0 is wrapped by ButtonLambdas.deleteEntryButton and renders "Eintrag löschen".
     */
    public static final DialogButtons DELETE_ENTRY = new DialogButtons(3, 0);
    public static final DialogButtons QUARTERLY_REPORT = new DialogButtons(3, 1);
    /**
     * Variant 2 is wrapped by ListLambdas.removeButton and is the only variant that draws an icon.
     */
    public static final DialogButtons REMOVE = new DialogButtons(3, 2);
    public static final DialogButtons DELETE = new DialogButtons(3, 3);
    public static final DialogButtons CANCEL = new DialogButtons(3, 4);
    public static final DialogButtons APPLY = new DialogButtons(3, 5);
    public static final DialogButtons SAVE_PROFILE = new DialogButtons(3, 6);
    public static final DialogButtons SAVE_SETTINGS = new DialogButtons(3, 7);
    /**
     * Variant 8 has no case of its own, so it reaches default, which renders "PDF erstellen &
     * senden".
     */
    public static final DialogButtons CREATE_PDF = new DialogButtons(3, 8);
    /**
     * Selects the switch case in invoke. It is fixed at construction, so one instance always
     * renders the same content.
     */
    public final int variant;

    /**
     * All constants pass 3 as the arity, matching the three arguments invoke takes.
     */
    public DialogButtons(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    // Button content: each variant renders its own label; skipped when the composer allows it.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Any variant outside 0 to 7, including values below 0, falls to default and renders the
        // PDF label. Adding a label therefore needs both a new constant and a new case.
        switch (variant) {
            case 0:
                {
                    // The arguments are cast without checks. scopeArg must be a RowScope,
                    // composerArg a Composer and changedArg a Number, or the cast throws.
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Throws NullPointerException when the scope is null. The name passed differs
                    // by case (TextButton, OutlinedButton or Button) and appears only in that
                    // message; the check itself is identical.
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Rendering is skipped only when the masked bits equal exactly 16 and
                    // composer.getSkipping() is true. Otherwise the label is emitted again. Every case
                    // repeats this same test.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        // skipToGroupEnd keeps what this group emitted in the previous composition
                        // instead of calling the text component again.
                        composer.skipToGroupEnd();
                    } else {
                        // The composer and the trailing 6, 0 and 131070 go unchanged to
                        // TextComponent.text. Every text-only case passes the same triple, so one
                        // label's styling changes only at its own call.
                        TextComponent.text("Eintrag löschen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    // Unit is returned on both paths because invoke must return an Object.
                    return Unit.INSTANCE;
                }
            // Variant 1 is wrapped by ConfirmLambdas.quarterlyReportButton and checks its scope
            // under the OutlinedButton name.
            case 1:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.text("Quartalsbericht & Übersicht", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 2 emits three children in order (icon, spacer, text), and the row lays them
            // out left to right.
            case 2:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The Clear vector comes from the filled Material icon set.
                        ImageVector icon = ClearKt.getClear(Icons.Filled.INSTANCE);
                        TextComponent.icon(icon, null, null, 0L, composer, 48, 12);
                        // The spacer's modifier comes from Checks.width with 4, which leaves a gap
                        // between the icon and the text.
                        SpacerKt.Spacer(Checks.width(Modifier.Companion, 4), composer, 0);
                        TextComponent.text("Entfernen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 3 (DELETE, held by ListLambdas.deleteButton) renders "Löschen".
            case 3:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.text("Löschen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 4 (CANCEL, held by ListLambdas.cancelButton) renders "Abbrechen".
            case 4:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.text("Abbrechen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Variants 5 to 7 and default check the scope under the Button name. Variant 5 (APPLY)
            // renders "Übernehmen".
            case 5:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.text("Übernehmen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 6 is wrapped by ListLambdas.saveProfileButton.
            case 6:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.text("Profil speichern", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 7 is wrapped by FormLambdas.saveSettingsButton.
            case 7:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.text("Einstellungen speichern", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Reached by CREATE_PDF (variant 8), which SheetLambdas.createPdfButton holds.
            default:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComponent.text("PDF erstellen & senden", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
