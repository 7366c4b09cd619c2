/*
 * Reads project team and human resource plan records, and keeps the project entries of enterprise
 * human resources in step with the members of project teams. copyToEnterpriseHmResPo runs the sync
 * in three steps. getEnterpriseHmResPo reads the existing team-sourced entries for the given
 * plans. analysisEnterpriseHmResPo sorts the incoming team rows into add, update and delete lists
 * by plan id, resource id and team entry id. updateEnterpriseHmResPo applies those lists to the
 * loaded resources. The lists and the caller's user set are changed in place as they pass between
 * these steps, so the helpers only work in that order; the remaining methods are standalone
 * lookups and a list splitter.
 */
package kd.pmc.pmpd.common.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.pmc.pmps.util.CommonUtils;
import kd.pmc.pmpd.common.consts.EnterpriseHumanResourcePoolConst;
import kd.pmc.pmpd.common.enums.ProjectTeamEnum;

/**
 * @description: 项目团队工具类
 */
public class ProjectTeamUtils {

    /**
     * @param projectId。项目id
     * @return java.util.Set<java.lang.Long>。项目团队
     * 项目团队从项目人力资源计划中获取对应的企业人力资源信息
     * @description 获取projectId的项目团队成员
     */
    public static Set<Long> getUsers(Long projectId) {
        // One resource can appear in several entries or sub-entries, so its id shows up on several
        // rows; the set keeps each id once.
        Set<Long> users = new HashSet<>(16);
        String selectFields = CommonUtils.getSelects(
                new String[]{"entryentity.subentryentity.enterprisehmrespo.id"}
        );
        QFilter idFilter = new QFilter("pmbdproduct", "=", projectId);
        // Only plans whose billstatus is 'C' are read, so plans in any other status contribute no
        // users.
        QFilter statusFilter = new QFilter("billstatus", "=", 'C');
        try (DataSet ds = QueryServiceHelper.queryDataSet("getEnterpriseHmResPoForProject",
                "pmbd_project_hm_res_pl1", selectFields, new QFilter[]{idFilter, statusFilter}, null)) {
            for (Row row : ds) {
                // Rows whose resource id reads as 0 carry no resource and are skipped.
                if (row.getLong("entryentity.subentryentity.enterprisehmrespo.id") == 0) {
                    continue;
                }
                users.add(row.getLong("entryentity.subentryentity.enterprisehmrespo.id"));
            }
        }
        return users;
    }

    /**
     * @return java.util.Set<java.lang.Long>。所有可用的企业人力资源集合
     * 所有可用的企业人力资源信息集合。
     * @description 获取所有可用的企业人力资源
     */
    public static Set<Long> getUsers() {
        Set<Long> users = new HashSet<>(16);
        String selectFields = CommonUtils.getSelects(
                new String[]{"id"}
        );
        // Only enabled resources are returned; an empty set means no enabled resource exists.
        QFilter idFilter = new QFilter("enable", "=", Boolean.TRUE);
        try (DataSet ds = QueryServiceHelper.queryDataSet("getEnterpriseHmResPo",
                "pmbd_enterprise_hm_res_po", selectFields, new QFilter[]{idFilter}, null)) {
            for (Row row : ds) {
                // An id read as 0 is never added, so the set holds only nonzero record ids.
                if (row.getLong("id") == 0) {
                    continue;
                }
                users.add(row.getLong("id"));
            }
        }
        return users;
    }

    /**
     * @param projectTeamId。项目团队id
     * @param teamId。            项目人员id
     * @return java.util.Map<java.lang.Long, java.util.Map<java.lang.String, java.lang.Object>>。
     * 项目团队人员明细分录中企业人力资源、主要成员、角色的集合
     * @description 获取项目团队中projectTeamId项目下的teamId项目成员存在的所有队员及其对应的主要成员和角色
     */
    public static Map<Long, Map<String, Object>> getUserForTeam(Long projectTeamId, Long teamId) {
        Map<Long, Map<String, Object>> users = new HashMap<>(16);
        String selectFields = CommonUtils.getSelects(
                new String[]{
                        "entryentity.subentryentity.enterprisehmrespo.id", "entryentity.subentryentity.ismain"
                        , "entryentity.subentryentity.role.id"
                }
        );
        QFilter idFilter = new QFilter("id", "=", projectTeamId);
        QFilter teamidFilter = new QFilter("entryentity.id", "=", teamId);
        // Only sub-entry members whose status equals the ADD value are returned, so members in any
        // other status drop out.
        QFilter memberStatusFilter = new QFilter("entryentity.subentryentity.memberstatus", "=", ProjectTeamEnum.ADD.getValue());
        try (DataSet ds = QueryServiceHelper.queryDataSet("getProjectTeam",
                "pmpd_projectteam", selectFields, new QFilter[]{idFilter, teamidFilter, memberStatusFilter}, null)) {
            for (Row row : ds) {
                // The map is built before the zero check, so for a row without a resource it is
                // simply discarded; the role id is kept as a string.
                Map<String, Object> map = new HashMap<>(2);
                map.put("entryentity.subentryentity.ismain", row.getBoolean("entryentity.subentryentity.ismain"));
                map.put("entryentity.subentryentity.role.id", row.getString("entryentity.subentryentity.role.id"));
                if (row.getLong("entryentity.subentryentity.enterprisehmrespo.id") == 0) {
                    continue;
                }
                // A resource listed twice under the team keeps the ismain and role of the row read
                // last, since put overwrites the earlier map.
                users.put(row.getLong("entryentity.subentryentity.enterprisehmrespo.id"), map);
            }
        }
        return users;
    }

    /**
     * @param id。项目团队id
     * @return kd.bos.dataentity.entity.DynamicObject。团队结构动态对象
     * 项目团队结构动态对象。
     * @description 加载项目团队结构
     */
    public static DynamicObject getProjectTeam(Long id) {
        String selectFields = CommonUtils.getSelects(
                new String[]{"id", "entryentity", "entryentity.id", "billstatus", "subentryentity", "subentryentity.enterprisehmrespo"
                        , "subentryentity.memberstatus", "subentryentity.addteamdata", "subentryentity.memberstatus", "subentryentity.ismain"
                        , "subentryentity.leaveteamdata", "subentryentity.role", "role.id"
                }
        );
        QFilter idFilter = new QFilter("id", "=", id);
        // One team bill is loaded for the id, with the entry and sub-entry fields listed above.
        return BusinessDataServiceHelper.loadSingle("pmpd_projectteam", selectFields, new QFilter[]{idFilter});
    }

    /**
     * @param productMap。  项目id对应其集合map
     * @param userSet。     人员id集合
     * @return java.util.List<kd.bos.dataentity.entity.DynamicObject>。更新操作保存集合
     * 项目id对应其集合map(用于添加基础资料操作时在项目人力资源计划中具体哪个项目添加的信息)。以及用于更新项目人力资源计划的人员id集合。
     * @description 将项目id对应的项目人力资源和与之对应的人员id复制到集合中
     */
    public static List<DynamicObject> copyToEnterpriseHmResPo(Map<Long, List<Map<String, Object>>> productMap, Set<Long> userSet) {
        List<Map<String, Object>> selectEnterpriseHmResPoList = new ArrayList<>(10);
        List<Map<String, Object>> addEnterpriseHmResPo = new ArrayList<>(10);
        List<Map<String, Object>> updateEnterpriseHmResPo = new ArrayList<>(10);
        List<Map<String, Object>> deleteEnterpriseHmResPo = new ArrayList<>(10);
        // Besides filling the existing-entry list, this adds every resource that owns such an
        // entry to userSet, so the caller's set grows.
        getEnterpriseHmResPo(productMap.keySet(), selectEnterpriseHmResPoList, userSet);
        // Empty only when the caller passed no users and no team-sourced entry exists for these
        // plans; nothing is loaded then.
        if (userSet.isEmpty()) {
            return new ArrayList<>(1);
        }
        analysisEnterpriseHmResPo(productMap, addEnterpriseHmResPo, updateEnterpriseHmResPo, deleteEnterpriseHmResPo, selectEnterpriseHmResPoList);
        if (addEnterpriseHmResPo.isEmpty() && updateEnterpriseHmResPo.isEmpty() && deleteEnterpriseHmResPo.isEmpty()) {
            return new ArrayList<>(1);
        }
        String selectFields = CommonUtils.getSelects(
                new String[]{
                        "id", "projectentity", "projectentity.sourcename"
                        , "projectentity.projecthmrespl", "projectentity.role", "projectentity.addproducttime"
                        , "projectentity.projectcreater", "projectentity.projectcreatedate"
                        , "projectentity.projectmodifier", "projectentity.projectmodifydate", "projectentity.teamentryentityid"
                }
        );
        // Only resources in userSet are loaded, so an add takes effect only if its resource id is
        // in userSet, either from the caller or from an existing entry.
        QFilter idsFilter = new QFilter("id", "in", userSet);
        DynamicObject[] dynObjs = BusinessDataServiceHelper.load("pmbd_enterprise_hm_res_po", selectFields, new QFilter[]{idsFilter});

        // The returned resources are changed in memory only; nothing in this class saves them.
        return updateEnterpriseHmResPo(dynObjs, addEnterpriseHmResPo, updateEnterpriseHmResPo, deleteEnterpriseHmResPo);
    }

    /**
     * @param productSet。                  项目id集合
     * @param selectEnterpriseHmResPoList。 保存查询结果的集合
     * @param userSet。                     人员id集合
     * SQL将项目人力资源计划中感兴趣字段保存在内存集合中。
     * @description SQL查询，选择特定的人力资源计划对象存储在集合中
     */
    private static void getEnterpriseHmResPo(Set<Long> productSet, List<Map<String, Object>> selectEnterpriseHmResPoList, Set<Long> userSet) {
        String selectFields = CommonUtils.getSelects(
                new String[]{
                        "id", "projectentity", "projectentity.projecthmrespl"
                        , "projectentity.role", "projectentity.addproducttime", "projectentity.teamentryentityid"
                }
        );
        QFilter projectHmResPlIdFilter = new QFilter("projectentity.projecthmrespl", "in", productSet);
        // Only entries with source "1002" (entered by a project team) are read, the same value
        // written when an entry is added below. Entries from any other source are never updated or
        // deleted here.
        QFilter sourceNameFilter = new QFilter("projectentity.sourcename", "=", EnterpriseHumanResourcePoolConst.SOURCENAME_VALUE_TEAM);
        // Each row is one project entry of a resource, so a resource with entries in two of these
        // plans yields two maps with the same id.
        try (DataSet ds = ORM.create().queryDataSet("getEnterpriseHmResPo",
                "pmbd_enterprise_hm_res_po", selectFields, new QFilter[]{projectHmResPlIdFilter, sourceNameFilter})) {
            for (Row row : ds) {
                // Entries without a plan are skipped and so are never updated or deleted.
                if (row.getLong("projectentity.projecthmrespl") == 0) {
                    continue;
                }
                // Keys drop the projectentity prefix; analysisEnterpriseHmResPo and
                // updateEnterpriseHmResPo read these short names.
                Map<String, Object> map = new HashMap<>(5);
                map.put("id", row.getLong("id"));
                map.put("projecthmrespl", row.getLong("projectentity.projecthmrespl"));
                map.put("role", row.getString("projectentity.role"));
                map.put("addproducttime", row.getDate("projectentity.addproducttime"));
                map.put("teamentryentityid", row.getLong("projectentity.teamentryentityid"));
                selectEnterpriseHmResPoList.add(map);
                userSet.add(row.getLong("id"));
            }
        }
    }

    /**
     * @param productMap。                  项目id。map
     * @param addEnterpriseHmResPo。        添加的map集合
     * @param updateEnterpriseHmResPo。     更新的map集合
     * @param deleteEnterpriseHmResPo。     删除的map集合
     * @param selectEnterpriseHmResPoList。 比较前的项目人力资源计划复制map
     * @return void
     * 判断哪些是添加或者更新或者删除的人员
     * @description 项目团队的数据与项目人力资源计划的相同项目的相关字段做比较。
     * 包括项目id，角色，加入项目时间，项目团队分录id。
     * 其中字段比较分成了添加、更新、删除三类比较
     */
    private static void analysisEnterpriseHmResPo(Map<Long, List<Map<String, Object>>> productMap
            , List<Map<String, Object>> addEnterpriseHmResPo
            , List<Map<String, Object>> updateEnterpriseHmResPo
            , List<Map<String, Object>> deleteEnterpriseHmResPo
            , List<Map<String, Object>> selectEnterpriseHmResPoList) {
        Iterator<Map<String, Object>> listIt;
        // Each incoming team row matches an existing entry when its id equals the entry's
        // projecthmrespl, its enterprisehmrespo equals the resource id, and its entry id equals
        // the entry's teamentryentityid. Matched entries are removed from the existing list, so
        // whatever is left at the end had no team row.
        for (Map.Entry<Long, List<Map<String, Object>>> entrySet : productMap.entrySet()) {
            boolean isAdd = false;
            List<Map<String, Object>> productList = entrySet.getValue();
            for (Map<String, Object> product : productList) {
                isAdd = true;
                // The scan restarts for each team row and sees only the entries not already
                // removed by an earlier match.
                listIt = selectEnterpriseHmResPoList.iterator();
                while (listIt.hasNext()) {
                    Map<String, Object> selectMap = listIt.next();
                    if (product.get("id").equals(selectMap.get("projecthmrespl"))
                            && (selectMap.get("id").equals(product.get("enterprisehmrespo")))
                            && product.get("entryentity.id").equals(selectMap.get("teamentryentityid"))
                    ) {
                        // Example: an entry with addproducttime D0 and role R against a row with
                        // addteamdata D1 and role R is an update because the times differ. If D1
                        // equals D0, or the row has no date, the row is an update only when the
                        // role differs.
                        Date oldDate = (Date) selectMap.get("addproducttime");
                        Date newDate = (Date) product.get("addteamdata");
                        if (oldDate != null) {
                            if (newDate != null && oldDate.getTime() != newDate.getTime()) {
                                updateEnterpriseHmResPo.add(product);
                            } else if (!selectMap.get("role").equals(product.get("role"))) {
                                updateEnterpriseHmResPo.add(product);
                            }
                        } else {
                            // When neither side has a date the entry is left as it is, without
                            // comparing roles, and is still removed so that it is not deleted.
                            if (newDate == null) {
                                isAdd = false;
                                listIt.remove();
                                continue;
                            }
                            updateEnterpriseHmResPo.add(product);
                        }
                        listIt.remove();
                        isAdd = false;
                        continue;
                    } else if (product.get("id").equals(selectMap.get("projecthmrespl"))) {
                        continue;
                    }
                }
                // A row with no matching entry becomes an add. For example, if a member now sits
                // in team entry 56 while the entry records 55, a new entry is added and the one
                // with 55 is deleted.
                if (isAdd) {
                    addEnterpriseHmResPo.add(product);
                }
            }
        }
        // The leftovers are existing team-sourced entries of these plans that no incoming row
        // matched, and they become deletions.
        deleteEnterpriseHmResPo.addAll(selectEnterpriseHmResPoList);
    }

    /**
     * @param dynObjs。                     查询出来的企业人力资源对象集合
     * @param addEnterpriseHmResPo。        添加map集合
     * @param updateEnterpriseHmResPo。     更新map集合
     * @param deleteEnterpriseHmResPo。     删除map集合
     * @return java.util.List<kd.bos.dataentity.entity.DynamicObject>。有变动的企业人力资源对象集合
     * @description
     * 根据存在内存集合中map的相关数据对于项目类型进行添加、设置、删除数据操作。
     * 其中添加操作包括增加对应人员项目类型值，更新操作是根据回写id去更新项目类型和对应的回写团队分录id。
     * 删除操作是通过回写id与回写团队分录id去删除人员对应的项目类型。
     */
    private static List<DynamicObject> updateEnterpriseHmResPo(DynamicObject[] dynObjs
            , List<Map<String, Object>> addEnterpriseHmResPo
            , List<Map<String, Object>> updateEnterpriseHmResPo
            , List<Map<String, Object>> deleteEnterpriseHmResPo) {
        List<DynamicObject> updateDynObjs = new ArrayList<>(10);
        Iterator<Map<String, Object>> updateit;
        Iterator<Map<String, Object>> addit;
        // Each loaded resource is checked against all three lists. An item is removed once it is
        // applied, so later resources skip it, and items still left at the end belong to no loaded
        // resource.
        for (DynamicObject dynObj : dynObjs) {
            addit = addEnterpriseHmResPo.iterator();
            boolean isUpdate = false;
            DynamicObjectCollection dynObjColl = (DynamicObjectCollection) dynObj.get("projectentity");
            while (addit.hasNext()) {
                Map<String, Object> addMap = addit.next();
                // The Long unboxes, so ids compare by value; a null resource id in the map would
                // throw.
                if (dynObj.getLong("id") == (Long) addMap.get("enterprisehmrespo")) {
                    // The new entry takes the collection's entry type and records the current user
                    // and time as its creator.
                    DynamicObject productEntryObj = new DynamicObject(dynObjColl.getDynamicObjectType());
                    productEntryObj.set("sourcename", EnterpriseHumanResourcePoolConst.SOURCENAME_VALUE_TEAM);
                    productEntryObj.set("projecthmrespl", addMap.get("id"));
                    productEntryObj.set("role", addMap.get("role"));
                    productEntryObj.set("addproducttime", addMap.get("addteamdata"));
                    productEntryObj.set("projectcreater", RequestContext.get().getUserId());
                    productEntryObj.set("projectcreatedate", new Date());
                    // Storing the team entry id lets later runs match this entry to its team row.
                    productEntryObj.set("teamentryentityid", addMap.get("entryentity.id"));
                    dynObjColl.add(productEntryObj);
                    addit.remove();
                    isUpdate = true;
                }
            }

            updateit = updateEnterpriseHmResPo.iterator();
            while (updateit.hasNext()) {
                Map<String, Object> updateMap = updateit.next();
                boolean matched = false;
                for (DynamicObject updateDynObj : dynObjColl) {
                    // Entries with plan 0 never match, and the team entry id must match too, so a
                    // resource in two team entries of one plan has each entry updated on its own.
                    if (updateDynObj.getLong("projecthmrespl") != 0
                            && updateDynObj.getLong("projecthmrespl") == (Long) updateMap.get("id")
                            && dynObj.getLong("id") == (Long) updateMap.get("enterprisehmrespo")
                            && updateDynObj.getLong("teamentryentityid") == (Long) updateMap.get("entryentity.id")
                    ) {
                        updateDynObj.set("addproducttime", updateMap.get("addteamdata"));
                        updateDynObj.set("projectmodifier", RequestContext.get().getUserId());
                        updateDynObj.set("projectmodifydate", new Date());
                        updateDynObj.set("role", updateMap.get("role"));
                        matched = true;
                        isUpdate = true;
                    }
                }
                // Removed once, after every matching entry of this resource is updated.
                if (matched) {
                    updateit.remove();
                }
            }

            Iterator<Map<String, Object>> deleteit = deleteEnterpriseHmResPo.iterator();
            // Matches are gathered in a separate collection and removed after the loop, because
            // the entry collection is still being iterated.
            DynamicObjectCollection deleteDynObjColl = new DynamicObjectCollection();
            while (deleteit.hasNext()) {
                Map<String, Object> deleteMap = deleteit.next();
                Iterator<DynamicObject> dynObjIt = dynObjColl.iterator();
                boolean matched = false;
                while (dynObjIt.hasNext()) {
                    DynamicObject deleteDynObj = dynObjIt.next();
                    // The plan and resource ids unbox and compare by value, while the team entry
                    // id is compared with equals against the stored value.
                    if (deleteDynObj.getLong("projecthmrespl") != 0
                            && deleteDynObj.getLong("projecthmrespl") == (Long) deleteMap.get("projecthmrespl")
                            && deleteMap.get("teamentryentityid").equals(deleteDynObj.get("teamentryentityid"))
                            && dynObj.getLong("id") == (Long) deleteMap.get("id")
                    ) {
                        deleteDynObjColl.add(deleteDynObj);
                        isUpdate = true;
                        matched = true;
                    }
                }
                // Removed once, after every matching entry of this resource is collected.
                if (matched) {
                    deleteit.remove();
                }
            }
            if (!deleteDynObjColl.isEmpty()) {
                dynObjColl.removeAll(deleteDynObjColl);
            }
            // Only resources with at least one add, update or delete are written back and
            // returned.
            if (isUpdate) {
                dynObj.set("projectentity", dynObjColl);
                updateDynObjs.add(dynObj);
            }
        }
        return updateDynObjs;
    }

    /**
     * @param source。要拆分的集合
     * @param n。要拆分成多少组
     * <T> List<List<T>>。
     * 任意类型的平均拆分集合
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        // Example: 10 items into n = 3 gives remainder 1 and number 3. The first group is
        // subList(0,4) and offset becomes 1, then come (4,7) and (7,10), for sizes 4, 3 and 3.
        List<List<T>> result = new ArrayList<List<T>>();
        int remainder = source.size() % n;
        int number = source.size() / n;
        int offset = 0;
        for (int i = 0; i < n; i++) {
            List<T> value = null;
            if (remainder > 0) {
                // The groups are subList views backed by source, not copies.
                value = source.subList(i * number + offset, (i + 1) * number + offset + 1);
                remainder--;
                offset++;
            } else {
                value = source.subList(i * number + offset, (i + 1) * number + offset);
            }
            // With fewer items than n the trailing groups are empty and skipped, so 2 items into 3
            // give two lists of one; an n of 0 throws on the division.
            if (value != null && value.size() > 0)
                result.add(value);
        }
        return result;
    }
}
