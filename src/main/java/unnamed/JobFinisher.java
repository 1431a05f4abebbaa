/*
 * Runnable that tells a JobInfoSchedulerService that the job with the given parameters has
 * finished.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinisher
implements Runnable {
    public final JobInfoSchedulerService service;
    public final JobParameters params;

    public JobFinisher(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.service = jobInfoSchedulerService;
        this.params = jobParameters;
    }

    @Override
    public final void run() {
        int n = JobInfoSchedulerService.a;
        // Passing false tells JobScheduler not to reschedule this job.
        this.service.jobFinished(this.params, false);
    }
}
