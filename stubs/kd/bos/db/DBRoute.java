// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.db;

/** The database that SQL goes to, by name; each name is its own in-memory H2 database. */
public class DBRoute {
    private final String routeKey;

    public DBRoute(String routeKey) {
        this.routeKey = routeKey;
    }

    public static DBRoute of(String routeKey) {
        return new DBRoute(routeKey);
    }

    public String getRouteKey() {
        return routeKey;
    }
}
