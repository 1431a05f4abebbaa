/*
 * Function-reference wrapper: invoke passes its argument, cast to CallbackValue, to b on the
 * receiver held in a, then returns gra.a.
 */
package unnamed;

public final class CallbackFunctionReference extends d7 implements zq3 {
    public CallbackFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        // Any argument that is not a CallbackValue throws ClassCastException before b is reached.
        CallbackValue callbackValue = (CallbackValue) value;
        ((v96) this.a).b(callbackValue);
        return gra.a;
    }
}
