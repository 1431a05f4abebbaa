/*
 * Holds the fields a suspended executeWithNewToken routine keeps across its two suspension points.
 * r stores the resumed outcome and sets the sign bit of label before passing itself to c.
 */
package unnamed;

@x02(c = "de.ralvarex.android.zappp2.auth.ZdfAuth$Plugin", f = "ZdfAuth.kt", l = {177, 181}, m = "executeWithNewToken", v = 2)
public final class ExecuteWithNewTokenContinuation extends fq1 {
    public ky8 plugin;
    public y84 store;
    public bb4 token;
    public Object result;
    public int label;

    @Override
    public final Object r(Object outcome) {
        this.result = outcome;
        this.label |= 0x80000000;
        skb.c authPlugin = skb.b;
        return ((skb.c) null).c(null, null, null, null, this);
    }

    public ExecuteWithNewTokenContinuation(cq1 completion) {
        super(completion);
    }
}
