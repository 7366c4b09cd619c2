// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.context;

/** Who the current request runs for: one context, which whoever plays the host sets. */
public class RequestContext {
    private static volatile RequestContext current = new RequestContext();

    private long currUserId;

    public static RequestContext get() {
        return current;
    }

    public static void set(RequestContext context) {
        current = context;
    }

    public long getCurrUserId() {
        return currUserId;
    }

    public void setCurrUserId(long currUserId) {
        this.currUserId = currUserId;
    }

    /** The current user's id as text. */
    public String getUserId() {
        return String.valueOf(currUserId);
    }
}
