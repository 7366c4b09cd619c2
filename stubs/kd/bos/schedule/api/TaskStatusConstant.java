// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.schedule.api;

import java.util.Set;

/**
 * The states of a task once it has ended: COMPLETED, FAILURE, TIMEOUT and DISCARD (skipped, never
 * run); any other status is before its end. Only FAILURE is a failure.
 */
public class TaskStatusConstant {
    public static final String COMPLETED = "COMPLETED";
    public static final String FAILURE = "FAILURE";
    public static final String TIMEOUT = "TIMEOUT";
    public static final String DISCARD = "DISCARD";

    private static final Set<String> END_STATUSES = Set.of(COMPLETED, FAILURE, TIMEOUT, DISCARD);

    public static boolean isFailure(String status) {
        return FAILURE.equals(status);
    }

    public static boolean isEnd(String status) {
        return status != null && END_STATUSES.contains(status);
    }
}
