/*
 * Callback that sets both flag holders to true for each qd6 item it receives, then calls target.m
 * with the item, enabled and extra.
 */
package unnamed;

public final class FlagSettingAction implements zq3 {
    public final l78 firstFlag;
    public final l78 secondFlag;
    public final se6 target;
    public final boolean enabled;
    public final su extra;

    public FlagSettingAction(l78 firstFlag, l78 secondFlag, se6 target, boolean enabled, su extra) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.target = target;
        this.enabled = enabled;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object) {
        qd6 item = (qd6) object;
        // getClass acts as a null check, so a null item throws before either flag changes.
        item.getClass();
        firstFlag.a = true;
        secondFlag.a = true;
        this.target.m(item, this.enabled, this.extra);
        return gra.a;
    }
}
