package app.forms;

import B.n0_2;

import z.A1_2;
import z.x1_2;
import z.z1;

/**
 * Button content. Kind 0 shows the given label in the text style h read from the composer, and any
 * other kind picks a fixed caption based on whether label is null.
 */
public final class SignButtonContent extends B1.j_2 implements A1.f_2 {
	public final int kind;
	public final String label;

	public SignButtonContent(int kind, String label) {
		super(3);
		this.kind = kind;
		this.label = label;
	}

	@Override
	public final Object M(Object scopeArg, Object composerArg, Object changedArg) {
		o1.j_2 unit = o1.j_2.a;
		switch (kind) {
			case 0:
			{
				o.S_2 scope = (o.S_2) scopeArg;
				B.C_2 composer = (B.C_2) composerArg;
				int changed = ((Number) changedArg).intValue();
				B1.i_2.f("$this$Button", scope);
				// This is the same 0x51 test used by the other contents: bit 16 must be set and
				// bits 1 and 64 clear.
				if ((changed & 0x51) == 16 && composer.C()) {
					composer.U();
				} else {
					n0.B_2 style = ((z1) composer.l(A1_2.a)).h;
					x1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
							65534);
				}
				return unit;
			}
			default:
			{
				o.S_2 scope = (o.S_2) scopeArg;
				B.C_2 composer = (B.C_2) composerArg;
				int changed = ((Number) changedArg).intValue();
				B1.i_2.f("$this$Button", scope);
				if ((changed & 0x51) == 16 && composer.C()) {
					composer.U();
				} else {
					// A null label yields "Unterschreiben", while any non-null label, whatever its
					// text, yields "Neu unterschreiben".
					n0_2 defaultValue = B.D_2.a;
					// Here the value only tells whether a signature already exists
					x1_2.b(label == null ? "Unterschreiben" : "Neu unterschreiben", null, 0L, 0L, null, null, null, 0L,
							null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				}
				return unit;
			}
		}
	}


}
