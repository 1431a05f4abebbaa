/*
 * Function whose invoke appends entry b to list a and returns a ReleasableRegistration holding
 * owner c, that entry and that list. The invoke argument does not affect the result.
 */
package unnamed;

public final class FlowCollectorFactory implements Function1 {
    public final EntryList a;
    public final Entry b;
    public final RegistrationOwner c;

    public FlowCollectorFactory(RegistrationOwner registrationOwner, Entry entry, EntryList entryList) {
        this.a = entryList;
        this.b = entry;
        this.c = registrationOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        FlowCollector2 scope = (FlowCollector2) obj;
        this.a.add(this.b);
        return new ReleasableRegistration(this.c, this.b, this.a);
    }
}
