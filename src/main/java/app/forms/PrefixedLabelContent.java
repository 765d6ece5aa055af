package app.forms;

import B.m0_2;

import z.x1_2;

/**
 * Button content whose prefix is chosen by kind and whose text follows valueState. The three
 * arguments of M are the scope, the composer and the changed flags.
 */
public final class PrefixedLabelContent extends B1.j_2 implements A1.f_2 {
	public final int kind;
	public final m0_2 valueState;

	public PrefixedLabelContent(m0_2 valueState, int kind) {
		super(3);
		this.kind = kind;
		this.valueState = valueState;
	}

	// Kind 0 labels the start time, any other kind the end time
	@Override
	public final Object M(Object scopeArg, Object composerArg, Object changedArg) {
		switch (kind) {
			case 0:
			{
				o.S_2 scope = (o.S_2) scopeArg;
				B.C_2 composer = (B.C_2) composerArg;
				int changed = ((Number) changedArg).intValue();
				B1.i_2.f("$this$OutlinedButton", scope);
				// 0x51 is 81 (64 + 16 + 1). The test holds only when bit 16 is set and bits 1 and
				// 64 are clear, for example when changed is 16 or 18.
				if ((changed & 0x51) == 16 && composer.C()) {
					composer.U();
				} else {
					// A null value still concatenates, so the label reads "Von: null".
					x1_2.b("Von: " + (String) valueState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
							false, 0, 0, null, null, composer, 0, 0, 131070);
				}
				return o1.j_2.a;
			}
			default:
			{
				o.S_2 scope = (o.S_2) scopeArg;
				B.C_2 composer = (B.C_2) composerArg;
				int changed = ((Number) changedArg).intValue();
				B1.i_2.f("$this$OutlinedButton", scope);
				if ((changed & 0x51) == 16 && composer.C()) {
					composer.U();
				} else {
					x1_2.b("Bis: " + (String) valueState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
							false, 0, 0, null, null, composer, 0, 0, 131070);
				}
				return o1.j_2.a;
			}
		}
	}


}
