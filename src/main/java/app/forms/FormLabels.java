package app.forms;

import B.f1;
import B.n0_2;

import java.util.ArrayList;

import z.e0_2;
import z.x1_2;

/**
 * Draws one of 25 fixed labels or icons, chosen by index. Each constant is one shared instance,
 * and drawing needs only the composer and the change flags.
 */
public final class FormLabels extends B1.j_2 implements A1.e_2 {
    /**
     * Indexes 0, 7, 16 and 20 each draw the back icon with the description "Zurück". Index 24
     * draws the same icon through the default branch.
     */
    public static final FormLabels backButton = new FormLabels(2, 0);
    public static final FormLabels competitionNameLabel = new FormLabels(2, 1);
    public static final FormLabels hoursLabel = new FormLabels(2, 2);
    public static final FormLabels locationLabel = new FormLabels(2, 3);
    public static final FormLabels kilometersLabel = new FormLabels(2, 4);
    public static final FormLabels swimBillingLabel = new FormLabels(2, 5);
    public static final FormLabels settingsLabel = new FormLabels(2, 6);
    public static final FormLabels backButtonSecond = new FormLabels(2, 7);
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
    public static final FormLabels dropDownIcon = new FormLabels(2, 18);
    public static final FormLabels quarterlyReportLabel = new FormLabels(2, 19);
    public static final FormLabels backButtonFourth = new FormLabels(2, 20);
    public static final FormLabels previousYearIcon = new FormLabels(2, 21);
    public static final FormLabels nextYearIcon = new FormLabels(2, 22);
    public static final FormLabels settingsButtonIcon = new FormLabels(2, 23);
    /**
     * backButtonFallback depends on the default branch, so adding a case 24 would change it. Any
     * new index without its own case also draws the back icon.
     */
    public static final FormLabels backButtonFallback = new FormLabels(2, 24);
    // Selects which label or icon this instance renders
    public final int index;

    /**
     * Every constant passes arity 2, which matches the two arguments O receives.
     */
    public FormLabels(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object O(Object composerArg, Object changedArg) {
        B.C_2 composer = (B.C_2) composerArg;
        switch (index) {
            case 0: {
                // The skip test needs changed & 0xb to equal 2 and composer.C() to be true. With
                // changed=2 the result is 2, so it skips. With changed=3 or changed=10 the result
                // is 3 or 10, so it draws. Every case opens with this same test.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    e0_2.a(UiElements.backIcon(), "Zurück", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 1: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Name des Wettkampfs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 2: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Anzahl Stunden", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 3: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Ort / Trainingseinheit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 4: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Gefahrene Kilometer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 5: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("SwimAbrechnung", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 6: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    // This is the settings icon, described as "Einstellungen". Index 23 shows the
                    // same word as plain text.
                    e0_2.a(UiElements.settingsIcon(), "Einstellungen", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 7: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    e0_2.a(UiElements.backIcon(), "Zurück", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 8: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Vollständiger Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 9: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Straße", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 10: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Hausnummer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 11: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("PLZ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 12: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Stadt", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 13: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("IBAN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 14: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Bankname", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 15: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Sätze & Status", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 16: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    e0_2.a(UiElements.backIcon(), "Zurück", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 17: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Trainerstatus", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 18: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    // The drop-down icon is built on the first draw that finds the field null and
                    // is stored in ScreenSupport.arrowDropDownIcon. Later draws reuse it. The null
                    // check and the assignment must name the same field, or the icon is rebuilt on
                    // every draw.
                    if (ScreenSupport.arrowDropDownIcon == null) {
                        V.d_2 builder = new V.d_2("Filled.ArrowDropDown");
                        int fillType = V.B_2.a;
                        R.G_2 brush = new R.G_2(R.p_2.b);
                        ArrayList pathNodes = new ArrayList<>();
                        // The points are added in drawing order, so reordering them changes the
                        // shape.
                        pathNodes.add(new V.l_2(7.0F, 10.0F));
                        pathNodes.add(new V.p_2(5.0F, 5.0F));
                        pathNodes.add(new V.p_2(5.0F, -5.0F));
                        pathNodes.add(V.h_2.b);
                        V.d_2.a(builder, pathNodes, brush);
                        ScreenSupport.arrowDropDownIcon = builder.b();
                    }
                    // This icon is drawn with a null description, unlike the back and year arrow
                    // icons.
                    e0_2.a(ScreenSupport.arrowDropDownIcon, null, null, 0L, composer, 48, 12);
                }
                break;
            }

            case 19: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Quartalsbericht", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            case 20: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    e0_2.a(UiElements.backIcon(), "Zurück", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 21: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    // The left arrow is built once and kept in ScreenSupport.arrowLeftIcon, like
                    // the drop-down icon.
                    if (ScreenSupport.arrowLeftIcon == null) {
                        V.d_2 builder = new V.d_2("Filled.KeyboardArrowLeft");
                        int fillType = V.B_2.a;
                        R.G_2 brush = new R.G_2(R.p_2.b);
                        f1 path = new f1(1);
                        path.h(15.41f, 16.59f);
                        path.f(10.83f, 12f);
                        path.g(4.58f, -4.59f);
                        path.f(14f, 6f);
                        path.g(-6f, 6f);
                        path.g(6f, 6f);
                        path.g(1.41f, -1.41f);
                        path.b();
                        V.d_2.a(builder, path.d, brush);
                        ScreenSupport.arrowLeftIcon = builder.b();
                    }
                    // The description "Jahr zurück" goes with previousYearIcon. Index 22 uses
                    // "Jahr vor" for the next year.
                    e0_2.a(ScreenSupport.arrowLeftIcon, "Jahr zurück", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 22: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    // The right arrow is cached on ListSupport, not on ScreenSupport like the
                    // other two icons. The check and the assignment must keep naming the same
                    // field.
                    if (ListSupport.arrowRightIcon == null) {
                        V.d_2 builder = new V.d_2("Filled.KeyboardArrowRight");
                        int fillType = V.B_2.a;
                        R.G_2 brush = new R.G_2(R.p_2.b);
                        f1 path = new f1(1);
                        path.h(8.59f, 16.59f);
                        path.f(13.17f, 12f);
                        path.f(8.59f, 7.41f);
                        path.f(10f, 6f);
                        path.g(6f, 6f);
                        path.g(-6f, 6f);
                        path.g(-1.41f, -1.41f);
                        path.b();
                        V.d_2.a(builder, path.d, brush);
                        ListSupport.arrowRightIcon = builder.b();
                    }
                    e0_2.a(ListSupport.arrowRightIcon, "Jahr vor", null, 0L, composer, 48, 12);
                }
                break;
            }

            case 23: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    n0_2 sharedKey = B.D_2.a;
                    x1_2.b("Einstellungen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }

            default: {
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                    composer.U();
                } else {
                    e0_2.a(UiElements.backIcon(), "Zurück", null, 0L, composer, 48, 12);
                }
                break;
            }
        }
        return o1.j_2.a;
    }
}
