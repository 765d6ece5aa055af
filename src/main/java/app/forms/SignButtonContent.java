package app.forms;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import app.material.TextComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Button content. Kind 0 shows the given label in the titleMedium text style read from the composer, and any
 * other kind picks a fixed caption based on whether label is null.
 */
public final class SignButtonContent extends Lambda implements Function3 {
	public final int kind;
	public final String label;

	public SignButtonContent(int kind, String label) {
		super(3);
		this.kind = kind;
		this.label = label;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		switch (kind) {
			case 0:
			{
				RowScope scope = (RowScope) scopeArg;
				Composer composer = (Composer) composerArg;
				int changed = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$Button");
				// This is the same 0x51 test used by the other contents: bit 16 must be set and
				// bits 1 and 64 clear.
				if ((changed & 0x51) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
					TextComponent.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
							65534);
				}
				return Unit.INSTANCE;
			}
			default:
			{
				RowScope scope = (RowScope) scopeArg;
				Composer composer = (Composer) composerArg;
				int changed = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$Button");
				if ((changed & 0x51) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// A null label yields "Unterschreiben", while any non-null label, whatever its
					// text, yields "Neu unterschreiben".
					// Here the value only tells whether a signature already exists
					TextComponent.text(label == null ? "Unterschreiben" : "Neu unterschreiben", null, 0L, 0L, null, null, null, 0L,
							null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				}
				return Unit.INSTANCE;
			}
		}
	}


}
