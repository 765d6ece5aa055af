/*
 * Each instance draws one fixed label or icon as a two-argument composable function object that
 * receives a composer and change flags. The 25 shared static instances differ only in index, and
 * invoke switches on that index. A branch calls either TextComponent.text with a fixed string or
 * TextComponent.icon with a Material icon. Every branch first runs the same skip test and
 * otherwise emits one text or icon. No state is kept beyond index, so the same constant can be
 * reused anywhere a fixed slot is needed.
 */
package app.forms;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import app.material.TextComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Apart from its final index, an instance holds nothing, so the shared constants behave the same
 * in every composition.
 */
public final class FormLabels extends Lambda implements Function2 {
    /**
     * Indices 0, 7, 16 and 20 draw the same back arrow with the same description. Index 24 draws
     * it too, through the default branch.
     */
    public static final FormLabels backButton = new FormLabels(2, 0);
    /**
     * Indices 1 to 5 are text labels: competitionNameLabel, hoursLabel, locationLabel,
     * kilometersLabel and swimBillingLabel.
     */
    public static final FormLabels competitionNameLabel = new FormLabels(2, 1);
    public static final FormLabels hoursLabel = new FormLabels(2, 2);
    public static final FormLabels locationLabel = new FormLabels(2, 3);
    public static final FormLabels kilometersLabel = new FormLabels(2, 4);
    public static final FormLabels swimBillingLabel = new FormLabels(2, 5);
    /**
     * Index 6 is the only settings icon, while index 23 draws the same word as text.
     */
    public static final FormLabels settingsIcon = new FormLabels(2, 6);
    public static final FormLabels backButtonSecond = new FormLabels(2, 7);
    /**
     * Indices 8 to 14 are consecutive text labels, from fullNameLabel through bankNameLabel, each
     * drawn with no style of its own.
     */
    public static final FormLabels fullNameLabel = new FormLabels(2, 8);
    public static final FormLabels streetLabel = new FormLabels(2, 9);
    public static final FormLabels houseNumberLabel = new FormLabels(2, 10);
    public static final FormLabels postalCodeLabel = new FormLabels(2, 11);
    public static final FormLabels cityLabel = new FormLabels(2, 12);
    public static final FormLabels ibanLabel = new FormLabels(2, 13);
    public static final FormLabels bankNameLabel = new FormLabels(2, 14);
    public static final FormLabels statusSentencesLabel = new FormLabels(2, 15);
    public static final FormLabels backButtonThird = new FormLabels(2, 16);
    public static final FormLabels trainerStatusLabel = new FormLabels(2, 17);
    /**
     * Index 18 is the only icon branch that passes null as its second argument, where every other
     * icon passes a string.
     */
    public static final FormLabels dropDownIcon = new FormLabels(2, 18);
    public static final FormLabels quarterlyReportLabel = new FormLabels(2, 19);
    public static final FormLabels backButtonFourth = new FormLabels(2, 20);
    /**
     * Indices 21 and 22 draw the left and right keyboard arrows, each with its own description.
     */
    public static final FormLabels previousYearIcon = new FormLabels(2, 21);
    public static final FormLabels nextYearIcon = new FormLabels(2, 22);
    public static final FormLabels settingsTitle = new FormLabels(2, 23);
    /**
     * No case matches 24, so this constant relies on the default branch. Any index outside 0 to 23
     * would draw the same back arrow.
     */
    public static final FormLabels backButtonFallback = new FormLabels(2, 24);
    // Selects which label or icon this instance renders
    public final int index;

    /**
     * Every constant passes arity 2, which matches the two arguments invoke receives.
     */
    public FormLabels(int arity, int index) {
        // arity is handed to Lambda unchanged, and index is final, so an instance always takes the
        // same branch.
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer makes this cast throw. The changed flags are cast
        // to Number inside each case, not once here.
        Composer composer = (Composer) composerArg;
        switch (index) {
            case 0: {
                // The skip test needs changed & 0xb to equal 2 and composer.getSkipping() to be true. With
                // changed=2 the result is 2, so it skips. With changed=3 or changed=10 the result
                // is 3 or 10, so it draws. Every case opens with this same test.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trailing 48 and 12 are shared by every icon branch, so a change to the
                    // icon argument list applies to all of them alike.
                    TextComponent.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Zurück", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 1: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Text branches pass only the string and the composer, with nulls and zeros
                    // for every other parameter and the same trailing 6, 0 and 131070.
                    TextComponent.text("Name des Wettkampfs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 2: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("Anzahl Stunden", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 3: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("Ort / Trainingseinheit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 4: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("Gefahrene Kilometer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 5: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("SwimAbrechnung", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 6: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The settings icon passes a description string as its second argument, as the
                    // back arrows do.
                    TextComponent.icon(SettingsKt.getSettings(Icons.Filled.INSTANCE), "Einstellungen", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 7: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to case 0; backButtonSecond exists as a separate constant but
                    // draws the same arrow.
                    TextComponent.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Zurück", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 8: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Indices 8 to 14 differ only in the string passed; the call shape is
                    // identical.
                    TextComponent.text("Vollständiger Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 9: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("Straße", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 10: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("Hausnummer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 11: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("PLZ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 12: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("Stadt", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 13: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("IBAN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 14: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("Bankname", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 15: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("Sätze & Status", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 16: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to cases 0 and 7.
                    TextComponent.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Zurück", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 17: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.text("Trainerstatus", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 18: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The null second argument is the only difference from the other icon calls.
                    TextComponent.icon(ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                }
                break;
            }

            case 19: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Index 19 draws a plain text title using the same call shape as the other
                    // labels.
                    TextComponent.text("Quartalsbericht", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 20: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A fourth copy of the back arrow, for backButtonFourth.
                    TextComponent.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Zurück", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 21: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The descriptions differ between the left arrow at 21 and the right arrow at
                    // 22.
                    TextComponent.icon(KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.Filled.INSTANCE), "Jahr zurück", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 22: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE), "Jahr vor", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 23: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Text form of the same word that index 6 passes as the settings icon's
                    // description.
                    TextComponent.text("Einstellungen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            default: {
                // Reached for index 24 and for any value not matched above. It runs the same skip
                // test and draws the back arrow.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Zurück", null, 0L, composer, 48, 12);
                }
                break;
            }
        }
        // Unit is returned whether the branch skipped or drew.
        return Unit.INSTANCE;
    }
}
