/*
 * Wraps an ez8 descriptor as its '?' variant: c() always returns true, the serial name gets a
 * trailing '?', and every other query is forwarded to the wrapped descriptor. The element names
 * are computed once from the original through xf7.a and kept. Equality and hashing depend only on
 * the wrapped descriptor, so wrappers of matching originals are equal and hash alike.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

public final class NullableDescriptor implements ez8, zo0 {
   public final ez8 original;

   public final String serialName;

   public final Set<String> elementNames;

   public NullableDescriptor(ez8 original) {
      super();
      this.original = original;
      // Example: an original named "Foo" yields "Foo?".
      this.serialName = this.original.a() + '?';
      // Computed once here, so b() returns the same set instance on every call.
      this.elementNames = xf7.a(this.original);
   }

   @Override
   public final boolean c() {
      return true;
   }

   @Override
   public final String a() {
      return this.serialName;
   }

   @Override
   public final nz8 e() {
      return this.original.e();
   }

   @Override
   public final int f() {
      return this.original.f();
   }

   @Override
   public final boolean j(int index) {
      return this.original.j(index);
   }

   @Override
   public final boolean isInline() {
      return this.original.isInline();
   }

   @Override
   public final List<Annotation> h(int index) {
      return this.original.h(index);
   }

   @Override
   public final ez8 i(int index) {
      return this.original.i(index);
   }

   @Override
   public final List<Annotation> getAnnotations() {
      return this.original.getAnnotations();
   }

   @Override
   public final Set<String> b() {
      return this.elementNames;
   }

   @Override
   public final String g(int index) {
      return this.original.g(index);
   }

   @Override
   public final int d(String name) {
      return this.original.d(name);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if ( !(other instanceof NullableDescriptor)) {
         return false;
      } else {
         final ez8 originalDescriptor = ((NullableDescriptor) other).original;

         // uo4.b decides whether the wrapped descriptors match. Descriptors of any other class
         // fail the instanceof check before this point.
         if (!uo4.b(this.original, originalDescriptor)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The wrapper's hash differs from the original's unless that hash is 0, and it stays
      // consistent with equals.
      return this.original.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // Uses the original's toString rather than serialName, so this text can differ from a().
      return this.original + "?";
   }
}
