/*
 * Composable lambda that emits one layout node, using th0.d's measure policy with alignment
 * s8.a.a, and renders the captured content inside it with the captured state.
 */
package unnamed;

public final class SwitchableContentRenderer implements nr3 {
   public final SwitchableState $state;
   public final ca1 $content;

   public SwitchableContentRenderer(ca1 content, SwitchableState state) {
      this.$content = content;
      this.$state = state;
   }

   @Override
   public final Object m(Object composerObject, Object changedObject) {
      qd1 composer = (qd1) composerObject;
      int changed = ((Number) changedObject).intValue();
      // Skips through x when the two low flag bits allow it; otherwise it emits the node.
      if (composer.D(changed & 1, (changed & 3) != 2)) {
         po5 boxPolicy = th0.d(s8.a.a, false);
         // The hash comes straight from G here instead of being folded from a long key.
         int hash = composer.G();
         h97 locals = composer.B();
         z36 nodeModifier = pd1.c(composer, z36.a.a);
         nd1.v0.getClass();
         r25.a nodeFactory = nd1.a.b_3;
         if (composer.v() == null) {
            dg9.b();
            throw null;
         }
         composer.t();
         if (composer.n()) {
            composer.m(nodeFactory);
         } else {
            composer.C();
         }
         msa.c(composer, nd1.a.e, boxPolicy);
         msa.c(composer, nd1.a.d_3, locals);
         nd1.a.a setHash = nd1.a.f;
         // The hash is written only on insertion or when the stored value differs.
         if (composer.n() || !uo4.b(composer.g(), hash)) {
            yr5.a(hash, composer, hash, setHash);
         }
         msa.c(composer, nd1.a.c_3, nodeModifier);
         // The content always receives the flag value 6, whatever flags came in.
         Integer changedFlags = 6;
         this.$content.a(this.$state, composer, changedFlags);
         // Ends the node after the content, so the content's output becomes its children.
         composer.L();
      } else {
         composer.x();
      }
      return gra.a;
   }
}
