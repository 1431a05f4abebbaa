/*
 * Captures every argument for TextFieldComposables.textField so the call can be replayed later as
 * a two-argument function. On invoke, the first argument becomes the composer and the second is
 * ignored. The minLines field is OR-ed with 1 and passed through UnitDensity.spreadBits as the
 * flags argument, while maxLines is passed last. The result is always Unit.
 */
package unnamed;

final public class TextFieldLambda2 implements Function2 {

	public final Function0 content;
	public final ComposeKey textStyle;
	public final boolean singleLine;
	public final ModifierPainter visualTransformation;
	public final long backgroundColor;
	public final long textColor;
	public final float alpha;
	public final StrokeSpec shape;
	public final ComposableLambda border;
	public final int minLines;
	public final int maxLines;

	public TextFieldLambda2(Function0 content, ComposeKey textStyle, boolean singleLine, ModifierPainter style, long backgroundColor, long textColor, float alpha, StrokeSpec shape, ComposableLambda border, int minLines, int maxLines) {
		this.content = content;
		this.textStyle = textStyle;
		this.singleLine = singleLine;
		this.visualTransformation = style;
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.alpha = alpha;
		this.shape = shape;
		this.border = border;
		this.minLines = minLines;
		this.maxLines = maxLines;
	}

	@Override
	public final Object invoke(Object o1, Object o2) {
		ActionEvent composer = (ActionEvent) o1;

		int flags = UnitDensity.spreadBits(this.minLines | 1);
		TextFieldComposables.textField(this.content, this.textStyle, this.singleLine, this.visualTransformation, this.backgroundColor, this.textColor, this.alpha, this.shape, this.border, composer, flags, this.maxLines);
		return Unit.INSTANCE;
	}
}
