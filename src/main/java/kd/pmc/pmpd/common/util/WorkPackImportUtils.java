/*
 * Helpers for a work-package import. startImport opens the platform's generic import form as a
 * modal child of the current view and fills its custom parameters through buildImportParams. One
 * of those parameters is a list name built by buildImportFormTitle, whose bracketed part carries
 * the manage id that getExecuteWorkPackManageId parses back out. The query methods read the name
 * and supplement columns of a given entity, filtered by manage id, to find supplement numbers per
 * name. isFromImport reads an operation variable that marks an operation as coming from an import.
 */
package kd.pmc.pmpd.common.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.Tuple;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormConfig;
import kd.bos.form.FormMetadataCache;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.pmc.pmpd.common.helper.ObjectConverterWrapper;

/**
 * 组装引入参数、查询工作包补充号、打开引入界面
 */
public final class WorkPackImportUtils {
    private WorkPackImportUtils() {}

    /**
     * Puts the id in square brackets after the caption, so caption "X" and id 42 give "X[42]";
     * getExecuteWorkPackManageId relies on this shape to read the id back.
     */
    public static String buildImportFormTitle(String caption , Object executeWorkPackManageId){
        return caption + "["+executeWorkPackManageId+"]";
    }

    /**
     * 从形如"标题[id]"的列表名称中解析执行工作包管理id，解析失败返回0
     */
    public static long getExecuteWorkPackManageId(String listName){
        // Traced for "X[42]": splitting on "[" gives "X" and "42]", and splitting the second piece
        // on "]" gives "42", which converts to 42; only the piece after the first "[" is ever
        // read.
        String[] splitArray = StringUtils.split(listName, "[");
        // With no "[" in the name there is no second piece, so 0 is returned without parsing.
        if(splitArray== null||splitArray.length<2)
            return 0L;
        splitArray = StringUtils.split(splitArray[1], "]");
        if(splitArray==null||splitArray.length==0)
            return 0L;
        return  ObjectConverterWrapper.getLong(splitArray[0]);
    }

    /**
     * Rows arrive highest id first and putIfAbsent keeps only the first row seen per name, so each
     * name maps to the supplement of its highest-id row rather than to a compared maximum; names
     * with no rows are simply absent from the map.
     */
    public static Map<String, Integer> getName2MaxSupplementNo(String entityNumber, long executeWorkPackManageId) {
        String selectFields = "name, supplement";
        QFilter[] filters = new QFilter[] {
                new QFilter("manageid", QCP.equals, executeWorkPackManageId)
        };
        Map <String, Integer> name2MaxSupplementNo = new HashMap<>(16);
        try(DataSet dataSet = QueryServiceHelper.queryDataSet("getName2MaxSupplementNo",
                entityNumber, selectFields, filters, "id desc")){
            for(Row row : dataSet){
                String name = ObjectConverterWrapper.getString(row.get(0));
                Integer supplementNo = ObjectConverterWrapper.getInt(row.get(1));
                name2MaxSupplementNo.putIfAbsent(name, supplementNo);
            }
        }

        return name2MaxSupplementNo;
    }

    /**
     * Works like the overload above but is limited to the given names; the map is sized from
     * names.size(), so names must not be null.
     */
    public static Map<String, Integer> getName2MaxSupplementNo(String entityNumber, long executeWorkPackManageId, Set<String> names) {
        String selectFields = "name, supplement";
        QFilter[] filters = new QFilter[]{
                new QFilter("manageid", QCP.equals, executeWorkPackManageId),
                new QFilter("name", QCP.in, names)
        };

        Map<String, Integer> name2MaxSupplementNo = Maps.newHashMapWithExpectedSize(names.size());

        try(DataSet dataSet = QueryServiceHelper.queryDataSet("getMaxSupplementNo",
                entityNumber, selectFields, filters, "id desc")){
            for(Row row : dataSet){
                String name = ObjectConverterWrapper.getString(row.get(0));
                Integer supplementNo = ObjectConverterWrapper.getInt(row.get(1));
                name2MaxSupplementNo.putIfAbsent(name, supplementNo);
            }
        }

        return name2MaxSupplementNo;
    }

    /**
     * Returns the next supplement number as a string, paired with the project id taken from a row
     * whose supplement is 0, or "0" and 0 when no row matches both the manage id and the name.
     */
    public static Tuple<String, Long> getMaxSupplementNoAndProject(String entityNumber, long executeWorkPackManageId, String name){
        QFilter[] filters = new QFilter[]{
                new QFilter("manageid", QCP.equals, executeWorkPackManageId),
                new QFilter("name", QCP.equals, name)
        };


        try(DataSet dataSet = QueryServiceHelper.queryDataSet("getMaxSupplementNo",
                entityNumber, "supplement, project", filters, null)){
            // An empty result yields "0", while rows that only carry supplement 0 yield "1".
            if(dataSet.isEmpty()) {
                return new Tuple<>("0", 0L);
            }
            Long projectId = 0L;
            int maxSupplementNo = 0;
            for(Row row : dataSet){
                Integer supplementNo = ObjectConverterWrapper.getInt(row.get(0));
                // Unlike getName2MaxSupplementNo, this compares every row, since the query passes
                // no ordering.
                maxSupplementNo = Math.max(maxSupplementNo, supplementNo);
                // Supplement 0 marks the row whose project is reported; if several rows have 0,
                // the last one read wins.
                if(supplementNo == 0){
                    projectId = ObjectConverterWrapper.getLong(row.get(1));
                }
            }
            // The pre-increment returns one past the maximum, so supplements 0, 1 and 3 give "4".
            return new Tuple<>(String.valueOf(++maxSupplementNo), projectId);
        }
    }

    /**
     * Returns the page id of the opened import form so the caller can match it later; closing that
     * form calls back into formPlugin with the action id "import-" plus the entity number.
     */
    public static String startImport(AbstractFormPlugin formPlugin, Object manageId , Object orgId, String entityNumber, String importPluginName){
        IFormView view = formPlugin.getView();
        FormShowParameter formShowParameter = view.getFormShowParameter();

        //组装引入插件参数
        FormShowParameter importFormShowParameter = new FormShowParameter();
        importFormShowParameter.setFormId("bos_importstart");

        Map<String, Object> customParams = importFormShowParameter.getCustomParams();
        buildImportParams(entityNumber,formShowParameter,customParams,manageId,orgId,importPluginName);

        importFormShowParameter.getOpenStyle().setShowType(ShowType.Modal);
        importFormShowParameter.setParentPageId(view.getPageId());
        importFormShowParameter.setCloseCallBack(new CloseCallBack(formPlugin, "import-"+entityNumber));
        importFormShowParameter.setAppId(formShowParameter.getServiceAppId());
        String pageId = importFormShowParameter.getPageId();
        view.showForm(importFormShowParameter);

        return pageId;
    }


    /**
     * Fills the custom parameters the import form reads: the app and permission ids copied from
     * the calling form, the target entity type from its form configuration, the list name carrying
     * the manage id, the single main org serialized as JSON, and the import plugin name to run.
     */
    private static void buildImportParams(String entityNumber,FormShowParameter formShowParameter,Map<String, Object> customParams,Object manageId , Object orgId,String importPluginName){
        customParams.put("ServiceAppId",formShowParameter.getServiceAppId());
        customParams.put("CheckRightAppId",formShowParameter.getCheckRightAppId());

        FormConfig formConfig = FormMetadataCache.getFormConfig(entityNumber);

        customParams.put("BillFormId", formConfig.getEntityTypeId());

        // The comparison-table entity gets its own caption, and every other entity number is
        // titled as a work package.
        String title = "pmpd_panel_comparsion".equals(entityNumber) ? ResManager.loadKDString("对照表", "WorkPackImportUtils_1", "mmc-pmpd-common", new Object[0])
                : ResManager.loadKDString("工作包", "WorkPackImportUtils_2", "mmc-pmpd-common", new Object[0]);
        // The manage id inside this name is the value getExecuteWorkPackManageId reads back.
        customParams.put("ListName", WorkPackImportUtils.buildImportFormTitle(title, manageId));
        customParams.put("PermissionItemId", formShowParameter.getPermissionItemId());
        customParams.put("RealPermissionEntityId", formConfig.getEntityTypeId());
        // The org is wrapped in a one-element list so the value is a JSON array even for a single
        // org.
        customParams.put("MainOrgIds", SerializationUtils.toJsonString(Lists.newArrayList(orgId)));
        customParams.put("OperateName", ResManager.loadKDString("引入数据", "WorkPackImportUtils_0", "mmc-pmpd-common", new Object[0]));
        customParams.put("ImportPlugin",importPluginName);
    }

    /**
     * Returns true only when the operation carries importtag_of_datasource with a value that
     * converts to true.
     */
    public static boolean isFromImport(final OperateOption operateOption) {
        // An absent variable defaults to "false".
        String importtagOfDatasource = operateOption.getVariableValue("importtag_of_datasource", "false");
        return ObjectConverterWrapper.getBoolean(importtagOfDatasource);
    }


}
