/*
 * Captures every argument of one ApkSigUtil.drawStyledText call so the call can be replayed later
 * with a given Composer. invoke only checks that the flags argument is an Integer. It passes the
 * stored values in their original order, with a flags mask derived from the stored changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
	public final String title;
	public final Function1 onClick;
	public final Modifier2 style;
	public final boolean isEnabled;
	public final boolean isSelected;
	public final TextStyle3 shape;
	public final Function2 leadingContent;
	public final Function2 trailingContent;
	public final Function2 supportingContent;
	public final Function2 overlineContent;
	public final boolean isExpanded;
	public final ValueProvider valueProvider;
	public final KeyboardOptions elevation;
	public final KeyboardActions border;
	public final boolean isInteractive;
	public final int maxLines;
	public final boolean hasIcon;
	public final ModifierSpec modifier;
	public final TextStyleSpec textStyle;
	/**
	 * Change mask kept from construction; invoke derives the replay flags from it rather than from
	 * the caller's argument.
	 */
	public final int changed;

	public ScreenContentInvoker(
			String title,
			Function1 onClick,
			Modifier2 style,
			boolean isEnabled,
			boolean isSelected,
			TextStyle3 shape,
			Function2 leadingContent,
			Function2 trailingContent,
			Function2 supportingContent,
			Function2 overlineContent,
			boolean isExpanded,
			ValueProvider valueProvider,
			KeyboardOptions elevation,
			KeyboardActions border,
			boolean isInteractive,
			int maxLines,
			int hasIcon,
			ModifierSpec modifier,
			TextStyleSpec textStyle,
			int changed) {
		this.title = title;
		this.onClick = onClick;
		this.style = style;
		this.isEnabled = isEnabled;
		this.isSelected = isSelected;
		this.shape = shape;
		this.leadingContent = leadingContent;
		this.trailingContent = trailingContent;
		this.supportingContent = supportingContent;
		this.overlineContent = overlineContent;
		this.isExpanded = isExpanded;
		this.valueProvider = valueProvider;
		this.elevation = elevation;
		this.border = border;
		this.isInteractive = isInteractive;
		this.maxLines = maxLines;
		// Stored as a boolean and turned back into 1 or 0 on replay, so a constructor value such
		// as 2 replays as 1.
		this.hasIcon = (hasIcon != 0);
		this.modifier = modifier;
		this.textStyle = textStyle;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object changedFlags) {
		Composer composer2 = (Composer) composer;
		((Integer) changedFlags).getClass();
		// Setting the lowest bit before spreadBits means the replayed flags always start from that
		// bit; for example, a stored 0 is passed to spreadBits as 1.
		int changed = ParcelHelper.spreadBits(this.changed | 1);
		ApkSigUtil.drawStyledText(
				this.title,
				this.onClick,
				this.style,
				this.isEnabled,
				this.isSelected,
				this.shape,
				this.leadingContent,
				this.trailingContent,
				this.supportingContent,
				this.overlineContent,
				this.isExpanded,
				this.valueProvider,
				this.elevation,
				this.border,
				this.isInteractive,
				this.maxLines,
				this.hasIcon ? 1 : 0,
				this.modifier,
				this.textStyle,
				composer2,
				changed);
		return Unit.INSTANCE;
	}
}
