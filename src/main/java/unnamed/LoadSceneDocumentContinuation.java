/*
 * Holds the suspension state of the API's loadSceneDocument. When resumed, it stores the result,
 * sets the sign bit of labelBits to mark a resumption, and calls loadSceneDocument again with
 * itself and a null first argument.
 */
package unnamed;

@SuspendMetadata(
        c = "de.ralvarex.android.zappp2.highlight.heimspiel.HeimspielHighlightApi",
        f = "HeimspielHighlightApi.kt",
        l = {151, 152},
        m = "loadSceneDocument",
        v = 2
)
public final class LoadSceneDocumentContinuation extends Continuation2 {
   public Object result;
   public int labelBits;
   public final HighlightApi api;

   public LoadSceneDocumentContinuation(HighlightApi api, Continuation2 completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.api.loadSceneDocument(null, this);
   }
}
