package app.forms;

import V0.G_2;
import V0.t_2;

/**
 * Every piece built from one instance shares $state. Odd variants hand it on to the nested
 * instance they create.
 */
public final class ScreenContent extends B1.j_2 implements A1.e_2 {
    public final int variant;
    public final G_2 $state;

    public ScreenContent(G_2 $state, int variant) {
        super(2);
        this.variant = variant;
        this.$state = $state;
    }

    // Even variants render a text button, odd variants a bar that uses the previous variant.
    @Override
    public final Object O(Object composerArg, Object changedArg) {
        // Variant 1 differs from the other odd ones. It nests ScreenActions($state, 0) rather than
        // ScreenContent, and passes it in the fourth slot with 3078 and 118 instead of the third
        // slot with 390 and 122.
        switch (variant) {
            case 0:
                {
                    B.C_2 composer = (B.C_2) composerArg;
                    // Skipped only when the masked bits equal 2 and composer.C() is true;
                    // otherwise the piece is emitted.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                        composer.U();
                    } else {
                        // Each even variant pairs its own t_2 number (2, 8, 9, 10) with its own
                        // label holder. Changing one changes which pair appears together.
                        z.U_2.g(new t_2($state, 2), null, false, null, null, ButtonLambdas.cancelLambda, composer,
                                196608);
                    }
                    return o1.j_2.a;
                }
            case 1:
                {
                    B.C_2 composer = (B.C_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                        composer.U();
                    } else {
                        z.i_2.b(ConfirmLambdas.confirmIcon, null, null,
                                D1.a_2.v(composer, -386222428, new ScreenActions($state, 0)), null, null, composer, 3078,
                                118);
                    }
                    return o1.j_2.a;
                }
            case 2:
                {
                    B.C_2 composer = (B.C_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                        composer.U();
                    } else {
                        z.U_2.g(new t_2($state, 8), null, false, null, null, FormLambdas.formHint, composer, 196608);
                    }
                    return o1.j_2.a;
                }
            case 3:
                {
                    B.C_2 composer = (B.C_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                        composer.U();
                    } else {
                        // Variants 3, 5 and 7 each nest the even variant just below them, sharing
                        // the same $state.
                        z.i_2.b(FormLambdas.formLabel, null,
                                D1.a_2.v(composer, -2143545589, new ScreenContent($state, 2)), null, null, null,
                                composer, 390, 122);
                    }
                    return o1.j_2.a;
                }
            case 4:
                {
                    B.C_2 composer = (B.C_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                        composer.U();
                    } else {
                        z.U_2.g(new t_2($state, 9), null, false, null, null, SheetLambdas.sheetBody, composer, 196608);
                    }
                    return o1.j_2.a;
                }
            case 5:
                {
                    B.C_2 composer = (B.C_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                        composer.U();
                    } else {
                        z.i_2.b(SheetLambdas.sheetHeader, null,
                                D1.a_2.v(composer, 1049320323, new ScreenContent($state, 4)), null, null, null,
                                composer, 390, 122);
                    }
                    return o1.j_2.a;
                }
            case 6:
                {
                    B.C_2 composer = (B.C_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                        composer.U();
                    } else {
                        z.U_2.g(new t_2($state, 10), null, false, null, null, MenuLambdas.menuText, composer, 196608);
                    }
                    return o1.j_2.a;
                }
            // This case catches 7 and any higher value, and nests variant 6.
            default:
                {
                    B.C_2 composer = (B.C_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.C()) {
                        composer.U();
                    } else {
                        z.i_2.b(MenuLambdas.menuIcon, null,
                                D1.a_2.v(composer, -129217179, new ScreenContent($state, 6)), null, null, null,
                                composer, 390, 122);
                    }
                    return o1.j_2.a;
                }
        }
    }
}
