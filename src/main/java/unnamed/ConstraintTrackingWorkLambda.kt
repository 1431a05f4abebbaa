package unnamed

import androidx.work.c
import androidx.work.impl.workers.ConstraintTrackingWorker

// Runs the delegated worker with the given constraints and work spec
internal suspend fun ConstraintTrackingWorker.setupAndRunConstraintTrackingWork(
  delegate: c,
  constraints: WorkConstraints,
  progress: ProgressSink,
) = ConstraintTrackingWorker.b(this, delegate, constraints, progress)
