// Stand-in for Google datatransport runtime's JobInfoSchedulerService: records calls for tests; no SDK behind it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import standin.StandIn;

public class JobInfoSchedulerService extends android.app.job.JobService {
    public static int i7;

    public boolean onStartJob(JobParameters jobParameters) {
        StandIn.record("JobInfoSchedulerService.onStartJob", jobParameters);
        return false;
    }

    public boolean onStopJob(JobParameters jobParameters) {
        StandIn.record("JobInfoSchedulerService.onStopJob", jobParameters);
        return false;
    }
}
