/*
 * Cleanup callback tied to one key: when a runs, it removes the key from the vf9 collection and
 * then passes the same key to k on the scope's d field.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;

public final class ItemRemovalDisposable implements il2 {
   public final Object $key;
   public final AnimatedContentTransitionScopeImpl $scope;
   public final vf9 this$0;

   public ItemRemovalDisposable(vf9 items, Object key, AnimatedContentTransitionScopeImpl scope) {
      this.this$0 = items;
      this.$key = key;
      this.$scope = scope;
   }

   @Override
   public final void a() {
      this.this$0.remove(this.$key);
      this.$scope.d.k(this.$key);
   }
}
