package app.forms;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.material.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Button content whose prefix is chosen by kind and whose text follows valueState. The three
 * arguments of invoke are the scope, the composer and the changed flags.
 */
public final class PrefixedLabelContent extends Lambda implements Function3 {
	public final int kind;
	public final MutableState valueState;

	public PrefixedLabelContent(MutableState valueState, int kind) {
		super(3);
		this.kind = kind;
		this.valueState = valueState;
	}

	// Kind 0 labels the start time, any other kind the end time
	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		switch (kind) {
			case 0:
			{
				RowScope scope = (RowScope) scopeArg;
				Composer composer = (Composer) composerArg;
				int changed = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				// 0x51 is 81 (64 + 16 + 1). The test holds only when bit 16 is set and bits 1 and
				// 64 are clear, for example when changed is 16 or 18.
				if ((changed & 0x51) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// A null value still concatenates, so the label reads "Von: null".
					TextComponent.text("Von: " + (String) valueState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
							false, 0, 0, null, null, composer, 0, 0, 131070);
				}
				return Unit.INSTANCE;
			}
			default:
			{
				RowScope scope = (RowScope) scopeArg;
				Composer composer = (Composer) composerArg;
				int changed = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
				if ((changed & 0x51) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					TextComponent.text("Bis: " + (String) valueState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
							false, 0, 0, null, null, composer, 0, 0, 131070);
				}
				return Unit.INSTANCE;
			}
		}
	}


}
