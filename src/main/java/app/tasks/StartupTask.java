/*
 * Runs one of six static startup calls, picked by the task id given at construction; ids 0 to 4
 * each map to their own call and every other id runs the default call.
 */
package app.tasks;

import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.inmobi.sdk.InMobiSdk;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.PermissionHelper;

public final class StartupTask implements Runnable {

    /**
     * Fixed at construction, so every run of one instance makes the same single call.
     */
    public final int taskId;

    public StartupTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                SuggestedEventsManager.UIm();
                break;
            case 1:
                AppActivity.initServices();
                break;
            case 2:
                AppActivity.refreshServices();
                break;
            case 3:
                PermissionHelper.finishHelper();
                break;
            case 4:
                InMobiSdk.b();
                break;
            // Negative ids and ids above 4, such as -1 or 5, land here.
            default:
                MetadataIndexer.UIm();
                break;
        }
    }
}
