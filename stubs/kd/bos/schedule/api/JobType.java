// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.schedule.api;

public enum JobType {
    REALTIME
}
