package unnamed

/**
 * Maps each upstream value to whether it is non-null and forwards it downstream.
 */
class PictureInPictureConfigFlow(
    private val upstream: sw0
) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(PictureInPictureConfigCollector(downstream))
    }

    class PictureInPictureConfigCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Any?> {
        /**
         * A non-null value that is not a PlayerState throws ClassCastException here and fails the
         * collection.
         */
        override suspend fun emit(value: Any?) {
            // Available whenever a value is present
            downstream.emit((value as PlayerState?) != null)
        }
    }
}
