/*
 * Handles one config event for the observer. o builds a fresh instance bound to the same observer
 * and stores the event in state. m calls o and then r on that new instance. r passes result to
 * cd8.b, calls observer.controller.refresh() only for ConfigEvent.Update, and returns gra.a in
 * every case.
 */
package unnamed;

@x02(
   c = "de.ralvarex.android.zappp2.pip.PictureInPictureConfigObserver$observe$4",
   f = "PictureInPictureConfigObserver.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
public final class PipObserveLambda extends ds9 implements nr3 {

 public final PictureInPictureConfigObserver observer;
 public Object state;

 public PipObserveLambda(PictureInPictureConfigObserver observer, cq1<?
      super PipObserveLambda> completion) {
  super(2, (cq1) completion);
  this.observer = observer;
 }

 @Override
 public final Object m(Object value, Object continuation) {
  ConfigEvent event = (ConfigEvent) value;
  return ((PipObserveLambda) o((cq1) continuation, event))
     .r(gra.a);
 }

 @Override
 public final Object r(Object result) {
  ConfigEvent event = (ConfigEvent) this.state;
  cd8.b(result);
  if (event instanceof ConfigEvent.Update) {
   observer.controller.refresh();
  }

  return gra.a;
 }

 @Override
 public final cq1 o(cq1 completion, Object value) {
  PipObserveLambda lambda = new PipObserveLambda(observer, completion);
  lambda.state = value;
  return lambda;
 }
}
