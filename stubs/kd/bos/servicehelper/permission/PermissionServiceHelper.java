// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.servicehelper.permission;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/** Permissions: a user may do what a grant put in with grant allows, and nothing else. */
public class PermissionServiceHelper {
    private static final List<Grant> GRANTS = new CopyOnWriteArrayList<>();

    /** Lets userId do permItemId on entityNumber of app appId in org orgId. */
    public static void grant(long userId, long orgId, String appId, String entityNumber, String permItemId) {
        GRANTS.add(new Grant(userId, orgId, appId, entityNumber, permItemId));
    }

    public static void clearGrants() {
        GRANTS.clear();
    }

    /** 1 when a grant matches, else 0. */
    public static int checkPermission(long userId, long orgId, String appId, String entityNumber, String permItemId) {
        return GRANTS.stream().anyMatch(grant -> grant.userId == userId && grant.orgId == orgId
                && Objects.equals(grant.appId, appId) && Objects.equals(grant.entityNumber, entityNumber)
                && Objects.equals(grant.permItemId, permItemId)) ? 1 : 0;
    }

    /** The orgs that the user holds any grant in, in the order first granted. */
    public static List<Long> getUserOrgs(long userId) {
        return GRANTS.stream().filter(grant -> grant.userId == userId).map(grant -> grant.orgId).distinct()
                .collect(Collectors.toList());
    }

    private static final class Grant {
        private final long userId;
        private final long orgId;
        private final String appId;
        private final String entityNumber;
        private final String permItemId;

        private Grant(long userId, long orgId, String appId, String entityNumber, String permItemId) {
            this.userId = userId;
            this.orgId = orgId;
            this.appId = appId;
            this.entityNumber = entityNumber;
            this.permItemId = permItemId;
        }
    }
}
