/*
 * Adds the stored block to the given builder under the stored name, wrapped in a one-argument
 * LambdaWrapper. The function then returns Unit.
 */
package unnamed;

public final class NamedBlockInvoker implements Function1 {
    public final String $name;
    public final Function0 $block;

    public NamedBlockInvoker(String str, Function0 function0) {
        this.$name = str;
        this.$block = function0;
    }

    @Override
    public final Object invoke(Object o) {
        Builder builder = (Builder) o;
        LambdaWrapper wrapper = new LambdaWrapper(1, this.$block);
        Blocks.addNamed(builder, this.$name, wrapper);
        return Unit.INSTANCE;
    }
}
