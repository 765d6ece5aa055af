package app.forms;

import B.m0_2;

import app.data.Entry;

import z.x1_2;

/**
 * The fields are untyped. Each variant casts first and second to its own types, so a mismatch
 * throws when O runs.
 */
public final class ValidationContent extends B1.j_2 implements A1.e_2 {
    public final int variant;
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
    public final Object O(Object arg1, Object arg2) {
        switch (variant) {
            case 0:
                {
                    // first must be a String and second a V0.G_2. The nested ScreenContent variant
                    // 0 shows the cancel button.
                    B.C_2 composer = (B.C_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.C()) {
                        composer.U();
                    } else {
                        z.i_2.b(D1.a_2.v(composer, -1051781511, new J1.j_2((String) first, this.flag)), null,
                                D1.a_2.v(composer, 705845627, new ScreenContent((V0.G_2) second, 0)), null, null, null,
                                composer, 390, 122);
                    }
                    return o1.j_2.a;
                }
            case 1:
                {
                    // When first holds true, nothing is shown. With flag set, a null Entry counts
                    // as 0 kilometers, so the hint shows only when the entry is absent or has no
                    // kilometers above 0.
                    B.C_2 composer = (B.C_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.C()) {
                        composer.U();
                    } else if (!((Boolean) ((m0_2) first).getValue())) {
                        // No hint when the current entry already carries kilometers.
                        if (this.flag) {
                            Entry value = (Entry) ((m0_2) second).getValue();
                            if ((value != null ? value.kilometers : 0.0) > 0.0) {
                                return o1.j_2.a;
                            }
                        }
                        x1_2.b("Für diesen Tag wurden bereits Kilometer erfasst.", null,
                                ((z.L_2) composer.l(z.N_2.a)).b(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131066);
                    }
                    return o1.j_2.a;
                }
            default:
                {
                    // This case reads the arguments as two floats. flag picks y over x, and the
                    // result is always TRUE.
                    float x = ((Number) arg1).floatValue();
                    float y = ((Number) arg2).floatValue();
                    float delta = this.flag ? y : x;
                    q.v_2 scrollBlock = new q.v_2((p.d_2) second, delta, null);
                    K1.z_2.o((P1.e_2) first, null, 0, scrollBlock, 3);
                    return Boolean.TRUE;
                }
        }
    }
}
