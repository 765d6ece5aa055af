package app.forms;

/**
 * Holds the arguments of one of three composables and calls it again with them. The kind is fixed
 * by whichever constructor was used.
 */
public final class DeferredComposable extends B1.j_2 implements A1.e_2 {
	public final int kind;
	public final Object repository;
	public final int mask;
	public final Object target;
	public final Object value;
	public final int changed;

	public DeferredComposable(app.report.ReportViewModel repository, V0.ReportItem target, String text, int mask, int changed) {
		super(2);
		this.kind = 0;
		this.repository = repository;
		this.target = target;
		this.value = text;
		this.mask = mask;
		this.changed = changed;
	}

	/**
	 * Parameters are stored crosswise: target goes into the repository field and repository into
	 * target. This matches the casts in case 1, so both must change together.
	 */
	public DeferredComposable(p.k_2 target, Object repository, int mask, Object value, int changed) {
		super(2);
		this.kind = 1;
		this.repository = target;
		this.target = repository;
		this.mask = mask;
		this.value = value;
		this.changed = changed;
	}

	public DeferredComposable(Object repository, int mask, q.q_2 target, I.c_2 value, int changed) {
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
	public final Object O(Object composerArg, Object changedArg) {
		switch (kind) {
			case 0:
			{
				B.C_2 composer = (B.C_2) composerArg;
				((Number) changedArg).intValue();
				// Only the stored changed value is passed on. Bit 1 is forced on before B.D_2.S,
				// so for example 4 becomes 5.
				int updatedChanged = B.D_2.S(changed | 1);
				String text = (String) value;
				FormComposables.registrationScreen((app.report.ReportViewModel) repository, (V0.ReportItem) target, text, mask, composer, updatedChanged);
				return o1.j_2.a;
			}
			case 1:
			{
				B.C_2 composer = (B.C_2) composerArg;
				((Number) changedArg).intValue();
				int updatedChanged = B.D_2.S(changed | 1);
				Object item = value;
				LayoutSupport.itemContent((p.k_2) repository, target, mask, item, composer, updatedChanged);
				return o1.j_2.a;
			}
			default:
			{
				B.C_2 composer = (B.C_2) composerArg;
				((Number) changedArg).intValue();
				int updatedChanged = B.D_2.S(changed | 1);
				I.c_2 content = (I.c_2) value;
				LayoutSupport.keyedItem(repository, mask, (q.q_2) target, content, composer, updatedChanged);
				return o1.j_2.a;
			}
		}
	}

}
