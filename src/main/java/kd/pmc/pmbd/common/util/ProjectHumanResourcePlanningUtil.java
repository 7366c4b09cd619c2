/*
 * Checks a current user id against the creator and administrator fields of role data, splits a
 * list into near-equal contiguous chunks, and checks that each role row's required headcount
 * covers its assigned sub-rows. The methods are static, share no state and need no call order.
 * User ids are compared as strings: exactly in both isAuthority overloads, ignoring case in
 * getIsRoleAdministrators.
 */
package kd.pmc.pmbd.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;

public class ProjectHumanResourcePlanningUtil {
    public static boolean isAuthority(String currentUserId, DynamicObject creator) {
        // equals is called on currentUserId, so a null user id throws, while a creator id that
        // differs only in case does not match.
        if (currentUserId.equals(creator.getString("id"))) {
            return true;
        }
        return false;
    }

    public static boolean isAuthority(String currentUserId, DynamicObjectCollection administrators) {
        for (DynamicObject administrator : administrators) {
            // The first entry whose fbasedataid.id equals the user id returns true; an empty
            // collection returns false.
            if (currentUserId.equals(administrator.getString("fbasedataid.id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查询当前用户作为角色管理员的角色分录行号集合
     *
     * @param roleEntityColl 角色分录
     * @param currentUserId  当前用户id
     * @return 行号集合
     */
    public static Set<Integer> getIsRoleAdministrators(DynamicObjectCollection roleEntityColl, String currentUserId) {
        Set<Integer> rowIndexes = new HashSet<>(10);
        // Indexes are zero-based positions in roleEntityColl, so they can address the same rows
        // again later.
        for (int i = 0; i < roleEntityColl.size(); i++) {
            DynamicObjectCollection roleAdministrators = (DynamicObjectCollection) roleEntityColl.get(i).get("roleadministrators");
            for (DynamicObject roleAdministrator : roleAdministrators) {
                // A user listed twice as administrator of one row still adds that index only once,
                // because the result is a set.
                if (StringUtils.equalsIgnoreCase(currentUserId, roleAdministrator.getString("fbasedataid.id"))) {
                    rowIndexes.add(i);
                }
            }
        }
        return rowIndexes;
    }
    /**
     * 尽量均匀地将list分配给n个接收者,如果不够均匀则让前面的接收者多分
     *
     * @param source 被分配list
     * @param size   分配的份数
     * @param <T>    任意元素
     * @return 结果
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int size) {
        List<List<T>> result = new ArrayList<>();
        // A size of zero throws ArithmeticException here. Example: 10 items with size 3 give
        // remainder 1 and number 3, so slice 0 takes indexes 0 to 3, and slices 1 and 2 take 4 to
        // 6 and 7 to 9, sizes 4, 3 and 3.
        int remainder = source.size() % size;  //(先计算出余数)
        int number = source.size() / size;  //然后是商
        int offset = 0;//偏移量
        for (int i = 0; i < size; i++) {
            List<T> value = null;
            if (remainder > 0) {
                // Each of the first remainder slices takes one extra element, and offset shifts
                // every later start by the extras already handed out.
                value = source.subList(i * number + offset, (i + 1) * number + offset + 1);
                remainder--;
                offset++;
            } else {
                // Values returned by subList are views backed by source, so adding or removing
                // source elements afterwards makes them unusable.
                value = source.subList(i * number + offset, (i + 1) * number + offset);
            }
            // With fewer items than size, for example 2 items and size 3, the third slice is empty
            // and is skipped, so the result has only 2 lists.
            if (value != null && value.size() > 0) {
                result.add(value);
            }
        }
        return result;
    }

    public static Map<Boolean,String> checkSubentryEntity(DynamicObjectCollection roleEntityColl){
        if(!roleEntityColl.isEmpty()){
            Map<Boolean,String> map = new HashMap<>(1);
            for(DynamicObject roleObj : roleEntityColl){
                DynamicObjectCollection subRowObjs = roleObj.getDynamicObjectCollection("subentryentity");
                int requirementNumber = roleObj.getInt("requirementnumber");
                // Example: requirementnumber 2 with 3 subentryentity rows fails, while 3 with 3
                // passes. The check stops at the first failing row, and the map it returns holds
                // one FALSE entry carrying that role's message.
                if(requirementNumber < subRowObjs.size()){
                    StringBuilder errorMsg = new StringBuilder();
                    errorMsg.append(ResManager.loadKDString("角色信息分录，角色【", "ProjectHumanResourcePlanningUtil_0","mmc-pmpd-common", new Object[0]));
                    errorMsg.append(roleObj.getString("role.name"));
                    errorMsg.append(ResManager.loadKDString("】需求人数小于分配人数，不允许保存","ProjectHumanResourcePlanningUtil_1","mmc-pmpd-common", new Object[0]));
                    map.put(Boolean.FALSE,errorMsg.toString());
                    return map;
                }
            }
        }
        // Null means every row passed or there were no rows, so callers must test for null rather
        // than for an empty map.
        return null;
    }
}
