package app.forms;

import B.f1;
import B.n0_2;

import z.e0_2;
import z.x1_2;

/**
 * One class serves every button label. The variant picks the case in M, so the constants below
 * differ only in that number.
 */
public final class DialogButtons extends B1.j_2 implements A1.f_2 {
    /**
     * Each constant's second argument is the case it renders: 0 through 7 match the numbered
     * cases, and 8 falls to default. Reusing a number repeats an existing label.
     */
    public static final DialogButtons DELETE_ENTRY = new DialogButtons(3, 0);
    public static final DialogButtons QUARTERLY_REPORT = new DialogButtons(3, 1);
    public static final DialogButtons REMOVE = new DialogButtons(3, 2);
    public static final DialogButtons DELETE = new DialogButtons(3, 3);
    public static final DialogButtons CANCEL = new DialogButtons(3, 4);
    public static final DialogButtons APPLY = new DialogButtons(3, 5);
    public static final DialogButtons SAVE_PROFILE = new DialogButtons(3, 6);
    public static final DialogButtons SAVE_SETTINGS = new DialogButtons(3, 7);
    public static final DialogButtons CREATE_PDF = new DialogButtons(3, 8);
    /**
     * Any value outside 0..7 renders the default label.
     */
    public final int variant;

    /**
     * All constants pass 3 as the arity, matching the three arguments M takes.
     */
    public DialogButtons(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    // Button content: each variant renders its own label; skipped when the composer allows it.
    @Override
    public final Object M(Object scopeArg, Object composerArg, Object changedArg) {
        // Every branch returns this same object, whether it rendered or skipped.
        o1.j_2 unit = o1.j_2.a;
        switch (variant) {
            case 0:
                {
                    // The arguments are cast without checks. scopeArg must be an o.S_2,
                    // composerArg a B.C_2 and changedArg a Number, or the cast throws.
                    o.S_2 scope = (o.S_2) scopeArg;
                    B.C_2 composer = (B.C_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B1.i_2.f("$this$TextButton", scope);
                    // Rendering is skipped only when the masked bits equal exactly 16 and
                    // composer.C() is true. Otherwise the label is emitted again. Every case
                    // repeats this same test.
                    if ((changed & 0x51) == 16 && composer.C()) {
                        composer.U();
                    } else {
                        n0_2 compositionLocal = B.D_2.a;
                        x1_2.b("Eintrag löschen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    o.S_2 scope = (o.S_2) scopeArg;
                    B.C_2 composer = (B.C_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B1.i_2.f("$this$OutlinedButton", scope);
                    if ((changed & 0x51) == 16 && composer.C()) {
                        composer.U();
                    } else {
                        n0_2 compositionLocal = B.D_2.a;
                        x1_2.b("Quartalsbericht & Übersicht", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    o.S_2 scope = (o.S_2) scopeArg;
                    B.C_2 composer = (B.C_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B1.i_2.f("$this$TextButton", scope);
                    if ((changed & 0x51) == 16 && composer.C()) {
                        composer.U();
                    } else {
                        // Build the "clear" icon once and cache it.
                        V.e_2 icon = IconCache.clear;
                        // IconCache.clear stays null until this case first renders. That render
                        // builds and stores the icon, and later renders reuse it.
                        if (icon == null) {
                            V.d_2 builder = new V.d_2("Filled.Clear");
                            int fillType = V.B_2.a;
                            R.G_2 fill = new R.G_2(R.p_2.b);
                            f1 path = new f1(1);
                            // The points mirror through (12, 12): (19, 6.41) pairs with (5,
                            // 17.59), and (17.59, 5.0) pairs with (6.41, 19.0). Moving one point
                            // without its partner makes the shape lopsided.
                            path.h(19.0F, 6.41F);
                            path.f(17.59F, 5.0F);
                            path.f(12.0F, 10.59F);
                            path.f(6.41F, 5.0F);
                            path.f(5.0F, 6.41F);
                            path.f(10.59F, 12.0F);
                            path.f(5.0F, 17.59F);
                            path.f(6.41F, 19.0F);
                            path.f(12.0F, 13.41F);
                            path.f(17.59F, 19.0F);
                            path.f(19.0F, 17.59F);
                            path.f(13.41F, 12.0F);
                            path.b();
                            V.d_2.a(builder, path.d, fill);
                            icon = builder.b();
                            IconCache.clear = icon;
                        }
                        // The icon, the spacer and the label are emitted in this order.
                        e0_2.a(icon, null, null, 0L, composer, 48, 12);
                        FormLayout.spacer(composer, androidx.compose.foundation.layout.c_2.k(4));
                        x1_2.b("Entfernen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    o.S_2 scope = (o.S_2) scopeArg;
                    B.C_2 composer = (B.C_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B1.i_2.f("$this$TextButton", scope);
                    if ((changed & 0x51) == 16 && composer.C()) {
                        composer.U();
                    } else {
                        n0_2 compositionLocal = B.D_2.a;
                        x1_2.b("Löschen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    o.S_2 scope = (o.S_2) scopeArg;
                    B.C_2 composer = (B.C_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B1.i_2.f("$this$TextButton", scope);
                    if ((changed & 0x51) == 16 && composer.C()) {
                        composer.U();
                    } else {
                        n0_2 compositionLocal = B.D_2.a;
                        x1_2.b("Abbrechen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    o.S_2 scope = (o.S_2) scopeArg;
                    B.C_2 composer = (B.C_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B1.i_2.f("$this$Button", scope);
                    if ((changed & 0x51) == 16 && composer.C()) {
                        composer.U();
                    } else {
                        n0_2 compositionLocal = B.D_2.a;
                        x1_2.b("Übernehmen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    o.S_2 scope = (o.S_2) scopeArg;
                    B.C_2 composer = (B.C_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B1.i_2.f("$this$Button", scope);
                    if ((changed & 0x51) == 16 && composer.C()) {
                        composer.U();
                    } else {
                        n0_2 compositionLocal = B.D_2.a;
                        x1_2.b("Profil speichern", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    o.S_2 scope = (o.S_2) scopeArg;
                    B.C_2 composer = (B.C_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B1.i_2.f("$this$Button", scope);
                    if ((changed & 0x51) == 16 && composer.C()) {
                        composer.U();
                    } else {
                        n0_2 compositionLocal = B.D_2.a;
                        x1_2.b("Einstellungen speichern", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // This case catches any variant above 7, not only CREATE_PDF's 8.
            default:
                {
                    o.S_2 scope = (o.S_2) scopeArg;
                    B.C_2 composer = (B.C_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    B1.i_2.f("$this$Button", scope);
                    if ((changed & 0x51) == 16 && composer.C()) {
                        composer.U();
                    } else {
                        n0_2 compositionLocal = B.D_2.a;
                        x1_2.b("PDF erstellen & senden", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
