/*
 * Provides static helpers for the work-package forms and services. They cover selecting rows to
 * move in a grid, finding the projects tied to a piece of equipment, copying project data onto an
 * executed work-package manage header, and matching job cards to work-package entries. Most
 * lookups use BusinessDataServiceHelper.loadFromCache or QueryServiceHelper with QFilter arrays
 * and return 0, null or an empty collection when nothing matches. fillJobCardInfo and
 * clearMatchResult write and reset the same set of entry fields.
 * updateExecuteWorkPackManageHeader(long) chains the equipment, project and project-info lookups
 * together before saving.
 */
package kd.pmc.pmpd.common.util;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DataEntityState;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.ISimpleProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.ArrayUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.form.control.EntryGrid;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.pmc.pmpd.common.helper.ObjectConverterWrapper;
import kd.pmc.pmpd.common.model.WorkPackageProjectInfo;

import org.apache.commons.collections4.CollectionUtils;

public final class WorkPackageUtils {

    /**
     * Checks the grid selection before opening the sequence dialog. The selection must be
     * non-empty, must not cover every row, and must be one unbroken block. It then opens the modal
     * pmpd_seq_config form with bounds computed from that block, and closeCallBack receives the
     * result. Each failed check shows a tip and returns without opening anything.
     */
    public static void showSequenceConfigurationForm(IFormView formView, String entryKey, CloseCallBack closeCallBack) {
        EntryGrid entryGrid = formView.getControl(entryKey);
        int[] selectRows = entryGrid.getSelectRows();
        if (ArrayUtils.isEmpty(selectRows)) {
            formView.showTipNotification(ResManager.loadKDString("请选择要执行的数据。", "WorkPackageUtils_0", "mmc-pmpd-common"));
            return;
        }
        int length = selectRows.length;
        int rowCount = formView.getModel().getEntryRowCount(entryKey);
        if (length == rowCount) {
            formView.showTipNotification(ResManager.loadKDString("选中行包含所有行，无法调整。", "WorkPackageUtils_1", "mmc-pmpd-common"));
            return;
        }
        // Compares each selected index with the next one, so the check relies on getSelectRows
        // returning indices in ascending order. For example, [2,3,5] fails at the 3→5 step, while
        // [2,3,4] passes.
        for (int i = 0; i < length; i++) {
            int nextIndex = i + 1;
            if (nextIndex == length) {
                break;
            }
            if (selectRows[nextIndex] - selectRows[i] != 1) {
                formView.showTipNotification(ResManager.loadKDString("请选择连续的数据。", "WorkPackageUtils_2", "mmc-pmpd-common"));
                return;
            }
        }
        int minSelectedSeq = selectRows[0];
        // The first selected row has index 0 when the block already starts at the top of the grid;
        // in that case the lower bound becomes 2 instead of 1.
        int minValue = minSelectedSeq == 0 ? 2 : 1;
        // maxValue is the largest 1-based start position at which a block of length rows still
        // fits in rowCount rows. For example, rowCount 10 with rows 3,4,5 selected gives length 3,
        // maxValue 8 and minValue 1.
        int maxValue = rowCount - length + 1;
        FormShowParameter formShowParameter = new FormShowParameter();
        formShowParameter.setFormId("pmpd_seq_config");
        formShowParameter.getOpenStyle().setShowType(ShowType.Modal);
        formShowParameter.setCustomParam("minValue", minValue);
        formShowParameter.setCustomParam("maxValue", maxValue);
        formShowParameter.setCloseCallBack(closeCallBack);
        formView.showForm(formShowParameter);
    }

    /**
     * Reads the equipment of one manage record (query limited to one row) and delegates to
     * listProjectIdByEquipmentId. A missing record gives an empty list, and an equipment id of 0
     * also ends in an empty list through the delegate.
     */
    public static List<Object> listProjectIdByExecuteWorkPakcageManageId(long executeWorkPackageManageId) {
        QFilter[] filters = new QFilter[] {
            new QFilter("id", QCP.equals, executeWorkPackageManageId)
        };
        try (DataSet dataSet = QueryServiceHelper.queryDataSet("WorkPackageUtils", "pmpd_exec_workpack_manage", "equipment", filters, null, 1)) {
            if (dataSet.isEmpty()) {
                return Collections.emptyList();
            }
            long equipmentId = dataSet.next().getLong(0);
            return listProjectIdByEquipmentId(equipmentId);
        }
    }

    /**
     * Returns the ids of the projects linked to the equipment that have status "C", are enabled,
     * and are not in any of the three listed project states. The ids are taken from the key set of
     * the cached map. An equipmentId of 0 returns an empty list without querying.
     */
    public static List<Object> listProjectIdByEquipmentId(long equipmentId) {
        if (equipmentId == 0){
            return new ArrayList<>();
        }
        QFilter[] filters = new QFilter[4];
        filters[0] = new QFilter("devices", QCP.equals, equipmentId);
        filters[1] = new QFilter("status", QCP.equals, "C");
        filters[2] = new QFilter("enable", QCP.equals, '1');
        // excluded project states
        Set<Long> prjstateIds = new HashSet<Long>(3);
        prjstateIds.add(696208292405629952L);
        prjstateIds.add(696208189016036352L);
        prjstateIds.add(696208443861947392L);
        filters[3] = new QFilter("prjstate.id", QCP.not_in, prjstateIds);
        Map<Object, DynamicObject> cache = BusinessDataServiceHelper.loadFromCache("pmpd_project", "id", filters);
        return cache.isEmpty() ? Collections.emptyList() : new ArrayList<>(cache.keySet());
    }

    /**
     * Picks one project for the equipment. With exactly one matching project, it is returned
     * whether or not it is flagged main. With several, the first one flagged ismain in the map's
     * iteration is returned. No match, or no main among several, gives 0.
     */
    public static long getMainProjectId(long equipmentId) {
        QFilter[] filters = new QFilter[] {
                new QFilter("devices", QCP.equals, equipmentId),
                new QFilter("status", QCP.equals, "C"),
                new QFilter("enable", QCP.equals, '1')

        };
        Map<Object, DynamicObject> cache = BusinessDataServiceHelper.loadFromCache("pmpd_project", "id, ismain", filters);
        if (cache.isEmpty()) {
            return 0;
        }
        if (cache.size() == 1) {
            return ObjectConverterWrapper.getLong(cache.keySet().toArray()[0]);
        }
        // 多项目集中, 取值主项目
        for (Map.Entry<Object, DynamicObject> entry : cache.entrySet()) {
            DynamicObject project = entry.getValue();
            if (project.getBoolean("ismain")) {
                return ObjectConverterWrapper.getLong(entry.getKey());
            }
        }
        return 0;
    }
    /**
     * Unlike the equipment overload, this one applies no status or enable filter. It keeps only
     * the given ids flagged ismain and returns the first key of the result, or 0 when none is
     * flagged.
     */
    public static long getMainProjectId(List<Object> projectIds) {
        QFilter[] filters = new QFilter[] {
            new QFilter("id", QCP.in, projectIds),
            new QFilter("ismain", QCP.equals, true),
        };
        Map<Object, DynamicObject> cache = BusinessDataServiceHelper.loadFromCache("pmpd_project", "id", filters);
        if (cache.isEmpty()) {
            return 0;
        }
        return ObjectConverterWrapper.getLong(cache.keySet().toArray()[0]);
    }

    /**
     * 工单包项目属性信息查询
     * 项目ID -> 工单包项目属性信息
     */
    public static Map<Object, WorkPackageProjectInfo> getWorkPackageProjectInfo(Object[] projectIdArray) {
        // Loads only these properties through a sub entity type. fixlevel_id, workscope_id and the
        // contract fields read below must all come from this set.
        HashSet<String> selectFields = Sets.newHashSet("expstartdate", "fixlevel", "workscope", "entryentity.saleconstract", "entryentity.saleconstractno");
        DynamicObjectType queryType = EntityMetadataCache.getSubDataEntityType("pmpd_project", selectFields);
        Map<Object, DynamicObject> cache = BusinessDataServiceHelper.loadFromCache(projectIdArray, queryType);
        if (cache.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<Object, WorkPackageProjectInfo> resultMap = Maps.newHashMapWithExpectedSize(cache.size());
        for (Map.Entry<Object, DynamicObject> entry : cache.entrySet()) {
            DynamicObject project = entry.getValue();
            WorkPackageProjectInfo workPackageProjectInfo = new WorkPackageProjectInfo();
            // The cast requires the cache keys to be Long values; other key types would throw
            // ClassCastException.
            workPackageProjectInfo.setProjectId((Long)entry.getKey());
            workPackageProjectInfo.setCheckTypeId(project.getLong("fixlevel_id"));
            workPackageProjectInfo.setWorkScopeId(project.getLong("workscope_id"));
            workPackageProjectInfo.setEstimateApproachTime(project.getDate("expstartdate"));
            DynamicObjectCollection collection = project.getDynamicObjectCollection("entryentity");
            // Only the first contract row is used. With no contract rows, the contract id and
            // number stay unset on the info object.
            if (!collection.isEmpty()) {
                DynamicObject dynamicObject = collection.get(0);
                workPackageProjectInfo.setContractId(dynamicObject.getLong("saleconstract"));
                workPackageProjectInfo.setContractNo(dynamicObject.getString("saleconstractno"));
            }
            resultMap.put(entry.getKey(), workPackageProjectInfo);
        }
        return resultMap;
    }

    /**
     * 工单包项目属性信息查询
     */
    public static WorkPackageProjectInfo getWorkPackageProjectInfo(Long projectId) {
        // projectId is unboxed for this comparison, so callers must not pass null. An id of 0
        // returns null without querying.
        if (projectId == 0l) {
            return null;
        }
        Map<Object, WorkPackageProjectInfo> workPackageProjectInfoMap = getWorkPackageProjectInfo(new Object[] {projectId});
        return workPackageProjectInfoMap.get(projectId);
    }

    /**
     * 工卡批量查询
     */
    public static Map<String, Map<String, Map<String, List<DynamicObject>>>> getWorkCardByCustomWorkCard(QFilter[] filters) {
        // Every field fillJobCardInfo reads from a job card, whether directly or through
        // refwordcard, is reachable from this select list.
        String selectFields = "cardname, cardnum, cardversion, group, refwordcard, cardnumid, panel, riskcard, pageentity.pageseq, pageentity.pagesumhours, entryentity1, firstexe, isom";
        Map<Object, DynamicObject> cache = BusinessDataServiceHelper.loadFromCache("mpdm_mrocardroute", selectFields, filters);
        if (cache.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, Map<String, Map<String, List<DynamicObject>>>> resultMap = new HashMap<>(16);
        // Groups the cards three levels deep: cardnum, then cardnumid, then cardversion. For
        // example, two cards with the same cardnum and cardnumid but versions A and B end up as
        // two one-element lists under the same inner map.
        for (Map.Entry<Object, DynamicObject> entry : cache.entrySet()) {
            DynamicObject workCard = entry.getValue();
            Map<String, Map<String, List<DynamicObject>>> supplementaryCodeMap = resultMap.computeIfAbsent(workCard.getString("cardnum"), k -> new HashMap<>(16));
            Map<String, List<DynamicObject>> versionMap =  supplementaryCodeMap.computeIfAbsent(workCard.getString("cardnumid"), k -> new HashMap<>(16));
            List<DynamicObject> workCards = versionMap.computeIfAbsent(workCard.getString("cardversion"), k -> new ArrayList<>(10));
            workCards.add(workCard);
        }
        return resultMap;
    }

    /**
     * Returns true when the card has no page entries, or when the collection is null, meaning
     * there is no page-level hour information.
     */
    public static boolean verifyWorkHourInfo(DynamicObject workCard) {
        return CollectionUtils.isEmpty(workCard.getDynamicObjectCollection("pageentity"));
    }

    /**
     * Resolves the equipment's maintenance model and then maps it to the parent id for modelType.
     * When the service returns no entry for modelType, the equipment's own model id is returned.
     * An equipment without a model gives 0.
     */
    public static long getMaintenanceModel(long equipmentId, String modelType) {
        long maintenanceModelId = getMaintenanceModel(equipmentId);
        if (maintenanceModelId == 0l) {
            return maintenanceModelId;
        }
        Map<String, Long> maintenanceModelMap = findMaintenanceModel(maintenanceModelId);
        return maintenanceModelMap.getOrDefault(modelType, maintenanceModelId);
    }

    public static Map<String, Long> findMaintenanceModel(long maintenanceModelId) {
        if (maintenanceModelId == 0l) {
            return Collections.emptyMap();
        }
        Object response = DispatchServiceHelper.invokeBizService("bd", "mpdm", "IMrTypeConfigModelService", "getParentTypeById", new Object[] {maintenanceModelId});
        // Any response that is not a Map becomes an empty map, so getMaintenanceModel(long,
        // String) falls back to the model id it already has.
        return response instanceof Map ? (Map<String, Long>) response : Collections.emptyMap();
    }

    /**
     * Loads only maintenequipmodel for the given id; a missing record yields 0.
     */
    public static long getMaintenanceModel(long equipmentId) {
        DynamicObjectType dt = EntityMetadataCache.getSubDataEntityType("mpdm_materialmtcinfo", Sets.newHashSet("maintenequipmodel"));
        DynamicObject equipment = BusinessDataServiceHelper.loadSingleFromCache(equipmentId, dt);
        return equipment == null ? 0l : equipment.getLong("maintenequipmodel_id");
    }

    /**
     * Among the approved, enabled schemes for the model, returns the first one whose customer list
     * contains customerId. When no scheme lists that customer, the first scheme in the cache's
     * value order is returned instead. With no schemes at all, the result is null.
     */
    public static DynamicObject getMaintenanceScheme(long customerId, long modelOneId) {
        QFilter[] filters = new QFilter[] {
                new QFilter("mrtype", QCP.equals, modelOneId),
                new QFilter("status", QCP.equals, "C"),
                new QFilter("enable", QCP.equals, '1')
        };
        final String selectFields = "customers.fbasedataid_id, entryentity.entryworkcard, entryentity.entryapplicablerule";
        Map<Object, DynamicObject> cache = BusinessDataServiceHelper.loadFromCache("fmm_overhaulscheme", selectFields, filters);
        if (cache.isEmpty()) {
            return null;
        }
        for (Map.Entry<Object, DynamicObject> entry : cache.entrySet()) {
            DynamicObject result = entry.getValue();
            DynamicObjectCollection customers = result.getDynamicObjectCollection("customers");
            for (DynamicObject customer : customers) {
                if (customerId == customer.getLong("fbasedataid_id")) {
                    return result;
                }
            }
        }
        return cache.values().toArray(new DynamicObject[0])[0];
    }

    /**
     * Undoes what fillJobCardInfo writes. auxiliarycode is cleared only when fieldsource is
     * "automatic", so a code the user entered survives. fieldsource itself is left unchanged. The
     * contract flag must match the one used when filling, because each branch resets a different
     * set of fields.
     */
    public static void clearMatchResult(List<DynamicObject> workPackEntryCollection, boolean isContractWorkPackage) {
        for (DynamicObject workPackageEntry : workPackEntryCollection) {
            workPackageEntry.set("jobcard_id", null);
            workPackageEntry.set("jobcard", null);
            workPackageEntry.set("jobcardtitle", null);
            workPackageEntry.set("workcategory_id", null);
            workPackageEntry.set("programno", null);
            String fieldSource = workPackageEntry.getString("fieldsource");
            if ("automatic".equals(fieldSource)) {
                workPackageEntry.set("auxiliarycode", null);
            }
            if (isContractWorkPackage) {
                workPackageEntry.set("programhours", null);
                workPackageEntry.set("workcardhours", null);
            } else {
                workPackageEntry.set("riskjobcard", null);
                workPackageEntry.set("isfirstexecute", null);
                workPackageEntry.set("outsource", null);
            }
            workPackageEntry.set("pagination", null);
            workPackageEntry.set("ismultipage", null);
        }
    }

    public static void fillJobCardInfo(DynamicObject workPackageEntry, DynamicObject jobCard, boolean isContractWorkPackage) {
        workPackageEntry.set("jobcard_id", jobCard.getPkValue());
        workPackageEntry.set("jobcard", jobCard);
        workPackageEntry.set("jobcardtitle", jobCard.get("cardname"));
        workPackageEntry.set("workcategory_id", jobCard.get("group_id"));
        workPackageEntry.set("programno", jobCard.get("refwordcard.number"));
        // A blank auxiliary code is filled from the card's cardnumid and marked "automatic", which
        // tells clearMatchResult it may clear the code later. An existing code is kept.
        String auxiliaryCode = workPackageEntry.getString("auxiliarycode");
        if (StringUtils.isBlank(auxiliaryCode)) {
            workPackageEntry.set("auxiliarycode", jobCard.get("cardnumid"));
            workPackageEntry.set("fieldsource", "automatic");
        }
        if (isContractWorkPackage) {
            workPackageEntry.set("programhours", jobCard.get("refwordcard.totalhours"));
        } else {
            workPackageEntry.set("riskjobcard", jobCard.get("riskcard"));
            workPackageEntry.set("isfirstexecute", jobCard.get("firstexe"));
            workPackageEntry.set("outsource", jobCard.get("isom"));
        }

        DynamicObjectCollection pageCollection = jobCard.getDynamicObjectCollection("pageentity");
        // Pagination and contract page hours are copied only when the card has exactly one page.
        // With zero or several pages both are reset to null; ismultipage is true only for two or
        // more pages.
        int pageSize = pageCollection.size();
        workPackageEntry.set("ismultipage", pageSize > 1);
        if (pageSize == 1) {
            DynamicObject pageEntryEntity = pageCollection.get(0);
            workPackageEntry.set("pagination", pageEntryEntity.get("pageseq"));
            if (isContractWorkPackage) {
                workPackageEntry.set("workcardhours", pageEntryEntity.get("pagesumhours"));
            }
        } else {
            workPackageEntry.set("pagination", null);
            if (isContractWorkPackage) {
                workPackageEntry.set("workcardhours", null);
            }
        }
    }

    public static List<Object> listExecuteWorkPackageId(Object executeWorkPackageId) {
        QFilter[] filters = new QFilter[] {
            new QFilter("manageid", QCP.equals, executeWorkPackageId)
        };
        // Returns the primary keys of every executed work package under the manage id; the -1
        // argument places no row cap from this side.
        return QueryServiceHelper.queryPrimaryKeys("pmpd_exec_workpack", filters, null, -1);
    }

    public static List<Object> listExecuteWorkPackagePaginationId(List<Object> executeWorkPackageIdList) {
        // An empty id list returns an empty list without building an IN filter or querying.
        return executeWorkPackageIdList.isEmpty() ? Collections.emptyList() : QueryServiceHelper.queryPrimaryKeys("pmpd_pagination_selector", new QFilter[] {
            new QFilter("workpackageid", QCP.in, executeWorkPackageIdList)
        }, "id", -1);
    }

    public static int getMaxSequenceNumber(long executeWorkPackManageId) {
        String selectFields = "entryentity.sequencenumber sequencenumber";
        QFilter[] filters = new QFilter[] {
            new QFilter("manageid", QCP.equals, executeWorkPackManageId)
        };
        // The alias lets the ordering below refer to the entry field as sequencenumber. Both
        // DataSets are closed by their own try-with-resources blocks.
        try (DataSet dataSet = ORM.create().queryDataSet("getMaxSequenceNumber", "pmpd_exec_workpack", selectFields, filters)) {
            try(DataSet orderByDataSet = dataSet.orderBy(new String[] {"sequencenumber desc"})) {
                // The highest sequence number comes first. 0 is returned when the managed packages
                // have no entries: no row at all, or a row with an empty sequence number.
                Integer maxSequenceNumber = orderByDataSet.isEmpty()
                        ? null
                        :ObjectConverterWrapper.getInt(orderByDataSet.next().get(0));
                return maxSequenceNumber == null ? 0 : maxSequenceNumber;
            }
        }
    }

    /**
     * A card field of 0 places no restriction. For example, a card with customer 0 and material
     * type 7 passes for modelMpdOneId 7 and fails for 8. Both checks must pass.
     */
    public static boolean checkInternalWorkCard(DynamicObject workCard, long customerId, long modelMpdOneId) {
        long workCardCustomerId = workCard.getLong("customer_id");
        boolean checkCustomer = true;
        if (workCardCustomerId != 0) {
            checkCustomer = customerId == workCardCustomerId;
        }
        boolean checkModelMpdOne = true;
        long workCardModelMpdOneId = workCard.getLong("materialtype_id");
        if (workCardModelMpdOneId != 0l) {
            checkModelMpdOne = modelMpdOneId == workCardModelMpdOneId;
        }
        return checkCustomer && checkModelMpdOne;
    }

    /**
     * True only for the "revision" and "cancel" statuses; any other value, including null, gives
     * false.
     */
    public static boolean checkCustomerWorkCardStatus(String status) {
        return "revision".equals(status) || "cancel".equals(status);
    }

    /**
     * Builds a header object holding only the primary key and three values instead of loading the
     * stored record. The two basedata id properties are flagged dirty in its state before the
     * update. A null info does nothing.
     */
    public static void updateExecuteWorkPackManageHeader(long executeWorkPackageManageId, WorkPackageProjectInfo workPackageManageProjectInfo) {
        if (workPackageManageProjectInfo != null) {
            MainEntityType dt = MetadataServiceHelper.getDataEntityType("pmpd_exec_workpack_manage");
            DynamicObject dynamicObject = new DynamicObject(dt, executeWorkPackageManageId);
            dynamicObject.set("checktype_id", workPackageManageProjectInfo.getCheckTypeId());
            dynamicObject.set("workscope_id", workPackageManageProjectInfo.getWorkScopeId());
            dynamicObject.set("estimatedentrytime", workPackageManageProjectInfo.getEstimateApproachTime());
            DataEntityState dataEntityState = dynamicObject.getDataEntityState();
            dataEntityState.setDirty((ISimpleProperty) dt.getProperty("checktype_id"), true);
            dataEntityState.setDirty((ISimpleProperty) dt.getProperty("workscope_id"), true);
            SaveServiceHelper.update(new DynamicObject[] {
                dynamicObject
            });
        }
    }

    /**
     * Follows the path from manage record to equipment to projects. With no projects nothing is
     * written and null is returned. With one project, that project's info is written and returned.
     * With several, the main project's info is written, but the returned variable is assigned only
     * in the single-project branch.
     */
    public static WorkPackageProjectInfo updateExecuteWorkPackManageHeader(long executeWorkPackageManageId) {
        List<Object> projectIds = listProjectIdByExecuteWorkPakcageManageId(executeWorkPackageManageId);
        WorkPackageProjectInfo workPackageProjectInfo = null;
        int size = projectIds.size();
        if (size == 0) {
            return null;
        } else if (size == 1) {
            workPackageProjectInfo = getWorkPackageProjectInfo((Long)projectIds.get(0));
            updateExecuteWorkPackManageHeader(executeWorkPackageManageId, workPackageProjectInfo);
        } else {
            // 多项目集中, 取值主项目
            long mainProjectId = getMainProjectId(projectIds);
            updateExecuteWorkPackManageHeader(executeWorkPackageManageId, getWorkPackageProjectInfo(mainProjectId));
        }
        return workPackageProjectInfo;
    }

    /**
     * Appends a row to collection. Its seq equals the collection size after the add, so with three
     * existing rows the new row gets 4. Only the first page's sequence is stored, and nothing is
     * stored when the card has no pages.
     */
    public static void addInternalWorkCard(long projectId, long jobCardId, DynamicObject workCard, DynamicObjectCollection collection) {
        DynamicObject internalJobCardEntry = collection.addNew();
        internalJobCardEntry.set("seq", collection.size());
        internalJobCardEntry.set("internal_project_id", projectId);
        internalJobCardEntry.set("internal_jobcard_id", jobCardId);
        DynamicObjectCollection pageEntryCollection = workCard.getDynamicObjectCollection("pageentity");
        if (!pageEntryCollection.isEmpty()) {
            internalJobCardEntry.set("internal_pagination", pageEntryCollection.get(0).getString("pageseq"));
        }
    }

    /**
     * Null, empty and one-element lists count as continuous. The list is sorted in place, so the
     * caller sees it reordered. Duplicates fail: [2,1,2] sorts to [1,2,2], and 2→2 is not a step
     * of 1.
     */
    public static boolean verifyContinuity(List<Integer> numbers) {
        if (CollectionUtils.isEmpty(numbers)) {
            return true;
        }
        if (numbers.size() == 1) {
            return true;
        }
        numbers.sort(Integer::compareTo);
        int maxIndex = numbers.size() - 1;
        for (int i = 0; i <= maxIndex; i++) {
            if (i == maxIndex) {
                break;
            }
            if (numbers.get(i + 1) - numbers.get(i) != 1) {
                return false;
            }
        }
        return true;
    }
}
