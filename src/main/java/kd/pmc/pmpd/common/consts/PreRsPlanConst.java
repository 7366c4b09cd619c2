/*
 * Holds key lists and display labels for resource-plan data as static arrays and static getters,
 * so callers use the class without an instance. excludeArrs lists bare property keys such as
 * billstatus and entry_workhour. sortArrs is an ordered list of mostly f-prefixed column keys plus
 * exclude_ and entry-sequence keys. visiableArrs, showNumberArrs and exceptArrs draw all their
 * entries from sortArrs. The three except arrays have 14 entries each and pair up by index, and
 * the labels come from ResManager.loadKDString.
 */
package kd.pmc.pmpd.common.consts;

import kd.bos.dataentity.resource.ResManager;

public class PreRsPlanConst {

    /**
     * Keys here carry no f prefix, unlike sortArrs, and version is the only key found in both.
     * Several values match ResourcePlanConst keys, such as totalnum, custtotalnum, billtype,
     * pulishstatus, isnosetotail, isreversewriting and entry_workhour.
     */
    public static String[] excludeArrs = {
            "ispush",
            "viewscheme",
            "entity",
            "pulishstatus",
            "creator",
            "createtime",
            "modifier",
            "modifytime",
            "auditor",
            "auditdate",
            "totalnum",
            "custtotalnum",
            "billtype",
            "projectorg",
            "isnosetotail",
            "nosetotail",
            "isdisable",
            "planbegin",
            "milestoneid",
            "percent",
            "isreversewriting",
            "billstatus",
            "version",
            "entry_workhour"
    };

    /**
     * Entries run in order: header keys first, then keys from entry_repair_FSeq onward, then keys
     * from milestoneentry_FSeq onward, then the creator and modify exclude_ keys. Each exclude_
     * key sits next to a related f-prefixed key, e.g. exclude_customer right after fcustomerid.
     */
    public static String[] sortArrs = {
            "version",
            "FId",
            "fbillno",
            "fcustomerid",
            "exclude_customer",
            "forgid",
            "fdemanddate",
            "fdemanddeptid",
            "fapplyer",
            "flicensegroupid",
            "foverdeviceid",
            "fmodelid",
            "exclude_modelone",
            "exclude_modelmpdone",
            "exclude_modeltwo",
            "exclude_modeltrd",
            "fcabinconfigid",
            "ffixlevelid",
            "fresourceplanstatusid",
            "fworkscopeid",
            "exclude_contentdetail",
            "fworkcenterid",
            "exclude_workcenter",
            "fconstructionunitid",
            "funitlength",
            "fplanroomid",
            "fremark",
            "fremark_tag",
            "festiapproachtime",
            "festideparttime",
            "frepaircycle",
            "frepaircycleroundup",
            "frepaircycleday",
            "frealapproachtime",
            "frealdeparttime",
            "frealrepaircycle",
            "fpreapproachtime",
            "fpredeparttime",
            "fworkrepaircycle",
            "flabelcolorid",
            "exclude_description",
            "exclude_description",
            "fsourcebilltype",
            "fsourcebillno",
            "fsourcebillentryseq",
            "pmpd_resourceplan_difcontext",
            "entry_repair_FSeq",
            "fsectionresourceid",
            "fsectionstarttime",
            "fsectionendtime",
            "ftimelength",
            "entry_repair_difcontext",
            "fmianworkcenter",
            "fprofitworkcenter",
            "frealstarttime",
            "frealendtime",
            "fplantplid",
            "exclude_plantplname",
            "exclude_basedatapropfield1",
            "milestoneentry_FSeq",
            "fbiztype",
            "fmilestonename",
            "fmitstarttime",
            "milestoneentry_difcontext",
            "exclude_modifier",
            "exclude_modifytime",
            "exclude_creator",
            "exclude_createtime"
    };

    /**
     * Subset of sortArrs in nearly the same order, except that fremark comes ahead of
     * fworkcenterid. Of the exclude_ keys it keeps only customer, contentdetail, workcenter,
     * modifier and modifytime.
     */
    public static String[] visiableArrs = {
            "version",
            "fbillno",
            "exclude_customer",
            "foverdeviceid",
            "fmodelid",
            "ffixlevelid",
            "fresourceplanstatusid",
            "exclude_contentdetail",
            "fremark",
            "fworkcenterid",
            "exclude_workcenter",
            "fconstructionunitid",
            "festiapproachtime",
            "festideparttime",
            "frepaircycle",
            "pmpd_resourceplan_difcontext",
            "entry_repair_FSeq",
            "fsectionresourceid",
            "fsectionstarttime",
            "fsectionendtime",
            "ftimelength",
            "entry_repair_difcontext",
            "exclude_modifier",
            "exclude_modifytime"
    };

    /**
     * Index i pairs with index i of exceptFieldArrs and exceptNameArrs. For example, index 1
     * exclude_workcenter goes with workcenter.masterid.name and getWorkcenter(). Inserting,
     * removing or reordering one entry shifts the pairing for every later index in the other two
     * arrays.
     */
    public static String[] exceptArrs = {
            "exclude_customer",
            "exclude_workcenter",
            "exclude_contentdetail",
            "exclude_modelone",
            "exclude_modelmpdone",
            "exclude_modeltwo",
            "exclude_modeltrd",
            "exclude_modifier",
            "exclude_modifytime",
            "exclude_creator",
            "exclude_createtime",
            "exclude_description",
            "exclude_plantplname",
            "exclude_basedatapropfield1"
    };

    /**
     * Dotted property paths through referenced records; for example, plantpl.group.name goes from
     * plantpl to its group and then to that group's name. modifytime and createtime have no dot
     * and name header properties directly.
     */
    public static String[] exceptFieldArrs = {
            "customer.name",
            "workcenter.masterid.name",
            "workscope.contentdetail",
            "model.modelone",
            "model.modelmpdone",
            "model.modeltwo",
            "model.modeltrd",
            "modifier.name",
            "modifytime",
            "creator.name",
            "createtime",
            "labelcolor.description",
            "plantpl.name",
            "plantpl.group.name"
    };

    /**
     * Filled once during class initialization by calling the getters below, so each element keeps
     * the string loadKDString returned at that moment, while a direct getter call loads it again.
     * Java allows these calls even though the methods are declared further down.
     */
    public static String[] exceptNameArrs = {
            getCustomer(),
            getWorkcenter(),
            getContentDetail(),
            getModelOne(),
            getModelMpdOne(),
            getModelTwo(),
            getModelTrd(),
            getModifier(),
            getModifyTime(),
            getCreator(),
            getCreatetime(),
            getDescription(),
            getTplName(),
            getTplGroupName()
    };

    /**
     * Label at index 13 of exceptNameArrs, paired with plantpl.group.name and
     * exclude_basedatapropfield1.
     */
    public static String getTplGroupName() {
        return ResManager.loadKDString("计划模板类型", "PreRsPlanConst_13", "mmc-pmpd-common");
    }

    /**
     * Index 12, paired with plantpl.name and exclude_plantplname.
     */
    public static String getTplName() {
        return ResManager.loadKDString("计划模板名称", "PreRsPlanConst_12", "mmc-pmpd-common");
    }

    /**
     * Index 11, paired with labelcolor.description and exclude_description.
     */
    public static String getDescription() {
        return ResManager.loadKDString("标签颜色描述", "PreRsPlanConst_11", "mmc-pmpd-common");
    }

    /**
     * Each getter passes a default text, a resource key and the project mmc-pmpd-common to
     * loadKDString; this one fills index 0, paired with customer.name. The key suffixes 0 to 13 do
     * not follow array order, since this index-0 label uses PreRsPlanConst_7.
     */
    public static String getCustomer() {
        return ResManager.loadKDString("客户名称", "PreRsPlanConst_7", "mmc-pmpd-common");
    }

    public static String getWorkcenter() {
        return ResManager.loadKDString("工作中心名称", "PreRsPlanConst_8", "mmc-pmpd-common");
    }

    public static String getCreator() {
        return ResManager.loadKDString("创建人","PreRsPlanConst_9", "mmc-pmpd-common");
    }

    public static String getCreatetime() {
        return ResManager.loadKDString("创建时间", "PreRsPlanConst_10", "mmc-pmpd-common");
    }

    public static String getContentDetail() {
        return ResManager.loadKDString("工作内容详情","PreRsPlanConst_0", "mmc-pmpd-common");
    }

    public static String getModelOne() {
        return ResManager.loadKDString("型号L1","PreRsPlanConst_1", "mmc-pmpd-common");
    }

    public static String getModelMpdOne() {
        return ResManager.loadKDString("型号L1-MPD","PreRsPlanConst_2", "mmc-pmpd-common");
    }

    public static String getModelTwo() {
        return ResManager.loadKDString("型号L2","PreRsPlanConst_3", "mmc-pmpd-common");
    }

    public static String getModelTrd() {
        return ResManager.loadKDString("型号L3","PreRsPlanConst_4", "mmc-pmpd-common");
    }

    public static String getModifier() {
        return ResManager.loadKDString("修改人","PreRsPlanConst_5", "mmc-pmpd-common");
    }

    public static String getModifyTime() {
        return ResManager.loadKDString("修改时间","PreRsPlanConst_6", "mmc-pmpd-common");
    }

    /**
     * All four keys end in id and also appear in sortArrs.
     */
    public static String[] showNumberArrs = {
            "fmodelid",
            "fworkscopeid",
            "fcustomerid",
            "fplantplid"
    };

}
