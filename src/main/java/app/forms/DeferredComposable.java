/*
 * Packs the arguments of one of three composable calls so that they can be replayed later through
 * invoke with a composer. Each constructor fixes kind: 0 for FormComposables.registrationScreen, 1
 * for LayoutSupport.itemContent and 2 for LazyLayoutPinnableItem. The fields are shared, loosely
 * typed slots whose meaning depends on kind, and invoke casts them to the types each call needs.
 * The changedArg given to invoke is never read; the replayed call gets the stored changed value
 * instead.
 */
package app.forms;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeferredComposable extends Lambda implements Function2 {
	/**
	 * Set only by the constructors, to 0, 1 or 2; the switch sends every value other than 0 and 1
	 * to the pinnable-item call.
	 */
	public final int kind;
	public final Object repository;
	public final int mask;
	/**
	 * For kind 1 this slot is typed Object, but invoke casts it to SaveableStateHolder, so any
	 * other object makes that call throw ClassCastException.
	 */
	public final Object target;
	public final Object value;
	public final int changed;

	public DeferredComposable(app.report.ReportViewModel repository, NavHostController target, String text, int mask, int changed) {
		// Arity 2 matches invoke's two arguments, the composer and the unused changed value.
		super(2);
		this.kind = 0;
		this.repository = repository;
		this.target = target;
		this.value = text;
		this.mask = mask;
		this.changed = changed;
	}

	public DeferredComposable(LazyLayoutItemProvider repository, Object target, int mask, Object value, int changed) {
		super(2);
		this.kind = 1;
		this.repository = repository;
		this.target = target;
		this.mask = mask;
		this.value = value;
		this.changed = changed;
	}

	public DeferredComposable(Object repository, int mask, LazyLayoutPinnedItemList target, ComposableLambda value, int changed) {
		super(2);
		this.kind = 2;
		this.repository = repository;
		this.mask = mask;
		this.target = target;
		this.value = value;
		this.changed = changed;
	}

	// Re-runs the composable chosen by kind with the captured arguments
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (kind) {
			case 0:
			{
				Composer composer = (Composer) composerArg;
				// Only the stored changed value is passed on. Bit 1 is forced on before updateChangedFlags,
				// so for example 4 becomes 5.
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				String text = (String) value;
				FormComposables.registrationScreen((app.report.ReportViewModel) repository, (NavHostController) target, text, mask, composer, updatedChanged);
				return Unit.INSTANCE;
			}
			case 1:
			{
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				Object item = value;
				LayoutSupport.itemContent((LazyLayoutItemProvider) repository, (SaveableStateHolder) target, mask, item, composer, updatedChanged);
				return Unit.INSTANCE;
			}
			default:
			{
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				ComposableLambda content = (ComposableLambda) value;
				// The ComposableLambda kept in value is handed on as the plain Function2 content
				// of the pinnable item.
				LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(repository, mask, (LazyLayoutPinnedItemList) target, (Function2) content, composer, updatedChanged);
				return Unit.INSTANCE;
			}
		}
	}

}
