/*
 * Declares four operations. Two map an int source and long amounts to a long offset. The other two
 * suspend on long arguments and take a Continuation typed for Velocity.
 */
package unnamed;

public interface OffsetMapper2 {
   long mapOffset(int source, long consumed, long available);

   Object readAt(long velocity, Continuation<? super Velocity> continuation);

   Object readRange(long consumed, long available, Continuation<? super Velocity> continuation);

   long shiftOffset(int source, long available);
}
