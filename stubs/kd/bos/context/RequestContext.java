// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.context;

/** Who the current request runs for: one context, whose user whoever plays the host sets. */
public class RequestContext {
    private static final RequestContext CURRENT = new RequestContext();

    private long currUserId;

    public static RequestContext get() {
        return CURRENT;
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
